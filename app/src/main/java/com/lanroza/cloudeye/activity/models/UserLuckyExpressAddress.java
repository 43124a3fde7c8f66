/*
 * Holds receiver and address data: the receiver's name and phone, province, city, county and
 * detail lines, plus a crop string and a numeric crop area. Each value goes through an unchecked
 * getter and setter pair, and strings start as null.
 */
package com.lanroza.cloudeye.activity.models;

public class UserLuckyExpressAddress {

    private String Receiver;
    private String ReceiverPhone;
    private String Province;
    private String City;
    private String County;
    private String Detail;
    private String UserCrop;
    /**
     * UserCropArea is a double, so it keeps fractions and reads 0.0 when unset. No unit or range
     * is enforced, and negative values are stored as given.
     */
    private double UserCropArea;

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

    public double getUserCropArea() {
        return UserCropArea;
    }

    public void setUserCropArea(double UserCropArea) {
        this.UserCropArea = UserCropArea;
    }
}
