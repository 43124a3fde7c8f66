/*
 * Wraps a list of VarietyPrice; the constructor and setter keep the list passed in rather than a
 * copy.
 */
package com.lanroza.cloudeye.news.price_information.modes;

import java.util.List;

public class VarietyPriceList {
    private List<VarietyPrice> list;

    public VarietyPriceList(List<VarietyPrice> list) {
        this.list = list;
    }

    public List<VarietyPrice> getList() {
        return list;
    }

    public void setList(List<VarietyPrice> list) {
        this.list = list;
    }
}
