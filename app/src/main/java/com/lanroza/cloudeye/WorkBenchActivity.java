/*
 * Runs the main five-tab screen: each tab position shows one fragment in the R.id.fragment
 * container, created on first use and afterwards only hidden or shown, with position 3 showing one
 * of three fragments depending on the user type. The chosen crop drives the theme and tab styling;
 * changing it resets the user type, asks the server whether the user is VIP and then whether they
 * are a butler, and finally rebuilds every tab fragment through refreshTabs. At creation a
 * rule-coupon request is followed by a red-bag coupon request, and both append entries to
 * redBagList, a queue that is shown as one full-screen dialog at a time. Claiming an entry while
 * logged out opens login for a result, and onActivityResult resumes the claim from the pending
 * fields. Tabs can also be switched from a deep-link page_id, from an intent extra carrying a
 * PageType, and from EventBus messages.
 */
package com.lanroza.cloudeye;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.crop.CropType;
import com.lanroza.base.cache.SpCache;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.HomeRedEnvelopeDialogBinding;
import com.lanroza.cloudeye.databinding.WorkBenchBinding;
import com.lanroza.cloudeye.feedback.FeedbackFragment;
import com.lanroza.cloudeye.home.HomeFragment;
import com.lanroza.cloudeye.integral.IntegralCallback;
import com.lanroza.cloudeye.management.ManagementFragment;
import com.lanroza.cloudeye.models.BtnShowFeedback;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.service.APPUpdateService;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.shop.models.HomeRedBagData;
import com.lanroza.cloudeye.shop.models.RedBagCouponList;
import com.lanroza.cloudeye.shop.models.RuleCoupon;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.user.UserType;
import com.lanroza.cloudeye.utils.ActivityStackUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.VipMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weltarix.updateapp.ActivityFinishAllEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

/**
 * The cropData field used throughout is not declared here and must be non-null before tabs are
 * styled or the feedback count is requested, since both read its crop ID directly.
 */
public class WorkBenchActivity extends BaseActivity<WorkBenchBinding> {

    // 选项卡
    private List<View> tabViews = new ArrayList<>();

    // 首页
    private HomeFragment homeFragment;
    // 技术资讯
    private NewsHomeFragment newsFragment;
    // 商城
    private GoodsListFragment shopFragment;
    // 技术咨询
    private FeedbackFragment feedbackFragment;
    // VIP
    private VipMainFragment vipFragment;
    // 管家
    private ManagementFragment managementFragment;
    // 个人中心
    private UserFragment userFragment;

    // 当前选项卡index
    private int currentTabIndex = 0;
    // fragment管理
    private FragmentManager fragmentManager = null;

    /**
     * Stays null until a crop-list response arrives, and onStart and onNetworkConnected keep
     * requesting the list while it is null. A response whose item list is empty still stores a
     * non-null list, so no further retries happen in that case.
     */
    private List<CropData> cropDataList;
    public static boolean isFirstLaunchFlag = true;
    public static boolean isFirstResumeFlag = true;

    // 红包弹窗
    private Dialog redBagDialog;
    // 待弹出的红包列表
    private List<HomeRedBagData> redBagList;

