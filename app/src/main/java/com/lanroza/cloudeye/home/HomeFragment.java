/*
 * Builds the crop-specific home tab and keeps its sections filled from the network. On setup it
 * wires three list adapters, shows the sections and icons for the current crop, and hooks a scroll
 * listener that slides the title aside while scrolling. On data load and on network reconnect it
 * fires independent POST requests for banner activities, one news item, the expert inspection
 * count and the shop menus, and each callback fills its own bound views. Weather follows the
 * LocationUtil singleton and passes through showWeather, which records currentAddress and requests
 * current and minute-level weather. A reusable full-screen quest dialog shows one of two quest
 * lists that loadQuestList refills, with the radio tabs and secondTabChecked choosing between
 * them.
 */
package com.lanroza.cloudeye.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.BaseMainFragment;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.HomeBinding;
import com.lanroza.cloudeye.databinding.ScoreTaskDialogBinding;
import com.lanroza.cloudeye.hlb.HlbExpertAuditListActivity;
import com.lanroza.cloudeye.hlb.HlbTopicActivity;
import com.lanroza.cloudeye.integral.IntegralActivity;
import com.lanroza.cloudeye.integral.IntegralQuestType;
import com.lanroza.cloudeye.integral.QuestNavigator;
import com.lanroza.cloudeye.integral.model.SignInResult;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.EventActivityGotoLogin;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.NewUserData;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.DrugUseActivity;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.shop.ShopModuleType;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.NavMallMenuInfoList;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;
import com.lanroza.cloudeye.tool.ToolPPMActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.user.UserType;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.weather.Weather;
import com.lanroza.cloudeye.weather.WeatherActivity;
import com.lanroza.cloudeye.weather.WeatherMinutely;
import com.lanroza.cloudeye.weather.WeatherNewest;
import com.lanroza.crop.CropType;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import tc.baidu.GPSUtil;
import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * Fields such as binding, cropData, permissions and entryImage, and helpers such as
 * onRequestFailed, requestPermission and createFullScreenDialog, are inherited from
 * BaseMainFragment. binding.setViewModel(this) gives the layout access to the public
 * on...Click(View) methods.
 */
public class HomeFragment extends BaseMainFragment<HomeBinding> {

    private static final String TAG = HomeFragment.class.getSimpleName();


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Holds the shop menus whose goods list is non-empty, as split in loadNavMallMenu; each row's
     * goods are bound by bindGoodsList further down.
     */
    private LoadMoreAdapter<NavMallMenuInfoList> goodsMenuAdapter1 = new LoadMoreAdapter<>(R.layout.item_home_goods_activity_1, 24);
    /**
     * Holds the shop menus that have no goods list, or an empty one; cleared and refilled together
     * with goodsMenuAdapter1.
     */
    private LoadMoreAdapter<NavMallMenuInfoList> goodsMenuAdapter2 = new LoadMoreAdapter<>(R.layout.item_home_goods_activity_2, 24);

