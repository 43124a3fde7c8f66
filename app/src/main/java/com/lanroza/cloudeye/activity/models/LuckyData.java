/*
 * Describes one draw result for display: prize id and name, activity id, amount, type, time,
 * company, picture and description, plus a MainListObj of LuckDetailBean detail rows. It extends
 * BaseObservable so that the expand flag can notify data-binding observers when it changes. Every
 * other setter stores silently, so their changes are not announced to observers.
 * getDetailLuckyType reads the type from the first detail row, and getLuckyName1 builds a
 * decorated copy of the name.
 */
package com.lanroza.cloudeye.activity.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.MainListObj;

import java.util.List;

public class LuckyData extends BaseObservable {


    private int LuckyID;
    /**
     * Starts lowercase unlike the other fields; both getLuckyName and getLuckyName1 read it.
     */
    private String luckyName;
    private int ActivityID;
    private double LuckyNum;
    private int NoLuck;
    private int LuckyType;
    private String CreateTime;
    private String CompanyName; // 中奖公司名
    private String CompanyDescription;
    private String PicUrl;
    private String Description;
    private MainListObj<LuckDetailBean> LuckDetail;





    /**
     * Local UI state rather than result data; false until setExpand is called.
     */
    private boolean isExpand;

    @Bindable
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The assignment must come before the notify call, because observers re-read isExpand when
     * notified; swapped, they would see the old value. The notification fires even when the value
     * is unchanged.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyPropertyChanged(BR.expand);
    }

    /**
     * Takes the type from the first detail row only, ignoring this object's own LuckyType field,
     * and returns 0 when LuckDetail is null, its item list is null or the list is empty. Example:
     * rows of types 3 then 5 give 3, while no rows give 0, which looks the same as a first row
     * whose type is 0.
     */
    public int getDetailLuckyType() {
        if (LuckDetail != null) {
            List<LuckDetailBean> luckDetailBeans = LuckDetail.getItems();
            if (luckDetailBeans != null && luckDetailBeans.size() > 0) {
                return luckDetailBeans.get(0).getLuckyType();
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    public MainListObj<LuckDetailBean> getLuckDetail() {
        return LuckDetail;
    }

    public void setLuckDetail(MainListObj<LuckDetailBean> luckDetail) {
        LuckDetail = luckDetail;
    }

    public int getLuckyID() {
        return LuckyID;
    }

    public void setLuckyID(int luckyID) {
        LuckyID = luckyID;
    }

    /**
     * Puts the same escaped character and a space on each side of the name; a null name gives the
     * text null between the markers, since string concatenation turns null into "null".
     */
    public String getLuckyName1() {
        return "\u2022 " + luckyName + " \u2022";
    }

    public String getLuckyName() {
        return luckyName;
    }

    public void setLuckyName(String luckyName) {
        this.luckyName = luckyName;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    /**
     * LuckyNum is a double, so amounts such as 0.1 may not be stored exactly; format the value
     * before showing it.
     */
    public double getLuckyNum() {

        return LuckyNum;
    }

    public void setLuckyNum(double luckyNum) {

        LuckyNum = luckyNum;
    }

    public int getNoLuck() {
        return NoLuck;
    }

    public void setNoLuck(int noLuck) {
        NoLuck = noLuck;
    }

    /**
     * This type belongs to the result itself, and getDetailLuckyType does not fall back to it.
     */
    public int getLuckyType() {
        return LuckyType;
    }

    public void setLuckyType(int luckyType) {
        LuckyType = luckyType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyDescription() {
        return CompanyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        CompanyDescription = companyDescription;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }



    /**
     * Static nested type, so rows can be created without a LuckyData instance; each row has its
     * own LuckyType, and getDetailLuckyType reads it from the first row.
     */
    public static class LuckDetailBean {

        /**
         * DataID is a string while LuckyID is an int; the two are independent identifiers, and
         * neither is checked against the owning LuckyData.
         */
        private String DataID;
        private int LuckyID;
        private String Name;
        private double LuckyNum;
        private int LuckyType;
        private String CouponGroupGuid;
        private String GoodsGuid;
        private String PicUrl;
        private String CompanyName;
        private String Booth;
        private String Description;

        public String getDataID() {
            return DataID;
        }

        public void setDataID(String dataID) {
            DataID = dataID;
        }

        public int getLuckyID() {
            return LuckyID;
        }

        public void setLuckyID(int luckyID) {
            LuckyID = luckyID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public double getLuckyNum() {
            return LuckyNum;
        }

        public void setLuckyNum(double luckyNum) {
            LuckyNum = luckyNum;
        }

        public int getLuckyType() {
            return LuckyType;
        }

        public void setLuckyType(int luckyType) {
            LuckyType = luckyType;
        }

        public String getCouponGroupGuid() {
            return CouponGroupGuid;
        }

        public void setCouponGroupGuid(String couponGroupGuid) {
            CouponGroupGuid = couponGroupGuid;
        }

        public String getGoodsGuid() {
            return GoodsGuid;
        }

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

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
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
    }

}
