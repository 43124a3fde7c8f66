/*
 * Shows one disease's details fetched by id, then its pictures and a short list of related news.
 * initViews reads the intent extras and starts loadDisease. Its success callback binds the parsed
 * Diseases object to the layout, lays out thumbnails through showPictures and then calls
 * loadRelatedNews with the disease name. The bound Diseases object is shared state, because
 * thumbnail taps read it back from the binding to build the gallery. Every request uses the
 * intent's cropId when it is above 0 and cropData's crop id otherwise.
 */
package com.lanroza.cloudeye.pesticide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityDiseaseDetailsBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.PhotoGalleryActivity;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * 病害详情页面
 */

public class DiseaseDetailsActivity extends BaseActivity<ActivityDiseaseDetailsBinding> {
    /**
     * Set once in initViews and sent as DiseasesID by loadDisease.
     */
    private String diseaseId;
    /**
     * Filled only by loadRelatedNews, which replaces its items only when the response has at least
     * one entry.
     */
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);
    /**
     * 0 when the intent has no compound_crop_id, in which case each request falls back to
     * cropData's crop id.
     */
    private int cropId;

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        cropId = intent.getIntExtra("compound_crop_id", 0);
        // The id is read from the extra whose key is the empty string, so callers must put it
        // under that same key.
        diseaseId = intent.getStringExtra("");
        binding.rvNews.setAdapter(newsAdapter);
        binding.rvNews.setNestedScrollingEnabled(false);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each news row carries its NewsList as the view tag, and taps on views with any
                // other tag do nothing.
                Object tag = v.getTag();
                if (tag instanceof NewsList) {
                    NewsList list = (NewsList) tag;
                    NewsHomeFragment.openNewsArticleWithCrop(v.getContext(), list, cropData);
                }
            }
        });
        // Without an id no request is made and only a failure toast appears.
        if (!TextUtils.isEmpty(diseaseId)) {
            loadDisease(diseaseId);
        } else {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease_details;
    }

    @Override
    protected void onStart() {
        // Adds nothing beyond the base class.
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage page) {
        finish();
    }

    private void loadDisease(String diseaseId) {
        // The loading dialog shown here is dismissed in both callbacks, so each outcome closes it.
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("DiseasesID", diseaseId);
        map.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        // The location is read once when the request is built, and its address and coordinates are
        // sent as they come.
        Location loc = LocationUtil.getInstance().getLoc();
        map.put("Location", loc.getAddress());
        map.put("Longitude", loc.getLng());
        map.put("Latitude", loc.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDiseasesByID", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String s) {
                // Dismissed first, so the dialog also closes when the body is empty or does not
                // parse.
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(s)) {
                    // Starts as null and stays null when any step of parsing throws, which is what
                    // the check below tests.
                    Diseases diseases = null;
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The key is read as "Reuslt" and must match the response field exactly.
                        String resultData = jsonObject.getString("Reuslt");
                        diseases = JSON.parseObject(resultData, Diseases.class);
                    } catch (Exception e) {
                        logMessage("");
                    }
                    // If the result does not parse, the page stays empty and no news is requested.
                    if (diseases != null) {
                        // Stored on the binding so setOnClickByPic can read the same object back
                        // later.
                        binding.setDiseases(diseases);
                        showPictures(diseases);
                        // Related news is looked up by the disease name.
                        loadRelatedNews(diseases.getName());
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(DiseaseDetailsActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void showPictures(Diseases diseases) {
        List<Diseases.PicturesBean> pictures = diseases.getPictures();
        // A null or empty picture list hides the whole picture section.
        if (pictures == null) {
            binding.picturesTitle.setVisibility(View.GONE);
            binding.tvPictureCount.setVisibility(View.GONE);
            binding.layoutPictures.setVisibility(View.GONE);
        } else if (pictures.size() > 0) {
            binding.picturesTitle.setVisibility(View.VISIBLE);
            binding.tvPictureCount.setVisibility(View.VISIBLE);
            binding.layoutPictures.setVisibility(View.VISIBLE);
            // Shows the total count, but at most the first three pictures get thumbnails. With 5
            // pictures the text reads "共 5 张" and three images appear.
            binding.tvPictureCount.setText("共 " + pictures.size() + " 张");
            // With one picture only imageView1 is bound, and imageView2 and imageView3 keep
            // whatever visibility they already had.
            if (pictures.size() == 1) {
                ImageBindings.bindShowImage(binding.imageView1, pictures.get(0).getUrl());
            } else if (pictures.size() == 2) {
                // imageView2 and imageView3 are only ever made visible here, never hidden again.
                binding.imageView2.setVisibility(View.VISIBLE);
                ImageBindings.bindShowImage(binding.imageView1, pictures.get(0).getUrl());
                ImageBindings.bindShowImage(binding.imageView2, pictures.get(1).getUrl());
            } else {
                binding.imageView2.setVisibility(View.VISIBLE);
                binding.imageView3.setVisibility(View.VISIBLE);
                ImageBindings.bindShowImage(binding.imageView1, pictures.get(0).getUrl());
                ImageBindings.bindShowImage(binding.imageView2, pictures.get(1).getUrl());
                ImageBindings.bindShowImage(binding.imageView3, pictures.get(2).getUrl());
            }
        } else {
            binding.picturesTitle.setVisibility(View.GONE);
            binding.tvPictureCount.setVisibility(View.GONE);
            binding.layoutPictures.setVisibility(View.GONE);
        }
    }

    /**
     * 图片缩略图的点击事件
     */
    public void setOnClickByPic(View view) {
        // Stays 0 for any view other than the three thumbnails.
        int position = 0;
        // Maps the tapped thumbnail to the index of the picture it shows, in the same order
        // showPictures binds them.
        switch (view.getId()) {
            case R.id.imageView1:
                position = 0;
                break;
            case R.id.imageView2:
                position = 1;
                break;
            case R.id.imageView3:
                position = 2;
                break;
        }
        Diseases item = binding.getDiseases();
        // Nothing is bound yet while the load is pending or after it failed, so there is nothing
        // to open.
        if (item == null) {
            return;
        }
        // With pictures A, B and C and imageView2 tapped, position is 1 and only B is marked
        // selected, while all three go to the gallery.
        List<PhotoGalleryActivity.PhotoGroup.PhotoItem> pictureList = new ArrayList<>();
        List<Diseases.PicturesBean> itemPictures = item.getPictures();
        for (Diseases.PicturesBean picturesBean : itemPictures) {
            PhotoGalleryActivity.PhotoGroup.PhotoItem picItem = new PhotoGalleryActivity.PhotoGroup.PhotoItem();
            int index = itemPictures.indexOf(picturesBean);
            picItem.setPath(picturesBean.getUrl());
            // Marks the tapped thumbnail's picture as the selected one in the gallery.
            picItem.setSelected(position == index);
            pictureList.add(picItem);
        }
        // Posted sticky so the gallery still receives it after it starts.
        EventBus.getDefault().postSticky(new MessageEvent("PhotoGallery", new PhotoGalleryActivity.PhotoGroup(item.getName(), position, pictureList)));
        // The gallery is started only after the sticky event is posted.
        startActivity(new Intent(this, PhotoGalleryActivity.class));
    }

    /**
     * Asks the news service for released news filed under a category named after the disease, and
     * sends the other fields as fixed filter values.
     */
    private void loadRelatedNews(String categoryName) {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("Title", "");
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        // Asks only for the first page of 4 items.
        params.put("PageSize", 4);
        params.put("PageNumber", 1);
        params.put("IsTop", "0,5,10");
        params.put("newtype", "1,2,4,5");
        params.put("CategoryList", "");
        params.put("CategoryNameList", categoryName);
        params.put("IsMarked", 0);
        params.put("DisableTop", 1);
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("NewsLabel", "");
        params.put("CurNewsID", 0);
        params.put("IsHot", "");
        // The response is parsed into MainListObj of NewsList by the Gson handler before onSuccess
        // runs.
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", params, new GsonResponseHandler<MainListObj<NewsList>>() {

            @Override
            public void onSuccess(int i, MainListObj<NewsList> itemMainListObj) {
                // A null response leaves the news section as it was.
                if (itemMainListObj != null) {
                    List<NewsList> listList = itemMainListObj.getItems();
                    // Null and empty item lists both hide the title and the list. Only a non-empty
                    // list replaces the adapter contents and shows them.
                    if (listList != null) {
                        if (listList.size() > 0) {
                            newsAdapter.clearItems();
                            newsAdapter.addItems(listList);
                            binding.newsTitle.setVisibility(View.VISIBLE);
                            binding.rvNews.setVisibility(View.VISIBLE);
                        } else {
                            binding.newsTitle.setVisibility(View.GONE);
                            binding.rvNews.setVisibility(View.GONE);
                        }
                    } else {
                        binding.newsTitle.setVisibility(View.GONE);
                        binding.rvNews.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, and the news section keeps its current visibility.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    public void setOnClickByMoreNews(View view) {
        // This page also receives EventClosePage, so it closes itself before the tab switch is
        // posted.
        EventBus.getDefault().post(new EventClosePage());
        // The tab switch itself is left to whatever subscribes to the technology_class_tab
        // message.
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }
}
