/*
 * Holds one farming record: content text, farming day, an ID and a record index.
 */
package com.lanroza.cloudeye.models;

import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * 作物耕种数据
 */
public class FarmerInfo {

    /**
     * 耕种内容
     */
    private String FarmingContent;
    /**
     * 耕种日期
     */
    private String FarmingDay;
    /**
     * 自增id
     */
    private int FarmingID;
    private int RecordIndex;

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public int getFarmingID() {
        return FarmingID;
    }

    public void setFarmingID(int farmingID) {
        FarmingID = farmingID;
    }

    public String getFarmingContent() {
        return FarmingContent;
    }

    public void setFarmingContent(String farmingContent) {
        FarmingContent = farmingContent;
    }

    /**
     * Returns the stored day string reformatted by MsDateFormat.parseAndFormat into the yyyy-MM-dd
     * pattern. The setter stores the raw text as given, so a get after a set need not return the
     * same string.
     */
    public String getFarmingDay() {
        return MsDateFormat.parseAndFormat(FarmingDay, "yyyy-MM-dd");
    }

    public void setFarmingDay(String farmingDay) {
        FarmingDay = farmingDay;
    }
}
