/*
 * Adds a set of usage counters and a rule identifier to the base Submit type, all stored exactly
 * as given and exposed through plain accessors.
 */
package com.lanroza.cloudeye.models;

import com.lanroza.base.models.Submit;

public class NewUserData extends Submit {
    /**
     * The int counters default to 0, so a count missing from the data reads the same as a real
     * zero.
     */
    private int LoginTimes;
    private int RecognitionCount;
    private int RecommendCount;
    private int CompoundCount;
    /**
     * Kept as a String; the class neither checks nor parses its format.
     */
    private String RuleGuid;

    public String getRuleGuid() {
        return RuleGuid;
    }

    public void setRuleGuid(String ruleGuid) {
        RuleGuid = ruleGuid;
    }

    public int getLoginTimes() {
        return LoginTimes;
    }

    public void setLoginTimes(int loginTimes) {
        LoginTimes = loginTimes;
    }

    public int getRecognitionCount() {
        return RecognitionCount;
    }

    public void setRecognitionCount(int recognitionCount) {
        RecognitionCount = recognitionCount;
    }

    public int getRecommendCount() {
        return RecommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        RecommendCount = recommendCount;
    }

    public int getCompoundCount() {
        return CompoundCount;
    }

    public void setCompoundCount(int compoundCount) {
        CompoundCount = compoundCount;
    }
}
