/*
 * Shares one lazily created holder whose listener field carries the photo-saved callback from
 * CameraLauncher to CameraActivity.
 */
package com.lanroza.cloudeye.camera;

// 相机摄像头单例，使用静态内部类之间消除饿汉式的内存浪费
public class CameraHolder {

    // 静态内部类，内部类的静态成员是懒加载的，只有使用内部类的时候，才会被加载
    private static final class InstanceHolder {
        private static final CameraHolder instance = new CameraHolder();
    }

    public static CameraHolder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns that same shared object after init, so a listener set earlier remains until it is
     * replaced.
     */
    public static CameraHolder getFreshInstance() {
        CameraHolder instance = getInstance();
        instance.init();
        return instance;
    }

    private void init() {
    }

    // 相机保存图片的回调对象
    public PhotoSavedListener listener;
}
