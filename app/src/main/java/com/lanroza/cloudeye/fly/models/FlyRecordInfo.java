/*
 * Holds one flight record as it is mapped to and from JSON: identifiers, start and end times,
 * location, crop, weather, device and flight settings, targets, flags, and two nested lists of
 * effect evaluations and drug entries. Most accessors pass fields through unchanged. The two time
 * getters and the effect bean's date getter reformat what they return, so reading a value back
 * after setting it need not give the stored string. The nested beans use fastjson annotations to
 * fix JSON key names and to keep derived values and the record id out of serialized output. The
 * drug bean also supplies a data-binding adapter that stripes list rows.
 */
package com.lanroza.cloudeye.fly.models;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MsDateFormat;

public class FlyRecordInfo {

    private int FlyRecordIndexID;
    private String FlyRecordID;
    private String PhoneDeviceID;
    private int UserType;
    private String OrderGuid;
    /**
     * Stored as given by the setter; getFlyStartTime hands out a reformatted form rather than the
     * stored text.
     */
    private String FlyStartTime;
    private String FlyEndTime;
    private String FlyAddress;
    private String Province;
    private String City;
    private String County;
    private double FFLongitude;
    private double FFLatitude;
    private int CropID;
    private String CropName;
    private String CropOther;
    private double AirTemperature;
    private double WindSpeed;
    private double Pressure;
    private int FlyDevice;
    private String FlyDeviceName;
    private String FlyDeviceOther;
    private double FlySpeed;
    private double FlyHigh;
    private double FlySpace;
    private double AreaWater;
    private String FlyGoal;
    private String FlyGoalCh;
    private String FlyGoalOther;
    private int IsShare;
    private int IsShow;
    private String CreateTime;
    private int DataStatus;
    /**
     * Both wrapped lists have no initializer, so they stay null until a setter or the JSON mapping
     * fills them.
     */
    private MainListObj<FlyEffectListBean> FlyEffectList;
    private MainListObj<FlyDrugListBean> FlyDrugList;

    public int getFlyRecordIndexID() {
        return FlyRecordIndexID;
    }

    public void setFlyRecordIndexID(int FlyRecordIndexID) {
        this.FlyRecordIndexID = FlyRecordIndexID;
    }

    public String getFlyRecordID() {
        return FlyRecordID;
    }

    public void setFlyRecordID(String FlyRecordID) {
        this.FlyRecordID = FlyRecordID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String PhoneDeviceID) {
        this.PhoneDeviceID = PhoneDeviceID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String OrderGuid) {
        this.OrderGuid = OrderGuid;
    }

    public String getFlyStartTime() {
        // Null and empty both short-circuit to an empty string, so the formatter only sees
        // non-empty input and callers get "" rather than null.
        if (TextUtils.isEmpty(FlyStartTime))
            return "";
        // Reformats the stored time with the year-month-day pattern, so no time-of-day part
        // reaches callers.
        return MsDateFormat.parseAndFormat(FlyStartTime, "yyyy-MM-dd");
    }

    public void setFlyStartTime(String FlyStartTime) {
        this.FlyStartTime = FlyStartTime;
    }

    public String getFlyEndTime() {
        // Same rule as the start time: null or empty gives "", and anything else is reformatted to
        // year-month-day.
        if (TextUtils.isEmpty(FlyEndTime))
            return "";
        return MsDateFormat.parseAndFormat(FlyEndTime, "yyyy-MM-dd");
    }

    public void setFlyEndTime(String FlyEndTime) {
        this.FlyEndTime = FlyEndTime;
    }

    public String getFlyAddress() {
        return FlyAddress;
    }

