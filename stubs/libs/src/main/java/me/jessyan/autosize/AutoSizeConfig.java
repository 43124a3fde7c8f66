// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): the design size from the
// manifest's design_width_in_dp / design_height_in_dp meta-data, the screen size and the options.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    Application application;
    int designWidthInDp;
    int designHeightInDp;
    float initDensity;
    float initScaledDensity;
    int screenWidth;
    int screenHeight;
    boolean baseOnWidth = true;
    boolean excludeFontScale;
    boolean useDeviceSize;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp");
                designHeightInDp = metaData.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No meta-data: only activities that set their own size are adapted.
        }
        measureScreen();
    }

    private void measureScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        if (useDeviceSize) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /** Fragments that set their own size; none of the app's does, so all follow their activity. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // The argument is ignored here, unlike the library, which stores it so that fragments
        // implementing CustomAdapt get their own design size.
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /** The real library's own logging; the stand-in logs nothing. */
    public AutoSizeConfig setLog(boolean log) {
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        if (application != null) {
            measureScreen();
        }
        return this;
    }
}
