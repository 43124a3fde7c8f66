/*
 * Holds the display and sharing settings of a lucky-draw activity, on top of the fields inherited
 * from PublishActivity. These are the share text and logo, the page and card colour strings, int
 * switches for which page sections appear, and three image lists wrapped in MainListObj. Every
 * method is a plain getter/setter pair with no checks, so values come back exactly as set. Unset
 * ints read 0 and unset strings and lists read null, so callers must null-check the list wrappers
 * before reading their items.
 */
package com.lanroza.cloudeye.activity.models;

import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PublishActivity;

/**
 * Extends PublishActivity, so an instance can be passed wherever that type is expected while also
 * carrying the extra fields below.
 */
public class ActivityInfo extends PublishActivity {

    /**
     * Plain int count; nothing here decrements it or stops it going negative, so any spending of
     * draws is tracked outside this object.
     */
    private int CanLuckyTimes;
    private String ShareLogo;
    private String ShareTitle;
    private String LuckyAdditionContent;
    private String CustomTip;
    /**
     * TopBanner and TimeOverTopBanner use the same ActivityTopBanner element type, so one banner
     * renderer can show either; choosing between them is up to the caller.
     */
    private MainListObj<ActivityTopBanner> TopBanner;
    private MainListObj<ActivityTopBanner> TimeOverTopBanner;//活动未开始和已经结束需要展示的品牌主Banner
    private MainListObj<ShareBackground> ShareBackground;
    /**
     * Colour values are kept as raw strings and never parsed here, so a malformed value only fails
     * where some caller converts it.
     */
    private String TurntableBackgroundColor; // 转盘页背景颜色值
    private String LuckyBackgroundColor; // 中奖页背景颜色值
    private String TurntableCardBackgroundColor; // 转盘卡片颜色
    private String LuckyUserCardBackgroundColor; // 中奖界面转盘用户信息卡片颜色
    /**
     * The IsShow switches are ints, not booleans, and any value is stored unchanged; a check
     * written as == 1 treats an unexpected 2 as hidden, while != 0 treats it as shown.
     */
    private int IsShowTopBanner; // 是否显示顶部BANNER图 (0:否；1:是；)
    private int IsShowTodayLucky; // 是否展示今日中奖列表 (0:否；1:是；)
    private int IsShowNextDayLucky; // 是否展示上一日中奖列表 (0:否；1:是；)
    private int IsShowLuckyUser; // 是否展示最近中奖用户公告 (0:否；1:是；)
    private int IsShowMyLucky; // 是否展示我的中奖列表
    private int IsShowBottomAdv; // 是否显示底部广告
    /**
     * No method here counts shares or adds draws, so this int only carries the setting.
     */
    private int FromShareLimit; // 有转发标识（1:无转发限制；没有人分享或者转发过活动,都没有抽奖机会；转发（包括朋友圈）过该活动，不论是自己转发给别人还是别人分享给自己，一次就加一次抽奖机会）
    private MainListObj<RuleImage> RuleImage;//多张规则图片


    public int getCanLuckyTimes() {
        return CanLuckyTimes;
    }

    public void setCanLuckyTimes(int canLuckyTimes) {
        CanLuckyTimes = canLuckyTimes;
    }

    public String getShareLogo() {
        return ShareLogo;
    }

    public void setShareLogo(String shareLogo) {
        ShareLogo = shareLogo;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        ShareTitle = shareTitle;
    }

    public String getLuckyAdditionContent() {
        return LuckyAdditionContent;
    }

    public void setLuckyAdditionContent(String luckyAdditionContent) {
        LuckyAdditionContent = luckyAdditionContent;
    }

    public String getCustomTip() {
        return CustomTip;
    }

    public void setCustomTip(String customTip) {
        CustomTip = customTip;
    }

