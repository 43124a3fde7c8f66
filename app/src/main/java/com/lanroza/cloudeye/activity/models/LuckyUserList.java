/*
 * Holds one winner record: a group flag, nickname, avatar URL, phone, region parts, a time string
 * and the name of the item drawn. getTitle builds a display line from two of these fields.
 */
package com.lanroza.cloudeye.activity.models;

public class LuckyUserList {

    private int IsInGroup;
    private String luckyName;
    private String PhoneNumber;
    private String Province;
    private String City;
    private String County;
    private String HadInHandTime;
    private String NickName;
    private String HeadUrl;

    public int getIsInGroup() {
        return IsInGroup;
    }

    public void setIsInGroup(int isInGroup) {
        IsInGroup = isInGroup;
    }

    /**
     * Builds the line fresh on each call by putting NickName and luckyName between the fixed
     * Chinese words; there is no setter or stored copy. Java concatenation writes a null field as
     * the text null. For example, nickname u1 and item cup give 恭喜u1抽中cup, while an unset nickname
     * gives 恭喜null抽中cup.
     */
    public String getTitle() {
        return "恭喜" + NickName + "抽中" + luckyName;
    }


    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String County) {
        this.County = County;
    }

    public String getHadInHandTime() {
        return HadInHandTime;
    }

    public void setHadInHandTime(String HadInHandTime) {
        this.HadInHandTime = HadInHandTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getLuckyName() {
        return luckyName;
    }

    public void setLuckyName(String luckyName) {
        this.luckyName = luckyName;
    }
}
