/*
 * Holds one shopping-cart listing: a count, the cart entries as a plain List, a total price for
 * the normal goods, and a separate swap-goods list inside a MainListObj wrapper. Every member is a
 * plain accessor; nothing here recomputes Total or NormalGoodsTotalPrice from the items.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.models.MainListObj;

import java.util.List;

/**
 * 购物车列表
 */
public class TradeUserCartList {
    private int Total;
    /**
     * Null until set; Total is stored on its own rather than read from this list's size.
     */
    private List<ShoppingCartList> Items;
    private double NormalGoodsTotalPrice;

    private MainListObj<ShoppingCartListData> SwapGoodsList;


    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<ShoppingCartList> getItems() {
        return Items;
    }

    public void setItems(List<ShoppingCartList> items) {
        Items = items;
    }

    public MainListObj<ShoppingCartListData> getSwapGoodsList() {
        return SwapGoodsList;
    }

    public void setSwapGoodsList(MainListObj<ShoppingCartListData> swapGoodsList) {
        SwapGoodsList = swapGoodsList;
    }

    public double getNormalGoodsTotalPrice() {
        return NormalGoodsTotalPrice;
    }

    public void setNormalGoodsTotalPrice(double normalGoodsTotalPrice) {
        NormalGoodsTotalPrice = normalGoodsTotalPrice;
    }

}
