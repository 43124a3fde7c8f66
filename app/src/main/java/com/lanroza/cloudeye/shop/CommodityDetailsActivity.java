/*
 * Shows one shop goods item, picked by the "GoodsGuid" intent extra, and drives the buy,
 * group-buy, points, cart, coupon, follow and customer-service flows for it. initViews wires the
 * lists and the spec bottom sheet, then starts the goods-detail, group-list and big-sale requests
 * together. The goods-detail response sets off the rest in a chain: activity info, banners, hot
 * and recommended goods, then coupons, and only after the coupon reply the specs, so canReduce
 * sees the coupon-adjusted couponEnabled. The loaded TradeGoods lives in binding, the chosen
 * GoodsSpec in specBinding, and the ObservableBoolean flags derived from them gate the buttons
 * through data binding. Each purchase button tags the confirm button with its action text and sets
 * the mixed flag before showing the shared spec dialog, whose confirm handler reads both back to
 * choose add-to-cart, coupon claim or order confirmation.
 */
package com.lanroza.cloudeye.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.m7.imkfsdk.EventGoodsDetails;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.ActivityCommodityDetailsBinding;
import com.lanroza.cloudeye.databinding.FullReductionBinding;
import com.lanroza.cloudeye.databinding.GoodsDetailDiscountBinding;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBinding3;
import com.lanroza.cloudeye.databinding.GroupAmountBinding;
import com.lanroza.cloudeye.databinding.HotBinding;
import com.lanroza.cloudeye.databinding.LimitedTimeGoodsDetailBinding;
import com.lanroza.cloudeye.databinding.NewCustomerGoodsDetailBinding;
import com.lanroza.cloudeye.databinding.SecondOneGoodsDetailBinding;
import com.lanroza.cloudeye.databinding.SpecialOffActivityBinding;
import com.lanroza.cloudeye.databinding.SuitActivityBinding;
import com.lanroza.cloudeye.kefu.KefuHelper;
import com.lanroza.cloudeye.kefu.PopupKeFu;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.shop.models.GoodsBigSleGroup;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.GroupPurchaseInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.snap.GravitySnapHelper;
import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 商品详情
 */
@Route(path = "/activity/mall/GoodsDetail")
public class CommodityDetailsActivity extends BaseActivity<ActivityCommodityDetailsBinding> implements OnRefreshListener, GroupBookingAdapter.OnItemClickListener {

    /**
     * Set by showGroupPurchaseList: true when the first page of open groups for this goods has at
     * least one entry.
     */
    public ObservableBoolean hasGroupPurchase = new ObservableBoolean(false);
    /**
     * Written only in the group-goods branch of updateButtonStates, so for other goods types it
     * keeps whatever value it had before.
     */
    public ObservableBoolean groupOutOfTime = new ObservableBoolean(false);
    /**
     * For single-type goods, true only when the goods is listed, in stock and not in an advance
     * sale that has yet to start.
     */
    public ObservableBoolean singleSaleEnabled = new ObservableBoolean(false);//是否可以单独购买
    /**
     * For group goods, gates buying at the original price (setOnClickByPurchase) and the checks in
     * checkSpecPurchasable; false when the goods is off sale or out of stock.
     */
    public ObservableBoolean groupEnabled = new ObservableBoolean(false);
    /**
     * Stricter than groupEnabled: also false while the grouping status is out of time or on hold,
     * and gates setOnClickByGroupPurchase.
     */
    public ObservableBoolean groupPurchaseEnabled = new ObservableBoolean(false);//是否可以拼团
    /**
     * For points goods, false when the goods is off sale, expired or out of stock; gates both
     * points buttons.
     */
    public ObservableBoolean integralEnabled = new ObservableBoolean(false);
    /**
     * True while an advance sale's start time is still ahead; while true showGoodsDetail forces
     * all four purchase flags to false instead of calling updateButtonStates.
     */
    public ObservableBoolean advanceSaleNotStarted = new ObservableBoolean(false);

    /**
     * Pixels, worked out in initViews as 240 dp minus the status bar height; with density 3 and a
     * 72 px status bar it is 720 - 72 = 648.
     */
    int topOffset = 0;

    /**
     * Filled by the ARouter injector from the extras of the same names; initViews reads the intent
     * directly into activityId and goodsGuid instead of using these.
     */
    @Autowired(name = "ActivityID")
    String activityIdExtra;
    @Autowired(name = "GoodsGuid")
    String goodsGuidExtra;


    //商品编号
    private String activityId = "";
    /**
     * Key for almost every request on this page; replaced in initViews by the intent extra, which
     * is null when the extra is absent.
     */
    private String goodsGuid = "";
    /**
     * Updated whenever the user taps a spec label in the dialog.
     */
    private String specGuid = "";


    //商品类型
    private int goodsType;

    //活动类型
    private int activityType;
    //活动状态
    private int activityStatus;
    /**
     * Set from the goods' label-type list; when true, the customer-service tap shows the PopupKeFu
     * chooser before opening chat.
     */
    private boolean keFuEnabled;
    /**
     * Starts as the goods' IsCanCoupon == 1 in showGoodsDetail, then loadCoupons narrows it to
     * false when no claimable coupons come back; it feeds canReduce.
     */
    private boolean couponEnabled;
    /**
     * Created lazily on the first showSpecDialog call and reused afterwards; null until then,
     * which is why the dismiss paths check it.
     */
    private Dialog specDialog;
    /**
     * Inflated once in initSpecDialog; holds the chosen spec, the goods, the mixed flag (true for
     * group purchase) and the selected flag (chosen spec has stock).
     */
    private GoodsSpecDialogBinding3 specBinding;

    //不支持配送的区域地址列表
    private StringBuilder purchaseLimitAddresses = new StringBuilder();

