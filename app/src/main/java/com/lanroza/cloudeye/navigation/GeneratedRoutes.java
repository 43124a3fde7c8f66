/*
 * Calls LogisticsCenter's register method once for each of five generated table classes. Each
 * class name is built from the routes package plus the table name.
 */
package com.lanroza.cloudeye.navigation;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers ARouter's generated route, provider and interceptor tables, as the arouter-register
 * Gradle plugin would inject into LogisticsCenter. Without it ARouter finds the tables by scanning
 * the dex files, which the JVM host has none of. Runs before ARouter.init.
 */
public final class GeneratedRoutes {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";
    private static final String[] TABLES = {
            "ARouter$$Root$$app", "ARouter$$Providers$$app", "ARouter$$Interceptors$$app",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    /** ARouter's tables are process-wide; a second registration would clash with the first. */
    private static boolean registered;

    private GeneratedRoutes() {
    }

    public static synchronized void register() {
        if (registered) {
            return;
        }
        // The flag is set before the reflective calls, so after a failure later calls return at
        // once and do not try again.
        registered = true;
        try {
            // register(String) is not public and is static, so it is reached by reflection and
            // invoked with a null target.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // For example, the first call passes
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                register.invoke(null, PACKAGE + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter tables not registered", e);
        }
    }
}
