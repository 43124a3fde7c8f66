/*
 * Holds a flyer's evaluation summary: a float score, a finished-order count, and a list of comment
 * labels that each carry their own count.
 */
package com.lanroza.cloudeye.fly.models;

import com.lanroza.cloudeye.models.MainListObj;

/**
 * 飞手评价信息
 */
public class FlyerEvaluateInfo {
    /// <summary>
    /// 评价分数
    /// </summary>
    private float EvaluateValue;

    /// <summary>
    /// 订单次数
    /// </summary>
    private int FinishOrderNum;

    /// <summary>
    /// 评价标签
    /// </summary>
    private MainListObj<CommentLabelListBean> CommentLabelList;
    public float getEvaluateValue() {
        return EvaluateValue;
    }

    public void setEvaluateValue(float EvaluateValue) {
        this.EvaluateValue = EvaluateValue;
    }
    public int getFinishOrderNum() {
        return FinishOrderNum;
    }

    public void setFinishOrderNum(int FinishOrderNum) {
        this.FinishOrderNum = FinishOrderNum;
    }
    public MainListObj<CommentLabelListBean> getCommentLabelList() {
        return CommentLabelList;
    }

    public void setCommentLabelList(MainListObj<CommentLabelListBean> CommentLabelList) {
        this.CommentLabelList = CommentLabelList;
    }

    /**
     * One comment label with its id, display name and how many times it was counted; toString
     * shapes how it is shown.
     */
    public static class CommentLabelListBean {
        private int CommentLabelID;
        private String Name;
        private int CommentLabelIDCount;
        public int getCommentLabelID() {
            return CommentLabelID;
        }

        public void setCommentLabelID(int CommentLabelID) {
            this.CommentLabelID = CommentLabelID;
        }
        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
        public int getCommentLabelIDCount() {
            return CommentLabelIDCount;
        }

        public void setCommentLabelIDCount(int CommentLabelIDCount) {
            this.CommentLabelIDCount = CommentLabelIDCount;
        }
        @Override
        public String toString() {
            // Renders name and count as Name(Count): a label whose count is 3 prints as its name
            // followed by (3). A null Name prints as the text null.
            return Name + "(" + CommentLabelIDCount + ")";
        }
    }
}
