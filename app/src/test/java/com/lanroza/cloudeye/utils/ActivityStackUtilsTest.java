/*
 * Checks with bare Robolectric activities that ActivityStackUtils.finishAll finishes every
 * activity still pushed and leaves one removed by pop untouched. This shows that pop takes an
 * activity off the list finishAll walks.
 */
package com.lanroza.cloudeye.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under a plain Application, so only these three activities reach the stack.
 */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ActivityStackUtilsTest {

    @Test
    public void finishAllClosesTheOpenPagesButNotThePoppedOnes() {
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        Activity closed = Robolectric.buildActivity(Activity.class).create().get();
        Activity detail = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStackUtils.push(home);
        ActivityStackUtils.push(closed);
        ActivityStackUtils.push(detail);
        // Popping the middle entry shows removal works on the given activity, not only the last
        // one pushed.
        ActivityStackUtils.pop(closed);

        // The popped activity has not finished, since nothing else finished it after pop.
        ActivityStackUtils.finishAll();

        assertTrue(home.isFinishing());
        assertTrue(detail.isFinishing());
        assertFalse(closed.isFinishing());
    }
}
