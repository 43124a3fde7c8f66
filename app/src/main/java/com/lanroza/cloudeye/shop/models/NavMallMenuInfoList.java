/*
 * Holds one shop navigation menu entry read from JSON through its @SerializedName keys, with its
 * goods list, paging data and an optional nested activity record. The countdown visibility flag
 * and the status caption are plain getters. The static @BindingAdapter receives the whole object
 * and drives a CountdownView from the activity's type code, status code and its start or end time
 * string. All three countdown paths do nothing until activityInfo is non-null, and the flag and
 * the adapter accept the same six activity type codes. The selected flag is the only property that
 * notifies bound views when it changes.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.annotations.SerializedName;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.ActivityType;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;

/**
 * Extends BaseObservable only so setSelected can push changes to bound views; every other field is
 * filled by reflection from the annotated JSON keys and read back through plain getters.
 */
public class NavMallMenuInfoList extends BaseObservable {
    @SerializedName("PageID")
    private String pageID;
    @SerializedName("ShowGoodsImg")
    private int showGoodsImg;
    @SerializedName("ShowGoodsCount")
    private int showGoodsCount;
    @SerializedName("GoodsList")
    private MainListObj<GoodsInfo> goodsList;
    @SerializedName("PageInfo")
    private PageInfo pageInfo;
    @SerializedName("ActivityInfo")
    private ActivityInfoBean activityInfo;
    @SerializedName("MenuID")
    private String menuID;
    @SerializedName("Title")
    private String title;


    /**
     * Selection state with no JSON key annotation. setSelected is the only setter in the class
     * that notifies observers, so a change to any other field reaches bound views only when they
     * are rebound.
     */
    private boolean selected;
    @SerializedName("MenuType")
    private int menuType;
    @SerializedName("ImgUrl")
    private String imgUrl;
    @SerializedName("SortID")
    private int sortID;


    /**
     * Returns true only when an activity is attached, its type code is one of the six countdown
     * types listed below, and its status code differs from Over. For example, a value-group
     * activity with status Processing gives true, while the same activity with status Over, or an
     * activity of any other type, gives false. The type list is the same as in
     * setHomeGoodsActivityCountdown, so edit both together to keep the layout and the timer in
     * step.
     */
    public boolean isShowCountdownLayout() {
        ActivityInfoBean activityBean = this.activityInfo;
        if (activityBean == null) {
            return false;
        }
        int groupActivityType = activityBean.getActivityType();
        if (groupActivityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code
                || groupActivityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code
                || groupActivityType == ActivityType.ACTIVITY_VALUE_GROUP.code
                || groupActivityType == ActivityType.ACTIVITY_Discount.code
                || groupActivityType == ActivityType.ACTIVITY_SPECIAL_OFF.code
                || groupActivityType == ActivityType.ACTIVITY_SECOND_OFF.code) {
            // Any status other than Over counts here, including not-started ones.
            return this.activityInfo.getActivityStatus() != GroupStatus.Over.code;
        } else {
            return false;
        }
    }

    /**
     * 倒计时前显示的活动状态文字
     */
    public String getLimitedTimeActivityStatusText() {

        // With no activity the caption is an empty string rather than null, so bound text shows
        // nothing.
        if (activityInfo == null) {
            return "";
        }


        int groupStatus = this.activityInfo.getActivityStatus();
        // Only the limited-time snap type tells not-started apart from running. Every other type
        // reads as counting to the end whatever its status, which matches the adapter counting
        // those types toward the end time.
        if (this.activityInfo.getActivityType() == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code) {
            if (groupStatus == GroupStatus.NotStarted.code) {
                return "距离开始还有";
            } else if (groupStatus == GroupStatus.Processing.code) {
                return "距离结束还有";
            } else {
                return "活动结束";
            }


        } else {
            return "距离结束还有";
        }
    }

