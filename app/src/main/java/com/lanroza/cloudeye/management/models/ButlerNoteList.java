/*
 * Models one butler memo entry and derives its display state from three ints: enumMemoListType,
 * WarningEnabled and ProcessStatus. For entries whose type equals ItemType.agenda.code,
 * isShowRemindTime and getText1 depend on WarningEnabled, while getText1 labels every other type
 * by ProcessStatus. Each date getter returns an empty string when its source is null or empty.
 * Otherwise it hands the raw time string to MsDateFormat.parseAndFormat with the pattern
 * yyyy/MM/dd. getContent and getVipNickName likewise replace null with an empty string.
 */
package com.lanroza.cloudeye.management.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.management.ItemType;
import com.lanroza.cloudeye.utils.MsDateFormat;

public class ButlerNoteList {

    /**
     * row_number : 1
     * RecordID : 1
     * ButlerID : 1
     * enumMemoListType : 1
     * VipID : 1
     * NoteTime : 2019-10-19 11:35:09
     * Content : 周末101号棚工作提醒
     * WarningEnabled : 1
     * WarningTime : 2019-10-20 11:35:09
     * ProcessStatus : 0
     */

    private int row_number;
    private int RecordID;
    private String ButlerID;
    private int enumMemoListType;
    private String VipID;
    private String NoteTime;
    private String Content;
    private int WarningEnabled;
    private String WarningTime;
    private int ProcessStatus;
    private String VipNickName;
    private String VipUserName;

    //是否显示提醒时间
    public boolean isShowRemindTime() {
        // Only agenda entries with WarningEnabled equal to 1 show a remind time; any other
        // WarningEnabled value hides it, even on an agenda entry.
        return WarningEnabled == 1 && enumMemoListType == ItemType.agenda.code;
    }

    //是否是主题色
    public boolean isTextThemeColor() {
        // && binds tighter than ||, so this reads (warning on and agenda) or ProcessStatus == 0.
        // For example, a non-agenda entry with ProcessStatus 0 gives true, and an agenda entry
        // with WarningEnabled 0 and ProcessStatus 1 gives false.
        return WarningEnabled == 1 && enumMemoListType == ItemType.agenda.code || ProcessStatus == 0;
    }

    //是否提醒或标记为已处理
    public String getText1() {
        if (enumMemoListType == ItemType.agenda.code) {
            return WarningEnabled == 1 ? "提醒" : "";
        }
        // Any ProcessStatus other than 1 yields the pending label, and that includes the int
        // default 0 when the field was never set.
        return ProcessStatus == 1 ? "已处理" : "待处理";
    }

    public int getEnumMemoListType() {
        return enumMemoListType;
    }

    public void setEnumMemoListType(int enumMemoListType) {
        this.enumMemoListType = enumMemoListType;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int RecordID) {
        this.RecordID = RecordID;
    }

    public String getButlerID() {
        return ButlerID;
    }

    public void setButlerID(String ButlerID) {
        this.ButlerID = ButlerID;
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String VipID) {
        this.VipID = VipID;
    }

    public String getNoteTimeFormat() {
        return TextUtils.isEmpty(NoteTime) ? "" : MsDateFormat.parseAndFormat(NoteTime, "yyyy/MM/dd");
    }

    public String getNoteTime() {
        return NoteTime;
    }

    public void setNoteTime(String NoteTime) {
        this.NoteTime = NoteTime;
    }

    public String getContent() {
        return TextUtils.isEmpty(Content) ? "" : Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getWarningEnabled() {
        return WarningEnabled;
    }

    public void setWarningEnabled(int WarningEnabled) {
        this.WarningEnabled = WarningEnabled;
    }

    public String getWarningTimeFormat1() {
        // The banner adapter shows this warning date on each card, not the note time.
        return TextUtils.isEmpty(WarningTime) ? "" : MsDateFormat.parseAndFormat(WarningTime, "yyyy/MM/dd");
    }

    public String getWarningTime() {
        return WarningTime;
    }

    public void setWarningTime(String WarningTime) {
        this.WarningTime = WarningTime;
    }

    public int getProcessStatus() {
        return ProcessStatus;
    }

    public void setProcessStatus(int ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }

    public String getVipNickName() {
        return TextUtils.isEmpty(VipNickName) ? "" : VipNickName;
    }

    public void setVipNickName(String VipNickName) {
        this.VipNickName = VipNickName;
    }

    public String getVipUserName() {
        return VipUserName;
    }

    public void setVipUserName(String VipUserName) {
        this.VipUserName = VipUserName;
    }

    public int getRow_number() {
        return row_number;
    }

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }
}
