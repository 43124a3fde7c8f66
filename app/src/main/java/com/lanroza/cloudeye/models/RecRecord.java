/*
 * Holds one recognition record and derives display-ready text from it. The time and location
 * getters turn null into "". The date getters split CreateTime and ManualRecRequestTime into
 * month-day and year parts through MsDateFormat.parseAndFormat. isShowExpertHandled and
 * getExpertHandledString turn the manual-recognition fields into a flag and a label. A static
 * data-binding adapter chooses between the result thumbnail and the original image, so a layout
 * binds the whole record instead of a URL.
 */
package com.lanroza.cloudeye.models;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

public class RecRecord implements Serializable {
    /**
     * A static String that shares the class's name. Inside this class, the simple name RecRecord
     * in an expression resolves to this constant.
     */
    public static final String RecRecord = "RecRecord";
    private int RecordIndex;
    private String ImageTime;
    private int RecordID;
    private String UserID;
    /**
     * Image paths start as "" so their getters return "" unless a setter stores null.
     */
    private String ImageURL = "";
    private int ModelID;
    private String DetectResultRuleImgPath = "";//检测结果规则图片
    private String DetectResultImgPath = "";//结果图片地址
    private String DetectResultImgPath_Thumbnail = "";//结果缩略图片地址
    private String CreateTime;
    private String ImageLocation;
    /**
     * Coordinates default to 0.0, so an unset position cannot be told apart from a real (0.0,
     * 0.0).
     */
    private double CoordinateX;
    private double CoordinateY;
    private int IsRead;
    private String ClassName;
    private double Reliability;
    private int DataValue;
    /**
     * Read by isShowExpertHandled, which treats only the value 1 as set.
     */
    private int ManualRec;
    private int IsReadManualRec;
    private int ResultID;

    private int ExpertHandled;//专家处理过的数量
    private int SelfHandled;//自己处理过的数量,0=未处理 1=已处理
    private int IsMust;//是否为专家鉴定，0：不是，1：是
    private String Description = "";
    private String Solution = "";

    private String ManualRecRequestTime;

    /**
     * Uses the result thumbnail when TextUtils.isEmpty says it has text, and otherwise the
     * original ImageURL, then passes the chosen path to ImageBindings.bindShowImage. A thumbnail
     * of "" or null falls back to ImageURL, which may itself be "". The record must not be null.
     */
    @BindingAdapter(value = {"showRecRecordImageHlb"})
    public static void showRecRecordImageHlb(ImageView view, RecRecord recRecord) {
        String imgUrl = recRecord.getDetectResultImgPath_Thumbnail();
        String img = TextUtils.isEmpty(imgUrl) ? recRecord.getImageURL() : imgUrl;
        ImageBindings.bindShowImage(view, img);
    }

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public String getDetectResultRuleImgPath() {
        return DetectResultRuleImgPath;
    }

    public void setDetectResultRuleImgPath(String detectResultRuleImgPath) {
        DetectResultRuleImgPath = detectResultRuleImgPath;
    }

    public String getDetectResultImgPath() {
        return DetectResultImgPath;
    }

    public void setDetectResultImgPath(String detectResultImgPath) {
        DetectResultImgPath = detectResultImgPath;
    }

    public String getDetectResultImgPath_Thumbnail() {
        return DetectResultImgPath_Thumbnail;
    }

    public void setDetectResultImgPath_Thumbnail(String detectResultImgPath_Thumbnail) {
        DetectResultImgPath_Thumbnail = detectResultImgPath_Thumbnail;
    }

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Null maps to "", so the value can be bound to text without a null check.
     */
    public String getImageTime() {
        return TextUtils.isEmpty(ImageTime) ? "" : ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * Returns "" without calling the formatter when CreateTime is null or empty. Otherwise it asks
     * MsDateFormat.parseAndFormat for the "MM-dd" pattern, which in SimpleDateFormat letters is a
     * two-digit month and day.
     */
    public String getMMdd() {
        if (TextUtils.isEmpty(CreateTime)) {
            return "";
        } else {
            return MsDateFormat.parseAndFormat(CreateTime, "MM-dd");
        }
    }

    /**
     * Same empty rule as getMMdd, with the "yyyy" pattern for a four-digit year.
     */
    public String getYYYY() {
        if (TextUtils.isEmpty(CreateTime)) {
            return "";
        } else {
            return MsDateFormat.parseAndFormat(CreateTime, "yyyy");
        }
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * A null or empty location reads as "".
     */
    public String getImageLocation() {
        return TextUtils.isEmpty(ImageLocation) ? "" : ImageLocation;
    }

    public void setImageLocation(String imageLocation) {
        ImageLocation = imageLocation;
    }

    public double getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(double coordinateX) {
        CoordinateX = coordinateX;
    }

    public double getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(double coordinateY) {
        CoordinateY = coordinateY;
    }


    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public double getReliability() {
        return Reliability;
    }

    public void setReliability(double reliability) {
        Reliability = reliability;
    }

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int dataValue) {
        DataValue = dataValue;
    }

    public int getManualRec() {
        return ManualRec;
    }

    public void setManualRec(int manualRec) {
        ManualRec = manualRec;
    }

    public int getIsReadManualRec() {
        return IsReadManualRec;
    }

    public void setIsReadManualRec(int isReadManualRec) {
        IsReadManualRec = isReadManualRec;
    }

    /**
     * True only when ManualRec is exactly 1; 0, 2 or any other value gives false. The
     * ExpertHandled count plays no part.
     */
    public boolean isShowExpertHandled() {
        return ManualRec == 1 ? true : false;
    }

    /**
     * Appends a fixed label, after a space, to the ExpertHandled count: 3 gives "3 个专家诊断" and 0
     * gives "0 个专家诊断", so the caller decides whether to show a zero count.
     */
    public String getExpertHandledString() {
        return ExpertHandled + " 个专家诊断";
    }

    public int getExpertHandled() {
        return ExpertHandled;
    }

    public void setExpertHandled(int expertHandled) {
        ExpertHandled = expertHandled;
    }

    public int getSelfHandled() {
        return SelfHandled;
    }

    public void setSelfHandled(int selfHandled) {
        SelfHandled = selfHandled;
    }

    public int getIsMust() {
        return IsMust;
    }

    public void setIsMust(int isMust) {
        IsMust = isMust;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    /**
     * Mirrors getMMdd for ManualRecRequestTime: "" when it is null or empty, otherwise the "MM-dd"
     * result of MsDateFormat.parseAndFormat.
     */
    public String getManualRecRequestMMdd() {
        if (TextUtils.isEmpty(ManualRecRequestTime)) {
            return "";
        } else {
            return MsDateFormat.parseAndFormat(ManualRecRequestTime, "MM-dd");
        }
    }

    /**
     * Year counterpart of getManualRecRequestMMdd, with the same empty rule.
     */
    public String getManualRecRequestYYYY() {
        if (TextUtils.isEmpty(ManualRecRequestTime)) {
            return "";
        } else {
            return MsDateFormat.parseAndFormat(ManualRecRequestTime, "yyyy");
        }
    }

    public String getManualRecRequestTime() {
        return ManualRecRequestTime;
    }

    public void setManualRecRequestTime(String manualRecRequestTime) {
        ManualRecRequestTime = manualRecRequestTime;
    }
}
