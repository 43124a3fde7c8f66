/*
 * Each sale mode carries a label and a package-private flag: 1 for AdvanceSale and 0 for Sold.
 */
package com.lanroza.cloudeye.shop;

public enum SaleType {
    AdvanceSale("预售", 1) //预售
    ,Sold("即发即售", 0) //即发即售
    ;

    String label;
    int flag;

    SaleType(String label, int flag) {
        this.label = label;
        this.flag = flag;
    }
}
