/*
 * Holds one prepay answer from the server for a single payment. requestPrepayOrder fills every
 * field from the JSON response and stores the requested channel, and PayActivity branches on that
 * channel. launchWxPay copies appId through sign into a PayReq, while launchAliPay passes only
 * alipayResponse to payV2.
 */
package com.lanroza.cloudeye.pay;

public class PayOrderInfo {
    /**
     * Set from the requested channel, not from the response.
     */
    private PayChannel payChannel;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * Kept as the response's string and copied unchanged into PayReq.timeStamp, which is also a
     * string.
     */
    private String timeStamp;
    private String sign;
    /**
     * The complete order string handed to PayTask.payV2.
     */
    private String alipayResponse;

    public PayOrderInfo() {
    }

    public PayChannel getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(PayChannel payChannel) {
        this.payChannel = payChannel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAlipayResponse() {
        return alipayResponse;
    }

    public void setAlipayResponse(String alipayResponse) {
        this.alipayResponse = alipayResponse;
    }
}
