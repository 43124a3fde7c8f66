/*
 * Checks that PayResult takes resultStatus and result from the payment SDK's result map as given,
 * text for text. It also checks that a null map leaves the status null rather than throwing.
 */
package com.lanroza.cloudeye.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** PayManager decides paid or not from the status PayResult reads out of Alipay's result map. */
public class PayResultTest {

    @Test
    public void readsStatusAndResultFromAlipaysMap() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "9000");
        raw.put("result", "{\"alipay_trade_app_pay_response\":{}}");
        raw.put("memo", "");
        PayResult result = new PayResult(raw);
        assertEquals("9000", result.getResultStatus());
        assertEquals("{\"alipay_trade_app_pay_response\":{}}", result.getResult());
        // The null map is passed to the constructor itself, so reading from it must not throw.
        assertNull(new PayResult(null).getResultStatus());
    }
}
