/*
 * Holds one lucky-draw activity's detail as plain state: activity-level scalars plus four
 * MainListObj wrappers, each typed with a nested bean or with LuckyDetailData. Every field is read
 * and written only through its own getter and setter, with no checks, copying or derived values,
 * so no call order is required. Unset fields stay at Java defaults: null for references and 0 for
 * numbers. The nested classes are static, so they hold no link to an outer instance and can be
 * created and filled on their own.
 */
package com.lanroza.cloudeye.activity.models;

import com.lanroza.cloudeye.models.MainListObj;

public class LuckyDetail {

    /**
     * The four list fields share the MainListObj wrapper but differ in element type, and
     * LuckyDetailList uses the top-level LuckyDetailData type rather than a nested bean.
     */
    private MainListObj<LuckyGoodsListBean> LuckyGoodsList;
    private MainListObj<LuckyCouponGroupListBean> LuckyCouponGroupList;
    private MainListObj<LuckyCouponListBean> LuckyCouponList;
    private MainListObj<LuckyDetailData> LuckyDetailList;
    /**
     * This is the only field here that starts lowercase, yet its accessors are still getLuckyName
     * and setLuckyName.
     */
    private String luckyName;
    private int ActivityID;
    private String ActivityName;
    /**
     * ExpressFix and IsSendOut are plain ints, not booleans: the setters store any int, and an
     * unset instance reports 0.
     */
    private int ExpressFix;
    private int IsSendOut;
    private String Booth;
    private String Description;
    private String ApplyCode;
    /**
     * GetTime is kept as a String with no parsing, so its format is whatever the setter receives.
     * Because the field itself is named GetTime, its accessors are getGetTime and setGetTime.
     */
    private String GetTime;

    public String getGetTime() {
        return GetTime;
    }

    public void setGetTime(String getTime) {
        GetTime = getTime;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public int getExpressFix() {
        return ExpressFix;
    }

    public void setExpressFix(int expressFix) {
        ExpressFix = expressFix;
    }

    public int getIsSendOut() {
        return IsSendOut;
    }

    public void setIsSendOut(int isSendOut) {
        IsSendOut = isSendOut;
    }

    public String getBooth() {
        return Booth;
    }

    public void setBooth(String booth) {
        Booth = booth;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(String applyCode) {
        ApplyCode = applyCode;
    }

    public String getLuckyName() {
        return luckyName;
    }

    public void setLuckyName(String luckyName) {
        this.luckyName = luckyName;
    }

    public MainListObj<LuckyGoodsListBean> getLuckyGoodsList() {
        return LuckyGoodsList;
    }

    /**
     * The setters store the given reference itself, not a copy, so later changes to that wrapper
     * show through the getter, and passing null clears the list.
     */
    public void setLuckyGoodsList(MainListObj<LuckyGoodsListBean> LuckyGoodsList) {
        this.LuckyGoodsList = LuckyGoodsList;
    }

    public MainListObj<LuckyCouponGroupListBean> getLuckyCouponGroupList() {
        return LuckyCouponGroupList;
    }

    public void setLuckyCouponGroupList(MainListObj<LuckyCouponGroupListBean> LuckyCouponGroupList) {
        this.LuckyCouponGroupList = LuckyCouponGroupList;
    }

    public MainListObj<LuckyCouponListBean> getLuckyCouponList() {
        return LuckyCouponList;
    }

    public void setLuckyCouponList(MainListObj<LuckyCouponListBean> LuckyCouponList) {
        this.LuckyCouponList = LuckyCouponList;
    }

    public MainListObj<LuckyDetailData> getLuckyDetailList() {
        return LuckyDetailList;
    }

    public void setLuckyDetailList(MainListObj<LuckyDetailData> LuckyDetailList) {
        this.LuckyDetailList = LuckyDetailList;
    }

    /**
     * This bean carries the same eleven fields as LuckyDetailData, with the same names and types,
     * but the two types are unrelated, so moving data between them means copying field by field.
     */
    public static class LuckyGoodsListBean {

        private String CompanyName;
        private String Booth;
        private String Description;
        private String DataID;
        private String GoodsGuid;
        private String Name;
        private String PicUrl;
        /**
         * LuckyNum is a double while LuckyID and LuckyType are ints, so a whole value such as 5
         * reads back as 5.0.
         */
        private double LuckyNum;
        private int LuckyType;
        private int LuckyID;
        private String CouponGroupGuid;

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
         * Unlike most setters in this class, the parameter is lowercase, so the bare name assigns
         * the field. Renaming the parameter to GoodsGuid without adding this. would assign the
         * parameter to itself and leave the field unchanged.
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
    }

    /**
     * Keeps six of the goods bean's fields (DataID, LuckyID, Name, LuckyNum, LuckyType,
     * CouponGroupGuid) with the same types, and has no company, booth, description, goods guid or
     * picture fields.
     */
    public static class LuckyCouponGroupListBean {

        private String DataID;
        private int LuckyID;
        private String Name;
        private double LuckyNum;
        private int LuckyType;
        private String CouponGroupGuid;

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
    }

    /**
     * Holds only two values per coupon, a name and a double amount; an unset amount reads as 0.0.
     */
    public static class LuckyCouponListBean {
        private String CouponName;
        private double CouponValue;

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double CouponValue) {
            this.CouponValue = CouponValue;
        }
    }
}
