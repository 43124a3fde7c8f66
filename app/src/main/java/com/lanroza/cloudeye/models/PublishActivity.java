/*
 * Holds one activity entry as received: text, URLs, logos, time strings, several int codes and an
 * embedded PageInfo. Every member is a plain getter or setter with no conversion. The class is
 * Serializable, so an entry can be serialized together with its PageInfo.
 */
package com.lanroza.cloudeye.models;

import java.io.Serializable;

public class PublishActivity implements Serializable {

    /**
     * ActivityID is an int, while ActivityGuid is a separate String identifier. The two are stored
     * independently and never cross-checked.
     */
    private int ActivityID;
    private String ActivityGuid;
    private String ActivityName;
    /**
     * Start and end times stay raw Strings. Nothing here parses them or checks that a start comes
     * before its end, so callers must parse them before comparing.
     */
    private String StartTime;
    private String EndTime;
    private String Remark;
    private String ActivityContent;
    /**
     * The type and status fields are ints that default to 0 when absent; this class gives no
     * meaning to their values.
     */
    private int ActivityUrlType;
    private String ActivityUrl;
    private String ActivityLogo;
    private int ActivityStatus;
    /**
     * RequireRegister is an int, not a boolean, so callers compare it to a value rather than test
     * it as true or false.
     */
    private int RequireRegister;
    private int LocalUrlType;
    /**
     * These two times follow the same raw-string rule as StartTime and EndTime.
     */
    private String ApplyLuckyStartTime;
    private String ApplyLuckyEndTime;
    private String DialogActivityLogo;
    /**
     * Parameters and link text are stored as opaque Strings; any encoding inside AppUrlParams is
     * not handled here.
     */
    private String AppUrlParams;
    private String AppUrlText;
    private String QuestionnaireID;
    /**
     * AppPathUrlType and AppPathUrlH5 sit side by side but are not tied together; setting one
     * leaves the other untouched.
     */
    private int AppPathUrlType;
    private String AppPathUrlH5;
    /**
     * Named like its type. The accessors below use the fully qualified type, so the reference
     * means the class rather than this field.
     */
    private PageInfo PageInfo;

    public com.lanroza.cloudeye.models.PageInfo getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(com.lanroza.cloudeye.models.PageInfo pageInfo) {
        PageInfo = pageInfo;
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

    public String getQuestionnaireID() {
        return QuestionnaireID;
    }

    public void setQuestionnaireID(String questionnaireID) {
        QuestionnaireID = questionnaireID;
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

    public int getLocalUrlType() {
        return LocalUrlType;
    }

    public void setLocalUrlType(int localUrlType) {
        LocalUrlType = localUrlType;
    }

    public int getActivityStatus() {
        return ActivityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        ActivityStatus = activityStatus;
    }

    public int getRequireRegister() {
        return RequireRegister;
    }

    public void setRequireRegister(int requireRegister) {
        RequireRegister = requireRegister;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getActivityGuid() {
        return ActivityGuid;
    }

    public void setActivityGuid(String activityGuid) {
        ActivityGuid = activityGuid;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getActivityContent() {
        return ActivityContent;
    }

    public void setActivityContent(String activityContent) {
        ActivityContent = activityContent;
    }

    public String getActivityUrl() {
        return ActivityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        ActivityUrl = activityUrl;
    }

    public int getActivityUrlType() {
        return ActivityUrlType;
    }

    public void setActivityUrlType(int activityUrlType) {
        ActivityUrlType = activityUrlType;
    }

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        ActivityLogo = activityLogo;
    }

    public String getApplyLuckyStartTime() {
        return ApplyLuckyStartTime;
    }

    public void setApplyLuckyStartTime(String applyLuckyStartTime) {
        ApplyLuckyStartTime = applyLuckyStartTime;
    }

    public String getApplyLuckyEndTime() {
        return ApplyLuckyEndTime;
    }

    public void setApplyLuckyEndTime(String applyLuckyEndTime) {
        ApplyLuckyEndTime = applyLuckyEndTime;
    }

    public String getDialogActivityLogo() {
        return DialogActivityLogo;
    }

    public void setDialogActivityLogo(String dialogActivityLogo) {
        DialogActivityLogo = dialogActivityLogo;
    }
}
