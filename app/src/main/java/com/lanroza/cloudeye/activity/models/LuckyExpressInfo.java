/*
 * Gathers delivery data for one lucky record: a record id, the receiver's name and phone, separate
 * address parts, device and crop text, courier and express-company codes, a company name, and a
 * nested ExpressInfoBean. All values pass straight through getters and setters with no checks or
 * formatting. The address parts stay separate, and nothing here joins them.
 */
package com.lanroza.cloudeye.activity.models;

public class LuckyExpressInfo {

    /**
     * Spelled LuckRecordID, without the y used in the other lucky names; the accessors use the
     * same spelling.
     */
    private int LuckRecordID;
    /**
     * The nested object and the string inside it share the name ExpressInfo, so reading the text
     * takes getExpressInfo().getExpressInfo(). The first call returns null until a bean is set.
     */
    private ExpressInfoBean ExpressInfo;
    private String PhoneDeviceID;
    private String Receiver;
    private String ReceiverPhone;
    private String Province;
    private String City;
    private String County;
    private String Detail;
    private String UserCrop;
    private String CourierCode;
    private String ExpressCompanyCode;
    private String CompanyName;

    public int getLuckRecordID() {
        return LuckRecordID;
    }

    public void setLuckRecordID(int LuckRecordID) {
        this.LuckRecordID = LuckRecordID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String PhoneDeviceID) {
        this.PhoneDeviceID = PhoneDeviceID;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String Receiver) {
        this.Receiver = Receiver;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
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

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public String getUserCrop() {
        return UserCrop;
    }

    public void setUserCrop(String UserCrop) {
        this.UserCrop = UserCrop;
    }

    public String getCourierCode() {
        return CourierCode;
    }

    public void setCourierCode(String CourierCode) {
        this.CourierCode = CourierCode;
    }

    public String getExpressCompanyCode() {
        return ExpressCompanyCode;
    }

    public void setExpressCompanyCode(String ExpressCompanyCode) {
        this.ExpressCompanyCode = ExpressCompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public ExpressInfoBean getExpressInfo() {
        return ExpressInfo;
    }

    /**
     * Stores the given bean reference rather than a copy, so later setExpressInfo calls on that
     * bean show through this object.
     */
    public void setExpressInfo(ExpressInfoBean ExpressInfo) {
        this.ExpressInfo = ExpressInfo;
    }

    /**
     * This static nested class can be built without a LuckyExpressInfo and keeps no link to one.
     */
    public static class ExpressInfoBean {

        private String ExpressInfo;

        public String getExpressInfo() {
            return ExpressInfo;
        }

        public void setExpressInfo(String ExpressInfo) {
            this.ExpressInfo = ExpressInfo;
        }
    }
}
