/*
 * Application class whose constructor gives Tinker's loader the flags, the delegate
 * ApplicationLike class name and the loader class name.
 */
package com.lanroza.cloudeye;

public class TinkerApplication extends com.tencent.tinker.loader.app.TinkerApplication {

    public TinkerApplication() {
        super(15, "com.lanroza.cloudeye.tinker.TinkerApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
