/*
 * Installs the crash handler as early as possible by hooking a content provider's creation.
 * Android performs that creation during process start, before Application.onCreate, when the
 * provider is declared in the manifest. The provider serves no data: every query, insert, update,
 * delete and type request returns null or zero.
 */
package com.lanroza.cloudeye.crash;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CaocInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        CrashHelper.install(getContext());
        return false;
    }

    @Override
    public int delete(@NonNull final Uri uri, @Nullable final String s, @Nullable final String[] strings) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull final Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull final Uri uri, @Nullable final ContentValues contentValues) {
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull final Uri uri, @Nullable final String[] strings, @Nullable final String s,
                        @Nullable final String[] strings1, @Nullable final String s1) {
        return null;
    }

    @Override
    public int update(@NonNull final Uri uri, @Nullable final ContentValues contentValues, @Nullable final String s,
                      @Nullable final String[] strings) {
        return 0;
    }
}
