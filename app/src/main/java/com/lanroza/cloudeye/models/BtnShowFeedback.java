/*
 * Holds a single show flag as a boxed Integer, so it is null until set.
 */
package com.lanroza.cloudeye.models;

public class BtnShowFeedback {

    /**
     * 是否显示
     */
    private Integer IsShow;

    public Integer getIsShow() {
        return IsShow;
    }

    public void setIsShow(Integer isShow) {
        IsShow = isShow;
    }
}
