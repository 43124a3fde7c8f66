package com.lanroza.cloudeye.tinker.util;

import android.app.Application;
import android.content.Context;

/**
 * 全局保存的 Application 对象和 Context 对象
 */
public class AppContextHolder {
    /**
     * Plain static fields that stay null until something assigns them.
     */
    public static Application application;
    public static Context appContext;
}
