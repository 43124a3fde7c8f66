/*
 * The two payment channels; channelCode is sent to the server as the PayChannel request parameter.
 */
package com.lanroza.cloudeye.pay;

public enum PayChannel {

    WexPay("微信支付", 1),
    AliPay("支付宝支付", 2);

    public String label;
    public int channelCode;

    PayChannel(String label, int channelCode) {
        this.label = label;
        this.channelCode = channelCode;
    }
}
