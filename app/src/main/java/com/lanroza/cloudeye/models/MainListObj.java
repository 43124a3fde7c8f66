/*
 * Generic wrapper for one list response: a total kept as text, an info string and the typed items,
 * with getTotal never returning a blank total.
 */
package com.lanroza.cloudeye.models;

import com.lanroza.base.cache.StringUtils;

import java.io.Serializable;
import java.util.List;

public class MainListObj<T> implements Serializable {
    private String Total;
    private String Info;
    private List<T> Items;

    /**
     * Empty or whitespace-only totals read as "0": "  " gives "0", and "12" stays "12" untrimmed.
     */
    public String getTotal() {
        if (StringUtils.isEmpty(Total)) {
            return "0";
        }
        if (Total.trim().length() > 0) {
            return Total;
        } else {
            return "0";
        }
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public List<T> getItems() {
        return Items;
    }

    public void setItems(List<T> items) {
        Items = items;
    }
}
