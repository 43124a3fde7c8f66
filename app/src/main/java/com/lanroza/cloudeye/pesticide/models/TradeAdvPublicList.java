/*
 * Serializable bean for one public promotion entry. It holds activity identifiers and link text, a
 * title and image URL, crop details, several link targets with integer type codes, a row number, a
 * goods identifier and a PageInfo. It only stores and returns values, and no field is validated or
 * derived.
 */
package com.lanroza.cloudeye.pesticide.models;

import com.lanroza.cloudeye.models.PageInfo;

import java.io.Serializable;

public class TradeAdvPublicList implements Serializable {

    /**
     * Two naming styles coexist. These setters assign without this because their parameters are
     * lowercased. Later setters use this because their parameters repeat the field names exactly.
     */
    private int ActivityID ;
    private String ActivityGuid;
    private String AppUrlText;

    private int RecordID;
    private String Title;
    private String ImgUrl;
    private int CropID;
    private String PathUrl;
    /**
     * PathUrlType, LocalUrlType, IsPublic and AppPathUrlType are plain ints with no enumerated
     * values defined here, and each reads 0 when unset.
     */
    private int PathUrlType;
    private int LocalUrlType;
    private int IsPublic;
    private String CropName;
    private int row_number;
    private String GoodsGuid;


    public String getActivityGuid() {
        return ActivityGuid;
    }

    public void setActivityGuid(String activityGuid) {
        ActivityGuid = activityGuid;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    public String getAppUrlText() {
        return AppUrlText;
    }

    public void setAppUrlText(String appUrlText) {
        AppUrlText = appUrlText;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    private String AppPathUrlH5;
    private int AppPathUrlType;
    /**
     * Field and type share the name PageInfo. Java resolves it to the imported class in
     * declarations and to this field in expressions.
     */
    private PageInfo PageInfo;

    /**
     * RecordID, ActivityID and row_number are separate ints, and nothing here links them or
     * enforces uniqueness.
     */
    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int RecordID) {
        this.RecordID = RecordID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getPathUrl() {
        return PathUrl;
    }

    public void setPathUrl(String PathUrl) {
        this.PathUrl = PathUrl;
    }

    public int getPathUrlType() {
        return PathUrlType;
    }

    public void setPathUrlType(int PathUrlType) {
        this.PathUrlType = PathUrlType;
    }

    public int getLocalUrlType() {
        return LocalUrlType;
    }

    public void setLocalUrlType(int LocalUrlType) {
        this.LocalUrlType = LocalUrlType;
    }

    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int IsPublic) {
        this.IsPublic = IsPublic;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    public int getRow_number() {
        return row_number;
    }

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }

    /**
     * AppPathUrlH5 and AppPathUrlType sit beside PathUrl and PathUrlType as a second link pair.
     * The class picks neither and leaves the choice to callers.
     */
    public String getAppPathUrlH5() {
        return AppPathUrlH5;
    }

    public void setAppPathUrlH5(String AppPathUrlH5) {
        this.AppPathUrlH5 = AppPathUrlH5;
    }

    public int getAppPathUrlType() {
        return AppPathUrlType;
    }

    public void setAppPathUrlType(int AppPathUrlType) {
        this.AppPathUrlType = AppPathUrlType;
    }

    public PageInfo getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfo PageInfo) {
        this.PageInfo = PageInfo;
    }

}
