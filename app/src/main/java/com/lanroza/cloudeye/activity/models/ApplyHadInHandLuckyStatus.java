/*
 * Carries a numeric status with its text, the apply and ticket-holding flags, and an apply code in
 * one object; all five fields are plain getter/setter pairs.
 */
package com.lanroza.cloudeye.activity.models;

public class ApplyHadInHandLuckyStatus {

    /**
     * Status and StatusText are set independently, so nothing keeps the text matching the number.
     */
    private int Status;
    private String StatusText;
    private int HadApply; // 已经报名（0:未报名；1：已经报名）
    private int HadInHand; // 是否持有抽奖券（0:未持有抽奖券；1：已经持有，但是没有转盘）
    private String ApplyCode; //报名码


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

    public int getHadApply() {
        return HadApply;
    }

    public void setHadApply(int hadApply) {
        HadApply = hadApply;
    }

    public int getHadInHand() {
        return HadInHand;
    }

    public void setHadInHand(int hadInHand) {
        HadInHand = hadInHand;
    }

    public String getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(String applyCode) {
        ApplyCode = applyCode;
    }
}
