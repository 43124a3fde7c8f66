/*
 * Enumerates activity pages, each pairing a display title with an integer page code, both held in
 * public mutable fields.
 */
package com.lanroza.cloudeye.home;

public enum ActivityPageType {
    Shop("商城首页", 370),

    Score("积分详情", 330),
    NewYear("春节活动", 380),
    Mask("免费发放口罩活动", 390),
    Shop_Goods("商品详情", 400),

    ;

    public String title;
    public int pageCode;

    ActivityPageType(String title, int pageCode) {
        this.title = title;
        this.pageCode = pageCode;
    }
}
