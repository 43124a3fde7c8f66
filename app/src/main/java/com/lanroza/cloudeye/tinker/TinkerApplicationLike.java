/*
 * Application delegate run through Tinker: onBaseContextAttached installs MultiDex, fills
 * AppContextHolder and, once the stored privacy flag is false, installs Tinker, and it runs before
 * onCreate, which reads those AppContextHolder fields. onCreate configures the WebService
 * endpoints, a network-change receiver, the global multi-state layouts and the route tables.
 * Behind the same flag it then sets up maps, location, the X5 web core, ARouter, the video player
 * and AutoSize. A lifecycle callback counts started activities and posts sticky ToggleState events
 * when InsightActivity crosses the foreground/background edge. Static helpers lazily cache the
 * manifest meta-data and the SharedPreferences, and prefix relative image paths with WebService
 * image base URLs.
 */
package com.lanroza.cloudeye.tinker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.lanroza.multistatelayout.MultiStateConfiguration;
import cn.lanroza.multistatelayout.MultiStateLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.in.okservice.WebService;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.navigation.GeneratedRoutes;
import com.lanroza.cloudeye.state.ToggleState;
import com.lanroza.cloudeye.tinker.log.TinkerLogAdapter;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.tinker.util.TinkerManager;
import com.lanroza.cloudeye.utils.NetworkConnectChangedReceiver;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.util.HashMap;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.LocationService;
import tc.baidu.LocationUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class TinkerApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "Tinker.TinkerApplicationLike";
    /**
     * Set in onCreate, so getInstance returns null until then.
     */
    private static TinkerApplicationLike app;

    public static TinkerApplicationLike getInstance() {
        return app;
    }

    /**
     * Activities currently between onStart and onStop in this process, kept by the lifecycle
     * callback to detect foreground and background transitions.
     */
    private int startedActivityCount = 0;
    /**
     * Set to this in onBaseContextAttached and handed to TinkerManager for installation.
     */
    public ApplicationLike applicationLike;

    public TinkerApplicationLike(Application application,
                                 int tinkerFlags,
                                 boolean tinkerLoadVerifyFlag,
                                 long applicationStartElapsedTime,
                                 long applicationStartMillisTime,
                                 Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Published first so getInstance works for anything the later setup calls reach.
        app = this;
        // The callback field is an instance initializer, so it already exists here.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);


        WebService.get().init("https://service.example", 8001, 8002);
        WebService.get().initFeiFang("https://flight.example", 28005);

        // Extra parameters handed to WebService, here a ClientType entry of 3.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ClientType", 3);
        WebService.get().addParamFlag(map);


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NetworkConnectChangedReceiver receiver = new NetworkConnectChangedReceiver();
        // Registered on the application context rather than an activity, so it is tied to the
        // process.
        AppContextHolder.appContext.registerReceiver(receiver, intentFilter);


        MultiStateConfiguration.Builder stateBuilder = new MultiStateConfiguration.Builder();
        //全局设置空布局
        stateBuilder.setCommonEmptyLayout(R.layout.layout_empty)
                .setCommonErrorLayout(R.layout.layout_error)
                .setCommonLoadingLayout(R.layout.layout_loading)
                .setCommonNetworkErrorLayout(R.layout.layout_network_error)
                .setAnimDuration(500)
                .setAnimEnable(true);
        // Installs the built configuration as the global one for MultiStateLayout.
        MultiStateLayout.setConfiguration(stateBuilder);

        // ARouter's tables, before either ARouter.init (here or after consent in SplashActivity)
        GeneratedRoutes.register();

        // Defaults to true, so a fresh install with no stored key is treated as first run and
        // skips all SDK setup below. onBaseContextAttached uses the same key to gate Tinker.
        boolean isFirstIn = sharedPreferences().getBoolean("IsShowDialogPrivacyPermission", true);
        if (!isFirstIn) {

            //2.地图初始化
            SDKInitializer.initialize(AppContextHolder.appContext);
            // Coordinate type is set right after SDK initialization.
            SDKInitializer.setCoordType(CoordType.BD09LL);
            LocationService locationService = new LocationService(AppContextHolder.appContext);
            // LocationUtil is given a LocationService bound to the application context.
            LocationUtil.Init(locationService);

            //3.x5内核初始化
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

                @Override
                public void onViewInitFinished(boolean arg0) {
                    //x5內核初始化完成的回调，为true表示x5内核加载成功
                    Log.d("app", " onViewInitFinished is " + arg0);
                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            //x5内核初始化接口
            HashMap<String, Object> map2 = new HashMap<>();
            // TBS settings go in through initTbsSettings before initX5Environment starts loading
            // the core.
            map2.put("use_speedy_classloader", true);
            QbSdk.initTbsSettings(map2);
            // Loading reports back through cb, whose onViewInitFinished only logs whether X5
            // loaded.
            QbSdk.initX5Environment(AppContextHolder.appContext, cb);

            ARouter.init(AppContextHolder.application);

            // Selects the Exo2 backend for the video player.
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);

            //是否允许多进程中使用
            AutoSize.initCompatMultiProcess(AppContextHolder.appContext);

            // Runs after the multi-process setup call, then the shared config is adjusted.
            AutoSize.checkAndInit(AppContextHolder.application);
            AutoSizeConfig.getInstance()
                    .setCustomFragment(true)//是否支持自定义 Fragment 的适配
                    .setExcludeFontScale(true)//忽略系统字体大小的变化
                    .setLog(false)//是否打印 AutoSize 的内部日志
                    .setBaseOnWidth(true)//屏幕适配以宽为基准
                    .setUseDeviceSize(true);//使用设备的实际大小

        }


    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The transition is reported only when InsightActivity is the first activity to start.
            // Example: count 0 and InsightActivity starts, so true is posted and count becomes 1.
            // If another activity starts first, nothing is posted.
            if (startedActivityCount == 0 && activity.getClass().equals(InsightActivity.class)) {
                // 程序进入前台
                EventBus.getDefault().postSticky(new ToggleState(true));

            }
            // Incremented after the check so the check sees the count from before this start.
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Decremented before the check. Example: count 1 and InsightActivity stops, so the
            // count becomes 0 and false is posted. Being sticky, the latest state reaches
            // subscribers registered later.
            startedActivityCount--;
            if (startedActivityCount == 0 && activity.getClass().equals(InsightActivity.class)) {
                // 程序进入后台
                EventBus.getDefault().postSticky(new ToggleState(false));
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // ApplicationLike is not itself an Application, so registration goes to the wrapped one.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // Installed before the rest of startup loads app classes from secondary dex files.
        MultiDex.install(base);

        // Both holder fields point at the same Application. sharedPreferences() and getMetaData()
        // depend on this assignment.
        AppContextHolder.application = getApplication();
        AppContextHolder.appContext = getApplication();
        applicationLike = this;


        // Same privacy gate as in onCreate: Tinker is not installed until the flag has been stored
        // as false.
        boolean isFirstIn = sharedPreferences().getBoolean("IsShowDialogPrivacyPermission", true);
        if (!isFirstIn) {

            TinkerManager.setApplicationLike(applicationLike);
            // The crash handler is installed before installTinker.
            TinkerManager.installCrashHandler();//安装-拦截器

            TinkerManager.setRetryEnabled(true);
            TinkerInstaller.setLogIml(new TinkerLogAdapter());


            TinkerManager.installTinker(applicationLike);
            // Returns the Tinker singleton; the result is not used here.
            Tinker.with(getApplication());

        }


    }

    @Nullable
    private static transient Bundle meta;

    @SuppressWarnings({"InvalidUsageOfBitSet", "all"})
    @NonNull
    public static final String getMetaString(@NonNull final String key, @NonNull final String dflt) {

        // getMetaData never returns null. A missing key, or one whose value is not a String, gives
        // null here and so dflt.
        @Nullable final String value = getMetaData().getString(key);

        if (value == null) return dflt;

        return value;
    }

    public static final int getMetaInt(@NonNull final String key, final int dflt) {

        // Bundle.getInt returns dflt when the key is absent or not an int.
        return getMetaData().getInt(key, dflt);
    }

    @SuppressWarnings({"InvalidUsageOfBitSet", "all"})
    @NonNull
    private static Bundle getMetaData() {

        // Read from the package manager once, then served from the static cache.
        if (null == meta) {

            try {
                meta = AppContextHolder.application.getPackageManager().getApplicationInfo(AppContextHolder.application.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // An app with no meta-data gives null. Caching Bundle.EMPTY avoids querying again
                // on every call.
                if (null == meta) meta = Bundle.EMPTY;
            } catch (final Error | Exception error) {
                Log.e("Application", "getMetaData()", error);
                // The failure is not cached, so the next call retries the lookup.
                return Bundle.EMPTY;
            }
        }

        return meta;
    }


    @Nullable
    private static transient SharedPreferences sharedPreferences;

    @NonNull
    public static final SharedPreferences sharedPreferences() {
        if (null == sharedPreferences) {
            // The assignment both caches and returns the preferences file named after the package,
            // opened in private mode.
            return sharedPreferences = AppContextHolder.application.getSharedPreferences(AppContextHolder.application.getPackageName(), Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }


    /**
     * Example: "a/b.jpg" becomes getUrlImage() + "a/b.jpg" with no separator added.
     * "/storage/x.jpg" is returned as a local path. null, and anything starting with "http"
     * (including "https"), are returned unchanged.
     */
    public static String FormatPhotoUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.startsWith("http")) {

            if (imageUrl.startsWith("/storage"))
                return imageUrl;
            else
                return WebService.get().getUrlImage() + imageUrl;
        } else
            return imageUrl;
    }

    /**
     * Same rules as FormatPhotoUrl, but the prefix comes from getUrlImageFF().
     */
    public static String FormatPhotoUrlFeiFang(String imageUrl) {
        if (imageUrl != null && !imageUrl.startsWith("http")) {

            if (imageUrl.startsWith("/storage"))
                return imageUrl;
            else
                return WebService.get().getUrlImageFF() + imageUrl;
        } else
            return imageUrl;
    }
}
