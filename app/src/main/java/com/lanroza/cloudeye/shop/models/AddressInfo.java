/*
 * Holds one delivery address as a Serializable bean: receiver name and phone, an address split
 * into province, city, county and detail, a default flag and a device identifier. Every String
 * field except PhoneDeviceID starts as an empty string. A new instance therefore returns "" rather
 * than null from those getters until a setter stores null.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.utils.CommonUtils;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    private int RecordID;
    private String Receiver = "";
    private String ReceiverPhone = "";
    private String Province = "";
    private String City = "";
    private String County = "";
    private String Detail = "";
    /**
     * Stored as an int flag; this class enforces no value range.
     */
    private int IsDefault;
    /**
     * Has no initializer, so it stays null until setPhoneDeviceID is called, unlike the other
     * string fields.
     */
    private String PhoneDeviceID;

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    /**
     * Returns ReceiverPhone passed through CommonUtils.maskPhoneNumber for display. getReceiverPhone
     * returns the raw value, so use that one when sending data back.
     */
    public String getPhone() {
        // The mask is recomputed on every call, and the stored ReceiverPhone is left unchanged.
        return CommonUtils.maskPhoneNumber(ReceiverPhone);
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }
}
