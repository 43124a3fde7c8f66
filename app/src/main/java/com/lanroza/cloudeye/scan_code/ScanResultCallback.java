package com.lanroza.cloudeye.scan_code;

/**
 * Called only for NAME scans, with the joined drug text, just before the scan screen finishes.
 */
public interface ScanResultCallback {
    /**
     * 扫码后的结果
     *
     * @param result 扫码结果
     */
    void onResult(String result);
}
