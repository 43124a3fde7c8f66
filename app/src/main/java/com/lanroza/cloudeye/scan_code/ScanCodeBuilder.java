/*
 * Fluent builder that sets up and launches the scan screen. Creating it clears the shared
 * ScanCodeManager callback, setResultCallback installs a new one, and start builds an intent
 * carrying the ScanCodeType and starts it for a result.
 */
package com.lanroza.cloudeye.scan_code;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ScanCodeBuilder {

    private final ActivityHolder host;

    private final ScanCodeManager manager;

    ScanCodeBuilder(ActivityHolder host) {
        this.host = host;
        // The callback is cleared here, so setResultCallback must be called on this builder for a
        // result to reach the caller.
        manager = ScanCodeManager.obtain();
    }

    /**
     * 设置扫码结果回调接口
     *
     * @param callback 扫码结果回调
     * @return ScanCodeBuilder
     */
    public ScanCodeBuilder setResultCallback(@Nullable ScanResultCallback callback) {
        manager.callback = callback;
        return this;
    }

    /**
     * 扫码
     *
     * @param scanCodeEnum 扫码类型
     * @param requestCode  请求码
     */
    public void start(ScanCodeType scanCodeEnum, int requestCode) {
        Activity activity = host.getActivity();
        // If the Activity has been collected since ActivityHolder.of, nothing is launched.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ScanCodeActivity.class);
        intent.putExtra("ScanCodeEnum", scanCodeEnum);
        Fragment fragment = host.getFragment();
        if (fragment != null) {
            // Starting through the Fragment sends onActivityResult to the Fragment rather than to
            // its Activity.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
