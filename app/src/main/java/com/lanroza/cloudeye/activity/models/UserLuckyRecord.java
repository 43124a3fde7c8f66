/*
 * Holds one prize record with its nested prize detail entries, and derives display text, flags and
 * icons from them. Almost every derived getter reads only the first item of DetailList and falls
 * back to a default (0, false, an empty string or luckyName) when the wrapper is null or its item
 * list is null or empty. That first item's type code is compared with PrizeType values to pick
 * labels, icons and booleans. ExpressFix and IsSendOut together decide which delivery control
 * shows. The date getters reformat the raw GetTime string through MsDateFormat.
 */
package com.lanroza.cloudeye.activity.models;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.List;

public class UserLuckyRecord {
    private int RecordIndex;
    private int RecordID;
    private int LuckyID;
    private int ActivityID;
    private String GetTime;
    private int ApplyLuckyStatus;
    private String ActivityGuid;
    private String ActivityName;
    private String luckyName;
    private String DetailName;
    private String Description;
    private String PicUrl;
    /**
     * Wrapper whose getItems() list supplies the prize details; the derived getters in this class
     * read only its first item.
     */
    private MainListObj<DetailListEntity> DetailList;

    public MainListObj<DetailListEntity> getDetailList() {
        return DetailList;
    }

    public void setDetailList(MainListObj<DetailListEntity> detailList) {
        DetailList = detailList;
    }

    private String ApplyCode;
    private String Booth;
    /**
     * Checked against 1 and 0 only when ExpressFix is 1, to choose between the logistics button
     * and the not-sent state.
     */
    private int IsSendOut;
    /**
     * 0 shows the address button, and 1 hands the choice to IsSendOut. Any other value makes all
     * three isShow flags false, so no delivery control is shown.
     */
    private int ExpressFix;

    public boolean isShowAddressBtn() {
        return ExpressFix == 0;
    }

    /**
     * For example, ExpressFix 1 with IsSendOut 1 makes this true and isShowNotSend false, while
     * IsSendOut 0 flips both results.
     */
    public boolean isShowLogisticsBtn() {
        return ExpressFix == 1 && IsSendOut == 1;
    }

    public boolean isShowNotSend() {
        return ExpressFix == 1 && IsSendOut == 0;
    }