    //24 为列表项绑定变量的 BR id
    private LoadMoreAdapter<TradeGoods.ActivityListBean> activityAdapter = new LoadMoreAdapter<>(R.layout.item_goods_join_activity_mini, 24);
    /**
     * Bound to recommendRecyclerView but filled by loadHotGoods with hot goods; tapping an item
     * opens another details page for it.
     */
    private LoadMoreAdapter<GoodsInfo> commonGoodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_common, 24);
    /**
     * Bound to commentRecyclerView and filled by showRecommendGoods with recommended goods.
     */
    private LoadMoreAdapter<GoodsInfo> groupBuyAdapter = new LoadMoreAdapter<>(R.layout.item_goods_group_buy_layout, 24);
    /**
     * Each item is a GoodsBigSleGroup holding one page of big-sale goods, shown in
     * specRecyclerView with snap paging.
     */
    private LoadMoreAdapter<GoodsBigSleGroup> everyoneBuyAdapter = new LoadMoreAdapter<>(R.layout.item_goods_detail_everyone_buy_group, 24);
    /**
     * Holds the goods' discount labels, split on commas, shown in imagesRecyclerView inside
     * serviceLayout.
     */
    private LoadMoreAdapter<String> discountLabelAdapter = new LoadMoreAdapter<>(R.layout.item_goods_details_discount_label, 24);


    /**
     * 入口按钮显示
     */
    public ObservableBoolean canReduce = new ObservableBoolean(false);
    /**
     * True only when the coupon request returned at least one coupon and the goods allows coupons.
     */
    public ObservableBoolean couponVisible = new ObservableBoolean(false);
    /**
     * True when the goods reports at least one joined activity, which also fills activityAdapter.
     */
    public ObservableBoolean hasActivity = new ObservableBoolean(false);
    /**
     * Set true when any coupon is already held or coupons are disabled; nothing in this class sets
     * it back to false, so once true it stays true across refreshes.
     */
    public ObservableBoolean allCouponsClaimed = new ObservableBoolean(false);

    /**
     * Cleared while a follow request is in flight so repeated taps send only one request; both
     * callbacks restore it.
     */
    private boolean likeEnabled = true;


    /**
     * Finishes this page when an EventClosePage is delivered; setOnClickByShop posts one before
     * switching to the shop tab, so subscribed details pages close as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    /**
     * Same handling for EventGoodsDetails: the page simply finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventGoodsDetails event) {
        finish();
    }

    /**
     * Sets up the toolbar, lists, click handlers and spec dialog, then starts the first three
     * requests; the order matters because later callbacks write into bindings created here.
     */
    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setCommodityDetailsActivity(this);
        // getStringExtra returns null when the extra is missing; an empty or null activityId makes
        // loadGoodsDetail fall back to the goods' first activity.
        activityId = intent.getStringExtra("ActivityID");
        goodsGuid = intent.getStringExtra("GoodsGuid");

        // Must run before any request so that applySpec and showActivityBanner find all nine
        // activity bindings non-null.
        initDataBindings();

        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; onRefresh reloads the same three requests as the end of
        // this method.
        binding.refreshLayout.setEnableLoadMore(false);

        // For example 240 dp at density 3 is 720 px; with a 72 px status bar the offset is 648 px.
        topOffset = CommonUtils.dipToPx(this, 240) - ImmersionBar.getStatusBarHeight(this);

        // Nested scrolling is off so this list scrolls with the outer page instead of on its own,
        // and it does not take focus.
        binding.listRecyclerView.setNestedScrollingEnabled(false);
        binding.listRecyclerView.setFocusable(false);

        binding.labelRecyclerView.setNestedScrollingEnabled(false);
        binding.labelRecyclerView.setFocusable(false);
        binding.labelRecyclerView.setAdapter(activityAdapter);
        // Each item view carries its ActivityListBean as the tag; tapping opens that activity's
        // home page with the id converted to a string.
        activityAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    // The instanceof check skips views whose tag is not set or holds another type.
                    Object bean = v.getTag();
                    if (bean instanceof TradeGoods.ActivityListBean) {
                        TradeGoods.ActivityListBean activityInfo = (TradeGoods.ActivityListBean) bean;
                        ARouter.getInstance()
                                .build("/activity/shop/ShopActivityHomeActivity")
                                .withString("ActivityID", String.valueOf(activityInfo.getActivityID()))
                                .navigation();
                    }
                }
            }
        });

        binding.commentRecyclerView.setNestedScrollingEnabled(false);
        binding.commentRecyclerView.setFocusable(false);
        binding.commentRecyclerView.setAdapter(groupBuyAdapter);
        // Adds a one-pixel vertical divider in the divider colour between recommended items.
        binding.commentRecyclerView.addItemDecoration(ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1));


        // Opens a new instance of this same page for the tapped goods; only GoodsGuid is passed,
        // so the new page has no ActivityID and uses the goods' first activity.
        groupBuyAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object bean = v.getTag();
                    if (bean instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) bean;
                        startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class)
                                .putExtra("GoodsGuid", goodsInfo.getGoodsGuid()));
                    }
                }
            }
        });

        // This countdown is the advance-sale timer started in showGoodsDetail; when it reaches
        // zero the detail and group list are reloaded so the sale state and purchase flags are
        // worked out again.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //倒计时结束
                loadGoodsDetail();
                loadGroupPurchaseList();
            }
        });

        // Must come before loadGoodsDetail, since showGoodsDetail writes the goods and purchase
        // limits into specBinding.
        initSpecDialog();

        binding.recommendRecyclerView.setNestedScrollingEnabled(false);
        binding.recommendRecyclerView.setAdapter(commonGoodsAdapter);

        // Adds 5 dp of spacing around each hot-goods item.
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(
                CommonUtils.dipToPxGlobal(5));
        binding.recommendRecyclerView.addItemDecoration(spacingItemDecoration);
        commonGoodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object bean = v.getTag();
                    if (bean instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) bean;
                        startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class)
                                .putExtra("GoodsGuid", goodsInfo.getGoodsGuid()));
                    }
                }
            }
        });

        binding.specRecyclerView.setNestedScrollingEnabled(false);
        binding.specRecyclerView.setFocusable(false);
        binding.specRecyclerView.setAdapter(everyoneBuyAdapter);

        binding.imagesRecyclerView.setNestedScrollingEnabled(false);
        binding.imagesRecyclerView.setFocusable(false);
        binding.imagesRecyclerView.setAdapter(discountLabelAdapter);

        // These three requests do not depend on each other; everything else is started from the
        // goods-detail response.
        loadGoodsDetail();
        loadGroupPurchaseList();
        loadBigSaleGoods();
    }


    /**
     * Builds the spec-selection sheet once: label clicks choose a spec, the coupon and close
     * buttons dismiss it, and the confirm button runs the purchase checks and actions.
     */
    private void initSpecDialog() {

        // Inflated without a parent; showSpecDialog later sets it as the dialog's content view.
        specBinding = GoodsSpecDialogBinding3.inflate(LayoutInflater.from(this), null, false);
        specBinding.setActivity(this);
        // Mixed false means an ordinary purchase; only setOnClickByGroupPurchase sets it to true.
        specBinding.setMixed(false);

        // Caps the scrollable spec area at 200 dp so a long spec list does not fill the screen.
        specBinding.scrollView.setMaxHeight(CommonUtils.dipToPx(this, 200));
        specBinding.labelsSpec.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof GoodsSpec) {
                    GoodsSpec bean = (GoodsSpec) data;
                    specGuid = bean.getSpecGuid();
                    // canReduce is worked out again per chosen spec: coupons must be enabled and
                    // the spec's MaxReduce above zero, e.g. MaxReduce 5 with coupons on gives
                    // true.
                    canReduce.set(couponEnabled && bean.getMaxReduce() > 0);
                    applySpec(bean);
                }
            }
        });

        // Closes the sheet before opening the coupon page so it is not still showing on return.
        specBinding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specDialog != null && specDialog.isShowing()) {
                    specDialog.dismiss();
                }

                ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();

            }
        });

        specBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specDialog != null && specDialog.isShowing()) {
                    specDialog.dismiss();
                }
            }
        });

        // Confirm handler: checks login, that a spec is chosen and the purchase limit, then either
        // acts (cart, coupon claim, order) when the spec has stock, or explains why it cannot.
        specBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isLogined returns false the sheet is only dismissed.
                if (User.getInstance(CommodityDetailsActivity.this).isLogined(CommodityDetailsActivity.this)) {
                    GoodsSpec goodsSpec = specBinding.getGoodsSpec();

                    // The spec is null until showGoodsSpecs has run, so confirm does nothing
                    // before specs load.
                    if (goodsSpec == null) {
                        return;
                    }

                    //检查限购
                    if (specBinding.getMixed()) {
                        // -1 means no limit. Group purchase (mixed) checks memberSaleLimit, others
                        // singleSaleLimit; e.g. limit 3 with 4 chosen shows "最多购买3件" and stops.
                        if (specBinding.addMinusView.getBuyAmount() > memberSaleLimit && memberSaleLimit != -1) {
                            ToastUtils.showShortToast(CommodityDetailsActivity.this, "最多购买" + memberSaleLimit + "件");
                            return;
                        }
                    } else {
                        if (specBinding.addMinusView.getBuyAmount() > singleSaleLimit && singleSaleLimit != -1) {
                            ToastUtils.showShortToast(CommodityDetailsActivity.this, "最多购买" + singleSaleLimit + "件");
                            return;
                        }
                    }

                    // selected is set in applySpec to whether the spec has stock; the confirm tag
                    // text set by the button that opened the sheet tells add-to-cart apart from
                    // buying.
                    if (specBinding.getSelected()) {
                        String btnText = (String) specBinding.tvConfirm.getTag();
                        if (!TextUtils.isEmpty(btnText) && btnText.equals(getString(R.string.str_add_shopping_cart))) {
                            addToCart();
                        } else {
                            // With a reduction available and a coupon attached to the spec, the
                            // coupon is claimed first; receiveCoupon then goes to order
                            // confirmation whatever the claim result.
                            if (canReduce.get()) {
                                //执行领取优惠券的流程，
                                String couponGuid = goodsSpec.getCouponGuid();
                                if (!TextUtils.isEmpty(couponGuid)) {
                                    receiveCoupon(couponGuid);
                                } else {
                                    goToOrderConfirm();
                                }
                            } else {
                                goToOrderConfirm();
                            }
                        }
                    } else {
                        //检查商品状态
                        checkSpecPurchasable(goodsSpec, specBinding.getMixed());
                    }
                } else {
                    if (specDialog != null && specDialog.isShowing()) {
                        specDialog.dismiss();
                    }
                }
            }
        });

        // Only the limit callbacks give feedback; the amount-change callback just logs.
        specBinding.addMinusView.setAmountListener(new AddMinusView.AmountListener() {
            @Override
            public void onNowAmount(int amount) {
                logMessage("");
            }

            @Override
            public void onAmountUpperLimit(int limitAmount) {
                // Called by AddMinusView when the user goes past the maximum set from the purchase
                // limit.
                ToastUtils.showShortToast(CommodityDetailsActivity.this, "最多购买" + limitAmount + "件");
            }

            @Override
            public void onAmountLowerLimit(int limitAmount) {
                // Called when going below the minimum order amount set in showGoodsDetail.
                ToastUtils.showShortToast(CommodityDetailsActivity.this, "该商品" + limitAmount + "件起售");
            }
        });
    }


    /**
     * 是否可以购买
     */
    private void checkSpecPurchasable(GoodsSpec goodsSpec, boolean isGroup) {
        //检查规格库存
        if (!goodsSpec.isStockPlenty()) {
            // Stops at the first failing check, so an out-of-stock goods shows only this message.
            ToastUtils.showShortToast(this, "库存不足");
            return;
        }

        //检查商品状态
        TradeGoods tradeGoods = binding.getTradeGoods();
        // Group goods that are already in a group trade show off-sale or expired messages
        // directly; others run checkGoodsStatus only when groupEnabled is true. Points and single
        // goods are checked the same way against their own flags.
        if (tradeGoods.getGoodsType() == GoodsType2.Group.getValue()) {

            //重新拼团
            if (tradeGoods.getTradeType() == GoodsType3.IsGroup.getCode()) {
                //下架状态
                if (tradeGoods.getPublicStatus() == ListingStatus.OffSale.getCode()) {
                    ToastUtils.showShortToast(this, "商品已下架");
                } else if (tradeGoods.getGroupingStatus() == GroupSaleStatus.OutOfTime.getCode()) {
                    ToastUtils.showShortToast(this, "拼团已过期");
                }
            } else {
                //可以拼团
                if (groupEnabled.get()) {
                    checkGoodsStatus(tradeGoods);
                }
            }
        } else if (tradeGoods.getGoodsType() == GoodsType2.Integral.getValue()) {
            //可以兑换
            if (integralEnabled.get()) {
                checkGoodsStatus(tradeGoods);
            }
        } else if (tradeGoods.getGoodsType() == GoodsType2.Single.getValue()) {
            //可以购买
            if (singleSaleEnabled.get()) {
                checkGoodsStatus(tradeGoods);
            }
        }
    }

    /**
     * Shows a message only for off-sale or expired goods; any other listing status shows nothing.
     */
    private void checkGoodsStatus(TradeGoods goods) {
        if (goods.getPublicStatus() == ListingStatus.OffSale.getCode()) {
            ToastUtils.showShortToast(this, "商品已下架");
        } else if (goods.getPublicStatus() == ListingStatus.OutOfTime.getCode()) {
            ToastUtils.showShortToast(this, "商品已过期");
        }
    }

    /**
     * 加载商品信息
     */
    private void loadGoodsDetail() {
        // Both callbacks dismiss this dialog and end a pull-to-refresh, so a refresh spinner never
        // stays up after the request returns.
        showLoadingDialog(getString(R.string.str_loading));

        Map<String, Object> data = new HashMap<>();
        // The user guid is sent so the reply can include user-specific fields such as whether the
        // goods is followed.
        data.put("UserOpenID", User.getInstance(this).getUserGuid());
        data.put("GoodsGuid", goodsGuid);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsByID", data, new GsonResponseHandler<TradeGoods>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int statusCode, TradeGoods response) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                // Runs first so binding holds the goods before the activity info and spec
                // callbacks read it.
                showGoodsDetail(response);

                // Without an ActivityID extra the first activity in the goods' activity list is
                // shown; with no activities the activity area is hidden and the plain promotion
                // area is shown.
                if (TextUtils.isEmpty(activityId)) {
                    MainListObj<TradeGoods.ActivityListBean> userActivities = response.getActivityList();
                    if (userActivities != null) {
                        List<TradeGoods.ActivityListBean> activityInfoList = userActivities.getItems();
                        if (activityInfoList != null && activityInfoList.size() > 0) {
                            TradeGoods.ActivityListBean activityInfo = activityInfoList.get(0);
                            loadActivityInfo(String.valueOf(activityInfo.getActivityID()));
                        } else {
                            binding.specLayout.setVisibility(View.GONE);
                            binding.promotionLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.specLayout.setVisibility(View.GONE);
                        binding.promotionLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An explicit ActivityID from the intent wins over the goods' own activity
                    // list.
                    loadActivityInfo(activityId);
                }
                //加载Banner
                loadBanners();
            }
        });

    }

    /**
     * 显示商品详情
     */
    private void showGoodsDetail(TradeGoods tradeGoods) {
        // On the first load activityType is still 0 because loadActivityInfo has not returned yet;
        // on later loads it holds the previously loaded activity's type.
        tradeGoods.activityType = activityType;
        binding.setTradeGoods(tradeGoods);
        specBinding.setTradeGoods(tradeGoods);
        this.goodsType = tradeGoods.getGoodsType();
        // The goods description is HTML and is rendered in the web view.
        CommonUtils.loadHtmlData(binding.detailWebView, tradeGoods.getGoodsDescribe());

        String activityTypeList = tradeGoods.getLabelTypeList();
        if (!TextUtils.isEmpty(activityTypeList)) {
            // Left unchanged when the label-type list is empty, so a value from an earlier load
            // stays.
            keFuEnabled = activityTypeList.contains("300");
        }


        //营销亮点
        String sellPoint = tradeGoods.getSellingPoint();
        if (!TextUtils.isEmpty(sellPoint)) {
            // Comma-separated selling points become one label each, e.g. "A,B" gives labels "A"
            // and "B".
            List<String> spList = Arrays.asList(sellPoint.split(","));
            binding.labelsView.setLabels(spList);
        }

        String discountLabel = tradeGoods.getDiscountLabel();
        // Discount labels follow the same comma split; with none the whole service area is hidden.
        if (!TextUtils.isEmpty(discountLabel)) {
            binding.serviceLayout.setVisibility(View.VISIBLE);
            List<String> discountList = Arrays.asList(discountLabel.split(","));
            discountLabelAdapter.replaceItems(discountList);
        } else {
            binding.serviceLayout.setVisibility(View.GONE);
        }


        //热销商品、
        loadHotGoods();
        //加载推荐商品
        loadRecommendGoods();

        //显示优惠券
        couponEnabled = tradeGoods.getIsCanCoupon() == 1;
        // loadCoupons starts loadGoodsSpecs from both its callbacks, so specs are always applied
        // after couponEnabled is final.
        loadCoupons();

        //是否显示预售状态
        if (SaleType.AdvanceSale.flag == tradeGoods.getSaleMethod()) {
            //计算时间
            long duration = tradeGoods.getSaleStartTimeLong() - System.currentTimeMillis();
            // Milliseconds until the advance sale starts; for example a start one minute away
            // gives 60000 and a 60-second countdown, while a past start gives zero or less and no
            // countdown.
            if (duration <= 0) {
                advanceSaleNotStarted.set(false);
            } else {
                advanceSaleNotStarted.set(true);
                // When this countdown ends, the listener in initViews reloads the page data.
                binding.countdownView.start(duration);
            }
        } else {
            advanceSaleNotStarted.set(false);
        }

        //如果要预售
        if (advanceSaleNotStarted.get()) {
            // During an unstarted advance sale every purchase path is blocked no matter what the
            // stock or listing status is.
            singleSaleEnabled.set(false);
            groupEnabled.set(false);
            groupPurchaseEnabled.set(false);
            integralEnabled.set(false);
        } else {
            //判断可用状态
            updateButtonStates(tradeGoods);
        }

        // Cached for the confirm-time limit check and the per-button limit text; -1 means
        // unlimited.
        singleSaleLimit = tradeGoods.getSingleSaleLimit();
        memberSaleLimit = tradeGoods.getMemberSaleLimit();

        // Each goods type shows its own limit text in the sheet; group goods use the member limit
        // and also choose which purchase areas are visible.
        if (GoodsType2.Group.getValue() == tradeGoods.getGoodsType()) {
            //拼团类型，显示限购文字
            if (tradeGoods.getMemberSaleLimit() != -1) {
                specBinding.tvPrice.setVisibility(View.VISIBLE);
                specBinding.tvPrice.setText("（每人限购" + tradeGoods.getMemberSaleLimit() + "件）");
            } else {
                specBinding.tvPrice.setVisibility(View.GONE);
            }
            //显示可操作规则
            int tradeType = tradeGoods.getGoodsTradeType();
            // GoodsTradeType picks the areas: original price only shows infoLayout, group only
            // shows detailLayout, both shows both, and none or unknown values hide both.
            if (tradeType == GroupPurchaseLimit.OnlyOriginalPrice.getValue()) {
                //仅原价购买
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.detailLayout.setVisibility(View.GONE);
            } else if (tradeType == GroupPurchaseLimit.OnlyGroup.getValue()) {
                //仅拼团购买
                binding.infoLayout.setVisibility(View.GONE);
                binding.detailLayout.setVisibility(View.VISIBLE);
            } else if (tradeType == GroupPurchaseLimit.All.getValue()) {
                //原价与拼团
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.detailLayout.setVisibility(View.VISIBLE);
            } else if (tradeType == GroupPurchaseLimit.NoALL.getValue()) {
                //不可购买
                binding.infoLayout.setVisibility(View.GONE);
                binding.detailLayout.setVisibility(View.GONE);
            } else {
                binding.infoLayout.setVisibility(View.GONE);
                binding.detailLayout.setVisibility(View.GONE);
            }


            // The cart button area is shown only when at least one purchase area is visible.
            if (binding.infoLayout.getVisibility() == View.VISIBLE || binding.detailLayout.getVisibility() == View.VISIBLE) {
                binding.cartButtonLayout.setVisibility(View.VISIBLE);
            } else {
                binding.cartButtonLayout.setVisibility(View.GONE);
            }
        } else if (GoodsType2.Integral.getValue() == tradeGoods.getGoodsType()) {
            //积分类型
            singleSaleLimit = tradeGoods.getSingleSaleLimit();
            // Points goods use the single-sale limit for the text and the cap.
            if (tradeGoods.getSingleSaleLimit() != -1) {
                specBinding.tvPrice.setVisibility(View.VISIBLE);
                specBinding.tvPrice.setText("（每人限购" + tradeGoods.getSingleSaleLimit() + "件）");
            } else {
                specBinding.tvPrice.setVisibility(View.GONE);
            }

            // The points card is shown for points goods.
            binding.cardView.setVisibility(View.VISIBLE);
        } else if (GoodsType2.Single.getValue() == tradeGoods.getGoodsType()) {
            //单独购买
            if (tradeGoods.getSingleSaleLimit() != -1) {
                specBinding.tvPrice.setVisibility(View.VISIBLE);
                specBinding.tvPrice.setText("（每人限购" + tradeGoods.getSingleSaleLimit() + "件）");
            } else {
                specBinding.tvPrice.setVisibility(View.GONE);
            }
            // The stock area is shown only for single-type goods.
            binding.stockShadowLayout.setVisibility(View.VISIBLE);
        } else {
            if (tradeGoods.getSingleSaleLimit() != -1) {
                specBinding.tvPrice.setVisibility(View.VISIBLE);
                specBinding.tvPrice.setText("（每人限购" + tradeGoods.getSingleSaleLimit() + "件）");
            } else {
                specBinding.tvPrice.setVisibility(View.GONE);
            }
        }

        // The minimum comes from the goods; the maximum always starts as singleSaleLimit, and the
        // group-purchase button later replaces it with memberSaleLimit.
        int minOrderAmount = tradeGoods.getMinOrderAmount();
        // If the maximum is -1 (unlimited), the value is still passed on as is; AddMinusView
        // decides how it is treated.
        specBinding.addMinusView.setMinAmount(minOrderAmount).setMaxAmount(singleSaleLimit);

        // Raw URLs feed the banner thumbnails and formatted URLs feed the full-screen viewer; both
        // lists skip empty URLs together, so index i refers to the same image in each.
        TradeGoods.FileListBean fileListBean = tradeGoods.getFileList();
        List<String> banners = new ArrayList<>();
        List<Object> formattedUrls = new ArrayList<>();
        if (fileListBean != null) {
            List<TradeGoods.FileListBean.ItemsBean> fileList = fileListBean.getItems();
            if (fileList != null && fileList.size() > 0) {
                for (TradeGoods.FileListBean.ItemsBean bean : fileList) {
                    String url = bean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        banners.add(url);
                        formattedUrls.add(TinkerApplicationLike.FormatPhotoUrl(url));
                    }
                }
            }
        }

        // Only replaces the banner adapter when at least one image exists; with no images the
        // banner is left as it was.
        if (banners.size() > 0) {
            binding.topBanner.setAdapter(new BannerImageAdapter<String>(banners) {

                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    bindBanner(holder, data, position, size);
                }

                public void bindBanner(BannerImageHolder holder, String url, int position, int size) {
                    ImageBindings.bindLoadImgNormal(holder.imageView, url);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the image viewer at the tapped position over the formatted
                            // URLs, starting from the tapped thumbnail view.
                            Context context = v.getContext();
                            //大图预览
                            new XPopup.Builder(context).asImageViewer(holder.imageView, position,
                                    formattedUrls, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            logMessage("");
                                        }
                                    }, new ImageBindings.ImageViewerLoader()).show();
                        }
                    });
                }
            }).setIndicator(new CircleIndicator(this)).setIndicatorSelectedColorRes(R.color.yellow)
                    .addBannerLifecycleObserver(this);
        }

        // The unsupported-area list is read without a null check, and each province is appended
        // followed by a comma.
        for (TradeGoods.UnsupportedAreaListBean.ItemsBeanXX address : tradeGoods.getUnsupportedAreaList().getItems()) {
            purchaseLimitAddresses.append(address.getProvince()).append(",");
        }


        //加载全部参与活动
        activityAdapter.clearItems();
        // The activity list is cleared first so a reload shows only the latest activities.
        MainListObj<TradeGoods.ActivityListBean> userActivities = tradeGoods.getActivityList();
        if (userActivities != null) {
            List<TradeGoods.ActivityListBean> activityInfoList = userActivities.getItems();

            if (activityInfoList != null && activityInfoList.size() > 0) {
                hasActivity.set(true);
                activityAdapter.addItems(activityInfoList);
            } else {
                hasActivity.set(false);
            }
        } else {
            hasActivity.set(false);
        }

        //拼团状态显示
        if (tradeGoods.getGroupCondition() == 1) {
            //XX人成团
            binding.titleText.setText(tradeGoods.getMemberNeed() + "人成团");
        } else if (tradeGoods.getGroupCondition() == 2) {
            //立即参团
            binding.titleText.setText("立即参团");
        } else {
            // GroupCondition 1 shows the member count needed and 2 shows a join prompt; any other
            // value clears the title.
            binding.titleText.setText("");
        }

    }

    /**
     * Works out the purchase flags for the goods' type only; flags for other types keep their
     * earlier values. For example, group goods that are listed and in stock but whose grouping is
     * out of time get groupPurchaseEnabled false, groupEnabled true and groupOutOfTime true.
     */
    private void updateButtonStates(TradeGoods tradeGoods) {
        if (tradeGoods.getGoodsType() == GoodsType2.Group.getValue()) {

            if (tradeGoods.getPublicStatus() == ListingStatus.OffSale.getCode()
                    || tradeGoods.getGroupingStatus() == GroupSaleStatus.OutOfTime.getCode()
                    || tradeGoods.getGroupingStatus() == GroupSaleStatus.OnHold.getCode()
                    || !tradeGoods.isStockPlenty()) {
                groupPurchaseEnabled.set(false);
            } else {
                groupPurchaseEnabled.set(true);
            }

            // Original-price buying of group goods ignores the grouping status and depends only on
            // listing and stock.
            if (tradeGoods.getPublicStatus() == ListingStatus.OffSale.getCode() || !tradeGoods.isStockPlenty()) {
                groupEnabled.set(false);
            } else {
                groupEnabled.set(true);
            }

            groupOutOfTime.set(tradeGoods.getGoodsType() == GoodsType2.Group.getValue()
                    && tradeGoods.getGroupingStatus() == GroupSaleStatus.OutOfTime.getCode());

        } else if (tradeGoods.getGoodsType() == GoodsType2.Integral.getValue()) {
            // Points goods are also blocked when the listing itself is out of time.
            if (tradeGoods.getPublicStatus() == ListingStatus.OffSale.getCode()
                    || tradeGoods.getPublicStatus() == ListingStatus.OutOfTime.getCode()
                    || !tradeGoods.isStockPlenty()) {
                integralEnabled.set(false);
            } else {
                integralEnabled.set(true);
            }
        } else if (tradeGoods.getGoodsType() == GoodsType2.Single.getValue()) {
            if (tradeGoods.getPublicStatus() == ListingStatus.OffSale.getCode()
                    || !tradeGoods.isStockPlenty()) {
                singleSaleEnabled.set(false);
            } else {
                singleSaleEnabled.set(true);
            }
        }
    }

    /**
     * 加载拼团列表
     */
    private void loadGroupPurchaseList() {
        // Requests only the first two groups as a preview; the full list opens through
        // setOnClickByGroupPurchaseList.
        Map<String, Object> data = new HashMap<>();
        data.put("GoodsGuid", goodsGuid);
        data.put("PageNumber", 1);
        data.put("PageSize", 2);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGroupListByGoods", data, new GsonResponseHandler<MainListObj<GroupPurchaseInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GroupPurchaseInfo> response) {
                // The items list is used without a null check.
                showGroupPurchaseList(response.getItems());
            }
        });
    }

    /**
     * An empty list only clears the flag and leaves the old adapter in place; otherwise each
     * entry's end time is copied from its group end time before a new adapter is built.
     */
    private void showGroupPurchaseList(List<GroupPurchaseInfo> groupPurchaseInfoList) {
        if (groupPurchaseInfoList.size() == 0) {
            hasGroupPurchase.set(false);
            return;
        }
        hasGroupPurchase.set(true);
        for (GroupPurchaseInfo groupPurchaseInfo : groupPurchaseInfoList) {
            groupPurchaseInfo.setEndTime(groupPurchaseInfo.getGroupEndTime());
        }
        GroupBookingAdapter groupPurchaseAdapter = new GroupBookingAdapter(this, groupPurchaseInfoList, this);
        binding.listRecyclerView.setAdapter(groupPurchaseAdapter);
    }

    /**
     * 获取商品规格
     */
    private void loadGoodsSpecs() {
        // Asks for up to 100 specs in one page; later specs are not requested.
        Map<String, Object> data = new HashMap<>();
        data.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        data.put("GoodsGuid", goodsGuid);
        data.put("PageNumber", 1);
        data.put("PageSize", 100);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsSpecList", data, new GsonResponseHandler<MainListObj<GoodsSpec>>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks dismiss the loading dialog again, because the spec request is the
                // last step of the load chain.
                dismissLoadingDialog();
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsSpec> response) {
                dismissLoadingDialog();
                showGoodsSpecs(response.getItems());
            }
        });

    }


    /**
     * 显示规格
     */
    private void showGoodsSpecs(List<GoodsSpec> specList) {


        // A null or empty list leaves the previous spec selection; the picture click handler below
        // is still set up.
        if (specList != null && specList.size() > 0) {
            for (GoodsSpec spec : specList) {
                // Each spec gets the current activity type so its bindings can show activity
                // pricing.
                spec.setActivityType(activityType);
            }

            //获取默认规格
            GoodsSpec defSpec = null;
            boolean has = false;

            // The first spec marked default wins, otherwise the first spec; e.g. flags [0, 1, 1]
            // select the second spec at index 1.
            for (GoodsSpec spec : specList) {
                if (spec.getIsDefault() == 1) {
                    has = true;
                    defSpec = spec;
                    break;
                }
            }

            if (!has) {
                defSpec = specList.get(0);
            }


            specBinding.labelsSpec.setLabels(specList, new LabelsView.LabelTextProvider<GoodsSpec>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, GoodsSpec goodsSpec) {
                    return goodsSpec.getSpecName();
                }
            });

            // indexOf returns the default's own position because defSpec is taken from this same
            // list.
            int index = specList.indexOf(defSpec);

            specBinding.labelsSpec.setSelects(index);
            applySpec(defSpec);

            // Runs after applySpec and depends on couponEnabled having been finalised by the
            // coupon request.
            canReduce.set(couponEnabled && defSpec.getMaxReduce() > 0);

        }

        // The picture frame's tag holds the spec; tapping it opens a full-screen view of the spec
        // picture.
        specBinding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object bean = view.getTag();
                if (bean instanceof GoodsSpec) {
                    GoodsSpec goodsSpec = (GoodsSpec) bean;
                    ImageBindings.showImageViewer(specBinding.ivPicture, goodsSpec.getPicUrl());
                }
            }
        });

    }

    /**
     * 显示所点击的规格
     *
     * @param goodsSpec
     */
    private void applySpec(GoodsSpec goodsSpec) {
        // A spec without its own picture gets the goods' first image written into it, so later
        // reads of getPicUrl, such as in openKeFu, see that image.
        if (TextUtils.isEmpty(goodsSpec.getPicUrl())) {
            //取商品图
            TradeGoods tagGoods = binding.getTradeGoods();
            TradeGoods.FileListBean listBean = tagGoods.getFileList();
            if (listBean != null) {
                List<TradeGoods.FileListBean.ItemsBean> fileList = listBean.getItems();
                if (fileList != null && fileList.size() > 0) {
                    goodsSpec.setPicUrl(fileList.get(0).getUrl());
                }
            }
        }

        specBinding.setGoodsSpec(goodsSpec);
        // selected is true when StockLeft > 0; the confirm handler uses it to choose between
        // acting and explaining.
        specBinding.setSelected(hasStock(goodsSpec));

        // The main page also shows the chosen spec, e.g. its price.
        binding.setGoodsSpec(goodsSpec);

        // Changed only while the promotion area is visible: shown for single goods whose VIP price
        // is above zero when the user is VIP, hidden otherwise.
        if (binding.promotionLayout.getVisibility() == View.VISIBLE) {
            binding.couponText.setVisibility((goodsType != GoodsType2.Single.getValue() || !(goodsSpec.getVipPrice() > 0) || !User.getInstance(CommodityDetailsActivity.this).isVip()) ?
                    View.GONE : View.VISIBLE);
        }

        // All nine activity bindings get the spec and goods, whichever one showActivityBanner has
        // attached, so the visible activity area shows the chosen spec; the null checks guard
        // calls made before initDataBindings.
        if (bestSellingBinding != null) {
            bestSellingBinding.setGoodsSpec(goodsSpec);
            bestSellingBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (fullReductionBinding != null) {
            fullReductionBinding.setGoodsSpec(goodsSpec);
            fullReductionBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (snapBinding != null) {
            snapBinding.setGoodsSpec(goodsSpec);
            snapBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (discountBinding != null) {
            discountBinding.setGoodsSpec(goodsSpec);
            discountBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (specialOffBinding != null) {
            specialOffBinding.setGoodsSpec(goodsSpec);
            specialOffBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (goodsSetBinding != null) {
            goodsSetBinding.setGoodsSpec(goodsSpec);
            goodsSetBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (secondOffBinding != null) {
            secondOffBinding.setGoodsSpec(goodsSpec);
            secondOffBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (newCustomerBinding != null) {
            newCustomerBinding.setGoodsSpec(goodsSpec);
            newCustomerBinding.setTradeGoods(binding.getTradeGoods());
        }

        if (valueGroupBinding != null) {
            valueGroupBinding.setGoodsSpec(goodsSpec);
            valueGroupBinding.setTradeGoods(binding.getTradeGoods());
        }


    }

    /**
     * 规格是否有货
     *
     * @param goodsSpec
     */
    private boolean hasStock(GoodsSpec goodsSpec) {
        // Zero or negative stock both count as no stock.
        return goodsSpec.getStockLeft() > 0;
    }

    /**
     * Creates the bottom dialog on the first call and reuses it afterwards, so the context
     * argument only matters the first time.
     */
    private void showSpecDialog(Context context) {
        if (specDialog == null) {
            specDialog = new Dialog(context, R.style.BottomDialog);
            specDialog.setContentView(specBinding.getRoot());
            // Stretches the content to the full screen width, since the dialog window does not do
            // this by itself.
            ViewGroup.LayoutParams layoutParams = specBinding.getRoot().getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            specBinding.getRoot().setLayoutParams(layoutParams);
            specDialog.setCanceledOnTouchOutside(true);
            Window window = specDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }

        // Runs AutoSize's global density conversion again right before showing, so the sheet uses
        // the same scaled sizes as the rest of the screen.
        AutoSize.autoConvertDensityOfGlobal(this);
        specDialog.show();
    }


    /**
     * 返回
     *
     * @param view
     */
    public void setOnClickByBack(View view) {
        finish();
    }

    /**
     * 查看拼团规则
     *
     * @param view
     */
    public void setOnClickByGroupPurchaseDescription(View view) {
        // Passes an empty rule text when the goods has not loaded yet.
        if (CommonUtils.canClick()) {
            TradeGoods tradeGoods = binding.getTradeGoods();
            ARouter.getInstance()
                    .build("/activity/webview/WebViewActivity")
                    .withSerializable("PageEnum", TrackingEvent.Page_Shop_Goods_Details_Group_Rule)
                    .withString("WebTitle", "团购说明")
                    .withString("ContentRichText", tradeGoods != null ? tradeGoods.getGroupingRule() : "")
                    .navigation();
        }
    }


    /**
     * Opens the web view titled 积分说明 with the goods' grouping-rule text, or empty text when the
     * goods is not loaded.
     */
    public void setOnClickByScoreDescription(View view) {
        TradeGoods tradeGoods = binding.getTradeGoods();
        ARouter.getInstance()
                .build("/activity/webview/WebViewActivity")
                .withString("WebTitle", "积分说明")
                .withString("ContentRichText", tradeGoods != null ? tradeGoods.getGroupingRule() : "")
                .navigation();
    }

    /**
     * 查看所有拼团列表
     *
     * @param view
     */
    public void setOnClickByGroupPurchaseList(View view) {
        // Passes the goods type and guid so the list page can load every open group for this
        // goods.
        startActivity(new Intent(view.getContext(), GroupPurchaseListActivity.class)
                .putExtra("GoodsType", goodsType)
                .putExtra("GoodsGuid", goodsGuid));
    }

    /**
     * 优惠券
     *
     * @param view
     */
    public void setOnClickByCoupon(View view) {
        ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();
    }

    /**
     * 店铺
     *
     * @param view
     */
    public void setOnClickByShop(View view) {
        // Posts the close event first so details pages finish, then asks a MessageEvent subscriber
        // to switch to the shop tab.
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("shop_tab", null));
    }


    /**
     * 联系客服
     *
     * @param view
     */
    public void setOnClickByCustomerService(View view) {
        // With keFuEnabled a chooser popup is shown first; otherwise chat opens right away with
        // the goods card.
        if (keFuEnabled) {
            final PopupKeFu popup = new PopupKeFu(CommodityDetailsActivity.this, true);
            new XPopup.Builder(CommodityDetailsActivity.this)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .autoDismiss(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Chat opens after the popup closes only when the user picked the
                            // general service type; other choices are left to PopupKeFu.
                            if (popup.bussinessType == CustomerServiceType.General.code) {
                                openKeFu();
                            }
                        }
                    })
                    .asCustom(popup)
                    .show();
        } else {
            //直接发送商品
            openKeFu();
        }
    }

    /**
     * Sends a goods card (picture, name, spec, price text, guid) to customer service; it does
     * nothing until both the spec and the goods have loaded.
     */
    private void openKeFu() {
        GoodsSpec goodsSpec = specBinding.getGoodsSpec();
        TradeGoods tradeGoods = specBinding.getTradeGoods();
        if (goodsSpec == null || tradeGoods == null) {
            return;
        }
        String priceText;
        if (tradeGoods.getGoodsType() == GoodsType2.Single.value) {
            priceText = CommonUtils.formatDecimalFloor2(goodsSpec.getPrice()) + "元";
        } else if (tradeGoods.getGoodsType() == GoodsType2.Integral.value) {
            // Points goods show the pure-points price for points-only trades and the mixed-points
            // price otherwise; a points-plus-cash trade then adds the cash part, giving
            // "<points>积分 + <cash>元".
            priceText = CommonUtils.formatInteger(tradeGoods.getScoreTradeType() == BuyType.IntegralBuy.code ?
                    goodsSpec.getPureScorePrice() : goodsSpec.getMixScorePrice()) + "积分";
            if (tradeGoods.getScoreTradeType() == BuyType.IntegralCashBuy.code) {
                priceText = priceText + " + " + CommonUtils.formatPrice(goodsSpec.getMixCashPrice()) + "元";
            }
        } else if (tradeGoods.getGoodsType() == GoodsType2.Group.value) {
            // Group goods use the group price only when the sheet was last opened for group
            // purchase.
            priceText = CommonUtils.formatPrice(specBinding.getMixed() ? goodsSpec.getGroupPrice() : goodsSpec.getPrice()) + "元";
        } else {
            priceText = CommonUtils.formatDecimalFloor2(goodsSpec.getPrice()) + "元";
        }
        KefuHelper kefuHelper = new KefuHelper().init(this);
        kefuHelper.sendCardInfo(goodsSpec.getPicUrl(), tradeGoods.getGoodsName(), goodsSpec.getSpecName(), priceText, goodsGuid)
                .initWithUser();
    }

    /**
     * 加入购物车（积分类型）
     *
     * @param view
     */
    public void setOnClickByAddShoppingCartByScore(View view) {
        //检查商品状态
        if (!integralEnabled.get()) {
            // When points buying is disabled only the stock reason is shown; other reasons such as
            // off sale stay silent.
            TradeGoods tradeGoods = binding.getTradeGoods();
            if (tradeGoods == null) {
                return;
            }

            if (!tradeGoods.isStockPlenty()) {
                ToastUtils.showShortToast(this, "库存不足");
            }
            return;
        }

        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_add_shopping_cart));
        // The tag set just above makes confirm add to the cart; mixed false selects the
        // single-sale limit check.
        specBinding.setMixed(false);
        showSpecDialog(view.getContext());
    }


    /**
     * 立即购买（积分类型）
     *
     * @param view
     */
    public void setOnClickByScore(View view) {
        //检查商品状态
        if (!integralEnabled.get()) {
            TradeGoods tradeGoods = binding.getTradeGoods();
            if (tradeGoods == null) {
                return;
            }

            if (!tradeGoods.isStockPlenty()) {
                ToastUtils.showShortToast(this, "库存不足");
            }
            return;
        }

        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_shopping));
        // The shopping tag makes confirm go to order confirmation, possibly after claiming a
        // coupon.
        specBinding.setMixed(false);
        showSpecDialog(view.getContext());
    }


    /**
     * 加入购物车（普通类型）
     *
     * @param view
     */
    public void setOnClickByAddShoppingCartByGeneral(View view) {
        //检查商品状态
        TradeGoods tradeGoods = binding.getTradeGoods();
        // Checks stock only and does not look at singleSaleEnabled, so add-to-cart opens even when
        // buying now is blocked.
        if (tradeGoods != null && !tradeGoods.isStockPlenty()) {
            ToastUtils.showShortToast(this, "库存不足");
            return;
        }


        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_add_shopping_cart));
        specBinding.setMixed(false);
        showSpecDialog(view.getContext());
    }


    /**
     * 立即购买（普通类型）
     *
     * @param view
     */
    public void setOnClickByGeneral(View view) {

        //检查商品状态
        if (!singleSaleEnabled.get()) {
            // As with the points buttons, only the stock reason is shown when buying is disabled.
            TradeGoods tradeGoods = binding.getTradeGoods();
            if (tradeGoods == null) {
                return;
            }

            if (!tradeGoods.isStockPlenty()) {
                ToastUtils.showShortToast(this, "库存不足");
            }
            return;
        }
        //检查活动列表
        if (activityType > 0) {
            // The activity state is checked only after loadActivityInfo has set a positive
            // activity type; not-started and finished activities block buying.
            if (activityStatus == GroupStatus.NotStarted.code) {
                ToastUtils.showShortToast(this, "活动未开始");
                return;
            } else if (activityStatus == GroupStatus.Over.code) {
                ToastUtils.showShortToast(this, "活动已结束");
                return;
            }
        }
        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_shopping));
        specBinding.setMixed(false);
        showSpecDialog(view.getContext());
    }


    /**
     * Per-user limits copied from the goods in showGoodsDetail; -1 means unlimited. They start at
     * 0 before the goods loads.
     */
    private int singleSaleLimit = 0;
    private int memberSaleLimit = 0;

    /**
     * 购买（单独购买）
     *
     * @param view
     */
    public void setOnClickByPurchase(View view) {
        //根据商品显示限购
        if (singleSaleLimit != -1) {
            // The limit text and cap are set before the enabled check, so they change even when
            // the sheet is not opened.
            specBinding.tvPrice.setVisibility(View.VISIBLE);
            specBinding.tvPrice.setText("（每人限购" + singleSaleLimit + "件）");
        } else {
            specBinding.tvPrice.setVisibility(View.GONE);
        }
        // Replaces any member-limit cap left by a previous group-purchase tap.
        specBinding.addMinusView.setMaxAmount(singleSaleLimit);

        //检查商品状态
        if (!groupEnabled.get()) {
            // Original-price buying of group goods is gated by groupEnabled; only the stock reason
            // is shown.
            TradeGoods tradeGoods = binding.getTradeGoods();
            if (tradeGoods == null) {
                return;
            }

            if (!tradeGoods.isStockPlenty()) {
                ToastUtils.showShortToast(this, "库存不足");
            }
            return;
        }

        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_shopping));
        specBinding.setMixed(false);
        showSpecDialog(view.getContext());
    }


    /**
     * 购买（拼团）
     *
     * @param view
     */
    public void setOnClickByGroupPurchase(View view) {

        //根据商品显示限购
        if (memberSaleLimit != -1) {
            // Group purchase shows and caps with the member limit, e.g. limit 2 shows "（每人限购2件）".
            specBinding.tvPrice.setVisibility(View.VISIBLE);
            specBinding.tvPrice.setText("（每人限购" + memberSaleLimit + "件）");
        } else {
            specBinding.tvPrice.setVisibility(View.GONE);
        }
        specBinding.addMinusView.setMaxAmount(memberSaleLimit);

        //检查商品状态
        if (!groupPurchaseEnabled.get()) {
            // When group purchase is disabled a message is chosen in order: none during an
            // unstarted advance sale, then group ended, then out of stock.
            TradeGoods tradeGoods = binding.getTradeGoods();
            if (tradeGoods == null) {
                return;
            }
            //是预售状态
            if (advanceSaleNotStarted.get()) {
                //do nothing
            } else if (tradeGoods.getGroupingStatus() == GroupSaleStatus.OutOfTime.getCode()) {
                ToastUtils.showShortToast(this, "团购已结束");
            } else if (!tradeGoods.isStockPlenty()) {
                ToastUtils.showShortToast(this, "库存不足");
            }
            return;
        }

        // 显示规格选择界面
        specBinding.tvConfirm.setTag(getString(R.string.str_shopping));
        // Mixed true makes confirm check memberSaleLimit, openKeFu use the group price and
        // goToOrderConfirm take the create-group path.
        specBinding.setMixed(true);
        // Uses the activity as context and never reads the view argument, which lets
        // showFirstPurchaseOnlyDialog call this method with null.
        showSpecDialog(CommodityDetailsActivity.this);
    }

    /**
     * 购买商品
     */
    private void goToOrderConfirm() {

        // Dismissed before the spec check so the sheet never stays open over the next page; the
        // dialog exists because this is reached only from its confirm button or the coupon claim
        // started there.
        specDialog.dismiss();
        boolean isGroup = specBinding.getMixed();
        GoodsSpec goodsSpec = specBinding.getGoodsSpec();
        if (goodsSpec == null) {
            ToastUtils.showShortToast(this, "请选择产品规格");
            return;
        }

        // Group purchase opens order confirmation set up to create a new group with the chosen
        // amount and spec.
        if (isGroup) {
            //直接确认订单
            startActivity(new Intent(CommodityDetailsActivity.this, OrderConfirmActivity.class)
                    .putExtra("PurchaseLimitationAddressList", purchaseLimitAddresses.toString())
                    .putExtra("is_group", true)
                    .putExtra("TradeType", GoodsType3.IsGroup.getCode())
                    .putExtra("canEditGoods", true)
                    //创建拼团
                    .putExtra("isCreateGroup", true)
                    .putExtra("GoodsAmount", specBinding.addMinusView.getBuyAmount())
                    .putExtra("SpecGuid", goodsSpec.getSpecGuid())
                    .putExtra("GoodsGuid", goodsGuid));
        } else {
            TradeGoods tradeGoods = binding.getTradeGoods();
            // Group goods bought alone send the original-price trade code; any other goods type
            // sends 0, as does a goods that has not loaded.
            int tradeType = 0;
            if (tradeGoods != null) {
                tradeType = tradeGoods.getGoodsType();
            }

            startActivity(new Intent(CommodityDetailsActivity.this, OrderConfirmActivity.class)
                    .putExtra("PurchaseLimitationAddressList", purchaseLimitAddresses.toString())
                    .putExtra("TradeType", tradeType == GoodsType2.Group.getValue() ? GoodsType3.OriginalPrice.getCode() : 0)
                    .putExtra("canEditGoods", true)
                    .putExtra("GoodsAmount", specBinding.addMinusView.getBuyAmount())
                    .putExtra("GoodsGuid", goodsGuid)
                    .putExtra("SpecGuid", goodsSpec.getSpecGuid())
                    .putExtra("is_group", false)
            );

        }
    }


    /**
     * 参团
     */
    @Override
    public void onItemClick(View view, GroupPurchaseInfo groupPurchaseInfo) {
        // Joining needs login; the group is checked with the server before the join page opens.
        if (User.getInstance(this).isLogined(this)) {
            checkGroupStatus(groupPurchaseInfo.getGroupGuid());
        }
    }

    private void checkGroupStatus(String groupGuid) {
        // Both callbacks dismiss this loading dialog.
        showDefaultLoadingDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("UserOpenID", User.getInstance(this).getUserGuid());
        data.put("GroupGuid", groupGuid);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileCheckGroupStatus", data, new GsonResponseHandler<Submit>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                // Success opens the join page; status 130 shows the first-purchase dialog; any
                // other failure shows the server's reason.
                if (response.isSuccess()) {
                    //可以参团
                    startActivity(new Intent(CommodityDetailsActivity.this, JoinGroupActivity.class)
                            .putExtra("GoodsType", goodsType)
                            .putExtra("GroupGuid", groupGuid)
                            .putExtra("GoodsGuid", goodsGuid));
                } else if (response.getStatus() == 130) {
                    //没有首购资格
                    showFirstPurchaseOnlyDialog();
                } else {
                    //其他提示
                    ToastUtils.showShortToast(CommodityDetailsActivity.this, response.getReason());
                }
            }
        });
    }

    /**
     * Offers to close or to start a new group; the second choice runs the normal group-purchase
     * button flow, including its enabled checks.
     */
    private void showFirstPurchaseOnlyDialog() {
        new MaterialDialog.Builder(this)
                .content("仅首次购物用户可参团，您可以")
                .positiveText("退出")
                .positiveColorRes(R.color.text_primary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeText("发起新团")
                .negativeColorRes(R.color.text_yellow)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        setOnClickByGroupPurchase(null);
                    }
                })
                .show();
    }

    /**
     * 我的购物车
     *
     * @param view
     */
    public void setOnClickByMyCart(View view) {
        // Both the cart and order list pages need login.
        if (User.getInstance(this).isLogined(this)) {
            startActivity(new Intent(view.getContext(), ShoppingCartActivity.class));
        }
    }


    /**
     * 我的订单
     *
     * @param view
     */
    public void setOnClickByMyOrder(View view) {
        if (User.getInstance(this).isLogined(this)) {
            startActivity(new Intent(view.getContext(), OrderListActivity.class));
        }
    }


    /**
     * 关注
     *
     * @param view
     */
    public void setOnClickByUserLike(View view) {
        // Does nothing without a goods guid, while a request is in flight, before the goods loads,
        // or when it is already followed.
        if (TextUtils.isEmpty(goodsGuid)) {
            return;
        }
        if (!likeEnabled) {
            return;
        }


        TradeGoods tradeGoods = binding.getTradeGoods();
        if (tradeGoods == null) {
            return;
        }
        if (tradeGoods.getUserLiked() == WantToBuyFlag.Yes.getCode()) {
            ToastUtils.showShortToast(this, "您已关注该商品");
            return;
        }

        // Cleared only after every guard has passed, so a rejected tap never leaves following
        // disabled.
        likeEnabled = false;

        showDefaultLoadingDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("UserOpenID", User.getInstance(this).getUserGuid());
        data.put("GoodsGuid", goodsGuid);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileCreateTradeUserLike", data, new GsonResponseHandler<Submit>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                likeEnabled = true;
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                likeEnabled = true;
                ToastUtils.showShortToast(CommodityDetailsActivity.this, response.getStatusText());

                if (response.isSuccess()) {
                    // Reloads the goods so its followed flag updates and a second tap shows
                    // "您已关注该商品".
                    loadGoodsDetail();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the same three requests as initViews; the rest follow through the goods-detail
        // chain.
        loadGoodsDetail();
        loadGroupPurchaseList();
        loadBigSaleGoods();
    }

    /**
     * 更多商品
     *
     * @param view
     */
    public void setOnClickByMoreGoods(View view) {
        if (CommonUtils.canClick()) {
            // Opens goods search with IsHot set to 1.
            startActivity(new Intent(this, GoodsSearchActivity.class).putExtra("IsHot", 1));
        }
    }


    /**
     * 加载热销商品
     */
    private void loadHotGoods() {
        // Requests four hot goods for the current crop; they fill commonGoodsAdapter, and
        // bottomLayout is shown only when at least one came back.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageSize", 4);
        paramsMap.put("PageNumber", 1);
        paramsMap.put("CropID", cropData.getCropID());

        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetTradeGoodsHot", paramsMap, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                // A null response changes nothing, so earlier hot goods and bottomLayout
                // visibility stay.
                if (response != null) {
                    List<GoodsInfo> listObjs = response.getItems();
                    if (listObjs != null) {
                        commonGoodsAdapter.clearItems();
                        commonGoodsAdapter.addItems(listObjs);
                        if (listObjs.size() > 0) {
                            binding.bottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.bottomLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // Sends the user guid under PhoneDeviceID and asks for up to 99 claimable coupons for this
        // goods.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        paramsMap.put("GoodsGuid", goodsGuid);
        paramsMap.put("PageNumber", 1);
        paramsMap.put("PageSize", 99);

        WebService.get().post("CouponService.svc/GetAllCanGetCoupon", paramsMap, new GsonResponseHandler<MainListObj<GoodsCoupon>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                //加载规格
                loadGoodsSpecs();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsCoupon> response) {
                // Both callbacks end by loading specs, so a failed coupon request still lets the
                // user pick a spec.
                List<GoodsCoupon> cpList = response.getItems();
                if (cpList != null) {
                    // Any coupon the user already holds marks the coupons as claimed; the loop
                    // stops at the first one.
                    for (GoodsCoupon coupon : cpList) {
                        if (coupon.getHadCouponNum() > 0) {
                            allCouponsClaimed.set(true);
                            break;
                        }
                    }
                }

                // Both results need a non-empty list and the goods allowing coupons; e.g. three
                // coupons with IsCanCoupon 1 give true, while an empty list makes couponEnabled
                // false and the claimed flag true.
                couponVisible.set((cpList != null && cpList.size() > 0) && couponEnabled);
                couponEnabled = (cpList != null && cpList.size() > 0) && couponEnabled;
                if (!couponEnabled) {
                    allCouponsClaimed.set(true);
                }

                //加载规格
                loadGoodsSpecs();
            }
        });
    }

    /**
     * 加载推荐商品
     */
    private void loadRecommendGoods() {
        // Requests up to 99 recommended goods for this crop and goods; they fill groupBuyAdapter.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CropID", cropData.getCropID());
        paramsMap.put("GoodsGuid", goodsGuid);
        paramsMap.put("PageNumber", 1);
        paramsMap.put("PageSize", 99);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsRecommend", paramsMap, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                List<GoodsInfo> goodsInfoList = response.getItems();
                showRecommendGoods(goodsInfoList);
            }
        });
    }

    /**
     * A null or empty list hides recommendLayout and leaves the old items in the adapter.
     */
    private void showRecommendGoods(List<GoodsInfo> goodsInfoList) {
        if (goodsInfoList != null && goodsInfoList.size() > 0) {
            groupBuyAdapter.clearItems();
            groupBuyAdapter.addItems(goodsInfoList);
            binding.recommendLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the pager, groups the goods with CommonUtils.partitionList by 3, drops empty groups,
     * and shows one page per group with a matching indicator.
     */
    private void showBigSaleGoods(MainListObj<GoodsInfo> response) {
        everyoneBuyAdapter.clearItems();
        List<GoodsInfo> goodsInfoList = response.getItems();
        if (goodsInfoList != null && goodsInfoList.size() > 0) {
            List<List<GoodsInfo>> groupList = CommonUtils.partitionList(goodsInfoList, 3);
            List<GoodsBigSleGroup> bigSleGroups = new ArrayList<>();
            for (List<GoodsInfo> goodsInfos : groupList) {
                if (goodsInfos != null && goodsInfos.size() > 0) {
                    GoodsBigSleGroup goodsBigSleGroup = new GoodsBigSleGroup();
                    goodsBigSleGroup.setGoodsInfoList(goodsInfos);
                    bigSleGroups.add(goodsBigSleGroup);
                }
            }

            if (bigSleGroups.size() > 0) {
                binding.everyoneBuyLayout.setVisibility(View.VISIBLE);
                everyoneBuyAdapter.addItems(bigSleGroups);

                // The snap helper is created and attached only once; later loads just snap back to
                // the first page.
                if (bigSaleSnapHelper == null) {
                    bigSaleSnapHelper = new GravitySnapHelper(Gravity.START, true, pageSelectedListener);
                    bigSaleSnapHelper.attachToRecyclerView(binding.specRecyclerView);
                }
                bigSaleSnapHelper.snapToPosition(0);

                //设置指示器
                setupIndicator(bigSleGroups.size());

            } else {
                binding.everyoneBuyLayout.setVisibility(View.GONE);
            }
        } else {
            binding.everyoneBuyLayout.setVisibility(View.GONE);
        }

    }

    private GravitySnapHelper bigSaleSnapHelper;

    /**
     * Moves the circle indicator when the big-sale pager snaps to another page.
     */
    private OnSnapPositionChangeListener pageSelectedListener = new OnSnapPositionChangeListener() {
        @Override
        public void onSnapPositionChanged(int position) {
            binding.magicIndicator.onPageSelected(position);
        }
    };

    /**
     * A new navigator is built on each load with one circle per page, so the indicator count
     * always matches the pages.
     */
    private void setupIndicator(int count) {
        CircleNavigator cpt = new CircleNavigator(this);
        cpt.setFollowTouch(false);
        cpt.setCircleCount(count);
        cpt.setRadius(CommonUtils.dipToPx(this, 5));
        cpt.setCircleColor(Color.parseColor("#FFFF7744"));
        binding.magicIndicator.setNavigator(cpt);
    }

    /**
     * Adds the chosen spec and amount to the cart with IsSwap 0; success closes the sheet and
     * posts "cart_update_list" so cart views refresh, and the server's status text is shown either
     * way.
     */
    private void addToCart() {
        GoodsSpec goodsSpec = specBinding.getGoodsSpec();
        if (goodsSpec == null || TextUtils.isEmpty(goodsGuid)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        showSubmitDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("GoodsGuid", goodsGuid);
        paramsMap.put("UserOpenID", User.getInstance(this).getUserGuid());
        paramsMap.put("SpecGuid", goodsSpec.getSpecGuid());
        paramsMap.put("OrderAmount", specBinding.addMinusView.getBuyAmount());
        paramsMap.put("IsSwap", 0);

        WebService.get().post("TradeUserCartService.svc/AddToUserCart", paramsMap, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(CommodityDetailsActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    if (specDialog != null && specDialog.isShowing()) {
                        specDialog.dismiss();
                    }
                    //发送购物车变更消息
                    EventBus.getDefault().post(new MessageEvent("cart_update_list", null));
                }
                ToastUtils.showShortToast(CommodityDetailsActivity.this, response.getStatusText());
            }
        });
    }

    /**
     * 加载活动详情
     */
    private void loadActivityInfo(String activityId) {
        // An empty id shows the plain promotion area instead of an activity area.
        if (TextUtils.isEmpty(activityId)) {
            binding.specLayout.setVisibility(View.GONE);
            binding.promotionLayout.setVisibility(View.VISIBLE);
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("ActivityID", activityId);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", data, new GsonResponseHandler<TradeActivityInfo>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, TradeActivityInfo response) {
                if (response != null) {
                    // The type and status are kept for setOnClickByGeneral's checks and copied
                    // into the goods and specs on the next detail load.
                    activityType = response.getActivityType();
                    activityStatus = response.getActivityStatus();
                    showActivityBanner(response);
                }
            }
        });

    }

    /**
     * Created once in initDataBindings and reused; showActivityBanner attaches at most one of
     * their root views to specLayout at a time.
     */
    FullReductionBinding fullReductionBinding;
    LimitedTimeGoodsDetailBinding snapBinding;
    GoodsDetailDiscountBinding discountBinding;
    SpecialOffActivityBinding specialOffBinding;
    SuitActivityBinding goodsSetBinding;
    SecondOneGoodsDetailBinding secondOffBinding;
    NewCustomerGoodsDetailBinding newCustomerBinding;
    HotBinding bestSellingBinding;
    GroupAmountBinding valueGroupBinding;


    /**
     * Inflated without a parent so a root can be added to specLayout later.
     */
    private void initDataBindings() {
        bestSellingBinding = HotBinding.inflate(LayoutInflater.from(this), null, false);
        fullReductionBinding = FullReductionBinding.inflate(LayoutInflater.from(this), null, false);
        snapBinding = LimitedTimeGoodsDetailBinding.inflate(LayoutInflater.from(this), null, false);
        discountBinding = GoodsDetailDiscountBinding.inflate(LayoutInflater.from(this), null, false);
        specialOffBinding = SpecialOffActivityBinding.inflate(LayoutInflater.from(this), null, false);
        goodsSetBinding = SuitActivityBinding.inflate(LayoutInflater.from(this), null, false);
        secondOffBinding = SecondOneGoodsDetailBinding.inflate(LayoutInflater.from(this), null, false);
        newCustomerBinding = NewCustomerGoodsDetailBinding.inflate(LayoutInflater.from(this), null, false);
        valueGroupBinding = GroupAmountBinding.inflate(LayoutInflater.from(this), null, false);
    }

    /**
     * Shows the activity area for the activity's type, fills in a short name when missing, and
     * starts a countdown to the activity end; unknown or fixed-price types fall back to the
     * promotion area.
     */
    private void showActivityBanner(TradeActivityInfo tradeActivityInfo) {

        binding.specLayout.setVisibility(View.VISIBLE);
        binding.promotionLayout.setVisibility(View.GONE);
        // Milliseconds from now to the activity's end time.
        long diffTime = MsDateFormat.parseMsDate(tradeActivityInfo.getEndTime(), new Date()).getTime() - System.currentTimeMillis();
        // Old views are removed first because a view that still has a parent cannot be added
        // again, which matters on refresh.
        binding.specLayout.removeAllViews();
        TradeGoods tradeGoods = binding.getTradeGoods();

        String shortName = tradeActivityInfo.getShortName();
        int activityType = tradeActivityInfo.getActivityType();

        if (activityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("满减");
            }
            fullReductionBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(fullReductionBinding.getRoot());

            fullReductionBinding.countdownView.start(diffTime);
        } else if (activityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("限时秒杀");
            }
            snapBinding.setTradeActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(snapBinding.getRoot());

            snapBinding.countdownView.setVisibility(View.VISIBLE);
            // A not-started flash sale counts down to its start; one in progress counts down to
            // its end; any other status hides the countdown.
            if (activityStatus == GroupStatus.NotStarted.code) {
                snapBinding.titleView.setText("距离开始还有");
                //未开始，显示开始时间距离
                diffTime = MsDateFormat.parseMsDate(tradeActivityInfo.getStartTime(), new Date()).getTime() - System.currentTimeMillis();
            } else if (activityStatus == GroupStatus.Processing.code) {
                snapBinding.titleView.setText("距离结束还有");
            } else {
                snapBinding.titleView.setText("活动结束");
                snapBinding.countdownView.setVisibility(View.GONE);
            }
            snapBinding.countdownView.start(diffTime);

        } else if (activityType == ActivityType.ACTIVITY_Discount.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("折购");
            }
            discountBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(discountBinding.getRoot());
            discountBinding.countdownView.start(diffTime);
        } else if (activityType == ActivityType.ACTIVITY_SPECIAL_OFF.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("清仓特价");
            }
            specialOffBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(specialOffBinding.getRoot());

            specialOffBinding.countdownView.start(diffTime);

        } else if (activityType == ActivityType.ACTIVITY_GOODS_SET.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("优惠套餐");
            }
            goodsSetBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(goodsSetBinding.getRoot());

        } else if (activityType == ActivityType.ACTIVITY_SECOND_OFF.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("第二件5折");
            }
            secondOffBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(secondOffBinding.getRoot());
        } else if (activityType == ActivityType.ACTIVITY_CERTAIN_PRICE.code) {
            //无
            binding.specLayout.setVisibility(View.GONE);
            // Fixed-price activities have no area of their own, so the promotion area is shown
            // instead.
            binding.promotionLayout.setVisibility(View.VISIBLE);
        } else if (activityType == ActivityType.ACTIVITY_NEW_CUSTOMER.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("新人专享");
            }
            newCustomerBinding.setTradeActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(newCustomerBinding.getRoot());
        } else if (activityType == ActivityType.ACTIVITY_BEST_SELLING.code) {
            if (TextUtils.isEmpty(shortName)) {
                tradeActivityInfo.setShortName("爆款");
            }
            bestSellingBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(bestSellingBinding.getRoot());
        } else if (activityType == ActivityType.ACTIVITY_VALUE_GROUP.code) {
            // The group countdown uses the goods' grouping times: status 1 counts to the group
            // end, 0 to the group start, and other statuses leave timeout at 0.
            valueGroupBinding.setActivityInfo(tradeActivityInfo);
            binding.specLayout.addView(valueGroupBinding.getRoot());
            long timeout = 0;
            //1: 拼团进行中，0: 拼团未开始
            if (tradeGoods.getGroupingStatus() == 1) {
                timeout = MsDateFormat.parseMsDate(tradeGoods.getGroupEndTime(), new Date()).getTime() - System.currentTimeMillis();
            } else if (tradeGoods.getGroupingStatus() == 0) {
                timeout = MsDateFormat.parseMsDate(tradeGoods.getGroupStartTime(), new Date()).getTime() - System.currentTimeMillis();
            }

            // 86400000 ms is one day; 2.5 days gives day 2 and days are shown, 1.5 days gives day
            // 1 and only hours, minutes and seconds are shown.
            if (timeout > 0) {
                long day = timeout / 86400000L;
                DynamicConfig dynamicConfig = new DynamicConfig.Builder().setShowDay(day > 1).setShowHour(true).setShowMinute(true)
                        .setShowSecond(true).build();
                valueGroupBinding.countdownView.dynamicShow(dynamicConfig);
                valueGroupBinding.countdownView.start(timeout);
            } else {
                // A time that has already passed stops the countdown and shows all zeros.
                valueGroupBinding.countdownView.stop();
                valueGroupBinding.countdownView.allShowZero();
            }

        } else {
            // Unknown activity types hide the activity area and show the promotion area.
            binding.specLayout.setVisibility(View.GONE);
            binding.promotionLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests nine big-sale goods for the current crop, with empty type and name filters; they
     * become pages of three in showBigSaleGoods.
     */
    private void loadBigSaleGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", 9);
        params.put("PageNumber", 1);
        params.put("GoodsType", "");
        params.put("CropID", cropData.getCropID());
        params.put("GoodsName", "");

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsBigSale", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int i, MainListObj<GoodsInfo> response) {
                if (response != null) {
                    showBigSaleGoods(response);
                } else {
                    binding.everyoneBuyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                logMessage(s);
            }
        });
    }

    /**
     * Requests the ad banners for this goods and crop; the list drives bottomBanner.
     */
    private void loadBanners() {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("CropID", cropData.getCropID());
        paramsMap.put("Location", 80);
        paramsMap.put("PageSize", 99);
        paramsMap.put("PageNumber", 1);
        paramsMap.put("LabelList", "");
        paramsMap.put("Position", 0);
        paramsMap.put("GoodsGuid", goodsGuid);

        WebService.get().post(this, "TradeAdvService.svc/GetTradeAdvPublicList", paramsMap, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> response) {
                if (response != null) {
                    List<TradeAdvPublicList> typedList = response.getItems();
                    showBanners(typedList);
                }
            }
        });
    }

    /**
     * An empty or null list hides the banner and stops before an adapter is set.
     */
    private void showBanners(List<TradeAdvPublicList> typedList) {
        if (typedList != null && typedList.size() > 0) {
            binding.bottomBanner.setVisibility(View.VISIBLE);
        } else {
            binding.bottomBanner.setVisibility(View.GONE);
            return;
        }
        binding.bottomBanner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(typedList) {

            @Override
            public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                bindBanner(holder, data, position, size);
            }

            public void bindBanner(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                String imgUrl = data.getImgUrl();
                ImageBindings.bindLoadImgNormal(holder.imageView, imgUrl);
            }

        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(this))
                .setOnBannerListener(new OnBannerListener<TradeAdvPublicList>() {
                    @Override
                    public void OnBannerClick(TradeAdvPublicList data, int position) {
                        handleBannerClick(data, position);
                    }

                    // Navigates only when the ad has page info with a positive page type; any
                    // exception while navigating is caught and only logged.
                    public void handleBannerClick(TradeAdvPublicList data, int position) {
                        if (CommonUtils.canClick()) {
                            try {
                                PageInfo pageInfo = data.getPageInfo();
                                if (pageInfo != null) {
                                    int pageType = pageInfo.getPageType();
                                    String params = pageInfo.getParams();
                                    if (pageType > 0) {
                                        PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                                    }
                                }
                            } catch (Exception e) {
                                logMessage("");
                            }
                        }
                    }
                });
    }


    /**
     * Claims the coupon, then always goes to order confirmation; a server-side refusal only shows
     * its status text first.
     */
    private void receiveCoupon(String couponGuid) {
        String userGuid = User.getInstance(this).getUserGuid();
        showLoadingDialog("领券中...", false);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PhoneDeviceID", userGuid);
        paramsMap.put("CouponGuid", couponGuid);
        paramsMap.put("RuleGuid", "");

        WebService.get().post("CouponService.svc/GetCoupon", paramsMap, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                // A failed claim request still continues to order confirmation.
                goToOrderConfirm();
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response != null && !response.isSuccess()) {
                    ToastUtils.showShortToast(CommodityDetailsActivity.this, response.getStatusText());
                }
                goToOrderConfirm();
            }
        });
    }

    @Override
    protected void trackCurrentPageOpen() {
        // Page open and close events are tagged with the goods guid; close also reports how long
        // the page was open.
        trackPageEvent(TrackingEvent.Page_Shop_Goods_Details, ActionType.Action_Open, goodsGuid, 0L);
    }

    @Override
    protected void trackCurrentPageClose(long duration) {
        trackPageEvent(TrackingEvent.Page_Shop_Goods_Details, ActionType.Action_Close, goodsGuid, duration);
    }
}