    public void setFlyAddress(String FlyAddress) {
        this.FlyAddress = FlyAddress;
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

    public double getFFLongitude() {
        return FFLongitude;
    }

    public void setFFLongitude(double FFLongitude) {
        this.FFLongitude = FFLongitude;
    }

    public double getFFLatitude() {
        return FFLatitude;
    }

    public void setFFLatitude(double FFLatitude) {
        this.FFLatitude = FFLatitude;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    public String getCropOther() {
        return CropOther;
    }

    public void setCropOther(String cropOther) {
        CropOther = cropOther;
    }

    public double getAirTemperature() {
        return AirTemperature;
    }

    public void setAirTemperature(double AirTemperature) {
        this.AirTemperature = AirTemperature;
    }

    public double getWindSpeed() {
        return WindSpeed;
    }

    public void setWindSpeed(double WindSpeed) {
        this.WindSpeed = WindSpeed;
    }

    public double getPressure() {
        return Pressure;
    }

    public void setPressure(double Pressure) {
        this.Pressure = Pressure;
    }

    public int getFlyDevice() {
        return FlyDevice;
    }

    public void setFlyDevice(int FlyDevice) {
        this.FlyDevice = FlyDevice;
    }

    public String getFlyDeviceName() {
        return FlyDeviceName;
    }

    public void setFlyDeviceName(String FlyDeviceName) {
        this.FlyDeviceName = FlyDeviceName;
    }

    public String getFlyDeviceOther() {
        return FlyDeviceOther;
    }

    public void setFlyDeviceOther(String flyDeviceOther) {
        FlyDeviceOther = flyDeviceOther;
    }

    public double getFlySpeed() {
        return FlySpeed;
    }

    public void setFlySpeed(double FlySpeed) {
        this.FlySpeed = FlySpeed;
    }

    public double getFlyHigh() {
        return FlyHigh;
    }

    public void setFlyHigh(double FlyHigh) {
        this.FlyHigh = FlyHigh;
    }

    public double getFlySpace() {
        return FlySpace;
    }

    public void setFlySpace(double FlySpace) {
        this.FlySpace = FlySpace;
    }

    public double getAreaWater() {
        return AreaWater;
    }

    public void setAreaWater(double AreaWater) {
        this.AreaWater = AreaWater;
    }

    public String getFlyGoal() {
        return FlyGoal;
    }

    public void setFlyGoal(String FlyGoal) {
        this.FlyGoal = FlyGoal;
    }

    public String getFlyGoalCh() {
        return FlyGoalCh;
    }

    public void setFlyGoalCh(String FlyGoalCh) {
        this.FlyGoalCh = FlyGoalCh;
    }

    public String getFlyGoalOther() {
        return FlyGoalOther;
    }

    public void setFlyGoalOther(String flyGoalOther) {
        FlyGoalOther = flyGoalOther;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int IsShare) {
        this.IsShare = IsShare;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(int DataStatus) {
        this.DataStatus = DataStatus;
    }

    public MainListObj<FlyEffectListBean> getFlyEffectList() {
        return FlyEffectList;
    }

    public void setFlyEffectList(MainListObj<FlyEffectListBean> flyEffectList) {
        FlyEffectList = flyEffectList;
    }

    public MainListObj<FlyDrugListBean> getFlyDrugList() {
        return FlyDrugList;
    }

    public void setFlyDrugList(MainListObj<FlyDrugListBean> flyDrugList) {
        FlyDrugList = flyDrugList;
    }

    /**
     * One entry of the effect list: a date string, two integer fields (HadDrugHarm, DrugEffect)
     * and an image string, whose getters shape what gets serialized.
     */
    public static class FlyEffectListBean {

        private String FlyRecordID;
        private String DataDate;
        private int HadDrugHarm;
        /**
         * getDrugEffectText names only -1, 0 and 1. Because Java's default int is 0, an entry
         * whose DrugEffect was never set reads as the middle rating.
         */
        private int DrugEffect;
        private String EffectImg;

        /**
         * 药效评价文本
         */
        @JSONField(serialize = false)
        public String getDrugEffectText() {
            // Maps the score to display text: 1 gives 好 (good), 0 gives 一般 (average) and -1 gives
            // 不好 (not good). Any other value, such as 2, falls through to an empty string.
            // serialize=false keeps this derived text from being written as an extra JSON key.
            if (DrugEffect == 0) {
                return "一般";
            } else if (DrugEffect == 1) {
                return "好";
            } else if (DrugEffect == -1) {
                return "不好";
            }
            return "";
        }
        /**
         * Left out of serialization, so a serialized bean omits the record id even though the
         * setter still accepts one.
         */
        @JSONField(serialize = false)
        public String getFlyRecordID() {
            return FlyRecordID;
        }

        public void setFlyRecordID(String FlyRecordID) {
            this.FlyRecordID = FlyRecordID;
        }

        /**
         * Serialized under key DataDate using the normalized value this getter returns, not the
         * raw field.
         */
        @JSONField(name = "DataDate")
        public String getDataDate() {
            // Null or empty yields "", so the checks below never call contains on null.
            if (TextUtils.isEmpty(DataDate)) {
                return "";
            }
            // Checked before the /Date( form, so any value holding a capital T is cut at the first
            // T. For example, "<day>T<time>" returns "<day>".
            if (DataDate.contains("T")) {
                String[] strs = DataDate.split("T");
                // A value made only of T characters splits into an empty array, because Java's
                // split drops trailing empty strings, and this guard then returns "". A leading T
                // gives an empty first part, which is also returned as "".
                if (strs.length > 0) {
                    return strs[0];
                }
                return "";
            }
            if (DataDate.contains("/Date(")) {
                // The /Date(...) form is handed to MsDateFormat and reformatted to year-month-day.
                return MsDateFormat.parseAndFormat(DataDate, "yyyy-MM-dd");
            }
            // Any other value is returned unchanged, so a plain date string passes through as
            // stored.
            return DataDate;

        }

        public void setDataDate(String DataDate) {
            this.DataDate = DataDate;
        }

        @JSONField(name = "HadDrugHarm")
        public int getHadDrugHarm() {
            return HadDrugHarm;
        }

        public void setHadDrugHarm(int HadDrugHarm) {
            this.HadDrugHarm = HadDrugHarm;
        }

        @JSONField(name = "DrugEffect")
        public int getDrugEffect() {
            return DrugEffect;
        }

        public void setDrugEffect(int DrugEffect) {
            this.DrugEffect = DrugEffect;
        }
        @JSONField(name = "EffectImg")
        public String getEffectImg() {
            return EffectImg;
        }

        public void setEffectImg(String EffectImg) {
            this.EffectImg = EffectImg;
        }
    }

    /**
     * One drug entry: a name, a numeric value and a unit, with the record id kept out of
     * serialized output.
     */
    public static class FlyDrugListBean {

        private String FlyRecordID;
        private String DataName;
        private double DataValue;
        private String DataUnit;


        @JSONField(serialize = false)
        public String getFlyRecordID() {
            return FlyRecordID;
        }

        public void setFlyRecordID(String FlyRecordID) {
            this.FlyRecordID = FlyRecordID;
        }

        @JSONField(name = "DataName")
        public String getDataName() {
            return DataName;
        }

        public void setDataName(String DataName) {
            this.DataName = DataName;
        }

        @JSONField(name = "DataValue")
        public double getDataValue() {
            return DataValue;
        }

        public void setDataValue(double DataValue) {
            this.DataValue = DataValue;
        }

        @JSONField(name = "DataUnit")
        public String getDataUnit() {
            return DataUnit;
        }

        public void setDataUnit(String DataUnit) {
            this.DataUnit = DataUnit;
        }

        /**
         * Data-binding adapter for the setFlyDrugListBeanBgColor attribute. It is static so the
         * binding library can call it without an instance. Even positions get R.color.grey and odd
         * ones R.color.white, so rows 0, 1, 2 come out grey, white, grey. A negative odd position
         * gives -1 from % and so also gets white.
         */
        @BindingAdapter("setFlyDrugListBeanBgColor")
        public static void setFlyDrugListBeanBgColor(LinearLayout view, int position) {
            if (position % 2 == 0) {
                view.setBackgroundResource(R.color.grey);
            } else {
                view.setBackgroundResource(R.color.white);
            }
        }
    }
}
