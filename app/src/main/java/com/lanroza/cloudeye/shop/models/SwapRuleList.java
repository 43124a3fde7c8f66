/*
 * Holds one swap activity as plain mutable data: its ID, name, the most goods that may be swapped,
 * and its rules, each a SwapRuleListBean with its own ID, activity ID, title, minimum price and
 * use flag. Every accessor only reads or writes one field, with no checks, so values pass through
 * exactly as set.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.models.MainListObj;

public class SwapRuleList {

    private int ActivityID;
    private String Name;
    private int MaxSwapGoodsCount;
    /**
     * Stays null until setSwapRuleList is called; rules sit inside MainListObj rather than a plain
     * Java list.
     */
    private MainListObj<SwapRuleListBean> SwapRuleList;

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int ActivityID) {
        this.ActivityID = ActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getMaxSwapGoodsCount() {
        return MaxSwapGoodsCount;
    }

    public void setMaxSwapGoodsCount(int MaxSwapGoodsCount) {
        this.MaxSwapGoodsCount = MaxSwapGoodsCount;
    }

    public MainListObj<SwapRuleListBean> getSwapRuleList() {
        return SwapRuleList;
    }

    public void setSwapRuleList(MainListObj<SwapRuleListBean> SwapRuleList) {
        this.SwapRuleList = SwapRuleList;
    }

    /**
     * Static, so a rule can be built without a SwapRuleList; its ActivityID is stored separately,
     * and nothing checks it matches the outer one.
     */
    public static class SwapRuleListBean {

        private String RuleID;
        private int ActivityID;
        private String Title;
        private double MinPrice;
        /**
         * Kept as an int rather than a boolean.
         */
        private int IsCanUse;

        public String getRuleID() {
            return RuleID;
        }

        public void setRuleID(String RuleID) {
            this.RuleID = RuleID;
        }

        public int getActivityID() {
            return ActivityID;
        }

        public void setActivityID(int ActivityID) {
            this.ActivityID = ActivityID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public double getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(double MinPrice) {
            this.MinPrice = MinPrice;
        }

        public int getIsCanUse() {
            return IsCanUse;
        }

        public void setIsCanUse(int IsCanUse) {
            this.IsCanUse = IsCanUse;
        }
    }
}
