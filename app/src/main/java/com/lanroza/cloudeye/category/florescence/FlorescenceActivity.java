/*
 * Shows the detail page for one crop image recognition. The page is built from either a saved
 * RecRecord or a fresh ImageRecSubmit passed in the intent. initViews fills the location, time and
 * the two image URLs and sets recordId, then calls loadRecognitionDetail. That request feeds
 * showRecognitions, which fills the chemistry and solution lists from JSON strings and then calls
 * loadRelatedNews with the recognised class name. modelId decides how image URLs and solution JSON
 * are read, so it must be set before either request runs.
 */
package com.lanroza.cloudeye.category.florescence;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.FlorescenceActivityBinding;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

public class FlorescenceActivity extends BaseActivity<FlorescenceActivityBinding> {
    /**
     * Intent extra key for the model id; when the extra is absent, initViews falls back to the
     * orange phenophase model.
     */
    public static String modelIdKey = "ModelID";
    /**
     * imageUrl is the picture shown on the page, while ruleImageUrl is what the full-screen viewer
     * opens and what feedback sends; both stay empty if no source supplies them.
     */
    private String imageUrl = "", ruleImageUrl = "";
    private int modelId, recordId;
    private RecRecord recRecord;
    private ImageRecSubmit imageRecSubmit;
    private LoadMoreAdapter<ChemistrySolutionData> chemistryAdapter = new LoadMoreAdapter<>(R.layout.item_recommended_medication_regimen, 24);
    private LoadMoreAdapter<SolutionData> solutionAdapter = new LoadMoreAdapter<>(R.layout.item_manage_main_point, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);

