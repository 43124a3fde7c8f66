/*
 * Pairs one inspection record, held in ExpertInspectResultDetail, with one manual confirmation
 * result, held in the nested ManualDataBean as a status and a detail text. Both are plain holders
 * with no logic of their own.
 */
package com.lanroza.cloudeye.hlb.models;

public class ExpertManualDetail {
    private ExpertInspectResultDetail RecordData;
    private ManualDataBean ManualData;

    public ExpertInspectResultDetail getRecordData() {
        return RecordData;
    }

    public void setRecordData(ExpertInspectResultDetail recordData) {
        RecordData = recordData;
    }

    public ManualDataBean getManualData() {
        return ManualData;
    }

    public void setManualData(ManualDataBean manualData) {
        ManualData = manualData;
    }

    public static class ManualDataBean {
        private int ConfirmStatus;
        private String Detail;

        public int getConfirmStatus() {
            return ConfirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            ConfirmStatus = confirmStatus;
        }

        /**
         * This returns Detail exactly as stored.
         * ExpertManualRecord.ExpertResponseListBean.getDetail works differently, because it builds
         * replacement text when Detail is empty.
         */
        public String getDetail() {
            return Detail;
        }

        public void setDetail(String detail) {
            Detail = detail;
        }
    }
}
