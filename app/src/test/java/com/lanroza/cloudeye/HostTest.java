package com.lanroza.cloudeye;

import android.os.Environment;

import com.lanroza.cloudeye.backend.BackendServer;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Method;

/**
 * Base of the tests that run the app in its host: the backend stand-in runs for the test class,
 * freshly seeded, and each test's app is a new process (AppHost.newProcess) that starts as on a
 * phone: its manifest's content providers are created before the Application's onCreate, and
 * its storage is laid out as a phone's.
 */
@RunWith(HostTest.PhoneRunner.class)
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
        // The old port is kept so that the address the app already uses reaches the new server.
        // The old server is stopped before the new one starts on that port.
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);
    }

    @After
    public void endProcess() {
        // The process is ended after each test, so no state from one test's app reaches the next.
        AppHost.newProcess();
    }

    /** A phone's public folders (Pictures, DCIM ...) lie in its external storage. */
    @Before
    public void phoneStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * Robolectric's runner, with the manifest's content providers created at process start, after
     * the Application is attached and before its onCreate, as Android does (Robolectric's own
     * switch for it, which its runner leaves off).
     */
    public static class PhoneRunner extends RobolectricTestRunner {
        public PhoneRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // The flag is set by reflection on whatever environment object the sandbox holds. It
            // is set before the superclass's beforeTest, because that call sets up the application
            // and its providers for the test.
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }
}
