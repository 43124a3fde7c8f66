/*
 * Holds one topic entry listed under a NewsList item: its ID, title, title picture, release time
 * and type, each with plain accessors. Only the release-time getter changes data on the way out.
 */
package com.lanroza.cloudeye.news.models;

import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

public class NewsTopicList implements Serializable {

    private int NewsID;
    private String Title;
    private String TitlePic;
    private String ReleaseTime;
    private int NewsType;

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int NewsID) {
        this.NewsID = NewsID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitlePic() {
        return TitlePic;
    }

    public void setTitlePic(String TitlePic) {
        this.TitlePic = TitlePic;
    }

    public String getReleaseTime() {
        // Passes the raw value straight to MsDateFormat.parseAndFormat with the dash pattern
        // yyyy-MM-dd and makes no empty check first, whereas NewsList.getReleaseTime checks for
        // empty and uses slashes.
        return MsDateFormat.parseAndFormat(ReleaseTime, "yyyy-MM-dd");
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public int getNewsType() {
        return NewsType;
    }

    public void setNewsType(int NewsType) {
        this.NewsType = NewsType;
    }
}