    /**
     * Receives the bound object from the Data Binding library. A null object, a null activity, or
     * a type code outside the six listed leaves the view untouched, so it keeps whatever
     * visibility and timer it had before.
     */
    @BindingAdapter("setHomeGoodsActivityCountdown")
    public static void setHomeGoodsActivityCountdown(CountdownView view, NavMallMenuInfoList listBean) {
        if (listBean == null) {
            return;
        }
        ActivityInfoBean activityBean = listBean.getActivityInfo();
        if (activityBean != null) {

            int groupActivityType = activityBean.getActivityType();


            if (groupActivityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code
                    || groupActivityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code
                    || groupActivityType == ActivityType.ACTIVITY_VALUE_GROUP.code
                    || groupActivityType == ActivityType.ACTIVITY_Discount.code
                    || groupActivityType == ActivityType.ACTIVITY_SPECIAL_OFF.code
                    || groupActivityType == ActivityType.ACTIVITY_SECOND_OFF.code) {
                int groupStatus = activityBean.getActivityStatus();
                String endTime;
                // Over hides the view and returns without calling start or stop on it.
                if (groupStatus == GroupStatus.Over.code) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    view.setVisibility(View.VISIBLE);
                    if (groupActivityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code) {//限时抢
                        // A running snap counts to its end. Any other non-Over status counts to
                        // the start time, which is the moment the "距离开始还有" caption refers to for
                        // NotStarted.
                        if (groupStatus == GroupStatus.Processing.code) {
                            endTime = activityBean.getEndTime();
                        } else {
                            endTime = activityBean.getStartTime();
                        }
                    } else {
                        endTime = activityBean.getEndTime();
                    }
                }
                // Both operands are epoch milliseconds, so this holds milliseconds. For example, an
                // end time 90 seconds from now gives 90000.
                long countdownMillis = 0;
                // An empty or null time string leaves 0, which falls into the zero display below.
                // Otherwise, for a not-started snap whose start time is two minutes ahead, the
                // difference is about 120000, and start receives that value.
                if (!TextUtils.isEmpty(endTime)) {
                    countdownMillis = MsDateFormat.parseMsDate(endTime, new Date()).getTime() - System.currentTimeMillis();
                }
                // A zero or negative value, from an empty string or a time already past, stops the
                // timer and shows all zeros instead of starting it with a non-positive duration.
                if (countdownMillis > 0) {
                    // 开始倒计时
                    view.start(countdownMillis);
                } else {
                    view.stop();
                    view.allShowZero();
                }

            }

        }
    }

    @Bindable
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }


    /**
     * Null and empty both become "", so callers always get a non-null string. getTitle and
     * getImgUrl do the same, while getPageID returns the raw field and may return null.
     */
    public String getMenuID() {
        return TextUtils.isEmpty(menuID) ? "" : menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getImgUrl() {
        return TextUtils.isEmpty(imgUrl) ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSortID() {
        return sortID;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public String getPageID() {
        return pageID;
    }

    public void setPageID(String pageID) {
        this.pageID = pageID;
    }

    public int getShowGoodsImg() {
        return showGoodsImg;
    }

    public void setShowGoodsImg(int showGoodsImg) {
        this.showGoodsImg = showGoodsImg;
    }

    public int getShowGoodsCount() {
        return showGoodsCount;
    }

    public void setShowGoodsCount(int showGoodsCount) {
        this.showGoodsCount = showGoodsCount;
    }

    /**
     * Null when the key is absent from the JSON; unlike the string getters above, no default is
     * substituted.
     */
    public MainListObj<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(MainListObj<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Null when the entry has no activity; each countdown method checks for this before reading
     * the type or status.
     */
    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }


    /**
     * Nested activity record read from the ActivityInfo key. Type and status stay raw int codes
     * that the outer class compares with the ActivityType and GroupStatus code values. Start and
     * end times stay strings until the countdown adapter parses them with
     * MsDateFormat.parseMsDate.
     */
    public static class ActivityInfoBean {
        @SerializedName("ActivityID")
        private int activityID;
        @SerializedName("Name")
        private String name;
        @SerializedName("CropID")
        private String cropID;
        @SerializedName("ClientVisible")
        private String clientVisible;
        @SerializedName("ActivityType")
        private int activityType;
        @SerializedName("ActivityStatus")
        private int activityStatus;
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("Enabled")
        private int enabled;
        @SerializedName("IsPublic")
        private int isPublic;
        @SerializedName("SortID")
        private int sortID;
        @SerializedName("ShowGoodsCount")
        private int showGoodsCount;
        /**
         * Read by the countdown adapter only for a limited-time snap whose status is neither Over
         * nor Processing.
         */
        @SerializedName("StartTime")
        private String startTime;
        /**
         * Countdown target for every countdown type, except a limited-time snap whose status is
         * not Processing.
         */
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("ScoreRate")
        private int scoreRate;
        @SerializedName("IsDefault")
        private int isDefault;
        @SerializedName("TopCornerContent")
        private String topCornerContent;
        @SerializedName("BottomCornerContent")
        private String bottomCornerContent;
        @SerializedName("BannerUrl")
        private String bannerUrl;
        @SerializedName("MaxSwapGoodsCount")
        private int maxSwapGoodsCount;
        @SerializedName("DiscountType")
        private int discountType;
        @SerializedName("IsShow")
        private int isShow;
        @SerializedName("ShortName")
        private String shortName;
        @SerializedName("SectionTitle")
        private String sectionTitle;
        @SerializedName("ActivityRuleText")
        private String activityRuleText;
        @SerializedName("ActivityCaption")
        private String activityCaption;
        /**
         * Declared as Object, so Gson fills it with its generic representation, such as a map for
         * a JSON object, and any reader must cast it. The same applies to relatedActivity.
         */
        @SerializedName("DiscountRule")
        private Object discountRule;
        @SerializedName("RelatedActivity")
        private Object relatedActivity;

        public int getActivityID() {
            return activityID;
        }

        public void setActivityID(int activityID) {
            this.activityID = activityID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCropID() {
            return cropID;
        }

        public void setCropID(String cropID) {
            this.cropID = cropID;
        }

        public String getClientVisible() {
            return clientVisible;
        }

        public void setClientVisible(String clientVisible) {
            this.clientVisible = clientVisible;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getSortID() {
            return sortID;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
        }

        public int getShowGoodsCount() {
            return showGoodsCount;
        }

        public void setShowGoodsCount(int showGoodsCount) {
            this.showGoodsCount = showGoodsCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getScoreRate() {
            return scoreRate;
        }

        public void setScoreRate(int scoreRate) {
            this.scoreRate = scoreRate;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getTopCornerContent() {
            return topCornerContent;
        }

        public void setTopCornerContent(String topCornerContent) {
            this.topCornerContent = topCornerContent;
        }

        public String getBottomCornerContent() {
            return bottomCornerContent;
        }

        public void setBottomCornerContent(String bottomCornerContent) {
            this.bottomCornerContent = bottomCornerContent;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public int getMaxSwapGoodsCount() {
            return maxSwapGoodsCount;
        }

        public void setMaxSwapGoodsCount(int maxSwapGoodsCount) {
            this.maxSwapGoodsCount = maxSwapGoodsCount;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public String getActivityRuleText() {
            return activityRuleText;
        }

        public void setActivityRuleText(String activityRuleText) {
            this.activityRuleText = activityRuleText;
        }

        public String getActivityCaption() {
            return activityCaption;
        }

        public void setActivityCaption(String activityCaption) {
            this.activityCaption = activityCaption;
        }

        public Object getDiscountRule() {
            return discountRule;
        }

        public void setDiscountRule(Object discountRule) {
            this.discountRule = discountRule;
        }

        public Object getRelatedActivity() {
            return relatedActivity;
        }

        public void setRelatedActivity(Object relatedActivity) {
            this.relatedActivity = relatedActivity;
        }
    }
}
