/*
 * Holds order counts per order status, one int per status, read and written only through plain
 * getters and setters with no derived values. Nothing here ties the counts together, so no total
 * is kept or checked.
 */
package com.lanroza.cloudeye.shop.models;

/**
 * 各状态的订单数
 */
public class TradeOrderNum {
    /**
     * Counts are primitive ints, so any that are never set read as 0 rather than null.
     */
    private int NotPayedNum;//待付款
    private int NotSendNum;//待发货
    private int ExpressNum;//待收货
    private int ProcessNum;//拼团中
    private int CompleteNum;//已完成
    private int OutOfTimeNum;//已失效

    public int getNotPayedNum() {
        return NotPayedNum;
    }

    public void setNotPayedNum(int notPayedNum) {
        NotPayedNum = notPayedNum;
    }

    public int getNotSendNum() {
        return NotSendNum;
    }

    public void setNotSendNum(int notSendNum) {
        NotSendNum = notSendNum;
    }

    public int getExpressNum() {
        return ExpressNum;
    }

    public void setExpressNum(int expressNum) {
        ExpressNum = expressNum;
    }

    public int getProcessNum() {
        return ProcessNum;
    }

    public void setProcessNum(int processNum) {
        ProcessNum = processNum;
    }

    public int getCompleteNum() {
        return CompleteNum;
    }

    public void setCompleteNum(int completeNum) {
        CompleteNum = completeNum;
    }

    public int getOutOfTimeNum() {
        return OutOfTimeNum;
    }

    public void setOutOfTimeNum(int outOfTimeNum) {
        OutOfTimeNum = outOfTimeNum;
    }
}
