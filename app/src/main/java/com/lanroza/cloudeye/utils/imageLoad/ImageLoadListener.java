/*
 * Carries the byte counts behind each percentage, and isComplete marks the last report.
 */
package com.lanroza.cloudeye.utils.imageLoad;

/**
 * Download progress of one image URL, reported on the main thread by ProgressManager.
 */
public interface ImageLoadListener {
    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
