/*
 * Builds the order confirmation screen. It reads the goods, spec, trade type and group extras from
 * the launching intent, then loads the user's default address and wallet balance. Whenever goods,
 * address, coupons, vouchers, score or change use change, it asks the server for a preview
 * calculation and redraws the price breakdown, coupon groups, voucher row and swap goods from the
 * reply. Each successful preview then fetches swap rules for the normal goods total. The pay
 * button validates the address, region and comment, creates the order, and hands the order guid to
 * the payment page; that page's result closes this flow.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.ActivityOrderConfirmBinding;
import com.lanroza.cloudeye.databinding.DialogOrderConfirmCouponBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.shop.models.AddressInfo;
import com.lanroza.cloudeye.shop.models.OrderConfirm;
import com.lanroza.cloudeye.shop.models.ShoppingCartList;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.shop.models.SubmitOrder;
import com.lanroza.cloudeye.shop.models.SwapRuleList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.wallet.models.WalletInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单确认
 */
public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> {
    private String goodsGuid = "";   //商品Guid
    /**
     * Sent as GroupGuid when the order is created, as an empty string when the extra is absent.
     */
    private String groupGuid = "";   //组团Guid
    /**
     * JSON array of objects holding SpecGuid and OrderAmount. It is the only goods input to the
     * preview call, and refreshOrderPreview does nothing while it is empty.
     */
    private String goodsList = "";   //商品列表（JSON）
    /**
     * Passed unchanged to both preview and order creation. It is replaced by the exchange page's
     * result and sent back to that page when it is opened again.
     */
    private String swapGoodsList = "";    //换购商品
    /**
     * Written only by updateCouponSelection as an array of CouponGuid and Disabled pairs, and read
     * only by the preview call; order creation builds its own comma-separated coupon list from the
     * goods groups.
     */
    private String couponList = "";    //优惠券使用情况（JSON）
    /**
     * When non-empty, it is the single spec that initViews and the quantity-change event turn into
     * a one-item goodsList.
     */
    private String specGuid = "";   //商品SpecGuid
    private boolean isGroup;   //是否为团购
    private boolean isCreateGroup;   //是否为组团
    /**
     * Sent with every preview and order request and copied into each goods item after a preview.
     */
    private int tradeType;   //交易类型
    /**
     * Copied onto every goods item of each preview so the item layout can read it.
     */
    private boolean canEditGoods;    //是否可以编辑商品
    private AddressInfo address;   //收货地址
    /**
     * Raw string that isRegionRestricted searches for the chosen province before an order may be
     * submitted.
     */
    private String limitedAddressRegions;   //限售地区
    /**
     * Copied from every preview reply. The score switch toggles only while it is true, and the
     * preview sends UseUserScore from the checkbox only while it is true.
     */
    private boolean isScoreAvailable;   //可使用积分（true表示可用）
    /**
     * Toast text shown when the score switch is tapped while score is unavailable; refreshed by
     * each preview.
     */
    private String noScoreReduceReason = "";  //积分不可用原因
    private LoadMoreAdapter<ShoppingCartList> goodsAdapter;
    private LoadMoreAdapter<ShoppingCartListData> exchangeGoodsAdapter;
    private LoadMoreAdapter<ShoppingCartList.AvailableCouponBean> couponAdapter;
    private Dialog couponDialog;
    /**
     * Observed by the layout. It becomes false only when an address with a positive RecordID is
     * loaded or picked.
     */
    public ObservableBoolean addressMissing = new ObservableBoolean(true);   //是否没有返回收货地址,默认true没有返回
    /**
     * Gate against double submission: true means no create-order request is in flight. submitOrder
     * clears it, and both of that request's callbacks set it back.
     */
    private boolean isSubmitting = true;
    public ObservableBoolean optionFlag = new ObservableBoolean(false);
    /**
     * Rebuilt from the preview's voucher groups each time a preview reply carries a coupon list,
     * and handed to the voucher dialog.
     */
    private List<ShoppingCartList.AvailableCouponBean> voucherCoupons;      //预下单时获取的可用红包
    /**
     * An entry with an empty guid means "no voucher". Preview and order creation send a
     * VoucherData guid only when this entry's guid is non-empty.
     */
    private ShoppingCartList.AvailableCouponBean selectedVoucher;            //选择的红包
    /**
     * Forwarded to the exchange page when it is opened.
     */
    private boolean isFromShoppingCartPage;        //是否来自购物车列表
    /**
     * Taken from the last preview reply. It drives the swap rule lookup and is passed to the
     * exchange page.
     */
    private double normalGoodsTotalPrice;   //普通商品总金额
    /**
     * Inflated once in initCouponDialog and reused as the content of every coupon or voucher
     * dialog.
     */
    private DialogOrderConfirmCouponBinding couponDialogBinding;
    /**
     * Set when a preview that forces score and voucher use is sent; loadWalletInfo reads it to
     * decide whether a resend is needed.
     */
    private boolean isDefaultPreviewSent;   //首次预下单（默认积分、红包）是否已发出
    private boolean isDefaultPreviewDone;   //首次预下单（默认积分、红包）是否已返回

    /**
     * Builds the three list adapters with their item layouts at construction, so they exist before
     * initViews attaches them and before any click listener is set on them.
     */
    public OrderConfirmActivity() {
        goodsAdapter = new LoadMoreAdapter<>(R.layout.item_order_confirm_list, 24);
        exchangeGoodsAdapter = new LoadMoreAdapter<>(R.layout.item_order_confirm_list_exchange, 24);
        couponAdapter = new LoadMoreAdapter<>(R.layout.item_order_confirm_group_coupon, 24);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Reads every intent extra first, because the first preview, started through
     * loadDefaultAddress(true), serialises those fields. The address and wallet requests are
     * started together, and their replies can arrive in either order.
     */
    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        limitedAddressRegions = intent.getStringExtra("PurchaseLimitationAddressList");
        groupGuid = intent.getStringExtra("GroupGuid");
        goodsGuid = intent.getStringExtra("GoodsGuid");
        specGuid = intent.getStringExtra("SpecGuid");
        isGroup = intent.getBooleanExtra("is_group", false);
        tradeType = intent.getIntExtra("TradeType", 0);
        isCreateGroup = intent.getBooleanExtra("isCreateGroup", false);
        canEditGoods = intent.getBooleanExtra("canEditGoods", false);
        goodsList = intent.getStringExtra("GoodsList");
        swapGoodsList = intent.getStringExtra("SwapGoodsList");
        isFromShoppingCartPage = intent.getBooleanExtra("isFromShoppingCartPage", false);
        // Defaults to a quantity of 1 when the extra is missing.
        int orderAmount = intent.getIntExtra("GoodsAmount", 1);//购买数量
        // A spec guid overrides any GoodsList extra. For example, SpecGuid "S1" with GoodsAmount 2
        // gives goodsList [{"SpecGuid":"S1","OrderAmount":2}].
        if (!TextUtils.isEmpty(specGuid)) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SpecGuid", specGuid);
            jsonObject.put("OrderAmount", orderAmount);
            jsonArray.add(jsonObject);
            goodsList = jsonArray.toJSONString();
        }
        // Nested scrolling is turned off so these inner lists move with the outer page instead of
        // scrolling on their own.
        binding.listExchangeGoods.setNestedScrollingEnabled(false);
        binding.listExchangeGoods.setFocusable(false);
        binding.listExchangeGoods.setAdapter(exchangeGoodsAdapter);
        binding.listGoods.setNestedScrollingEnabled(false);
        binding.listGoods.setFocusable(false);
        binding.listGoods.setAdapter(goodsAdapter);
        voucherCoupons = new ArrayList<>();
        // The coupon dialog's binding must exist before bindClickListeners, because the voucher
        // label and the group coupon buttons open that dialog.
        initCouponDialog();
        bindClickListeners();
        // Passing true makes the preview that follows the address reply request score and voucher
        // use by default and sync the score checkbox to the server's answer.
        loadDefaultAddress(true);
        loadWalletInfo();
    }

    @Override
    protected void initImmersionBar() {
        // Colours the status bar and lets the library switch the status bar text to dark on this
        // light colour.
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey_e0)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // For the payment page any returned data ends the flow, whatever the result code;
                // without data the user stays on this page.
                if (data != null) {
                    String orderGuid = data.getStringExtra("OrderGuid");
                    // The cart refresh and the close event are posted before this page finishes,
                    // so pages listening for them update or close too.
                    EventBus.getDefault().post(new MessageEvent("cart_update_list", null));   //更新购物车列表
                    EventBus.getDefault().post(new MessageEvent("shop_group_page_close", null));   //关闭和订单确认相关的页面
                    // After this page closes, the payment details page opens with the returned
                    // order guid.
                    this.finish();
                    startActivity(new Intent(this, PayFinishedDetailsActivity.class)
                            .putExtra("PageEnum", TrackingEvent.Page_Shop_Order_Pay)
                            .putExtra("OrderGuid", orderGuid));
                }
                break;
            case 1000:
                // Only a confirmed selection replaces the swap goods and triggers a new normal
                // preview.
                if (resultCode == RESULT_OK && data != null) {
                    swapGoodsList = data.getStringExtra("selectExchangeGoodsList");
                    refreshOrderPreview(false);
                }
                break;
            default:
        }
    }

    /**
     * The confirm button only closes the dialog. A coupon choice is applied, and the price
     * recalculated, at the moment an item in the list is tapped.
     */
    private void initCouponDialog() {
        couponDialogBinding = DialogOrderConfirmCouponBinding.inflate(LayoutInflater.from(this), null, false);
        couponDialogBinding.listCoupon.setAdapter(couponAdapter);
        couponDialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds couponList across all current goods groups. For the group being edited (matched by
     * CouponGuid), picking the no-coupon entry writes that group's current guid with Disabled 1.
     * Picking a real coupon writes that coupon with Disabled 0 if it is in the group's available
     * list. Every other group with a guid keeps its state: Disabled 0 if selected, else 1.
     * Example: group A has c1, group B has c2 not selected; picking c3 in A gives [{c3,0},{c2,1}].
     */
    private void updateCouponSelection(ShoppingCartList group, ShoppingCartList.AvailableCouponBean selectedCoupon) {
        JSONArray jsonArray = new JSONArray();
        for (ShoppingCartList cartGroup : goodsAdapter.getItems()) {
            if (group.getCouponGuid().equals(cartGroup.getCouponGuid())) {
                // An empty guid marks the no-coupon entry that showCouponDialog puts at the top of
                // the list.
                if (selectedCoupon != null && TextUtils.isEmpty(selectedCoupon.getCouponGuid())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CouponGuid", cartGroup.getCouponGuid());
                    jsonObject.put("Disabled", 1);//1禁用（不使用优惠券），0启用（使用优惠券）
                    jsonArray.add(jsonObject);
                    // Skips the inner loop, so a disabled group never also contributes an enabled
                    // coupon.
                    continue;
                }
                for (ShoppingCartList.AvailableCouponBean coupon : cartGroup.getAvailableCoupon().getItems()) {
                    if (selectedCoupon != null && selectedCoupon.getCouponGuid().equals(coupon.getCouponGuid())) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("CouponGuid", coupon.getCouponGuid());
                        jsonObject.put("Disabled", 0);//1禁用（不使用优惠券），0启用（使用优惠券）
                        jsonArray.add(jsonObject);
                    }
                }
            } else {
                // 非当前操作的分组，仅考虑是否已选择
                if (!TextUtils.isEmpty(cartGroup.getCouponGuid())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("CouponGuid", cartGroup.getCouponGuid());
                    jsonObject.put("Disabled", cartGroup.getIsSelected() ? 0 : 1);
                    jsonArray.add(jsonObject);
                }
            }
        }
        couponList = jsonArray.toJSONString();
    }

    /**
     * Works in two modes. A non-null group lists that group's coupons and writes couponList on a
     * tap; otherwise the given voucher list is shown and selectedVoucher is written. The dialog is
     * created once and then reused.
     */
    public void showCouponDialog(ShoppingCartList group, List<ShoppingCartList.AvailableCouponBean> coupons) {
        if (couponDialog == null) {
            couponDialog = new Dialog(this, R.style.BottomDialog);
            couponDialog.setContentView(couponDialogBinding.getRoot());
            // Widens the dialog content to the full display width so the bottom sheet spans the
            // screen.
            ViewGroup.LayoutParams layoutParams1 = couponDialogBinding.getRoot().getLayoutParams();
            layoutParams1.width = getResources().getDisplayMetrics().widthPixels;
            couponDialogBinding.getRoot().setLayoutParams(layoutParams1);
            couponDialog.setCanceledOnTouchOutside(true);
            couponDialog.getWindow().setGravity(Gravity.BOTTOM);
            couponDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        // Clears the previous mode's entries first. A group or voucher list with no items
        // therefore shows an empty dialog.
        couponAdapter.clearItems();
        if (group != null) {
            //选择一组商品的优惠券（商品列表过来的）
            MainListObj<ShoppingCartList.AvailableCouponBean> availableCoupons = group.getAvailableCoupon();
            if (availableCoupons != null) {
                List<ShoppingCartList.AvailableCouponBean> availableCouponList = availableCoupons.getItems();
                List<ShoppingCartList.AvailableCouponBean> items = new ArrayList<>();
                // The no-coupon entry, with an empty guid, is put first only when the group has at
                // least one real coupon.
                if (availableCouponList != null && availableCouponList.size() > 0) {
                    ShoppingCartList.AvailableCouponBean coupon = new ShoppingCartList.AvailableCouponBean();
                    coupon.setCouponName("不使用优惠券");
                    coupon.setCouponGuid("");
                    items.add(coupon);
                    items.addAll(availableCouponList);
                }
                couponAdapter.addItems(items);
                // If the group is not selected, the first entry, the no-coupon one, is marked and
                // the loop stops. Otherwise the entry whose guid equals the group's current coupon
                // is marked; the no-coupon entry is skipped because its guid is empty.
                for (ShoppingCartList.AvailableCouponBean coupon : couponAdapter.getItems()) {
                    if (group.getIsSelected() == false) {
                        coupon.setSelected(true);
                        break;
                    }
                    if (!TextUtils.isEmpty(coupon.getCouponGuid())) {
                        if (coupon.getCouponGuid().equals(group.getCouponGuid())) {
                            coupon.setSelected(true);
                        }
                    }
                }
                // Each showing replaces the adapter's click listener, so a tap always acts on the
                // mode and group of the latest dialog.
                couponAdapter.setClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View view) {
                        Object data = view.getTag();
                        if (data instanceof ShoppingCartList.AvailableCouponBean) {
                            ShoppingCartList.AvailableCouponBean selectedCoupon = (ShoppingCartList.AvailableCouponBean) data;
                            // Clears every mark first so only one entry stays selected.
                            for (ShoppingCartList.AvailableCouponBean couponItem : couponAdapter.getItems()) {
                                if (couponItem.isSelected()) {
                                    couponItem.setSelected(false);
                                }
                            }
                            selectedCoupon.setSelected(true);
                            // couponList must be rebuilt before the preview, because
                            // refreshOrderPreview reads it.
                            updateCouponSelection(group, selectedCoupon);
                            refreshOrderPreview(false);
                            if (couponDialog != null && couponDialog.isShowing()) {
                                couponDialog.dismiss();
                            }
                        }
                    }
                });
            }
        } else if (coupons != null) {
            // 选择全局的红包
            List<ShoppingCartList.AvailableCouponBean> items = new ArrayList<>();
            // Vouchers get their own no-voucher entry at the top, and only when at least one
            // voucher exists.
            if (coupons.size() > 0) {
                ShoppingCartList.AvailableCouponBean coupon = new ShoppingCartList.AvailableCouponBean();
                coupon.setCouponName("不使用红包");
                coupon.setCouponGuid("");
                items.add(coupon);
                items.addAll(coupons);
                couponAdapter.addItems(items);
                // With a no-voucher selection the first entry is marked. With a real voucher the
                // matching guid is marked. With a null selection nothing is marked.
                if (selectedVoucher != null) {
                    for (ShoppingCartList.AvailableCouponBean couponItem : couponAdapter.getItems()) {
                        if (TextUtils.isEmpty(selectedVoucher.getCouponGuid())) {
                            couponItem.setSelected(true);
                            break;
                        }
                        if (!TextUtils.isEmpty(couponItem.getCouponGuid())) {
                            if (couponItem.getCouponGuid().equals(selectedVoucher.getCouponGuid())) {
                                couponItem.setSelected(true);
                            }
                        }
                    }
                }
                couponAdapter.setClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View view) {
                        Object data = view.getTag();
                        if (data instanceof ShoppingCartList.AvailableCouponBean) {
                            ShoppingCartList.AvailableCouponBean selectedCoupon = (ShoppingCartList.AvailableCouponBean) data;
                            for (ShoppingCartList.AvailableCouponBean couponItem : couponAdapter.getItems()) {
                                if (couponItem.isSelected()) {
                                    couponItem.setSelected(false);
                                }
                            }
                            selectedCoupon.setSelected(true);
                            // The field and label change at once; the preview that follows sends
                            // this guid as VoucherData, or an empty string for the no-voucher
                            // entry.
                            selectedVoucher = selectedCoupon;
                            binding.tvVoucher.setText("-" + CommonUtils.formatDecimalFloor2(selectedVoucher.getCouponValue()) + getString(R.string.str_yuan));
                            refreshOrderPreview(false);
                            if (couponDialog != null && couponDialog.isShowing()) {
                                couponDialog.dismiss();
                            }
                        }
                    }
                });
            }
        }
        // Reapplies the screen density adaptation before showing the dialog.
        AutoSize.autoConvertDensityOfGlobal(this);
        couponDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMsg(MessageEvent event) {
        // Branches on the message string; each branch casts the event tag to the type it expects.
        if (event.getMessage().equals("GroupPurchaseAddressList")) {
            // Address picked on the address list page. The tag must be an AddressInfo, and the
            // choice is shown and repriced at once.
            address = (AddressInfo) event.getTag();
            binding.tvReceiver.setText(address.getReceiver());
            binding.tvReceiverPhone.setText(CommonUtils.maskPhoneNumber(address.getReceiverPhone()));
            binding.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getDetail());
            addressMissing.set(false);
            refreshOrderPreview(false);
        } else if (event.getMessage().equals("GroupPurchaseUpdateAddress")) {
            // An edited address is reloaded only when it is the one currently chosen; edits to
            // other addresses are ignored.
            int addressID = (int) event.getTag();
            if (address != null && address.getRecordID() == addressID) {
                loadAddressById(addressID);
            }
        } else if (event.getMessage().equals("GroupPurchaseDeleteAddress")) {
            // Deleting the chosen address clears it and falls back to the default address. It
            // passes false so the score and voucher choices already made are kept.
            int addressID = (int) event.getTag();
            if (address != null && address.getRecordID() == addressID) {
                address = null;
                addressMissing.set(true);
                loadDefaultAddress(false);
            }
        } else if (event.getMessage().equals("order_details_update_goods_list")) {
            // Quantity change: goodsList is rebuilt as one item from specGuid with the new amount,
            // then repriced.
            int orderAmount = (int) event.getTag();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SpecGuid", specGuid);
            jsonObject.put("OrderAmount", orderAmount);
            jsonArray.add(jsonObject);
            goodsList = jsonArray.toJSONString();
            refreshOrderPreview(false);
        }
    }

    /**
     * Fetches the user's default address. Any successful reply runs a preview, even without an
     * address, in which case AddressID 0 is sent. A failure is only logged, so no preview runs and
     * isDefaultPreviewSent stays false.
     */
    private void loadDefaultAddress(boolean isDefaultScoreChecked) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserOpenID", User.getInstance(this).getUserGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetUserDefaultAddress", paramsMap, new GsonResponseHandler<AddressInfo>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, AddressInfo data) {
                handleAddress(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @SuppressLint("SetTextI18n")
            public void handleAddress(int statusCode, AddressInfo ui) {
                // A positive RecordID marks a real address. Otherwise only addressMissing is set;
                // the address field keeps any earlier value.
                if (ui.getRecordID() > 0) {
                    address = ui;
                    binding.tvReceiver.setText(address.getReceiver());
                    binding.tvReceiverPhone.setText(CommonUtils.maskPhoneNumber(address.getReceiverPhone()));
                    binding.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getDetail());
                    addressMissing.set(false);
                } else {
                    addressMissing.set(true);
                }
                // Passes on the caller's flag, so only the first load in initViews triggers the
                // default score and voucher preview.
                refreshOrderPreview(isDefaultScoreChecked);
            }
        });
    }

    /**
     * Refetches one address by RecordID after an edit event and reprices. Unlike
     * loadDefaultAddress, a reply without a positive RecordID also clears the address field.
     */
    private void loadAddressById(int addressId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserOpenID", User.getInstance(this).getUserGuid());
        paramsMap.put("RecordID", addressId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeAddress", paramsMap, new GsonResponseHandler<AddressInfo>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, AddressInfo data) {
                handleAddress(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @SuppressLint("SetTextI18n")
            public void handleAddress(int statusCode, AddressInfo ui) {
                if (ui.getRecordID() > 0) {
                    address = ui;
                    binding.tvReceiver.setText(address.getReceiver());
                    binding.tvReceiverPhone.setText(CommonUtils.maskPhoneNumber(address.getReceiverPhone()));
                    binding.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getDetail());
                    addressMissing.set(false);
                } else {
                    address = null;
                    addressMissing.set(true);
                }
                refreshOrderPreview(false);
            }
        });
    }

    /**
     * Plain substring test of the province against the restriction string. With the string
     * "ProvinceA,ProvinceB" and province "ProvinceA" it returns true. A null string or an empty
     * province returns false.
     */
    private boolean isRegionRestricted(AddressInfo address) {
        String province = address.getProvince();
        String restrictedRegion = limitedAddressRegions;
        if (restrictedRegion != null && !TextUtils.isEmpty(province)) {
            return restrictedRegion.contains(province);
        }
        return false;
    }

    /**
     * Sends the current state to the preview calculation and redraws the screen from the reply.
     * With isDefaultScoreChecked true it asks for score and voucher use whatever the checkboxes
     * say, and then copies the server's score availability into the checkbox.
     */
    private void refreshOrderPreview(final boolean isDefaultScoreChecked) {
        // No goods means no request and no loading dialog.
        if (TextUtils.isEmpty(goodsList)) {
            return;
        }
        if (isDefaultScoreChecked) {
            isDefaultPreviewSent = true;
            showDefaultLoadingDialog();
        } else {
            showLoadingDialog("计算中", true);
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserOpenID", User.getInstance(this).getUserGuid());
        paramsMap.put("GoodsList", goodsList);
        paramsMap.put("SwapGoodsList", swapGoodsList);
        paramsMap.put("AddressID", address != null ? address.getRecordID() : 0);
        // && binds tighter than ||, so this is isDefault || (isScoreAvailable && checked). A
        // default preview asks for score use even before availability is known.
        paramsMap.put("UseUserScore", isDefaultScoreChecked || isScoreAvailable && binding.cbUseScore.isChecked() ? 1 : 0);
        paramsMap.put("CouponList", TextUtils.isEmpty(couponList) ? "" : couponList);
        paramsMap.put("TradeType", tradeType);
        // A null selection and the no-voucher entry both send an empty VoucherData.
        String voucherData = selectedVoucher != null && !TextUtils.isEmpty(selectedVoucher.getCouponGuid()) ? selectedVoucher.getCouponGuid() : "";
        paramsMap.put("VoucherData", voucherData);
        // A default preview requests voucher use even with no voucher chosen, so the server can
        // pick one; that pick comes back as IsSelected in the voucher list.
        paramsMap.put("UseVoucher", isDefaultScoreChecked || !TextUtils.isEmpty(voucherData) ? 1 : 0);
        // Reads the change checkbox, which loadWalletInfo may already have ticked.
        paramsMap.put("UseChange", binding.cbUseChange.isChecked() ? 1 : 0);
        WebService.get().post("TradeUserCartService.svc/PreviewOrderCalculation", paramsMap, new GsonResponseHandler<OrderConfirm>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, OrderConfirm data) {
                handleOrderConfirm(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            public void handleOrderConfirm(int statusCode, OrderConfirm oci) {
                dismissLoadingDialog();
                if (oci != null) {
                    noScoreReduceReason = oci.getNoScoreReduceReason();
                    isScoreAvailable = oci.isIsScoreAvailable();
                    if (isScoreAvailable) {
                        binding.tvScore.setText("可使用" + oci.getUsableScore() + "积分抵扣" + CommonUtils.formatDecimalFloor2(oci.getScoreReduce()) + getString(R.string.str_yuan));
                        binding.layoutScore.setVisibility(View.VISIBLE);
                    } else {
                        // Unticked when unavailable, so later previews and order creation do not
                        // request score.
                        binding.cbUseScore.setChecked(false);
                        binding.layoutScore.setVisibility(View.GONE);
                    }
                    // Only the default preview sets the checkbox from availability and records
                    // that the default round trip finished.
                    if (isDefaultScoreChecked) {
                        binding.cbUseScore.setChecked(isScoreAvailable);
                        isDefaultPreviewDone = true;
                    }
                    binding.tvOrderTotalPrice.setText(CommonUtils.formatDecimalFloor2(oci.getOrderTotalPrice()) + getString(R.string.str_yuan));
                    binding.tvPostage.setText("+" + CommonUtils.formatDecimalFloor2(oci.getPostage()) + getString(R.string.str_yuan));
                    String totalPay = CommonUtils.formatDecimalFloor2(oci.getOrderTotalPay());
                    int totalScore = oci.getOrderTotalPayScore();
                    // The score part, " +" then the count and score unit, is added only when the
                    // order also costs score; otherwise only the money amount shows.
                    binding.tvOrderTotalPay.setText(totalPay + getString(R.string.str_yuan) + (totalScore > 0 ? (" +" + totalScore + getString(R.string.str_score)) : ""));
                    binding.tvPayAmount.setText(totalPay);
                    // This local name hides the couponList field. The goods groups, vouchers and
                    // goods list below are refreshed only when the reply carries this list.
                    MainListObj<ShoppingCartList> couponList = oci.getCouponList();
                    if (couponList != null && couponList.getItems() != null) {
                        List<ShoppingCartList> cartGroups = couponList.getItems();
                        List<ShoppingCartList> list = new ArrayList<>();
                        for (ShoppingCartList shoppingCartList : cartGroups) {
                            list.add(shoppingCartList);
                            // This local goodsList is the group's server-side goods; the goodsList
                            // field is not touched here.
                            MainListObj<ShoppingCartListData> goodsList = shoppingCartList.getGoodsList();
                            if (goodsList != null && goodsList.getItems() != null) {
                                for (ShoppingCartListData itemData : goodsList.getItems()) {
                                    itemData.getOrderAmount();
                                    itemData.getPrice();
                                    itemData.setCanEditGoods(canEditGoods);
                                    itemData.setTradeType(tradeType);
                                }
                            }
                        }
                        if (voucherCoupons == null) {
                            voucherCoupons = new ArrayList<>();
                        } else {
                            voucherCoupons.clear();
                        }
                        // This local name hides the field. If several voucher groups are flagged
                        // selected, the last one wins.
                        ShoppingCartList.AvailableCouponBean selectedVoucher = null;
                        MainListObj<ShoppingCartList> voucherList = oci.getVoucherList();
                        if (voucherList != null && voucherList.getItems() != null) {
                            List<ShoppingCartList> voucherGroups = voucherList.getItems();
                            for (ShoppingCartList shoppingCartList : voucherGroups) {
                                // Each voucher group is turned into a coupon entry with its name,
                                // guid and value, so the shared coupon dialog can list it.
                                ShoppingCartList.AvailableCouponBean coupon = new ShoppingCartList.AvailableCouponBean();
                                coupon.setCouponName(shoppingCartList.getCouponName());
                                coupon.setCouponGuid(shoppingCartList.getCouponGuid());
                                coupon.setCouponValue(shoppingCartList.getCouponValue());
                                voucherCoupons.add(coupon);
                                if (shoppingCartList.getIsSelected()) {
                                    selectedVoucher = coupon;
                                }
                            }
                        }
                        // The server's choice replaces the field on every preview. When the server
                        // selects none, the no-voucher entry is stored so the dialog marks it.
                        if (voucherCoupons.size() > 0) {
                            if (selectedVoucher == null) {
                                ShoppingCartList.AvailableCouponBean coupon = new ShoppingCartList.AvailableCouponBean();
                                coupon.setCouponName("不使用红包");
                                coupon.setCouponGuid("");
                                OrderConfirmActivity.this.selectedVoucher = coupon;
                            } else {
                                OrderConfirmActivity.this.selectedVoucher = selectedVoucher;
                            }
                            binding.tvVoucher.setText("-" + CommonUtils.formatDecimalFloor2(OrderConfirmActivity.this.selectedVoucher.getCouponValue()) + getString(R.string.str_yuan));
                            binding.layoutVoucher.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutVoucher.setVisibility(View.GONE);
                        }
                        // These groups are what updateCouponSelection and submitOrder iterate, so
                        // they always reflect the latest preview.
                        goodsAdapter.clearItems();
                        goodsAdapter.addItems(list);
                    }
                    // Each reduction row is shown only when its amount is above zero, so a zero
                    // discount hides its line.
                    double actDiscountReduce = oci.getActDiscountReduce();
                    double swapReduce = oci.getSwapReduce();
                    double vipReduce = oci.getVipReduce();
                    double newUserReduce = oci.getNewUserReduce();
                    double actFullReduce = oci.getActFullReduce();
                    double orderUseChange = oci.getOrderUseChange();
                    binding.tvActDiscountReduce.setText("-" + CommonUtils.formatDecimalFloor2(actDiscountReduce) + getString(R.string.str_yuan));
                    binding.tvSwapReduce.setText("-" + CommonUtils.formatDecimalFloor2(swapReduce) + getString(R.string.str_yuan));
                    binding.tvVipReduce.setText("-" + CommonUtils.formatDecimalFloor2(vipReduce) + getString(R.string.str_yuan));
                    binding.tvNewUserReduce.setText("-" + CommonUtils.formatDecimalFloor2(newUserReduce) + getString(R.string.str_yuan));
                    binding.tvActFullReduce.setText("-" + CommonUtils.formatDecimalFloor2(actFullReduce) + getString(R.string.str_yuan));
                    binding.tvUseChangeReduce.setText("-" + CommonUtils.formatDecimalFloor2(orderUseChange) + getString(R.string.str_yuan));
                    binding.layoutActDiscountReduce.setVisibility(actDiscountReduce > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutSwapReduce.setVisibility(swapReduce > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutVipReduce.setVisibility(vipReduce > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutNewUserReduce.setVisibility(newUserReduce > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutActFullReduce.setVisibility(actFullReduce > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutUseChangeReduce.setVisibility(orderUseChange > 0 ? View.VISIBLE : View.GONE);
                    // Cleared first so an empty or missing swap list in the reply hides the old
                    // items.
                    exchangeGoodsAdapter.clearItems();
                    MainListObj<ShoppingCartListData> swapGoodsList = oci.getSwapGoodsList();
                    if (swapGoodsList != null) {
                        List<ShoppingCartListData> exchangeItems = swapGoodsList.getItems();
                        if (exchangeItems != null && exchangeItems.size() > 0) {
                            exchangeGoodsAdapter.addItems(exchangeItems);
                            binding.listExchangeGoods.setVisibility(View.VISIBLE);
                        } else {
                            binding.listExchangeGoods.setVisibility(View.GONE);
                        }
                    } else {
                        binding.listExchangeGoods.setVisibility(View.GONE);
                    }
                    normalGoodsTotalPrice = oci.getNormalGoodsTotalPrice();
                    // The swap rules handler also dismisses the loading dialog, so the dialog
                    // closes both here and after that follow-up reply.
                    loadSwapRules(normalGoodsTotalPrice);
                }
            }
        });
    }

    /**
     * 总订单包含的商品列表
     */
    @BindingAdapter("setOrderGroupList")
    public static void bindOrderGroupList(RecyclerView recyclerView, MainListObj<ShoppingCartListData> goodsList) {
        // Data binding adapter for a group's nested goods list. A fresh adapter numbers items 1 to
        // n and stamps the count n on each; for 3 items that gives indices 1, 2, 3 with total 3. A
        // RecyclerView that already has an adapter only gets its items replaced, without
        // renumbering.
        List<ShoppingCartListData> cartGroups = new ArrayList<>();
        if (goodsList != null && goodsList.getItems() != null) {
            cartGroups = goodsList.getItems();
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // Expects any adapter already on this view to be a LoadMoreAdapter of goods items, as
        // created below.
        LoadMoreAdapter<ShoppingCartListData> groupAdapter = (LoadMoreAdapter<ShoppingCartListData>) recyclerView.getAdapter();
        if (groupAdapter != null) {
            groupAdapter.replaceItems(cartGroups);
        } else {
            groupAdapter = new LoadMoreAdapter<>(R.layout.item_order_confirm_list_child, 24);
            recyclerView.setAdapter(groupAdapter);
            int count = cartGroups.size();
            int index = 1;
            for (ShoppingCartListData cartGroup : cartGroups) {
                cartGroup.setIndex(index);
                cartGroup.setTotal(count);
                groupAdapter.addItem(cartGroup);
                index++;
            }
        }
    }

    private void bindClickListeners() {
        // Opens the dialog in voucher mode with the list from the latest preview.
        binding.tvVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog(null, voucherCoupons);
            }
        });
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object item = view.getTag();
                if (item instanceof ShoppingCartList) {
                    ShoppingCartList cartGroup = (ShoppingCartList) item;
                    view.getContext();
                    int id = view.getId();
                    // Only the group's coupon button reacts, and only when the group offers at
                    // least one coupon.
                    if (id == R.id.tv_coupon) {
                        //选择该组商品的优惠券
                        MainListObj<ShoppingCartList.AvailableCouponBean> availableCoupons = cartGroup.getAvailableCoupon();
                        if (availableCoupons != null) {
                            List<ShoppingCartList.AvailableCouponBean> availableCouponList = availableCoupons.getItems();
                            if (availableCouponList != null && availableCouponList.size() > 0) {
                                showCouponDialog(cartGroup, null);
                            }
                        }
                    }
                }
            }
        });
        binding.layoutScoreSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the checkbox and reprices when score can be used; otherwise it shows the
                // server's reason and leaves the checkbox alone.
                if (isScoreAvailable) {
                    if (binding.cbUseScore.isChecked()) {
                        binding.cbUseScore.setChecked(false);
                    } else {
                        binding.cbUseScore.setChecked(true);
                    }
                    refreshOrderPreview(false);
                } else {
                    ToastUtils.showShortToast(view.getContext(), noScoreReduceReason);
                }
            }
        });
        binding.layoutChangeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                // Unticking change is always allowed. Ticking requires a wallet amount label,
                // which loadWalletInfo fills only when the balance is above zero.
                if (binding.cbUseChange.isChecked()) {
                    binding.cbUseChange.setChecked(false);
                } else {
                    String remainingAmount = binding.tvWalletAmount.getText().toString().trim();
                    if (TextUtils.isEmpty(remainingAmount)) {
                        ToastUtils.showShortToast(context, "零钱不能为空");
                        return;
                    }
                    binding.cbUseChange.setChecked(true);
                }
                refreshOrderPreview(false);
            }
        });
    }

    /**
     * Both address actions open the list. The choice comes back through the
     * GroupPurchaseAddressList event, not through an activity result.
     */
    public void setOnClickByAddAddress(View view) {
        startActivity(new Intent(view.getContext(), AddressListActivity.class));
    }

    public void setOnClickByEditAddress(View view) {
        startActivity(new Intent(view.getContext(), AddressListActivity.class));
    }

    /**
     * Checks run in order and stop at the first failure: click throttle, goods present, address
     * present with a positive RecordID, region allowed, comment of at most 100 characters, user
     * guid present. Only then is the order created.
     */
    public void setOnClickByPay(View view) {
        if (CommonUtils.canClick()) {
            if (goodsAdapter.getItems().size() == 0) {
                ToastUtils.showShortToast(view.getContext(), "没有商品");
                return;
            }
            if (address == null) {
                ToastUtils.showShortToast(view.getContext(), "请选择地址");
                return;
            }
            if (address.getRecordID() <= 0) {
                ToastUtils.showShortToast(view.getContext(), "请选择地址");
                return;
            }
            if (isRegionRestricted(address)) {
                ToastUtils.showShortToast(view.getContext(), "不支持该地区");
                return;
            }
            String userComments = binding.etUserComments.getText().toString().trim();
            // The length is counted on the trimmed text, the same text that submitOrder sends.
            if (userComments.length() > 100) {
                ToastUtils.showShortToast(view.getContext(), "买家留言最长填写100个字符");
                return;
            }
            if (TextUtils.isEmpty(User.getInstance(this).getUserGuid())) {
                ToastUtils.showShortToast(view.getContext(), getString(R.string.str_operation_failure));
                return;
            }
            submitOrder();
        }
    }

    /**
     * Builds the order from the goods groups of the last preview rather than from goodsList. It
     * sends the guid of each selected group that has coupons, joined by commas; guids a and b give
     * "a,b," trimmed to "a,b". The voucher, score and change choices are taken from the current
     * fields and checkboxes.
     */
    private void submitOrder() {
        // A second tap while a request is in flight is dropped.
        if (!isSubmitting) {
            return;
        }
        isSubmitting = false;
        showLoadingDialog("正在创建订单");
        JSONArray jsonArray = new JSONArray();
        StringBuilder couponGuids = new StringBuilder();
        for (ShoppingCartList cartGroup : goodsAdapter.getItems()) {
            if (cartGroup.getAvailableCoupon() != null && cartGroup.getIsSelected()) {
                List<ShoppingCartList.AvailableCouponBean> availableCouponList = cartGroup.getAvailableCoupon().getItems();
                if (availableCouponList != null && availableCouponList.size() > 0) {
                    String couponGuid = cartGroup.getCouponGuid();
                    if (!TextUtils.isEmpty(couponGuid)) {
                        couponGuids.append(couponGuid).append(",");
                    }
                }
            }
            if (cartGroup.getGoodsList() != null && cartGroup.getGoodsList().getItems() != null) {
                for (ShoppingCartListData cartGroupGoods : cartGroup.getGoodsList().getItems()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SpecGuid", cartGroupGoods.getSpecGuid());
                    jsonObject.put("OrderAmount", cartGroupGoods.getOrderAmount());
                    jsonArray.add(jsonObject);
                }
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("UserOpenID", User.getInstance(this).getUserGuid());
        paramsMap.put("GoodsList", jsonArray.toJSONString());
        paramsMap.put("SwapGoodsList", swapGoodsList);
        // setOnClickByPay has already ensured the address is non-null and has a positive RecordID.
        paramsMap.put("AddressID", address.getRecordID());
        paramsMap.put("UserComments", binding.etUserComments.getText().toString().trim());
        // Unlike the preview, this sends the checkbox state alone, without the availability check.
        paramsMap.put("UseUserScore", binding.cbUseScore.isChecked() ? 1 : 0);
        paramsMap.put("CouponList", couponGuids.length() > 0 ? couponGuids.substring(0, couponGuids.length() - 1) : "");
        paramsMap.put("TradeType", tradeType);
        paramsMap.put("GroupGuid", TextUtils.isEmpty(groupGuid) ? "" : groupGuid);
        paramsMap.put("VoucherData", selectedVoucher != null && !TextUtils.isEmpty(selectedVoucher.getCouponGuid()) ? selectedVoucher.getCouponGuid() : "");
        paramsMap.put("UseChange", binding.cbUseChange.isChecked() ? 1 : 0);
        WebService.get().post("TradeUserCartService.svc/CreateTradeOrder", paramsMap, new GsonResponseHandler<SubmitOrder>() {
            @Override
            public void onSuccess(int statusCode, SubmitOrder data) {
                handleSubmitResult(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                // Reopening the gate lets the user retry after a network failure.
                isSubmitting = true;
                ToastUtils.showShortToast(OrderConfirmActivity.this, getString(R.string.str_failure));
            }

            public void handleSubmitResult(int statusCode, SubmitOrder sor) {
                dismissLoadingDialog();
                // A success with a non-empty order guid opens payment with request code 100. The
                // result is handled in onActivityResult.
                if (sor.isSuccess()) {
                    String orderGuid = sor.getOrderGuid();
                    if (TextUtils.isEmpty(orderGuid)) {
                        ToastUtils.showShortToast(OrderConfirmActivity.this, getString(R.string.str_failure));
                    } else {
                        startActivityForResult(new Intent(OrderConfirmActivity.this, PayActivity.class).putExtra("OrderGuid", orderGuid), 100);
                    }
                } else {
                    ToastUtils.showShortToast(OrderConfirmActivity.this, sor.getReason());
                }
                isSubmitting = true;
            }
        });
    }

    /**
     * Fetches the wallet, sending the user guid under the PhoneDeviceID key. A positive balance
     * shows the change row and ticks it by default. A failure is ignored, so the row keeps its
     * layout default.
     */
    private void loadWalletInfo() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(OrderConfirmActivity.this, "TradeGroupPurchaseService.svc/MobileGetUserWalletInfo", paramsMap, new GsonResponseHandler<WalletInfo>() {
            @Override
            public void onSuccess(int statusCode, WalletInfo data) {
                handleWalletInfo(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            public void handleWalletInfo(int statusCode, WalletInfo wi) {
                if (wi != null) {
                    // Usable change is the cash total minus the examine total. For example 50 − 20
                    // = 30 shows the row and ticks change, while 20 − 20 = 0 hides it and unticks.
                    double walletAmount = wi.getCashTotal() - wi.getExamineTotal();
                    if (walletAmount > 0) {
                        binding.tvWalletAmount.setText(CommonUtils.formatDecimalFloor2(walletAmount));
                        binding.layoutWallet.setVisibility(View.VISIBLE);
                        boolean wasChecked = binding.cbUseChange.isChecked();
                        binding.cbUseChange.setChecked(true);
                        // A preview already sent asked for no change use; one still to come
                        // reads the checkbox.
                        if (!wasChecked && isDefaultPreviewSent) {
                            // Passing !isDefaultPreviewDone makes the resend a default preview
                            // while the first one has not returned, so score and voucher are still
                            // requested and the score checkbox is still synced. After it has
                            // returned, a normal preview keeps the user's choices.
                            refreshOrderPreview(!isDefaultPreviewDone);
                        }
                    } else {
                        binding.layoutWallet.setVisibility(View.GONE);
                        binding.cbUseChange.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Opens only for a logged-in user, with request code 1000. It passes the current swap
     * selection and the normal goods total so the exchange page can start from them.
     */
    public void setOnClickByGotoExchange(View view) {
        Context context = view.getContext();
        if (User.getInstance(context).isLogined(context)) {
            ARouter.getInstance().build("/activity/shop/GoodsExchangeActivity")
                    .withBoolean("isFromShoppingCartPage", isFromShoppingCartPage)  //商品确认页面是否来自购物车列表
                    .withString("selectExchangeGoodsList", swapGoodsList)
                    .withDouble("NormalGoodsTotalPrice", normalGoodsTotalPrice)
                    .navigation(this, 1000);
        }
    }

    public ObservableBoolean isSwapRuleAvailable = new ObservableBoolean(false);
    public ObservableBoolean isSwapMaxReached = new ObservableBoolean(false);   //是否已满足某一级换购条件

    /**
     * Runs after every successful preview with that preview's normal goods total. The reply drives
     * the swap rule row and isSwapMaxReached.
     */
    private void loadSwapRules(double goodsTotalPrice) {
        Map<String, Object> paramsMap = new HashMap<>();
        //获取换购规则列表的总金额GoodsTotalPrice取普通商品总金额
        paramsMap.put("GoodsTotalPrice", goodsTotalPrice);
        WebService.get().post(OrderConfirmActivity.this, "TradeGroupPurchaseService.svc/MobileGetSwapRuleList", paramsMap, new GsonResponseHandler<SwapRuleList>() {
            @Override
            public void onSuccess(int statusCode, SwapRuleList data) {
                handleSwapRules(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Closes the loading dialog that the preceding preview opened, even when the rule
                // lookup fails.
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void handleSwapRules(int statusCode, SwapRuleList sr) {
                dismissLoadingDialog();
                if (sr != null) {
                    // A positive activity id means a swap activity applies; otherwise the row is
                    // hidden and the flag cleared.
                    int activityId = sr.getActivityID();
                    if (activityId > 0) {
                        binding.layoutSwapRule.setVisibility(View.VISIBLE);
                        MainListObj<SwapRuleList.SwapRuleListBean> swapRuleList = sr.getSwapRuleList();
                        List<SwapRuleList.SwapRuleListBean> swapRuleListBeans = swapRuleList != null ? swapRuleList.getItems() : new ArrayList<>();
                        if (swapRuleListBeans != null && swapRuleListBeans.size() > 0) {
                            // Finds the first rule whose IsCanUse is 0 and treats the rule before
                            // it as the tier already met, so the list is read in ascending tier
                            // order.
                            int maxEligibleIndex = -1;
                            for (int i = 0; i < swapRuleListBeans.size(); i++) {
                                if (swapRuleListBeans.get(i).getIsCanUse() == 0) {
                                    maxEligibleIndex = i;
                                    break;
                                }
                            }
                            StringBuilder promptText = new StringBuilder();
                            // No unusable rule means every tier is met, and the prompt names the
                            // last rule.
                            if (maxEligibleIndex == -1) {
                                // 已满足最高的换购金额
                                isSwapMaxReached.set(true);
                                promptText.append("已满足").append(swapRuleListBeans.get(swapRuleListBeans.size() - 1).getTitle());
                            } else if (maxEligibleIndex == 0) {
                                // 没有满足任何换购金额
                                isSwapMaxReached.set(false);
                                SwapRuleList.SwapRuleListBean togoSwapRuleListBean = swapRuleListBeans.get(0);
                                promptText.append(togoSwapRuleListBean.getTitle());
                            } else {
                                // 不是最高的也不是最低的，获取下一级价格和已满足的级别
                                isSwapMaxReached.set(true);
                                SwapRuleList.SwapRuleListBean togoSwapRuleListBean = swapRuleListBeans.get(maxEligibleIndex);
                                // Example: rules with IsCanUse 1, 1, 0 give index 2. With that
                                // rule's MinPrice at 200 and a total of 150, the prompt names rule
                                // 1 as met and 50 as the amount still to buy.
                                double togoRemainPrice = togoSwapRuleListBean.getMinPrice() - goodsTotalPrice;
                                String togoRemainPriceFormatted = CommonUtils.formatDecimalFloor2(togoRemainPrice);
                                promptText.append("已满足").append(swapRuleListBeans.get(maxEligibleIndex - 1).getTitle()).append("，再购").append(togoRemainPriceFormatted).append("元享").append(togoSwapRuleListBean.getTitle());
                            }
                            binding.tvSwapRule.setText(promptText);
                        } else {
                            // An active swap activity with no rules still shows the row, with
                            // empty text.
                            binding.layoutSwapRule.setVisibility(View.VISIBLE);
                            isSwapMaxReached.set(false);
                            binding.tvSwapRule.setText("");
                        }
                    } else {
                        binding.layoutSwapRule.setVisibility(View.GONE);
                        isSwapMaxReached.set(false);
                        binding.tvSwapRule.setText("");
                    }
                } else {
                    binding.layoutSwapRule.setVisibility(View.GONE);
                    isSwapMaxReached.set(false);
                    binding.tvSwapRule.setText("");
                }
            }
        });
    }
}
