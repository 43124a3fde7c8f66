/*
 * Checks that every layout in the mapper's own id table inflates into a binding. It reads the
 * table by reflection, checks that the mapper gives back the same id for each name, and inflates
 * each layout through DataBindingUtil. Failures are gathered so that one run reports them all.
 */
package com.lanroza.cloudeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Walks the mapper's own layout table: every layout inflates through DataBindingUtil into a
 * binding, with its views of the classes the binding casts them to.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudEyeDataBinderMapperTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() throws Exception {
        // layoutIds is static, so get(null) reads it, and setAccessible lets it be read whatever
        // its access.
        Class<?> lookup = Class.forName("com.lanroza.cloudeye.CloudEyeDataBinderMapper$LayoutIdLookup");
        Field table = lookup.getDeclaredField("layoutIds");
        table.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) table.get(null);
        // The count is pinned, so a layout added to or dropped from the table fails here before
        // any layout is inflated.
        assertEquals(574, layouts.size());

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CloudEyeDataBinderMapper mapper = new CloudEyeDataBinderMapper();
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // The layout name is the message, so a mismatch names the layout whose id the mapper
            // gives differently.
            assertEquals(layout.getKey(), (int) layout.getValue(), mapper.getLayoutId(layout.getKey()));
            // A failure is recorded and not thrown, so the loop goes on and the last assertion
            // lists every failing layout at once.
            try {
                // The FrameLayout gives the root its layout params, and attachToRoot false keeps
                // the view out of that parent.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(),
                        new FrameLayout(inflater.getContext()), false);
                assertNotNull(layout.getKey(), binding);
            } catch (RuntimeException | AssertionError e) {
                failed.add(layout.getKey() + ": " + e);
            }
        }
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
