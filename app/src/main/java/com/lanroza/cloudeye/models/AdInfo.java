/*
 * Data holder for one promotional entry, carrying an expert ID, logo image, name, phone number,
 * introduction text and status, plus a position index and a __type string. Members are plain
 * getters and setters except getIndex, which returns a boolean computed from the stored index
 * instead of the int itself.
 */
package com.lanroza.cloudeye.models;

/**
 * 宣传贴与视频
 */
public class AdInfo {

    private int ExpertID;
    /**
     * 图片
     */
    private String Logo;
    /**
     * 名称
     */
    private String ExpertName;
    private String PhoneNumber;
    private String Introduce;
    private int Status;

    private int index;
    /**
     * Stored and returned unchanged by set__type and get__type; nothing else in the class reads
     * it.
     */
    private String __type;

    public boolean getIndex() {
        return index / 2 == 0;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getExpertID() {
        return ExpertID;
    }

    public void setExpertID(int expertID) {
        ExpertID = expertID;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getExpertName() {
        return ExpertName;
    }

    public void setExpertName(String expertName) {
        ExpertName = expertName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
