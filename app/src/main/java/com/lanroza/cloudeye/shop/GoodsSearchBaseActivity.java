/*
 * Shared base for the goods search screens: it opens the cart and order screens for logged-in
 * users, shows the customer service window, fills a cart-count badge and loads name suggestions
 * for a typed keyword. Both network methods post a parameter map through WebService and update
 * views in the response callbacks. refreshCartCount writes only to the TextView it is handed,
 * while loadAssociateNames writes to the associateAdapter field that subclasses attach to their
 * own list. The suggestion request reads cropData, so that must be set before it is called.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsAssociateNames;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.shop.models.TradeUserCartList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索基础类
 */
abstract class GoodsSearchBaseActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * Suggestion list shared with subclasses; loadAssociateNames replaces its contents, and each
     * item carries the keyword that produced it.
     */
    protected LoadMoreAdapter<GoodsAssociateNames> associateAdapter = new LoadMoreAdapter<>(R.layout.item_goods_associate_name_list, 24);

    /**
     * 购物车
     */
    public void setOnClickByShoppingCart(View v) {
        Context context = v.getContext();
        User user = User.getInstance(context);
        // Opens the cart only when isLogined reports a logged-in user; otherwise nothing is
        // started here.
        if (user.isLogined(context)) {
            startActivity(new Intent(v.getContext(), ShoppingCartActivity.class));
        }
    }

    /**
     * 我的订单
     */
    public void setOnClickByOrder(View v) {
        Context context = v.getContext();
        User user = User.getInstance(context);
        if (user.isLogined(context)) {
            startActivity(new Intent(context, OrderListActivity.class));
        }
    }

    /**
     * 客服
     */
    public void setOnClickByKeFu(View v) {
        CommonUtils.showKefuWindow(this);
    }

    /**
     * 刷新购物车数量
     *
     * @param amountText 购物车数量文本view
     */
    public void refreshCartCount(TextView amountText) {
        User user = User.getInstance(GoodsSearchBaseActivity.this);
        // Without a user guid there is no cart to query, so the badge is hidden and no request is
        // made.
        if (!user.hasUserGuid()) {
            amountText.setVisibility(View.GONE);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", user.getUserGuid());
        WebService.get().post("TradeUserCartService.svc/GetTradeUserCartList", map, new GsonResponseHandler<TradeUserCartList>() {

            @Override
            public void onSuccess(int statusCode, TradeUserCartList tradeUserCartList) {
                if (tradeUserCartList != null) {
                    // Badge count is the cart total plus the swap-goods total, which arrives as a
                    // string; e.g. total 3 and swap total "2" show 5, while total 0 and an empty
                    // swap total hide the badge.
                    int tempCartCount = tradeUserCartList.getTotal();
                    MainListObj<ShoppingCartListData> mainListObj = tradeUserCartList.getSwapGoodsList();
                    if (null != mainListObj) {
                        String swapGoodsCount = mainListObj.getTotal();
                        if (!TextUtils.isEmpty(swapGoodsCount)) {
                            tempCartCount += Integer.parseInt(swapGoodsCount);
                        }
                    }
                    if (tempCartCount > 0) {
                        amountText.setVisibility(View.VISIBLE);
                        amountText.setText(String.valueOf(tempCartCount));
                    } else {
                        amountText.setVisibility(View.GONE);
                    }
                } else {
                    amountText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the badge keeps its earlier visibility and text; the error is only
                // logged.
                logMessage(error_msg);
            }
        });
    }

    /**
     * 获取联想商品名称
     */
    protected void loadAssociateNames(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("Title", keyword);
        map.put("PageNumber", 1);
        // Page 1 with a page size of 10000 asks for the suggestions in a single page.
        map.put("PageSize", 10000);
        WebService.get().post("TradeGroupPurchaseService.svc/GetAssociateTradeGoodsNames", map, new GsonResponseHandler<MainListObj<GoodsAssociateNames>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsAssociateNames> mainListObj) {
                bindAssociateNames(statusCode, mainListObj);
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // A failed lookup empties the list so suggestions for an older keyword are not
                // left showing.
                associateAdapter.clearItems();
            }

            public void bindAssociateNames(int statusCode, MainListObj<GoodsAssociateNames> mainListObj) {
                if (mainListObj != null) {
                    List<GoodsAssociateNames> items = mainListObj.getItems();
                    // Each successful response clears and refills the adapter, so with several
                    // requests in flight the list ends up showing the last one to arrive; a null
                    // body leaves the list unchanged.
                    associateAdapter.clearItems();
                    if (items != null && items.size() > 0) {
                        for (GoodsAssociateNames names : items) {
                            // 记录输入的关键词
                            names.setTarget(keyword);
                        }
                    }
                    associateAdapter.addItems(items);
                }
            }

        });
    }
}
