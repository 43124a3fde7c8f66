/*
 * Names three shop module kinds, codes 1 to 3, each with a display label.
 */
package com.lanroza.cloudeye.shop;

/**
 * 商城模块类型
 */
public enum ShopModuleType {

    HomeNavigation("耘眼首页导航模块", 1),
    ShopHomeNavigation("商城首页顶部导航", 2),
    ShopClassificationLabel("商城分类标签", 3);

    public String label;
    public int code;

    ShopModuleType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
