/*
 * Measures and empties the internal cache folder and, when external storage is mounted, the
 * external cache folder too. Sizing walks the folder tree recursively and formats the total into a
 * unit string. Clearing walks the same tree, deleting children before their folders.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null here; getFolderSize counts null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A missing path or a null file counts as 0 bytes. A folder's size is the recursive sum of its
     * files.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and that subtree then counts as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the folder holds and keeps the folder itself.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Emptying a folder first is needed because File.delete fails on a directory that
                // is not empty.
                deleteContents(child);
            }
            // The result of delete is ignored; a file that cannot be removed simply stays.
            child.delete();
        }
    }

    /**
     * E.g. 0 gives "0K", 1536 gives "1.5KB", 3 MiB gives "3.0MB".
     */
    private static String getFormatSize(double size) {
        // Anything under 1024 bytes reports "0K".
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides until the value drops below 1024 or TB is reached. For example, 1100000 bytes is
        // 1074.2 KB, which becomes 1.049 and then "1.0MB".
        while (kilo >= 1024 && unit < units.length - 1) {
            kilo /= 1024;
            unit++;
        }
        return new BigDecimal(kilo).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
