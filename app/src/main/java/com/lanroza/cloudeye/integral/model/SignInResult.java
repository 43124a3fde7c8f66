/*
 * Extends Submit with the quest code, title and integer score of a sign-in result. They are
 * exposed through plain getters and setters with no checks.
 */
package com.lanroza.cloudeye.integral.model;

import com.lanroza.base.models.Submit;

public class SignInResult extends Submit {
    private String QuestCode;
    private String Title;
    private int Score;

    public String getQuestCode() {
        return QuestCode;
    }

    public void setQuestCode(String questCode) {
        QuestCode = questCode;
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
}
