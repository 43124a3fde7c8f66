/*
 * Describes one public expert entry: identity, avatar, years of work, description, status flags,
 * crop, major, organisation, working days and row number. Apart from plain getters and setters, it
 * only builds two display strings from Major and WorkYear. Status values such as PublicStatus,
 * EnableStatus and IsOnWork are stored as ints, and no code here converts them or checks their
 * range.
 */
package com.lanroza.cloudeye.hlb.models;

public class PublicExpertList {
    private String ExpertGuid;
    private String Name;
    private String HeadImg;
    private int WorkYear;
    private String Description;
    private int PublicStatus;
    private int EnableStatus;
    private String CropID;
    private String Major;
    private String Organization;
    private String WorkDay;
    private String WorkDayText;
    private int IsOnWork;
    private int row_number;

    public String getExpertGuid() {
        return ExpertGuid;
    }

    public void setExpertGuid(String expertGuid) {
        ExpertGuid = expertGuid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    /**
     * Joins Major and WorkYear with a full-width comma and the suffix "年", meaning years, so Major
     * "果树" with WorkYear 12 gives "果树，12年".
     */
    public String getWorkMajorYearString() {
        return Major + "，" + WorkYear + "年";
    }

    /**
     * Prefixes Major with the label "研究领域：", meaning "research field:". WorkYear is not used.
     */
    public String getWorkMajorString() {
        return "研究领域：" + Major;
    }

    public int getWorkYear() {
        return WorkYear;
    }

    public void setWorkYear(int workYear) {
        WorkYear = workYear;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    public int getEnableStatus() {
        return EnableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        EnableStatus = enableStatus;
    }

    public String getCropID() {
        return CropID;
    }

    public void setCropID(String cropID) {
        CropID = cropID;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public String getWorkDay() {
        return WorkDay;
    }

    public void setWorkDay(String workDay) {
        WorkDay = workDay;
    }

    public String getWorkDayText() {
        return WorkDayText;
    }

    public void setWorkDayText(String workDayText) {
        WorkDayText = workDayText;
    }

    /**
     * The raw int is returned unchanged rather than turned into a boolean, so callers decide which
     * values count as on duty.
     */
    public int getIsOnWork() {
        return IsOnWork;
    }

    public void setIsOnWork(int isOnWork) {
        IsOnWork = isOnWork;
    }

    /**
     * row_number is stored and returned unchanged, and nothing in this class uses it.
     */
    public int getRow_number() {
        return row_number;
    }

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }
}
