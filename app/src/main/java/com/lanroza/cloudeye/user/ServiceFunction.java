/*
 * Lists the service entries, each holding a display title, a numeric id and an icon path, passed
 * to the constructor in that order. Each id is the ordinal in the constant's comment plus one:
 * service_vip has ordinal 4 and id 5.
 */
package com.lanroza.cloudeye.user;

/*服务功能*/

public enum ServiceFunction {

    /*0专家问答*/
    service_feedback("专家问答", 1, "/Images/app/icon_service_001.png"),
    /*1技术课堂*/
    service_news("技术课堂", 2, "/Images/app/icon_service_002.png"),
    /*2识别成就*/
    service_identify_achievement("识别成就", 3, "/Images/app/icon_service_003.png"),
    /*3新人专享*/
    service_newcomer_exclusive("新人专享", 4, "/Images/app/icon_service_004.png"),
    /*4VIP会员*/
    service_vip("VIP会员", 5, "/Images/app/icon_service_005.png"),
    /*5积分商城*/
    service_score_shop("积分商城", 6, "/Images/app/icon_service_006.png"),
    /*6联系客服*/
    service_kefu("联系客服", 7, "/Images/app/icon_service_007.png");

    public int id;
    public String title;
    public String iconPath;

    ServiceFunction(String title, int id, String iconPath) {
        this.title = title;
        this.id = id;
        this.iconPath = iconPath;
    }
}
