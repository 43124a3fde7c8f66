/*
 * Shows the shop home page: a pull-to-refresh list of goods sections, a horizontal menu strip, a
 * cart count badge and a header that shrinks as the list scrolls. A refresh starts several
 * independent loads. loadSections makes blocking server posts on an IO thread and turns each
 * non-empty answer into a GoodsLayout. Each layout's type code picks a binder registered in
 * initViews, and a footer is added before the list reaches goodsAdapter on the main thread. The
 * static data-binding methods then fill each section's inner RecyclerView or countdown from its
 * GoodsLayout, writing section-level activity data onto the goods they show. Refreshes start from
 * loadData, from a bus message, or after a network reconnect while the menu is still empty.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.multitype.GoodsBannerBinder;
import com.lanroza.multitype.MultiTypeAdapter;
import com.lanroza.cloudeye.BaseMainFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.GoodsListBinding3;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.shop.models.NavMallMenuInfoList;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeUserCartList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.crop.CropType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener itself, so the refresh layout calls onRefresh on this fragment both
 * for a pull and for autoRefresh. Its state is the two adapters, the cached header views and the
 * pixel sizes computed once in initHeaderScroll.
 */
public class GoodsListFragment extends BaseMainFragment<GoodsListBinding3> implements OnRefreshListener {

    /**
     * Log tag passed to Log.i in bindActivityGoodsList.
     */
    private static final String TAG = "x";
    /**
     * Multi-type adapter of the main list, built in onCreate and filled only by loadSections. It
     * holds one GoodsLayout per row, and the view type comes from GoodsLayout.getType.
     */
    private MultiTypeAdapter goodsAdapter;
    /**
     * Adapter of the top menu strip, filled by loadNavMenu; onNetworkReconnected reads its item
     * count to decide whether a refresh is needed.
     */
    private LoadMoreAdapter<NavMallMenuInfoList> menuAdapter = new LoadMoreAdapter<>(R.layout.item_shop_home_top_classify_child, 24);
    /**
     * Header views that the scroll listener from initHeaderScroll resizes and fades; they are
     * assigned there from the binding.
     */
    private LinearLayout headerLayout;
    private ImageView headerImage;

