/*
 * Stores objects as FastJSON text in one private SharedPreferences file and reads them back into a
 * given class. put serialises the object and saves it. get parses the stored text and falls back
 * to a default given by the caller. Both use the same preference file, so get reads whatever put
 * last saved under the same key.
 */
package com.lanroza.base.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

public class SpCache {
    private static final String CACHE_NAME = "tc.cloudEye.cache";

    /**
     * 将对象转为JSON字符串后缓存。
     *
     * @param context //上下文
     * @param key     //关键
     * @param obj     //JavaBean
     */
    public static void put(@NonNull Context context, @NonNull String key, @Nullable Object obj) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(key, JSON.toJSONString(obj));
        // apply writes to disk in the background. A get right after put already sees the new value
        // in memory, but this call does not wait for the disk write.
        mEditor.apply();
    }

    /**
     * 读取缓存并解析为JSON格式化的JavaBean。
     *
     * @param context      //上下文
     * @param key          //关键词
     * @param cls          //JavaBean.class
     * @param defaultValue //默认返回值，缓存不存在或解析失败时返回
     */
    @NonNull
    public static <T> T get(@NonNull Context context, @NonNull String key, @NonNull Class cls, T defaultValue) {
        //核心缓存依赖FastJSON插件之parseObject(text,T.class)
        //核心缓存依赖FastJSON插件之toJSONString(object)
        SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
        // An absent key reads as the empty string and goes straight to defaultValue.
        String content = sharedPreferences.getString(key, "");
        if (!"".equals(content)) {
            Object result;
            try {
                result = JSON.parseObject(content, cls);
            } catch (Exception e) {
                Log.e("SPCache", "parse Object failed", e);
                return defaultValue;
            }

            // A parse that yields null also returns defaultValue. The cast to T is unchecked, so
            // cls must match the type the caller assigns the result to.
            return result == null ? defaultValue : (T) result;
        }
        return defaultValue;
    }
}