    // 登录返回后继续领取时使用的数据
    private int pendingRequestType;
    /**
     * Together with pendingRequestType, holds the coupon group clicked while logged out, so that
     * onActivityResult for request code 10000 can finish the claim once login returns.
     */
    private String pendingCouponGroupGuid;
    /**
     * Rule guid clicked while logged out, read back by onActivityResult for request code 10001.
     */
    private String pendingRuleGuid;
    // 是否已点击过一次返回
    private boolean isBackPressedOnce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_bench;
    }

    private static final String TAG = "WorkBenchActivity";

    /**
     * Left with an empty body because onCreate sets up the status bar itself, right after
     * super.onCreate.
     */
    @Override
    protected void initImmersionBar() {/* 自己处理 */}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showFragment and removeTabFragments both dereference this field, so it has to be set
        // before anything in the activity can switch tabs. That is why it is assigned ahead of
        // super.onCreate.
        fragmentManager = getSupportFragmentManager();

        super.onCreate(savedInstanceState);
        // Gives a transparent status bar with dark icons. redBagList is created empty before the
        // coupon chain starts so that the asynchronous callbacks and onStart always have a list to
        // append to and display.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();

        // 红包数据
        redBagList = new ArrayList<>();
        // 规则券弹窗
        loadRuleCouponPopup();

        // 初始化数据
        initData();

        // APP更新的服务
        startService(new Intent(this, APPUpdateService.class));

        /*
         * 来自微信数据
         * */
        String wx_show_message_from_wx = intent.getStringExtra("WeChat_ShowMessageFromWX");

        // Only non-blank text is parsed as a JSON object. When it has a PageType field greater
        // than zero, the number and the whole raw string go to PageNavigator with a last argument
        // of 0. For example, a payload whose PageType is 3 navigates with type 3, while a PageType
        // of 0 or a missing key does nothing.
        if (!StringUtils.isEmpty(wx_show_message_from_wx) && wx_show_message_from_wx.trim().length() > 0) {
            JSONObject content = JSON.parseObject(wx_show_message_from_wx);
            if (content.containsKey("PageType")) {
                int page_type = content.getIntValue("PageType");
                if (page_type > 0) {
                    PageNavigator.navigate(page_type, wx_show_message_from_wx, 0);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Retries the crop request on every start until a response has stored a list.
        if (cropDataList == null) {
            loadCropList();
        }

        // The unread feedback count is refreshed on every start, so the badge catches up after
        // returning from other screens.
        loadFeedbackUnreadNum();

        // Re-displays the head of the red-bag queue on each start. After a claim opens
        // CouponActivity, coming back here is what brings up the next entry, because the claim
        // paths remove the head without showing the next dialog themselves.
        showRedBagDialogs(redBagList);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes every tab fragment with a synchronous commit and nulls the fields, so no
        // fragment reference outlives the activity.
        removeTabFragments();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri data = intent.getData();

        if (data != null) {
            // 获取参数
            String pageId = data.getQueryParameter("page_id");
            // Only a numeric page_id is handled. It is compared with the tracking-event codes and
            // mapped to tab positions 0 to 4, and selecting a tab runs the OnTabSelectedListener
            // from initViews, which shows the fragment. For example, page_id equal to
            // Page_Shop.code selects tab 2, and a code that matches none of the five changes
            // nothing.
            if (!TextUtils.isEmpty(pageId)) {
                int id = Integer.parseInt(pageId);
                if (id == TrackingEvent.Page_Home.code) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                    if (tab != null) {
                        tab.select();
                    }
                } else if (id == TrackingEvent.Page_News.code) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                } else if (id == TrackingEvent.Page_Shop.code) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
                    if (tab != null) {
                        tab.select();
                    }
                } else if (id == TrackingEvent.Page_Feedback.code) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(3);
                    if (tab != null) {
                        tab.select();
                    }
                } else if (id == TrackingEvent.Page_User.code) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(4);
                    if (tab != null) {
                        tab.select();
                    }
                }
            }
        }

        /*
         * 来自微信
         * */
        String wx_show_message_from_wx = intent.getStringExtra("WeChat_ShowMessageFromWX");
        // When the new intent carries no such extra, a value saved in shared preferences under the
        // same key is used instead.
        if (TextUtils.isEmpty(wx_show_message_from_wx)) {
            wx_show_message_from_wx = TinkerApplicationLike.sharedPreferences().getString("WeChat_ShowMessageFromWX", "");
        }
        // The stored value is cleared whether or not it was used, so a saved message leads to
        // navigation at most once.
        TinkerApplicationLike.sharedPreferences().edit().putString("WeChat_ShowMessageFromWX", "").apply();


        // Same parsing rule as in onCreate: navigation happens only for a JSON object with a
        // positive PageType.
        if (!StringUtils.isEmpty(wx_show_message_from_wx) && wx_show_message_from_wx.trim().length() > 0) {
            JSONObject content = JSON.parseObject(wx_show_message_from_wx);
            if (content.containsKey("PageType")) {
                int page_type = content.getIntValue("PageType");
                if (page_type > 0) {
                    PageNavigator.navigate(page_type, wx_show_message_from_wx, 0);
                }
            }
        }

    }

    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();
        // A network coming back is another chance to load a crop list that failed or never
        // arrived.
        if (cropDataList == null) {
            loadCropList();
        }

        // APP更新的服务
        startService(new Intent(this, APPUpdateService.class));

        // 没有定位结果或定位失败时，重新开始定位
        BDLocation location = LocationUtil.getInstance().getLocation();
        // Location is restarted when nothing is cached or when the cached result's type is one of
        // the three listed codes; any other type keeps the current fix.
        if (location != null) {
            if (location.getLocType() == 167 || location.getLocType() == 63 || location.getLocType() == 62) {
                LocationUtil.getInstance().start();
            }
        } else {
            LocationUtil.getInstance().start();
        }

    }

    /**
     * 页面埋点
     */
    @Override
    protected void trackCurrentPageOpen() {

        // Picks the tracking page from currentTabIndex. Position 3 always reports Page_Feedback,
        // even when the VIP or butler fragment fills that slot, and an index outside 0 to 4
        // reports nothing.
        if (currentTabIndex == 0) {
            // 首页
            trackPageOpen(TrackingEvent.Page_Home);
            // 技术资讯
        } else if (currentTabIndex == 1) {
            trackPageOpen(TrackingEvent.Page_News);
            // 商城
        } else if (currentTabIndex == 2) {
            trackPageOpen(TrackingEvent.Page_Shop);
            // 技术咨询
        } else if (currentTabIndex == 3) {
            trackPageOpen(TrackingEvent.Page_Feedback);
            // 个人中心
        } else if (currentTabIndex == 4) {
            trackPageOpen(TrackingEvent.Page_User);
        }
    }

    /**
     * 关闭页面埋点
     */
    @Override
    protected void trackCurrentPageClose(long duration) {
        // Base close tracking runs first, then the close event for the current tab, using the same
        // duration.
        super.trackCurrentPageClose(duration);

        if (currentTabIndex == 0) {
            // 首页
            trackPageClose(TrackingEvent.Page_Home, duration);
            // 技术资讯
        } else if (currentTabIndex == 1) {
            trackPageClose(TrackingEvent.Page_News, duration);
            // 商城
        } else if (currentTabIndex == 2) {
            trackPageClose(TrackingEvent.Page_Shop, duration);
            // 技术咨询
        } else if (currentTabIndex == 3) {
            trackPageClose(TrackingEvent.Page_Feedback, duration);
            // 个人中心
        } else if (currentTabIndex == 4) {
            trackPageClose(TrackingEvent.Page_User, duration);
        }
    }

    @Override
    public void onBackPressed() {
        // Exiting takes two presses within 2000 ms. On the second press the weather data held by
        // LocationUtil is cleared before the normal back handling runs.
        if (isBackPressedOnce) {
            LocationUtil.getInstance().setLocWeather(null);
            super.onBackPressed();
        } else {
            ToastUtils.showShortToast(this, "再次点击返回退出");
            // The reset is posted on the root view, and both the posted runnable and this method
            // run on the main thread, so setting the flag after posting cannot race with the
            // reset.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 2000毫秒后被执行
                    isBackPressedOnce = false;
                }
            }, 2000);
            // Marks the first press; a second press arriving before the posted runnable clears
            // this flag takes the exit branch.
            isBackPressedOnce = true;
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 选项卡切换管理
    ///////////////////////////////////////////////////////////////////////////

    private void showFragment(int index) {
        // Every switch is one transaction: hide every tab fragment that exists, then add the
        // target on first use or show it again. Because of this, exactly one tab fragment is
        // visible afterwards, and an index outside 0 to 4 leaves all of them hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding covers the VIP, butler and feedback fragments alike, so a slot-3 fragment left
        // over from an earlier user type cannot stay visible.
        hideAllFragments(transaction);

        switch (index) {
            case 0:
                if (this.homeFragment == null) {
                    this.homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fragment, this.homeFragment);

                } else {
                    transaction.show(this.homeFragment);
                }
                break;
            case 1:
                if (this.newsFragment == null) {
                    this.newsFragment = NewsHomeFragment.newInstance();
                    transaction.add(R.id.fragment, this.newsFragment);
                } else {
                    transaction.show(this.newsFragment);
                }
                break;
            case 2:
                if (this.shopFragment == null) {
                    this.shopFragment = GoodsListFragment.newInstance();
                    transaction.add(R.id.fragment, this.shopFragment);
                } else {
                    transaction.show(this.shopFragment);
                }
                break;
            case 3:
                // Slot 3 depends on userType2 at the moment it is shown: the VIP id gives
                // VipMainFragment, the management id gives ManagementFragment, and any other value
                // gives FeedbackFragment. Each has its own cached field, so a change of user type
                // only takes effect after refreshTabs clears them.
                int userType2 = User.getInstance(this).getUserType2();

                if (userType2 == UserType.vip.id) {
                    if (this.vipFragment == null) {
                        this.vipFragment = VipMainFragment.newInstance();
                        transaction.add(R.id.fragment, this.vipFragment);
                    } else {
                        transaction.show(this.vipFragment);
                    }
                } else if (userType2 == UserType.management.id) {
                    if (this.managementFragment == null) {
                        this.managementFragment = ManagementFragment.newInstance();
                        transaction.add(R.id.fragment, this.managementFragment);
                    } else {
                        transaction.show(this.managementFragment);
                    }
                } else {
                    if (this.feedbackFragment == null) {
                        this.feedbackFragment = FeedbackFragment.newInstance();
                        transaction.add(R.id.fragment, this.feedbackFragment);
                    } else {
                        transaction.show(this.feedbackFragment);
                    }
                }

                break;
            case 4:
                if (this.userFragment == null) {
                    this.userFragment = UserFragment.newInstance();
                    transaction.add(R.id.fragment, this.userFragment);
                } else {
                    transaction.show(this.userFragment);
                }
                break;
        }
        // Allowing state loss lets this run from network callbacks that may arrive after the
        // activity's state has been saved, without throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that were created are hidden; a null field means that tab has not been opened
     * since the last removeTabFragments.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (this.homeFragment != null) {
            transaction.hide(this.homeFragment);
        }
        if (this.newsFragment != null) {
            transaction.hide(this.newsFragment);
        }
        if (this.shopFragment != null) {
            transaction.hide(this.shopFragment);
        }
        if (this.feedbackFragment != null) {
            transaction.hide(this.feedbackFragment);
        }
        if (this.vipFragment != null) {
            transaction.hide(this.vipFragment);
        }
        if (this.managementFragment != null) {
            transaction.hide(this.managementFragment);
        }
        if (this.userFragment != null) {
            transaction.hide(this.userFragment);
        }
    }

    private void removeTabFragments() {
        // Clears every cached tab fragment so the next showFragment creates new instances, which
        // picks up the new crop and user type.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (this.homeFragment != null) {
            transaction.remove(this.homeFragment);
            this.homeFragment = null;
        }
        if (this.newsFragment != null) {
            transaction.remove(this.newsFragment);
            this.newsFragment = null;
        }
        if (this.shopFragment != null) {
            transaction.remove(this.shopFragment);
            this.shopFragment = null;
        }
        if (this.feedbackFragment != null) {
            transaction.remove(this.feedbackFragment);
            this.feedbackFragment = null;
        }
        if (this.vipFragment != null) {
            transaction.remove(this.vipFragment);
            this.vipFragment = null;
        }
        if (this.managementFragment != null) {
            transaction.remove(this.managementFragment);
            this.managementFragment = null;
        }
        if (this.userFragment != null) {
            transaction.remove(this.userFragment);
            this.userFragment = null;
        }
        // The removals are applied synchronously, so they are finished before refreshTabs begins
        // the transaction that adds the current tab again.
        transaction.commitNowAllowingStateLoss();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 选项卡切换管理
    ///////////////////////////////////////////////////////////////////////////

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer tab index set on the tab's view in initViews.
            int tabIndex = (int) v.getTag();

            // 首页
            if (tabIndex == 0) {
                // 点击当前的选项卡才发送消息
                if (tabIndex == currentTabIndex) {
                    // Refresh messages are posted only when the clicked index equals
                    // currentTabIndex, and each carries the current cropData. Changing which
                    // fragment is shown is left to the OnTabSelectedListener.
                    EventBus.getDefault().post(new MessageEvent("home_tab_page_refresh", cropData));
                }
                // 技术资讯
            } else if (tabIndex == 1) {
                // 点击当前的选项卡才发送消息
                if (tabIndex == currentTabIndex) {
                    EventBus.getDefault().post(new MessageEvent("news_tab_page_refresh", cropData));
                }
                // 商城
            } else if (tabIndex == 2) {
                // 点击当前的选项卡才发送消息
                if (tabIndex == currentTabIndex) {
                    EventBus.getDefault().post(new MessageEvent("shop_tab_page_refresh", cropData));
                }
                // 技术咨询
            } else if (tabIndex == 3) {
                // 点击当前的选项卡才发送消息
                if (tabIndex == currentTabIndex) {
                    // For slot 3, the refresh message name follows the same user-type choice as
                    // showFragment, so it reaches whichever of the three fragments is showing.
                    int userType2 = User.getInstance(v.getContext()).getUserType2();
                    if (userType2 == UserType.vip.id) {
                        EventBus.getDefault().post(new MessageEvent("vip_tab_page_refresh", cropData));
                    } else if (userType2 == UserType.management.id) {
                        EventBus.getDefault().post(new MessageEvent("management_tab_page_refresh", cropData));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("consult_tab_page_refresh", cropData));
                    }
                }

                // 个人中心
            } else if (tabIndex == 4) {
                // 点击当前的选项卡才发送消息
                if (tabIndex == currentTabIndex) {
                    EventBus.getDefault().post(new MessageEvent("user_tab_page_refresh", cropData));
                }
            }
        }
    };

    @Override
    protected void initViews() {
        binding.setWorkBench(this);

        // Clearing both the view list and the tabs lets initViews run again without duplicating
        // tabs, and keeps tabViews in the same order as the tab positions.
        tabViews.clear();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // createTabView styles the view straight away through updateTabStyle, which reads
            // cropData, so cropData has to be set before initViews runs.
            View customView = createTabView(i);
            tab.setCustomView(customView);
            tab.setTag(i);
            tabViews.add(customView);

            // The custom view's parent is the tab's own view. It gets the same index tag and the
            // shared click listener, so tabClickListener can tell which position was tapped.
            View tabView = (View) tab.getCustomView().getParent();
            tabView.setTag(i);
            tabView.setOnClickListener(tabClickListener);
            binding.tabLayout.addTab(tab);
        }

        // Selection is the single place where currentTabIndex changes; reselection is ignored
        // here, and a repeated tap is handled by tabClickListener's refresh message.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    // The Integer check skips any tab whose tag was not set as an index by the
                    // loop above.
                    currentTabIndex = (int) tag;
                    showFragment(currentTabIndex);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //设置第一个Tab被选中
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        // The first tab added to a TabLayout is already selected before this listener was
        // registered, so this select() counts as a reselection rather than a selection.
        if (tab != null) {
            tab.select();
        }
        // Because that select() does not reach onTabSelected, this explicit call is what adds the
        // home fragment on startup.
        showFragment(0);


        // 设置反馈按钮是否显示
        loadFeedbackButton();
    }

    private void refreshTabs() {
        // tabViews follows tab order, so the counter gives each view its position for styling.
        int i = 0;
        for (View review : tabViews) {
            updateTabStyle(i, (TextView) review.findViewById(R.id.tv_text), (ImageView) review.findViewById(R.id.icon));
            i++;
        }
        // 销毁上一个页面
        removeTabFragments();
        // Runs after every VIP and butler check, so slot 3 is built again as the VIP, butler or
        // feedback fragment that matches the new user type.
        showFragment(currentTabIndex);
    }

    public View createTabView(int index) {
        // Inflated without a parent; the tab that receives it through setCustomView supplies the
        // container.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_work_bench, null);
        TextView tvText = view.findViewById(R.id.tv_text);
        ImageView icon = view.findViewById(R.id.icon);
        // 更新样式
        updateTabStyle(index, tvText, icon);
        return view;
    }

    private void updateTabStyle(int index, TextView tvText, ImageView icon) {
        // The text colour and icon both come from the crop ID. An unknown crop ID keeps the orange
        // default text colour and the default icon for the tab.
        int cropID = cropData.getCropID();

        // 设置选中文字颜色
        int textColorResId = R.color.tab_work_bench_text_color_orange;
        if (cropID == CropType.ORANGES.getId()) {
            textColorResId = R.color.tab_work_bench_text_color_orange;
        } else if (cropID == CropType.STRAWBERRY.getId()) {
            textColorResId = R.color.tab_work_bench_text_color_strawberry;
        } else if (cropID == CropType.GRAPE.getId()) {
            textColorResId = R.color.tab_work_bench_text_color_grape;
        } else if (cropID == CropType.VEGETABLE.getId()) {
            textColorResId = R.color.tab_work_bench_text_color_vegetable;
        } else if (cropID == CropType.MANGO.getId()) {
            textColorResId = R.color.tab_work_bench_text_color_mango;
        }
        // A colour state list is applied, so the text colour can change with the tab's state, such
        // as when it is selected.
        tvText.setTextColor(getResources().getColorStateList(textColorResId));


        // Text and icon are chosen per tab position; positions 0, 1, 2 and 4 have fixed text,
        // while position 3 depends on the user type as well.
        if (index == 0) {
            // 文本
            tvText.setText(getString(R.string.str_tab_home));
            // 图标
            if (cropID == CropType.ORANGES.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector);
            } else if (cropID == CropType.STRAWBERRY.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector_red);
            } else if (cropID == CropType.GRAPE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector_purple);
            } else if (cropID == CropType.VEGETABLE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector_green);
            } else if (cropID == CropType.MANGO.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector_yellow_mango);
            } else {
                icon.setImageResource(R.drawable.tab_work_bench_home_selector);
            }
        } else if (index == 1) {
            // 文本
            tvText.setText(getString(R.string.str_tab_news));
            // 图标
            if (cropID == CropType.ORANGES.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector);
            } else if (cropID == CropType.STRAWBERRY.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector_red);
            } else if (cropID == CropType.GRAPE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector_purple);
            } else if (cropID == CropType.VEGETABLE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector_green);
            } else if (cropID == CropType.MANGO.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector_yellow_mango);
            } else {
                icon.setImageResource(R.drawable.tab_work_bench_news_selector);
            }
        } else if (index == 2) {
            // 文本
            tvText.setText(getString(R.string.str_tab_shop));
            // 图标
            if (cropID == CropType.ORANGES.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector);
            } else if (cropID == CropType.STRAWBERRY.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector_red);
            } else if (cropID == CropType.GRAPE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector_purple);
            } else if (cropID == CropType.VEGETABLE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector_green);
            } else if (cropID == CropType.MANGO.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector_yellow_mango);
            } else {
                icon.setImageResource(R.drawable.tab_work_bench_pintuan_selector);
            }
        } else if (index == 3) {
            // Both VIP and butler users get the VIP tab text and icon. updateFeedbackBadge later
            // checks this text to decide whether the badge may show.
            int userType2 = User.getInstance(this).getUserType2();

            // 根据用户信息
            if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                // 文本
                tvText.setText(getString(R.string.str_tab_vip));
            } else {
                // 文本
                tvText.setText(getString(R.string.str_tab_consult));
            }

            // For an unknown crop ID the feedback icon is used even when the text says VIP,
            // because the final else branch does not check the user type.
            if (cropID == CropType.ORANGES.getId()) {
                if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                    icon.setImageResource(R.drawable.tab_work_bench_vip_selector);
                } else {
                    // 图标
                    icon.setImageResource(R.drawable.tab_work_bench_feedback_selector);
                }
            } else if (cropID == CropType.STRAWBERRY.getId()) {
                if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                    icon.setImageResource(R.drawable.tab_work_bench_vip_selector_red);
                } else {
                    // 图标
                    icon.setImageResource(R.drawable.tab_work_bench_feedback_selector_red);
                }
            } else if (cropID == CropType.GRAPE.getId()) {
                if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                    icon.setImageResource(R.drawable.tab_work_bench_vip_selector_purple);
                } else {
                    // 图标
                    icon.setImageResource(R.drawable.tab_work_bench_feedback_selector_purple);
                }
            } else if (cropID == CropType.VEGETABLE.getId()) {
                if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                    icon.setImageResource(R.drawable.tab_work_bench_vip_selector_green);
                } else {
                    // 图标
                    icon.setImageResource(R.drawable.tab_work_bench_feedback_selector_green);
                }
            } else if (cropID == CropType.MANGO.getId()) {
                if (userType2 == UserType.vip.id || userType2 == UserType.management.id) {
                    icon.setImageResource(R.drawable.tab_work_bench_vip_selector_yellow_mango);
                } else {
                    // 图标
                    icon.setImageResource(R.drawable.tab_work_bench_feedback_selector_yellow_mango);
                }
            } else {
                // 图标
                icon.setImageResource(R.drawable.tab_work_bench_feedback_selector);
            }
        } else if (index == 4) {
            // 文本
            tvText.setText(getString(R.string.str_tab_person));
            // 图标
            if (cropID == CropType.ORANGES.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector);
            } else if (cropID == CropType.STRAWBERRY.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector_red);
            } else if (cropID == CropType.GRAPE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector_purple);
            } else if (cropID == CropType.VEGETABLE.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector_green);
            } else if (cropID == CropType.MANGO.getId()) {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector_yellow_mango);
            } else {
                icon.setImageResource(R.drawable.tab_work_bench_user_selector);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 事件处理
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent message) {
        // String tags select tab positions: shop_tab gives 2, technology_class_tab 1, home_tab 0,
        // feedback_tab 3 and user_tab 4. UpdateCrop carries the new CropData in the message's tag.
        String tag = message.getMessage();

        if (tag.equals("shop_tab")) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
            if (tab != null) {
                tab.select();
            }
        } else if (tag.equals("technology_class_tab")) {

            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);

            if (tab != null) {
                tab.select();
            }

        } else if (tag.equals("home_tab")) {

            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);

            if (tab != null) {
                tab.select();
            }

        } else if (tag.equals("feedback_tab")) {

            TabLayout.Tab tab = binding.tabLayout.getTabAt(3);

            if (tab != null) {
                tab.select();
            }

        } else if (tag.equals("user_tab")) {

            TabLayout.Tab tab = binding.tabLayout.getTabAt(4);

            if (tab != null) {
                tab.select();
            }

        } else if (tag.equals("UpdateCrop")) {
            // 切换作物

            // 取出作物对象
            CropData newCropData = (CropData) message.getTag();
            // 上次的ID与新的ID一致就不处理
            if (newCropData.getCropID() == cropData.getCropID()) {
                // A crop whose ID matches the current one is ignored, which avoids a theme reset,
                // the VIP checks and a rebuild of every fragment.
                return;
            }

            // Applying the new crop resets the user type, restyles the tabs and starts the VIP
            // check, which ends in refreshTabs.
            applyCropTheme(newCropData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(ActivityFinishAllEvent messageEvent) {
        // The update library's finish-all event closes every activity kept by ActivityStackUtils.
        ActivityStackUtils.finishAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(FeedbackFragment.FeedbackPlaceholder event) {
        // applyCropTheme posts this same event type, so a crop change also reloads the badge count
        // here.
        loadFeedbackUnreadNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(UserFragment.UserEvent event) {
        // A user change reruns the VIP and butler checks, and every outcome of those checks ends
        // in refreshTabs.
        checkUserVip();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 请求处理
    ///////////////////////////////////////////////////////////////////////////

    private void initData() {
    }


    /**
     * 获取作物列表
     */
    private void loadCropList() {
        // The loading dialog is dismissed on both success and failure; an empty item list shows no
        // error and applies no crop.
        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("VersionCode", "20210107");
        // The request carries the fixed VersionCode value set above, and the reply is a list
        // wrapper of CropData.
        WebService.get().post(this, "CropVarietyService.svc/GetCropNameList", params, new GsonResponseHandler<MainListObj<CropData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropData> response) {

                handleCropList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            private void handleCropList(int statusCode, MainListObj<CropData> response) {
                dismissLoadingDialog();

                // A null response shows a failure toast, and cropDataList stays null so the next
                // onStart asks again.
                if (response != null) {
                    // The field is set before the size check, so an empty list stops further
                    // retries even though no crop is applied.
                    cropDataList = response.getItems();
                    if (cropDataList != null && cropDataList.size() > 0) {
                        pickCropFromList(response.getItems());
                    }
                } else {
                    ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_failure));
                }
            }
        });
    }

    /**
     * 从服务端读取的所有作物里面选出一个作物使用
     *
     * @param cropList 服务端返回的作物列表
     */
    private void pickCropFromList(List<CropData> cropList) {
        // Tracks whether the crop User returns is still present in the server's list.
        boolean storedCropFound = false;

        // The first server entry is passed along with the context; the returned crop is only used
        // for its ID in the loop below.
        CropData cropData = User.getInstance().getCropData(this, cropList.get(0));

        // The matching server entry, not the object User returned, is what gets applied. For
        // example, with server IDs [1, 2, 3] and a stored ID of 2, entry 2 is applied; with a
        // stored ID of 5 nothing matches and entry 1 is applied below.
        for (CropData data : cropList) {
            if (data.getCropID() == cropData.getCropID()) {
                storedCropFound = true;

                applyCropTheme(data);

                break;
            }
        }
        // Falls back to the server's first crop whenever the remembered crop is missing from the
        // list.
        if (!storedCropFound) {
            applyCropTheme(cropList.get(0));
        }
    }

    private void applyCropTheme(CropData data) {
        // 根据作物选择主题
        int themeId = R.style.AppTheme;
        // The theme follows the crop ID, and IDs outside the five known crops keep AppTheme.
        if (data.getCropID() == CropType.ORANGES.getId()) {
            themeId = R.style.AppTheme;
        } else if (data.getCropID() == CropType.STRAWBERRY.getId()) {
            themeId = R.style.AppThemeStrawberry;
        } else if (data.getCropID() == CropType.GRAPE.getId()) {
            themeId = R.style.AppThemeGrape;
        } else if (data.getCropID() == CropType.VEGETABLE.getId()) {
            themeId = R.style.AppThemeVegetable;
        } else if (data.getCropID() == CropType.MANGO.getId()) {
            themeId = R.style.AppThemeMango;
        }
        // The theme id is stored on the crop object, so every holder of this CropData (the field,
        // SpCache under the key cropData and User) sees the same theme.
        data.setThemeId(themeId);
        // 保存作物
        this.cropData = data;
        SpCache.put(this, "cropData", data);

        User.getInstance().setCropData(data);
        // setTheme on a running activity affects views inflated afterwards. Right after it,
        // userType2 is reset to 0, so the restyle below and any slot-3 display until the checks
        // finish use that value.
        setTheme(data.getThemeId());

        // 默认用户
        User.getInstance(this).setUserType2(0);

        // 更新选项卡样式
        int i = 0;
        // Restyles all five tab views in place with the new crop; the fragments themselves are
        // rebuilt later, when checkUserVip reaches refreshTabs.
        for (View view : tabViews) {
            updateTabStyle(i, (TextView) view.findViewById(R.id.tv_text), (ImageView) view.findViewById(R.id.icon));
            i++;
        }

        // 检查用户vip
        checkUserVip();

        // 服务器更新作物
        updateCropOnServer(data.getCropID());

        // 发送广播给技术咨询界面更新
        EventBus.getDefault().post(new FeedbackFragment.FeedbackPlaceholder());
    }

    /*
     * 修改服务器中用户的作物
     *
     * */
    private void updateCropOnServer(int cropID) {
        // Nothing is done with the result either way, so a failed update is silent and does not
        // change the crop applied locally.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropID);
        params.put("UserOpenID", User.getInstance(this).getDeviceID());
        // The device id is sent under the key UserOpenID.
        WebService.get().post(this, "MobileAccountService.svc/MobileUpdateCrop", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String response) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /*
     *  获取用户未读反馈数量
     * */
    private void loadFeedbackUnreadNum() {

        // Uses the current crop's ID, so cropData must already be set when this runs, including
        // from onStart.
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("CropID", cropData.getCropID());
        WebService.get().post(this, "DeepLearningService.svc/GetUserFeedbackUnreadNum", params, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, org.json.JSONObject response) {
                if (response != null) {
                    // optInt returns 0 when TotalNum is missing, which hides the badge.
                    int totalNum = response.optInt("TotalNum");
                    updateFeedbackBadge(totalNum);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /*
     * 修改咨询支持显示数量
     *
     * */
    private void updateFeedbackBadge(int totalNum) {
        try {
            // Index 3 of tabViews is the consult/VIP slot. If fewer than four tab views exist yet,
            // get(3) throws and the catch only logs.
            TextView tvCount = tabViews.get(3).findViewById(R.id.tv_count);
            TextView tvText = tabViews.get(3).findViewById(R.id.tv_text);
            if (tvText != null) {
                // The badge shows only while the slot shows the consult text and the count is
                // above zero, so VIP and butler users never see it. For example, a count of 4
                // shows it for a regular user and hides it for a VIP.
                if (tvText.getText().toString().equals(getString(R.string.str_tab_consult))) {
                    tvCount.setVisibility(totalNum > 0 ? View.VISIBLE : View.GONE);
                } else {
                    tvCount.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            logMessage("");
        }
    }

    /**
     * 检查用户是否vip
     */
    private void checkUserVip() {
        // A user without a guid skips both server checks; refreshTabs then rebuilds the tabs with
        // whatever userType2 currently holds.
        if (!User.getInstance(this).hasUserGuid()) {
            refreshTabs();
        } else {
            // This dialog stays up through the butler check when the user is not VIP, and that
            // check dismisses it.
            showLoadingDialog(getString(R.string.str_loading));

            Map<String, Object> params = new HashMap<>();
            params.put("CropID", cropData.getCropID());
            params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
            // The user guid is sent under the key PhoneDeviceID together with the current crop ID.
            WebService.get().post("AccountManagerService.svc/CheckUserVip", params, new GsonResponseHandler<Submit>() {

                @Override
                public void onSuccess(int statusCode, Submit response) {
                    handleVipCheck(statusCode, response);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // On failure the type is left as it was and the tabs are rebuilt anyway, so
                    // the screen never waits on this call.
                    dismissLoadingDialog();
                    refreshTabs();
                }

                private void handleVipCheck(int statusCode, Submit response) {
                    // A VIP result stops the chain here; any other result passes on to the butler
                    // check with the loading dialog still showing.
                    if (response.isSuccess()) {
                        dismissLoadingDialog();
                        User.getInstance(WorkBenchActivity.this).setUserType2(UserType.vip.id);
                        refreshTabs();
                    } else {
                        //如果检查返回不是VIP，继续检查用户管家
                        checkUserButler();
                    }
                }
            });
        }
    }

    /**
     * 检查用户是否管家
     */
    private void checkUserButler() {
        // Runs only after a non-VIP answer and uses the same crop and user-guid parameters as the
        // VIP check.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        WebService.get().post("AccountManagerService.svc/CheckUserButler", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleButlerCheck(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                refreshTabs();
            }

            private void handleButlerCheck(int statusCode, Submit response) {
                // The dialog opened by checkUserVip is closed here on success, and in onFailure.
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    User.getInstance(WorkBenchActivity.this).setUserType2(UserType.management.id);
                }
                // Every outcome rebuilds the tabs; when the user is not a butler, userType2 keeps
                // its earlier value, which is 0 after a crop change.
                refreshTabs();
            }
        });
    }


    /*
     * 获取红包优惠券
     *
     * */
    private void loadRedBagCoupons() {
        // The last step of the coupon chain: it appends server red bags behind any rule-coupon
        // entry already queued, so a rule popup is shown first.
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post(getApplicationContext(), "CouponService.svc/GetUserRedBagCoupon", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String redBagJsonStr) {

                // 判断返回结果
                if (!TextUtils.isEmpty(redBagJsonStr)) {
                    // The body is parsed as a JSON array of RedBagCouponList. An empty body adds
                    // nothing but still falls through to display the queue.
                    List<RedBagCouponList> bagCouponLists = JSON.parseArray(redBagJsonStr, RedBagCouponList.class);
                    // 添加到弹窗列表
                    if (bagCouponLists != null && bagCouponLists.size() > 0) {
                        // Kept non-null here so the adds below work even if the list was never
                        // created.
                        if (redBagList == null) {
                            redBagList = new ArrayList<>();
                        }
                        // 添加到列表中
                        for (RedBagCouponList bagCoupon : bagCouponLists) {
                            HomeRedBagData data = new HomeRedBagData();
                            data.setCouponGroupGuid(bagCoupon.getCouponGroupGuid());
                            data.setRedBagName(bagCoupon.getCopywriting());
                            data.setRedBagValue(bagCoupon.getCouponTotal());
                            data.setRadioCouponActive(bagCoupon.getRadioCouponActive());
                            data.setCouponPopupImage(bagCoupon.getCouponPopupImage());
                            redBagList.add(data);
                        }
                    }
                }

                // Displays whatever is queued after success, and the failure path does the same,
                // so a rule-coupon entry still appears if this request fails.
                showRedBagDialogs(redBagList);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);

                showRedBagDialogs(redBagList);
            }
        });
    }


    /*
     * 获取规则券弹窗
     *
     * */
    private void loadRuleCouponPopup() {
        // The rule popup is fetched only for a logged-out user with a cached rule guid; otherwise
        // the chain goes straight to the red-bag request.
        String userGuid = User.getInstance(this).getUserGuid();
        String ruleGuid = User.getInstance(this).getRuleGuid();

        // 用户已登录或没有ruleGuid时，直接获取红包优惠券
        if (!TextUtils.isEmpty(userGuid) || TextUtils.isEmpty(ruleGuid)) {
            loadRedBagCoupons();
            return;
        }

        // 用户未登录且有缓存的规则guid，则获取是否弹窗
        Map<String, Object> params = new HashMap<>();
        // The device id and the cached rule guid decide on the server whether this rule popup has
        // already been shown.
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("RuleGuid", ruleGuid);
        WebService.get().post("CouponService.svc/GetUserRuleCouponPopup", params, new GsonResponseHandler<RuleCoupon>() {
            @Override
            public void onSuccess(int statusCode, RuleCoupon response) {
                handleRuleCoupon(statusCode, response);
            }

            private void handleRuleCoupon(int statusCode, RuleCoupon response) {
                /*
                 * 弹窗次数：0未弹窗，大于0已弹窗
                 *
                 * */
                if (response != null) {
                    // Only AlreadyShow equal to 0 queues an entry, and then only when the rule
                    // details have at least one item.
                    if (response.getAlreadyShow() == 0) {
                        // 获取详情信息
                        MainListObj<RuleCoupon.RuleDetailsBean> ruleDetails = response.getRuleDetails();
                        if (ruleDetails != null) {
                            List<RuleCoupon.RuleDetailsBean> items = ruleDetails.getItems();
                            if (items != null && items.size() > 0) {
                                if (redBagList == null) {
                                    redBagList = new ArrayList<>();
                                }
                                // 只取第一条数据
                                RuleCoupon.RuleDetailsBean detailsBean = items.get(0);
                                // The entry has a rule guid and no coupon group guid, so clicking
                                // it takes the rule-claim path. Its value is empty and its image
                                // comes from the first detail item only.
                                HomeRedBagData data = new HomeRedBagData();
                                data.setRuleGuid(response.getRuleGuid());
                                data.setRedBagName(response.getRuleName());
                                data.setRedBagValue("");
                                // 设置广告图
                                data.setCouponPopupImage(detailsBean.getCouponPopupImage());
                                redBagList.add(data);
                            }
                        }
                    }
                }

                // Success, with or without a queued entry, and failure both continue to the
                // red-bag request, so that request always runs after this one.
                loadRedBagCoupons();
            }

            @Override
            public void onFailure(int statusCode, String errorString) {
                logMessage(errorString);

                // A failed rule request queues nothing but still continues the chain.
                loadRedBagCoupons();
            }
        });

    }


    /*
     * 领取优惠券分组
     *
     * */
    private void receiveCouponGroup(String couponGroupGuid) {
        // Called only with a logged-in user, either directly from the dialog or after login
        // returns.
        showLoadingDialog(getString(R.string.str_begin_receive), true);

        Map<String, Object> params = new HashMap<>();
        // The user guid goes under PhoneDeviceID and the phone device id under DeviceID.
        params.put("PhoneDeviceID", User.getInstance(WorkBenchActivity.this).getUserGuid());
        params.put("DeviceID", User.getInstance(WorkBenchActivity.this).getPhoneDeviceID());
        params.put("CouponGroupGuid", couponGroupGuid);
        WebService.get().post("CouponService.svc/GetCouponGroup", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleReceiveResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_failure));

                dismissRedBagDialog();
                // 跳转我的优惠券页面
                startActivity(new Intent(WorkBenchActivity.this, CouponActivity.class));
            }

            private void handleReceiveResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                dismissRedBagDialog();
                // Every reply closes both dialogs. Success shows the success text, a refusal shows
                // the server's status text if there is any, and a null reply shows the failure
                // text; CouponActivity opens in every case.
                if (response != null) {
                    if (response.isSuccess()) {
                        ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_success));
                    } else {
                        // A refusal with an empty status text shows no toast at all.
                        String statusText = response.getStatusText();
                        if (!TextUtils.isEmpty(statusText)) {
                            ToastUtils.showShortToast(WorkBenchActivity.this, statusText);
                        }
                    }
                } else {
                    ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_failure));
                }

                // 跳转我的优惠券页面
                startActivity(new Intent(WorkBenchActivity.this, CouponActivity.class));
            }
        });
    }

    /*
     * 领取规则券（规则券-规则券组）
     *
     * */
    private void receiveRuleCouponGroup(String ruleGuid) {
        String userGuid = User.getInstance(WorkBenchActivity.this).getUserGuid();
        // Both the rule guid and a logged-in user are required; without either, a failure toast is
        // shown and no request is sent.
        if (TextUtils.isEmpty(ruleGuid) || TextUtils.isEmpty(userGuid)) {
            ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_operation_failure));
            return;
        }

        showLoadingDialog(getString(R.string.str_begin_receive), true);

        Map<String, Object> params = new HashMap<>();
        params.put("RuleGuid", ruleGuid);
        params.put("PhoneDeviceID", userGuid);
        // Unlike the coupon-group claim, only the rule guid and the user guid are sent, with no
        // device id.
        WebService.get().post("CouponService.svc/GetRuleCouponGroup", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleReceiveResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_failure));

                dismissRedBagDialog();
                // 跳转我的优惠券页面
                startActivity(new Intent(WorkBenchActivity.this, CouponActivity.class));
            }

            private void handleReceiveResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                dismissRedBagDialog();
                if (response != null) {
                    if (response.isSuccess()) {
                        ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_success));
                    } else {
                        String statusText = response.getStatusText();
                        if (!TextUtils.isEmpty(statusText)) {
                            ToastUtils.showShortToast(WorkBenchActivity.this, statusText);
                        }
                    }
                } else {
                    ToastUtils.showShortToast(WorkBenchActivity.this, getString(R.string.str_get_failure));
                }

                // 跳转我的优惠券页面
                startActivity(new Intent(WorkBenchActivity.this, CouponActivity.class));
            }
        });
    }


    /*
     * 设备绑定优惠券
     *
     * */
    private void bindDeviceRedBag(String couponGroupGuid) {
        // Reached only after login returns with a saved request type of 30; an empty group guid
        // sends nothing.
        if (TextUtils.isEmpty(couponGroupGuid)) {
            return;
        }

        // The same user and device parameters as receiveCouponGroup, sent to a different endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("CouponGroupGuid", couponGroupGuid);
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("DeviceID", User.getInstance(this).getPhoneDeviceID());
        WebService.get().post("CouponService.svc/SetDeviceRegBagToUser", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleBindResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleBindResult(int statusCode, Submit response) {
                // The result is only logged: no toast is shown and CouponActivity is not opened,
                // unlike the claim paths.
                if (response != null) {
                    logMessage("");
                }
            }
        });
    }


    /**
     * 顺序浏览对话框
     */
    private void showRedBagDialogs(List<HomeRedBagData> redBags) {
        // Shows only the head of the queue. The close button removes that head and the callback
        // calls this method again, so entries appear one after another until the list is empty.
        dismissRedBagDialog();
        if (redBags != null && redBags.size() > 0) {
            // The head stays in the list while its dialog is open; it is removed only by close, by
            // a logged-in claim or by a successful login result.
            HomeRedBagData data = redBags.get(0);
            showRedBagDialog(data.getCouponGroupGuid(), data.getRuleGuid(),
                    data.getRadioCouponActive(), data.getCouponPopupImage(),
                    new IntegralCallback() {
                        @Override
                        public void execute() {
                            // The close handler has already removed the head, so this recursion
                            // shows the next entry and stops when none are left.
                            if (redBags.size() > 0) {
                                showRedBagDialogs(redBags);
                            }
                        }
                    });
        }
    }


    /**
     * 展示红包弹窗
     */
    private void showRedBagDialog(final String couponGroupGuid, final String ruleGuid,
                                  final int requestType,
                                  final String couponPopupImage, final IntegralCallback callback) {
        // An entry with neither a coupon group guid nor a rule guid shows no dialog, and nothing
        // is removed from the queue.
        if (TextUtils.isEmpty(couponGroupGuid) && TextUtils.isEmpty(ruleGuid)) {
            return;
        }

        // Each call inflates a new binding and replaces redBagDialog, which is why callers dismiss
        // the old dialog first.
        HomeRedEnvelopeDialogBinding dialogBinding = HomeRedEnvelopeDialogBinding.inflate(LayoutInflater.from(this), null, false);

        // 创建dialog
        redBagDialog = createFullScreenDialog(this, dialogBinding.getRoot(), false);

        // 图片数据
        ImageBindings.bindLoadImgNormal(dialogBinding.ivAd, couponPopupImage);

        // 点击关闭
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭
                dismissRedBagDialog();
                // 移除一个
                if (callback != null) {
                    try {
                        // redBagList is the list the callback checks, because both callers of
                        // showRedBagDialogs pass redBagList itself.
                        redBagList.remove(0);
                    } catch (Exception e) {
                        logMessage("");
                    }
                    // Showing the next entry happens only from this close handler; the claim paths
                    // below do not call it.
                    callback.execute();
                }
            }
        });

        // 点击广告栏
        dialogBinding.layoutAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断用户是否登录
                String userGuid = User.getInstance(WorkBenchActivity.this).getUserGuid();
                // A coupon group guid takes precedence over a rule guid when both are set.
                if (!TextUtils.isEmpty(couponGroupGuid)) {
                    // 用户未登录去登录
                    if (TextUtils.isEmpty(userGuid)) {
                        // 关闭
                        dismissRedBagDialog();
                        // 保存数据
                        pendingCouponGroupGuid = couponGroupGuid;
                        // requestType is only used after a login round trip, where 30 chooses
                        // bindDeviceRedBag; a logged-in user always goes to receiveCouponGroup.
                        pendingRequestType = requestType;
                        // 去登陆
                        ARouter.getInstance()
                                .build("/activity/LoginActivity")
                                .withBoolean("is_result", true) // 是否需要返回结果
                                .navigation(WorkBenchActivity.this, 10000);
                    } else {
                        // 领取优惠券
                        // 移除一个
                        try {
                            // The head is removed before the request, so a failed claim does not
                            // show the same entry again.
                            redBagList.remove(0);
                        } catch (Exception e) {
                            logMessage("");
                        }
                        // The red-bag dialog stays open until the claim replies, and both reply
                        // paths dismiss it.
                        receiveCouponGroup(couponGroupGuid);
                    }
                } else if (!TextUtils.isEmpty(ruleGuid)) {
                    // 用户未登录去登录
                    if (TextUtils.isEmpty(userGuid)) {
                        // 关闭
                        dismissRedBagDialog();
                        // 保存数据
                        pendingRuleGuid = ruleGuid;
                        // 去登陆
                        ARouter.getInstance()
                                .build("/activity/LoginActivity")
                                .withBoolean("is_result", true) // 是否需要返回结果
                                .navigation(WorkBenchActivity.this, 10001);
                    } else {
                        // 领取优惠券
                        // 移除一个
                        try {
                            redBagList.remove(0);
                        } catch (Exception e) {
                            logMessage("");
                        }
                        receiveRuleCouponGroup(ruleGuid);
                    }
                }
            }
        });

        // The dialog is created with false as its last argument, and only these two click handlers
        // take it down.
        redBagDialog.show();
    }

    private void dismissRedBagDialog() {
        // The null-and-showing check lets every path call this whether or not a dialog is
        // currently up.
        if (redBagDialog != null && redBagDialog.isShowing()) {
            redBagDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login does nothing, so the head entry stays queued and shows again on the
        // next onStart.
        if (resultCode == RESULT_OK) {
            // 10000 is the coupon-group login and 10001 the rule login, as used in
            // showRedBagDialog.
            if (requestCode == 10000) {
                // 移除一个
                try {
                    redBagList.remove(0);
                } catch (Exception e) {
                    logMessage("");
                }
                // Only a saved request type of 30 binds the device's red bag to the user; any
                // other type claims the group.
                if (pendingRequestType == 30) {
                    bindDeviceRedBag(pendingCouponGroupGuid);
                } else {
                    receiveCouponGroup(pendingCouponGroupGuid);
                }
            } else if (requestCode == 10001) {
                // 移除一个
                try {
                    redBagList.remove(0);
                } catch (Exception e) {
                    logMessage("");
                }
                // receiveRuleCouponGroup checks again that the user is now logged in before it
                // sends anything.
                receiveRuleCouponGroup(pendingRuleGuid);
            }
        }
    }


    /*
     * 获取反馈按钮信息
     *
     * */
    private void loadFeedbackButton() {
        // The request has an empty parameter map, and a failure only logs, so the tab stays
        // visible.
        WebService.get().post("DeepLearningService.svc/GetBtnShowFeedback", new HashMap(), new GsonResponseHandler<BtnShowFeedback>() {

            @Override
            public void onSuccess(int statusCode, BtnShowFeedback response) {
                handleFeedbackButton(statusCode, response);
            }

            private void handleFeedbackButton(int statusCode, BtnShowFeedback response) {
                if (response != null) {
                    Integer isShow = response.getIsShow();
                    // Only an explicit 0 hides the tab; null or any other value leaves it as it
                    // is.
                    if (isShow != null && isShow == 0) {
                        // The TabLayout's first child holds the tab views in order, so child 3 is
                        // the consult/VIP tab, which is hidden in place while the other tabs stay.
                        ViewGroup parent = (ViewGroup) binding.tabLayout.getChildAt(0);
                        parent.getChildAt(3).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorString) {
                logMessage(errorString);
            }
        });
    }
}
