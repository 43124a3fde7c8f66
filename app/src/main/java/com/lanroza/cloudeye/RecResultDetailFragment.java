/*
 * Shows one image-recognition result in detail. It displays the recognized class with its
 * treatment text, an image carousel, related news, advertiser logos and call entries, and a shop
 * with a map marker. loadData fetches the detail, or reuses the cached detailRecord. A fresh reply
 * goes to showRecognition and also starts a news request keyed on the class name. Ads and shop
 * info arrive as sticky EventBus events, possibly before the views exist, so showAds and showShop
 * both check binding and are run again from loadData. Phone taps on the shop and on ads go through
 * showCallDialog. On confirm, it logs the call on the server and then dials.
 */
package com.lanroza.cloudeye;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RecResultDetailBinding;
import com.lanroza.cloudeye.models.AdInfo;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.ShopInfo;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

public class RecResultDetailFragment extends BaseBindingFragment<RecResultDetailBinding> {
    /**
     * Summary record from the arguments. It supplies the record, result and model ids for the
     * detail request.
     */
    private ImageRecognition recognition;
    /**
     * Cached detail reply. Once set, loadRecognitionDetail shows it without a new request, and no
     * new news request is made.
     */
    private ImageRecognition detailRecord;
    /**
     * Latest ad list from the sticky event. It is kept so that loadData can render it once the
     * views exist.
     */
    private MainListObj<AdInfo> adList;
    /**
     * The three adapters are built once in the constructor. showAds and loadNews clear and refill
     * them on each call.
     */
    private LoadMoreAdapter<AdInfo> adLogoAdapter;
    private LoadMoreAdapter<AdInfo> adPhoneAdapter;
    private LoadMoreAdapter<NewsList> newsAdapter;
    /**
     * Latest shop from the sticky event; while it is null, showShop shows the no-shop layout.
     */
    private ShopInfo shopInfo;
    /**
     * Crop id from the arguments, sent as CropID in the news request.
     */
    private int cropId;

    private static final String TAG = "g";

