/*
 * Holds one butler's account record as plain fields, each with a getter and setter. No getter
 * substitutes a default, so unset String fields come back null and unset ints come back 0. It
 * implements Serializable, so whole instances can go through Java serialization.
 */
package com.lanroza.cloudeye.management.models;

import java.io.Serializable;

public class ButlerInfo implements Serializable {

    /**
     * ButlerID : 管家编号
     * ButlerUserID : 管家账号
     * CropID : 0
     * ServerStartTime : 服务起始时间
     * ButlerStatus : 1
     */

    private String ButlerID;
    private String ButlerUserID;
    private int CropID;
    /**
     * ButlerName and ButlerPhone are not among the sample keys above, but they are stored and
     * returned the same way.
     */
    private String ButlerName;
    private String ButlerPhone;
    private String ServerStartTime;
    /**
     * ButlerStatus and CropID are kept as raw ints, and no code here interprets their values.
     */
    private int ButlerStatus;

    public String getButlerID() {
        return ButlerID;
    }

    public void setButlerID(String ButlerID) {
        this.ButlerID = ButlerID;
    }

    public String getButlerUserID() {
        return ButlerUserID;
    }

    public void setButlerUserID(String ButlerUserID) {
        this.ButlerUserID = ButlerUserID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getButlerName() {
        return ButlerName;
    }

    public void setButlerName(String ButlerName) {
        this.ButlerName = ButlerName;
    }

    public String getButlerPhone() {
        return ButlerPhone;
    }

    public void setButlerPhone(String ButlerPhone) {
        this.ButlerPhone = ButlerPhone;
    }

    public String getServerStartTime() {
        return ServerStartTime;
    }

    public void setServerStartTime(String ServerStartTime) {
        this.ServerStartTime = ServerStartTime;
    }

    public int getButlerStatus() {
        return ButlerStatus;
    }

    public void setButlerStatus(int ButlerStatus) {
        this.ButlerStatus = ButlerStatus;
    }
}
