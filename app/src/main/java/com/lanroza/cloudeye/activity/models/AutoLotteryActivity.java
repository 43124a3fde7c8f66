/*
 * Describes one automatic-draw activity and the caller's standing in it. It holds identity and
 * names, schedule strings for the activity, applying and signing in, draw settings and group
 * rules. It also holds five status codes each paired with text, membership flags, a previous
 * activity's identifiers and a top banner list. It does not extend ActivityInfo, so ShareLogo,
 * ShareTitle, CanLuckyTimes and TopBanner are repeated here rather than shared. All methods are
 * plain getter/setter pairs, and no value is validated, parsed or derived from another.
 */
package com.lanroza.cloudeye.activity.models;

import com.lanroza.cloudeye.models.MainListObj;

public class AutoLotteryActivity {

    /**
     * ActivityID and ActivityGuid are two identifiers set independently; nothing here links them,
     * so code that matches activities has to use one of them consistently.
     */
    private int ActivityID;
    private String ActivityGuid;
    private String ActivityName;
    /**
     * All time values are kept as strings exactly as received; no method parses or compares them,
     * so a check such as StartTime before EndTime needs parsing by the caller.
     */
    private String StartTime;
    private String EndTime;
    private String ActivityLogo;
    private String ActivityContent;
    private String ApplyLuckyStartTime;
    private String ApplyLuckyEndTime;
    private String ShareLogo;
    private String ShareTitle;
    /**
     * CanLuckyTimes and IsResetLuckyTimes are independent ints; setting the reset flag does not
     * change the count.
     */
    private int CanLuckyTimes;
    private int IsResetLuckyTimes;
    private String SignInStartTime;
    private String SignInEndTime;
    /**
     * Limit values are stored without range checks, and an unset limit reads 0, the same as an
     * explicit 0.
     */
    private int LuckTimeLimit;
    private int UserLimitType;
    /**
     * Any int is accepted, including codes beyond those listed; an unset field reads 0, the first
     * case in the note.
     */
    private int CertainUserOnly; //（0：所有用户；1：须签到用户：2：须中奖用户；）


    /**
     * LotteryType and LotteryTime are set separately, and nothing ties the time string to the type
     * value.
     */
    private int LotteryType;
    private String LotteryTime;
    /**
     * AllowUserGroup and MaxGroupMember are not checked against each other, so a maximum can be
     * stored while grouping is off, and a negative maximum is accepted.
     */
    private int AllowUserGroup;
    private int MaxGroupMember;
    private String GroupRuleText;
    private String ActivityRuleText;
    /**
     * Each status int has its own text field, and updating one never updates the other, so a
     * caller that sets a code has to set its text as well.
     */
    private int Status;
    private String StatusText;
    private int ActivityStatus;
    private String ActivityStatusText;
    private int ApplyStatus;
    private String ApplyStatusText;
    private int SignInStatus;
    private String SignInStatusText;
    private int LotteryStatus;
    private String LotteryStatusText;
    /**
     * Membership flags are ints read as given; IsGroupLeader can be 1 while IsInGroup is 0,
     * because no setter checks the pair.
     */
    private int IsActivityUser;
    private int IsSignUp;
    private int IsInGroup;
    private int IsGroupLeader;
    /**
     * GroupGuid is null until set, independent of the value of IsInGroup.
     */
    private String GroupGuid;
    /**
     * LastActivityID and LastActivityGuid hold a second activity's identifiers alongside this
     * one's and are set separately from ActivityID and ActivityGuid.
     */
    private int LastActivityID;
    private String LastActivityGuid;




    /**
     * Same ActivityTopBanner list type that ActivityInfo uses; null until set.
     */
    private MainListObj<ActivityTopBanner> TopBanner;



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

    public String getActivityLogo() {
        return ActivityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        ActivityLogo = activityLogo;
    }

    public String getActivityContent() {
        return ActivityContent;
    }

