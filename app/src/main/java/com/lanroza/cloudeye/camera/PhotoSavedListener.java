/*
 * Callback that CameraActivity invokes on the UI thread with each saved photo file.
 */
package com.lanroza.cloudeye.camera;

import java.io.File;

/**
 * CameraActivity独立相机用到的
 * 相机保存照片的回调对象，
 */
public interface PhotoSavedListener {
    void onPhotoSaved(File photo);
}
