// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): sets each activity's density so
// that the screen is as many dp wide (or high) as the design size.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /** The real library starts itself in other processes through a provider; here that is one init. */
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static void checkAndInit(Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.application == application) {
            return;
        }
        config.init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void adapt(Activity activity) {
        // Only CustomAdapt is honoured here; real AutoSize first leaves excluded classes and
        // CancelAdapt activities at the system density.
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
        } else {
            autoConvertDensityOfGlobal(activity);
        }
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(activity, config.baseOnWidth ? config.designWidthInDp : config.designHeightInDp, config.baseOnWidth);
    }

    /**
     * sizeInDp 0 takes the design size from the manifest; with neither, the system's own density
     * is put back.
     */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.application == null) {
            return;
        }
        if (sizeInDp <= 0) {
            sizeInDp = isBaseOnWidth ? config.designWidthInDp : config.designHeightInDp;
        }
        float density = config.initDensity;
        float scaledDensity = config.initScaledDensity;
        if (sizeInDp > 0) {
            density = (isBaseOnWidth ? config.screenWidth : config.screenHeight) / sizeInDp;
            scaledDensity = density * (config.excludeFontScale ? 1 : config.initScaledDensity / config.initDensity);
        }
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                config.application.getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
