/*
 * Plain holder for a full compound record. It covers crop, device, location and coordinates, city
 * code, raw response text, creation time, goods type, remark, search text, drug code and the
 * posted request string, plus a nested replace-record block. Every member is a field with a getter
 * and setter and no logic. Nothing checks or converts a value, so nulls, zeros and empty strings
 * pass through exactly as they were set.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

public class CompoundRecordDetails {

    /**
     * Nested block carrying a type tag, total and info strings, and an untyped item list.
     */
    private ReplaceRecordBean ReplaceRecord;
    private int RecordID;
    private int CropID;
    private String PhoneDeviceID;
    private String Location;
    private int CityCode;
    /**
     * Stored as an unparsed string; nothing in this class decodes it.
     */
    private String ResponseData;
    /**
     * Kept as a String, not a date; no parsing or formatting happens here.
     */
    private String CreateTime;
    private int DrugGoodType;
    private String Remark;
    /**
     * Longitude and latitude are plain doubles, so an unset coordinate reads as 0.0, not as
     * missing.
     */
    private double Longitude;
    private double Latitude;
    private String SearchTxt;
    private String DrugCode;
    /**
     * Also an unparsed string; no structure is imposed on it here.
     */
    private String PostDataString;

    public ReplaceRecordBean getReplaceRecord() {
        return ReplaceRecord;
    }

    public void setReplaceRecord(ReplaceRecordBean ReplaceRecord) {
        this.ReplaceRecord = ReplaceRecord;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int RecordID) {
        this.RecordID = RecordID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String PhoneDeviceID) {
        this.PhoneDeviceID = PhoneDeviceID;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int CityCode) {
        this.CityCode = CityCode;
    }

    public String getResponseData() {
        return ResponseData;
    }

    public void setResponseData(String ResponseData) {
        this.ResponseData = ResponseData;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getDrugGoodType() {
        return DrugGoodType;
    }

    public void setDrugGoodType(int DrugGoodType) {
        this.DrugGoodType = DrugGoodType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public String getSearchTxt() {
        return SearchTxt;
    }

    public void setSearchTxt(String SearchTxt) {
        this.SearchTxt = SearchTxt;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String DrugCode) {
        this.DrugCode = DrugCode;
    }

    public String getPostDataString() {
        return PostDataString;
    }

    public void setPostDataString(String PostDataString) {
        this.PostDataString = PostDataString;
    }

    /**
     * Total is a String here, not a number, and Items is a wildcard list, so callers must cast
     * each element they read.
     */
    public static class ReplaceRecordBean {
        private String __type;
        private String Total;
        private String Info;
        private List<?> Items;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public List<?> getItems() {
            return Items;
        }

        public void setItems(List<?> Items) {
            this.Items = Items;
        }
    }
}
