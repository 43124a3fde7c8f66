/*
 * Models one return-visit record at the top level. It holds the visit's time span, note and device
 * ID, plus a nested MainListObj of VisitDetailListBean entries, each a title-and-details pair.
 * Only StartTime has a formatted getter: it passes non-empty text to MsDateFormat.parseAndFormat
 * with yyyy/MM/dd and otherwise returns an empty string. getNote replaces null with an empty
 * string, while the other getters return stored values, which may be null. Both classes implement
 * Serializable.
 */
package com.lanroza.cloudeye.management.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

/**
 * 管家端：vip回访记录（第一级）
 */
public class VisitList implements Serializable {

    /**
     * RecordIndex : 1
     * VisitID : 回访记录编号
     * VipID : 关联的VIP编号
     * StartTime : 调查时间
     * EndTime : 调查时间
     * Note : 备注
     * PhoneDeviceID : 44444444444
     * VisitDetailList : {"TotalCount":1,"Items":[{"DetailID":1,"Title":"土地来源","Details":"荆州","VisitID":"1"}]}
     */

    private int RecordIndex;
    private String VisitID;
    private String VipID;
    private String StartTime;
    /**
     * EndTime has no formatted getter, so it is available only as the raw string.
     */
    private String EndTime;
    private String Note;
    private String PhoneDeviceID;
    /**
     * The detail list is null until set, so callers must check it before reading its items.
     */
    private MainListObj<VisitDetailListBean> VisitDetailList;

    public String getStartTimeFormat1() {
        return TextUtils.isEmpty(StartTime) ? "" : MsDateFormat.parseAndFormat(StartTime, "yyyy/MM/dd");
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public String getVisitID() {
        return VisitID;
    }

    public void setVisitID(String VisitID) {
        this.VisitID = VisitID;
    }

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String VipID) {
        this.VipID = VipID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getNote() {
        return TextUtils.isEmpty(Note) ? "" : Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String PhoneDeviceID) {
        this.PhoneDeviceID = PhoneDeviceID;
    }

    public MainListObj<VisitDetailListBean> getVisitDetailList() {
        return VisitDetailList;
    }

    public void setVisitDetailList(MainListObj<VisitDetailListBean> visitDetailList) {
        this.VisitDetailList = visitDetailList;
    }


    /**
     * Each detail entry carries its parent's VisitID, which links it back to the visit that holds
     * it.
     */
    public static class VisitDetailListBean implements Serializable {
        /**
         * DetailID : 1
         * Title : 土地来源
         * Details : 荆州
         * VisitID : 1
         */

        private int DetailID;
        private String Title;
        private String Details;
        private String VisitID;
        /**
         * label is not among the sample keys above; it is read and written only through getLabel
         * and setLabel.
         */
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getDetailID() {
            return DetailID;
        }

        public void setDetailID(int DetailID) {
            this.DetailID = DetailID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * getTitle and getDetails return raw values, without the empty-string fallback that
         * getNote uses.
         */
        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getVisitID() {
            return VisitID;
        }

        public void setVisitID(String VisitID) {
            this.VisitID = VisitID;
        }
    }
}
