/*
 * Places files under a CloudEye folder in the app cache and streams an OkHttp response body into
 * such a file: getCacheFile supplies the target path and download fills it.
 */
package com.lanroza.cloudeye.tinker.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class CloudEyeFiles {
    /**
     * Uses the external cache when external storage is mounted, otherwise the internal cache. The
     * folder is created if needed, without checking the mkdirs result, but the returned file
     * itself is not created.
     */
    public static File getCacheFile(Context mContext, String fileName) {
        File externalCacheDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            externalCacheDir = new File(mContext.getExternalCacheDir() + File.separator + "CloudEye");
        } else {
            externalCacheDir = new File(mContext.getCacheDir() + File.separator + "CloudEye");
        }
        if (!externalCacheDir.exists()) {
            externalCacheDir.mkdirs();
        }
        return new File(externalCacheDir, fileName);
    }


    /**
     * Copies the body in 4096-byte chunks until read returns -1. It returns true after flush and
     * false on any IOException. A close failure in finally returns false even after a completed
     * copy, because a return in finally replaces the earlier one.
     */
    public static boolean download(ResponseBody body, File cacheFile) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len;
        OutputStream fos = null;
        try {
            long total = 0;
            // Used only in the progress log; OkHttp reports -1 when the length is unknown.
            long fileSize = body.contentLength();
            is = body.byteStream();
            // 写入目标文件
            fos = new FileOutputStream(cacheFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                total += len;
                Log.d("", "file download: " + total + " of " + fileSize);
            }
            fos.flush();
            // 下载完成
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                return false;
            }
        }
    }
}
