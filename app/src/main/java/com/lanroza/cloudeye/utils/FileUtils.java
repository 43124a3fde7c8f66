/*
 * Stateless static helpers: a stream copy between paths, an extension parser, and two folder
 * getters. Each getter creates its folder if it is missing and returns the absolute path.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folders the app writes pictures to, and plain file helpers.
 */
public class FileUtils {

    /**
     * Copies a file, creating the target's folder; false when the source is missing or a write
     * fails.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        // isFile is false both for a missing path and for a directory.
        if (!source.isFile()) {
            return false;
        }
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing target before the copy starts.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // try-with-resources closes both streams before this return value reaches the caller.
            return true;
        } catch (IOException e) {
            // The caller sees only false; the exception detail goes to the stack trace.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The extension with its dot ("/a/b.jpg" gives ".jpg"), or "" when the name has none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        // getName drops the folders, so a dot in a folder name does not count. For example,
        // "/a.b/c" gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // A name such as "x." gives ".", and ".hidden" gives ".hidden".
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * Folder for pictures taken for recognition; it lives in the cache, so clearing the cache
     * removes them.
     */
    public static String getImageCacheDir(Context context) {
        return ensureDir(new File(context.getCacheDir(), "images"));
    }

    /**
     * Folder for pictures the camera screen saves: the app's own Pictures folder on external
     * storage, or the internal files folder when none is mounted.
     */
    public static String getPictureDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is not available.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return ensureDir(dir);
    }

    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            // mkdirs also creates missing parent folders. The path is returned either way.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
