/*
 * Groups DrugOrder entries into one step of the mixing order; index and total place the step, for
 * example step 1 of 2.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

/**
 * A step of the mixing order holding up to two drugs; index counts the steps from 1.
 */
public class DrugOrderGroup {
    private int index;
    private int total;
    /**
     * Holds the step's DrugOrder entries, each with its own index and total.
     */
    private List<DrugOrder> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DrugOrder> getList() {
        return list;
    }

    public void setList(List<DrugOrder> list) {
        this.list = list;
    }
}
