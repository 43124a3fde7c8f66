/*
 * Server-relative image paths for the lottery and revised screens, plus a path template for a
 * membership-rights page. All fields are public static and not final, so any code can reassign
 * them at run time.
 */
package com.lanroza.cloudeye.utils;

public class NewYearLotteryImages {
    /**
     * Paths begin with "/" and need the server address prepended before loading.
     */
    public static String lotteryButtonOneBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_btn_1.png";
    public static String couponBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_coupon.png";
    public static String drawBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_draw.png";

    public static String headImageOne = "/Images/miniInsight/activity/NewYearLottery2021/bg_head_001.jpg";
    public static String headImageTwo = "/Images/miniInsight/activity/NewYearLottery2021/bg_head_002.jpg";
    public static String headImageThree = "/Images/miniInsight/activity/NewYearLottery2021/bg_head_003.jpg";
    public static String headImageFour = "/Images/miniInsight/activity/NewYearLottery2021/bg_head_004.jpg";
    public static String headImageFive = "/Images/miniInsight/activity/NewYearLottery2021/bg_head_005.jpg";
    public static String patternBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_pattern.png";
    public static String redPackBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_redpack.png";
    public static String timeBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_time.png";
    public static String titleBg = "/Images/miniInsight/activity/NewYearLottery2021/bg_title_2.png";
    public static String drawStartButton = "/Images/miniInsight/activity/NewYearLottery2021/btn_draw_start.png";
    public static String cloudImage = "/Images/miniInsight/activity/NewYearLottery2021/img_cloud.png";
    public static String scrollBottomImage = "/Images/miniInsight/activity/NewYearLottery2021/img_scroll_b.png";
    public static String scrollTopImage = "/Images/miniInsight/activity/NewYearLottery2021/img_scroll_t.png";
    public static String revisionNavIndexBg = "/Images/miniInsight/revision/bg_nav_index.png";
    public static String revisionTitleBg = "/Images/miniInsight/revision/bg_title.png";
    /**
     * The two %s placeholders are filled in order by String.format, the VIP user id first and then
     * the crop id.
     */
    public static String membershipRightsUrlFormat = "/miniapp/pages/account/membershipRights?VipUserID=%s&CropID=%s";
}
