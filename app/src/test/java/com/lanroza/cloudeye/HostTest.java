package com.lanroza.cloudeye;

import com.lanroza.cloudeye.backend.BackendServer;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that run the app in its host: the backend stand-in runs for the test class,
 * freshly seeded, and each test's app is a new process (AppHost.newProcess).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Starts a freshly seeded server at the same address: for tests whose changes to the rows the next test must not see. */
    protected static void reseed() throws IOException {
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);
    }

    @After
    public void endProcess() {
        AppHost.newProcess();
    }
}
