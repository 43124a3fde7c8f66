/*
 * Shows the membership-benefits page. It fills a fixed five-entry privilege grid, and tapping an
 * entry scrolls the outer scroll view to that privilege's section. It also starts two POST
 * requests at once, one for the member statistics bound to the layout and one for up to four goods
 * shown in a two-column grid. The only state shared between calls is topOffset, which is measured
 * on the first scroll and then reused. An EventClosePage delivered to onClose finishes the page.
 */
package com.lanroza.cloudeye.vip;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.VipDetailBinding;
import com.lanroza.cloudeye.management.models.VipMainStatistics;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.vip.models.EnumPrivilege;
import com.lanroza.cloudeye.vip.models.VipDetailPrivilegeList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员权益介绍
 */
public class VipDetailActivity extends BaseActivity<VipDetailBinding> {

    /**
     * Relative image paths held on the activity object, which initViews hands to the layout
     * binding through setDetailActivity(this).
     */
    public String benefitImageUrl1 = "/Images/miniInsight/static/member/img_benefits_001.png";
    public String benefitImageUrl2 = "/Images/miniInsight/static/member/img_benefits_002.png";
    public String benefitImageUrl3 = "/Images/miniInsight/static/member/img_benefits_003.png";
    public String redPackBgUrl = "/Images/miniInsight/static/member/bg_redpack.png";
    /**
     * Filled once by initPrivilegeList. Each item keeps its EnumPrivilege so the click listener
     * can map a tapped cell back to a page section.
     */
    private LoadMoreAdapter<VipDetailPrivilegeList> privilegeAdapter = new LoadMoreAdapter<>(R.layout.item_vip_detail_privilege_list, 24);

