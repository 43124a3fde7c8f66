/*
 * A price summary for one product at one market, made Parcelable so it can travel in an Intent to
 * ChartActivity. The chart screen reads its market and product names and unit for the header, and
 * its variety and market IDs for the price request. Fields are written and read by hand in one
 * fixed order.
 */
package com.lanroza.cloudeye.news.price_information.modes;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanroza.cloudeye.utils.CommonUtils;

public class VarietyPrice implements Parcelable {

    private int RecordIndex;
    private String ProductName;
    /**
     * Stored as a double but exposed only as a formatted string through getPrice.
     */
    private double Price;
    private String Unit;
    private String MarketName;
    private String RecordDate;
    private String CreateTime;
    private int VarietyID;
    private int MarketID;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later value.
     */
    protected VarietyPrice(Parcel in) {
        RecordIndex = in.readInt();
        ProductName = in.readString();
        Price = in.readDouble();
        Unit = in.readString();
        MarketName = in.readString();
        RecordDate = in.readString();
        CreateTime = in.readString();
        VarietyID = in.readInt();
        MarketID = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel, such as
     * one read back from an Intent extra.
     */
    public static final Creator<VarietyPrice> CREATOR = new Creator<VarietyPrice>() {
        @Override
        public VarietyPrice createFromParcel(Parcel in) {
            return new VarietyPrice(in);
        }

        @Override
        public VarietyPrice[] newArray(int size) {
            return new VarietyPrice[size];
        }
    };

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    /**
     * Returns display text from CommonUtils.formatPrice, not the number.
     */
    public String getPrice() {
        return CommonUtils.formatPrice(Price);
    }

    /**
     * Takes an int, so fractional prices cannot be set through here; the value is widened to
     * double.
     */
    public void setPrice(int Price) {
        this.Price = Price;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getMarketName() {
        return MarketName;
    }

    public void setMarketName(String MarketName) {
        this.MarketName = MarketName;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String RecordDate) {
        this.RecordDate = RecordDate;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
        this.VarietyID = VarietyID;
    }

    public int getMarketID() {
        return MarketID;
    }

    public void setMarketID(int MarketID) {
        this.MarketID = MarketID;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(RecordIndex);
        dest.writeString(ProductName);
        dest.writeDouble(Price);
        dest.writeString(Unit);
        dest.writeString(MarketName);
        dest.writeString(RecordDate);
        dest.writeString(CreateTime);
        dest.writeInt(VarietyID);
        dest.writeInt(MarketID);
    }
}
