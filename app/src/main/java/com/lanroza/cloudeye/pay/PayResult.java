/*
 * Copies three entries of the payment result map into fields once, in the constructor, and exposes
 * two of them.
 */
package com.lanroza.cloudeye.pay;

import java.util.Map;

/**
 * Reads the map that the Alipay SDK's payV2 returns: resultStatus ("9000" is paid), result
 * (the signed answer) and memo. A null map or a missing key leaves that value null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Each value is read by its exact key. memo is stored, but this class offers no getter for
        // it.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
