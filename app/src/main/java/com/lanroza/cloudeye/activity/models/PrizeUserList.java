/*
 * Holds a winner's avatar URL, nickname, item name, record index and a __type string, and builds a
 * display title from two of these fields.
 */
package com.lanroza.cloudeye.activity.models;

public class PrizeUserList {
    private String HeadUrl;
    private String LuckyName;
    private String __type;
    private int RecordIndex;
    private String UserNickName;

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    /**
     * Joins UserNickName and LuckyName between the fixed words on every call; either field, if
     * left null, appears as the text null.
     */
    public String getTitle() {
        return "恭喜" + UserNickName + "抽中" + LuckyName;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getLuckyName() {
        return LuckyName;
    }

    public void setLuckyName(String LuckyName) {
        this.LuckyName = LuckyName;
    }
}
