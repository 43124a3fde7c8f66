/*
 * Holds one price record from the market price service. Under Gson's default field naming each
 * field is filled from the JSON key spelled the same way, capitals included, so renaming a field
 * changes which key it reads. The chart code reads only the average price, the unit and the record
 * date; the other fields just carry data.
 */
package com.lanroza.cloudeye.news.price_information.modes;

public class Price {

    private String ProductName;
    /**
     * The field shares its name with the class; inside this class a bare "Price" in an expression
     * means this double.
     */
    private double Price;
    private int Nums;
    /**
     * The value plotted on the y axis and shown in the marker, formatted by
     * CommonUtils.formatPrice.
     */
    private double Avgprice;
    private double MaxPrice;
    private double MinPrice;
    /**
     * Appended straight after the formatted price in the marker, with no space between them.
     */
    private String Unit;
    private int MarketID;
    private String MarketName;
    private int VarietyID;
    private String RecordYear;
    private String RecordMonth;
    /**
     * Shown as given, both as the x axis label and as the marker's date line, with no parsing.
     */
    private String RecordDate;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public int getNums() {
        return Nums;
    }

    public void setNums(int Nums) {
        this.Nums = Nums;
    }

    public double getAvgprice() {
        return Avgprice;
    }

    public void setAvgprice(double Avgprice) {
        this.Avgprice = Avgprice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public int getMarketID() {
        return MarketID;
    }

    public void setMarketID(int MarketID) {
        this.MarketID = MarketID;
    }

    public String getMarketName() {
        return MarketName;
    }

    public void setMarketName(String MarketName) {
        this.MarketName = MarketName;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
        this.VarietyID = VarietyID;
    }

    public String getRecordYear() {
        return RecordYear;
    }

    public void setRecordYear(String RecordYear) {
        this.RecordYear = RecordYear;
    }

    public String getRecordMonth() {
        return RecordMonth;
    }

    public void setRecordMonth(String RecordMonth) {
        this.RecordMonth = RecordMonth;
    }

    public String getRecordDate() {
        return RecordDate;
    }

    public void setRecordDate(String RecordDate) {
        this.RecordDate = RecordDate;
    }
}
