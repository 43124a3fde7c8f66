/*
 * Downloads an APK in a started service and passes it to the system installer. Builder.build
 * starts the service with the URL as an extra. onStartCommand runs download on a new thread, which
 * saves the body under getSaveFileName in getDownloadDir and reports each change of the whole
 * percentage. It then reports completion and calls install. Every report both posts an UpdateEvent
 * and updates one notification, so subscribers and the notification bar see the same steps.
 */
package me.weltarix.updateapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new APK into the cache's "update" folder (the folder UpdateDialogActivity cleans),
 * reports the progress as UpdateEvent (status 0 with the percentage, -1 on failure, 1 when done)
 * and in the notification bar, then opens the system installer on the file.
 */
public class UpdateService extends Service {
    private static final String EXTRA_URL = "url";
    private static final String CHANNEL_ID = "app_update";
    /**
     * Every report uses this one id, so each notification replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 0x0de;

    /**
     * Starts a download: UpdateService.Builder.create(url).build(context).
     */
    public static class Builder {
        private final String url;

        private Builder(String url) {
            this.url = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        public void build(Context context) {
            context.startService(new Intent(context, UpdateService.class).putExtra(EXTRA_URL, url));
        }
    }

    /**
     * The file name the APK is saved under: the last part of its URL path.
     */
    public static String getSaveFileName(String url) {
        if (url == null) {
            return "update.apk";
        }
        // The query and fragment are stripped before the last path segment is taken. A path ending
        // in /dl/app.apk followed by ?v=2 gives app.apk; a path ending in / gives an empty name,
        // hence update.apk.
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "update.apk" : name;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url == null) {
            // Without a URL there is nothing to download, so the service stops for this start and
            // is not restarted.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The network read runs off the main thread; stopSelf(startId) afterwards stops the
        // service only if no later start has arrived.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
                stopSelf(startId);
            }
        }, "UpdateService").start();
        return START_NOT_STICKY;
    }

    private void download(String url) {
        File apk = new File(getDownloadDir(), getSaveFileName(url));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the length is unknown, and the percentage then stays 0
            // until the completion report.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Multiplying before dividing keeps precision: 1,500,000 of 6,000,000 bytes
                    // gives 25. A report is sent only when this integer changes.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        report(0, percent);
                    }
                }
            }
        } catch (IOException e) {
            // A failed download leaves no partial file, and the completion report and install are
            // skipped.
            apk.delete();
            report(-1, 0);
            return;
        }
        report(1, 100);
        install(apk);
    }

    private void report(int status, int progress) {
        EventBus.getDefault().post(new UpdateEvent(status, progress));
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "更新", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce lets only the first post under this id alert; later progress updates
        // change the notification silently.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setOnlyAlertOnce(true);
        if (status == 0) {
            // While downloading, the notification shows a bar out of 100 and cannot be swiped
            // away. Completion or failure replaces it with a dismissable one titled download
            // complete or update failed.
            builder.setContentTitle("正在下载新版本").setContentText(progress + "%").setProgress(100, progress, false).setOngoing(true);
        } else {
            builder.setContentTitle(status == 1 ? "下载完成" : "更新失败").setAutoCancel(true);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void install(File apk) {
        // The file is shared through the FileProvider whose authority is the package name plus
        // .fileprovider, and the read grant lets the installer open it. NEW_TASK is needed because
        // a Service has no task to start an activity into.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * The same folder as UpdateDialogActivity.getDownloadDir.
     */
    private File getDownloadDir() {
        // Uses the external cache when external storage is mounted, otherwise the internal cache.
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? new File(getExternalCacheDir(), "update")
                : new File(getCacheDir(), "update");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