    public static GoodsListFragment newInstance() {
        return new GoodsListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the adapter exists before initViews registers its binders on it and
        // before loadSections calls setItems.
        goodsAdapter = new MultiTypeAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates the cart count each time the fragment starts; onHiddenChanged covers tab
        // switches that only hide and show the fragment.
        refreshCartBadge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        // Gives the layout's binding a reference to this fragment, which is how layout click
        // attributes can reach the public handlers below that take a View.
        binding.setFragment(this);

        emptyView = binding.emptyView;
        hotSearchBanner = binding.hotSearchBanner;

        // The crop name is read once when the views are built, while loadSections sends cropData's
        // crop ID in each of its requests.
        binding.tvCropName.setText(cropData.getCropName());

        goodsAdapter.addBinder(new GoodsBannerBinder());
        // These view-type codes must match the GoodsLayout types produced in loadSections and
        // appendFooter: 1 banner, 4 labels, 7 score, 8 activity, 9 footer and 13 to 18 for the
        // specialised activity sections. A layout whose type has no registration here has no
        // binder to show it.
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 1, new GoodsBannerAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 4, new GoodsTypeListAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 7, new GoodsScoreAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 18, new SpecialOfferGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 17, new NewcomerGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 16, new DiscountGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 15, new GroupAmountGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 14, new LimitedTimeSnapGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 13, new FullReductionGoodsAdapter());
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 8, new GoodsActivityAdapter());
        // The footer binder is the only one here that is given the host activity.
        goodsAdapter.register(GoodsLayout.class, GoodsLayout::getType, 9, new GoodsFooterAdapter(getActivity()));

        entryImage = binding.entryImage;

        // The fragment itself is the refresh listener. Load-more is turned off because
        // loadSections fetches each section in one pass and asks for no further pages.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        // The adapter can be attached before any data arrives; it stays empty until loadSections
        // calls setItems.
        binding.recyclerView.setAdapter(goodsAdapter);

        binding.recyclerViewMenu.setNestedScrollingEnabled(false);
        binding.recyclerViewMenu.setFocusable(false);
        binding.recyclerViewMenu.setAdapter(menuAdapter);
        // Menu rows carry their NavMallMenuInfoList as the view tag, and only such tags are acted
        // on. CommonUtils.canClick gates the click before openMenuPage runs.
        menuAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof NavMallMenuInfoList) {
                        openMenuPage((NavMallMenuInfoList) tag);
                    }
                }
            }
        });
        // Diff rules used when loadNavMenu replaces the menu items: entries match by menu ID.
        menuAdapter.setItemCallback(new DiffCallback<NavMallMenuInfoList>() {
            @Override
            public boolean areItemsTheSame(NavMallMenuInfoList oldItem, NavMallMenuInfoList newItem) {
                return oldItem.getMenuID().equals(newItem.getMenuID());
            }

            @Override
            public boolean areContentsTheSame(NavMallMenuInfoList oldItem, NavMallMenuInfoList newItem) {
                // Contents count as unchanged when either the titles are equal or the page types
                // are equal, and a missing PageInfo counts as page type 0. Example: old title
                // Fruit with page type 3 and new title Seeds with page type 3 give true; two
                // entries that both lack a PageInfo also give true.
                PageInfo pageInfo = oldItem.getPageInfo();
                PageInfo pageInfo2 = newItem.getPageInfo();
                int pageType = 0;
                if (pageInfo != null) {
                    pageType = pageInfo.getPageType();
                }
                int pageType2 = 0;
                if (pageInfo2 != null) {
                    pageType2 = pageInfo2.getPageType();
                }
                return oldItem.getTitle().equals(newItem.getTitle()) || pageType == pageType2;
            }
        });

        // Runs after the binding is set, since it reads headerLayout and headerImage from the
        // binding and attaches a listener to recyclerView.
        initHeaderScroll();
    }

    /**
     * Pixel sizes and layout params for the collapsing header. All of them are set once in
     * initHeaderScroll and read on every scroll callback; minTopMargin is the lowest top margin
     * the header may reach.
     */
    private float minTopMargin;
    /**
     * Header top margin with the list at the top; the scroll listener subtracts from it, down to
     * minTopMargin.
     */
    private float titleBarHeight;
    /**
     * The widths use the screen width at setup time and are not recomputed on later callbacks; the
     * header narrows from expandedWidth to collapsedWidth.
     */
    private float expandedWidth;
    private float collapsedWidth;
    /**
     * The same params objects are edited and set back on each scroll, so no new params are
     * allocated per callback.
     */
    private ViewGroup.MarginLayoutParams headerParams;
    private ViewGroup.MarginLayoutParams imageParams;
    /**
     * Top margin of the header image at offset zero. The fade divides by it, so alpha is 1 with
     * the list at the top.
     */
    private float initialTopMargin;

    /**
     * Reads the header views and their layout params and converts the dp sizes to pixels for the
     * current screen before the listener is attached.
     */
    private void initHeaderScroll() {
        headerLayout = binding.headerLayout;
        headerImage = binding.headerImage;
        headerParams = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
        imageParams = (ViewGroup.MarginLayoutParams) headerImage.getLayoutParams();
        Context context = getContext();
        minTopMargin = CommonUtils.dipToPx(context, 13.0F);
        titleBarHeight = CommonUtils.dipToPx(context, 56.0F);
        expandedWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dipToPx(context, 30.0F);
        collapsedWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dipToPx(context, 128.0F);
        initialTopMargin = CommonUtils.dipToPx(context, 13.0F);

        // Moves the header bar up and narrows it while the list scrolls; the header image slides up and fades out.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Uses the total scroll offset rather than dy, so the header state depends only on
                // how far the list is scrolled, and scrolling back restores it.
                int offset = recyclerView.computeVerticalScrollOffset();
                // Worked example on a screen where 1 dp is 3 px: offset 40 gives ratio 26. The
                // header top is then 168 - 26 = 142 px and the header width is expandedWidth - 78
                // px. The image top is 39 - 13 = 26 px, with alpha 26 / 39, about 0.67.
                float ratio = offset * 0.65F;
                float newTopMargin = titleBarHeight - ratio;
                float newWidth = expandedWidth - 3 * ratio;
                float newImageTopMargin = (float) (initialTopMargin - ratio * 0.5);

                // Floors the width at collapsedWidth. The two widths are 98 dp apart (294 px at 3
                // px per dp), so the header stops narrowing once 3 * ratio reaches 294, at an
                // offset of about 151 px.
                newWidth = Math.max(newWidth, collapsedWidth);

                // The header stops rising at minTopMargin; at 3 px per dp that takes 168 - 39 =
                // 129 px of ratio, an offset of about 198 px.
                if (newTopMargin < minTopMargin) {
                    newTopMargin = minTopMargin;
                }

                if (newWidth < collapsedWidth) {
                    newWidth = collapsedWidth;
                }

                // Alpha follows the image's remaining top margin as a share of its starting value;
                // at 3 px per dp it reaches 0 when ratio is 78, an offset of 120 px.
                float alpha = 255f * newImageTopMargin / initialTopMargin;

                // Only the lower bound matters here: for a non-negative scroll offset the image
                // margin never exceeds initialTopMargin, so alpha stays at or below 255.
                if (alpha < 0) {
                    alpha = 0;
                }
                headerImage.setAlpha(alpha / 255f);

                // The image margin itself is not clamped, so after the fade it keeps moving up and
                // goes negative as scrolling continues.
                imageParams.topMargin = (int) newImageTopMargin;
                headerImage.setLayoutParams(imageParams);

                // Values are cut to int when written, so the header moves and narrows in whole
                // pixels.
                headerParams.topMargin = (int) newTopMargin;
                headerParams.width = (int) newWidth;
                // Setting the params back is what makes the header lay out again with its new
                // margin and width.
                headerLayout.setLayoutParams(headerParams);
            }
        });
    }

    /**
     * Opens the goods search page, gated by CommonUtils.canClick like the list clicks.
     */
    public void onSearchClick(View v) {
        if (CommonUtils.canClick()) {
            Context context = v.getContext();
            Intent intent = new Intent(context, GoodsSearchSortActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the cart only when User.isLogined returns true for this context; this handler has no
     * canClick gate.
     */
    public void onCartClick(View v) {
        Context context = v.getContext();
        User user = User.getInstance(context);
        if (user.isLogined(context)) {
            Intent intent = new Intent(v.getContext(), ShoppingCartActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same login rule as onCartClick, but opens the order list.
     */
    public void onOrderClick(View v) {
        Context context = v.getContext();
        User user = User.getInstance(context);
        if (user.isLogined(context)) {
            Intent intent = new Intent(context, OrderListActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Starts no scanner: it opens the window from CommonUtils.showKefuWindow on the host activity.
     */
    public void onScanClick(View v) {
        CommonUtils.showKefuWindow(getActivity());
    }

    /**
     * Jumps without animation, since scrollToPosition does not smooth-scroll.
     */
    public void onBackToTopClick(View v) {
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Runs on the main thread because of the subscription's thread mode. Only the
     * shop_tab_page_refresh message triggers a refresh; any other message is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if (message.equals("shop_tab_page_refresh")) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Starts a refresh through the refresh layout, which shows the indicator and calls onRefresh.
     */
    @Override
    protected void loadData() {
        super.loadData();
        binding.refreshLayout.autoRefresh();

        // The static flag lets only the first loadData that sees it set load the popup list.
        // Clearing it first keeps later calls, from this or any other instance, from loading it
        // again.
        if (WorkBenchActivity.isFirstResumeFlag) {
            WorkBenchActivity.isFirstResumeFlag = false;
            // The page code from TrackingEvent.Page_Shop is the same one sent with the hot-search
            // and broadcast loads in onRefresh.
            loadPopupList(getContext(), TrackingEvent.Page_Shop.code);
        }
    }

    @Override
    protected void onNetworkReconnected() {
        super.onNetworkReconnected();
        // An empty menu means loadNavMenu has not filled it, so a full refresh is started; a page
        // that already shows its menu is left as it is.
        if (menuAdapter.getItems().size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only to becoming visible; a hidden fragment does not update its badge.
        if (!hidden) {
            refreshCartBadge();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // These five loads run independently. Only loadSections calls finishRefresh, so the
        // refresh indicator stops when the home sections are built, whether or not the menu,
        // badge, hot-search or broadcast calls have answered.
        loadSections();
        loadNavMenu();
        refreshCartBadge();
        loadHotSearch(TrackingEvent.Page_Shop.code);
        loadActiveBroadcast(TrackingEvent.Page_Shop.code);
    }

    // Builds the home sections in the background: banner, classification labels and one section per activity.
    @SuppressLint("CheckResult")
    private void loadSections() {
        // All requests inside run one after another on one IO thread, so the sections come in this
        // order: banner, labels, then activities in the order the server lists them. With N
        // activities, a refresh makes up to N + 3 blocking posts.
        Observable.create(new ObservableOnSubscribe<List<GoodsLayout>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GoodsLayout>> emitter) throws Exception {
                List<GoodsLayout> goodsLayoutList = new ArrayList<>();

                {
                    // Banner request: the first page of up to 99 entries for the current crop. The
                    // fixed Location and Position values and the empty LabelList are sent as they
                    // are.
                    Map<String, Object> postParams = new HashMap<>();
                    postParams.put("CropID", cropData.getCropID());
                    postParams.put("Location", 30);
                    postParams.put("PageSize", 99);
                    postParams.put("PageNumber", 1);
                    postParams.put("LabelList", "");
                    postParams.put("Position", 0);
                    // postExecute returns the response body as a string; an empty or null result
                    // leaves the banner section out.
                    String s = WebService.get().postExecute(getContext(), "TradeAdvService.svc/GetTradeAdvPublicList", postParams);
                    if (!TextUtils.isEmpty(s)) {
                        // The anonymous TypeReference subclass keeps the generic type, so fastjson
                        // builds TradeAdvPublicList items rather than plain maps.
                        Type type = new TypeReference<MainListObj<TradeAdvPublicList>>() {
                        }.getType();
                        MainListObj<TradeAdvPublicList> obj = JSON.parseObject(s, type);
                        if (obj != null) {
                            List<TradeAdvPublicList> items = obj.getItems();
                            // A missing or empty item list adds no row, so the page shows no
                            // banner at all rather than an empty one; type 1 selects
                            // GoodsBannerAdapter.
                            if (items != null && items.size() > 0) {
                                GoodsLayout<TradeAdvPublicList> goodsLayout = new GoodsLayout<>(1);
                                goodsLayout.setChildList(items);
                                goodsLayoutList.add(goodsLayout);
                            }
                        }
                    }
                }

                {
                    Map<String, Object> postParams = new HashMap<>();
                    postParams.put("CropID", cropData.getCropID());
                    // Same service as loadNavMenu but with the classification-label menu type; the
                    // result becomes the type 4 row drawn by GoodsTypeListAdapter.
                    postParams.put("MenuType", ShopModuleType.ShopClassificationLabel.code);
                    String s = WebService.get().postExecute(getContext(), "CommonService.svc/MobileGetNavMallMenuInfoList", postParams);
                    if (!TextUtils.isEmpty(s)) {
                        Type type = new TypeReference<MainListObj<NavMallMenuInfoList>>() {
                        }.getType();
                        MainListObj<NavMallMenuInfoList> obj = JSON.parseObject(s, type);
                        if (obj != null) {
                            List<NavMallMenuInfoList> items = obj.getItems();
                            if (items != null && items.size() > 0) {
                                GoodsLayout<NavMallMenuInfoList> goodsLayout = new GoodsLayout<>(4);
                                goodsLayout.setChildList(items);
                                goodsLayoutList.add(goodsLayout);
                            }
                        }
                    }
                }

                {
                    Map<String, Object> postParams = new HashMap<>();
                    postParams.put("CropID", cropData.getCropID());
                    // Activity list request: the device ID is sent along with the crop, and each
                    // returned activity then costs one goods request below.
                    postParams.put("PhoneDeviceID", User.getInstance().getDeviceID());
                    String s = WebService.get().postExecute(getContext(), "TradeGroupPurchaseService.svc/GetTradeActivityInfoAll", postParams);
                    if (!TextUtils.isEmpty(s)) {
                        Type type = new TypeReference<MainListObj<TradeActivityInfo>>() {
                        }.getType();
                        MainListObj<TradeActivityInfo> obj = JSON.parseObject(s, type);
                        if (obj != null) {
                            List<TradeActivityInfo> items = obj.getItems();
                            if (items != null && items.size() > 0) {
                                // Activities are handled in server order and each adds at most one
                                // row; an activity whose goods request returns nothing adds none.
                                for (TradeActivityInfo info : items) {
                                    String name = info.getName();
                                    String caption = info.getActivityCaption();
                                    int type1 = info.getActivityType();
                                    int status = info.getActivityStatus();
                                    int activityID = info.getActivityID();
                                    // count is both the page size of the goods request and the
                                    // limit compared with the server total for the more button.
                                    int count = info.getShowGoodsCount();
                                    String icon = info.getIconUrl();
                                    // The branch depends on the activity type. Everyday and normal
                                    // activities build type 8 rows, the eight promotion types
                                    // build types 13 to 18, and the two score types build type 7.
                                    // Any other type falls through to a type 8 row as well.
                                    if (type1 == ActivityType.ACTIVITY_EVERYDAY.code || type1 == ActivityType.ACTIVITY_NORMAL.code) {
                                        {
                                            Map<String, Object> goodsParams = new HashMap<>();
                                            goodsParams.put("PageSize", count);
                                            goodsParams.put("PageNumber", 1);
                                            goodsParams.put("ActivityID", activityID);
                                            goodsParams.put("CropID", cropData.getCropID());
                                            // Goods for one activity: the first page, sized to its
                                            // show count. This request is the same in all four
                                            // branches; only the row built from the answer
                                            // differs.
                                            String goodsListJson = WebService.get().postExecute(getContext(), "TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", goodsParams);
                                            if (!TextUtils.isEmpty(goodsListJson)) {
                                                Type goodsListType = new TypeReference<MainListObj<GoodsInfo>>() {
                                                }.getType();
                                                MainListObj<GoodsInfo> goodsListObj = JSON.parseObject(goodsListJson, goodsListType);
                                                if (goodsListObj != null) {
                                                    List<GoodsInfo> items1 = goodsListObj.getItems();
                                                    if (items1 != null && items1.size() > 0) {
                                                        for (GoodsInfo item : items1) {
                                                            // Each goods entry gets its activity's icon URL, so
                                                            // the child row can draw it without the activity
                                                            // object.
                                                            item.setIconUrl(icon);
                                                        }
                                                        // The activity's top image goes to the row, not to
                                                        // the individual goods.
                                                        String imageUrl = info.getImageUrl();
                                                        String totalStr = goodsListObj.getTotal();
                                                        // The total arrives as a string. A value that is not
                                                        // a number throws NumberFormatException, which ends
                                                        // the whole build and reaches the error consumer, so
                                                        // nothing from that refresh is shown.
                                                        int total = Integer.parseInt(totalStr);

                                                        GoodsLayout<GoodsInfo> layout = new GoodsLayout<>(8);
                                                        layout.setChildList(items1);
                                                        layout.setActivityID(activityID);
                                                        layout.setActivityType(type1);
                                                        layout.title = name;
                                                        layout.activityStatus = status;
                                                        layout.activityCaption = caption;
                                                        layout.imageUrlTop = imageUrl;
                                                        // Example: count 6 with total 10 turns the more
                                                        // button on; total 6 leaves it off.
                                                        layout.isShowMoreButton = total > count;
                                                        goodsLayoutList.add(layout);
                                                    }
                                                }
                                            }
                                        }
                                    } else if (type1 == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code
                                            || type1 == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code
                                            || type1 == ActivityType.ACTIVITY_VALUE_GROUP.code
                                            || type1 == ActivityType.ACTIVITY_Discount.code
                                            || type1 == ActivityType.ACTIVITY_NEW_CUSTOMER.code
                                            || type1 == ActivityType.ACTIVITY_SPECIAL_OFF.code
                                            || type1 == ActivityType.ACTIVITY_GOODS_SET.code
                                            || type1 == ActivityType.ACTIVITY_SECOND_OFF.code) {
                                        {
                                            Map<String, Object> goodsParams = new HashMap<>();
                                            goodsParams.put("PageSize", count);
                                            goodsParams.put("PageNumber", 1);
                                            goodsParams.put("ActivityID", activityID);
                                            goodsParams.put("CropID", cropData.getCropID());
                                            String goodsListJson = WebService.get().postExecute(getContext(), "TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", goodsParams);
                                            if (!TextUtils.isEmpty(goodsListJson)) {
                                                Type goodsListType = new TypeReference<MainListObj<GoodsInfo>>() {
                                                }.getType();
                                                MainListObj<GoodsInfo> goodsListObj = JSON.parseObject(goodsListJson, goodsListType);
                                                if (goodsListObj != null) {
                                                    List<GoodsInfo> items1 = goodsListObj.getItems();
                                                    if (items1 != null && items1.size() > 0) {
                                                        for (GoodsInfo item : items1) {
                                                            item.setIconUrl(icon);
                                                        }
                                                        // Countdown target for the type 14 and 15 binders. A
                                                        // not-started activity uses its start time and one
                                                        // in progress uses its end time. Any other status or
                                                        // a missing time leaves 0, which those binders show
                                                        // as zeros.
                                                        long activityTime = 0;
                                                        String startTime = info.getStartTime();
                                                        String endTime = info.getEndTime();
                                                        // The status decides which end of the activity the
                                                        // countdown aims at.
                                                        if (status == GroupStatus.NotStarted.code) {
                                                            if (!TextUtils.isEmpty(startTime)) {
                                                                // parseMsDate gets the current time as its second
                                                                // argument, and the returned date's milliseconds
                                                                // become the target.
                                                                Date startDate = MsDateFormat.parseMsDate(startTime, new Date());
                                                                activityTime = startDate.getTime();
                                                            }
                                                        } else if (status == GroupStatus.Processing.code) {
                                                            if (!TextUtils.isEmpty(endTime)) {
                                                                Date endDate = MsDateFormat.parseMsDate(endTime, new Date());
                                                                activityTime = endDate.getTime();
                                                            }
                                                        }
                                                        // Built without a type; the chain below assigns one
                                                        // from the activity type. These rows carry no
                                                        // more-button flag and no top image.
                                                        GoodsLayout<GoodsInfo> layout = new GoodsLayout<>();
                                                        layout.setActivityID(activityID);
                                                        layout.setActivityType(type1);
                                                        layout.setChildList(items1);
                                                        layout.activityTime = activityTime;
                                                        layout.activityStatus = status;
                                                        layout.title = name;
                                                        layout.activityCaption = caption;

                                                        // Each promotion type maps to one view type;
                                                        // discount and second-off share 16, and special-off
                                                        // and goods-set share 18. Every type admitted by the
                                                        // outer condition matches one branch here, so the
                                                        // row is added in each case.
                                                        if (type1 == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code) {
                                                            layout.setType(13);
                                                            goodsLayoutList.add(layout);
                                                        } else if (type1 == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code) {
                                                            layout.setType(14);
                                                            goodsLayoutList.add(layout);
                                                        } else if (type1 == ActivityType.ACTIVITY_VALUE_GROUP.code) {
                                                            layout.setType(15);
                                                            goodsLayoutList.add(layout);
                                                        } else if (type1 == ActivityType.ACTIVITY_Discount.code || type1 == ActivityType.ACTIVITY_SECOND_OFF.code) {
                                                            layout.setType(16);
                                                            goodsLayoutList.add(layout);
                                                        } else if (type1 == ActivityType.ACTIVITY_NEW_CUSTOMER.code) {
                                                            layout.setType(17);
                                                            goodsLayoutList.add(layout);
                                                        } else if (type1 == ActivityType.ACTIVITY_SPECIAL_OFF.code || type1 == ActivityType.ACTIVITY_GOODS_SET.code) {
                                                            layout.setType(18);
                                                            goodsLayoutList.add(layout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (type1 == ActivityType.ACTIVITY_SCORE.code || type1 == ActivityType.ACTIVITY_SCORE_ACTIVITY.code) {
                                        {
                                            // Score rows (type 7) keep count and total for the
                                            // more button, but they set neither an activity status
                                            // nor a top image.
                                            Map<String, Object> goodsParams = new HashMap<>();
                                            goodsParams.put("PageSize", count);
                                            goodsParams.put("PageNumber", 1);
                                            goodsParams.put("ActivityID", activityID);
                                            goodsParams.put("CropID", cropData.getCropID());
                                            String goodsListJson = WebService.get().postExecute(getContext(), "TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", goodsParams);
                                            if (!TextUtils.isEmpty(goodsListJson)) {
                                                Type goodsListType = new TypeReference<MainListObj<GoodsInfo>>() {
                                                }.getType();
                                                MainListObj<GoodsInfo> goodsListObj = JSON.parseObject(goodsListJson, goodsListType);
                                                if (goodsListObj != null) {
                                                    List<GoodsInfo> items1 = goodsListObj.getItems();
                                                    if (items1 != null && items1.size() > 0) {
                                                        for (GoodsInfo item : items1) {
                                                            item.setIconUrl(icon);
                                                        }
                                                        String totalStr = goodsListObj.getTotal();
                                                        int total = Integer.parseInt(totalStr);
                                                        GoodsLayout<GoodsInfo> layout = new GoodsLayout<>(7);
                                                        layout.setChildList(items1);
                                                        layout.setActivityID(activityID);
                                                        layout.setActivityType(type1);
                                                        layout.title = name;
                                                        layout.activityCaption = caption;
                                                        layout.isShowMoreButton = total > count;
                                                        goodsLayoutList.add(layout);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Any other activity type is shown like an ordinary activity section.
                                        Map<String, Object> goodsParams = new HashMap<>();
                                        goodsParams.put("PageSize", count);
                                        goodsParams.put("PageNumber", 1);
                                        goodsParams.put("ActivityID", activityID);
                                        goodsParams.put("CropID", cropData.getCropID());
                                        String goodsListJson = WebService.get().postExecute(getContext(), "TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", goodsParams);
                                        if (!TextUtils.isEmpty(goodsListJson)) {
                                            Type goodsListType = new TypeReference<MainListObj<GoodsInfo>>() {
                                            }.getType();
                                            MainListObj<GoodsInfo> goodsListObj = JSON.parseObject(goodsListJson, goodsListType);
                                            if (goodsListObj != null) {
                                                List<GoodsInfo> items1 = goodsListObj.getItems();
                                                if (items1 != null && items1.size() > 0) {
                                                    for (GoodsInfo item : items1) {
                                                        item.setIconUrl(icon);
                                                    }
                                                    String imageUrl = info.getImageUrl();
                                                    String totalStr = goodsListObj.getTotal();
                                                    int total = Integer.parseInt(totalStr);

                                                    GoodsLayout<GoodsInfo> layout = new GoodsLayout<>(8);
                                                    layout.setChildList(items1);
                                                    layout.setActivityID(activityID);
                                                    layout.setActivityType(type1);
                                                    layout.title = name;
                                                    layout.activityStatus = status;
                                                    layout.activityCaption = caption;
                                                    layout.imageUrlTop = imageUrl;
                                                    layout.isShowMoreButton = total > count;
                                                    goodsLayoutList.add(layout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Emits once with whatever was collected. If every request came back empty, the
                // list is empty but still replaces the old one and gets a footer. No onComplete
                // follows.
                emitter.onNext(goodsLayoutList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GoodsLayout>>() {
                    @Override
                    public void accept(List<GoodsLayout> goodsLayoutList) {
                        // The indicator stops before the list is applied, on success and on error
                        // alike.
                        binding.refreshLayout.finishRefresh();
                        if (goodsLayoutList != null) {
                            // The footer is added after all sections, so it is always the last
                            // row.
                            appendFooter(goodsLayoutList);
                            goodsAdapter.setItems(goodsLayoutList);
                            // Rebinds everything without diffing, since each refresh produces new
                            // GoodsLayout objects.
                            goodsAdapter.notifyDataSetChanged();
                            // Brings the rebuilt list back to its first row; passing null works
                            // because onBackToTopClick does not use its view.
                            onBackToTopClick(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any exception thrown during the build lands here, including the
                        // number-parse case noted above. It is reported with an empty message, and
                        // the old list stays in place.
                        GoodsListFragment.this.onRequestFailed("");
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Shared by the top menu strip and the label grid. An entry without PageInfo does nothing;
     * otherwise PageNavigator gets the page type, the raw params string and the login requirement.
     */
    public static void openMenuPage(NavMallMenuInfoList item) {
        PageInfo pageInfo = item.getPageInfo();
        if (pageInfo != null) {
            String params = pageInfo.getParams();
            PageNavigator.navigate(pageInfo.getPageType(), params, pageInfo.getRequireLogin());
        }
    }

    /**
     * Binds a type 8 section's goods list. First it writes the section's activity type, title and
     * status into each GoodsInfo, so the rows can read them from the goods; this changes the
     * GoodsInfo objects themselves. Each child is cast to GoodsInfo, and the child list must be
     * non-null.
     */
    @BindingAdapter("setActivityGoodsList")
    public static void bindActivityGoodsList(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();

            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
                info.goodsActivityName = goodsLayout.title;
                info.activityStatus = goodsLayout.activityStatus;
            }

            // Removes the decoration at index 0 up to two times before adding the 5 dp spacing, so
            // a view bound again does not collect extra spacing; exceptions thrown during removal
            // are swallowed.
            try {
                if (view.getItemDecorationCount() > 0) {
                    view.removeItemDecorationAt(0);
                }
            } catch (Exception ignored) {
                Log.i(TAG, "");
            }

            try {
                if (view.getItemDecorationCount() > 0) {
                    view.removeItemDecorationAt(0);
                }
            } catch (Exception ignored) {
            }
            view.addItemDecoration(new SpacingItemDecoration(CommonUtils.dipToPx(context, 5.0F)));

            // A new adapter is made on each bind, so its click listener refers to the goodsLayout
            // of that bind.
            GoodsListAdapter adapter = new GoodsListAdapter();
            view.setAdapter(adapter);
            adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                @Override
                public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                    return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                }

                @Override
                public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                    // Rows match by goods GUID and count as unchanged when image, name and
                    // activity type are all equal.
                    return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName()) && oldItem.getActivityType() == newItem.getActivityType();
                }
            });
            adapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.canClick()) {
                        Object tag = v.getTag();
                        if (tag instanceof GoodsInfo) {
                            GoodsInfo item = (GoodsInfo) tag;
                            int activityType = goodsLayout.getActivityType();
                            String activityID = "";
                            // Everyday and normal activities open goods detail with an empty
                            // ActivityID. Any other type passes its numeric ID as a string; for
                            // example, 42 becomes "42".
                            if (activityType == ActivityType.ACTIVITY_EVERYDAY.code || activityType == ActivityType.ACTIVITY_NORMAL.code) {
                                activityID = "";
                            } else {
                                activityID = String.valueOf(goodsLayout.getActivityID());
                            }
                            ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", activityID).navigation();
                        }
                    }
                }
            });
            adapter.replaceItems(childList);
            adapter.notifyDataSetChangedSafely();
        }
    }

    /**
     * Binds the label grid of a type 4 row, and a null layout clears the grid with an empty list.
     * Any existing adapter is cast to LoadMoreAdapter and reused. Only the first bind creates an
     * adapter and attaches the click and diff callbacks.
     */
    @BindingAdapter("setGoodsTypeList")
    public static void bindGoodsTypeList(RecyclerView view, GoodsLayout goodsLayout) {
        List list = new ArrayList<>();
        if (goodsLayout != null) {
            list = goodsLayout.getChildList();
        }
        Context context = view.getContext();
        view.setNestedScrollingEnabled(false);
        view.setFocusable(false);
        LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
        if (adapter != null) {
            adapter.replaceItems(list);
        } else {
            adapter = new LoadMoreAdapter<>(R.layout.item_goods_type_layout, 24);
            view.setAdapter(adapter);
            adapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.canClick()) {
                        Object tag = v.getTag();
                        if (tag instanceof NavMallMenuInfoList) {
                            openMenuPage((NavMallMenuInfoList) tag);
                        }
                    }
                }
            });
            adapter.setItemCallback(new DiffCallback<NavMallMenuInfoList>() {
                @Override
                public boolean areItemsTheSame(NavMallMenuInfoList oldItem, NavMallMenuInfoList newItem) {
                    return oldItem.getMenuID().equals(newItem.getMenuID());
                }

                @Override
                public boolean areContentsTheSame(NavMallMenuInfoList oldItem, NavMallMenuInfoList newItem) {
                    // Labels count as unchanged only when both title and image URL are equal,
                    // unlike the top menu strip's rule.
                    return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.getImgUrl().equals(newItem.getImgUrl());
                }
            });
            adapter.replaceItems(list);
        }
    }

    /**
     * Binds type 13 rows, writing only the activity type into each GoodsInfo. The first bind adds
     * a three-column grid spacing of 10 dp with a transparent colour and creates the adapter.
     * Later binds reuse the adapter and only replace its items, so the decoration is added once
     * per view.
     */
    @BindingAdapter("setGoodsActivityFullReduction")
    public static void bindActivityFullReduction(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();
            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
            }
            LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.replaceItems(childList);
            } else {
                int spacing = CommonUtils.dipToPx(context, 10.0F);
                int backgroundColor = context.getResources().getColor(R.color.transparent);
                view.addItemDecoration(new GridSpacingItemDecoration(3, spacing, backgroundColor));
                adapter = new LoadMoreAdapter(R.layout.item_goods_activity_full_reduction_child, 24);
                adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                    @Override
                    public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                    }

                    @Override
                    public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName());
                    }
                });
                view.setAdapter(adapter);
                adapter.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.canClick()) {
                            Object tag = v.getTag();
                            if (tag instanceof GoodsInfo) {
                                GoodsInfo item = (GoodsInfo) tag;
                                // Full-reduction goods pass the activity ID in every case, unlike
                                // type 8 rows, which send an empty ID for everyday and normal
                                // activities.
                                ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", String.valueOf(goodsLayout.getActivityID())).navigation();
                            }
                        }
                    }
                });
                adapter.replaceItems(childList);
            }
        }
    }

    /**
     * Binds type 16 rows, which cover discount and second-off activities. It follows the same
     * reuse and first-bind spacing rule as bindActivityFullReduction, with its own child layout.
     */
    @BindingAdapter("setGoodsActivityDiscount")
    public static void bindActivityDiscount(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();
            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
            }
            LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.replaceItems(childList);
            } else {
                int spacing = CommonUtils.dipToPx(context, 10.0F);
                int backgroundColor = context.getResources().getColor(R.color.transparent);
                view.addItemDecoration(new GridSpacingItemDecoration(3, spacing, backgroundColor));
                adapter = new LoadMoreAdapter(R.layout.item_goods_activity_discount_child, 24);
                adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                    @Override
                    public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                    }

                    @Override
                    public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName());
                    }
                });
                view.setAdapter(adapter);
                adapter.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.canClick()) {
                            Object tag = v.getTag();
                            if (tag instanceof GoodsInfo) {
                                GoodsInfo item = (GoodsInfo) tag;
                                ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", String.valueOf(goodsLayout.getActivityID())).navigation();
                            }
                        }
                    }
                });
                adapter.replaceItems(childList);
            }
        }
    }

    /**
     * Binds type 17 rows like the discount binder but adds no item decoration.
     */
    @BindingAdapter("setGoodsActivityNewcomer")
    public static void bindActivityNewcomer(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();
            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
            }
            LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.replaceItems(childList);
            } else {
                adapter = new LoadMoreAdapter(R.layout.item_goods_activity_newcomer_child, 24);
                adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                    @Override
                    public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                    }

                    @Override
                    public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName());
                    }
                });
                view.setAdapter(adapter);
                adapter.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.canClick()) {
                            Object tag = v.getTag();
                            if (tag instanceof GoodsInfo) {
                                GoodsInfo item = (GoodsInfo) tag;
                                ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", String.valueOf(goodsLayout.getActivityID())).navigation();
                            }
                        }
                    }
                });
                adapter.replaceItems(childList);
            }
        }
    }

    /**
     * Binds type 18 rows, which cover special-off and goods-set activities. It follows the same
     * pattern as the newcomer binder, with its own child layout.
     */
    @BindingAdapter("setGoodsActivitySpecialOffer")
    public static void bindActivitySpecialOffer(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();
            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
            }
            LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.replaceItems(childList);
            } else {
                adapter = new LoadMoreAdapter(R.layout.item_goods_activity_special_offer_child, 24);
                adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                    @Override
                    public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                    }

                    @Override
                    public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName());
                    }
                });
                view.setAdapter(adapter);
                adapter.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.canClick()) {
                            Object tag = v.getTag();
                            if (tag instanceof GoodsInfo) {
                                GoodsInfo item = (GoodsInfo) tag;
                                ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", String.valueOf(goodsLayout.getActivityID())).navigation();
                            }
                        }
                    }
                });
                adapter.replaceItems(childList);
            }
        }
    }

    /**
     * Binds type 15 rows with the same pattern as the newcomer binder.
     */
    @BindingAdapter("setGoodsActivityGroup")
    public static void bindActivityGroup(RecyclerView view, GoodsLayout goodsLayout) {
        if (goodsLayout != null) {
            Context context = view.getContext();
            view.setFocusable(false);
            view.setNestedScrollingEnabled(false);
            List childList = goodsLayout.getChildList();
            for (Object object : childList) {
                GoodsInfo info = (GoodsInfo) object;
                info.activityType = goodsLayout.getActivityType();
            }
            LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.replaceItems(childList);
            } else {
                adapter = new LoadMoreAdapter(R.layout.item_goods_activity_group_amount_child, 24);
                adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
                    @Override
                    public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                    }

                    @Override
                    public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                        // Besides image and name, a group row counts as unchanged only if its
                        // three amount values are equal, so a change in any amount rebinds the
                        // row.
                        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName()) && oldItem.getAmountGroupNeed() == newItem.getAmountGroupNeed() && oldItem.getAmountGroupPay() == newItem.getAmountGroupPay() && oldItem.getAmountNeed() == newItem.getAmountNeed();
                    }
                });
                view.setAdapter(adapter);
                adapter.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.canClick()) {
                            Object tag = v.getTag();
                            if (tag instanceof GoodsInfo) {
                                GoodsInfo item = (GoodsInfo) tag;
                                ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", item.getGoodsGuid()).withString("ActivityID", String.valueOf(goodsLayout.getActivityID())).navigation();
                            }
                        }
                    }
                });
                adapter.replaceItems(childList);
            }
        }
    }

    @BindingAdapter("setGoodsActivityLimitedTimeCountdown")
    public static void bindLimitedTimeCountdown(CountdownView view, GoodsLayout goodsLayout) {
        if (goodsLayout == null) {
            return;
        }
        // activityTime is the target instant from loadSections. A target that is zero or already
        // passed gives a diff of zero or less, and the view then stops and shows zeros instead of
        // counting.
        long startTime = goodsLayout.activityTime;
        long now = System.currentTimeMillis();
        long diff = startTime - now;
        if (view != null) {
            if (diff > 0) {
                // Example: an activityTime 90,000 ms after now starts a countdown of 1 minute 30
                // seconds.
                view.start(diff);
            } else {
                view.stop();
                view.allShowZero();
            }
        }
    }

    /**
     * Applies the same rule as bindLimitedTimeCountdown to type 15 rows. The target is whichever
     * instant loadSections chose, so startTime holds the end time for an activity in progress.
     */
    @BindingAdapter("setGoodsActivityValueGroupCountdown")
    public static void bindValueGroupCountdown(CountdownView view, GoodsLayout goodsLayout) {
        if (goodsLayout == null) {
            return;
        }
        long startTime = goodsLayout.activityTime;
        long now = System.currentTimeMillis();
        long diff = startTime - now;
        if (view != null) {
            if (diff > 0) {
                view.start(diff);
            } else {
                view.stop();
                view.allShowZero();
            }
        }
    }

    /**
     * Adds the type 9 row drawn by GoodsFooterAdapter; it has no children or activity data and is
     * appended after all sections.
     */
    private void appendFooter(List<GoodsLayout> goodsLayoutList) {
        GoodsLayout goodsLayout = new GoodsLayout(9);
        goodsLayoutList.add(goodsLayout);
    }

    /**
     * Loads the top menu strip through the response handler, apart from loadSections and from the
     * refresh indicator.
     */
    private void loadNavMenu() {
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("CropID", cropData.getCropID());
        postParams.put("MenuType", ShopModuleType.ShopHomeNavigation.code);
        WebService.get().post(getContext(), "CommonService.svc/MobileGetNavMallMenuInfoList", postParams, new GsonResponseHandler<MainListObj<NavMallMenuInfoList>>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure leaves the menu as it was, so onNetworkReconnected still finds it
                // empty if it was never filled.
                GoodsListFragment.this.onRequestFailed(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<NavMallMenuInfoList> obj) {
                if (obj != null) {
                    List<NavMallMenuInfoList> items = obj.getItems();
                    if (items != null && items.size() > 0) {
                        // Marks the first entry as selected before the list reaches the adapter;
                        // the other entries keep the selection state they arrived with.
                        items.get(0).setSelected(true);
                    }
                    menuAdapter.replaceItems(items);
                }
            }
        });
    }

    /**
     * Shows the number of cart entries on the badge. Without a user GUID, no request is made and
     * the badge is hidden.
     */
    private void refreshCartBadge() {
        User user = User.getInstance(getContext());
        if (user.hasUserGuid()) {
            Map<String, Object> postParams = new HashMap<String, Object>();
            postParams.put("UserOpenID", user.getUserGuid());
            WebService.get().post("TradeUserCartService.svc/GetTradeUserCartList", postParams, new GsonResponseHandler<TradeUserCartList>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    GoodsListFragment.this.onRequestFailed(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, TradeUserCartList obj) {
                    if (obj != null) {
                        // The badge count is the cart total plus the swap-goods total when one is
                        // present. Example: total 3 with swap total "2" shows 5, and an empty swap
                        // total shows 3. A sum of 0 or less hides the badge.
                        int cartCount = obj.getTotal();
                        MainListObj<ShoppingCartListData> swapGoodsList = obj.getSwapGoodsList();
                        if (swapGoodsList != null) {
                            String totalStr = swapGoodsList.getTotal();
                            if (!TextUtils.isEmpty(totalStr)) {
                                // Parsed only when non-empty, so a missing swap total adds
                                // nothing.
                                int total = Integer.parseInt(totalStr);
                                cartCount += total;
                            }
                        }
                        if (cartCount > 0) {
                            binding.tvCartCount.setVisibility(View.VISIBLE);
                            binding.tvCartCount.setText(String.valueOf(cartCount));
                        } else {
                            binding.tvCartCount.setVisibility(View.GONE);
                        }
                    } else {
                        // A response with no body also hides the badge.
                        binding.tvCartCount.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.tvCartCount.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the picture for one of five image views by crop type and view ID. Orange, grape,
     * mango and vegetable each have their own set, and any other crop type gets the orange set. An
     * image view with another ID is left unchanged.
     */
    @BindingAdapter("setAmpImageViewByImg")
    public static void bindCropImage(ImageView imageView, int currentCropType) {
        int imageViewID = imageView.getId();

        if (currentCropType == CropType.ORANGES.code) {
            // Each crop branch maps imageView1 to that crop's m_003 picture, and imageView2 to
            // imageView5 to its tools 008, 006, 009 and 010 pictures.
            switch (imageViewID) {
                case R.id.imageView1:
                    imageView.setImageResource(R.drawable.ic_img_m_003_orange);
                    break;
                case R.id.imageView2:
                    imageView.setImageResource(R.drawable.ic_img_tools_008_orange);
                    break;
                case R.id.imageView3:
                    imageView.setImageResource(R.drawable.ic_img_tools_006_orange);
                    break;
                case R.id.imageView4:
                    imageView.setImageResource(R.drawable.ic_img_tools_009_orange);
                    break;
                case R.id.imageView5:
                    imageView.setImageResource(R.drawable.ic_img_tools_010_orange);
                    break;
            }

        } else if (currentCropType == CropType.GRAPE.code) {
            switch (imageViewID) {
                case R.id.imageView1:
                    imageView.setImageResource(R.drawable.ic_img_m_003_grape);
                    break;
                case R.id.imageView2:
                    imageView.setImageResource(R.drawable.ic_img_tools_008_grape);
                    break;
                case R.id.imageView3:
                    imageView.setImageResource(R.drawable.ic_img_tools_006_grape);
                    break;
                case R.id.imageView4:
                    imageView.setImageResource(R.drawable.ic_img_tools_009_grape);
                    break;
                case R.id.imageView5:
                    imageView.setImageResource(R.drawable.ic_img_tools_010_grape);
                    break;
            }
        } else if (currentCropType == CropType.MANGO.code) {
            switch (imageViewID) {
                case R.id.imageView1:
                    imageView.setImageResource(R.drawable.ic_img_m_003_mango);
                    break;
                case R.id.imageView2:
                    imageView.setImageResource(R.drawable.ic_img_tools_008_mango);
                    break;
                case R.id.imageView3:
                    imageView.setImageResource(R.drawable.ic_img_tools_006_mango);
                    break;
                case R.id.imageView4:
                    imageView.setImageResource(R.drawable.ic_img_tools_009_mango);
                    break;
                case R.id.imageView5:
                    imageView.setImageResource(R.drawable.ic_img_tools_010_mango);
                    break;
            }
        } else if (currentCropType == CropType.VEGETABLE.code) {
            switch (imageViewID) {
                case R.id.imageView1:
                    imageView.setImageResource(R.drawable.ic_img_m_003_vegetable);
                    break;
                case R.id.imageView2:
                    imageView.setImageResource(R.drawable.ic_img_tools_008_vegetable);
                    break;
                case R.id.imageView3:
                    imageView.setImageResource(R.drawable.ic_img_tools_006_vegetable);
                    break;
                case R.id.imageView4:
                    imageView.setImageResource(R.drawable.ic_img_tools_009_vegetable);
                    break;
                case R.id.imageView5:
                    imageView.setImageResource(R.drawable.ic_img_tools_010_vegetable);
                    break;
            }
        } else {
            // Fallback for crop types not listed above; it repeats the orange mapping.
            switch (imageViewID) {
                case R.id.imageView1:
                    imageView.setImageResource(R.drawable.ic_img_m_003_orange);
                    break;
                case R.id.imageView2:
                    imageView.setImageResource(R.drawable.ic_img_tools_008_orange);
                    break;
                case R.id.imageView3:
                    imageView.setImageResource(R.drawable.ic_img_tools_006_orange);
                    break;
                case R.id.imageView4:
                    imageView.setImageResource(R.drawable.ic_img_tools_009_orange);
                    break;
                case R.id.imageView5:
                    imageView.setImageResource(R.drawable.ic_img_tools_010_orange);
                    break;
            }
        }
    }
}
