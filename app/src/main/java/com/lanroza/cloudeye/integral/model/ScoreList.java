/*
 * Carries one score record and builds its display text from it. Whether QuestCode is empty decides
 * both which timestamp is shown and which sign goes before the score. String fields start as "",
 * so their getters return "" until a setter stores something else.
 */
package com.lanroza.cloudeye.integral.model;

import android.text.TextUtils;

import com.lanroza.cloudeye.utils.MsDateFormat;

public class ScoreList {

    private String QuestCode = "";
    private String CreateTime = "";
    private String ExpendTime = "";
    private int ScoreNumber;
    private String Description = "";
    private int row_number;

    public String getQuestCode() {
        return QuestCode;
    }

    public void setQuestCode(String questCode) {
        QuestCode = questCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getExpendTime() {
        return ExpendTime;
    }

    public void setExpendTime(String expendTime) {
        ExpendTime = expendTime;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. An empty QuestCode formats ExpendTime and any
     * other code formats CreateTime, both with the pattern yyyy-MM-dd.
     */
    public String getTime() {
        return TextUtils.isEmpty(QuestCode) ?
                MsDateFormat.parseAndFormat(ExpendTime, "yyyy-MM-dd")
                : MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd");
    }

    public int getScoreNumber() {
        return ScoreNumber;
    }

    /**
     * The sign comes from QuestCode alone, not from the number: ScoreNumber 30 gives "-30" when
     * QuestCode is empty and "+30" otherwise.
     */
    public String getScoreNumberString() {
        return (TextUtils.isEmpty(QuestCode) ? "-" : "+") + ScoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        ScoreNumber = scoreNumber;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getRow_number() {
        return row_number;
    }

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }
}