    /**
     * Stores the recognition and crop data as Serializable arguments, plus the crop id. onCreate
     * reads them back under the same keys.
     */
    public static RecResultDetailFragment newInstance(ImageRecognition recognition, int cropId
            , CropData author) {
        RecResultDetailFragment fragment = new RecResultDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", recognition);
        args.putSerializable("param2", author);
        args.putInt("CropID", cropId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Because the subscription is sticky, the last posted ad list is delivered when this object
     * registers. It runs on the main thread, so it may touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMsg(MainListObj<AdInfo> ad) {
        adList = ad;
        showAds();
    }

    /**
     * Same sticky, main-thread delivery for shop info. It replaces any earlier shop and
     * re-renders.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMsg(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        showShop();
    }

    private void showShop() {
        // Before the views exist nothing changes here; the call from loadData renders the shop
        // later. With views present and no shop, the no-shop layout is shown.
        if (shopInfo != null && binding != null) {

            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.noShopLayout.setVisibility(View.GONE);
            // LatLng takes latitude first, so CoordinateY is used as latitude and CoordinateX as
            // longitude.
            LatLng l = new LatLng(shopInfo.getCoordinateY(), shopInfo.getCoordinateX());
            // The map is a child fragment in this layout. If it is not found, only the text fields
            // below are filled.
            SupportMapFragment map = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (map != null) {

                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(l)
                        .zoom(10)
                        .build();
                // The map is centered at zoom 10, then earlier overlays are cleared, so repeated
                // shop events leave a single marker.
                map.getBaiduMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
                map.getBaiduMap().clear();
                map.getBaiduMap().addOverlay(new MarkerOptions().position(l).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_mark)));
            }
            binding.shopName.setText(shopInfo.getShopName());
            binding.shopAddr.setText(shopInfo.getShopAddr());
            binding.shopPhone.setText(shopInfo.getShopPhone());
            // The listener reads the shopInfo field when tapped, so a later shop event changes the
            // number that is dialed.
            binding.shopPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(v, shopInfo.getUserID(), shopInfo.getShopPhone());
                }
            });
        } else if (binding != null) {
            binding.shopLayout.setVisibility(View.GONE);
            binding.noShopLayout.setVisibility(View.VISIBLE);
        }

    }

    private void showAds() {
        if (adList != null && binding != null) {
            List<AdInfo> ads = adList.getItems();

            // phoneAds keeps only ads that have a phone number, each numbered by its place in that
            // sublist. For ads A (no phone), B and C, B gets index 0 and C gets index 1. The same
            // AdInfo objects also go to the logo list.
            List<AdInfo> phoneAds = new ArrayList<>();
            int index = 0;
            for (AdInfo e : ads) {
                if (!TextUtils.isEmpty(e.getPhoneNumber())) {
                    e.setIndex(index);
                    phoneAds.add(e);
                    index++;
                }
            }
            // Every ad, with or without a phone number, is shown in the logo list.
            adLogoAdapter.clearItems();
            adLogoAdapter.addItems(ads);
            binding.adLogoRecycler.setFocusable(false);
            binding.adLogoRecycler.setNestedScrollingEnabled(false);
            binding.adLogoRecycler.setAdapter(adLogoAdapter);
            // One or two ads get a grid with that many columns. Three or more keep whatever layout
            // manager the recycler already has.
            int spanCount = ads.size();
            if (spanCount > 0 && spanCount < 3) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
                binding.adLogoRecycler.setLayoutManager(layoutManager);
            }
            // Title and list are hidden together when there are no ads, so no empty section header
            // remains.
            if (spanCount > 0) {
                binding.adLogoTitle.setVisibility(View.VISIBLE);
                binding.adLogoRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.adLogoTitle.setVisibility(View.GONE);
                binding.adLogoRecycler.setVisibility(View.GONE);
            }

            adPhoneAdapter.clearItems();
            adPhoneAdapter.addItems(phoneAds);
            binding.adPhoneRecycler.setFocusable(false);
            binding.adPhoneRecycler.setNestedScrollingEnabled(false);
            binding.adPhoneRecycler.setAdapter(adPhoneAdapter);
            if (phoneAds.size() > 0) {
                binding.adPhoneTitle.setVisibility(View.VISIBLE);
                binding.adPhoneRecycler.setVisibility(View.VISIBLE);
            } else {
                binding.adPhoneTitle.setVisibility(View.GONE);
                binding.adPhoneRecycler.setVisibility(View.GONE);
            }
            // A tapped call entry passes its own expert id and phone number to the call dialog.
            adPhoneAdapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object obj = v.getTag();
                    if (obj instanceof AdInfo) {
                        AdInfo m = (AdInfo) obj;
                        showCallDialog(v, m.getExpertID(), m.getPhoneNumber());
                    }
                }
            });
            // Stops any running fling, then scrolls back to the top once the lists are refilled.
            binding.scrollView.fling(0);
            binding.scrollView.smoothScrollTo(0, 0);

        }
    }

    /**
     * The adapters exist before initViews or any sticky event can use them.
     */
    public RecResultDetailFragment() {
        adLogoAdapter = new LoadMoreAdapter<>(R.layout.item_ad_logo_list_layout, 24);
        adPhoneAdapter = new LoadMoreAdapter<>(R.layout.item_ad_phone_list_layout, 24);
        newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each value stays null, or 0 for cropId, when its argument is absent.
            recognition = (ImageRecognition) getArguments().getSerializable("param1");
            cropData = (CropData) getArguments().getSerializable("param2");
            cropId = getArguments().getInt("CropID");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rec_result_detail;
    }

    @Override
    protected void initViews() {
        // Exposes this fragment to the layout's bindings.
        binding.setFragment(this);
        binding.newsRecycler.setAdapter(newsAdapter);
        binding.newsRecycler.setNestedScrollingEnabled(false);

        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof NewsList) {
                    NewsList m = (NewsList) tag;
                    // Opens the tapped article and passes the crop data from the arguments.
                    NewsHomeFragment.openNewsArticleWithCrop(v.getContext(),m,cropData);
                }
            }
        });
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Requires arguments from newInstance; without them recognition is null and this call
        // throws.
        loadRecognitionDetail(recognition.getRecordID(), recognition.getResultID());
        // Run again here because the sticky events may have arrived before binding existed.
        showAds();
        showShop();
    }

    private void loadRecognitionDetail(int recordID, int resultID) {
        // A cached detail is shown at once, which avoids a second request when loadData runs
        // again.
        if (detailRecord != null) {
            showRecognition(detailRecord);
            return;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("PhoneDeviceID", User.getInstance().getDeviceID());
        m.put("RecordID", recordID);
        m.put("ResultID", resultID);
        m.put("ModelID", recognition.getModelID());
        WebService.get().post(getContext(), "DeepLearningService.svc/GetImageRecognitionResultDetail", m
                , new GsonResponseHandler<MainListObj<ImageRecognition>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<ImageRecognition> response) {
                        handleDetail(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.showShortToast(getContext(), "获取失败");
                    }

                    public void handleDetail(int statusCode, MainListObj<ImageRecognition> response) {
                        // Only the first item is used. A null response or an empty item list shows
                        // a failure toast, and detailRecord stays null.
                        if (response != null && response.getItems().size() > 0) {
                            detailRecord = response.getItems().get(0);
                            showRecognition(detailRecord);
                            // News is requested only after a fresh fetch, filtered by the
                            // recognized class name.
                            loadNews(detailRecord.getClassName());
                        } else {
                            ToastUtils.showShortToast(getContext(), "获取失败");
                        }
                    }
                });
    }

    private void showRecognition(ImageRecognition recognition) {
        // For every model except OrangeDetect, both solution fields are parsed as JSON arrays and
        // rewritten one element per line, so ["a","b"] becomes "a\nb\n". Text that is null or not
        // a JSON array becomes an empty string.
        if (recognition.getModelID() != CropModelType.OrangeDetect.getTypeId()) {
            try {
                JSONArray a = JSON.parseArray(recognition.getChemistrySolution());
                StringBuilder b = new StringBuilder();
                for (Object o : a) {
                    b.append(o).append("\n");
                }
                recognition.setChemistrySolution(b.toString());

            } catch (Exception e) {
                recognition.setChemistrySolution("");
            }

            try {
                JSONArray a = JSON.parseArray(recognition.getSolution());
                StringBuilder b = new StringBuilder();
                for (Object o : a) {
                    b.append(o).append("\n");
                }
                recognition.setSolution(b.toString());

            } catch (Exception e) {
                recognition.setSolution("");
            }
        }
        // Bound after the rewrite, so the layout sees the line-per-element text.
        binding.setRecognition(recognition);
        String image = recognition.getClassImageURL();

        // If the image string is null, the exception is caught here and only a log line is
        // written.
        try {
            List<String> list = new ArrayList<>();
            List<String> formattedUrls = new ArrayList<>();
            // Comma-separated URLs become several slides, so "a.jpg,b.jpg" gives two. The banner
            // loads the raw strings, while the viewer gets the FormatPhotoUrl form of each, in the
            // same order.
            if (image.contains(",")) {
                String[] array = image.split(",");
                list.addAll(Arrays.asList(array));
                for (String url : list) {
                    formattedUrls.add(TinkerApplicationLike.FormatPhotoUrl(url));
                }
            } else {
                list.add(image);
                formattedUrls.add(TinkerApplicationLike.FormatPhotoUrl(image));
            }

            binding.banner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    bindImage(holder, data, position, size);
                }

                public void bindImage(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    ImageBindings.bindLoadImgNormal(holder.imageView, data);

                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = v.getContext();
                            // Opens the full-screen viewer at the tapped slide's position over the
                            // formatted URL list.
                            new XPopup.Builder(context).asImageViewer(holder.imageView, position, formattedUrls, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            onRequestFailed("");
                                        }
                                    },
                                    new ImageBindings.ImageViewerLoader()).show();
                        }
                    });
                }
            }).setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorSelectedColor(CommonUtils.getThemeColor(getContext()))
                    .addBannerLifecycleObserver(this);// 设置指示器（CircleIndicator.RectangleIndicator）
        } catch (Exception ex) {

            String msg = "解析图片出错";
            Log.e(TAG, msg);
        }
    }

    private void showCallDialog(View v, int expertId, final String phoneNumber) {
        // Shared by shop and ad phone taps. Cancel only dismisses; confirm logs the call and then
        // dials.
        new MaterialDialog.Builder(v.getContext())
                .titleColor(Color.BLACK)
                .title("呼叫：" + phoneNumber)
                .negativeColor(Color.GRAY)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveColor(getResources().getColor(R.color.themeColor))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The server log request is sent first, but dialing does not wait for its
                        // reply.
                        saveCallTimes(expertId, phoneNumber);
                        CommonUtils.dialPhone(v.getContext(), phoneNumber);
                    }
                })
                .theme(Theme.LIGHT)
                .show();
    }

    /**
     * Sends the device id, current address, expert id and number to the signed endpoint. Neither
     * reply handler changes any state.
     */
    private void saveCallTimes(int expertId, final String phoneNumber) {
        Map<String, Object> m = new HashMap<>();
        m.put("PhoneDeviceID", User.getInstance().getDeviceID());
        m.put("Location", LocationUtil.getInstance().getLoc().getAddress());
        m.put("ExpertID", expertId);
        m.put("PhoneNumber", phoneNumber);

        WebService.get().postSign(getContext(), "DeepLearningService.svc/SaveCallTimesSign", m
                , new GsonResponseHandler<Submit>() {

                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleSaveResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Log.i("", "");
                    }

                    public void handleSaveResult(int statusCode, Submit response) {
                        Log.i("", "");
                    }
                });

    }

    /**
     * Requests one page of four news items for this crop, filtered by the class name. The other
     * filter values are sent as fixed constants.
     */
    private void loadNews(String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("NewsID", "");
        m.put("Title", "");
        m.put("CropID", cropId);
        m.put("PageSize", 4);
        m.put("PageNumber", 1);
        m.put("IsTop", "0,5,10");
        m.put("newtype", "1,2,4,5");
        m.put("CategoryList", "");
        m.put("CategoryNameList", name);//类型
        m.put("IsMarked", 0);
        m.put("DisableTop", 1);
        m.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        m.put("NewsLabel", "");
        m.put("CurNewsID", 0);
        m.put("IsHot", "");

        WebService.get().post(getContext(), "NewsService.svc/GetReleasedNewsListByType", m
                , new GsonResponseHandler<MainListObj<NewsList>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                        handleNewsList(statusCode, response);
                    }

                    public void handleNewsList(int statusCode, MainListObj<NewsList> response) {
                        // A null response leaves the section as it was, and the failure handler
                        // does nothing. A null or empty list hides the title and the list.
                        if (response != null) {
                            List<NewsList> list = response.getItems();
                            if (list != null) {
                                if (list.size() > 0) {
                                    // Clearing before adding keeps a repeated fetch from
                                    // duplicating items.
                                    newsAdapter.clearItems();
                                    newsAdapter.addItems(list);

                                    binding.newsTitle.setVisibility(View.VISIBLE);
                                    binding.newsRecycler.setVisibility(View.VISIBLE);
                                } else {
                                    binding.newsTitle.setVisibility(View.GONE);
                                    binding.newsRecycler.setVisibility(View.GONE);
                                }
                            } else {
                                binding.newsTitle.setVisibility(View.GONE);
                                binding.newsRecycler.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });

    }

    /**
     * Posts a close-page event, then a message naming the technology class tab, to whatever
     * subscribers are registered.
     */
    public void onTechClassClick(View v) {
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }

}
