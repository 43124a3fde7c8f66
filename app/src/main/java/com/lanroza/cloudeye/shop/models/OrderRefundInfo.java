/*
 * Holds a refund's totals and status plus an ordered list of steps for display. Each StepListBean
 * keeps its own CurrentStatus, and both isCurrentStatus and the setStepTextColor binding adapter
 * compare the step's StepNum with that copy. As a result, steps before, at and after the status
 * render differently. Step times are reformatted to a date pattern on each read.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MsDateFormat;

public class OrderRefundInfo {

    private double TotalPay;
    /**
     * UserAccount and CurrentStatusText default to "" so their getters return a non-null string
     * until a setter replaces it.
     */
    private String UserAccount = "";
    private int CurrentStatus;
    private String CurrentStatusText = "";
    /**
     * Has no default; getStepList returns null until setStepList is called.
     */
    private MainListObj<StepListBean> StepList;

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public int getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        CurrentStatus = currentStatus;
    }

    public String getCurrentStatusText() {
        return CurrentStatusText;
    }

    public void setCurrentStatusText(String currentStatusText) {
        CurrentStatusText = currentStatusText;
    }

    public MainListObj<StepListBean> getStepList() {
        return StepList;
    }

    public void setStepList(MainListObj<StepListBean> stepList) {
        StepList = stepList;
    }

    public static class StepListBean {

        private int total;

        private int StepNum;
        private String StepText;
        private String StepTime;
        private int CurrentStatus;

        /**
         * True for each step up to and including CurrentStatus. With CurrentStatus 2, steps 1 and
         * 2 give true and step 3 gives false.
         */
        public boolean isCurrentStatus() {
            return StepNum <= CurrentStatus;
        }

        public int getStepNum() {
            return StepNum;
        }

        public void setStepNum(int stepNum) {
            StepNum = stepNum;
        }

        public String getStepText() {
            return StepText;
        }

        public void setStepText(String stepText) {
            StepText = stepText;
        }

        public String getStepTime() {
            // A null or empty StepTime returns "" before the formatter is called. Otherwise the
            // raw stored value is reformatted to yyyy-MM-dd on every call.
            if (TextUtils.isEmpty(StepTime))
                return "";
            return MsDateFormat.parseAndFormat(StepTime, "yyyy-MM-dd");
        }

        public void setStepTime(String stepTime) {
            StepTime = stepTime;
        }

        public int getCurrentStatus() {
            return CurrentStatus;
        }

        public void setCurrentStatus(int currentStatus) {
            CurrentStatus = currentStatus;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * stepListBean must be non-null, because its getters are called without a check.
         */
        @BindingAdapter("setStepTextColor")
        public static void setStepTextColor(TextView textView, StepListBean stepListBean) {
            Resources resources = textView.getContext().getResources();
            // With CurrentStatus 2, step 2 gets themeColorYellow, step 1 gets text_primary and
            // step 3 gets text_secondary.
            if (stepListBean.getStepNum() == stepListBean.getCurrentStatus()) {
                textView.setTextColor(resources.getColor(R.color.themeColorYellow));
            } else if (stepListBean.getStepNum() < stepListBean.getCurrentStatus()) {
                textView.setTextColor(resources.getColor(R.color.text_primary));
            } else {
                textView.setTextColor(resources.getColor(R.color.text_secondary));
            }
        }

    }
}
