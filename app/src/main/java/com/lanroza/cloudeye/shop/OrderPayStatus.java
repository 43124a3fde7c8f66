/*
 * Order lifecycle states coded 0 to 13 in declaration order, covering payment, shipping,
 * completion, cancellation and refunds. getLabel and getCode expose the display text and the
 * number.
 */
package com.lanroza.cloudeye.shop;

/**
 * 订单状态
 */
public enum OrderPayStatus {
    NotPayed("待付款", 0)
    , Payed("已付款", 1)
    , Refunding("待退款", 2)
    , Refunded("已退款", 3)
    , Cancel("交易取消", 4)
    , NotSend("待发货", 5),
    Express("待收货", 6),
    OutOfTime("已过期", 7),
    Completed("已完成", 8),
    Cancelling("撤单审核", 9),
    RefundProcess("退款中", 10),
    RefundSuccess("退款成功", 11),
    RefundFail("退款失败", 12),
    RefundClose("处理中", 13);
    private String label;
    private int code;

    OrderPayStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
