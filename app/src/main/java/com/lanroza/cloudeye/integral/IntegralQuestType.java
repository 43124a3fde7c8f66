/*
 * Lists the quests that earn points. Each quest has a display title and a string code.
 * IntegralTaskFragment and QuestNavigator compare the quest code of a server-supplied
 * TodayQuestList against these codes to decide which page or tab a tapped quest opens. Nothing
 * here checks that codes are unique, so every new constant needs a code that no other constant
 * uses.
 */
package com.lanroza.cloudeye.integral;

public enum IntegralQuestType {
    IT_SignIn("签到","10000"),
    IT_UserRecognition("使用一次识别功能", "20001"),
    IT_UserDrugCompound("使用一次复配功能", "20002"),
    IT_BrowseNews("浏览一篇资讯文章", "20003"),
    IT_BrowsePesticideRecommended("第一次使用农药推荐功能", "20004"),
    IT_Shopping("购物获得积分", "40000"),
    IT_Register("账号注册", "30001"),
    IT_DownloadAPP("下载APP", "30002"),
    IT_ImproveUserInfo("完善用户信息", "30003"),
    IT_FirstOrangeFlower("首次成功判断【柑橘花期】", "30004"),
    IT_FirstOrangeBud("首次成功判断【柑橘梢期】", "30005"),
    IT_FirstOrangeCount("首次成功数果【柑橘数果】", "30006"),
    IT_FirstOrangeDrugCompound("首次使用农药复配功能", "30007"),
    IT_FirstOrangeDrugReplace("首次使用农药替换功能", "30008"),
    IT_FirstOrangeDisease("首次成功识别【柑橘病虫害识别】", "30009"),
    IT_FirstGrapeDisease("首次成功识别【葡萄病虫害识别】", "30010"),
    IT_FirstStrawberryCount("首次识别【草莓数果】", "30011"),
    IT_FirstGrapeBud("首次成功判断【葡萄梢期】", "30012"),
    IT_FirstGrapeFlower("首次成功判断【葡萄花期】", "30013"),
    IT_FirstPhenologicalPeriod("首次首次成功判断物候期", "30015"),
    IT_FirstFewFruit("首次成功数果", "30016"),
    IT_FirstPesticideRecommended("首次使用农药推荐功能", "30017"),
    IT_FirstPestsDiseases("首次成功识别病虫害", "30018"),
    IT_FirstShopping("首次完成购物", "30019");
    /**
     * Set by the constructor and readable only inside this enum.
     */
    private String title;
    /**
     * Matched with String.equals, so it must equal the server's quest code character for
     * character.
     */
    private String code;
    IntegralQuestType(String title, String code){
        this.title = title;
        this.code = code;
    }

    /**
     * QuestNavigator calls equals on this value with the incoming code as the argument, so a null
     * incoming code matches no branch there.
     */
    public String getCode() {
        return code;
    }
}
