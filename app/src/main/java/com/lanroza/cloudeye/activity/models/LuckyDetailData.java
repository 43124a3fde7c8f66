/*
 * Describes one entry of a lucky-draw detail list: company, booth and description text,
 * identifiers, a name, a picture URL and numeric lucky values. Each value is stored and returned
 * unchanged by its setter and getter pair. Nothing is validated or derived, and an unset instance
 * reports null strings, 0 for the ints and 0.0 for LuckyNum.
 */
package com.lanroza.cloudeye.activity.models;

public class LuckyDetailData {

    private String CompanyName;
    private String Booth;
    private String Description;
    private String DataID;
    private String Name;
    private String GoodsGuid;
    private int LuckyID;
    /**
     * LuckyNum alone is a double; LuckyID and LuckyType are ints, so those two keep no fractional
     * part.
     */
    private double LuckyNum;
    private int LuckyType;
    private String CouponGroupGuid;
    private String PicUrl;


    public String getDataID() {
        return DataID;
    }

    public void setDataID(String DataID) {
        this.DataID = DataID;
    }

    public int getLuckyID() {
        return LuckyID;
    }

    public void setLuckyID(int LuckyID) {
        this.LuckyID = LuckyID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getLuckyNum() {
        return LuckyNum;
    }

    public void setLuckyNum(double LuckyNum) {
        this.LuckyNum = LuckyNum;
    }

    public int getLuckyType() {
        return LuckyType;
    }

    public void setLuckyType(int LuckyType) {
        this.LuckyType = LuckyType;
    }

    public String getCouponGroupGuid() {
        return CouponGroupGuid;
    }

    public void setCouponGroupGuid(String CouponGroupGuid) {
        this.CouponGroupGuid = CouponGroupGuid;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    /**
     * The parameter is lowercase, so the bare name assigns the field. Naming the parameter
     * GoodsGuid without adding this. would leave the field untouched.
     */
    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getBooth() {
        return Booth;
    }

    public void setBooth(String Booth) {
        this.Booth = Booth;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