    /**
     * The fully qualified type is the same ShareBackground class used in the field declaration;
     * the getter hands back the stored reference itself, not a copy.
     */
    public MainListObj<com.lanroza.cloudeye.activity.models.ShareBackground> getShareBackground() {
        return ShareBackground;
    }

    public void setShareBackground(MainListObj<com.lanroza.cloudeye.activity.models.ShareBackground> shareBackground) {
        ShareBackground = shareBackground;
    }

    public String getTurntableBackgroundColor() {
        return TurntableBackgroundColor;
    }

    public void setTurntableBackgroundColor(String turntableBackgroundColor) {
        TurntableBackgroundColor = turntableBackgroundColor;
    }

    public String getLuckyBackgroundColor() {
        return LuckyBackgroundColor;
    }

    public void setLuckyBackgroundColor(String luckyBackgroundColor) {
        LuckyBackgroundColor = luckyBackgroundColor;
    }

    public String getTurntableCardBackgroundColor() {
        return TurntableCardBackgroundColor;
    }

    public void setTurntableCardBackgroundColor(String turntableCardBackgroundColor) {
        TurntableCardBackgroundColor = turntableCardBackgroundColor;
    }

    public String getLuckyUserCardBackgroundColor() {
        return LuckyUserCardBackgroundColor;
    }

    public void setLuckyUserCardBackgroundColor(String luckyUserCardBackgroundColor) {
        LuckyUserCardBackgroundColor = luckyUserCardBackgroundColor;
    }

    public int getIsShowTopBanner() {
        return IsShowTopBanner;
    }

    public void setIsShowTopBanner(int isShowTopBanner) {
        IsShowTopBanner = isShowTopBanner;
    }

    public int getIsShowTodayLucky() {
        return IsShowTodayLucky;
    }

    public void setIsShowTodayLucky(int isShowTodayLucky) {
        IsShowTodayLucky = isShowTodayLucky;
    }

    public int getIsShowNextDayLucky() {
        return IsShowNextDayLucky;
    }

    public void setIsShowNextDayLucky(int isShowNextDayLucky) {
        IsShowNextDayLucky = isShowNextDayLucky;
    }

    public int getIsShowLuckyUser() {
        return IsShowLuckyUser;
    }

    public void setIsShowLuckyUser(int isShowLuckyUser) {
        IsShowLuckyUser = isShowLuckyUser;
    }

    public int getIsShowMyLucky() {
        return IsShowMyLucky;
    }

    public void setIsShowMyLucky(int isShowMyLucky) {
        IsShowMyLucky = isShowMyLucky;
    }

    public int getIsShowBottomAdv() {
        return IsShowBottomAdv;
    }

    public void setIsShowBottomAdv(int isShowBottomAdv) {
        IsShowBottomAdv = isShowBottomAdv;
    }

    /**
     * Returns the stored wrapper reference, which stays null until setRuleImage is called.
     */
    public MainListObj<com.lanroza.cloudeye.activity.models.RuleImage> getRuleImage() {
        return RuleImage;
    }

    public void setRuleImage(MainListObj<com.lanroza.cloudeye.activity.models.RuleImage> ruleImage) {
        RuleImage = ruleImage;
    }

    public int getFromShareLimit() {
        return FromShareLimit;
    }

    public void setFromShareLimit(int fromShareLimit) {
        FromShareLimit = fromShareLimit;
    }

    public MainListObj<ActivityTopBanner> getTopBanner() {
        return TopBanner;
    }

    public void setTopBanner(MainListObj<ActivityTopBanner> topBanner) {
        TopBanner = topBanner;
    }

    /**
     * Kept separate from TopBanner; setting one never changes the other.
     */
    public MainListObj<ActivityTopBanner> getTimeOverTopBanner() {
        return TimeOverTopBanner;
    }

    public void setTimeOverTopBanner(MainListObj<ActivityTopBanner> timeOverTopBanner) {
        TimeOverTopBanner = timeOverTopBanner;
    }
}