    /**
     * Returns the first detail item's type code, or 0 when the wrapper is null or its list is null
     * or empty.
     */
    public int getDetailLuckyType() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                return users.get(0).getLuckyType();
            }
        }
        return 0;
    }

    /**
     * 设置我的幸运卡记录对应的奖品类型图标
     */
    @BindingAdapter("setWLLuckyTypeIcon")
    public static void setWLLuckyTypeIcon(ImageView imageView, int LuckyType) {
        // Starts empty, so a type code matching none of the four PrizeType values is passed on as
        // an empty path.
        String luckyTypeIcon = "";
        if (LuckyType == PrizeType.InKind.value) {
            luckyTypeIcon = "/Images/app/icon_prize.png";
        } else if (LuckyType == PrizeType.CashRedEnvelope.value) {
            luckyTypeIcon = "/Images/app/icon_cash.png";
        } else if (LuckyType == PrizeType.Coupon.value) {
            luckyTypeIcon = "/Images/app/icon_coupon.png";
        } else if (LuckyType == PrizeType.integral.value) {
            luckyTypeIcon = "/Images/app/icon_score.png";
        }

        // Runs on every call, including the empty-path case, so the image is always rebound.
        ImageBindings.bindLoadImgNormal(imageView, luckyTypeIcon);
    }

    /**
     * Maps the first item's type code to a fixed Chinese label. A null wrapper, a null or empty
     * list, or an unmatched code all yield an empty string.
     */
    public String getDetailLuckyTypeText() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                int luckyType = users.get(0).getLuckyType();
                if (luckyType == PrizeType.InKind.value) {
                    return "实物奖品";
                } else if (luckyType == PrizeType.CashRedEnvelope.value) {
                    return "现金红包";
                } else if (luckyType == PrizeType.Coupon.value) {
                    return "优惠券";
                } else if (luckyType == PrizeType.integral.value) {
                    return "商城积分";
                }
            } else {
                return "";
            }

        } else {
            return "";
        }


        // Reached only when a first item exists but its type matches none of the four PrizeType
        // values.
        return "";

    }

    /**
     * This check and the three after it repeat the same first-item lookup and each compare against
     * a single PrizeType value. They return false for a null wrapper or a null or empty list.
     */
    public boolean isIntegral() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                int luckyType = users.get(0).getLuckyType();
                return luckyType == PrizeType.integral.value;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public boolean isInKind() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                int luckyType = users.get(0).getLuckyType();
                return luckyType == PrizeType.InKind.value;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    public boolean isCoupon() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                int luckyType = users.get(0).getLuckyType();
                return luckyType == PrizeType.Coupon.value;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public boolean isCashRedEnvelope() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                int luckyType = users.get(0).getLuckyType();
                return luckyType == PrizeType.CashRedEnvelope.value;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    /**
     * Cash prizes get a generated label: the fixed prefix, then the first item's LuckyNum
     * formatted by CommonUtils.formatDecimalFloor2, then the yuan unit. Every other type, and a
     * missing or empty list, falls back to the record-level luckyName.
     */
    public String getLuckyReorderName() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                DetailListEntity detailListEntity = users.get(0);
                int luckyType = detailListEntity.getLuckyType();
                if (luckyType == PrizeType.CashRedEnvelope.value) {
                    return "现金红包" + CommonUtils.formatDecimalFloor2(detailListEntity.getLuckyNum()) + "元";
                } else {
                    return luckyName;
                }

            } else {
                return luckyName;
            }
        } else {
            return luckyName;
        }

    }

    /**
     * Returns the first detail item's Name even when that Name is null, and falls back to
     * luckyName only when there is no item.
     */
    public String getLuckyReorderName2() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                DetailListEntity detailListEntity = users.get(0);
                return detailListEntity.getName();

            } else {
                return luckyName;
            }
        } else {
            return luckyName;
        }

    }

    /**
     * Returns the Name only when the first item is coupon-typed. Any other type, and a missing or
     * empty list, returns an empty string.
     */
    public String getDetailCouponName() {
        if (DetailList != null) {
            List<DetailListEntity> users = DetailList.getItems();
            if (users != null && users.size() > 0) {
                DetailListEntity detailListEntity = users.get(0);
                int luckyType = detailListEntity.getLuckyType();
                if (luckyType == PrizeType.Coupon.value) {
                    return detailListEntity.getName();
                }
                return "";

            } else {
                return "";
            }
        } else {
            return "";
        }

    }

    public String getBooth() {

        return Booth;
    }

    /**
     * Prefixes Booth with a fixed display label; getBooth returns the bare value.
     */
    public String getBooth2() {

        return "领取展位:" + Booth;
    }

    public void setBooth(String booth) {
        Booth = booth;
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

    public String getApplyCode() {
        return ApplyCode;
    }

    /**
     * Display form of ApplyCode with a fixed label in front; getApplyCode returns the bare code.
     */
    public String getApplyCode2() {
        return "兑奖码：" + ApplyCode;
    }

    public void setApplyCode(String applyCode) {
        ApplyCode = applyCode;
    }

    /**
     * Leaves every field at its Java default (0 or null) until the setters run.
     */
    public UserLuckyRecord() {
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public int getLuckyID() {
        return LuckyID;
    }

    public void setLuckyID(int luckyID) {
        LuckyID = luckyID;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getGetTime() {
        return GetTime;
    }

    /**
     * getGetTime2, 3 and 4 all pass the raw GetTime through MsDateFormat.parseAndFormat. They
     * differ only in output pattern and, here, a leading label; getGetTime3 drops the time of day.
     */
    public String getGetTime2() {
        return "中奖时间:" + MsDateFormat.parseAndFormat(GetTime, "yyyy-MM-dd HH:mm");
    }

    public String getGetTime3() {
        return MsDateFormat.parseAndFormat(GetTime, "yyyy-MM-dd");
    }

    public String getGetTime4() {
        return MsDateFormat.parseAndFormat(GetTime, "yyyy-MM-dd HH:mm");
    }

    public void setGetTime(String getTime) {
        GetTime = getTime;
    }

    public int getApplyLuckyStatus() {
        return ApplyLuckyStatus;
    }

    public void setApplyLuckyStatus(int applyLuckyStatus) {
        ApplyLuckyStatus = applyLuckyStatus;
    }

    public String getActivityGuid() {
        return ActivityGuid;
    }

    public void setActivityGuid(String activityGuid) {
        ActivityGuid = activityGuid;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getLuckyName() {
        return luckyName;
    }

    public void setLuckyName(String luckyName) {
        this.luckyName = luckyName;
    }

    public String getDetailName() {
        return DetailName;
    }

    public void setDetailName(String detailName) {
        DetailName = detailName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * One prize detail row inside DetailList. The outer record's derived getters read its
     * LuckyType, Name and LuckyNum; the other fields are only carried through getters and setters.
     */
    public static class DetailListEntity {
        private String DataID;
        private int LuckyID;
        private String Name;
        /**
         * Read by the outer getLuckyReorderName only, and only for cash-type items.
         */
        private double LuckyNum;
        private String GoodsGuid;
        private String PicUrl;
        private String CompanyName;
        private String Booth;
        private String Description;
        private String CouponGroupGuid;
        /**
         * Type code compared with PrizeType values to choose labels, icons and the is* flags.
         */
        private int LuckyType;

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
