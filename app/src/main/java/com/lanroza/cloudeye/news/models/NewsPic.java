/*
 * Holds one news picture as a picture URL, a thumbnail URL and a description, with plain
 * accessors. It is Serializable, like the NewsList that holds these entries.
 */
package com.lanroza.cloudeye.news.models;

import java.io.Serializable;

public class NewsPic implements Serializable {
    private String PicURL;
    private String ThumbnailURL;
    private String Description;

    public String getPicURL() {
        return PicURL;
    }

    public void setPicURL(String picURL) {
        PicURL = picURL;
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        ThumbnailURL = thumbnailURL;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
