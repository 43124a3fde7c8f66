/*
 * install returns at once and does the work on a background call. The download is streamed into a
 * file under files/patch, and only a fully written file is handed to TinkerInstaller. Failures are
 * logged and the patch is not applied.
 */
package com.lanroza.cloudeye.tinker.utils;

import android.content.Context;
import android.util.Log;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Installs a published Tinker patch: downloads the patch APK from its URL into the app's files
 * and hands it to Tinker, which applies it in its patch process.
 */
public class ApkInstaller {
    private static final String TAG = "Tinker.ApkInstaller";
    /**
     * One shared client lets every download reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void install(Context context, final String url) {
        final Context appContext = context.getApplicationContext();
        // The file is named after the last segment of the URL, so downloading the same URL again
        // overwrites the earlier file.
        final File patchFile = new File(appContext.getFilesDir(), "patch/" + fileNameOf(url));
        // enqueue runs the request off the calling thread. Both callbacks below run on the
        // client's worker thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed download is logged only; there is no retry.
                Log.w(TAG, "patch download failed: " + url, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on every path, including the early return
                // and any thrown IOException.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        Log.w(TAG, "patch download failed: HTTP " + r.code() + " " + url);
                        return;
                    }
                    File dir = patchFile.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(patchFile)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                // This line runs only after the output stream has closed and the file is complete.
                // An early return or an exception skips it.
                TinkerInstaller.onReceiveUpgradePatch(appContext, patchFile.getAbsolutePath());
            }
        });
    }

    private static String fileNameOf(String url) {
        // Removes the query and fragment first. For example, "a/b/fix.apk?x=1#y" becomes
        // "a/b/fix.apk", which gives the name "fix.apk". A URL ending in "/" gives "patch.apk".
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "patch.apk" : name;
    }
}
