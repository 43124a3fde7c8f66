/*
 * Holds a status code with text, a new-day boolean and two separate draw counts; all are plain
 * getter/setter pairs, and the two counts are never combined here.
 */
package com.lanroza.cloudeye.activity.models;

public class LuckingTimes {

    private int Status;
    private String StatusText;
    /**
     * NewDay reads false until set, so an object that was never filled in looks like the same day.
     */
    private boolean NewDay;


    private int TrueLuckyTimes_SP; // 次日转盘次数 (手机震动)
    private int TrueLuckyTimes_APP;// 当日转盘次数

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public boolean isNewDay() {
        return NewDay;
    }

    public void setNewDay(boolean newDay) {
        NewDay = newDay;
    }

    public int getTrueLuckyTimes_SP() {
        return TrueLuckyTimes_SP;
    }

    public void setTrueLuckyTimes_SP(int trueLuckyTimesSP) {
        TrueLuckyTimes_SP = trueLuckyTimesSP;
    }

    public int getTrueLuckyTimes_APP() {
        return TrueLuckyTimes_APP;
    }

    public void setTrueLuckyTimes_APP(int trueLuckyTimesAPP) {
        TrueLuckyTimes_APP = trueLuckyTimesAPP;
    }
}
