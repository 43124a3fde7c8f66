/*
 * Carries one member record: identifiers, crop type, membership dates, name and phone, status, the
 * next red-bag date and the assigned butler's details. Apart from hasVipID, every member is a
 * plain getter or setter, with no validation or conversion of the stored values.
 */
package com.lanroza.cloudeye.vip.models;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Java serialization covers every field here, since all are String or int. No serialVersionUID is
 * declared, so the runtime derives one from the class shape; adding or removing fields changes it,
 * and forms serialized before the change then fail to deserialize.
 */
public class VipInfo implements Serializable {

    private String VipID;
    private String VipUserID;
    private int CropID; //作物类型
    /**
     * The time and date fields are kept as raw strings; this class neither parses nor checks their
     * format.
     */
    private String FirstVipTime;
    private String VipStartTime;
    private String VipEndTime;
    private String VipName;
    private String VipPhone;
    private int VipStatus;
    private String NextVipRedBagDate;
    private String ButlerOfficialOpenID;
    private String ButlerName;
    private String ButlerPhone;
    private String ButlerID;

    /**
     * True only when VipID is non-null and non-empty; both null and "" give false, so callers can
     * use it without a separate null check.
     */
    public boolean hasVipID(){
        return !TextUtils.isEmpty(VipID);
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String vipID) {
        VipID = vipID;
    }

    public String getVipUserID() {
        return VipUserID;
    }

    public void setVipUserID(String vipUserID) {
        VipUserID = vipUserID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getFirstVipTime() {
        return FirstVipTime;
    }

    public void setFirstVipTime(String firstVipTime) {
        FirstVipTime = firstVipTime;
    }

    public String getVipStartTime() {
        return VipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        VipStartTime = vipStartTime;
    }

    public String getVipEndTime() {
        return VipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        VipEndTime = vipEndTime;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String vipName) {
        VipName = vipName;
    }

    public String getVipPhone() {
        return VipPhone;
    }

    public void setVipPhone(String vipPhone) {
        VipPhone = vipPhone;
    }

    public int getVipStatus() {
        return VipStatus;
    }

    public void setVipStatus(int vipStatus) {
        VipStatus = vipStatus;
    }

    public String getNextVipRedBagDate() {
        return NextVipRedBagDate;
    }

    public void setNextVipRedBagDate(String nextVipRedBagDate) {
        NextVipRedBagDate = nextVipRedBagDate;
    }

    public String getButlerOfficialOpenID() {
        return ButlerOfficialOpenID;
    }

    public void setButlerOfficialOpenID(String butlerOfficialOpenID) {
        ButlerOfficialOpenID = butlerOfficialOpenID;
    }

    public String getButlerName() {
        return ButlerName;
    }

    public void setButlerName(String butlerName) {
        ButlerName = butlerName;
    }

    public String getButlerPhone() {
        return ButlerPhone;
    }

    public void setButlerPhone(String butlerPhone) {
        ButlerPhone = butlerPhone;
    }

    public String getButlerID() {
        return ButlerID;
    }

    public void setButlerID(String butlerID) {
        ButlerID = butlerID;
    }
}
