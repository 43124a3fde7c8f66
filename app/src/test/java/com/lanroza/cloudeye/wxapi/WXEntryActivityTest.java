/*
 * Checks that a granted login authorization reaches the backend. A JDK HttpServer on a loopback
 * port records every request, and the okservice setting points the app's client at it.
 * WalletActivity is built first so that it is waiting. WXEntryActivity then receives a response
 * intent built by WXPayEntryActivityTest.fromWeChat, and the test polls the recorded requests for
 * the login call carrying the code.
 */
package com.lanroza.cloudeye.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.in.okservice.WebService;
import com.lanroza.cloudeye.wallet.WalletActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** WeChat's login authorization, handed to WXEntryActivity as the SDK hands it, makes the waiting WalletActivity log in with its code. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private HttpServer server;
    /**
     * The server's thread writes this list while the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Records each request as "path body" and answers an empty object. */
    @Before
    public void startRecordingServer() throws Exception {
        // Port 0 takes a free port, and backlog 0 the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            // The space after the path lets loggedIn match the whole endpoint, not just a prefix
            // of it.
            requests.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("okservice.server", "http://127.0.0.1:" + server.getAddress().getPort());
        WebService.get().init("https://api.example", 8001, 8002);
    }

    @After
    public void stopServer() {
        System.clearProperty("okservice.server");
        server.stop(0);
    }

    @Test
    public void grantedAuthorizationLogsTheWalletInWithItsCode() throws Exception {
        Robolectric.buildActivity(WalletActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "wechat_sdk";
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, WXPayEntryActivityTest.fromWeChat(resp)).setup().get().isFinishing());
        // Polls up to 100 times at 50 ms, about 5 seconds in all, idling the main looper each time
        // so that work posted to it can run.
        for (int i = 0; i < 100 && !loggedIn("auth-code-1"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(requests.toString(), loggedIn("auth-code-1"));
    }

    private boolean loggedIn(String code) {
        for (String request : requests) {
            // The code must appear exactly as "Code":"<code>", so a body written with spaces
            // around the colon would not match.
            if (request.startsWith("/WeiXinService.svc/WeChatAuthorizedLogin ") && request.contains("\"Code\":\"" + code + "\"")) {
                return true;
            }
        }
        return false;
    }
}
