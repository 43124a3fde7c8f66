/*
 * Drives the shopping-cart screen: it loads the user's cart from TradeUserCartService, shows the
 * result in three lists (shop groups, exchange goods and hot goods) and keeps the totals,
 * select-all box and exchange-rule banner in step with it. Each change (select, change amount,
 * delete) is sent to the server first, and the screen reloads when the reply succeeds. A reload
 * runs loadCartList, then bindCartList. A non-empty cart goes on to previewOrder, which prices the
 * selected items and then calls loadSwapRules. An empty cart loads hot goods instead. Item rows
 * built by bindGroupList don't call the activity directly; they post an ItemClickEvent on
 * EventBus.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityShoppingCartBinding;
import com.lanroza.cloudeye.databinding.OrderTotalDetailBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.OrderConfirm;
import com.lanroza.cloudeye.shop.models.ShoppingCartList;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.shop.models.SwapRuleList;
import com.lanroza.cloudeye.shop.models.TradeUserCartList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：购物车
 */
public class ShoppingCartActivity extends BaseActivity<ActivityShoppingCartBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Binding for the calculation-detail sheet; it is inflated once in initCalculationDetail and
     * refilled with each OrderConfirm from previewOrder, so it must exist before the first preview
     * reply arrives.
     */
    private OrderTotalDetailBinding calcDetailsBinding;
    /**
     * Created lazily on the first tap of the calculation-detail button and then reused, so its
     * content view is set only once.
     */
    private Dialog calcDialog;
    // 24 为列表项布局中的数据绑定变量 ID
    private LoadMoreAdapter<ShoppingCartList> groupAdapter = new LoadMoreAdapter<>(R.layout.item_goods_shopping_cart_group, 24);
    /**
     * Hot-goods list, filled only when the cart comes back empty; loadHotGoods shows at most four
     * of its items.
     */
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_common, 24);
    /**
     * Exchange (swap) goods in the cart; their SpecGuids are sent as SwapGoodsList by both
     * previewOrder and setOnClickByPay.
     */
    private LoadMoreAdapter<ShoppingCartListData> exchangeAdapter = new LoadMoreAdapter<>(R.layout.item_goods_shopping_cart_exchange, 24);
    /**
     * Bound flags read by the layout; editMode is toggled by the edit button and reset after a
     * successful delete.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Set by bindCartList from whether the server returned any cart groups.
     */
    public ObservableBoolean cartEmpty = new ObservableBoolean(false);
    /**
     * True when the latest preview counted at least one selected, selectable item.
     */
    public ObservableBoolean canSettle = new ObservableBoolean(false);
    /**
     * Set after each cart load from whether the exchange list has any items.
     */
    public ObservableBoolean hasExchangeGoods = new ObservableBoolean(false);
    /**
     * Set by showSwapRules: true when at least the first exchange rule is met, false otherwise or
     * when no rule banner applies.
     */
    public ObservableBoolean swapRuleMet = new ObservableBoolean(false);
    /**
     * Copied from each cart reply; loadSwapRules takes its amount from the preview reply, not from
     * this field.
     */
    private double normalGoodsTotalPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * Wires the three lists, their click handlers and the select-all box; autoRefresh starts the
     * first onRefresh, which loads the cart.
     */
    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // Load more is off because loadCartList always fetches the whole cart in one request.
        binding.refreshLayout.autoRefresh();
        binding.rvExchange.setNestedScrollingEnabled(false);
        binding.rvExchange.setFocusable(false);
        binding.rvExchange.setAdapter(exchangeAdapter);
        // Exchange rows are matched by GoodsGuid and count as unchanged when the shown image,
        // names, spec, swap price and activity text are equal.
        exchangeAdapter.setItemCallback(new DiffCallback<ShoppingCartListData>() {
            @Override
            public boolean areItemsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                return oldItem.getImage().equals(newItem.getImage()) &&
                        oldItem.getGoodsName().equals(newItem.getGoodsName()) &&
                        oldItem.getSpecName().equals(newItem.getSpecName()) &&
                        oldItem.getSwapPrice() == newItem.getSwapPrice() &&
                        oldItem.getActivityListText().equals(newItem.getActivityListText());
            }
        });
        // Nested scrolling is turned off on each list, which lets them scroll with their parent
        // rather than on their own.
        binding.rvCart.setNestedScrollingEnabled(false);
        binding.rvCart.setFocusable(false);
        binding.rvCart.setAdapter(groupAdapter);
        groupAdapter.setClickListener(groupClickListener);
        binding.rvHotGoods.setNestedScrollingEnabled(false);
        binding.rvHotGoods.setFocusable(false);
        // Spacing of 5 dp, turned into pixels, between hot-goods cells.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPxGlobal(5));
        binding.rvHotGoods.addItemDecoration(itemDecoration);
        binding.rvHotGoods.setAdapter(goodsAdapter);
        // Opens the product page for the tapped hot item; the view's tag carries the GoodsInfo,
        // and the tap is ignored when CommonUtils.canClick() returns false.
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object targetObj = v.getTag();
                    if (targetObj instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) targetObj;
                        startActivity(new Intent(v.getContext(), CommodityDetailsActivity.class)
                                .putExtra("GoodsGuid", goodsInfo.getGoodsGuid()));
                    }
                }
            }
        });
        // By the time this listener runs, the checkbox has already toggled, so isChecked() gives
        // the state the user asked for.
        binding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.canClick()) {
                    // Builds a comma-separated list of RecordIDs of every selectable item in every
                    // group; for example, items 5 and 9 give "5,9," and the trailing comma is cut
                    // before sending.
                    StringBuilder selectedIds = new StringBuilder();
                    for (ShoppingCartList cartList : groupAdapter.getItems()) {
                        List<ShoppingCartListData> cartListData = cartList.getGoodsList().getItems();
                        for (ShoppingCartListData cartListDatum : cartListData) {
                            if (cartListDatum.getIsCanSelect() == 1) {
                                selectedIds.append(cartListDatum.getRecordID()).append(",");
                            }
                        }
                    }
                    // With nothing selectable the box is forced back to unchecked and no request
                    // is made.
                    if (TextUtils.isEmpty(selectedIds)) {
                        binding.cbSelectAll.setChecked(false);
                        return;
                    }
                    // -2 is passed as the group position for bulk changes; a successful reply
                    // reloads the whole cart anyway.
                    if (binding.cbSelectAll.isChecked()) {
                        // 勾选全选
                        updateSelected(true, null, null, selectedIds.substring(0, selectedIds.length() - 1), 1, -2);
                    } else {
                        // 取消全选
                        updateSelected(true, null, null, selectedIds.substring(0, selectedIds.length() - 1), 0, -2);
                    }
                }
            }
        });
        // Exchange rows handle two taps: the delete area removes that record from the cart, and
        // any other tap opens the product page.
        exchangeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object targetObj = v.getTag();
                    if (targetObj instanceof ShoppingCartListData) {
                        ShoppingCartListData shoppingCartListData = (ShoppingCartListData) targetObj;
                        // A delete removes only this row's RecordID; removeFromCart then refreshes
                        // the cart.
                        if (v.getId() == R.id.ll_delete) {
                            // 点击删除
                            removeFromCart(shoppingCartListData, String.valueOf(shoppingCartListData.getRecordID()));
                        } else {
                            // 点击商品项
                            startActivity(new Intent(ShoppingCartActivity.this, CommodityDetailsActivity.class)
                                    .putExtra("GoodsGuid", shoppingCartListData.getGoodsGuid()));
                        }
                    }
                }
            }
        });
        // A second diff callback is set on the exchange adapter; this one matches rows by RecordID
        // and compares SpecGuid and GoodsGuid.
        exchangeAdapter.setItemCallback(new DiffCallback<ShoppingCartListData>() {
            @Override
            public boolean areItemsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                return oldItem.getSpecGuid().equals(newItem.getSpecGuid()) &&
                        oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }
        });
        // 初始化计算明细弹窗的布局
        initCalculationDetail();
    }

    /**
     * Inflates the detail sheet without a parent so that it can later become the content of
     * calcDialog.
     */
    private void initCalculationDetail() {
        calcDetailsBinding = OrderTotalDetailBinding.inflate(LayoutInflater.from(this), null, false);
        // The close icon only dismisses the dialog if it has been built and is showing.
        calcDetailsBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calcDialog != null && calcDialog.isShowing()) {
                    calcDialog.dismiss();
                }
            }
        });
    }

    /**
     * Ends this page when an EventClosePage arrives, including the one setOnClickByToShop posts
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage closePage) {
        finish();
    }

    /**
     * Handles cart messages from other screens: either of the two list messages reloads the cart,
     * and an amount message sends the item's new OrderAmount to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMagEvent(MessageEvent event) {
        // Checks the message text against two keys; both lead to the same full reload.
        if (event.getMessage().equals("cart_update_list") || event.getMessage().equals("cart_update_list_exchange")) {
            onRefresh(null);
        } else if (event.getMessage().equals("shopping_cart_update_goods_buy_amount")) {
            Object targetObj = event.getTag();
            if (targetObj instanceof ShoppingCartListData) {
                ShoppingCartListData shoppingCartListData = (ShoppingCartListData) targetObj;
                int buyAmount = shoppingCartListData.getOrderAmount();
                // 根据选中数量变动，预览订单
                updateOrderAmount(shoppingCartListData, shoppingCartListData.getRecordID(), buyAmount);
            }
        }
    }

    /**
     * Receives taps from item rows inside a group; bindGroupList's row adapters post these events
     * along with the tapped view, item and group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(ItemClickEvent itemClickEvent) {
        Context context = itemClickEvent.view.getContext();
        ShoppingCartListData data = itemClickEvent.item;
        ShoppingCartList group = itemClickEvent.group;
        // Stays -1 when indexOf finds no such group, and is passed unchanged to updateSelected.
        int groupItemPosition = -1;
        try {
            // 寻找订单组item序号，从0开始计数
            groupItemPosition = groupAdapter.getItems().indexOf(group);
        } catch (Exception e) {
            logMessage("");
        }
        // Dispatch goes by the tapped child view's id, so a new control in the row layout needs
        // its own case here or it will open the product page.
        switch (itemClickEvent.view.getId()) {
            case R.id.iv_check:
                // 勾选或取消
                if (data.getIsCanSelect() == 1) {
                    // Flips the current state: a selected item (1) sends 0, and any other value
                    // sends 1. Items with IsCanSelect other than 1 can't be toggled.
                    int isSelected = data.getIsSelected() == 1 ? 0 : 1;
                    updateSelected(false, null, data, String.valueOf(data.getRecordID()), isSelected, groupItemPosition);
                }
                break;
            case R.id.ll_delete:
                // 删除商品项
                removeFromCart(data, String.valueOf(data.getRecordID()));
                break;
            default:
                // 点击商品项
                startActivity(new Intent(this, CommodityDetailsActivity.class)
                        .putExtra("GoodsGuid", data.getGoodsGuid()));
                break;
        }
    }

    /**
     * Handles taps on a group header; the view's tag must be the ShoppingCartList that the header
     * shows.
     */
    private View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.canClick()) {
                Context context = v.getContext();
                Object targetObj = v.getTag();
                if (targetObj instanceof ShoppingCartList) {
                    ShoppingCartList group = (ShoppingCartList) targetObj;
                    switch (v.getId()) {
                        case R.id.iv_check:
                            // 订单分组全选/取消
                            StringBuilder selectedIds = new StringBuilder();
                            // Collects only the selectable items in this group, in the same comma
                            // form as the select-all handler.
                            for (ShoppingCartListData cartListDatum : group.getGoodsList().getItems()) {
                                if (cartListDatum.getIsCanSelect() == 1) {
                                    selectedIds.append(cartListDatum.getRecordID()).append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(selectedIds)) {
                                // When the group isn't fully selected, all its selectable items
                                // are selected; otherwise they are all cleared.
                                if (group.getIsAllSelected() == 0) {
                                    updateSelected(false, group, null, selectedIds.substring(0, selectedIds.length() - 1), 1, -2);
                                } else {
                                    updateSelected(false, group, null, selectedIds.substring(0, selectedIds.length() - 1), 0, -2);
                                }
                            }
                            break;
                        // Opens the shop's goods search, keyed by the group's CouponGuid.
                        case R.id.tv_shop:
                            // 进入店铺
                            startActivity(new Intent(context, GoodsSearchActivity.class)
                                    .putExtra("CouponGuid", group.getCouponGuid()));
                            break;
                    }
                }
            }
        }
    };

    /**
     * EventBus payload that row adapters use to report a tap, with the view, the cart item and the
     * group the row belongs to.
     */
    public static class ItemClickEvent {
        public View view;
        public ShoppingCartListData item;
        public ShoppingCartList group;

        public ItemClickEvent(View view, ShoppingCartListData item, ShoppingCartList group) {
            this.view = view;
            this.item = item;
            this.group = group;
        }
    }

    /**
     * 预览订单金额
     */
    private void previewOrder() {
        // Each item that is both selected and selectable becomes a {SpecGuid, OrderAmount} object
        // in GoodsList; the array's size later becomes the selected count.
        JSONArray jsonArray = new JSONArray();
        for (ShoppingCartList group : groupAdapter.getItems()) {
            MainListObj<ShoppingCartListData> goodsList = group.getGoodsList();
            List<ShoppingCartListData> items = goodsList.getItems();
            for (ShoppingCartListData item : items) {
                // Both flags must be 1, so an item left selected but no longer selectable isn't
                // priced.
                if (item.getIsSelected() == 1 && item.getIsCanSelect() == 1) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SpecGuid", item.getSpecGuid());
                    jsonObject.put("OrderAmount", item.getOrderAmount());
                    jsonArray.add(jsonObject);
                }
            }
        }
        // Every exchange item is sent, selected or not, as a comma list of SpecGuids; an empty
        // list gives "".
        StringBuilder swapGoodsIds = new StringBuilder();
        for (ShoppingCartListData item : exchangeAdapter.getItems()) {
            swapGoodsIds.append(item.getSpecGuid()).append(",");
        }
        int swapIdsLength = swapGoodsIds.length();
        // Cuts the trailing comma only when at least one id was added.
        String swapIds = swapIdsLength > 0 ? swapGoodsIds.substring(0, swapIdsLength - 1) : "";
        showLoadingDialog("计算中", true);
        // Initial capacity 2; the map holds three entries.
        Map<String, Object> params = new HashMap<>(2);
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("GoodsList", jsonArray.toJSONString());
        params.put("SwapGoodsList", swapIds);
        WebService.get().post("TradeUserCartService.svc/PreviewOrderCalculation", params, new GsonResponseHandler<OrderConfirm>() {
            @Override
            public void onSuccess(int statusCode, OrderConfirm response) {
                showPreviewResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            public void showPreviewResult(int statusCode, OrderConfirm orderConfirm) {
                dismissLoadingDialog();
                if (orderConfirm != null) {
                    // Money text is the formatted OrderTotalPay plus the yuan string; points, when
                    // any, are added as " + points".
                    String totalText = CommonUtils.formatPrice(orderConfirm.getOrderTotalPay()) + getString(R.string.str_yuan);
                    String totalScoreText = "";
                    int orderTotalPayScore = orderConfirm.getOrderTotalPayScore();
                    // Points are shown only when OrderTotalPayScore is above zero; with zero, the
                    // text is just the money part.
                    if (orderTotalPayScore > 0) {
                        totalScoreText = " + " + CommonUtils.formatPrice(orderTotalPayScore) + getString(R.string.str_score);
                    }
                    // The spans below skip the three-character prefix "合计："; end is the full text
                    // length.
                    int end = totalText.length() + 3 + totalScoreText.length();
                    String formatText = "合计：" + totalText + totalScoreText;
                    SpannableString span = new SpannableString(formatText);
                    // 金额字体加粗
                    span.setSpan(new StyleSpan(Typeface.BOLD), 3, totalText.length() + 3 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Bold and size cover characters 3 up to (but not including) index
                    // totalText.length() + 2, so the last character of the money part stays plain.
                    // For a six-character money text, characters 3 to 7 are styled and 8 isn't.
                    span.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(ShoppingCartActivity.this, 14)), 3, totalText.length() + 3 - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Colour covers the whole money part, from 3 up to totalText.length() + 3.
                    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_yellow)), 3,
                            totalText.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // 积分字体加粗
                    if (totalScoreText.length() > 0) {
                        // Points start after the prefix (3), the money text and the
                        // three-character " + " separator.
                        int start = totalText.length() + 3 + 3;
                        // Bold and size stop two characters before the end, so the last two
                        // characters of the points part aren't styled by them.
                        span.setSpan(new StyleSpan(Typeface.BOLD), start, end - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        span.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(ShoppingCartActivity.this, 14)), start, end - 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Colour runs from the end of the money part to the end of the text, so it
                        // also tints the " + " separator.
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_yellow)), 3 + totalText.length(),
                                end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvTotal.setText(span);
                    // 所选商品件数
                    int selectedNum = jsonArray.size();
                    // The count comes from the request array built above, not from the reply, so
                    // it counts selected, selectable items only.
                    canSettle.set(selectedNum > 0);
                    binding.tvSettlement.setText(String.format(getString(R.string.str_settlement), selectedNum));
                    binding.tvDeleteSelected.setText(String.format(getString(R.string.str_delete_selected), selectedNum));
                    // The discount line appears only when TotalReduce is positive; its value is
                    // formatted by formatDecimalFloor2.
                    double totalReduce = orderConfirm.getTotalReduce();
                    binding.tvDiscount.setText("已优惠：" + CommonUtils.formatDecimalFloor2(totalReduce) + getString(R.string.str_yuan));
                    binding.tvDiscount.setVisibility(totalReduce > 0 ? View.VISIBLE : View.GONE);
                    calcDetailsBinding.setOrderConfirm(orderConfirm);
                    // The exchange-rule banner is loaded only when groups exist, and uses the
                    // reply's normal-goods total as the amount.
                    if (groupAdapter.getItems().size() > 0) {
                        loadSwapRules(orderConfirm.getNormalGoodsTotalPrice());
                    }
                }
            }
        });
    }

    /**
     * 优惠券
     *
     * @param view
     */
    public void setOnClickByCoupon(View view) {
        // Opens the coupon page only for a logged-in user; otherwise nothing happens here.
        Context context = view.getContext();
        if (User.getInstance(context).isLogined(context)) {
            startActivity(new Intent(view.getContext(), CouponActivity.class));
        }
    }

    /**
     * 编辑
     *
     * @param view
     */
    public void setOnClickByEdit(View view) {
        // Toggles edit mode; removeFromCart also turns it off after a successful delete.
        if (editMode.get()) {
            editMode.set(false);
        } else {
            editMode.set(true);
        }

    }

    /**
     * 去兑换商品
     *
     * @param view
     */
    public void setOnClickByGotoExchange(View view) {
        // Opens the exchange-goods page and tells it the request came from the cart, but only when
        // the user is logged in.
        Context context = view.getContext();
        if (User.getInstance(context).isLogined(context)) {
            startActivity(new Intent(view.getContext(), GoodsExchangeActivity.class)
                    .putExtra("isFromShoppingCartPage", true));
        }
    }

    /**
     * Shows the calculation detail sheet; its data comes from the last preview reply set on
     * calcDetailsBinding.
     */
    public void setOnClickByDialogCalculateDetails(View view) {
        Context context = view.getContext();
        // The dialog is built once: bottom style, outside taps cancel it, and its width is set to
        // the full screen width.
        if (calcDialog == null) {
            calcDialog = new Dialog(context, R.style.BottomDialog);
            calcDialog.setContentView(calcDetailsBinding.getRoot());
            ViewGroup.LayoutParams layoutParams = calcDetailsBinding.getRoot().getLayoutParams();
            // Relies on the root view already having layout params once setContentView has
            // attached it to the dialog.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            calcDetailsBinding.getRoot().setLayoutParams(layoutParams);
            calcDialog.setCanceledOnTouchOutside(true);
            calcDialog.getWindow().setGravity(Gravity.BOTTOM);
            calcDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        // The density is re-applied through AutoSize before each show.
        AutoSize.autoConvertDensityOfGlobal(ShoppingCartActivity.this);
        calcDialog.show();
    }

    /**
     * Deletes every item that is both selected and selectable, across all groups, in one request.
     */
    public void setOnClickByDelete(View view) {
        StringBuilder selectedIds = new StringBuilder();
        for (ShoppingCartList group : groupAdapter.getItems()) {
            List<ShoppingCartListData> list = group.getGoodsList().getItems();
            for (ShoppingCartListData item : list) {
                // Uses the same selected-and-selectable test as previewOrder, so the items deleted
                // match the count shown on the delete button.
                if (item.getIsSelected() == 1 && item.getIsCanSelect() == 1) {
                    selectedIds.append(item.getRecordID()).append(",");
                }
            }
        }
        // With nothing selected the user sees a toast and no request is sent.
        if (!TextUtils.isEmpty(selectedIds)) {
            removeFromCart(null, selectedIds.substring(0, selectedIds.length() - 1));
        } else {
            ToastUtils.showShortToast(ShoppingCartActivity.this, "请选择要删除的商品");
        }
    }

    /**
     * Builds the order from selected items and the exchange goods, then hands them to
     * OrderConfirmActivity as a JSON string and a comma list.
     */
    public void setOnClickByPay(View view) {
        JSONArray jsonArray = new JSONArray();
        for (ShoppingCartList group : groupAdapter.getItems()) {
            // Groups with no goods list or no items are skipped.
            if (group.getGoodsList() == null || group.getGoodsList().getItems() == null) {
                continue;
            }
            List<ShoppingCartListData> list = group.getGoodsList().getItems();
            for (ShoppingCartListData item : list) {
                // Only IsSelected is checked here; bindGroupList has already set IsSelected to 0
                // for items that can't be selected.
                if (item.getIsSelected() == 1) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SpecGuid", item.getSpecGuid());
                    jsonObject.put("OrderAmount", item.getOrderAmount());
                    jsonArray.add(jsonObject);
                }
            }
        }
        StringBuilder swapGoodsIds = new StringBuilder();
        for (ShoppingCartListData item : exchangeAdapter.getItems()) {
            swapGoodsIds.append(item.getSpecGuid()).append(",");
        }
        // Same trimming as in previewOrder: the trailing comma is cut, and no exchange items gives
        // "".
        int swapIdsLength = swapGoodsIds.length();
        String swapIds = swapIdsLength > 0 ? swapGoodsIds.substring(0, swapIdsLength - 1) : "";
        // Nothing opens when no cart item is selected; exchange goods alone don't start an order.
        if (jsonArray.size() > 0) {
            startActivity(new Intent(this, OrderConfirmActivity.class)
                    .putExtra("GoodsList", jsonArray.toJSONString())
                    .putExtra("isFromShoppingCartPage", true)
                    .putExtra("SwapGoodsList", swapIds));
        }
    }

    /**
     * The close event reaches this activity's own handler and finishes it; the "shop_tab" message
     * is for whatever listens for it.
     */
    public void setOnClickByToShop(View view) {
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("shop_tab", null));
    }

    /**
     * Opens the goods search filtered to hot goods (IsHot = 1).
     */
    public void setOnClickByMoreGoods(View view) {
        if (CommonUtils.canClick()) {
            startActivity(new Intent(this, GoodsSearchActivity.class)
                    .putExtra("IsHot", 1));
        }
    }

    /**
     * The refresh layout, remote cart messages and each successful cart change all end here; the
     * argument may be null because it isn't used.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCartList(-1);
    }

    /**
     * 获取购物车列表
     */
    private void loadCartList(int groupItemPosition) {
        // Only the user id is sent; the reply holds the groups, the exchange goods, the total
        // count and the normal-goods total.
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        WebService.get().post(this, "TradeUserCartService.svc/GetTradeUserCartList", params, new GsonResponseHandler<TradeUserCartList>() {
            @Override
            public void onSuccess(int statusCode, TradeUserCartList response) {
                handleCartList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the loading dialog closes, a toast shows and the pull-to-refresh
                // spinner stops; the lists keep what they had.
                dismissLoadingDialog();
                ToastUtils.showShortToast(ShoppingCartActivity.this, getString(R.string.str_failure));
                binding.refreshLayout.finishRefresh();
            }

            // Updates the exchange list and count label first, then the groups; bindCartList then
            // starts the price preview.
            public void handleCartList(int statusCode, TradeUserCartList tradeUserCartList) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (tradeUserCartList != null) {
                    // 兑换商品
                    MainListObj<ShoppingCartListData> swapGoodsList = tradeUserCartList.getSwapGoodsList();
                    // A null exchange list leaves the previous exchange items in place.
                    if (swapGoodsList != null) {
                        exchangeAdapter.replaceItems(swapGoodsList.getItems());
                    }
                    // 统计总件数
                    int totalGoodsNum = tradeUserCartList.getTotal()
                            + exchangeAdapter.getItems().size();
                    // The count is the server's Total plus the number of exchange items; for
                    // example, Total 3 with 2 exchange items shows 5.
                    String summaryLabel = String.format(getString(R.string.str_total_goods), totalGoodsNum);
                    SpannableString span = new SpannableString(summaryLabel);
                    // 件数字体加粗
                    span.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            2, summaryLabel.length() - 4,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvTotalGoods.setText(span);
                    // Toggles the exchange section from the list just loaded.
                    hasExchangeGoods.set(exchangeAdapter.getItems().size() > 0);
                    // 购物车商品列表
                    bindCartList(tradeUserCartList.getItems());
                    // Stored for reference; the exchange-rule lookup uses the preview reply's
                    // total instead.
                    normalGoodsTotalPrice = tradeUserCartList.getNormalGoodsTotalPrice();
                }
            }
        });
    }

    /**
     * Chooses between the cart view and the empty view; for a null or empty list, hot goods are
     * loaded and the rule banner is cleared.
     */
    private void bindCartList(List<ShoppingCartList> cartLists) {
        // A non-empty list replaces the groups; each group's row list is then built by
        // bindGroupList through data binding.
        if (cartLists != null && cartLists.size() > 0) {
            groupAdapter.replaceItems(cartLists);
            cartEmpty.set(false);
        } else {
            cartEmpty.set(true);
            loadHotGoods();
        }
        // The preview and select-all sync both read groupAdapter, so they run after replaceItems.
        if (!cartEmpty.get()) {
            // 预览订单
            previewOrder();
            // 判断全选按钮状态
            syncSelectAll();
        } else {
            // With no cart, the exchange-rule banner and its flag are reset, so nothing stale is
            // shown.
            binding.llSwapRule.setVisibility(View.GONE);
            swapRuleMet.set(false);
            binding.tvSwapRule.setText("");
        }
    }

    /**
     * Checks the select-all box only when at least one selectable item exists and none of them is
     * unselected.
     */
    private void syncSelectAll() {
        List<ShoppingCartListData> unselectedList = new ArrayList<>();
        List<ShoppingCartList> cartGroupList = groupAdapter.getItems();
        List<ShoppingCartListData> canSelectGoodsList = new ArrayList<>();
        for (ShoppingCartList cartList : cartGroupList) {
            List<ShoppingCartListData> cartListData = cartList.getGoodsList().getItems();
            for (ShoppingCartListData cartListDatum : cartListData) {
                // An unselected item counts only if it is also selectable, so locked items can't
                // keep the box unchecked.
                if (cartListDatum.getIsSelected() == 0 && cartListDatum.getIsCanSelect() == 1) {
                    unselectedList.add(cartListDatum);
                }
                if (cartListDatum.getIsCanSelect() == 1) {
                    canSelectGoodsList.add(cartListDatum);
                }
            }
        }
        // With no selectable items at all the box is unchecked, even though the unselected list is
        // also empty.
        if (canSelectGoodsList.size() > 0) {
            binding.cbSelectAll.setChecked(unselectedList.size() == 0);
        } else {
            binding.cbSelectAll.setChecked(false);
        }
    }

    /**
     * @param isByCheckAll 是否通过勾选全部
     * @param isSelected   状态
     */
    private void updateSelected(boolean isByCheckAll, ShoppingCartList group, ShoppingCartListData parentId, String groupId, int isSelected, int groupItemPosition) {
        // An empty id list shows a failure toast and no request is sent.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.showShortToast(ShoppingCartActivity.this, getString(R.string.str_operation_failure));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        // RecordID may be one id or a comma list; all of them get the same IsSelected value.
        params.put("RecordID", groupId);
        params.put("IsSelected", isSelected);
        WebService.get().post(this, "TradeUserCartService.svc/UpdateUserCartSelected", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(ShoppingCartActivity.this, getString(R.string.str_operation_failure));
            }

            // On success the whole cart reloads, which re-runs the preview and select-all sync; on
            // a refusal the server's StatusText is shown.
            public void handleSubmitResult(int statusCode, Submit response) {
                if (response.isSuccess()) {
                    onRefresh(null);
                } else {
                    ToastUtils.showShortToast(ShoppingCartActivity.this, response.getStatusText());
                }
            }
        });
    }

    /**
     * Sends a new OrderAmount for one cart record; the event tag carries the item with the amount
     * already changed.
     */
    private void updateOrderAmount(ShoppingCartListData shoppingCartListData, int cartId, int newBuyAmount) {
        // A zero record id or a zero amount is rejected with a toast before any request.
        if (cartId == 0 || newBuyAmount == 0) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("RecordID", cartId);
        params.put("OrderAmount", newBuyAmount);
        WebService.get().post(this, "TradeUserCartService.svc/UpdateUserCartOrderAmount", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(ShoppingCartActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit response) {
                // A successful change reloads the cart only when the item is selected, since an
                // unselected item's amount doesn't change the preview.
                if (response.isSuccess()) {
                    // 仅处于选中状态的商品项目才需要处理数量变更操作
                    if (shoppingCartListData.getIsSelected() == 1) {
                        // 数量变更后重新加载购物车列表
                        int scanSize = groupAdapter.getItems().size();
                        // Looks for groups that hold an item with the same GoodsGuid and reloads
                        // the cart for each match.
                        for (int groupIndex = 0; groupIndex < scanSize; groupIndex++) {
                            ShoppingCartList shoppingCartList = groupAdapter.getItems().get(groupIndex);
                            List<ShoppingCartListData> list = shoppingCartList.getGoodsList().getItems();
                            int listItemSize = list.size();
                            for (int itemIndex = 0; itemIndex < listItemSize; itemIndex++) {
                                ShoppingCartListData shoppingCartListData0 = list.get(itemIndex);
                                // Items are matched by GoodsGuid, not RecordID; break stops the
                                // scan of the current group only.
                                if (shoppingCartListData.getGoodsGuid().equals(shoppingCartListData0.getGoodsGuid())) {
                                    if (!TextUtils.isEmpty(shoppingCartList.getCouponGroupGuid())) {
                                        loadCartList(groupIndex);
                                    } else {
                                        loadCartList(groupIndex);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShortToast(ShoppingCartActivity.this, response.getStatusText());
                }
            }
        });
    }

    /**
     * Removes one record id, or a comma list of ids, from the cart; the data argument is null for
     * bulk deletes.
     */
    private void removeFromCart(ShoppingCartListData shoppingCartListData, String recordId) {
        if (TextUtils.isEmpty(recordId)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        // A submit dialog is shown before the request; both reply paths close it.
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("RecordID", recordId);
        WebService.get().post(this, "TradeUserCartService.svc/RemoveFromUserCart", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(ShoppingCartActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    // A successful delete leaves edit mode and then reloads the cart.
                    if (editMode.get()) {
                        editMode.set(false);
                    }
                    onRefresh(null);
                } else {
                    ToastUtils.showShortToast(ShoppingCartActivity.this, response.getStatusText());
                }
            }
        });
    }

    /**
     * Load more is disabled in initViews, so this listener method does nothing.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Fetches the first page of hot goods for the current crop, using pageSize and cropData held
     * by the activity.
     */
    private void loadHotGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", pageSize);
        params.put("PageNumber", 1);
        params.put("CropID", cropData.getCropID());
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetTradeGoodsHot", params,
                new GsonResponseHandler<MainListObj<GoodsInfo>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                        showHotGoods(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        logMessage(error_msg);
                    }

                    public void showHotGoods(int statusCode, MainListObj<GoodsInfo> response) {
                        if (response != null) {
                            List<GoodsInfo> list = response.getItems();
                            if (list != null && list.size() > 0) {
                                binding.llHotGoods.setVisibility(View.VISIBLE);
                                binding.rvHotGoods.setVisibility(View.VISIBLE);
                                // At most four goods are shown; with more than four, the list is
                                // cut to its first four and the "more" link appears.
                                if (list.size() > 4) {
                                    list = list.subList(0, 4);
                                    goodsAdapter.replaceItems(list);
                                    binding.tvMoreGoods.setVisibility(View.VISIBLE);
                                } else {
                                    goodsAdapter.replaceItems(list);
                                    binding.tvMoreGoods.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llHotGoods.setVisibility(View.GONE);
                                binding.rvHotGoods.setVisibility(View.GONE);
                            }
                        } else {
                            logMessage("GetReleasedIndexNewsList: " + statusCode);
                        }
                    }
                });
    }

    /**
     * Asks the server for exchange rules against the given goods total and builds the banner text
     * from them.
     */
    private void loadSwapRules(double totalAmount) {
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsTotalPrice", totalAmount);
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetSwapRuleList", params, new GsonResponseHandler<SwapRuleList>() {
            @Override
            public void onSuccess(int statusCode, SwapRuleList response) {
                showSwapRules(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void showSwapRules(int statusCode, SwapRuleList response) {
                dismissLoadingDialog();
                if (response != null) {
                    // An ActivityID above zero means a rule activity applies; otherwise the banner
                    // is hidden.
                    if (response.getActivityID() > 0) {
                        binding.llSwapRule.setVisibility(View.VISIBLE);
                        MainListObj<SwapRuleList.SwapRuleListBean> swapRuleListBeanMainListObj = response.getSwapRuleList();
                        List<SwapRuleList.SwapRuleListBean> items;
                        if (swapRuleListBeanMainListObj != null) {
                            items = swapRuleListBeanMainListObj.getItems();
                        } else {
                            items = new ArrayList<>();
                        }
                        if (items != null && items.size() > 0) {
                            // Finds the first rule whose IsCanUse is 0. Rules before it count as
                            // met, so its value chooses between all, none or some met.
                            int limitedIndex = -1;
                            for (int index = 0; index < items.size(); index++) {
                                if (items.get(index).getIsCanUse() == 0) {
                                    limitedIndex = index;
                                    break;
                                }
                            }
                            StringBuilder ruleText = new StringBuilder();
                            // 利用limitedIndex判断条件满足情况
                            if (limitedIndex == -1) {
                                // 规则全部满足
                                swapRuleMet.set(true);
                                // With every rule met, the banner names the last rule in the list.
                                ruleText.append("已满足").append(items.get(items.size() - 1).getTitle());
                            } else if (limitedIndex == 0) {
                                // 规则全部不满足
                                swapRuleMet.set(false);
                                // With the first rule unmet, only that rule's title is shown and
                                // the flag is cleared.
                                ruleText.append(items.get(0).getTitle());
                            } else {
                                // 部分不满足
                                swapRuleMet.set(true);
                                // The shortfall is the next unmet rule's MinPrice minus the total.
                                // With rules [A met, B met, C unmet], C's MinPrice 200 and a total
                                // of 150.5, the text names B as met and asks for 49.5 more to
                                // reach C.
                                String more = CommonUtils.formatDecimalFloor2(items.get(limitedIndex).getMinPrice() - totalAmount);
                                ruleText.append("已满足").append(items.get(limitedIndex - 1).getTitle());
                                ruleText.append("，再购").append(more);
                                ruleText.append("元享").append(items.get(limitedIndex).getTitle());
                            }
                            binding.tvSwapRule.setText(ruleText);
                        } else {
                            // The activity exists but lists no rules, so the banner stays visible
                            // with empty text.
                            binding.llSwapRule.setVisibility(View.VISIBLE);
                            swapRuleMet.set(false);
                            binding.tvSwapRule.setText("");
                        }
                    } else {
                        // Both the no-activity and null-reply cases hide the banner and clear the
                        // flag.
                        binding.llSwapRule.setVisibility(View.GONE);
                        swapRuleMet.set(false);
                        binding.tvSwapRule.setText("");
                    }
                } else {
                    binding.llSwapRule.setVisibility(View.GONE);
                    swapRuleMet.set(false);
                    binding.tvSwapRule.setText("");
                }
            }
        });
    }

    /**
     * Data-binding adapter for a group's nested item list; it numbers the items from 1, records
     * the list size and clears the selection of items that can't be selected.
     */
    @BindingAdapter("setShoppingCartGroupList")
    public static void bindGroupList(RecyclerView recyclerView, @Nullable ShoppingCartList group) {
        List<ShoppingCartListData> list = new ArrayList<>();
        if (group != null) {
            MainListObj<ShoppingCartListData> listData = group.getGoodsList();
            if (listData != null && listData.getItems() != null) {
                list = listData.getItems();
            }
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // An adapter already on the view is reused and its items replaced; the diff callback and
        // click listener are only attached when a new adapter is created.
        LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // Index runs 1..total in list order; for three items, they get index 1, 2, 3 and total
            // 3.
            int index = 1;
            int total = list.size();
            for (ShoppingCartListData shoppingCartListDatum : list) {
                shoppingCartListDatum.setIndex(index);
                shoppingCartListDatum.setTotal(total);
                // This changes the item objects themselves, and setOnClickByPay relies on it,
                // since it checks only IsSelected.
                if (shoppingCartListDatum.getIsCanSelect() == 0) {
                    shoppingCartListDatum.setIsSelected(0);
                }
                index++;
            }
            adapter.replaceItems(list);
        } else {
            // First binding of this view: a new item adapter is created with the same binding
            // variable id, 24, as the other lists.
            adapter = new LoadMoreAdapter<>(R.layout.item_goods_shopping_cart, 24);
            recyclerView.setAdapter(adapter);
            int index = 1;
            int total = list.size();
            for (ShoppingCartListData shoppingCartListDatum : list) {
                shoppingCartListDatum.setIndex(index);
                shoppingCartListDatum.setTotal(total);
                if (shoppingCartListDatum.getIsCanSelect() == 0) {
                    shoppingCartListDatum.setIsSelected(0);
                }
                index++;
            }
            adapter.replaceItems(list);
            // Rows match by GoodsGuid and redraw when the amount, selection, VIP-price flag or any
            // shown text changes.
            adapter.setItemCallback(new DiffCallback<ShoppingCartListData>() {
                @Override
                public boolean areItemsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                    return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
                }

                @Override
                public boolean areContentsTheSame(@NonNull ShoppingCartListData oldItem, @NonNull ShoppingCartListData newItem) {
                    return oldItem.getImage().equals(newItem.getImage()) &&
                            oldItem.getGoodsName().equals(newItem.getGoodsName()) &&
                            oldItem.getSpecName().equals(newItem.getSpecName()) &&
                            oldItem.getActivityListText().equals(newItem.getActivityListText()) &&
                            oldItem.isShowVipPrice() == newItem.isShowVipPrice() &&
                            oldItem.getOrderAmount() == newItem.getOrderAmount() &&
                            oldItem.getIsSelected() == newItem.getIsSelected();
                }
            });
            // Taps are posted as an ItemClickEvent with the group passed to the call that created
            // this adapter; the activity's onMsgEvent(ItemClickEvent) handles them.
            adapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.canClick()) {
                        Object targetObj = v.getTag();
                        if (targetObj instanceof ShoppingCartListData) {
                            ShoppingCartListData shoppingCartListData = (ShoppingCartListData) targetObj;
                            EventBus.getDefault().post(new ItemClickEvent(v, shoppingCartListData, group));
                        }
                    }
                }
            });
        }
    }
}
