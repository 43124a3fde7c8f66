/*
 * Describes one VIP linked to a butler, with that VIP's plantings nested as a MainListObj of
 * PlantListBean items, as in the sample record. The outer class carries account, contact and
 * membership-period fields. Each PlantListBean carries one planting's variety, area, plant count,
 * time and location. The getters for VipPhone, VipName and VarietyName turn null into an empty
 * string. The rest return stored values unchanged, so they may be null. Both classes implement
 * Serializable, as Java serialization requires of every non-transient object it reaches.
 */
package com.lanroza.cloudeye.management.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

/**
 * 管家端：VIP关联列表
 */
public class ButlerVipsPlantsList implements Serializable {

    /**
     * RecordIndex : 1
     * VipStartTime : 2019-07-09 11:35:41
     * VipEndTime : 2020-07-09 11:35:41
     * VipID : 管家数据记录编号
     * PlantList : {"TotalCount":1,"Items":[{"VipID":"1","VarietyID":12,"VarietyName":"芒果","Area":69.00,"PlantsNum":123456,"PlantTime":"2018-08-09 14:40:00","Location":"果蔬园","Latitude":102.65,"Longitude":68.22,"ParkID":"abd58d4ecc0c4dd1497dd4ef21a90067"}]}
     */

    private int RecordIndex;
    /**
     * ButlerUserID, VipUserID, VipPhone, NickName, VipName and HeadUrl are not in the sample
     * record above, but they are held the same way as the listed keys.
     */
    private String ButlerUserID;
    private String VipUserID;
    private String VipPhone;
    private String NickName;
    private String VipName;
    /**
     * VipStartTime and VipEndTime stay raw strings; unlike PlantTime, neither has a formatted
     * getter here.
     */
    private String VipStartTime;
    private String VipEndTime;
    private String VipID;
    private String HeadUrl;
    /**
     * Holds the nested list object. Its getter returns whatever was set, possibly null, so callers
     * must check it before reaching the items.
     */
    private MainListObj<PlantListBean> PlantList;

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public String getButlerUserID() {
        return ButlerUserID;
    }

    public void setButlerUserID(String ButlerUserID) {
        this.ButlerUserID = ButlerUserID;
    }

    public String getVipUserID() {
        return VipUserID;
    }

    public void setVipUserID(String VipUserID) {
        this.VipUserID = VipUserID;
    }

    public String getVipPhone() {
        return TextUtils.isEmpty(VipPhone) ? "" : VipPhone;
    }

    public void setVipPhone(String VipPhone) {
        this.VipPhone = VipPhone;
    }

    public String getVipName() {
        return TextUtils.isEmpty(VipName) ? "" : VipName;
    }

    public void setVipName(String VipName) {
        this.VipName = VipName;
    }

    /**
     * Unlike getVipName, this returns NickName as stored, so the result can be null.
     */
    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getVipStartTime() {
        return VipStartTime;
    }

    public void setVipStartTime(String VipStartTime) {
        this.VipStartTime = VipStartTime;
    }

    public String getVipEndTime() {
        return VipEndTime;
    }

    public void setVipEndTime(String VipEndTime) {
        this.VipEndTime = VipEndTime;
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String VipID) {
        this.VipID = VipID;
    }

    public MainListObj<PlantListBean> getPlantList() {
        return PlantList;
    }

    public void setPlantList(MainListObj<PlantListBean> PlantList) {
        this.PlantList = PlantList;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    /**
     * Each PlantListBean repeats the owning VipID, so an item can be matched back to its VIP
     * without the outer object.
     */
    public static class PlantListBean implements Serializable {
        /**
         * VipID : 1
         * VarietyID : 12
         * VarietyName : 芒果
         * Area : 69.0
         * PlantsNum : 123456
         * PlantTime : 2018-08-09 14:40:00
         * Location : 果蔬园
         * Latitude : 102.65
         * Longitude : 68.22
         * ParkID : abd58d4ecc0c4dd1497dd4ef21a90067
         */

        private String VipID;
        private int VarietyID;
        private String VarietyName;
        /**
         * Area is a double and PlantsNum an int, fitting the sample values 69.0 and 123456.
         */
        private double Area;
        private int PlantsNum;
        private String PlantTime;
        private String Location;
        private double Latitude;
        private double Longitude;
        private String ParkID;

        public String getVipID() {
            return VipID;
        }

        public void setVipID(String VipID) {
            this.VipID = VipID;
        }

        public int getVarietyID() {
            return VarietyID;
        }

        public void setVarietyID(int VarietyID) {
            this.VarietyID = VarietyID;
        }

        public String getVarietyName() {
            return TextUtils.isEmpty(VarietyName) ? "" : VarietyName;
        }

        public void setVarietyName(String VarietyName) {
            this.VarietyName = VarietyName;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        /**
         * Returns the count as text, so 123456 becomes "123456". The bare int passed to
         * TextView.setText would be read as a string resource id instead.
         */
        public String getPlantsNumString() {
            return String.valueOf(PlantsNum);
        }

        public int getPlantsNum() {
            return PlantsNum;
        }

        public void setPlantsNum(int PlantsNum) {
            this.PlantsNum = PlantsNum;
        }

        public String getPlantTimeFormat1() {
            // A null or empty PlantTime yields an empty string without calling parseAndFormat.
            // Otherwise the stored text is passed on with the pattern yyyy/MM/dd.
            return TextUtils.isEmpty(PlantTime) ? "" : MsDateFormat.parseAndFormat(PlantTime, "yyyy/MM/dd");
        }

        public String getPlantTime() {
            return PlantTime;
        }

        public void setPlantTime(String PlantTime) {
            this.PlantTime = PlantTime;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        /**
         * Latitude and Longitude are stored exactly as received, with no range check or conversion
         * in either getter or setter.
         */
        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public String getParkID() {
            return ParkID;
        }

        public void setParkID(String ParkID) {
            this.ParkID = ParkID;
        }
    }
}
