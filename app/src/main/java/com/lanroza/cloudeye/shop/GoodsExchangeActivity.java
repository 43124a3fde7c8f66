/*
 * Lets the user pick swap goods under a swap rule, up to a maximum count sent by the server, and
 * then either returns the picked spec ids to the caller or adds them to the cart. The intent sets
 * one of two modes. Coming from the shopping cart, the cart's current swap goods are fetched and
 * become the starting selection. Otherwise a comma-separated spec id list and a price total, both
 * from the intent, seed it. In both modes loadSwapRules adds a tab for each usable rule, and
 * selecting a tab pages that rule's goods in through loadGoods. selectedGoodsList is the selection
 * of record, shared by the click listener, the paging callback that re-marks items and the
 * complete button.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.GoodsExchangeBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.shop.models.SwapRuleList;
import com.lanroza.cloudeye.shop.models.TradeUserCartList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/shop/GoodsExchangeActivity")
public class GoodsExchangeActivity extends BaseActivity<GoodsExchangeBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Bound to the layout; set only when the first page comes back, true when that page has no
     * items.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Guards against a double submit: cleared when Complete is accepted and set again only when
     * the cart request fails, so the cart flow can't post twice while a request is in flight.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(true);
    /**
     * Selected goods, matched by specGuid. Items added by a tap are JSON copies of the adapter
     * rows. Items seeded from the intent carry only a specGuid, so their GoodsGuid is unset.
     */
    private List<ShoppingCartListData> selectedGoodsList;
    private LoadMoreAdapter<ShoppingCartListData> goodsAdapter = new LoadMoreAdapter<ShoppingCartListData>(R.layout.item_goods_exchange, 24);

    private boolean isFromShoppingCart;
    /**
     * Stays 0 until loadSwapRules succeeds, so before then every tap takes the at-limit branch of
     * the click listener.
     */
    private int maxSwapCount;
    /**
     * Filled by the tab listener with the JSON of the rows currently checked, keyed by ruleId.
     */
    private Map<String, String> selectedGoodsByRule;
    private String ruleId = "";
    private String maxExchangeText = "";
    /**
     * Set true by addRuleTabs only while it adds tabs, so that the automatic selection of the
     * first added tab doesn't start a load.
     */
    private boolean isMultipleRules;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_exchange;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Picks the mode: true means the selection comes from the cart service and Complete
        // submits to the cart; false means the result goes back to the caller.
        isFromShoppingCart = intent.getBooleanExtra("isFromShoppingCartPage", false);
        String selectExchangeGoodsList = intent.getStringExtra("selectExchangeGoodsList");
        selectedGoodsList = new ArrayList<>();
        selectedGoodsByRule = new HashMap<>();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.goodsList.setAdapter(goodsAdapter);
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                Object o = view.getTag();
                if (o instanceof ShoppingCartListData) {
                    ShoppingCartListData shoppingCartListData = (ShoppingCartListData) o;
                    List<ShoppingCartListData> data = goodsAdapter.getItems();
                    // At or above the limit, a tap can only deselect. Example with maxSwapCount 2
                    // and two items chosen: tapping a third item finds no checked row with its
                    // specGuid and shows the limit toast, while tapping one of the two chosen
                    // items unchecks it and drops it from selectedGoodsList.
                    if (selectedGoodsList.size() >= maxSwapCount) {
                        boolean isShowMaxToast = true;
                        for (ShoppingCartListData cartListData : data) {
                            if (cartListData.getIsSelected() == 1 && shoppingCartListData.getSpecGuid().equals(cartListData.getSpecGuid())) {
                                //取消选择
                                shoppingCartListData.setIsSelected(0);
                                //不提示最大提示语
                                isShowMaxToast = false;
                                break;
                            }
                        }
                        if (isShowMaxToast) {
                            ToastUtils.showShortToast(context, maxExchangeText);
                        }
                        // Runs only when the tapped item was found checked; removes its first
                        // selectedGoodsList entry with the same specGuid. The break right after
                        // the removal ends the loop before the iterator moves again.
                        for (ShoppingCartListData cartListData : selectedGoodsList) {
                            if (!isShowMaxToast && shoppingCartListData.getSpecGuid().equals(cartListData.getSpecGuid())) {
                                //从选中的列表中移除
                                selectedGoodsList.remove(cartListData);
                                break;
                            }
                        }
                    } else {
                        // Below the limit the tap toggles. Deselecting removes the first selection
                        // entry with the same specGuid.
                        if (shoppingCartListData.getIsSelected() == 1) {
                            shoppingCartListData.setIsSelected(0);
                            for (ShoppingCartListData cartListData : selectedGoodsList) {
                                if (cartListData.getSpecGuid().equals(shoppingCartListData.getSpecGuid())) {
                                    //从选中的列表中移除
                                    selectedGoodsList.remove(cartListData);
                                    break;
                                }
                            }
                        } else {
                            shoppingCartListData.setIsSelected(1);
                            // Stores a separate copy made by a fastjson round trip, so later
                            // changes to the adapter row don't alter the saved entry.
                            ShoppingCartListData cartListData = JSON.parseObject(JSON.toJSONString(shoppingCartListData), ShoppingCartListData.class);
                            selectedGoodsList.add(cartListData);
                        }
                    }
                    // Runs after every branch so the count label always follows the size of
                    // selectedGoodsList.
                    updateCountText();
                }
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores the automatic selection made while addRuleTabs adds several tabs.
                // addRuleTabs then selects the last tab itself, which triggers the one load.
                if (isMultipleRules) {
                    return;
                }
                Object tag = tab.getTag();
                if (tag instanceof SwapRuleList.SwapRuleListBean) {
                    SwapRuleList.SwapRuleListBean bean = (SwapRuleList.SwapRuleListBean) tag;
                    // ruleId is replaced before the snapshot below, so that snapshot is stored
                    // under the newly selected rule.
                    ruleId = bean.getRuleID();
                    if (selectedGoodsByRule != null) {
                        String data = JSON.toJSONString(getSelectedGoods());
                        selectedGoodsByRule.put(ruleId, data);
                    }
                    // Clears the list, resets the no-more-data state and starts again from page 1
                    // for the new rule. Earlier selections survive in selectedGoodsList and are
                    // re-marked as pages arrive.
                    goodsAdapter.clearItems();
                    showLoadingDialog(getString(R.string.str_loading));
                    binding.refreshLayout.setNoMoreData(false);
                    pageIndex = 1;
                    loadGoods();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows the count as 0 before any selection is loaded.
        updateCountText();
        if (isFromShoppingCart) {
            loadCartGoods();
        } else {
            if (!TextUtils.isEmpty(selectExchangeGoodsList)) {
                // Each id from the intent becomes a stub entry with only a specGuid, so the count
                // shows right away and loadGoods can check the matching rows.
                List<String> goodsIds = CommonUtils.splitString(selectExchangeGoodsList, ",");
                for (String specGuid : goodsIds) {
                    ShoppingCartListData shoppingCartListData = new ShoppingCartListData();
                    shoppingCartListData.setSpecGuid(specGuid);
                    selectedGoodsList.add(shoppingCartListData);
                }
            }
            updateCountText();
            // Defaults to 0 when the caller passed no total; the value goes to the server as
            // GoodsTotalPrice.
            double goodsPrice = intent.getDoubleExtra("NormalGoodsTotalPrice", 0);
            loadSwapRules(goodsPrice);
        }
    }

    /**
     * Turns the selection into a JSON array of GoodsGuid/SpecGuid pairs, each with OrderAmount 1,
     * plus a comma-joined spec id string. With an empty selection it sends an empty array and an
     * empty string.
     */
    public void setOnClickByComplete(View view) {
        if (canSubmit.get()) {
            canSubmit.set(false);
            JSONArray array = new JSONArray();
            StringBuilder specGuidBuilder = new StringBuilder();
            if (selectedGoodsList.size() > 0) {
                for (ShoppingCartListData shoppingCartListData : selectedGoodsList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("GoodsGuid", shoppingCartListData.getGoodsGuid());
                    jsonObject.put("SpecGuid", shoppingCartListData.getSpecGuid());
                    jsonObject.put("OrderAmount", 1);
                    array.add(jsonObject);
                    specGuidBuilder.append(shoppingCartListData.getSpecGuid());
                    specGuidBuilder.append(",");
                }
            }
            String specGuids = "";
            int length = specGuidBuilder.length();
            if (length > 0) {
                // Drops the trailing comma: specs A and B build "A,B," and become "A,B".
                specGuids = specGuidBuilder.substring(0, length - 1);
            }
            if (isFromShoppingCart) {
                submitGoods(array.toJSONString(), specGuids);
            } else {
                finishWithResult(specGuids);
            }
        } else {
            // Reached when a cart submit is already pending.
            ToastUtils.showShortToast(this, getString(R.string.str_submit));
        }
    }

    private void finishWithResult(String specGuids) {
        Intent intent = new Intent();
        // Uses the same extra key the activity reads on start, so the caller can pass the result
        // back unchanged next time.
        intent.putExtra("selectExchangeGoodsList", specGuids);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void addRuleTabs(List<SwapRuleList.SwapRuleListBean> ruleList) {
        // Adds every tab with the flag set when there is more than one rule, then clears it and
        // selects the last tab, which loads that rule. With a single rule the flag stays false, so
        // the tab's automatic selection on adding loads it directly.
        isMultipleRules = ruleList.size() > 1;
        boolean tempMultipleRules = isMultipleRules;
        for (SwapRuleList.SwapRuleListBean bean : ruleList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.getTitle()).setTag(bean));
        }
        isMultipleRules = false;
        if (tempMultipleRules) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(ruleList.size() - 1);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is set by loadGoods once the item count reaches the server total, which
        // stops further page requests.
        if (refreshEnabled) {
            loadGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts at page 1. The success handler clears the old rows before
        // adding the new page.
        pageIndex = 1;
        loadGoods();
    }

    /**
     * Returns only the checked rows among the pages loaded so far, not the whole of
     * selectedGoodsList.
     */
    private List<ShoppingCartListData> getSelectedGoods() {
        List<ShoppingCartListData> tempList = new ArrayList<>();
        List<ShoppingCartListData> cartList = goodsAdapter.getItems();
        for (ShoppingCartListData listData : cartList) {
            if (listData.getIsSelected() == 1) {
                tempList.add(listData);
            }
        }
        return tempList;
    }

    private void updateCountText() {
        // Null check because loadCartGoods also handles a null list.
        int counts = selectedGoodsList != null ? selectedGoodsList.size() : 0;
        binding.tvCount.setText(String.format(getResources().getString(R.string.str_exchange_cont), counts));
    }

    private void loadGoods() {
        // With no rule chosen yet there is nothing to fetch; the spinners are stopped so the
        // refresh layout doesn't stay busy.
        if (TextUtils.isEmpty(ruleId)) {
            dismissLoadingDialog();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("RuleID", ruleId);
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetSwapGoodsList", map, new GsonResponseHandler<MainListObj<ShoppingCartListData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ShoppingCartListData> obj) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    List<ShoppingCartListData> list = obj.getItems();
                    // Only the first page decides the empty state and replaces the old rows; later
                    // pages are appended.
                    if (pageIndex == 1) {
                        goodsAdapter.clearItems();
                        if (list != null && list.size() > 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                    if (list != null && list.size() > 0) {
                        // Marks each row of this page whose specGuid is already selected, so the
                        // selection carries across pages, tabs and entries passed in from the
                        // intent.
                        for (ShoppingCartListData shoppingCartListData : selectedGoodsList) {
                            for (ShoppingCartListData listData : list) {
                                if (listData.getSpecGuid().equals(shoppingCartListData.getSpecGuid())) {
                                    listData.setIsSelected(1);
                                    break;
                                }
                            }
                        }
                    }
                    goodsAdapter.addItems(list);
                    //是否还有更多数据
                    refreshEnabled = goodsAdapter.getItems().size() < Integer.parseInt(obj.getTotal());
                    if (refreshEnabled) {
                        pageIndex++;
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The loading dialog opened here stays up through the chained loadSwapRules call, which closes
     * it on success or failure.
     */
    private void loadCartGoods() {
        showLoadingDialog(getString(R.string.str_loading));
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(this).getUserGuid());
        WebService.get().post(this, "TradeUserCartService.svc/GetTradeUserCartList", map, new GsonResponseHandler<TradeUserCartList>() {
            @Override
            public void onSuccess(int statusCode, TradeUserCartList obj) {
                if (obj != null) {
                    MainListObj<ShoppingCartListData> mainListObj = obj.getSwapGoodsList();
                    if (mainListObj != null) {
                        List<ShoppingCartListData> list = mainListObj.getItems();
                        if (selectedGoodsList == null) {
                            selectedGoodsList = new ArrayList<>();
                        }
                        // Replaces any earlier selection with the cart's swap goods, all shown as
                        // checked.
                        selectedGoodsList.clear();
                        for (ShoppingCartListData shoppingCartListData : list) {
                            shoppingCartListData.setIsSelected(1);
                        }
                        selectedGoodsList.addAll(list);
                    }
                    updateCountText();
                    // The rules request uses the cart's normal-goods total, as the other mode uses
                    // the intent extra.
                    double goodsPrice = obj.getNormalGoodsTotalPrice();
                    loadSwapRules(goodsPrice);
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

    private void loadSwapRules(double goodsPrice) {
        Map<String, Object> map = new HashMap<>();
        map.put("GoodsTotalPrice", goodsPrice);
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetSwapRuleList", map, new GsonResponseHandler<SwapRuleList>() {
            @Override
            public void onSuccess(int statusCode, SwapRuleList obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    List<SwapRuleList.SwapRuleListBean> ruleList = obj.getSwapRuleList().getItems();
                    if (ruleList != null && ruleList.size() > 0) {
                        List<SwapRuleList.SwapRuleListBean> availableRuleList = new ArrayList<>();
                        for (SwapRuleList.SwapRuleListBean bean : ruleList) {
                            // Only rules with IsCanUse 1 get a tab; if none qualify, no tab is
                            // added and ruleId stays empty.
                            if (bean.getIsCanUse() == 1) {
                                availableRuleList.add(bean);
                            }
                        }
                        if (availableRuleList.size() > 0) {
                            addRuleTabs(availableRuleList);
                        }
                    }
                    // Set whether or not any rule is usable; the same text is used for the label
                    // and the at-limit toast.
                    maxSwapCount = obj.getMaxSwapGoodsCount();
                    maxExchangeText = String.format(getResources().getString(R.string.str_exchange_max), maxSwapCount);
                    binding.tvMax.setText(maxExchangeText);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }
        });
    }

    private void submitGoods(String goodsList, final String specGuids) {
        showSubmitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(this).getUserGuid());
        map.put("GoodsList", goodsList);
        // Adds the selection to the cart as swap goods (IsSwap 1) for the current user.
        map.put("IsSwap", 1);
        WebService.get().post(this, "TradeUserCartService.svc/AddToUserCartBatch", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    ToastUtils.showShortToast(GoodsExchangeActivity.this, obj.getStatusText());
                    if (obj.isSuccess()) {
                        // Tells listeners to refresh the cart list, then returns the spec ids as
                        // in the other mode.
                        EventBus.getDefault().post(new MessageEvent("cart_update_list_exchange", null));
                        finishWithResult(specGuids);
                    } else {
                        canSubmit.set(true);
                    }
                } else {
                    canSubmit.set(true);
                    ToastUtils.showShortToast(GoodsExchangeActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                canSubmit.set(true);
                ToastUtils.showShortToast(GoodsExchangeActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

}
