/*
 * Lists the recommended-function entries, each pairing a display title with a numeric id and an
 * icon path. The number in each constant's comment is its ordinal, and the id is that ordinal plus
 * one: recommend_ppm has ordinal 4 and id 5.
 */
package com.lanroza.cloudeye.user;

/*推荐功能*/

public enum RecommendFunction {

    /*0耘眼识别*/
    recommend_identify("耘眼识别", 1, "/Images/app/icon_function_001.png"),
    /*1复配检测*/
    recommend_compound("复配检测", 2, "/Images/app/icon_function_002.png"),
    /*2用药推荐*/
    recommend_drug_program("用药推荐", 3, "/Images/app/icon_function_003.png"),
    /*3用药兑水*/
    recommend_watered_calculation("用药兑水", 4, "/Images/app/icon_function_004.png"),
    /*4PPM换算*/
    recommend_ppm("PPM换算", 5, "/Images/app/icon_function_005.png"),
    /*5拍照测产*/
    recommend_few_fruit("拍照测产", 6, "/Images/app/icon_function_006.png"),
    /*6判断花期*/
    recommend_flower("判断花期", 7, "/Images/app/icon_function_007.png"),
    /*7判断梢期*/
    recommend_tip("判断梢期", 8, "/Images/app/icon_function_008.png"),
    /*8黄龙病防控*/
    recommend_hlb("黄龙病防控", 9, "/Images/app/icon_function_009.png"),
    /*9无人机飞防*/
    recommend_fly("无人机飞防", 10, "/Images/app/icon_function_010.png");

    public int id;
    public String title;
    public String iconPath;

    /**
     * Arguments come in the order title, id, icon path, which differs from the field order above,
     * so new constants must follow this order.
     */
    RecommendFunction(String title, int id, String iconPath) {
        this.title = title;
        this.id = id;
        this.iconPath = iconPath;
    }
}
