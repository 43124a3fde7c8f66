/*
 * Runs a square-picture camera screen: it asks for the camera permission, starts the CameraView
 * preview, and on a shutter tap captures one JPEG. previewReady gates capture, turning true when
 * the camera opens and false while a picture is being taken. The captured bytes are written to the
 * picture directory on a worker thread. The saved file is then handed, on the UI thread, to the
 * listener stored in the shared CameraHolder, and the activity finishes.
 */
package com.lanroza.cloudeye.camera;

import android.Manifest;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.orhanobut.logger.Logger;
import com.otaliastudios.cameraview.AspectRatio;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.SizeSelector;
import com.otaliastudios.cameraview.SizeSelectors;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.CameraBindingBase;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照页面
 * 包括权限申请:摄像头权限
 */
public class CameraActivity extends BaseActivity<CameraBindingBase> {
    private static final String TAG = "CameraActivity";
    /**
     * Shared holder whose listener was set by CameraLauncher before this activity started; it is
     * read only after a photo has been written.
     */
    private CameraHolder cameraManager;
    /**
     * True only when a tap may capture: set when the camera opens, cleared at capture, and set
     * again if writing the file throws.
     */
    public ObservableBoolean previewReady = new ObservableBoolean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initViews() {
        binding.setCameraActivity(this);
        setupToolbar(binding.toolbar);

        cameraManager = CameraHolder.getInstance();

        // Configures size and listener before any start call, so the first camera open already
        // uses them.
        setupCamera();

        // 权限
        requestPermission(Manifest.permission.CAMERA, "拍照，需要相机权限", new PermissionCallback() {
            @Override
            public void onGranted() {
                // 相机权限，必须手动开启
                binding.cameraView.start();
            }

            @Override
            public void onRationaleRequired() {
                logMessage("");
            }
        });
    }

    private void setupCamera() {
        // Aspect ratio 1:1 with delta 0 matches only exactly square picture sizes, e.g. 1080x1080
        // but not 1080x1088.
        SizeSelector width = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0);
        binding.cameraView.setPictureSize(width);
        binding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                Log.i(TAG, "onCameraOpened");
                // 相机打开后，标记可以拍照了
                previewReady.set(true);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
                Log.i(TAG, "onCameraClosed");
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                Log.i(TAG, "onCameraError");
            }

            /**
             * 实现保存照片
             *
             * @param jpeg a JPEG picture
             */
            @Override
            public void onPictureTaken(byte[] jpeg) {
                super.onPictureTaken(jpeg);

                // 保存图片
                savePhoto(jpeg);
            }

            @Override
            public void onVideoTaken(File video) {
                super.onVideoTaken(video);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                Log.i(TAG, "onOrientationChanged");
            }

            @Override
            public void onFocusStart(PointF point) {
                super.onFocusStart(point);
                Log.i(TAG, "onFocusStart");
            }

            @Override
            public void onFocusEnd(boolean successful, PointF point) {
                super.onFocusEnd(successful, point);
                Log.i(TAG, "onFocusEnd");
            }

            @Override
            public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
                super.onZoomChanged(newValue, bounds, fingers);
                Log.i(TAG, "onZoomChanged");
            }

            @Override
            public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
                super.onExposureCorrectionChanged(newValue, bounds, fingers);
                Log.i(TAG, "onExposureCorrectionChanged");
            }

        });
    }

    /**
     * Shutter handler; does nothing unless CommonUtils.canClick() returns true.
     */
    public void capturePhoto(View view) {
        if (CommonUtils.canClick()) {
            if (previewReady.get() && binding.cameraView.isStarted()) {
                // 拍照过程中，禁用拍照功能
                previewReady.set(false);
                binding.cameraView.capturePicture();
            } else {
                // 权限
                requestPermission(Manifest.permission.CAMERA, "拍照，需要相机权限", new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        binding.cameraView.start();
                    }

                    @Override
                    public void onRationaleRequired() {
                        logMessage("");
                    }
                });
            }
        }
    }

    /**
     * Writes the JPEG bytes to a new file on a fresh thread. If the file then exists, it reports
     * it to CameraHolder's listener on the UI thread and closes the activity. If an IOException is
     * caught, previewReady is reset so the user can tap again.
     */
    private void savePhoto(final byte[] data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File photo = null;
                FileOutputStream os = null;
                try {
                    String folder = FileUtils.getPictureDirectory(CameraActivity.this);
                    // The file name is the current time in milliseconds, so captures made in
                    // different milliseconds get different names.
                    photo = new File(folder, System.currentTimeMillis() + ".png");

                    os = new FileOutputStream(photo);
                    os.write(data);
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    Logger.d("Cannot write to " + photo, e);
                    // 相机保存文件异常时，重置预览状态为可拍照
                    previewReady.set(true);
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ignore) {
                        }
                    }
                    // Reporting depends only on the file existing on disk, so it also happens when
                    // the write threw after the file was created. If the directory lookup or the
                    // open failed, nothing is reported and the screen stays open.
                    if (photo != null && photo.exists()) {
                        final File file = photo;
                        // Moves to the main thread so that the listener callback and finish() run
                        // on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (cameraManager.listener != null) {
                                    cameraManager.listener.onPhotoSaved(file);
                                }
                                finish();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview runs only while the activity is visible: it starts here and stops in onStop.
        binding.cameraView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.cameraView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera view's resources once the activity is gone.
        binding.cameraView.destroy();
    }
}
