/*
 * Summarises expert answers for one record: a count of yes, no and not-sure answers, plus each
 * expert's response wrapped in MainListObj. Nothing here ties the three counts to the list, so
 * they are stored and returned exactly as set. Each response can show a readable verdict even when
 * its Detail is missing, because getDetail falls back to text built from ConfirmStatus and
 * ClassName.
 */
package com.lanroza.cloudeye.hlb.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.models.MainListObj;

public class ExpertManualRecord {
    /**
     * These counters are never recomputed from ExpertResponseList, so any change to the list has
     * to update them as well.
     */
    private int YesCount;
    private int NoCount;
    private int NotSureCount;
    private MainListObj<ExpertResponseListBean> ExpertResponseList;

    public int getYesCount() {
        return YesCount;
    }

    public void setYesCount(int YesCount) {
        this.YesCount = YesCount;
    }

    public int getNoCount() {
        return NoCount;
    }

    public void setNoCount(int NoCount) {
        this.NoCount = NoCount;
    }

    public int getNotSureCount() {
        return NotSureCount;
    }

    public void setNotSureCount(int NotSureCount) {
        this.NotSureCount = NotSureCount;
    }

    public MainListObj<ExpertResponseListBean> getExpertResponseList() {
        return ExpertResponseList;
    }

    public void setExpertResponseList(MainListObj<ExpertResponseListBean> ExpertResponseList) {
        this.ExpertResponseList = ExpertResponseList;
    }

    public static class ExpertResponseListBean {
        /**
         * ConfirmStatus :
         * 1-是，肯定是
         * 2-否，不是
         * 3-不能确定
         */

        private int ConfirmStatus;
        private String Detail;
        private String Name;
        private String ClassName;
        private String HeadImg;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public int getConfirmStatus() {
            return ConfirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.ConfirmStatus = confirmStatus;
        }

        /**
         * A Detail that is not empty always wins, whatever the status. When Detail is empty, a
         * ConfirmStatus of 1 with ClassName "X" gives "疑似X", 2 gives "未诊断出X", and 3 gives a fixed
         * message that does not use ClassName. Any other status, including the default 0, returns
         * "".
         */
        public String getDetail() {
            if (TextUtils.isEmpty(Detail)) {
                String detailStr = "";
                switch (ConfirmStatus) {
                    case 1:
                        detailStr = "疑似" + ClassName;
                        break;
                    case 2:
                        detailStr = "未诊断出" + ClassName;
                        break;
                    case 3:
                        detailStr = "当前照片无法判断";
                        break;
                }
                return detailStr;
            } else {
                return Detail;
            }
        }

        public void setDetail(String detail) {
            this.Detail = detail;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }
    }
}
