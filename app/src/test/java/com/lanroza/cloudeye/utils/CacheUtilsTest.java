/*
 * Checks that the settings cache size counts a file in a subfolder of the cache directory. It also
 * checks that clearing empties the cache and leaves the directory itself in place.
 */
package com.lanroza.cloudeye.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The settings page shows the cache size and clears it. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void sizeCountsNestedFilesAndClearingEmptiesTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File images = new File(context.getCacheDir(), "images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "a.jpg"))) {
            // 1536 bytes is 1.5 × 1024, so the expected text is "1.5KB". The file sits in a
            // subfolder, so the size must walk nested folders.
            out.write(new byte[1536]);
        }

        assertEquals("1.5KB", CacheUtils.getTotalCacheSize(context));
        CacheUtils.clearAllCache(context);
        // An empty cache is expected to read "0K", a different form from the KB text above.
        assertEquals("0K", CacheUtils.getTotalCacheSize(context));
        assertTrue(context.getCacheDir().exists());
    }
}
