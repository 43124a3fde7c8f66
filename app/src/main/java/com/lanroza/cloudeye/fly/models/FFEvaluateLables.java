/*
 * Plain bean pairing a numeric LableID with a LabelName string; it has no logic beyond getters and
 * setters and keeps the two differently spelled names as they stand.
 */
package com.lanroza.cloudeye.fly.models;

/**
 * Description : 评论标签对象<br/>
 */

public class FFEvaluateLables {
    private int LableID;
    private String LabelName;

    public int getLableID() {
        return LableID;
    }

    public void setLableID(int lableID) {
        LableID = lableID;
    }

    public String getLabelName() {
        return LabelName;
    }

    public void setLabelName(String labelName) {
        LabelName = labelName;
    }

}
