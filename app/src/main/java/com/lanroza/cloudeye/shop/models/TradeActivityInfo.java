/*
 * Holds one trade activity's display data as a mutable object: setters store values as given, and
 * getters return them, with a few getters putting placeholder text in place of empty text. Two
 * nested types describe the list entries. TopicMenuBean is an observable menu entry whose selected
 * flag drives data-binding refresh, and RelatedItemsBean adds an ID and an image URL to what
 * PageInfo holds. Menu entries and related items reach the activity through the MainListObj
 * wrappers held in TopicMenu and RelatedItems. Nothing here validates or cross-checks values, so
 * setters can be called in any order.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;

/**
 * Activity data holder. Only getShortName and getTopicTitle replace a missing value; every other
 * String getter can return null, and int fields read 0 when never set.
 */
public class TradeActivityInfo {

    /**
     * ActivityID defaults to 0 until setActivityID runs, so a 0 read here cannot be told apart
     * from an ID that was never set.
     */
    private int ActivityID;
    private String Name;
    private String ImageUrl;
    /**
     * Enabled, IsDefault and ActivityStatus are plain ints; nothing here limits them to particular
     * values.
     */
    private int Enabled;
    private int SortID;
    /**
     * Start and end times stay as raw strings; nothing here parses, validates or orders them.
     */
    private String StartTime;
    private String EndTime;
    /**
     * ScoreRate is stored and returned unchanged; no scaling or range check happens in this class.
     */
    private int ScoreRate;
    private int IsDefault;
    private String ShortName;
    private String SectionTitle;
    private String ActivityRuleText;
    private String ActivityCaption;
    private int ActivityStatus;
    private String IconUrl;
    private String ScoreDescription;
    private String TopicTitle;
    private String BottomBannerUrl;
    /**
     * BackgroundColor is kept as text, and nothing here turns it into a color value, so a badly
     * formatted value only fails where a caller parses it.
     */
    private String BackgroundColor;
    /**
     * TopicMenu and RelatedItems stay null until set, so check them before reading their lists.
     */
    private MainListObj<TopicMenuBean> TopicMenu;
    private MainListObj<RelatedItemsBean> RelatedItems;
    /**
     * BannerUrl, BottomBannerUrl, ImageUrl and IconUrl are independent, with no fallback from one
     * to another, so a null one is returned as null even when another URL is set.
     */
    private String BannerUrl;
    private String TopCornerContent;
    private String BottomCornerContent;

    private int ActivityType;
    /**
     * ShowGoodsCount is a plain int with no lower bound, so a negative value set by a caller is
     * returned as is.
     */
    private int ShowGoodsCount;


