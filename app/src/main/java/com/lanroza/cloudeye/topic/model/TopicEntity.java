/*
 * Holds one topic as plain data: its id, name and summary, an IsPublic value, and for each content
 * module an int show flag stored next to that module's contents. The video, goods and article
 * modules are TopicObj pages of items, while the effect, component, technology, crop, company and
 * custom modules are nested single-content beans. Every accessor reads or writes its field
 * directly, except ModuleVideoBean's publish time getter, which formats on read. No call order is
 * required. Every class here implements Serializable, which lets instances travel as Intent
 * extras, as the video list screen does with ModuleVideoBean.
 */
package com.lanroza.cloudeye.topic.model;

import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

/**
 * 专题实体类
 */
public class TopicEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding, removing or retyping a field changes it, and an older serialized form then fails to
     * deserialize with an InvalidClassException.
     */
    private String TopicGuid;
    /**
     * Name and Summary, like every String and object field here, stay null until set, and their
     * getters pass null on to callers unchanged.
     */
    private String Name;
    private String Summary;
    /**
     * IsPublic and the IsShowModule* values are kept as the raw ints from the response. Each flag
     * sits beside its module object and is a separate value, not derived from it.
     */
    private int IsPublic;
    /**
     * An int flag that is never set reads as 0, so an absent flag and one explicitly set to 0 look
     * the same to callers.
     */
    private int IsShowModuleEffect;
    /**
     * Nothing here checks this object against its flag. A nonzero flag can sit beside a null
     * module, and a zero flag beside a filled one.
     */
    private ModuleEffectBean ModuleEffect;
    private int IsShowModuleVideo;
    /**
     * The video, goods and article modules arrive as TopicObj pages of items with a custom title.
     * The other modules are single beans carrying MainContent.
     */
    private TopicObj<ModuleVideoBean> ModuleVideo;
    private int IsShowModuleComponent;
    private ModuleComponentBean ModuleComponent;
    private int IsShowModuleTechnology;
    private ModuleTechnologyBean ModuleTechnology;
    private int IsShowModuleCrop;
    /**
     * Crop and company modules, like effect, component and technology, each hold a single bean and
     * not a page of items.
     */
    private ModuleCropBean ModuleCrop;
    private int IsShowModuleCompany;
    private ModuleCompanyBean ModuleCompany;
    private int IsShowModuleGoods;
    /**
     * GoodsInfo and NewsList are item types from the shop and news model packages, so changing
     * either type changes what these module pages carry.
     */
    private TopicObj<GoodsInfo> ModuleGoods;
    private int IsShowModuleCustom;
    private ModuleCustomBean ModuleCustom;
    private int IsShowModuleArticle;
    private TopicObj<NewsList> ModuleArticle;

    /**
     * These accessors do no validation, conversion or copying. Setters accept null strings and any
     * int value.
     */
    public String getTopicGuid() {
        return TopicGuid;
    }

    public void setTopicGuid(String TopicGuid) {
        this.TopicGuid = TopicGuid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int IsPublic) {
        this.IsPublic = IsPublic;
    }

    public int getIsShowModuleEffect() {
        return IsShowModuleEffect;
    }

    public void setIsShowModuleEffect(int IsShowModuleEffect) {
        this.IsShowModuleEffect = IsShowModuleEffect;
    }

    public int getIsShowModuleVideo() {
        return IsShowModuleVideo;
    }

    public void setIsShowModuleVideo(int IsShowModuleVideo) {
        this.IsShowModuleVideo = IsShowModuleVideo;
    }

    public int getIsShowModuleComponent() {
        return IsShowModuleComponent;
    }

    public void setIsShowModuleComponent(int IsShowModuleComponent) {
        this.IsShowModuleComponent = IsShowModuleComponent;
    }

    public int getIsShowModuleTechnology() {
        return IsShowModuleTechnology;
    }

    public void setIsShowModuleTechnology(int IsShowModuleTechnology) {
        this.IsShowModuleTechnology = IsShowModuleTechnology;
    }

    public int getIsShowModuleCrop() {
        return IsShowModuleCrop;
    }

    public void setIsShowModuleCrop(int IsShowModuleCrop) {
        this.IsShowModuleCrop = IsShowModuleCrop;
    }

    public int getIsShowModuleCompany() {
        return IsShowModuleCompany;
    }

    public void setIsShowModuleCompany(int IsShowModuleCompany) {
        this.IsShowModuleCompany = IsShowModuleCompany;
    }

    public int getIsShowModuleGoods() {
        return IsShowModuleGoods;
    }

    public void setIsShowModuleGoods(int IsShowModuleGoods) {
        this.IsShowModuleGoods = IsShowModuleGoods;
    }

    public int getIsShowModuleCustom() {
        return IsShowModuleCustom;
    }

    public void setIsShowModuleCustom(int IsShowModuleCustom) {
        this.IsShowModuleCustom = IsShowModuleCustom;
    }

    public int getIsShowModuleArticle() {
        return IsShowModuleArticle;
    }

    public void setIsShowModuleArticle(int IsShowModuleArticle) {
        this.IsShowModuleArticle = IsShowModuleArticle;
    }

    /**
     * Module getters return the stored object itself, so edits made through the returned bean are
     * visible through this entity as well.
     */
    public ModuleEffectBean getModuleEffect() {
        return ModuleEffect;
    }

    public void setModuleEffect(ModuleEffectBean ModuleEffect) {
        this.ModuleEffect = ModuleEffect;
    }

    public TopicObj<ModuleVideoBean> getModuleVideo() {
        return ModuleVideo;
    }

    /**
     * A setter replaces the whole TopicObj reference, and this entity no longer refers to the
     * previous page.
     */
    public void setModuleVideo(TopicObj<ModuleVideoBean> ModuleVideo) {
        this.ModuleVideo = ModuleVideo;
    }

    public TopicObj<GoodsInfo> getModuleGoods() {
        return ModuleGoods;
    }

    public void setModuleGoods(TopicObj<GoodsInfo> ModuleGoods) {
        this.ModuleGoods = ModuleGoods;
    }

    public TopicObj<NewsList> getModuleArticle() {
        return ModuleArticle;
    }

    public void setModuleArticle(TopicObj<NewsList> ModuleArticle) {
        this.ModuleArticle = ModuleArticle;
    }

    public ModuleComponentBean getModuleComponent() {
        return ModuleComponent;
    }

    public void setModuleComponent(ModuleComponentBean ModuleComponent) {
        this.ModuleComponent = ModuleComponent;
    }

    public ModuleTechnologyBean getModuleTechnology() {
        return ModuleTechnology;
    }

    public void setModuleTechnology(ModuleTechnologyBean ModuleTechnology) {
        this.ModuleTechnology = ModuleTechnology;
    }

    public ModuleCropBean getModuleCrop() {
        return ModuleCrop;
    }

    public void setModuleCrop(ModuleCropBean ModuleCrop) {
        this.ModuleCrop = ModuleCrop;
    }

    public ModuleCompanyBean getModuleCompany() {
        return ModuleCompany;
    }

    public void setModuleCompany(ModuleCompanyBean ModuleCompany) {
        this.ModuleCompany = ModuleCompany;
    }

    public ModuleCustomBean getModuleCustom() {
        return ModuleCustom;
    }

    public void setModuleCustom(ModuleCustomBean ModuleCustom) {
        this.ModuleCustom = ModuleCustom;
    }

    /**
     * Shape of the single-content modules: ModuleType, MainContent, and a CustomTitle with its
     * IsShowCustomTitle flag. The Component, Technology, Crop and Company beans repeat these four
     * fields exactly.
     */
    public static class ModuleEffectBean implements Serializable {

        /**
         * ModuleType is kept exactly as received, and nothing checks that its value matches the
         * bean class it arrives in.
         */
        private int ModuleType;
        private String MainContent;
        private String CustomTitle;
        private int IsShowCustomTitle;

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        /**
         * CustomTitle and IsShowCustomTitle are independent fields. A title can be present while
         * the flag is 0, and nothing here chooses between them.
         */
        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public int getIsShowCustomTitle() {
            return IsShowCustomTitle;
        }

        public void setIsShowCustomTitle(int IsShowCustomTitle) {
            this.IsShowCustomTitle = IsShowCustomTitle;
        }

        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }

    /**
     * Serializable so that a list item can be passed as an Intent extra when a video is opened
     * from the list.
     */
    public static class ModuleVideoBean implements Serializable {

        /**
         * With Gson's default naming, response keys are matched to fields by exact name. These
         * capitalized spellings must therefore stay as they are for the list screen's parsed pages
         * to fill them.
         */
        private int ModuleType;
        private int VideoType;
        private String VideoPic;
        private String VideoUrl;
        private String VideoID;
        /**
         * VideoType and IsDefault are raw ints with no range check, and both read as 0 when unset.
         */
        private int IsDefault;

        /**
         * Java serialization writes this raw field, not the getter's result. A bean passed through
         * an Intent therefore arrives with the unformatted time and formats it again when it is
         * read.
         */
        private String VideoPublicTime;
        private String VideoTitle;

        /**
         * Returns the stored text passed through MsDateFormat with the yyyy-MM-dd pattern, not the
         * raw field. Handing this result back to the setter stores the formatted text in place of
         * what was received.
         */
        public String getVideoPublicTime() {
            // The stored text is parsed again on every call, so each read produces a freshly
            // formatted string.
            return MsDateFormat.parseAndFormat(VideoPublicTime, "yyyy-MM-dd");
        }

        /**
         * Stores the value as received. Formatting happens only when it is read.
         */
        public void setVideoPublicTime(String videoPublicTime) {
            VideoPublicTime = videoPublicTime;
        }

        public String getVideoTitle() {
            // VideoTitle, VideoPic, VideoUrl and VideoID are returned exactly as stored, unlike
            // the publish time.
            return VideoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            VideoTitle = videoTitle;
        }

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public int getVideoType() {
            return VideoType;
        }

        public void setVideoType(int videoType) {
            VideoType = videoType;
        }

        public String getVideoPic() {
            return VideoPic;
        }

        public void setVideoPic(String videoPic) {
            VideoPic = videoPic;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public String getVideoID() {
            return VideoID;
        }

        public void setVideoID(String videoID) {
            VideoID = videoID;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }
    }

    /**
     * Same four fields as ModuleEffectBean.
     */
    public static class ModuleComponentBean implements Serializable {

        /**
         * The single-content beans share no supertype or interface, so code that treats them alike
         * has to handle each class separately.
         */
        private int ModuleType;
        private String MainContent;
        private String CustomTitle;
        private int IsShowCustomTitle;

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public int getIsShowCustomTitle() {
            return IsShowCustomTitle;
        }

        public void setIsShowCustomTitle(int IsShowCustomTitle) {
            this.IsShowCustomTitle = IsShowCustomTitle;
        }

        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }

    /**
     * Same four fields as ModuleEffectBean.
     */
    public static class ModuleTechnologyBean implements Serializable {

        private int ModuleType;
        private String MainContent;
        private String CustomTitle;
        private int IsShowCustomTitle;

        /**
         * Each accessor is a plain read or write, one for one with ModuleEffectBean's.
         */
        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public int getIsShowCustomTitle() {
            return IsShowCustomTitle;
        }

        public void setIsShowCustomTitle(int IsShowCustomTitle) {
            this.IsShowCustomTitle = IsShowCustomTitle;
        }

        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }

    /**
     * Same four fields as ModuleEffectBean.
     */
    public static class ModuleCropBean implements Serializable {

        /**
         * The crop module's contents live only in these fields. Its show flag is on the enclosing
         * TopicEntity and not here.
         */
        private int ModuleType;
        private String MainContent;
        private String CustomTitle;
        private int IsShowCustomTitle;

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public int getIsShowCustomTitle() {
            return IsShowCustomTitle;
        }

        public void setIsShowCustomTitle(int IsShowCustomTitle) {
            this.IsShowCustomTitle = IsShowCustomTitle;
        }

        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }

    /**
     * Same four fields as ModuleEffectBean.
     */
    public static class ModuleCompanyBean implements Serializable {

        /**
         * The company module follows the same pattern: its IsShowCustomTitle governs only the
         * title, while whether the module appears is the entity's IsShowModuleCompany.
         */
        private int ModuleType;
        private String MainContent;
        private String CustomTitle;
        private int IsShowCustomTitle;

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public int getIsShowCustomTitle() {
            return IsShowCustomTitle;
        }

        public void setIsShowCustomTitle(int IsShowCustomTitle) {
            this.IsShowCustomTitle = IsShowCustomTitle;
        }

        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }

    /**
     * Unlike the other single-content beans, this one has no IsShowCustomTitle flag, so its
     * CustomTitle has no show or hide value of its own.
     */
    public static class ModuleCustomBean implements Serializable {

        /**
         * With only three fields, code written for the four-field beans cannot read a title show
         * flag from this one.
         */
        private int ModuleType;
        private String MainContent;
        private String CustomTitle;

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        /**
         * MainContent is returned as stored, and nothing here parses or trims it.
         */
        public String getMainContent() {
            return MainContent;
        }

        public void setMainContent(String MainContent) {
            this.MainContent = MainContent;
        }
    }
}
