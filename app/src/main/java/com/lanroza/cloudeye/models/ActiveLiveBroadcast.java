/*
 * Data holder for one activity or live-broadcast entry: its title, entry image, live stream
 * address, the app-side link settings (text entry, text parameters, H5 path and type codes), an
 * enable status, the activity GUID and table ID, and an attached PageInfo. Every member is a plain
 * getter or setter with no validation or conversion, so values pass through exactly as set. String
 * fields stay null and int fields stay 0 until their setters run.
 */
package com.lanroza.cloudeye.models;

public class ActiveLiveBroadcast {
    /**
     * Paging data kept alongside the entry; it is null until setPageInfo is called, and
     * getPageInfo hands back the same reference that was stored.
     */
    private PageInfo PageInfo;
    private String Title;
    /**
     * 活动图
     */
    private String EntryImgPath;
    /**
     * 活动直播地址
     */
    private String LiveUrl;
    /**
     * App端打开地址设置[文本入口]参数
     */
    private String AppUrlText;
    /**
     * App端打开地址设置[文本入口]-文本参数
     */
    private String AppUrlParams;
    /**
     * 首页活动的链接类型
     */
    private int ActivityUrlType;
    /**
     * 内部地址类型
     */
    private int LocalUrlType;
    /**
     * 启用状态
     */
    private int Status;
    /**
     * App端打开地址设置[文本入口]H5
     */
    private String AppPathUrlH5;
    /**
     * App端打开地址设置[文本入口]类型
     */
    private int AppPathUrlType;
    /**
     * Activity identifier as a string, kept separately from the numeric ActivityID below; nothing
     * here checks one against the other.
     */
    private String ActivityGuid;
    /**
     * 活动表ID
     */
    private int ActivityID;

    public com.lanroza.cloudeye.models.PageInfo getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(com.lanroza.cloudeye.models.PageInfo pageInfo) {
        PageInfo = pageInfo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getEntryImgPath() {
        return EntryImgPath;
    }

    public void setEntryImgPath(String entryImgPath) {
        EntryImgPath = entryImgPath;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        LiveUrl = liveUrl;
    }

    public String getAppUrlText() {
        return AppUrlText;
    }

    public void setAppUrlText(String appUrlText) {
        AppUrlText = appUrlText;
    }

    public String getAppUrlParams() {
        return AppUrlParams;
    }

    public void setAppUrlParams(String appUrlParams) {
        AppUrlParams = appUrlParams;
    }

    /**
     * The int type and status codes come back exactly as stored; because an unset int reads 0, a
     * caller cannot tell an unset code from an explicit 0.
     */
    public int getActivityUrlType() {
        return ActivityUrlType;
    }

    public void setActivityUrlType(int activityUrlType) {
        ActivityUrlType = activityUrlType;
    }

    public int getLocalUrlType() {
        return LocalUrlType;
    }

    public void setLocalUrlType(int localUrlType) {
        LocalUrlType = localUrlType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAppPathUrlH5() {
        return AppPathUrlH5;
    }

    public void setAppPathUrlH5(String appPathUrlH5) {
        AppPathUrlH5 = appPathUrlH5;
    }

    public int getAppPathUrlType() {
        return AppPathUrlType;
    }

    public void setAppPathUrlType(int appPathUrlType) {
        AppPathUrlType = appPathUrlType;
    }

    public String getActivityGuid() {
        return ActivityGuid;
    }

    public void setActivityGuid(String activityGuid) {
        ActivityGuid = activityGuid;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }
}
