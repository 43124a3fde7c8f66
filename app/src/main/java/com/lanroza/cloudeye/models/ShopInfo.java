/*
 * Holds one shop's identity, contact text and position through plain getters and setters. Unlike
 * PageInfo, it does not implement Serializable.
 */
package com.lanroza.cloudeye.models;

public class ShopInfo {
    /**
     * UserID is an int here, while RecRecord keeps UserID as a String, so matching the two needs a
     * conversion.
     */
    private int UserID;
    private int ShopID;
    private String ShopName;
    private String ShopLogo;
    /**
     * Address and phone are free text; nothing here checks their format.
     */
    private String ShopAddr;
    private String ShopPhone;
    /**
     * Both coordinates default to 0.0, so a shop without a position reads as (0.0, 0.0).
     */
    private double CoordinateX;
    private double CoordinateY;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getShopID() {
        return ShopID;
    }

    public void setShopID(int shopID) {
        ShopID = shopID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopLogo() {
        return ShopLogo;
    }

    public void setShopLogo(String shopLogo) {
        ShopLogo = shopLogo;
    }

    public String getShopAddr() {
        return ShopAddr;
    }

    public void setShopAddr(String shopAddr) {
        ShopAddr = shopAddr;
    }

    public String getShopPhone() {
        return ShopPhone;
    }

    public void setShopPhone(String shopPhone) {
        ShopPhone = shopPhone;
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
}
