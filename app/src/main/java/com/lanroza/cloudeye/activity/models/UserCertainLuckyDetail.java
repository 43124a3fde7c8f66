/*
 * Holds one item's id, name, picture URL and goods guid. These are a subset of LuckyDetailData's
 * fields with matching types, passed through plain getters and setters.
 */
package com.lanroza.cloudeye.activity.models;

public class UserCertainLuckyDetail {

    private int LuckyID;
    private String Name;
    private String PicUrl;
    private String GoodsGuid;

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

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    /**
     * The lowercase parameter lets the bare field name assign GoodsGuid.
     */
    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }
}
