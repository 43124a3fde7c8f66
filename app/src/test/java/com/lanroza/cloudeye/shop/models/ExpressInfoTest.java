/*
 * Parses a tracking response with fastjson into ExpressInfo and checks that each step keeps its
 * context and has its time split into a month-day part and an hour-minute part.
 */
package com.lanroza.cloudeye.shop.models;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** The tracking steps the express screens parse from the query's ExpressInfo text, split into date and time. */
public class ExpressInfoTest {

    @Test
    public void parsesStepsAndSplitsTheirTime() {
        ExpressInfo info = JSON.parseObject(
                "{\"data\":[{\"time\":\"2024-04-02 10:30:00\",\"context\":\"已签收\"},{\"time\":\"2024-04\",\"context\":\"已揽收\"}]}",
                ExpressInfo.class);
        assertEquals(2, info.getData().size());
        ExpressInfo.DataBean signed = info.getData().get(0);
        assertEquals("已签收", signed.getContext());
        assertEquals("04-02", signed.getMMdd());
        assertEquals("10:30", signed.getHHmm());
        // The second step's time stops at the month, so no hour-minute part can be cut from it;
        // the getter gives an empty string and does not throw.
        assertEquals("", info.getData().get(1).getHHmm());
    }
}