    public void setActivityContent(String activityContent) {
        ActivityContent = activityContent;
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

    public int getCanLuckyTimes() {
        return CanLuckyTimes;
    }

    public void setCanLuckyTimes(int canLuckyTimes) {
        CanLuckyTimes = canLuckyTimes;
    }

    public int getIsResetLuckyTimes() {
        return IsResetLuckyTimes;
    }

    public void setIsResetLuckyTimes(int isResetLuckyTimes) {
        IsResetLuckyTimes = isResetLuckyTimes;
    }

    public String getSignInStartTime() {
        return SignInStartTime;
    }

    public void setSignInStartTime(String signInStartTime) {
        SignInStartTime = signInStartTime;
    }

    public String getSignInEndTime() {
        return SignInEndTime;
    }

    public void setSignInEndTime(String signInEndTime) {
        SignInEndTime = signInEndTime;
    }

    public int getLuckTimeLimit() {
        return LuckTimeLimit;
    }

    public void setLuckTimeLimit(int luckTimeLimit) {
        LuckTimeLimit = luckTimeLimit;
    }

    public int getUserLimitType() {
        return UserLimitType;
    }

    public void setUserLimitType(int userLimitType) {
        UserLimitType = userLimitType;
    }

    /**
     * Returns the raw code; since the note lists a value of 2, treating it as a boolean would
     * merge two different cases.
     */
    public int getCertainUserOnly() {
        return CertainUserOnly;
    }

    public void setCertainUserOnly(int certainUserOnly) {
        CertainUserOnly = certainUserOnly;
    }

    public int getLotteryType() {
        return LotteryType;
    }

    public void setLotteryType(int lotteryType) {
        LotteryType = lotteryType;
    }

    public String getLotteryTime() {
        return LotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        LotteryTime = lotteryTime;
    }

    public int getAllowUserGroup() {
        return AllowUserGroup;
    }

    public void setAllowUserGroup(int allowUserGroup) {
        AllowUserGroup = allowUserGroup;
    }

    public int getMaxGroupMember() {
        return MaxGroupMember;
    }

    public void setMaxGroupMember(int maxGroupMember) {
        MaxGroupMember = maxGroupMember;
    }

    public String getGroupRuleText() {
        return GroupRuleText;
    }

    public void setGroupRuleText(String groupRuleText) {
        GroupRuleText = groupRuleText;
    }

    public String getActivityRuleText() {
        return ActivityRuleText;
    }

    public void setActivityRuleText(String activityRuleText) {
        ActivityRuleText = activityRuleText;
    }

    /**
     * General status code, kept separate from ActivityStatus, ApplyStatus, SignInStatus and
     * LotteryStatus.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public int getActivityStatus() {
        return ActivityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        ActivityStatus = activityStatus;
    }

    public String getActivityStatusText() {
        return ActivityStatusText;
    }

    public void setActivityStatusText(String activityStatusText) {
        ActivityStatusText = activityStatusText;
    }

    public int getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        ApplyStatus = applyStatus;
    }

    public String getApplyStatusText() {
        return ApplyStatusText;
    }

    public void setApplyStatusText(String applyStatusText) {
        ApplyStatusText = applyStatusText;
    }

    public int getSignInStatus() {
        return SignInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        SignInStatus = signInStatus;
    }

    public String getSignInStatusText() {
        return SignInStatusText;
    }

    public void setSignInStatusText(String signInStatusText) {
        SignInStatusText = signInStatusText;
    }

    public int getLotteryStatus() {
        return LotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        LotteryStatus = lotteryStatus;
    }

    public String getLotteryStatusText() {
        return LotteryStatusText;
    }

    public void setLotteryStatusText(String lotteryStatusText) {
        LotteryStatusText = lotteryStatusText;
    }

    public int getIsActivityUser() {
        return IsActivityUser;
    }

    public void setIsActivityUser(int isActivityUser) {
        IsActivityUser = isActivityUser;
    }

    public int getIsSignUp() {
        return IsSignUp;
    }

    public void setIsSignUp(int isSignUp) {
        IsSignUp = isSignUp;
    }

    public int getIsInGroup() {
        return IsInGroup;
    }

    public void setIsInGroup(int isInGroup) {
        IsInGroup = isInGroup;
    }

    public int getIsGroupLeader() {
        return IsGroupLeader;
    }

    public void setIsGroupLeader(int isGroupLeader) {
        IsGroupLeader = isGroupLeader;
    }

    public String getGroupGuid() {
        return GroupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        GroupGuid = groupGuid;
    }

    public int getLastActivityID() {
        return LastActivityID;
    }

    public void setLastActivityID(int lastActivityID) {
        LastActivityID = lastActivityID;
    }

    public String getLastActivityGuid() {
        return LastActivityGuid;
    }

    public void setLastActivityGuid(String lastActivityGuid) {
        LastActivityGuid = lastActivityGuid;
    }

    /**
     * Returns the stored wrapper itself rather than a copy, so whoever holds it shares it with
     * this object.
     */
    public MainListObj<ActivityTopBanner> getTopBanner() {
        return TopBanner;
    }

    public void setTopBanner(MainListObj<ActivityTopBanner> topBanner) {
        TopBanner = topBanner;
    }
}
