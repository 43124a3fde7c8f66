/*
 * Plain model for a task privilege whose getStatusText turns the numeric status into the action
 * label shown for the task.
 */
package com.lanroza.cloudeye.home.models;

import com.lanroza.cloudeye.integral.IntegralQuestType;

public class TaskPrivileges {

    private String QuestCode;
    private String Title;
    private int Cash;
    private int Score;
    private String LogoUrl;
    private int SortIndex;
    private String ImageUrl;
    private int Status;

    /**
     * Register quests have two states: 0 gives "去完成" and anything else gives "已获得". Other quests
     * map 0, 1 and 2 to their labels and any other status to an empty string. QuestCode is
     * dereferenced here, so it must be set before this is called.
     */
    public String getStatusText() {
        if (QuestCode.equals(IntegralQuestType.IT_Register.getCode())) {
            return Status == 0 ? "去完成" : "已获得";
        } else {
            return Status == 0 ? "去完成" : Status == 1 ? "已完成" : Status == 2 ? "去换购" : "";
        }
    }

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

    public int getCash() {
        return Cash;
    }

    public void setCash(int Cash) {
        this.Cash = Cash;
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

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int SortIndex) {
        this.SortIndex = SortIndex;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
