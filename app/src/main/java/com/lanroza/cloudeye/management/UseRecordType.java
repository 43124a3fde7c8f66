/*
 * Pairs each use record kind with its display label and the numeric code that
 * VipUseRecordList.getEnumName matches; the codes run 0 to 2.
 */
package com.lanroza.cloudeye.management;

/**
 * 使用记录的类型
 */
public enum UseRecordType {
    /**
     * 使用记录中的功能名称列表
     */
    FunctionList("使用", 0),
    /**
     * 使用记录中的新闻名称列表
     */
    NewsList("浏览文章", 1),
    /**
     * 使用记录中交易数据列表
     */
    TradeList("购买", 2);

    public String label;
    public int code;

    UseRecordType(String label, int code) {
        this.label = label;
        this.code = code;
    }

}
