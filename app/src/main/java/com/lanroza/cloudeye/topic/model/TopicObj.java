/*
 * A list response that also carries a custom title and an integer flag, IsShowCustomTitle, read
 * and written through plain getters and setters.
 */
package com.lanroza.cloudeye.topic.model;

import com.lanroza.cloudeye.models.MainListObj;

public class TopicObj<T> extends MainListObj<T> {

    private String CustomTitle;
    private int IsShowCustomTitle;

    public String getCustomTitle() {
        return CustomTitle;
    }

    public void setCustomTitle(String CustomTitle) {
        this.CustomTitle = CustomTitle;
    }

    public int getIsShowCustomTitle() {
        return IsShowCustomTitle;
    }

    public void setIsShowCustomTitle(int IsShowCustomTitle) {
        this.IsShowCustomTitle = IsShowCustomTitle;
    }
}
