/*
 * Represents one entry in a VIP's usage log and turns its numeric useRecordEnum into a display
 * label through UseRecordType. The time and name getters substitute an empty string for null or
 * empty values. The time is reformatted as yyyy/MM/dd HH:mm.
 */
package com.lanroza.cloudeye.management.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.management.UseRecordType;
import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * vip使用记录
 */
public class VipUseRecordList {

    /**
     * RecordIndex : 1
     * PhoneDeviceID : 8888888888888
     * DataTime : 2019-12-03 11:35:41
     * DataName : 视频列表
     * useRecordEnum : 0
     */
    private int RecordIndex;
    private String PhoneDeviceID;
    private String DataTime;
    private String DataName;
    private int useRecordEnum;

    //类型的名称（使用，浏览等）
    public String getEnumName() {
        // Starts empty, so a code that matches no UseRecordType constant, such as 3 or -1, returns
        // an empty string.
        String name = "";
        // Each check compares against one constant's code. For example, useRecordEnum 1 fails the
        // FunctionList test, matches NewsList, and returns NewsList's label.
        if (useRecordEnum == UseRecordType.FunctionList.code)
            name = UseRecordType.FunctionList.label;
        else if (useRecordEnum == UseRecordType.NewsList.code)
            name = UseRecordType.NewsList.label;
        else if (useRecordEnum == UseRecordType.TradeList.code)
            name = UseRecordType.TradeList.label;
        return name;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String PhoneDeviceID) {
        this.PhoneDeviceID = PhoneDeviceID;
    }

    public String getDataTimeFormat1() {
        // Keeps hours and minutes but drops seconds, unlike the date-only getters in the other
        // models.
        return TextUtils.isEmpty(DataTime) ? "" : MsDateFormat.parseAndFormat(DataTime, "yyyy/MM/dd HH:mm");
    }

    public String getDataTime() {
        return DataTime;
    }

    public void setDataTime(String DataTime) {
        this.DataTime = DataTime;
    }

    public String getDataName() {
        return TextUtils.isEmpty(DataName) ? "" : DataName;
    }

    public void setDataName(String DataName) {
        this.DataName = DataName;
    }

    public int getUseRecordEnum() {
        return useRecordEnum;
    }

    public void setUseRecordEnum(int useRecordEnum) {
        this.useRecordEnum = useRecordEnum;
    }
}