    /**
     * Backs the quest dialog's recycler and shows either uniqueQuests or todayQuests, depending on
     * which tab is selected.
     */
    private LoadMoreAdapter<UserAllQuest.DataBean> questAdapter = new LoadMoreAdapter<>(R.layout.item_score_task, 24);

    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_home_layout, 24);
    /**
     * Created once in showQuestDialog and reused afterwards; onStart treats a non-null, showing
     * dialog as the signal to refresh quests.
     */
    private Dialog questDialog;
    private ScoreTaskDialogBinding questDialogBinding;
    /**
     * Both quest lists start null and are created in showQuestDialog; loadQuestList calls clear()
     * on them, so it must not run before the dialog has been opened once.
     */
    private List<UserAllQuest.DataBean> uniqueQuests;
    private List<UserAllQuest.DataBean> todayQuests;
    /**
     * True while the second quest tab is selected. It is set by the radio listener, and by
     * loadQuestList when every unique quest is done.
     */
    private boolean secondTabChecked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the new-user counts on every resume, so the hint images follow what the user did on
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadNewUserData();
    }

    /**
     * Runs before the data loads: it binds the view model, sets up the adapters and their click
     * routing, decides the crop layout, and on older platforms starts locating.
     */
    @Override
    protected void initViews() {
        binding.setViewModel(this);

        // RxPermissions is bound to this fragment and stored in the inherited permissions field
        // for later permission requests.
        permissions = new RxPermissions(this);

        binding.firstText.setText(cropData.getCropName());

        entryImage = binding.logoImage;

        // Turning off nested scrolling lets this list move with the outer NestedScrollView instead
        // of scrolling inside it; the same is done for the other two recyclers.
        binding.firstRecycler.setNestedScrollingEnabled(false);
        binding.firstRecycler.setFocusable(false);
        binding.firstRecycler.setAdapter(goodsMenuAdapter1);
        // Opens a menu page only when the clicked view's tag holds a NavMallMenuInfoList; a view
        // with any other tag is ignored.
        goodsMenuAdapter1.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof NavMallMenuInfoList) {
                    NavMallMenuInfoList item = (NavMallMenuInfoList) tag;
                    GoodsListFragment.openMenuPage(item);
                }
            }
        });

        binding.secondRecycler.setNestedScrollingEnabled(false);
        binding.secondRecycler.setFocusable(false);

        // Adds 35dp of spacing, converted to pixels for the current screen density, between the
        // rows of the second menu list.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 35), false);
        binding.secondRecycler.addItemDecoration(itemDecoration);

        binding.secondRecycler.setAdapter(goodsMenuAdapter2);
        goodsMenuAdapter2.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the first adapter's listener, this one returns early when
                // CommonUtils.canClick() refuses the click.
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof NavMallMenuInfoList) {
                    NavMallMenuInfoList item = (NavMallMenuInfoList) tag;
                    GoodsListFragment.openMenuPage(item);
                }
            }
        });

        binding.thirdRecycler.setNestedScrollingEnabled(false);
        binding.thirdRecycler.setFocusable(false);
        binding.thirdRecycler.setAdapter(newsAdapter);
        // News rows reuse the same handler as the public onNewsClick, which opens the article
        // stored in the row's tag.
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNewsClick(v);
            }
        });

        // Sets section visibility before any request returns. On Android M and above it may also
        // show weather from the cached location straight away.
        showCropSections();

        // slide the title out while scrolling, back in once scrolling stops
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A lastScrollTime of -1 means the title is at rest. The first scroll event
                // animates it left by its own width (for example -300 px for a 300 px title) and
                // starts the polling in scrollCheckTask. Later events only move the timestamp
                // forward, so only one check chain runs at a time.
                if (lastScrollTime == -1) {
                    binding.titleText.animate().translationX(-binding.titleText.getWidth())
                            .setInterpolator(new AccelerateInterpolator(3));
                    Handler handler = new Handler();
                    handler.postDelayed(scrollCheckTask, scrollCheckDelayMs);
                }
                lastScrollTime = System.currentTimeMillis();
            }
        });

        // Below Android M there are no runtime permissions, so locating starts at once. On M and
        // above, permission is checked in showCropSections and requested in onLocationClick.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LocationUtil.getInstance().start();
        }
    }

    /**
     * Refreshes the quest list when the dialog is still showing, for instance after the user comes
     * back from a quest's target screen. Weather is reloaded only when the cached address and
     * currentAddress are both non-empty and differ: with currentAddress "A" and a cached "B" it
     * reloads, while an empty currentAddress skips the reload.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (questDialog != null && questDialog.isShowing()) {
            loadQuestList(secondTabChecked ? R.id.rb_2 : R.id.rb_1);
        }
        Location location = LocationUtil.getInstance().getLocWeather();
        if (location != null) {
            String address = location.getAddress();
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(currentAddress)) {
                if (!address.equals(currentAddress)) {
                    showWeather(location);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After a lost connection returns, every network-backed section and the weather are requested
     * again.
     */
    @Override
    protected void onNetworkReconnected() {
        super.onNetworkReconnected();

        refreshPageData();
        refreshLocationWeather();
    }

    /**
     * Uses the last BDLocation result. With no result yet it starts locating; with a result whose
     * type is one of the listed codes it starts locating again; otherwise it shows weather for the
     * cached weather location.
     */
    private void refreshLocationWeather() {
        BDLocation bdLocation = LocationUtil.getInstance().getLocation();
        if (bdLocation != null) {
            int locType = bdLocation.getLocType();

            // failed location results: locate again
            if (locType == 167 || locType == 63 || locType == 62) {
                LocationUtil.getInstance().start();
            } else {
                showWeather(LocationUtil.getInstance().getLocWeather());
            }
        } else {
            LocationUtil.getInstance().start();
        }
    }

    /**
     * Each page load refreshes the sections and the weather. The popup list is requested only on
     * the first load after launch, because the static flag is cleared before the call, so later
     * loads in the same process skip it.
     */
    @Override
    protected void loadData() {
        super.loadData();

        refreshPageData();

        if (WorkBenchActivity.isFirstLaunchFlag) {
            WorkBenchActivity.isFirstLaunchFlag = false;
            loadPopupList(getContext(), TrackingEvent.Page_Home.code);
        }

        refreshLocationWeather();
    }

    /**
     * The five requests run in parallel and don't depend on each other, and each callback updates
     * only its own views. Weather is deliberately left out and handled by refreshLocationWeather.
     */
    private void refreshPageData() {
        loadPublishActivities();
        loadNews();
        loadExpertRecordCount();
        loadActiveBroadcast(TrackingEvent.Page_Home.code);
        loadNavMallMenu();
    }

    /**
     * Called on the main thread for any MessageEvent. Only the "home_tab_page_refresh" message
     * reloads the sections; every other message is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        String message = event.getMessage();
        if (message.equals("home_tab_page_refresh")) {
            refreshPageData();
        }
    }

    /**
     * Converts the incoming GCJ-02 coordinates to BD-09 with GPSUtil, where index 0 is latitude
     * and index 1 is longitude. It keeps the address, caches the result as the weather location
     * and shows weather for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(Location location) {
        double[] bdLoc = GPSUtil.gcj02_To_Bd09(location.getLat(), location.getLng());

        Location location1 = new Location();
        location1.setLat(bdLoc[0]);
        location1.setLng(bdLoc[1]);
        location1.setAddress(location.getAddress());

        LocationUtil.getInstance().setLocWeather(location1);

        showWeather(location1);
    }

    /**
     * The address the weather row currently describes. showWeather empties it and sets it again
     * only for a location that has an address; onStart compares against it.
     */
    private String currentAddress = "";

    /**
     * Request code 101 brings back a Poi, whose coordinates are used as they are without
     * conversion. Request code 1000 comes from the location-settings dialog, and locating restarts
     * on return whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Poi poi = (Poi) data.getSerializableExtra("");
                    if (poi != null) {
                        // showWeather empties and then sets currentAddress again from the same
                        // address, so this early assignment only holds while that call runs.
                        currentAddress = poi.getAddress();
                        Location location = new Location();
                        location.setAddress(poi.getAddress());
                        location.setLat(poi.getLatitude());
                        location.setLng(poi.getLongitude());

                        LocationUtil.getInstance().setLocWeather(location);

                        showWeather(location);
                    }
                }
            }
        } else if (requestCode == 1000) {
            LocationUtil.getInstance().start();
        }
    }

    /**
     * A null location or an empty address shows the search shadow and hides the weather row;
     * otherwise both weather requests start. Any exception along the way is reported through
     * onRequestFailed with an empty message.
     */
    private void showWeather(Location location) {
        try {
            if (true) {
                currentAddress = "";
                if (location != null && !TextUtils.isEmpty(location.getAddress())) {
                    binding.searchShadow.setVisibility(View.GONE);
                    binding.seventhLinear.setVisibility(View.VISIBLE);

                    currentAddress = location.getAddress();

                    loadNewestWeather(location);
                    loadMinutelyWeather(location);
                } else {
                    binding.searchShadow.setVisibility(View.VISIBLE);
                    binding.seventhLinear.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            onRequestFailed("");
        }
    }

    /**
     * Clears the marquee first, so no stale notice stays on screen if the request fails or returns
     * no notices. Unlike the current-weather request, this one also sends the crop ID.
     */
    private void loadMinutelyWeather(Location location) {
        binding.marqueeText.setText("");

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lng", location.getLng());
        parameters.put("lat", location.getLat());
        parameters.put("CropID", cropData.getCropID());

        WebService.get().post(getContext(), "WeatherService.svc/GetHeFengMinutely", parameters, new GsonResponseHandler<WeatherMinutely>() {
            @Override
            public void onSuccess(int statusCode, WeatherMinutely obj) {
                showMinutelyNotice(statusCode, obj);
            }

            public void showMinutelyNotice(int statusCode, WeatherMinutely obj) {
                if (obj != null) {
                    // The payload's data string is parsed only to check that it isn't null; the
                    // notice text itself comes from obj.getNotice().
                    WeatherMinutely.Data data = JSON.parseObject(obj.getData(), WeatherMinutely.Data.class);
                    if (data != null) {

                        MainListObj<WeatherMinutely.NoticeEntity> notice = obj.getNotice();
                        if (notice != null) {
                            List<WeatherMinutely.NoticeEntity> items = notice.getItems();
                            if (items != null && items.size() > 0) {
                                StringBuilder builder = new StringBuilder();
                                // Only "HeFeng" and "Custom" notices are used, and other types are
                                // skipped. HeFeng text gets a full-width period appended while
                                // Custom text doesn't, so HeFeng "A", Custom "B" and HeFeng "C"
                                // become "A。BC。".
                                for (WeatherMinutely.NoticeEntity noticeEntity : items) {
                                    if (noticeEntity.getMessageType().equals("HeFeng")) {
                                        builder.append(noticeEntity.getMessageText());
                                        builder.append("。");
                                    } else if (noticeEntity.getMessageType().equals("Custom")) {
                                        builder.append(noticeEntity.getMessageText());
                                    }
                                }

                                binding.marqueeText.setText(builder);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                onRequestFailed(content);
            }
        });
    }

    /**
     * Blanks the temperature and condition texts before the request, so a failed request leaves
     * them empty rather than showing old values.
     */
    private void loadNewestWeather(Location location) {
        binding.thirdText.setText("");
        binding.fourthText.setText("");

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lng", location.getLng());
        parameters.put("lat", location.getLat());

        WebService.get().post(getContext(), "WeatherService.svc/GetHeFengNewest", parameters, new GsonResponseHandler<WeatherNewest>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, WeatherNewest obj) {
                showNewest(statusCode, obj);
            }

            @SuppressLint("SetTextI18n")
            public void showNewest(int statusCode, WeatherNewest obj) {
                if (obj != null) {
                    MainListObj<Weather> latest = obj.getLatest();
                    if (latest != null) {
                        List<Weather> items = latest.getItems();
                        if (items != null && items.size() > 0) {
                            // Only the first entry of the latest list is shown; for example, a
                            // temperature of 26 becomes "26℃", with the condition text beside it.
                            Weather weather = items.get(0);
                            binding.thirdText.setText(weather.getTemperature() + "℃");
                            binding.fourthText.setText(weather.getWeather());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                onRequestFailed(content);
            }
        });
    }

    /**
     * Fetches the banner activities for the current crop and device. The GetAllCode value is sent
     * as a fixed constant.
     */
    private void loadPublishActivities() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("GetAllCode", "ZZ1GY");
        parameters.put("CropID", cropData.getCropID());
        parameters.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());

        WebService.get().post(getContext(), "DeepLearningActitviy.svc/GetPublishActivityList", parameters, new GsonResponseHandler<MainListObj<PublishActivity>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PublishActivity> obj) {
                onPublishLoaded(statusCode, obj);
            }

            public void onPublishLoaded(int statusCode, MainListObj<PublishActivity> obj) {
                if (obj != null) {
                    showPublishActivities(obj.getItems());
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Failures report an empty message, unlike the news and weather requests, which
                // pass the server content along.
                onRequestFailed("");
            }
        });
    }

    /**
     * A null or empty list hides the banner; otherwise a new banner adapter is built from the
     * items.
     */
    private void showPublishActivities(List<PublishActivity> items) {
        if (items != null && items.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            setupBanner(items);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all four optional sections first, so switching crops never leaves a section from the
     * previous crop visible. Unknown crops fall back to the orange layout. Only vegetable and
     * mango swap arrowImage, searchImage and bellImage; the other crops keep whatever images those
     * views already hold.
     */
    private void showCropSections() {
        binding.sixthLinear.setVisibility(View.GONE);
        binding.fifthLinear.setVisibility(View.GONE);
        binding.secondLinear.setVisibility(View.GONE);
        binding.thirdLinear.setVisibility(View.GONE);

        int cropID = cropData.getCropID();
        if (cropID == CropType.ORANGES.getId()) {
            binding.sixthLinear.setVisibility(View.VISIBLE);
            binding.secondLinear.setVisibility(View.VISIBLE);

            binding.closeImage.setImageResource(R.drawable.ic_img_m_001_orange);
            binding.moreImage.setImageResource(R.drawable.ic_img_m_002_orange);
            binding.iconImage.setImageResource(R.drawable.ic_img_m_003_orange);
        } else if (cropID == CropType.GRAPE.getId()) {
            binding.fifthLinear.setVisibility(View.VISIBLE);

            binding.closeImage.setImageResource(R.drawable.ic_img_m_001_grape);
            binding.moreImage.setImageResource(R.drawable.ic_img_m_002_grape);
            binding.iconImage.setImageResource(R.drawable.ic_img_m_003_grape);
        } else if (cropID == CropType.VEGETABLE.getId()) {
            binding.thirdLinear.setVisibility(View.VISIBLE);

            binding.closeImage.setImageResource(R.drawable.ic_img_m_001_vegetable);
            binding.moreImage.setImageResource(R.drawable.ic_img_m_002_vegetable);
            binding.iconImage.setImageResource(R.drawable.ic_img_m_003_vegetable);
            binding.arrowImage.setImageResource(R.drawable.ic_img_tools_009_vegetable);
            binding.searchImage.setImageResource(R.drawable.ic_img_tools_006_vegetable);
            binding.bellImage.setImageResource(R.drawable.ic_img_tools_010_vegetable);
        } else if (cropID == CropType.MANGO.getId()) {
            binding.thirdLinear.setVisibility(View.VISIBLE);

            binding.closeImage.setImageResource(R.drawable.ic_img_m_001_mango);
            binding.moreImage.setImageResource(R.drawable.ic_img_m_002_mango);
            binding.iconImage.setImageResource(R.drawable.ic_img_m_003_mango);
            binding.arrowImage.setImageResource(R.drawable.ic_img_tools_009_mango);
            binding.searchImage.setImageResource(R.drawable.ic_img_tools_006_mango);
            binding.bellImage.setImageResource(R.drawable.ic_img_tools_010_mango);
        } else {
            binding.sixthLinear.setVisibility(View.VISIBLE);

            binding.closeImage.setImageResource(R.drawable.ic_img_m_001_orange);
            binding.moreImage.setImageResource(R.drawable.ic_img_m_002_orange);
            binding.iconImage.setImageResource(R.drawable.ic_img_m_003_orange);
        }

        // With fine location granted, the cached location is shown only when longitude and
        // latitude are both positive and an address exists, so a cached point at 0,0 shows
        // nothing. Without the permission, showWeather runs anyway, which shows the search shadow
        // when there is no location or address.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppContextHolder.appContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location location = LocationUtil.getInstance().getLocWeather();
                if (location != null) {
                    if (location.getLng() > 0 && location.getLat() > 0 && !TextUtils.isEmpty(location.getAddress())) {
                        showWeather(location);
                    }
                }
            } else {
                Location location = LocationUtil.getInstance().getLocWeather();
                showWeather(location);
            }
        }
    }

    public void onCompoundClick(View view) {
        startActivity(new Intent(view.getContext(), CompoundActivity.class));
    }

    public void onDrugUseClick(View view) {
        startActivity(new Intent(view.getContext(), DrugUseActivity.class));
    }

    /**
     * Each fruit crop opens InsightActivity with its own model ID. Vegetable opens it with no
     * ModelID extra, and a crop not listed here does nothing.
     */
    public void onDetectClick(View view) {
        if (cropData.getCropID() == CropType.ORANGES.getId()) {
            openInsight(CropModelType.OrangeDetect);
        } else if (cropData.getCropID() == CropType.GRAPE.getId()) {
            openInsight(CropModelType.GrapeDetect);
        } else if (cropData.getCropID() == CropType.MANGO.getId()) {
            openInsight(CropModelType.MangoDetect);
        } else if (cropData.getCropID() == CropType.VEGETABLE.getId()) {
            startActivity(new Intent(getContext(), InsightActivity.class));
        }
    }

    public void onGrapePhenophaseClick(View view) {
        openInsight(CropModelType.GrapePhenophase);
    }

    public void onOrangePhenophaseClick(View view) {
        openInsight(CropModelType.OrangePhenophase);
    }

    public void onOrangeYaClick(View view) {
        openInsight(CropModelType.OrangeYa);
    }

    public void onOrangeCountClick(View view) {
        openInsight(CropModelType.OrangeCount);
    }

    public void onWeatherClick(View view) {
        startActivity(new Intent(view.getContext(), WeatherActivity.class));
    }

    /**
     * Checks three things in order: network, then an enabled location provider, then the runtime
     * permission. When the permission is granted, locating starts; when a rationale is required,
     * the failure path runs with an empty message.
     */
    public void onLocationClick(View view) {
        Context context = view.getContext();
        if (isNetworkConnected()) {
            if (isLocationEnabled(context)) {
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, "天气预报，需要位置权限", new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        LocationUtil.getInstance().start();
                    }

                    @Override
                    public void onRationaleRequired() {
                        onRequestFailed("");
                    }
                });
            } else {
                showLocationSettingDialog();
            }
        } else {
            ToastUtils.showShortToast(context, getString(R.string.str_network_unavailable));
        }
    }

    /**
     * The positive button opens the system location settings with request code 1000, which
     * onActivityResult answers by starting a new location attempt.
     */
    private void showLocationSettingDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("天气预报，需要开启位置服务")
                .setNegativeButton(R.string.str_cancel, null)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1000);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Posts a "technology_class_tab" MessageEvent on the default EventBus; this fragment's own
     * subscriber acts only on the refresh message, so it doesn't handle this one.
     */
    public void onTechClassClick(View view) {
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }

    public void onShopClick(View view) {
        EventBus.getDefault().post(new MessageEvent("shop_tab", null));
    }

    /**
     * Shared by the news adapter's rows and by the layout. It acts only when the view's tag is a
     * NewsList.
     */
    public void onNewsClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof NewsList) {
            NewsList item = (NewsList) tag;
            NewsHomeFragment.openNewsArticle(view.getContext(), item);
        }
    }

    public void onPpmClick(View view) {
        startActivity(new Intent(view.getContext(), ToolPPMActivity.class));
    }

    public void onDrugWaterClick(View view) {
        startActivity(new Intent(view.getContext(), ToolDrugWaterActivity.class));
    }

    /**
     * Opens the pesticide search with two boolean extras that mark it as opened from the home
     * tools and ask it to go to details.
     */
    public void onPesticideSearchClick(View view) {
        startActivity(new Intent(view.getContext(), PesticideSearchActivity.class)
                .putExtra("is_from_home_tool", true)
                .putExtra("is_goto_details", true));
    }

    public void onFlyDemandClick(View view) {
        ARouter.getInstance().build("/activity/fly/FlyDemandReleaseActivity").navigation();
    }

    public void onQuestClick(View view) {
        showQuestDialog(view);
    }

    /**
     * Passes the model type's typeId as a string extra under "ModelID"; for example, a typeId of 3
     * is sent as "3".
     */
    private void openInsight(CropModelType imageType) {
        startActivity(new Intent(getContext(), InsightActivity.class)
                .putExtra("ModelID", String.valueOf(imageType.typeId)));
    }

    public void onHlbTopicClick(View view) {
        startActivity(new Intent(view.getContext(), HlbTopicActivity.class));
    }

    public void onExpertAuditClick(View view) {
        startActivity(new Intent(view.getContext(), HlbExpertAuditListActivity.class));
    }

    /**
     * Replaces the banner adapter on every successful load that has items. Each slide loads its
     * activity logo, and clicks go to handleBannerClick.
     */
    private void setupBanner(List<PublishActivity> items) {
        binding.banner.setAdapter(new BannerImageAdapter<PublishActivity>(items) {
            @Override
            public void onBindView(BannerImageHolder holder, PublishActivity data, int position, int size) {
                bindBannerItem(holder, data, position, size);
            }

            public void bindBannerItem(BannerImageHolder holder, PublishActivity data, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getActivityLogo());
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(binding.banner.getContext()))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(binding.banner.getContext()))
                .setOnBannerListener(new OnBannerListener<PublishActivity>() {
                    @Override
                    public void OnBannerClick(PublishActivity data, int position) {
                        handleBannerClick(data, position);
                    }

                    // A click is tracked first. When the activity carries PageInfo, navigation
                    // happens only for a page type above zero. Without PageInfo, an activity that
                    // requires registration from a user with no guid posts a sticky
                    // EventActivityGotoLogin and opens login instead of the link.
                    public void handleBannerClick(PublishActivity data, int position) {
                        if (data == null) return;
                        trackPageOpen(TrackingEvent.Page_Home_Ad);
                        PageInfo pageInfo = data.getPageInfo();
                        if (pageInfo != null) {
                            int pageType = pageInfo.getPageType();
                            String param = pageInfo.getParams();
                            if (pageType > 0) {
                                PageNavigator.navigate(pageType, param, pageInfo.getRequireLogin());
                            }
                        } else {
                            Context context = getContext();
                            if (data.getRequireRegister() == 1 && TextUtils.isEmpty(User.getInstance(context).getUserGuid())) {
                                // The login event is flagged true only when the link type is H5 or
                                // H5_NOT.
                                boolean needsLogin = data.getAppPathUrlType() == AppOpenType.H5.value || data.getAppPathUrlType() == AppOpenType.H5_NOT.value
                                        ? true : false;
                                EventBus.getDefault().postSticky(new EventActivityGotoLogin(data, needsLogin));
                                startActivity(new Intent(context, LoginActivity.class));
                            } else {
                                CommonUtils.openActivityLink(HomeFragment.this.getContext(), data);
                            }
                        }
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 1 for the current crop. A null parsed body is reported
     * with the endpoint and status code, for example "GetReleasedIndexNewsList: 200".
     */
    private void loadNews() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("CropID", cropData.getCropID());
        parameters.put("PageSize", 1);
        parameters.put("PageNumber", 1);

        WebService.get().post(getContext(), "NewsService.svc/GetReleasedIndexNewsList", parameters,
                new GsonResponseHandler<MainListObj<NewsList>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsList> obj) {
                        onNewsLoaded(statusCode, obj);
                    }

                    @Override
                    public void onFailure(int statusCode, String content) {
                        onRequestFailed(content);
                    }

                    public void onNewsLoaded(int statusCode, MainListObj<NewsList> obj) {
                        if (obj != null) {
                            showNews(obj.getItems());
                        } else {
                            onRequestFailed("GetReleasedIndexNewsList: " + statusCode);
                        }
                    }
                });
    }

    /**
     * Clears before adding, so each refresh replaces the shown news instead of appending to it; an
     * empty result hides the whole news block.
     */
    private void showNews(List<NewsList> items) {
        if (items != null && items.size() > 0) {
            binding.newsLayout.setVisibility(View.VISIBLE);
            newsAdapter.clearItems();
            newsAdapter.addItems(items);
        } else {
            binding.newsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the device ID and the current LocationUtil position through the signed post variant.
     * Each hint image is shown only while its matching count is zero; for example,
     * RecognitionCount 0 shows weatherImage. Failures are ignored and the images keep their state.
     */
    private void loadNewUserData() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());

        Location location = LocationUtil.getInstance().getLoc();
        parameters.put("Location", location.getAddress());
        parameters.put("Latitude", location.getLat());
        parameters.put("Longitude", location.getLng());

        WebService.get().postSign(getContext(), "DeepLearningService.svc/NewUserData", parameters, new GsonResponseHandler<NewUserData>() {
            @Override
            public void onSuccess(int statusCode, NewUserData obj) {
                showNewUserStatus(statusCode, obj);
            }

            public void showNewUserStatus(int statusCode, NewUserData obj) {
                if (obj != null) {
                    if (obj.isSuccess()) {
                        binding.weatherImage.setVisibility(obj.getRecognitionCount() == 0 ? View.VISIBLE
                                : View.GONE);
                        binding.actionImage.setVisibility(obj.getRecommendCount() == 0 ? View.VISIBLE
                                : View.GONE);
                        binding.scanImage.setVisibility(obj.getCompoundCount() == 0 ? View.VISIBLE
                                : View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
            }
        });
    }

    /**
     * The dialog and its binding are built only once, but every call sets the listeners again,
     * replacing the earlier ones. The quests are then loaded for the tab recorded in
     * secondTabChecked before the dialog is shown.
     */
    private void showQuestDialog(View view) {
        Context context = view.getContext();
        if (uniqueQuests == null) {
            uniqueQuests = new ArrayList<>();
        }
        if (todayQuests == null) {
            todayQuests = new ArrayList<>();
        }

        if (questDialog == null) {
            if (questDialogBinding == null) {
                questDialogBinding = ScoreTaskDialogBinding.inflate(LayoutInflater.from(context), null, false);
            }
            questDialog = createFullScreenDialog(context, questDialogBinding.getRoot(), true);
        }

        questDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questDialog != null) {
                    questDialog.dismiss();
                }
            }
        });
        // Opens IntegralActivity only when User.isLogined reports a logged-in user; otherwise the
        // tap does nothing more here.
        questDialogBinding.tvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (!User.getInstance(context).isLogined(context))
                    return;
                startActivity(new Intent(v.getContext(), IntegralActivity.class));
            }
        });

        questDialogBinding.recyclerView.setAdapter(questAdapter);
        questAdapter.setAlternateBackground(true);
        // Only items with status 0 react. After a successful sign-in, signIn sets that item's
        // status to 1, which makes it stop reacting. Sign-in calls the server directly, news and
        // shopping quests close the dialog and post a tab switch, and every other code is routed
        // by QuestNavigator.
        questAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof UserAllQuest.DataBean) {
                    UserAllQuest.DataBean data = (UserAllQuest.DataBean) tag;
                    if (data.getStatus() == 0) {
                        Context context = v.getContext();
                        if (User.getInstance(context).isLogined(context)) {
                            if (data.getQuestCode().equals(IntegralQuestType.IT_SignIn.getCode())) {
                                signIn(v.getContext());
                            } else if (data.getQuestCode().equals(IntegralQuestType.IT_BrowseNews.getCode())) {
                                if (questDialog != null && questDialog.isShowing())
                                    questDialog.dismiss();
                                onTechClassClick(v);
                            } else if (data.getQuestCode().equals(IntegralQuestType.IT_Shopping.getCode()) ||
                                    data.getQuestCode().equals(IntegralQuestType.IT_FirstShopping.getCode())) {
                                if (questDialog != null && questDialog.isShowing())
                                    questDialog.dismiss();
                                onShopClick(v);
                            } else {
                                QuestNavigator.navigateByQuestCode(v.getContext(), cropData, data.getQuestCode());
                            }
                        }
                    }
                }
            }
        });

        // rb_1 shows uniqueQuests and any other checked ID shows todayQuests. The adapter is
        // cleared and refilled from the lists already loaded, without a new request.
        questDialogBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    secondTabChecked = false;
                } else {
                    secondTabChecked = true;
                }

                questAdapter.clearItems();
                if (checkedId == R.id.rb_1 && !secondTabChecked) {
                    questAdapter.addItems(uniqueQuests);
                } else {
                    questAdapter.addItems(todayQuests);
                }
            }
        });

        loadQuestList(secondTabChecked ? R.id.rb_2 : R.id.rb_1);
        if (questDialog != null) {
            questDialog.show();
        }
    }

    /**
     * Empties both lists and the adapter before the request, so nothing stale shows while it runs.
     * The body is an object whose "Items" array holds entries with a Name and a Data string, and
     * each Data string is JSON that is parsed again.
     */
    private void loadQuestList(int checkedId) {
        uniqueQuests.clear();
        todayQuests.clear();
        questAdapter.clearItems();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("CropID", cropData.getCropID());
        parameters.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());

        WebService.get().post("MobileAccountService.svc/MobileGetUserAllQuest", parameters, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                if (TextUtils.isEmpty(content)) return;

                try {
                    JSONArray array = JSON.parseArray(JSON.parseObject(content).getString("Items"));
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String name = object.getString("Name");
                        String data = object.getString("Data");
                        if (name.equals("UniqueQuest")) {
                            // When AllDone is true, the first tab is hidden and rb_2 is checked.
                            // That check fires the radio listener, which briefly shows todayQuests
                            // as filled so far, before the final replaceItems below.
                            boolean allDone = object.getBooleanValue("AllDone");
                            questDialogBinding.rbOne.setVisibility(allDone ? View.GONE : View.VISIBLE);
                            if (allDone) {
                                secondTabChecked = true;
                                questDialogBinding.radioGroup.check(R.id.rb_2);
                            }
                            try {
                                List<UserAllQuest.DataBean> items = JSON.parseArray(JSON.parseObject(data).getString("Items"),
                                        UserAllQuest.DataBean.class);
                                List<UserAllQuest.DataBean> itemTemps = new ArrayList<>();
                                for (UserAllQuest.DataBean item : items) {
                                    // Keeps only quests with status 0 and drops the download-app
                                    // quest, whatever its status.
                                    if (item.getStatus() == 0 && !item.getQuestCode().equals(IntegralQuestType.IT_DownloadAPP.getCode())) {
                                        itemTemps.add(item);
                                    }
                                }

                                // follow-up quests stay hidden while their prerequisite quest is still open
                                boolean bDrug = true;
                                boolean bPest = true;
                                boolean bPhenol = true;
                                for (UserAllQuest.DataBean itemTemp : itemTemps) {
                                    if (itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstOrangeDrugCompound.getCode())) {
                                        bDrug = false;
                                    }
                                    if (itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstPestsDiseases.getCode())) {
                                        bPest = false;
                                    }
                                    if (itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstPhenologicalPeriod.getCode())) {
                                        bPhenol = false;
                                    }
                                }
                                // Worked case: if the open list still contains FirstPestsDiseases,
                                // then FirstPhenologicalPeriod and FirstFewFruit are both skipped.
                                // If only FirstPhenologicalPeriod is still open, FirstFewFruit is
                                // skipped but FirstPhenologicalPeriod itself stays.
                                for (UserAllQuest.DataBean itemTemp : itemTemps) {
                                    if (!bDrug && itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstOrangeDrugReplace.getCode())) {
                                        continue;
                                    }
                                    if (!bPest && itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstPhenologicalPeriod.getCode())) {
                                        continue;
                                    }
                                    if ((!bPhenol || !bPest) && itemTemp.getQuestCode().equals(IntegralQuestType.IT_FirstFewFruit.getCode())) {
                                        continue;
                                    }

                                    uniqueQuests.add(itemTemp);
                                }
                            } catch (Exception e) {
                                onRequestFailed("");
                            }
                        } else if (name.equals("SigninQuest")) {
                            // Builds a sign-in item that the server doesn't send as a list entry.
                            // Its status comes from TodaySigned and its score from TodayScore, and
                            // it goes in at index 0, so it leads todayQuests whatever order the
                            // sections arrive in.
                            try {
                                JSONObject signInQuest = JSON.parseObject(data);
                                UserAllQuest.DataBean item = new UserAllQuest.DataBean();
                                item.setTodayQuestList(true);
                                item.setImageUrl(signInQuest.getString("ImageUrl"));
                                item.setQuestCode(signInQuest.getString("QuestCode"));
                                item.setStatus(signInQuest.getInteger("TodaySigned"));
                                item.setScore(signInQuest.getInteger("TodayScore"));
                                item.setTitle("每日签到");

                                todayQuests.add(0, item);
                            } catch (Exception e) {
                                onRequestFailed("");
                            }
                        } else if (name.equals("TodayQuest")) {
                            // Each section has its own try block, so one malformed section reports
                            // a failure without stopping the others from loading.
                            try {
                                List<UserAllQuest.DataBean> items = JSON.parseArray(JSON.parseObject(data).getString("Items"),
                                        UserAllQuest.DataBean.class);
                                for (UserAllQuest.DataBean item : items) {
                                    item.setTodayQuestList(true);
                                    todayQuests.add(item);
                                }
                            } catch (Exception e) {
                                onRequestFailed("");
                            }
                        }
                    }

                    // Uses the checkedId captured when the call was made together with the current
                    // secondTabChecked, which an AllDone section may have set meanwhile. In that
                    // case todayQuests is shown even if rb_1 was requested.
                    if (checkedId == R.id.rb_1 && !secondTabChecked) {
                        questAdapter.replaceItems(uniqueQuests);
                    } else {
                        questAdapter.replaceItems(todayQuests);
                    }
                } catch (Exception e) {
                    onRequestFailed("");
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                onRequestFailed("");
            }
        });
    }

    /**
     * Sends the user's guid under the PhoneDeviceID key. The server's status text is always shown
     * as a toast, and on success the first sign-in item in todayQuests has its status set to 1 in
     * place.
     */
    private void signIn(final Context context) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("PhoneDeviceID", User.getInstance(context).getUserGuid());

        WebService.get().post("MobileAccountService.svc/MobileSetUserSignin", parameters, new GsonResponseHandler<SignInResult>() {
            @Override
            public void onSuccess(int statusCode, SignInResult obj) {
                onSignInResult(statusCode, obj);
            }

            public void onSignInResult(int statusCode, SignInResult obj) {
                ToastUtils.showShortToast(context, obj.getStatusText());
                if (obj.isSuccess()) {
                    if (todayQuests != null) {
                        for (UserAllQuest.DataBean item : todayQuests) {
                            if (item.getQuestCode().equals(IntegralQuestType.IT_SignIn.getCode())) {
                                item.setStatus(1);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                ToastUtils.showShortToast(context, getString(R.string.str_operation_failure));
            }
        });
    }

    /**
     * Returns true when either the GPS provider or the network provider is enabled; both must be
     * off for the settings dialog to appear.
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    /**
     * Both the polling interval and the quiet time that counts as the end of a scroll.
     */
    private long scrollCheckDelayMs = 100;
    /**
     * Time of the last scroll event in milliseconds; -1 means the title is at rest and no check is
     * scheduled.
     */
    private long lastScrollTime = -1;
    /**
     * Polls until scrolling has been quiet for more than the delay. With the last scroll at
     * t=1000, a run at t=1100 gives a difference of 100, which is not more than 100, so it polls
     * again; a run at t=1200 gives 200, so it resets the state and slides the title back.
     */
    private Runnable scrollCheckTask = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastScrollTime > scrollCheckDelayMs) {
                lastScrollTime = -1;
                binding.titleText.animate().translationX(0)
                        .setInterpolator(new DecelerateInterpolator(3));
            } else {
                Handler handler = new Handler();
                handler.postDelayed(scrollCheckTask, scrollCheckDelayMs);
            }
        }
    };

    /**
     * The expert badge is shown only for a logged-in expert user on the orange crop; in every
     * other case it is hidden and no request is made.
     */
    private void loadExpertRecordCount() {
        User user = User.getInstance(getContext());
        String userID = user.getUserGuid();
        if (TextUtils.isEmpty(userID) || user.getUserType() != UserType.expert.id || cropData.getCropID() != CropType.ORANGES.getId()) {
            binding.expertImage.setVisibility(View.GONE);
            return;
        }

        binding.expertImage.setVisibility(View.VISIBLE);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("PhoneDeviceID", userID);
        parameters.put("TopicID", TopicType.TOPIC_HLB.code);

        WebService.get().post("DeepLearningService.svc/ExpertGetInspectRecordCount", parameters, new JsonResponseHandler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, org.json.JSONObject obj) {
                if (obj != null) {
                    try {
                        // A response without an integer Total throws JSONException, which is
                        // printed, and the label keeps its previous text. Otherwise a Total of 5
                        // shows as the label with (5) in full-width brackets.
                        int total = obj.getInt("Total");
                        binding.secondText.setText("专家诊断（" + total + "）");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                onRequestFailed(content);
            }
        });
    }

    /**
     * Both adapters are cleared before the body is checked, so a null or empty response also
     * empties them and hides the section. Example: with three menus, where only the first has
     * goods, adapter 1 gets one row and adapter 2 gets two.
     */
    private void loadNavMallMenu() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("CropID", cropData.getCropID());
        parameters.put("MenuType", ShopModuleType.HomeNavigation.code);

        WebService.get().post("CommonService.svc/MobileGetNavMallMenuInfoList", parameters,
                new GsonResponseHandler<MainListObj<NavMallMenuInfoList>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<NavMallMenuInfoList> obj) {
                        onNavMenuLoaded(statusCode, obj);
                    }

                    public void onNavMenuLoaded(int statusCode, MainListObj<NavMallMenuInfoList> obj) {
                        goodsMenuAdapter2.clearItems();
                        goodsMenuAdapter1.clearItems();
                        if (obj != null) {
                            List<NavMallMenuInfoList> items = obj.getItems();
                            if (items != null && items.size() > 0) {
                                binding.fifthShadow.setVisibility(View.VISIBLE);
                                for (NavMallMenuInfoList item : items) {
                                    MainListObj<GoodsInfo> goodsList = item.getGoodsList();
                                    if (goodsList != null) {
                                        List<GoodsInfo> goodsListItems = goodsList.getItems();
                                        if (goodsListItems != null && goodsListItems.size() > 0) {
                                            goodsMenuAdapter1.addItem(item);
                                        } else {
                                            goodsMenuAdapter2.addItem(item);
                                        }
                                    } else {
                                        goodsMenuAdapter2.addItem(item);
                                    }
                                }
                            } else {
                                binding.fifthShadow.setVisibility(View.GONE);
                            }
                        } else {
                            binding.fifthShadow.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String content) {
                        onRequestFailed(content);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Static data-binding adapter for each row's goods recycler. The first bind adds 15dp spacing,
     * creates the adapter and sets its click listener. A recycled view keeps its adapter and
     * spacing, and its items are replaced only when the new list is non-empty.
     */
    @BindingAdapter("setHomeNavMallMenuActivity1GoodsList")
    public static void bindGoodsList(RecyclerView view, NavMallMenuInfoList item) {
        Context context = view.getContext();
        view.setNestedScrollingEnabled(false);
        view.setFocusable(false);

        MainListObj<GoodsInfo> goodsList = item.getGoodsList();
        NavMallMenuInfoList.ActivityInfoBean activityInfo = item.getActivityInfo();
        LoadMoreAdapter<GoodsInfo> adapter = (LoadMoreAdapter<GoodsInfo>) view.getAdapter();
        if (adapter != null) {
            List<GoodsInfo> items = goodsList.getItems();
            if (items != null && items.size() > 0) {
                adapter.replaceItems(items);
            }
        } else {
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(context, 15), false);
            view.addItemDecoration(itemDecoration);

            adapter = new LoadMoreAdapter<GoodsInfo>(R.layout.item_home_goods_activity_1_child, 24);
            view.setAdapter(adapter);

            if (goodsList != null) {
                List<GoodsInfo> items = goodsList.getItems();
                if (items != null && items.size() > 0) {
                    adapter.replaceItems(items);
                }
            }

            adapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtils.canClick())
                        return;
                    Object tag = v.getTag();
                    if (tag instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) tag;
                        // Opens goods detail through ARouter with the goods guid, plus the
                        // activity ID as a string, or an empty string when the menu has no
                        // activity info.
                        ARouter.getInstance().build("/activity/mall/GoodsDetail")
                                .withString("GoodsGuid", goodsInfo.getGoodsGuid())
                                .withString("ActivityID", activityInfo != null
                                        ? String.valueOf(activityInfo.getActivityID()) : "")
                                .navigation();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(UserFragment.UserStateEvent event) {
    }
}
