/*
 * Serializable record of one compound run. Most fields pass through unchanged, while several
 * read-only getters derive display text from them. CreateTime is reformatted to a yyyy-MM-dd
 * string that getDay and getDate then slice. ResponseData is parsed with fastjson into a
 * CompoundEntity, directly for the convention mode or from its compound key for the replace mode,
 * to produce a result title and 、-joined lists of pesticide and foliar fertiliser names. Every
 * derived getter catches exceptions and returns a fixed fallback, so a bad or missing payload
 * yields placeholder text rather than an exception.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.alibaba.fastjson.JSON;
import com.lanroza.cloudeye.pesticide.ApplicationMode;
import com.lanroza.cloudeye.pesticide.PesticideCategory;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;
import java.util.List;

public class CompoundRecordEntity implements Serializable {
    private int RecordID;
    private int CropID;
    private String PhoneDeviceID;

    private String Location;
    private int CityCode;
    private String ResponseData;
    private String CreateTime;
    private int DrugGoodType;
    private String Remark;
    private double Longitude;
    private double Latitude;
    private String SearchTxt;
    private String DrugCode;
    private String PostDataString;

    /**
     * Position of the record in a list; it is only stored through the setter and is never derived
     * here.
     */
    private int RecordIndex;

    /**
     * Counts of pesticide and foliar fertiliser members are set from outside. getDgText and
     * getDiText only print them and never recompute them from ResponseData.
     */
    private int dgCount;
    private int diCount;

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

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int cityCode) {
        CityCode = cityCode;
    }

    public String getResponseData() {
        return ResponseData;
    }

    public void setResponseData(String responseData) {
        ResponseData = responseData;
    }

    /**
     * Any exception from MsDateFormat leaves the result as the empty string, which getDay and
     * getDate then return as empty too.
     */
    public String getCreateTime() {
        String createTime = "";
        try {
            createTime = MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd");
        } catch (Exception ignored) {
        }
        return createTime;
    }

    public String getDay() {
        String createTime = getCreateTime();
        // In the yyyy-MM-dd layout the day starts at offset 8, so a value shaped YYYY-MM-DD gives
        // DD.
        return TextUtils.isEmpty(createTime) ? "" : createTime.substring(8);
    }

    public String getDate() {
        String createTime = getCreateTime();
        // Characters 0 to 6 hold the year, dash and month, so YYYY-MM-DD gives YYYY-MM.
        return TextUtils.isEmpty(createTime) ? "" : createTime.substring(0, 7);
    }

    /**
     * Stores the raw value. Only the getter formats it, so getCreateTime returns a reformatted
     * string rather than what was set.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getDrugGoodType() {
        return DrugGoodType;
    }

    public void setDrugGoodType(int drugGoodType) {
        DrugGoodType = drugGoodType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getSearchTxt() {
        return SearchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        SearchTxt = searchTxt;
    }

    public String getDrugCode() {
        return DrugCode;
    }

    public void setDrugCode(String drugCode) {
        DrugCode = drugCode;
    }

    public String getPostDataString() {
        return PostDataString;
    }

    public void setPostDataString(String postDataString) {
        PostDataString = postDataString;
    }

    public int getDgCount() {
        return dgCount;
    }

    public void setDgCount(int dgCount) {
        this.dgCount = dgCount;
    }

    public int getDiCount() {
        return diCount;
    }

    public void setDiCount(int diCount) {
        this.diCount = diCount;
    }

    public String getStateTitle() {
        // This default is returned when the type matches neither mode or when any parse step
        // throws.
        String conclusionTitle = "复配失败";
        try {
            // Convention records hold the CompoundEntity JSON directly in ResponseData.
            if (DrugGoodType == ApplicationMode.convention.getCode()) {
                CompoundEntity compoundEntity = JSON.parseObject(ResponseData, CompoundEntity.class);

                // A true conclusion state gives the compound success text; false gives the failure
                // text.
                conclusionTitle = compoundEntity.getConclusion().isState() ? "复配成功" : "复配失败";
            } else if (DrugGoodType == ApplicationMode.replace.getCode()) {
                // Replace records wrap the entity: the outer object's compound key holds a JSON
                // string, and that string is parsed a second time.
                String resultStr = JSON.parseObject(ResponseData).getString("compound");
                CompoundEntity compoundEntity = JSON.parseObject(resultStr, CompoundEntity.class);

                // Replace mode uses its own success and failure wording.
                conclusionTitle = compoundEntity.getConclusion().isState() ? "替换成功" : "替换失败";
            }
        } catch (Exception ignored) {
        }
        return conclusionTitle;
    }

    public String getDrugListByDg() {
        // The dash placeholder is returned when there are no members, no members of the pesticide
        // type, a type matching neither mode, or any exception.
        String data = "——";
        try {
            CompoundEntity compoundEntity = null;
            if (DrugGoodType == ApplicationMode.convention.getCode()) {
                compoundEntity = JSON.parseObject(ResponseData, CompoundEntity.class);
            } else if (DrugGoodType == ApplicationMode.replace.getCode()) {
                String resultStr = JSON.parseObject(ResponseData).getString("compound");
                compoundEntity = JSON.parseObject(resultStr, CompoundEntity.class);
            }

            // If DrugGoodType matched neither mode, compoundEntity is still null here. This call
            // then throws, and the catch below turns that into the placeholder.
            List<CompoundEntity.MemberBean> memberBeans = compoundEntity.getMember();
            if (memberBeans == null) {
                return data;
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (CompoundEntity.MemberBean memberBean : memberBeans) {
                // Only members whose type equals the pesticide code are kept. A member with a null
                // type throws, and the whole result falls back to the placeholder.
                if (memberBean.getType().equals(PesticideCategory.DRUG_TYPE.getCode())) {
                    // Every name is followed by the 、 separator, so the last one is trimmed below.
                    stringBuilder.append(memberBean.getName()).append("、");
                }
            }
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                return data;
            }

            // Drops the trailing separator: names A and B build A、B、, which becomes A、B.
            data = stringBuilder.substring(0, stringBuilder.length() - 1);
            return data;
        } catch (Exception ignored) {
        }

        return data;
    }

    public String getDgText() {
        // Label built from the stored count; a count of 2 yields 农药（2）:.
        return "农药" + "（" + getDgCount() + "）" + ":";
    }

    /**
     * Same steps as getDrugListByDg, but it keeps members whose type equals the foliar fertiliser
     * code.
     */
    public String getDrugListByDi() {
        String data = "——";
        try {
            CompoundEntity compoundEntity = null;
            if (DrugGoodType == ApplicationMode.convention.getCode()) {
                compoundEntity = JSON.parseObject(ResponseData, CompoundEntity.class);
            } else if (DrugGoodType == ApplicationMode.replace.getCode()) {
                String resultStr = JSON.parseObject(ResponseData).getString("compound");
                compoundEntity = JSON.parseObject(resultStr, CompoundEntity.class);
            }

            List<CompoundEntity.MemberBean> memberBeans = compoundEntity.getMember();
            if (memberBeans == null) {
                return data;
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (CompoundEntity.MemberBean memberBean : memberBeans) {
                if (memberBean.getType().equals(PesticideCategory.FERTILIZER_TYPE.getCode())) {
                    stringBuilder.append(memberBean.getName()).append("、");
                }
            }
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                return data;
            }

            data = stringBuilder.substring(0, stringBuilder.length() - 1);
            return data;
        } catch (Exception ignored) {
        }

        return data;
    }

    public String getDiText() {
        // Same format as getDgText, using the foliar fertiliser label and diCount.
        return "叶面肥" + "（" + getDiCount() + "）" + ":";
    }

    @BindingAdapter({"setStateLayout"})
    public static void setStateLayout(LinearLayout linearLayout, boolean isVisible) {
    }

    /**
     * Separate holder type that shares its name with the record's PostDataString field. That field
     * stays a String and is not parsed into this type here.
     */
    public static class PostDataString {
        private String Licensekey;
        private int CropID;
        private String Location;
        private double Longitude;
        private double Latitude;
        private String PhoneDeviceID;
        /**
         * Named drugCode in lower case, unlike the capitalised DrugCode field on the outer record.
         */
        private String drugCode;

        public String getPhoneDeviceID() {
            return PhoneDeviceID;
        }

        public void setPhoneDeviceID(String phoneDeviceID) {
            PhoneDeviceID = phoneDeviceID;
        }

        public String getDrugCode() {
            return drugCode;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public String getLicensekey() {
            return Licensekey;
        }

        public void setLicensekey(String Licensekey) {
            this.Licensekey = Licensekey;
        }

        public int getCropID() {
            return CropID;
        }

        public void setCropID(int CropID) {
            this.CropID = CropID;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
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

    }
}