    /**
     * Filled by loadGoods. Its contents are cleared and replaced whenever a non-null goods
     * response arrives.
     */
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_4, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClose) {
        finish();
    }

    @Override
    protected void initViews() {
        binding.setDetailActivity(this);
        setupToolbar(binding.toolbar);

        // Nested scrolling is turned off so the grid does not scroll by itself inside scrollView,
        // which scrollToY moves instead.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        // Three-column spacing of 22dp with a transparent divider colour.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(this, 22.0F), getResources().getColor(R.color.transparent)));
        binding.recyclerView.setAdapter(privilegeAdapter);
        initPrivilegeList();
        // Only tags that are VipDetailPrivilegeList objects are acted on; any other tag is
        // ignored.
        privilegeAdapter.setClickListener(v -> {
            Object tag = v.getTag();
            if (tag instanceof VipDetailPrivilegeList) {
                VipDetailPrivilegeList privilegeList = (VipDetailPrivilegeList) tag;
                scrollToPrivilege(privilegeList.getEnumPrivilege());
            }
        });

        binding.goodsList.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dipToPx(this, 10.0F), getResources().getColor(R.color.transparent)));
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        goodsAdapter.setClickListener(v -> {
            // The tap is acted on only when CommonUtils.canClick() allows it. The goods guid is
            // passed to the details page under the "GoodsGuid" key.
            if (CommonUtils.canClick()) {
                Object tag = v.getTag();
                if (tag instanceof GoodsInfo) {
                    GoodsInfo commodityInfo = (GoodsInfo) tag;
                    startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class)
                            .putExtra("GoodsGuid", commodityInfo.getGoodsGuid()));
                }
            }
        });

        // Both requests start together. Only loadVipStatistics shows the loading dialog, but every
        // callback of both requests dismisses it, so it closes on whichever response arrives
        // first.
        loadVipStatistics();
        loadGoods();
    }

    /**
     * Click handler reached from the layout. It opens the coupon list with "is_my" set to true.
     */
    public void setOnClickByCoupon(View view) {
        startActivity(new Intent(this, CouponActivity.class)
                .putExtra("is_my", true));
    }

    /**
     * Window y of the scroll view's top edge. It is measured on the first scrollToY call and
     * cached, and 0 means it has not been measured yet.
     */
    private int topOffset;

    /**
     * Maps each of the five privileges to its section view and scrolls to that view's window y. A
     * privilege value not listed here does nothing.
     */
    private void scrollToPrivilege(EnumPrivilege privilege) {
        int[] location = new int[2];
        if (privilege == EnumPrivilege.Discount95) {
            binding.summaryLayout.getLocationInWindow(location);
            scrollToY(location[1]);
        } else if (privilege == EnumPrivilege.RedPacket1200) {
            binding.privilegeBLayout.getLocationInWindow(location);
            scrollToY(location[1]);
        } else if (privilege == EnumPrivilege.OrchardFieldGuidance) {
            binding.privilegeCLayout.getLocationInWindow(location);
            scrollToY(location[1]);
        } else if (privilege == EnumPrivilege.ExclusiveTechnician) {
            binding.privilegeDLayout.getLocationInWindow(location);
            scrollToY(location[1]);
        } else if (privilege == EnumPrivilege.FreeLecture) {
            binding.privilegeELayout.getLocationInWindow(location);
            scrollToY(location[1]);
        }
    }

    /**
     * The distance is the section's window y minus the scroll view's window y, which is how far
     * the section sits below the scroll view's top. For example, a section at 900 with topOffset
     * 200 gives 700 px down. A section already above the top gives a negative distance, which
     * scrolls up.
     */
    public void scrollToY(int y) {
        if (topOffset == 0) {
            int[] location = new int[2];
            binding.scrollView.getLocationInWindow(location);
            topOffset = location[1];
        }
        int distance = y-topOffset;
        // The same value is passed to fling as a velocity and to smoothScrollBy as a pixel offset.
        binding.scrollView.fling(distance);
        binding.scrollView.smoothScrollBy(0, distance);
    }

    private void initPrivilegeList() {
        // The order of this array sets the order of the grid cells. It holds the same five values
        // that scrollToPrivilege handles.
        EnumPrivilege[] privileges = new EnumPrivilege[]{EnumPrivilege.Discount95,
                EnumPrivilege.RedPacket1200,
                EnumPrivilege.OrchardFieldGuidance,
                EnumPrivilege.ExclusiveTechnician,
                EnumPrivilege.FreeLecture};
        for (EnumPrivilege privilege : privileges) {
            VipDetailPrivilegeList privilegeObj = new VipDetailPrivilegeList();
            // The title comes from the enum's name field, not from name().
            privilegeObj.setTitle(privilege.name);
            privilegeObj.setEnumPrivilege(privilege);
            privilegeAdapter.addItem(privilegeObj);
        }
    }

    private void loadVipStatistics() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>(16);
        // The user guid is sent as PhoneDeviceID, and the crop id is taken from the inherited
        // cropData.
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("CropID", cropData.getCropID());
        WebService.get().post("AccountManagerService.svc/GetVipMainStatistics", params, new GsonResponseHandler<VipMainStatistics>() {

            // On failure the dialog closes and the layout keeps whatever statistics it had before.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, VipMainStatistics statistics) {
                handleStatistics(statusCode, statistics);
            }

            public void handleStatistics(int statusCode, VipMainStatistics statistics) {
                dismissLoadingDialog();
                // A null body leaves the earlier bound statistics in place.
                if (statistics != null) {
                    binding.setMainStatistics(statistics);
                }
            }
        });
    }

    private void loadGoods() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("CropID", cropData.getCropID());
        // Requests page 1 with four single-type goods that are flagged as VIP rights.
        params.put("GoodsType", GoodsType2.Single.getValue());
        params.put("PageSize", 4);
        params.put("PageNumber", 1);
        params.put("IsVipRights", 1);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> obj) {
                handleGoods(statusCode, obj);
            }

            public void handleGoods(int statusCode, MainListObj<GoodsInfo> obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    // Clearing happens before the size check, so an empty or null item list leaves
                    // an empty grid. A null body keeps the old items.
                    goodsAdapter.clearItems();
                    List<GoodsInfo> commodityInfos = obj.getItems();
                    if (commodityInfos != null && commodityInfos.size() > 0) {
                        goodsAdapter.addItems(commodityInfos);
                    }
                }
            }
        });
    }
}
