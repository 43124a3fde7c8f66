/*
 * Holds one sign-in quest entry: its code, title and score, plus two index values, CircleIndex and
 * curCircleIndex. The class stores the two indexes separately and never derives one from the
 * other.
 */
package com.lanroza.cloudeye.integral.model;

import com.lanroza.base.cache.StringUtils;

public class SigninQuestList {

    private String QuestCode;
    private String Title;
    private int Score;
    private int CircleIndex;
    private int curCircleIndex;

    /**
     * When StringUtils.isEmpty reports QuestCode empty, the getter returns "" in its place;
     * otherwise it returns the stored value unchanged.
     */
    public String getQuestCode() {
        return StringUtils.isEmpty(QuestCode) ? "" : QuestCode;
    }

    public void setQuestCode(String questCode) {
        QuestCode = questCode;
    }

    public int getCircleIndex() {
        return CircleIndex;
    }

    public void setCircleIndex(int circleIndex) {
        CircleIndex = circleIndex;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getCurCircleIndex() {
        return curCircleIndex;
    }

    public void setCurCircleIndex(int curCircleIndex) {
        this.curCircleIndex = curCircleIndex;
    }
}
