/*
 * Static entry points for setting up Tinker hot patching. They hold the ApplicationLike, install
 * one crash handler, toggle patch retry, and install Tinker with this app's reporters, listener
 * and TinkerResultService. setApplicationLike must run before setRetryEnabled, which reads the
 * stored object. installCrashHandler and installTinker each act only on their first effective
 * call.
 */
package com.lanroza.cloudeye.tinker.util;

import com.lanroza.cloudeye.tinker.crash.CrashHandler;
import com.lanroza.cloudeye.tinker.reporter.TinkerLoadReporter;
import com.lanroza.cloudeye.tinker.reporter.TinkerPatchListener;
import com.lanroza.cloudeye.tinker.reporter.TinkerPatchReporter;
import com.lanroza.cloudeye.tinker.service.TinkerResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

public class TinkerManager {
    private static final String TAG = "Tinker.TinkerManager";

    private static ApplicationLike applicationLike;
    private static CrashHandler crashHandler;
    private static boolean installed = false;

    /**
     * 保存 ApplicationLike 对象
     */
    public static void setApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
    }

    public static ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    /**
     * 完成 Crash Handler 的初始化
     */
    public static void installCrashHandler() {
        // The null check makes this idempotent, so the default uncaught-exception handler is
        // replaced only once per process.
        if (crashHandler == null) {
            crashHandler = new CrashHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
    }

    /**
     * 完成是否需要自动补丁，需要在获取到Application，Manager对象之后调用
     *
     * @param enabled 是否允许重试补丁
     */
    public static void setRetryEnabled(boolean enabled) {
        // Dereferences applicationLike directly, so calling this before setApplicationLike throws
        // a NullPointerException.
        UpgradePatchRetry retry = UpgradePatchRetry.getInstance(applicationLike.getApplication());
        retry.setRetryEnable(enabled);
    }

    /**
     * 完成对 Tinker 框架的初始工作
     *
     * @param appLike 传入对应的 ApplicationLike
     */
    public static void installTinker(ApplicationLike appLike) {
        // installed is set only after TinkerInstaller.install returns, so an exception there
        // leaves it false and a later call tries again.
        if (installed) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        // TinkerResultService is registered here as the class that receives patch results through
        // its onPatchResult.
        TinkerInstaller.install(appLike,
                new TinkerLoadReporter(appLike.getApplication()),
                new TinkerPatchReporter(appLike.getApplication()),
                new TinkerPatchListener(appLike.getApplication()),
                TinkerResultService.class,
                new UpgradePatch());

        installed = true;
    }

}
