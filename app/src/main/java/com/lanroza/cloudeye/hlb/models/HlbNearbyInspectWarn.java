/*
 * Holds one nearby warning record: reliability, image location and time, record id, coordinates,
 * class name and distance. It implements Serializable and has the same data fields as
 * CheckRecordBean plus RecordID. Unlike CheckRecordBean it has no observable state and no
 * formatting, so every getter returns the stored value as it is.
 */
package com.lanroza.cloudeye.hlb.models;

import java.io.Serializable;

public class HlbNearbyInspectWarn implements Serializable {
    private double Reliability;
    private String ImageLocation;
    private String ImageTime;
    private int RecordID;
    private double CoordinateX;
    private double CoordinateY;
    private String ClassName;
    private double Distance;

    public double getReliability() {
        return Reliability;
    }

    public void setReliability(double reliability) {
        Reliability = reliability;
    }

    public String getImageLocation() {
        return ImageLocation;
    }

    public void setImageLocation(String imageLocation) {
        ImageLocation = imageLocation;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    /**
     * Unlike CheckRecordBean.getTime, this does not parse or reformat anything. It returns the
     * same raw ImageTime as getImageTime, which is null when unset.
     */
    public String getTime() {
        return ImageTime;
    }

    public String getImageTime() {
        return ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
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

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }
}
