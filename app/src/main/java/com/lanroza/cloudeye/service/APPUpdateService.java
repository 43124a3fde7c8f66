/*
 * Checks the server for newer builds each time the service is started and acts on every version it
 * returns. onStartCommand records whether a "latest version" toast may appear and calls
 * checkVersion, which posts the installed version name. Each returned Version then takes one of
 * two paths. Patch entries go to ApkInstaller, gated on the patchVersion of any loaded Tinker
 * patch. Full builds with an APK path open UpdateDialogActivity after a one-second delay, but only
 * when isUpdateAvailable finds them newer. Both paths rely on compareVersions, which orders dotted
 * version strings part by part.
 */
package com.lanroza.cloudeye.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.Version;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.tinker.utils.ApkInstaller;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weltarix.updateapp.UpdateDialogActivity;

public class APPUpdateService extends Service {

    private static final String TAG = "APPUpdateService";
    /**
     * Set from each start intent and read later by isUpdateAvailable inside the asynchronous
     * response, so the most recent start decides whether the toast can appear.
     */
    private boolean isShowToast;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        // A null intent skips the version check entirely, as when the system restarts the service
        // with no intent.
        if (intent != null) {
            isShowToast = intent.getBooleanExtra("isShowToast", false);
            checkVersion();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

    private void checkVersion() {
        int phoneType = 160;
        Map<String, Object> params = new HashMap<>();
        params.put("Type", phoneType);
        params.put("VersionNo", getVersionName(this));
        WebService.get().post(this, "BaseService.svc/GetTwoNewestPhoneVersion", params, new GsonResponseHandler<MainListObj<Version>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<Version> response) {
                handleVersionList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("", "");
            }

            public void handleVersionList(int statusCode, MainListObj<Version> result) {
                List<Version> versionList = result.getItems();
                for (Version version : versionList) {
                    // Patch entries never show a dialog; with no Tinker patch loaded they are
                    // installed without any version comparison, otherwise only when newer than the
                    // loaded patch.
                    if (version.getIsPatch() == 1) {
                        Tinker tinker = Tinker.with(getApplicationContext());
                        if (tinker.isTinkerLoaded()) {
                            TinkerLoadResult tinkerLoadResultIfPresent = tinker.getTinkerLoadResultIfPresent();
                            // This can be null if the loaded patch has no such key;
                            // compareVersions treats a null or empty string as having no parts and
                            // pads it with zeros.
                            String pname = tinkerLoadResultIfPresent.getPackageConfigByName("patchVersion");
                            if (compareVersions(version.getVersionNo(), pname) > 0) {
                                ApkInstaller.install(APPUpdateService.this, TinkerApplicationLike.FormatPhotoUrl(version.getAPKPath()));
                            }
                        } else {
                            ApkInstaller.install(APPUpdateService.this, TinkerApplicationLike.FormatPhotoUrl(version.getAPKPath()));
                        }
                    } else {
                        // Full builds without an APK path are skipped before any comparison, so
                        // they never raise the toast either.
                        if (!TextUtils.isEmpty(version.getAPKPath())) {
                            if (isUpdateAvailable(version.getVersionNo(), APPUpdateService.this)) {
                                showUpdateDialog(version);
                            }
                        }
                    }
                }
            }
        });
    }

    private void showUpdateDialog(final Version version) {
        // Only a value of exactly 2 marks the update as mandatory; any other value gives an
        // optional dialog.
        final boolean isMustUpdate = version.getIsMustUpdate() == 2;
        // Handler() binds to the looper of the thread that creates it; the dialog activity is
        // started 1000 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // FLAG_ACTIVITY_NEW_TASK is required because a Service context has no task of its
                // own to launch an activity into.
                startActivity(new Intent(APPUpdateService.this, UpdateDialogActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("title", version.getVersionNo())
                        .putExtra("content", version.getDescription())
                        .putExtra("APKPath", TinkerApplicationLike.FormatPhotoUrl(version.getAPKPath()))
                        .putExtra("IsMustUpdate", isMustUpdate)
                );
            }
        }, 1000);
    }

    private boolean isUpdateAvailable(String newVersionName, Context context) {
        boolean result = true;
        String oldVersionName = getVersionName(context);
        // Zero or more means the installed build is the same or newer. For example, installed 2.1
        // against offered 2.0.5 compares 2 with 2, then 1 with 0, which is positive, so no update
        // is offered.
        int updateResult = compareVersions(oldVersionName, newVersionName);
        if (updateResult >= 0) {
            result = false;
            if (isShowToast) {
                ToastUtils.showLongToast(context, "当前版本已是最新版本");
            }
        }
        return result;
    }

    private static int compareVersions(String a, String b) {
        // Each part is compared numerically when both sides parse as long, so "1.10" beats "1.9"
        // because 10 > 9; otherwise it falls back to a case-insensitive string compare. Missing
        // trailing parts count as "0", so "1.2" and "1.2.0" compare equal and the result is 0.
        String[] x = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] y = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareToIgnoreCase(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Any exception yields an empty string, which compareVersions then treats as version 0.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
