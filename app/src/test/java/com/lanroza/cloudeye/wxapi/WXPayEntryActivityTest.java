/*
 * Tests that WXPayEntryActivity passes WeChat's pay answer on to a PayActivity that is already
 * open. One BackendServer on a free port serves the whole class. payScreenAfter opens the pay
 * screen for order-1, builds the entry activity from a fromWeChat intent holding a PayResp with
 * the given errCode, idles the main looper and returns the pay screen to inspect.
 * WXEntryActivityTest also uses fromWeChat.
 */
package com.lanroza.cloudeye.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.in.okservice.WebService;
import com.lanroza.cloudeye.backend.BackendServer;
import com.lanroza.cloudeye.pay.PayActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** WeChat's pay answer, handed to WXPayEntryActivity as the SDK hands it, closes the waiting PayActivity only when paid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // Set before any test builds an activity, and cleared in stopBackend so that it does not
        // outlive the server.
        System.setProperty("okservice.server", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("okservice.server");
        backend.stop();
    }

    /** The intent WeChat sends: the response's bundle plus the message fields handleIntent checks. */
    public static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response's own fields go in first, and the message fields below are added to the
        // same bundle.
        resp.toBundle(bundle);
        String content = "weixin://resp";
        int sdkVersion = 0x28000000;
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        bundle.putString("_mmessage_content", content);
        bundle.putInt("_mmessage_sdkVersion", sdkVersion);
        bundle.putString("_mmessage_appPackage", "com.tencent.mm");
        // Takes the same content, version and package that went into the bundle, so any change
        // must be made in both places.
        bundle.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return new Intent().putExtras(bundle);
    }

    private static PayActivity payScreenAfter(int errCode) {
        // Runs for every pay screen, so each test initialises the client before the screen is
        // built.
        WebService.get().init("https://api.example", 8001, 8002);
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("OrderGuid", "order-1")).setup();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "prepay-1";
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
        // Runs the work the entry activity posted, so the pay screen can react before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.get().isFinishing());
        return pay.get();
    }

    @Test
    public void paidAnswerClosesThePayScreenWithTheOrder() {
        PayActivity pay = payScreenAfter(BaseResp.ErrCode.ERR_OK);
        assertTrue(pay.isFinishing());
        assertEquals(101, shadowOf(pay).getResultCode());
        assertEquals("order-1", shadowOf(pay).getResultIntent().getStringExtra("OrderGuid"));
    }

    @Test
    public void cancelledAnswerLeavesThePayScreenOpen() {
        assertFalse(payScreenAfter(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
    }
}
