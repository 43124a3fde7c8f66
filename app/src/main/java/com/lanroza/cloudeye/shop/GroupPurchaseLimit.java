/*
 * Limit types for group purchase prices, each pairing a display name with a numeric value from 10
 * to 40 in steps of 10, exposed through getValue.
 */
package com.lanroza.cloudeye.shop;

/**
 * Method: 拼购价限制类型：（仅限原价购，仅限团购，全部允许，全部不允许）
 */
public enum GroupPurchaseLimit {
    /**
     * 仅限原价购
     */
    OnlyOriginalPrice("仅限原价购",10),
    /**
     * 仅限团购
     */
    OnlyGroup("仅限团购",20),
    /**
     * 全部允许
     */
    All("全部允许",30),
    /**
     * 全部不允许
     */
    NoALL("全部不允许",40);


    private String displayName;
    private int value;

    GroupPurchaseLimit(String displayName, int value) {
        this.displayName = displayName;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