    /**
     * Finishes the page whenever an EventClosePage arrives on the main thread, including the one
     * this page posts itself from setOnClickByMoreNews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    /**
     * 页面枚举
     */
    private TrackingEvent pageEnum;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        modelId = intent.getIntExtra(modelIdKey, CropModelType.OrangePhenophase.getTypeId());
        recRecord = (RecRecord) intent.getSerializableExtra("RecRecord");
        imageRecSubmit = (ImageRecSubmit) intent.getSerializableExtra("RecResult");
        pageEnum = (TrackingEvent) intent.getSerializableExtra("PageEnum");
        // A saved record wins over a fresh submission; with neither extra, both URLs stay empty
        // and recordId stays 0.
        if (recRecord != null) {
            binding.tvLocation.setText(recRecord.getImageLocation());
            binding.tvTime.setText(MsDateFormat.parseAndFormat(recRecord.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // For grape, the thumbnail is shown and the rule image is used for the viewer; other
            // models use the original image URL for both.
            if (modelId == CropModelType.GrapePhenophase.getTypeId()) {
                imageUrl = recRecord.getDetectResultImgPath_Thumbnail();
                ruleImageUrl = recRecord.getDetectResultRuleImgPath();
            } else {
                imageUrl = recRecord.getImageURL();
                ruleImageUrl = recRecord.getImageURL();
            }
            recordId = recRecord.getRecordID();
        } else if (imageRecSubmit != null) {
            // A fresh submission has no stored place or time, so the current located address and
            // the current time are shown.
            binding.tvLocation.setText(LocationUtil.getInstance().getLoc().getAddress());
            binding.tvTime.setText(DateUtils.formatNow("yyyy-MM-dd HH:mm"));
            recordId = imageRecSubmit.getRecordID();
            List<ImageRecognition> recognitionList = imageRecSubmit.getImageRecognitionResult().getItems();
            String m_imageRecognitionResultInfo = imageRecSubmit.getImageRecognitionResult().getInfo();
            StringBuilder classIDs = new StringBuilder();
            // Joins class ids with a trailing comma that the next call trims off: ids 3 and 7 give
            // "3,7," and then "3,7"; an empty list sends "".
            for (ImageRecognition rec : recognitionList) {
                classIDs.append(rec.getClassID() + ",");
            }
            // drop the trailing comma, if any
            CommonUtils.submitDetectClass(this, modelId, classIDs.length() > 0 ? classIDs.substring(0, classIDs.length() - 1) : "");
            /*提交一次静态检测*/
            CommonUtils.submitStaticRecognition(this, modelId, 1);
            if (!TextUtils.isEmpty(m_imageRecognitionResultInfo)) {
                try {
                    // Every backslash in the raw info text becomes a forward slash before parsing.
                    JSONObject jsonObject = JSON.parseObject(m_imageRecognitionResultInfo.replace("\\", "/"));
                    // Grape takes the viewer image from DetectRuleImg, and every other model from
                    // SourceImg.
                    ruleImageUrl = jsonObject.getString(modelId == CropModelType.GrapePhenophase.getTypeId() ? "DetectRuleImg" : "SourceImg");
                    if (modelId == CropModelType.GrapePhenophase.getTypeId()) {
                        // Only grape uses a separate thumbnail, and only when the key exists;
                        // otherwise the displayed image equals the viewer image.
                        if (jsonObject.containsKey("DetectImg_Thumbnail")) {
                            imageUrl = jsonObject.getString("DetectImg_Thumbnail");
                        } else {
                            imageUrl = ruleImageUrl;
                        }
                    } else {
                        imageUrl = ruleImageUrl;
                    }

                    // Either URL that is still empty falls back to SourceImg.
                    if (TextUtils.isEmpty(ruleImageUrl)) {
                        ruleImageUrl = jsonObject.getString("SourceImg");
                    }

                    if (TextUtils.isEmpty(imageUrl)) {
                        imageUrl = jsonObject.getString("SourceImg");
                    }
                } catch (Exception e) {
                    logMessage("");
                }
            }
            // Quest rewards are shown only when the submission carries a non-empty item list.
            QuestList questList = imageRecSubmit.getQuestList();
            if (questList != null) {
                List<QuestList.ItemsBean> itemsBeans = questList.getItems();
                if (itemsBeans != null && itemsBeans.size() > 0) {
                    CommonUtils.showQuestRewards(this, itemsBeans);
                }
            }
        }

        ImageBindings.bindShowImage(binding.ivImage, imageUrl);
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens ruleImageUrl, not the smaller displayed imageUrl.
                ImageBindings.showImageViewer((ImageView) v, ruleImageUrl);
            }
        });

        ListDividerDecoration decoration = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);

        binding.rvChemistrySolution.addItemDecoration(decoration);
        binding.rvChemistrySolution.setAdapter(chemistryAdapter);
        // Nested scrolling and focus are turned off for each list inside the page.
        binding.rvChemistrySolution.setNestedScrollingEnabled(false);
        binding.rvChemistrySolution.setFocusable(false);

        binding.rvSolution.setAdapter(solutionAdapter);
        binding.rvSolution.setNestedScrollingEnabled(false);
        binding.rvSolution.setFocusable(false);
        binding.rvNews.setAdapter(newsAdapter);
        binding.rvNews.setNestedScrollingEnabled(false);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each news row carries its NewsList item as the view tag; any other tag is
                // ignored.
                Object tag = view.getTag();
                if (tag instanceof NewsList) {
                    NewsList newsList = (NewsList) tag;
                    NewsHomeFragment.openNewsArticleWithCrop(view.getContext(), newsList, cropData);
                }
            }
        });

        // Runs last, after recordId and modelId have been set from the intent.
        loadRecognitionDetail();
    }

    private void loadRecognitionDetail() {
        showDefaultLoadingDialog();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("PhoneDeviceID", User.getInstance().getDeviceID());
        stringObjectMap.put("RecordID", recordId);
        stringObjectMap.put("ModelID", modelId);
        // The request sends the device id, the record and model ids, and a fixed top value.
        stringObjectMap.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResultDetail", stringObjectMap, new GsonResponseHandler<MainListObj<ImageRecognition>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ImageRecognition> response) {
                handleRecognitionResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(FlorescenceActivity.this, "获取失败");
            }

            // The loading dialog is dismissed on success and failure alike; a null body shows the
            // same failure toast as onFailure.
            void handleRecognitionResult(int statusCode, MainListObj<ImageRecognition> listObj) {
                dismissLoadingDialog();
                if (listObj != null) {
                    showRecognitions(listObj.getItems());
                } else {
                    ToastUtils.showShortToast(FlorescenceActivity.this, "获取失败");
                }
            }
        });
    }

    private void showRecognitions(List<ImageRecognition> recognitions) {
        // Only the first recognition is displayed. An empty list leaves the views and lists
        // unchanged and skips loading news.
        if (recognitions.size() > 0) {
            ImageRecognition imageRecognition = recognitions.get(0);
            binding.tvClassName.setText(imageRecognition.getClassName());
            binding.tvDescription.setText(imageRecognition.getDescription());
            List<ChemistrySolutionData> chemistrySolutionDataList;
            // ChemistrySolution holds a JSON array string that is parsed straight into list items.
            chemistrySolutionDataList = JSON.parseArray(imageRecognition.getChemistrySolution(), ChemistrySolutionData.class);
            List<SolutionData> solutionDataList = new ArrayList<>();
            // Phenophase models parse Solution as key/content objects. OrangeYa parses it as
            // SolutionYaData and joins each content list without a separator, so ["a","b"] becomes
            // "ab". Any other model leaves the solution list empty.
            if (modelId == CropModelType.OrangePhenophase.getTypeId() || modelId == CropModelType.GrapePhenophase.getTypeId()) {
                solutionDataList = JSON.parseArray(imageRecognition.getSolution(), SolutionData.class);
            } else if (modelId == CropModelType.OrangeYa.getTypeId()) {
                List<SolutionYaData> solutionYaDataList = JSON.parseArray(imageRecognition.getSolution(), SolutionYaData.class);
                for (SolutionYaData yaData : solutionYaDataList) {
                    SolutionData solutionData = new SolutionData();
                    solutionData.setKey(yaData.getKey());
                    for (String solution : yaData.getContent()) {
                        solutionData.setContent(solutionData.getContent() + solution);
                    }
                    solutionDataList.add(solutionData);
                }
            }
            // Each list is cleared before adding, so a reload replaces rather than appends.
            chemistryAdapter.clearItems();
            chemistryAdapter.addItems(chemistrySolutionDataList);
            solutionAdapter.clearItems();
            solutionAdapter.addItems(solutionDataList);

            loadRelatedNews(imageRecognition.getClassName());
        }
    }

    /**
     * Opens feedback carrying the crop data, the disease page code, the viewer image URL and the
     * record id.
     */
    public void setOnClickByFeedback(View view) {
        startActivity(new Intent(this, FeedbackActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("WebID", TrackingEvent.Page_Home_Disease.code)
                .putExtra("img_url", ruleImageUrl)
                .putExtra("RecordID", recordId));
    }

    public void setOnClickByMoreNews(View view) {
        // The close event finishes this page too, and the tab message follows it.
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }

    /**
     * Requests the first page of four released news items, filtered by the crop id and labelled
     * with the recognised class name.
     */
    private void loadRelatedNews(String className) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("NewsID", "");
        stringObjectMap.put("Title", "");
        stringObjectMap.put("CropID", cropData.getCropID());
        stringObjectMap.put("PageSize", 4);
        stringObjectMap.put("PageNumber", 1);
        stringObjectMap.put("IsTop", "0,5,10");
        stringObjectMap.put("newtype", "1,2,4,5");
        stringObjectMap.put("CategoryList", "");
        stringObjectMap.put("CategoryNameList", "");
        stringObjectMap.put("IsMarked", 0);
        stringObjectMap.put("DisableTop", 1);
        stringObjectMap.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        stringObjectMap.put("NewsLabel", className);
        stringObjectMap.put("CurNewsID", 0);
        stringObjectMap.put("IsHot", "");
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", stringObjectMap, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                handleNewsList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            void handleNewsList(int statusCode, MainListObj<NewsList> response) {
                // A null response leaves the news section as it was. A null or empty item list
                // hides both the title and the list.
                if (response == null) {
                    return;
                }

                List<NewsList> newsLists = response.getItems();

                if (newsLists == null) {
                    binding.layoutNewsTitle.setVisibility(View.GONE);
                    binding.rvNews.setVisibility(View.GONE);
                    return;
                }

                // Old items are cleared first, so the section shows only the latest result.
                newsAdapter.clearItems();
                if (newsLists.size() > 0) {
                    newsAdapter.addItems(newsLists);
                    binding.layoutNewsTitle.setVisibility(View.VISIBLE);
                    binding.rvNews.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNewsTitle.setVisibility(View.GONE);
                    binding.rvNews.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void trackCurrentPageOpen() {
        // Page tracking runs only when the caller passed a PageEnum extra.
        if (pageEnum != null) {
            trackPageOpen(pageEnum);
        }
    }

    @Override
    protected void trackCurrentPageClose(long stayDuration) {
        if (pageEnum != null) {
            // The close event records how long the page stayed open, as passed in by the caller.
            trackPageEvent(pageEnum, ActionType.Action_Close, stayDuration);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_florescence;
    }
}
