/*
 * Checks the crash handling that CaocInitProvider installs: it goes in front of a recording
 * default handler, a first uncaught exception must start the error screen with a restart to
 * SplashActivity and not reach that handler, and a second one right after must be handed on to it
 * instead.
 */
package com.lanroza.cloudeye.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanroza.cloudeye.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A crash opens the error screen, which offers to restart at the launcher; a crash loop does not. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class CrashHelperTest {
    /**
     * The process-wide handler from before the test, put back afterwards so later tests keep it.
     */
    private Thread.UncaughtExceptionHandler saved;
    private final List<Throwable> passedOn = new ArrayList<>();

    @Before
    public void installBehindARecordingHandler() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        // Records whatever the installed crash handling passes on, so the test can count the
        // exceptions it did not handle itself.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn.add(e);
            }
        });
        // Attaching the provider installs the crash handling, which becomes the default handler
        // with the recording one behind it; that is why it runs after the recording handler is
        // set.
        new CaocInitProvider().attachInfo(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void aCrashOpensTheErrorScreenAndASecondOneSoonAfterIsPassedOn() {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Called directly on this thread instead of throwing, so the test keeps running.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent errorScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), errorScreen.getComponent().getClassName());
        CrashInfo info = CrashHelper.readInfo(errorScreen);
        assertTrue(info.canRestart());
        assertEquals(SplashActivity.class, info.getRestartActivityClass());
        assertTrue(CrashHelper.getErrorDetails(app, errorScreen).contains("IllegalStateException: boom"));
        assertTrue(passedOn.isEmpty());

        // A second crash this soon is treated as a loop: it is passed to the handler behind and no
        // error screen starts.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("again"));
        assertEquals(1, passedOn.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
