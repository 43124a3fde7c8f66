/*
 * Holds one page of quest data: a total and an info string, plus a list of ItemsBean entries, each
 * with a quest code, title, integer score and logo URL. Both classes are plain getter and setter
 * holders with no checks. Both implement Serializable, so a whole list can go through Java
 * serialization as long as the List given to setItems is serializable too.
 */
package com.lanroza.cloudeye.integral.model;

import java.io.Serializable;
import java.util.List;

public class QuestList implements Serializable {

    /**
     * Total is kept as a String, so a caller that needs a number must parse it itself.
     */
    private String Total;
    private String Info;
    private List<ItemsBean> Items;

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public static class ItemsBean implements Serializable {

        private String QuestCode;
        private String Title;
        private int Score;
        private String LogoUrl;

        public String getQuestCode() {
            return QuestCode;
        }

        public void setQuestCode(String QuestCode) {
            this.QuestCode = QuestCode;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }
    }
}
