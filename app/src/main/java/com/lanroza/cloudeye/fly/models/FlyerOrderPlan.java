/*
 * Plain holder pairing a PlaneBrand string with integer PlaneID and PlaneNum values.
 */
package com.lanroza.cloudeye.fly.models;

public class FlyerOrderPlan {
    private String PlaneBrand;
    private int PlaneID;
    private int PlaneNum;

    public String getPlaneBrand() {
        return PlaneBrand;
    }

    public void setPlaneBrand(String PlaneBrand) {
        this.PlaneBrand = PlaneBrand;
    }

    public int getPlaneID() {
        return PlaneID;
    }

    public void setPlaneID(int PlaneID) {
        this.PlaneID = PlaneID;
    }

    public int getPlaneNum() {
        return PlaneNum;
    }

    public void setPlaneNum(int PlaneNum) {
        this.PlaneNum = PlaneNum;
    }
}
