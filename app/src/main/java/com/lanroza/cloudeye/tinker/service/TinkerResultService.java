/*
 * Receives the outcome of a Tinker patch run and reacts to it. It stops the separate patch-service
 * process and reports the result, with app and device details, to a web endpoint. On success it
 * also deletes the downloaded patch file and arranges a restart so the patch takes effect.
 * onPatchResult drives everything, and reportPatchLog builds its payload through
 * collectVersionInfo. killProcess is the shared way to end the current process: it runs at once
 * when ForegroundUtil reports the app in the background, or later from a ScreenRestartWaiter
 * callback.
 */
package com.lanroza.cloudeye.tinker.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.tinker.util.ForegroundUtil;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TinkerResultService extends DefaultTinkerResultService {
    private static final String TAG = "Tinker.TinkerResultService";

    @Override
    public void onPatchResult(PatchResult result) {
        // A null result is logged and dropped before any process is killed or anything is
        // reported.
        if (result == null) {
            TinkerLog.e(TAG, "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i(TAG, "SampleResultService receive result: %s", result.toString());

        //first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        //记录补丁加载状态
        reportPatchLog(result.isSuccess);
        //second, remove the raw patch file once the patch succeeded
        if (result.isSuccess) {
            // The report above is sent for both outcomes, but only a successful run deletes the
            // raw patch file and considers a restart. checkIfNeedKill and deleteRawPatchFile are
            // inherited from DefaultTinkerResultService.
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            // When no restart is needed, the branch below only logs, and the process keeps
            // running.
            if (checkIfNeedKill(result)) {
                if (ForegroundUtil.isInBackground()) {
                    TinkerLog.i(TAG, "it is in background, just restart process");
                    killProcess();
                } else {
                    //wait for the screen before restarting the process
                    TinkerLog.i(TAG, "tinker wait screen to restart process");
                    // The waiter instance is not stored. Its RestartCallback is the only route to
                    // killProcess on this branch.
                    new ForegroundUtil.ScreenRestartWaiter(getApplicationContext(), new ForegroundUtil.ScreenRestartWaiter.RestartCallback() {
                        @Override
                        public void restart() {
                            killProcess();
                        }
                    });

                }
            } else {
                TinkerLog.i(TAG, "I have already install the newly patch version!");
            }
        }
    }

    /**
     * Kills the current process so that the new patch is loaded on the next start.
     */
    private void killProcess() {
        TinkerLog.i(TAG, "app is background now, i can kill quietly");
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * Sends one POST per patch result: the collected map plus isSuccess is serialised to a JSON
     * string and wrapped as the single logContent parameter. Both response callbacks are empty, so
     * the upload's success or failure has no effect on patching or restarting.
     */
    private void reportPatchLog(boolean isSuccess) {
        Map<String, Object> params = collectVersionInfo(this);
        params.put("isSuccess", isSuccess);
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("logContent", JSON.toJSONString(params));
        WebService.get().post(this, "BaseService.svc/SetPhoneVersionLog", postParam, new RawResponseHandler() {
            @Override
            public void onSuccess(int id, String content) {

            }

            @Override
            public void onFailure(int id, String content) {
            }
        });
    }

    /**
     * Builds a flat string map: versionName and versionCode from the package info, then one entry
     * per declared field of Build, keyed by the field name. If the package lookup throws, the two
     * version keys are simply absent. String.valueOf turns a null versionName into the text
     * "null".
     */
    private Map<String, Object> collectVersionInfo(Context mContext) {
        Map<String, Object> packagesInfo = new HashMap<>();
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                packagesInfo.put("versionName", String.valueOf(pi.versionName));
                packagesInfo.put("versionCode", String.valueOf(pi.versionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // get(null) reads static fields. A field that cannot be read throws and is skipped by the
        // empty catch, so the map holds whichever Build values were readable.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                packagesInfo.put(field.getName(), String.valueOf(field.get(null)));
            } catch (Exception e) {
            }
        }
        return packagesInfo;
    }
}
