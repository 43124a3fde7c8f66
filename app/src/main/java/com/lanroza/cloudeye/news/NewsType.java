/*
 * A fixed list of news kinds, each with a Chinese display name and a numeric code.
 */
package com.lanroza.cloudeye.news;

public enum NewsType {
    Technology("种植技术", 1),
    Period("物候期管理", 2),
    Expert("专家课堂", 3),
    SalesMarketNews("销售市场新闻", 4),
    HlbNews("黄龙病资讯", 5),
    AmpNews("农资课堂", 6),
    PestPreventionNews("病虫害防治", 7),
    CultivationNews("栽培技术", 8),
    FertilizerNews("水肥管理", 9),
    /**
     * Codes run from 1 to 9, then jump to 100 for this entry.
     */
    HotNews("热文精选", 100),
    ;

    public String displayName;
    public int code;

    NewsType(String displayName, int code) {
        this.displayName = displayName;
        this.code = code;
    }

}