    public String getBannerUrl() {
        return BannerUrl;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * needing this.
     */
    public void setBannerUrl(String bannerUrl) {
        BannerUrl = bannerUrl;
    }

    public String getTopCornerContent() {
        return TopCornerContent;
    }

    public void setTopCornerContent(String topCornerContent) {
        TopCornerContent = topCornerContent;
    }

    public String getBottomCornerContent() {
        return BottomCornerContent;
    }

    public void setBottomCornerContent(String bottomCornerContent) {
        BottomCornerContent = bottomCornerContent;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }

    public int getShowGoodsCount() {
        return ShowGoodsCount;
    }

    public void setShowGoodsCount(int showGoodsCount) {
        ShowGoodsCount = showGoodsCount;
    }

    public int getActivityID() {
        return ActivityID;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay 0.
     */
    public void setActivityID(int ActivityID) {
        this.ActivityID = ActivityID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getEnabled() {
        return Enabled;
    }

    public void setEnabled(int Enabled) {
        this.Enabled = Enabled;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getScoreRate() {
        return ScoreRate;
    }

    public void setScoreRate(int ScoreRate) {
        this.ScoreRate = ScoreRate;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int IsDefault) {
        this.IsDefault = IsDefault;
    }

    /**
     * Returns "" for null or empty, so callers never get null here but cannot tell a missing value
     * from an empty one.
     */
    public String getShortName() {
        return TextUtils.isEmpty(ShortName) ? "" : ShortName;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public String getSectionTitle() {
        return SectionTitle;
    }

    public void setSectionTitle(String SectionTitle) {
        this.SectionTitle = SectionTitle;
    }

    public String getActivityRuleText() {
        return ActivityRuleText;
    }

    public void setActivityRuleText(String ActivityRuleText) {
        this.ActivityRuleText = ActivityRuleText;
    }

    public String getActivityCaption() {
        return ActivityCaption;
    }

    public void setActivityCaption(String ActivityCaption) {
        this.ActivityCaption = ActivityCaption;
    }

    public int getActivityStatus() {
        return ActivityStatus;
    }

    public void setActivityStatus(int ActivityStatus) {
        this.ActivityStatus = ActivityStatus;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getScoreDescription() {
        return ScoreDescription;
    }

    public void setScoreDescription(String ScoreDescription) {
        this.ScoreDescription = ScoreDescription;
    }

    /**
     * Same rule as getShortName: null or empty becomes "".
     */
    public String getTopicTitle() {
        return TextUtils.isEmpty(TopicTitle) ? "" : TopicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        TopicTitle = topicTitle;
    }

    public String getBottomBannerUrl() {
        return BottomBannerUrl;
    }

    public void setBottomBannerUrl(String bottomBannerUrl) {
        BottomBannerUrl = bottomBannerUrl;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    /**
     * Returns the stored reference, so changes made through the returned MainListObj are seen by
     * this object as well; it is null until setTopicMenu runs.
     */
    public MainListObj<TopicMenuBean> getTopicMenu() {
        return TopicMenu;
    }

    public void setTopicMenu(MainListObj<TopicMenuBean> topicMenu) {
        TopicMenu = topicMenu;
    }

    /**
     * As with getTopicMenu, the shared wrapper is returned rather than a copy, and null comes back
     * when it was never set.
     */
    public MainListObj<RelatedItemsBean> getRelatedItems() {
        return RelatedItems;
    }

    public void setRelatedItems(MainListObj<RelatedItemsBean> relatedItems) {
        RelatedItems = relatedItems;
    }

    /**
     * Menu entry observable by data binding. Only the selected flag notifies, so changing other
     * fields after binding does not refresh bound views.
     */
    public static class TopicMenuBean extends BaseObservable {

        /**
         * MenuID is a String, unlike the int ActivityID, so menu entries must be compared with
         * equals rather than ==.
         */
        private String MenuID;
        private String Title;
        private String SubTitle;
        private String AdvContent;
        private boolean selected;

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            // The field is assigned before the notification, so a listener that reads isSelected
            // during the callback sees the new value; the notification fires even when the value
            // did not change.
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public String getMenuID() {
            return MenuID;
        }

        public void setMenuID(String MenuID) {
            this.MenuID = MenuID;
        }

        /**
         * A missing or empty title comes back as a dash placeholder, so this never returns null
         * and an empty check on its result is always false.
         */
        public String getTitle() {
            return TextUtils.isEmpty(Title) ? "——" : Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getAdvContent() {
            return AdvContent;
        }

        public void setAdvContent(String advContent) {
            AdvContent = advContent;
        }
    }

    /**
     * Each related item also carries the fields PageInfo declares; RelatedID is a String, and
     * nothing here checks that it is unique.
     */
    public static class RelatedItemsBean extends PageInfo {
        private String RelatedID;
        private String ImgUrl;

        public String getRelatedID() {
            return RelatedID;
        }

        public void setRelatedID(String RelatedID) {
            this.RelatedID = RelatedID;
        }

        /**
         * Returns null when unset; unlike TopicMenuBean.getTitle, no placeholder replaces a
         * missing image URL.
         */
        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }

}
