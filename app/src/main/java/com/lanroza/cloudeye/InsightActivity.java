/*
 * Runs a capture-and-recognise screen. A square photo is taken with CameraView or picked from the
 * gallery, cropped to 1:1 unless the model counts fruit, compressed, uploaded, then sent with
 * device, time and location data to the recognition service. The reply opens a model-specific
 * result screen or a retake, error or guide dialog. Nearly every branch switches on modelId, which
 * comes from the "ModelID" extra or, for vegetable crops, from the first model loaded for the crop
 * chosen in a radio row. cameraReady gates capture, and per-model SharedPreferences flags limit
 * the guide dialogs to one showing.
 */
package com.lanroza.cloudeye;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.orhanobut.logger.Logger;
import com.otaliastudios.cameraview.AspectRatio;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Flash;
import com.otaliastudios.cameraview.SizeSelector;
import com.otaliastudios.cameraview.SizeSelectors;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.category.GrapePeriodActivity;
import com.lanroza.cloudeye.category.florescence.FlorescenceActivity;
import com.lanroza.cloudeye.category.strawberry.StrawberryActivity;
import com.lanroza.cloudeye.databinding.AbstractInsightBinding;
import com.lanroza.cloudeye.databinding.CheckedItemDetailBindingBase;
import com.lanroza.cloudeye.databinding.DialogExplain1Binding;
import com.lanroza.cloudeye.databinding.DialogExplain2Binding;
import com.lanroza.cloudeye.databinding.Explain3LayoutBinding;
import com.lanroza.cloudeye.databinding.InsightAffirmDialogBinding;
import com.lanroza.cloudeye.databinding.InsightRephotographDialogBinding;
import com.lanroza.cloudeye.databinding.ReferenceDialogBinding;
import com.lanroza.cloudeye.hlb.HlbInsightRecordActivity;
import com.lanroza.cloudeye.hlb.HlbInsightResultActivity;
import com.lanroza.cloudeye.models.CropModel;
import com.lanroza.cloudeye.models.DetectCropNameList;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.FileUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.LoadingType;
import com.lanroza.cloudeye.utils.TextLayoutUtils;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.crop.CropType;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 深度学习识别页面
 */
@Route(path = "/activity/InsightActivity")
public class InsightActivity extends BaseActivity<AbstractInsightBinding> implements CustomAdapt {

    private static final String TAG = "InsightActivity";
    /**
     * Model being recognised. It is parsed from the "ModelID" extra in initViews, or for vegetable
     * crops taken from the first model that loadCropModels returns. Hint text, guide dialogs,
     * upload path, failure text, tracking and the result screen all switch on it; it stays 0 if
     * the extra is missing and no vegetable model replaces it.
     */
    private int modelId;
    /**
     * Starts as cropData's id. For vegetable crops it is replaced by the crop picked in the radio
     * group and then passed to loadCropModels. It is also forwarded as "CropID" to the result and
     * record screens.
     */
    private int cropId;

    /**
     * Filled from the "ModelID" string extra by the generated ARouter injector when that injector
     * runs. The numeric modelId is parsed separately in initViews.
     */
    @Autowired
    String modelIdExtra;
    @Autowired
    String topicIdExtra;

    /**
     * Read in initViews with getIntExtra and defaults to 0. Any value above 0 routes results and
     * records to the Hlb screens, and TOPIC_HLB's code also changes the label and failure text.
     */
    private int topicId;
    private CameraView cameraView;
    private ImageView flashIcon;
    /**
     * Counts failed recognitions in a row. It drives the one-time reference dialog in
     * handleRecognitionFailure and is reset to 0 by any successful recognition.
     */
    private int failureCount;
    /**
     * Suffix used for models outside the named list in handleRecognitionFailure. The key is
     * modelId followed by this suffix, so modelId 42 gives "42InsightFailureDialog".
     */
    private final String failureDialogKey = "InsightFailureDialog";
    /**
     * Suffix for the reference-dialog flag of models outside the named list. modelId 42 gives
     * "42IsShowDialogReference"; it is cleared in showReferenceDialog and re-armed in
     * handleRecognitionFailure.
     */
    private final String dialogReferenceKey = "IsShowDialogReference";
    /**
     * Request code passed to Matisse.forResult in showPhoto and matched in onActivityResult to
     * tell gallery picks apart from UCrop results.
     */
    private final int requestPickImage = 101;
    /**
     * Server model matched by loadCropModels. When it is non-null, its upload path replaces the
     * per-model table in uploadPhoto; it stays null when no returned model matches modelId.
     */
    private CropModel cropModel;
    /**
     * Loading dialog that stays up across compression, upload and recognition. Each end of that
     * chain dismisses it, either in restoreCamera or in the recognition callbacks.
     */
    private Dialog loadingDialog2;

    /**
     * Gate for capturePhoto. It is cleared just before a picture is taken so further taps are
     * ignored, and set back to true when the camera opens, a dialog is closed, or an upload or
     * recognition ends.
     */
    public ObservableBoolean cameraReady = new ObservableBoolean(); // 标识相机是否准备就绪
    public ObservableBoolean hintVisible = new ObservableBoolean(); // 顶部提示区是否可见

    /**
     * Only turnLight changes it, stepping 1 to 2 to 3 and back to 1 together with the camera flash
     * and the icon.
     */
    private int flashMode = 1; // 1: AUTO, 2: ON, 3: OFF
    /**
     * Set only from the vegetable radio buttons. It fills the generic failure text for models
     * outside the named list, and stays empty for other crops.
     */
    private String cropName = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_insight;
    }

    /**
     * Startup order matters. The ids must be read before updateHintUi and the guide dialogs run,
     * because both switch on modelId; the vegetable path defers them until loadCropModels has
     * chosen a model.
     */
    @Override
    protected void initViews() {
        // Exposes this activity, including its public ObservableBoolean fields and click methods,
        // to the layout's data binding.
        binding.setInsightActivity(this);

        // 设置返回按钮功能
        setupToolbar(binding.toolbar);

        cropId = cropData.getCropID();
        // The extra arrives as text. parseInt throws on non-numeric text; an empty or missing
        // value leaves modelId at 0.
        String modelIdExtra = intent.getStringExtra("ModelID");
        if (!TextUtils.isEmpty(modelIdExtra))
            modelId = Integer.parseInt(modelIdExtra);
        // 0 means no topic, and every topic check below tests topicId > 0.
        topicId = intent.getIntExtra("TopicID", 0);

        // 初始化相机
        cameraView = binding.cameraView;
        // Turns off the camera's shutter sound.
        cameraView.setPlaySounds(false);

        flashIcon = binding.lightButton;
        binding.setLightOn(false);

        // 默认相机未准备好
        cameraReady.set(false);

        // Registers the camera listener before any start() call, here or in onStart, so that
        // onCameraOpened can set cameraReady.
        setupCamera();

        // 检查相机权限
        String permissionMessage = "拍照识别，需要相机权限";
        requestPermission(Manifest.permission.CAMERA, permissionMessage, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // The preview starts only once the camera permission is granted; onStart also
                // calls start on each return to the screen.
                cameraView.start();
            }

            @Override
            public void onRationaleRequired() {
                logMessage("");
            }
        });

        // 预加载图标
        ImageBindings.preloadImage(this, "/UpFiles/commomImg/" + LoadingType.insight_loading.fileName);

        // 根据作物类型来展示不同提示框
        if (cropData.getCropID() == CropType.VEGETABLE.id) {
            loadDetectCropNames();
        } else {
            updateHintUi();
            showReferenceDialog();
            showGuideDialogByModel();
            // Loads the crop's server models so that cropModel can supply the upload path for the
            // current modelId.
            loadCropModels(cropData.getCropID());
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorInt(CommonUtils.getThemeColor(this))
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Sets the capture-button icon, the label under it and the top tip text for the current
     * modelId. It must run after modelId is final, which is why the vegetable path calls it from
     * handleCropModels.
     */
    private void updateHintUi() {
        hintVisible.set(true);
        // Resets the title background and shows the hint area; only the counting branch below
        // hides the hint and puts the title on a translucent strip.
        binding.titleText.setBackgroundColor(Color.TRANSPARENT);

        if (modelId == CropModelType.OrangeDetect.typeId
                || modelId == CropModelType.GrapeDetect.typeId
                || modelId == CropModelType.MangoDetect.typeId) {
            binding.captureButton.setImageResource(R.drawable.ic_pest_disease_damage_66);

            // Within the detect models, only the HLB topic code swaps the label; any other topic
            // keeps the pest-identification text.
            if (topicId > 0 && topicId == TopicType.TOPIC_HLB.code) {
                binding.demoDescText.setText(TopicType.TOPIC_HLB.label);
                binding.recordText.setText(TopicType.TOPIC_HLB.label);
            } else {
                binding.demoDescText.setText(R.string.str_pest_identification);
                binding.recordText.setText(R.string.str_pest_identification);
            }
            String pageDesc = "手机距离病虫害叶片或果实约15厘米\n拍照识别更精准";
            binding.titleText.setText(pageDesc);
        } else if (modelId == CropModelType.OrangePhenophase.typeId) {
            binding.captureButton.setImageResource(R.drawable.ic_florence_66);
            binding.demoDescText.setText(R.string.str_flowering_judgment);
            binding.recordText.setText(R.string.str_flowering_judgment);
            String pageDesc = "手机距离枝条约50厘米\n拍照识别更精准";
            binding.titleText.setText(pageDesc);
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            binding.captureButton.setImageResource(R.drawable.ic_shaoqi_66);
            binding.demoDescText.setText(R.string.str_ya_period_judgment);
            binding.recordText.setText(R.string.str_ya_period_judgment);
            String pageDesc = "手机距离枝条约50厘米\n拍照识别更精准";
            binding.titleText.setText(pageDesc);
        } else if (modelId == CropModelType.GrapePhenophase.typeId) {
            binding.captureButton.setImageResource(R.drawable.ic_florence_66);
            binding.demoDescText.setText(R.string.str_ya_period);
            binding.recordText.setText(R.string.str_ya_period);
            binding.titleText.setText("将识别主体放入框内拍摄\n当前仅支持葡萄类作物");
        } else if (modelId == CropModelType.OrangeCount.typeId
                || modelId == CropModelType.StrawberryCount.typeId) {
            // Counting models hide the hint area. Their title is the str_test_desc format filled
            // with the crop name, shown on a semi-transparent black background.
            hintVisible.set(false);

            binding.captureButton.setImageResource(R.drawable.ic_count_66);
            binding.demoDescText.setText(R.string.str_few_fruit);
            binding.recordText.setText(R.string.str_few_fruit);
            String pageDesc = String.format(getResources().getString(R.string.str_test_desc), cropData.getCropName());
            binding.titleText.setText(pageDesc);
            binding.titleText.setBackgroundColor(Color.parseColor("#66000000"));
        } else {
            binding.captureButton.setImageResource(R.drawable.ic_pest_disease_damage_66);
            binding.demoDescText.setText(R.string.str_pest_identification);
            binding.recordText.setText(R.string.str_pest_identification);
            String pageDesc = "手机距离病虫害叶片或果实约15厘米\n拍照识别更精准";
            binding.titleText.setText(pageDesc);
        }
    }

    /**
     * Shows the first-run explain dialog for this model, each with its own don't-show-again key.
     * Detect models and unlisted models show none here.
     */
    private void showGuideDialogByModel() {
        if (modelId == CropModelType.OrangePhenophase.typeId) {
            showExplainDialog1();
        } else if (modelId == CropModelType.GrapePhenophase.typeId) {
            showGrapeExplainDialog();
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            showExplainDialog2();
        } else if (modelId == CropModelType.OrangeCount.typeId) {
            showExplainDialog3();
        } else if (modelId == CropModelType.StrawberryCount.typeId) {
            showStrawberryExplainDialog();
        }
    }

    private void setupCamera() {
        // 拍摄 1:1 比例的照片
        SizeSelector ratioSizeSelector = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0);
        cameraView.setPictureSize(ratioSizeSelector); // 设置拍摄照片的比例为 1:1

        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                Log.i(TAG, "onCameraOpened");

                // Capture is enabled only once the camera has really opened.
                cameraReady.set(true);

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

            @Override
            public void onPictureTaken(byte[] jpeg) {
                super.onPictureTaken(jpeg);
                // The JPEG bytes go straight to disk. cameraReady stays false until a later step
                // in the chain sets it again.
                saveCapturedPhoto(jpeg);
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
     * 拍摄照片
     */
    public void capturePhoto(View view) {
        String permissionMessage = "拍照识别，需要相机权限";
        requestPermission(Manifest.permission.CAMERA, permissionMessage, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // The flag is cleared before capturePicture, so double taps produce one picture. A
                // tap made while the camera is not ready is dropped silently.
                if (cameraReady.get()) {
                    cameraReady.set(false);
                    cameraView.capturePicture();
                }
            }

            @Override
            public void onRationaleRequired() {
                logMessage("");
            }
        });
    }

    /**
     * 保存拍摄的照片
     *
     * @param data 照片的数据
     */
    private void saveCapturedPhoto(final byte[] data) {
        // File writing runs on a new thread to keep disk I/O off the UI thread; the next step is
        // then handed on from here.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream out = null;
                File imgCacheFile = null;
                try {
                    String directory = FileUtils.getImageCacheDir(InsightActivity.this);
                    // The file name is the current epoch milliseconds plus ".jpg", so each shot
                    // gets a new file in the image cache directory.
                    imgCacheFile = new File(directory, System.currentTimeMillis() + ".jpg");
                    out = new FileOutputStream(imgCacheFile);
                    out.write(data);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    Logger.d("Cannot write to " + imgCacheFile, e);
                } finally {
                    if (out != null) {
                        try {
                            // Closeable defines a repeated close as having no effect. This second
                            // close covers the case where write threw before the close in the try
                            // block.
                            out.close();
                        } catch (IOException e) {
                            // Ignored
                        }
                    }
                    // Runs from finally, so it also follows a caught write error. It is gated only
                    // on the file existing.
                    if (imgCacheFile != null && imgCacheFile.exists()) {
                        // Counting models skip cropping and get a confirm preview instead. Every
                        // other model goes to the crop screen.
                        if (modelId == CropModelType.OrangeCount.typeId || modelId == CropModelType.StrawberryCount.typeId) {
                            final File fileToShow = imgCacheFile;
                            // The preview builds and shows a dialog, so it is posted to the UI
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPreviewDialog(fileToShow);
                                }
                            });
                        } else {
                            startCrop(imgCacheFile.getPath());
                        }
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 压缩图片
     *
     * @param file 源图片文件
     */
    void compressImage(File file) {
        // The loading dialog opened here is closed only at the end of upload or recognition, not
        // when compression finishes.
        loadingDialog2 = CommonUtils.showLoadingDialog(this, LoadingType.insight_loading);
        Luban.with(this).load(file)// 传入要压缩的图片
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File img_file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (img_file != null) {
                            // Success hands the compressed file to uploadPhoto. A null file is
                            // treated like a compression error: the camera is restored and a toast
                            // is shown.
                            uploadPhoto(img_file);
                        } else {
                            restoreCamera();

                            ToastUtils.showShortToast(InsightActivity.this, "图片压缩失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        restoreCamera();

                        ToastUtils.showShortToast(InsightActivity.this, "图片压缩失败");
                    }
                }).launch();//启动压缩
    }

    /**
     * 上传图片
     */
    @SuppressLint("CheckResult")
    private void uploadPhoto(File imgCacheFile) {
        String uploadPath = "";
        // Picks the server folder. With no matched cropModel the generic Android folder is the
        // default and is replaced by the model's own path for each listed model; an unlisted
        // modelId keeps the default.
        if (cropModel == null) {
            uploadPath = "/UpFiles/DLImgs/Android";
            if (modelId == CropModelType.OrangeDetect.typeId) {
                uploadPath = CropModelType.OrangeDetect.uploadPath;
            } else if (modelId == CropModelType.OrangeCount.typeId) {
                uploadPath = CropModelType.OrangeCount.uploadPath;
            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                uploadPath = CropModelType.OrangePhenophase.uploadPath;
            } else if (modelId == CropModelType.OrangeYa.typeId) {
                uploadPath = CropModelType.OrangeYa.uploadPath;
            } else if (modelId == CropModelType.StrawberryCount.typeId) {
                uploadPath = CropModelType.StrawberryCount.uploadPath;
            } else if (modelId == CropModelType.GrapeDetect.typeId) {
                uploadPath = CropModelType.GrapeDetect.uploadPath;
            } else if (modelId == CropModelType.MangoDetect.typeId) {
                uploadPath = CropModelType.MangoDetect.uploadPath;
            } else if (modelId == CropModelType.GrapePhenophase.typeId) {
                uploadPath = CropModelType.GrapePhenophase.uploadPath;
            }
        } else {
            uploadPath = cropModel.getUploadPath();
        }
        // The response's path is the server-side location of the uploaded image, which
        // recognizeImage sends on.
        WebService.get().postPhoto(imgCacheFile, uploadPath, new GsonResponseHandler<SubmitPhoto>() {
            @Override
            public void onSuccess(int statusCode, SubmitPhoto submitPhoto) {
                handleUploadResult(statusCode, submitPhoto);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                restoreCamera();

                ToastUtils.showShortToast(InsightActivity.this, "图片上传失败，请重试");
            }

            // A null response and an empty path are handled exactly like a network failure:
            // loading is dismissed, capture is re-enabled, the preview is restarted and a toast is
            // shown.
            public void handleUploadResult(int statusCode, SubmitPhoto submitPhoto) {
                if (submitPhoto == null) {
                    restoreCamera();

                    ToastUtils.showShortToast(InsightActivity.this, "图片上传失败，请重试");
                } else {
                    if (!TextUtils.isEmpty(submitPhoto.getPath())) {
                        recognizeImage(submitPhoto.getPath());

                        // 识别后上传本地城市名称
                        CommonUtils.submitDetectCity(InsightActivity.this);
                    } else {
                        restoreCamera();

                        ToastUtils.showShortToast(InsightActivity.this, "图片上传失败，请重试");
                    }
                }
            }
        });

    }

    /**
     * The parameter imgCacheFile holds the server path returned by the upload, not a local file.
     * It is sent as "ImagePath" and forwarded to the result screens.
     */
    private void recognizeImage(final String imgCacheFile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("ModelID", modelId);
        map.put("ImageTime", DateUtils.getCurrentDateTime());
        map.put("ImagePath", imgCacheFile); // 上传到服务器的图片路径
        // Uses the last location held by LocationUtil. Latitude is sent as CoordinateY, ImageX and
        // Latitude, and longitude as CoordinateX, ImageY and Longitude.
        Location location = LocationUtil.getInstance().getLoc();
        map.put("ImageLocation", location.getAddress());
        map.put("CoordinateY", location.getLat());
        map.put("CoordinateX", location.getLng());
        map.put("ImageInfoLocation", location.getAddress());
        map.put("ImageX", location.getLat());
        map.put("ImageY", location.getLng());
        map.put("Latitude", location.getLat());
        map.put("Longitude", location.getLng());
        map.put("WebURL", "http://" + "https://detect.example" + ":" + 8002);
        // Sent as-is; the server receives 0 when the screen has no topic.
        map.put("TopicID", topicId);
        WebService.get().post("DeepLearningService.svc/ImageRecognition", map, new GsonResponseHandler<ImageRecSubmit>() {
            @Override
            public void onSuccess(int statusCode, ImageRecSubmit recResult) {
                handleRecognition(statusCode, recResult);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure counts toward failureCount like an empty result. It may open
                // the reference dialog or an error dialog, then reports through openModelPage.
                cameraReady.set(true);

                if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                    loadingDialog2.dismiss();
                }
                handleRecognitionFailure();

                openModelPage();
            }

            public void handleRecognition(int statusCode, ImageRecSubmit recResult) {

                // 识别完毕，恢复可拍照状态
                cameraReady.set(true);

                if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                    loadingDialog2.dismiss();
                }

                // With a topic, a null reply or any status other than 200 opens the HLB result
                // screen, with recordID 0 when the reply is null. Status 200 shows the retake
                // dialog listing the detected classes.
                if (topicId > 0) {
                    if (recResult == null || recResult.getStatus() != 200) {
                        Intent intent = new Intent();
                        intent.setClass(InsightActivity.this, HlbInsightResultActivity.class);
                        intent.putExtra("recordID", recResult != null ? recResult.getRecordID() : 0);
                        intent.putExtra("ImagePath", imgCacheFile);
                        intent.putExtra("RecResult", recResult);
                        intent.putExtra("CropData", cropData);
                        startActivity(intent);
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (ImageRecognition result : recResult.getImageRecognitionResult().getItems()) {
                            // Joins the class names with a full-width comma. The substring below
                            // drops the trailing one, so items "A" and "B" become "A，B".
                            stringBuilder.append(result.getClassName()).append("，");
                        }

                        showErrorDialog(
                                String.format(getString(R.string.str_rephotograph_desc_front), stringBuilder.substring(0, stringBuilder.length() - 1)),
                                String.format(getString(R.string.str_rephotograph_desc_later), cropData.getCropName()));

                        openModelPage();
                    }
                } else {
                    // A successful reply resets the consecutive failure count. With zero items no
                    // screen opens and no message is shown; the camera is already re-enabled.
                    if (recResult != null && recResult.isSuccess()) {
                        failureCount = 0; // 重置失败次数

                        if (recResult.getImageRecognitionResult().getItems().size() > 0) {
                            Intent intent = new Intent();
                            // Routes by model. Detect models and unlisted models go to
                            // RecResultActivity with model and crop ids; counting and phenology
                            // models go to their own screens, and the flowering and shoot models
                            // share FlorescenceActivity with different tracking pages.
                            if (modelId == CropModelType.OrangeDetect.typeId
                                    || modelId == CropModelType.MangoDetect.typeId
                                    || modelId == CropModelType.GrapeDetect.typeId) {
                                intent.setClass(InsightActivity.this, RecResultActivity.class);
                                intent.putExtra("ModelID", modelId);
                                intent.putExtra("CropID", cropId);
                            } else if (modelId == CropModelType.OrangeCount.typeId) {
                                intent.setClass(InsightActivity.this, FewFruitActivity.class);
                            } else if (modelId == CropModelType.GrapePhenophase.typeId){
                                intent.setClass(InsightActivity.this, GrapePeriodActivity.class);
                                intent.putExtra(GrapePeriodActivity.modelIdExtraKey, modelId);
                            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                                intent.setClass(InsightActivity.this, FlorescenceActivity.class);
                                intent.putExtra(FlorescenceActivity.modelIdKey, modelId);
                                intent.putExtra("PageEnum", TrackingEvent.Page_Home_Flower_Results);
                            } else if (modelId == CropModelType.OrangeYa.typeId) {
                                intent.setClass(InsightActivity.this, FlorescenceActivity.class);
                                intent.putExtra(FlorescenceActivity.modelIdKey, modelId);
                                intent.putExtra("PageEnum", TrackingEvent.Page_Home_Ya_Results);
                            } else if (modelId == CropModelType.StrawberryCount.typeId) {
                                intent.setClass(InsightActivity.this, StrawberryActivity.class);
                            } else {
                                intent.setClass(InsightActivity.this, RecResultActivity.class);
                                intent.putExtra("ModelID", modelId);
                                intent.putExtra("CropID", cropId);
                            }
                            // Every result screen receives the server image path, the full reply
                            // and the crop data.
                            intent.putExtra("ImagePath", imgCacheFile);
                            intent.putExtra("RecResult", recResult);
                            intent.putExtra("CropData", cropData);
                            startActivity(intent);
                        }
                    } else {
                        // A reply that is not a success but has status 200 is treated as the wrong
                        // subject: the detected class names are listed and a retake is asked for.
                        if (recResult != null && recResult.getStatus() == 200) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (ImageRecognition result : recResult.getImageRecognitionResult().getItems()) {
                                stringBuilder.append(result.getClassName()).append("，");
                            }
                            showErrorDialog(
                                    String.format(getString(R.string.str_rephotograph_desc_front), stringBuilder.substring(0, stringBuilder.length() - 1)),
                                    String.format(getString(R.string.str_rephotograph_desc_later), cropData.getCropName()));

                            openModelPage();
                        } else if (recResult != null && recResult.getStatus() == 122) {
                            showErrorDialog(null, recResult.getStatusText());

                            openModelPage();
                        } else {
                            if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                                loadingDialog2.dismiss();
                            }
                            handleRecognitionFailure();
                            openModelPage();
                        }
                    }
                }

            }
        });
    }

    /**
     * Reports through CommonUtils.submitStaticRecognition with this modelId and 0. It is called
     * after each failure, retake or error path in recognizeImage.
     */
    private void openModelPage() {
        CommonUtils.submitStaticRecognition(this, modelId, 0);
    }

    /**
     * 显示失败次数后，出现参考弹框
     */
    public void handleRecognitionFailure() {
        // The count grows over consecutive failures and is reset only by a successful reply. From
        // the third failure in a row isDismiss is true; for example counts 1 and 2 show the error
        // text, and 3 can show the reference dialog.
        failureCount++;
        boolean isDismiss = failureCount > 2;
        boolean isShowDialog = false;
        if (modelId == CropModelType.OrangeDetect.typeId) {
            // The reference dialog appears on failure at most once per model. Its flag defaults to
            // true and is cleared the first time it is used, so every later failure, from the
            // fourth on, shows the error text.
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByPestDiseaseDamage", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByPestDiseaseDamage", false).apply();
            }
        } else if (modelId == CropModelType.OrangeCount.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByFewFruit", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByFewFruit", false).apply();
            }
        } else if (modelId == CropModelType.OrangePhenophase.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByFlorence", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByFlorence", false).apply();
            }
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByYa", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByYa", false).apply();
            }
        } else if (modelId == CropModelType.StrawberryCount.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByFewFruitToStrawberry", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByFewFruitToStrawberry", false).apply();
            }
        } else if (modelId == CropModelType.GrapeDetect.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByGrape", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByGrape", false).apply();
            }
        } else if (modelId == CropModelType.GrapePhenophase.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByGrapePhenophase", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByGrapePhenophase", false).apply();
            }
        } else if (modelId == CropModelType.MangoDetect.typeId) {
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogByMangoDetect", true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogByMangoDetect", false).apply();
            }
        } else {
            // Models outside the named list use a key built from modelId plus failureDialogKey, so
            // each such model keeps its own flag.
            isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean(modelId + failureDialogKey, true) && isDismiss;
            if (isShowDialog) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean(modelId + failureDialogKey, false).apply();
            }
        }

        // Re-arms the exact reference key that showReferenceDialog checks and clears. Each key
        // name here must match that method, or the dialog will not reappear.
        if (isShowDialog) {
            if (modelId == CropModelType.OrangeDetect.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByPestDiseaseDamage", true).apply();
            } else if (modelId == CropModelType.OrangeCount.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFewFruit", true).apply();
            } else if (modelId == CropModelType.StrawberryCount.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFewFruitToStrawberry", true).apply();
            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFlorence", true).apply();
            } else if (modelId == CropModelType.OrangeYa.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByYa", true).apply();
            } else if (modelId == CropModelType.GrapeDetect.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByGrape", true).apply();
            } else if (modelId == CropModelType.GrapePhenophase.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByGrapePhenophase", true).apply();
            } else if (modelId == CropModelType.MangoDetect.typeId) {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByMangoDetect", true).apply();
            } else {
                TinkerApplicationLike.sharedPreferences().edit().putBoolean(modelId + dialogReferenceKey, true).apply();
            }
            showReferenceDialog();
        } else {
            String errTip;
            // Chooses the retake message per model. The detect model switches to HLB wording when
            // the topic is TOPIC_HLB, and unlisted models insert cropName, which is empty unless a
            // vegetable crop was chosen.
            if (modelId == CropModelType.OrangeDetect.typeId) {
                if (topicId > 0 && topicId == TopicType.TOPIC_HLB.code) {
                    errTip = "未能识别到黄龙病，请重新拍照后重试（当前仅支持柑橘类识别）";
                } else {
                    errTip = "未能识别到病虫害，请重新拍照后重试（当前仅支持柑橘类识别）";
                }
            } else if (modelId == CropModelType.OrangeCount.typeId) {
                errTip = "未能识别到果实，请重新拍照后重试（当前仅支持柑橘类识别）";
            } else if (modelId == CropModelType.StrawberryCount.typeId) {
                errTip = "未能识别到果实，请重新拍照后重试（当前仅支持草莓类识别）";
            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                errTip = "未能识别到柑橘花期，请重新拍照后重试（当前仅支持柑橘类识别）";
            } else if (modelId == CropModelType.OrangeYa.typeId) {
                errTip = "未能识别到柑橘新梢，请重新拍照后重试（当前仅支持柑橘类识别）";
            } else if (modelId == CropModelType.GrapeDetect.typeId) {
                errTip = "未能识别到病虫害，请重新拍照后重试（当前仅支持葡萄类识别）";
            } else if (modelId == CropModelType.GrapePhenophase.typeId) {
                errTip = "未能识别到葡萄物候期，请重新拍照后重试（当前仅支持葡萄类识别）";
            } else if (modelId == CropModelType.MangoDetect.typeId) {
                errTip = "未能识别到芒果病虫害，请重新拍照后重试（当前仅支持芒果类识别）";
            } else {
                errTip = "未能识别到" + cropName + "病虫害，请重新拍照后重试（当前仅支持" + cropName + "类识别）";
            }

            // A null prefix makes showErrorDialog show the message as plain text without the bold
            // header.
            showErrorDialog(null, errTip);
        }
    }

    /**
     * 处理裁剪与相册选图的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result restarts the preview before the null-data check, so
        // backing out of the crop or gallery screen returns to a live camera.
        if (resultCode != Activity.RESULT_OK) {
            cameraView.start(); // 相机预览
        }
        if (data == null) return;

        // UCrop's output is a file URI, because startCrop's destination is Uri.fromFile.
        // Converting it through java.net.URI yields the local File to compress.
        if (requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                cameraReady.set(true);
                ToastUtils.showShortToast(InsightActivity.this, "图片裁剪失败");
                return;
            }

            File imgCacheFile = null;
            try {
                imgCacheFile = new File(new URI(resultUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            compressImage(imgCacheFile);
        } else if (requestCode == requestPickImage) {
            // maxSelectable(1) in showPhoto means only the first path is ever used.
            List<String> photos = Matisse.obtainPathResult(data);
            if (photos != null && photos.size() > 0) {
                // Counting models skip the crop step, mirroring saveCapturedPhoto; they preview
                // the picked file, and the other models go to the square crop screen.
                if (modelId == CropModelType.OrangeCount.typeId || modelId == CropModelType.StrawberryCount.typeId) {
                    // 果树和草莓无需裁剪，确认后直接识别
                    File file = new File(photos.get(0));
                    showPreviewDialog(file);
                } else {
                    startCrop(photos.get(0));
                }
            } else {
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            }
        }
    }

    /**
     * 展示拍摄照片弹窗
     *
     * @param imgCacheFile 本地图片
     */
    private void showPreviewDialog(final File imgCacheFile) {
        InsightAffirmDialogBinding dialogBinding = InsightAffirmDialogBinding.inflate(LayoutInflater.from(this), null, false);
        Glide.with(this).load(imgCacheFile).into(dialogBinding.ivImage);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                cameraReady.set(true);
                cameraView.start(); // 相机预览
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                compressImage(imgCacheFile);
            }
        });
        if (dialog != null)
            dialog.show();
    }

    /**
     * 查看识别记录
     */
    public void showRecord(View view) {
        Intent intent;
        if (topicId > 0) {
            intent = new Intent(this, HlbInsightRecordActivity.class);
            intent.putExtra("CropData", cropData);
        } else {
            intent = new Intent(this, RecRecordActivity.class);
            intent.putExtra("CropData", cropData);
            intent.putExtra("CropID", cropId);
            intent.putExtra("ModelID", modelId);
        }
        startActivity(intent);
    }

    /**
     * 浏览相册
     */
    @SuppressLint("CheckResult")
    public void showPhoto(View view) {
        String permissionMessage = "浏览相册，需要存储权限";
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionMessage, new BaseActivity.PermissionCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void onGranted() {
                // Single image only, portrait picker, no preview and no original-size option; the
                // result code lets onActivityResult route it.
                Matisse.from(InsightActivity.this)
                        .choose(MimeType.ofImage2(), false)
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(1)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true) // 仅展示所需媒体类型
                        .originalEnable(false)
                        .showPreview(false)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(requestPickImage);
            }

            @Override
            public void onRationaleRequired() {
                logMessage("");
            }
        });
    }

    /**
     * 重新设置相机状态
     */
    private void restoreCamera() {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }

        // 设置相机预览
        cameraReady.set(true);
        cameraView.start(); // 相机预览
    }

    public void turnLight(View view) {
        // Guards against a tap before initViews has assigned cameraView.
        if (cameraView == null) return;
        // Advances AUTO to ON to OFF and back to AUTO. The mode, the camera flash and the icon
        // change together so they stay in step.
        if (flashMode == 1) {
            flashMode = 2;
            cameraView.setFlash(Flash.ON);
            flashIcon.setImageResource(R.drawable.camera_flash_on);
        } else if (flashMode == 2) {
            flashMode = 3;
            cameraView.setFlash(Flash.OFF);
            flashIcon.setImageResource(R.drawable.camera_flash_off);
        } else if (flashMode == 3) {
            flashMode = 1;
            cameraView.setFlash(Flash.AUTO);
            flashIcon.setImageResource(R.drawable.camera_flash_auto);
        }
    }

    /**
     * 显示拍照教程页面
     */
    public void setOnClickByInstructions(View view) {
        // Repeated taps are ignored whenever CommonUtils.canClick() returns false.
        if (CommonUtils.canClick()) {
            String H5Url;
            TrackingEvent pageEnum;
            // Detect models and unlisted models share the checkUp guide and the disease help page.
            // Each other model has its own path, and all of them pass modelID as a query
            // parameter.
            if (modelId == CropModelType.OrangeDetect.typeId
                    || modelId == CropModelType.GrapeDetect.typeId
                    || modelId == CropModelType.MangoDetect.typeId) {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/checkUp/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Disease_Help;
            } else if (modelId == CropModelType.OrangeCount.typeId
                    || modelId == CropModelType.StrawberryCount.typeId) {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/count/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Count_Help;
            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/flower/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Flower_Help;
            } else if (modelId == CropModelType.GrapePhenophase.typeId) {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/phenophase/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Period_Help;
            } else if (modelId == CropModelType.OrangeYa.typeId) {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/bud/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Ya_Help;
            } else {
                H5Url = TinkerApplicationLike.FormatPhotoUrl("/minsight/checkUp/instructions?origin=app&modelID=" + modelId);
                pageEnum = TrackingEvent.Page_Home_Disease_Help;
            }
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withString("WebTitle", getString(R.string.str_photo_guide))
                    .withString("H5Url", H5Url)
                    .withSerializable("PageEnum", pageEnum)
                    .navigation();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Preview runs between onStart and onStop. This also restarts it when returning from the
        // crop, gallery or result screens.
        cameraView.start(); // 相机预览
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.stop();  // 停止相机预览
    }

    /**
     * For AutoSize's CustomAdapt, together with isBaseOnWidth returning false, this lays the
     * screen out against a 700 dp design height.
     */
    @Override
    public float getSizeInDp() {
        return 700;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera; the preview was already stopped in onStop.
        cameraView.destroy();
    }

    /**
     * Handled on the main thread; the screen closes whenever an EventClosePage event reaches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    /**
     * 开始裁剪
     */
    private void startCrop(String path) {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(CommonUtils.getThemeColor(this));
        options.setToolbarColor(CommonUtils.getThemeColor(this));
        options.setShowCropFrame(true); // 是否显示正方形蒙版
        options.setShowCropGrid(true); // 显示格线
        options.setHideBottomControls(true); // 隐藏编辑菜单
        // Allows zooming up to five times while cropping.
        options.setMaxScaleMultiplier(5);

        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(this.getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options).start(this);
    }

    /**
     * 装载当前作物所对应模型
     *
     * @param cropId 作物Id
     */
    private void loadCropModels(int cropId) {
        showDefaultLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CropID", cropId);
        WebService.get().post("CropVarietyService.svc/GetCropModelList", params, new GsonResponseHandler<MainListObj<CropModel>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropModel> obj) {
                handleCropModels(statusCode, obj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                logMessage(error_msg);
            }

            public void handleCropModels(int statusCode, MainListObj<CropModel> obj) {
                dismissLoadingDialog();

                if (obj != null) {
                    List<CropModel> cropModels = obj.getItems();
                    if (cropModels != null && cropModels.size() > 0) {
                        // Tests the page's own crop, not cropId, because for vegetables cropId
                        // already holds the chosen sub-crop.
                        if (cropData.getCropID() != CropType.VEGETABLE.id) {
                            for (CropModel item : cropModels) {
                                // If no entry matches, cropModel keeps its earlier value, null on
                                // first load, and uploadPhoto falls back to its own table.
                                if (item.getModelID() == modelId) {
                                    cropModel = item;
                                    break;
                                }
                            }
                        } else {
                            // The first model becomes the active one. The hint, reference dialog
                            // and vegetable tip that initViews skipped run now, once per
                            // selection.
                            cropModel = cropModels.get(0);
                            modelId = cropModel.getModelID();
                            updateHintUi();
                            showReferenceDialog();
                            showVegetableFirstDetectTip();
                        }
                    }
                }
            }
        });
    }

    /**
     * One-time guide showing a sample image and two shooting tips per model. The preference is
     * cleared before the dialog is built, so it shows once unless handleRecognitionFailure re-arms
     * it.
     */
    private void showReferenceDialog() {
        String item1;
        String item2;
        String item3;
        String item4;
        // Each branch reads its own flag, defaulting to true, and clears it before building the
        // dialog. item1 is the guide image, item2 the sample image, item3 the title and item4 the
        // description.
        if (modelId == CropModelType.OrangeDetect.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByPestDiseaseDamage", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByPestDiseaseDamage", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_001.png";
            // The sample image name includes the crop id, so crop id 3 loads checkSamplePic3.jpg.
            item2 = "/UpFiles/commomImg/checkSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "手机离病虫害叶片或果实约15厘米";
            item4 = "拍摄完整清晰的叶片或果实";
        } else if (modelId == CropModelType.OrangePhenophase.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByFlorence", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFlorence", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_003.png";
            item2 = "/UpFiles/commomImg/phaseSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "手机离枝条约50厘米";
            item4 = "清晰的枝条1-3根";
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByYa", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByYa", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_003.png";
            item2 = "/UpFiles/commomImg/budSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "手机离枝条约50厘米";
            item4 = "清晰的枝条1-3根";
        } else if (modelId == CropModelType.GrapeDetect.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByGrape", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByGrape", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_001.png";
            item2 = "/UpFiles/commomImg/checkSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "手机离病虫害叶片或果实约15厘米";
            item4 = "拍摄完整清晰的叶片或果实";
        } else if (modelId == CropModelType.GrapePhenophase.typeId){
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByGrapePhenophase", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByGrapePhenophase", false).apply();
            item1 = "/minsight/static/images/help/img_guide_004_210.jpg";
            item2 = "/minsight/static/images/help/img_04_210.jpg";
            item3 = "手机离芽、花或果实约15厘米";
            item4 = "每次只拍1个主体";
        } else if(modelId == CropModelType.MangoDetect.typeId){
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByMangoDetect", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByMangoDetect", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_001.png";
            item2 = "/minsight/static/images/help/mango_06.jpg";
            item3 = "手机离病虫害叶片或果实约15厘米";
            item4 = "拍摄完整清晰的叶片或果实";
        } else if (modelId == CropModelType.OrangeCount.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByFewFruit", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFewFruit", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_004.png";
            item2 = "/UpFiles/commomImg/countSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "果实清晰可见";
            item4 = "1棵完整的树";
        } else if (modelId == CropModelType.StrawberryCount.typeId) {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogReferenceByFewFruitToStrawberry", true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogReferenceByFewFruitToStrawberry", false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_004.png";
            item2 = "/UpFiles/commomImg/countSamplePic" + cropData.getCropID() + ".jpg";
            item3 = "果实清晰可见";
            item4 = "1棵完整的树";
        } else {
            boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean(modelId + dialogReferenceKey, true);
            if (!isShowDialog) {
                return;
            }
            TinkerApplicationLike.sharedPreferences().edit().putBoolean(modelId + dialogReferenceKey, false).apply();
            item1 = "/UpFiles/commomImg/static/img_guide_001.png";
            // Unlisted models use a sample named after the model, so modelId 42 loads
            // SamplePic_42.jpg.
            item2 = "/Images/miniInsight/help/SamplePic_" + modelId + ".jpg";
            item3 = "手机离病虫害叶片或果实约15厘米";
            item4 = "拍摄完整清晰的叶片或果实";
        }
        ReferenceDialogBinding dialogBinding = ReferenceDialogBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        ImageBindings.bindShowLogo(dialogBinding.guideImage, item1);
        ImageBindings.bindShowImage(dialogBinding.sampleImage, item2);
        dialogBinding.titleText.setText(item3);
        dialogBinding.descText.setText(item4);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the dialog and leaves cameraReady as it was.
                dialog.dismiss();
            }
        });
        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Confirming re-enables capture and then opens the shooting guide page for this
                // model.
                cameraReady.set(true);

                setOnClickByInstructions(view);
            }
        });
        if (dialog != null)
            dialog.show();
    }

    /**
     * Shows a non-cancelable retake dialog whose only button re-enables capture and restarts the
     * preview. A non-empty prefix is drawn bold, black and 18 dp ahead of subFix.
     */
    private void showErrorDialog(String prefix, String subFix) {

        InsightRephotographDialogBinding dialogBinding = InsightRephotographDialogBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createDialog(this, dialogBinding.getRoot(), false);
        dialog.setCancelable(false);

        // 设置对话框内容
        if (!TextUtils.isEmpty(prefix)) {
            SpannableStringBuilder contentBuilder = new SpannableStringBuilder(prefix + subFix);
            // The spans cover only the first prefix.length() characters, so subFix keeps the
            // view's default style.
            contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contentBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogBinding.tvCancel.setText(contentBuilder);
        } else {
            dialogBinding.tvCancel.setText(subFix);
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Text is measured against the full screen width. Only a message that fits on one line is
        // centred; longer ones keep the layout's gravity.
        int lineCount = TextLayoutUtils.getDisplayedLineCount(dialogBinding.tvCancel, width);
        if (lineCount == 1) {
            dialogBinding.tvCancel.setGravity(Gravity.CENTER);
        }

        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                cameraReady.set(true);
                cameraView.start(); // 相机预览
            }
        });
        // Re-applies AutoSize's global density conversion just before the dialog is shown.
        AutoSize.autoConvertDensityOfGlobal(this);
        dialog.show();
    }

    /**
     * 柑橘花期说明弹窗
     */
    private void showExplainDialog1() {
        // A one-time guide: it is skipped once the flag is false, and only ticking the checkbox
        // sets the flag to false.
        boolean isShow = TinkerApplicationLike.sharedPreferences().getBoolean("dialog_explain1_orange_layout", true);
        if (!isShow)
            return;
        DialogExplain1Binding dialogBinding = DialogExplain1Binding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Both buttons, and any other way of closing, end in dismiss, so this listener is the
        // single place where the checkbox choice is saved.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialogBinding.checkBox.isChecked()) {
                    TinkerApplicationLike.sharedPreferences().edit().putBoolean("dialog_explain1_orange_layout", false).apply();
                }
            }
        });
        dialog.show();
    }

    // 柑橘新梢说明提示
    private void showExplainDialog2() {
        // Same pattern as showExplainDialog1, with its own layout and preference key.
        boolean isShow = TinkerApplicationLike.sharedPreferences().getBoolean("dialog_explain2_orange_layout", true);
        if (!isShow)
            return;
        DialogExplain2Binding dialogBinding = DialogExplain2Binding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogBinding.checkBox.isChecked()) {
                    TinkerApplicationLike.sharedPreferences().edit().putBoolean("dialog_explain2_orange_layout", false).apply();
                }
            }
        });
        dialog.show();
    }

    // 柑橘计数说明提示
    private void showExplainDialog3() {
        // Shares its layout with the strawberry dialog; the separate keys let each be turned off
        // on its own.
        boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("dialog_explain3_orange_layout", true);
        if (!isShowDialog)
            return;
        Explain3LayoutBinding dialogBinding = Explain3LayoutBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The choice is saved on dismiss, whether the dialog closed from the icon, the
                // text button or elsewhere.
                if (dialogBinding.checkBox.isChecked())
                    TinkerApplicationLike.sharedPreferences().edit().putBoolean("dialog_explain3_orange_layout", false).apply();
            }
        });
        dialog.show();
    }

    // 草莓说明提示
    private void showStrawberryExplainDialog() {
        // Uses the same layout as showExplainDialog3 but its own key, so turning off one leaves
        // the other showing.
        boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("dialog_explain3_strawberry_layout", true);
        if (!isShowDialog)
            return;
        Explain3LayoutBinding dialogBinding = Explain3LayoutBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogBinding.checkBox.isChecked())
                    TinkerApplicationLike.sharedPreferences().edit().putBoolean("dialog_explain3_strawberry_layout", false).apply();
            }
        });
        dialog.show();
    }

    // 葡萄物候期说明提示
    private void showGrapeExplainDialog(){
        // One-time guide for the grape phenology model, saved under its own key when the checkbox
        // is ticked at dismiss.
        boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("dialog_explain4_grape_layout", true);
        if (!isShowDialog)
            return;
        CheckedItemDetailBindingBase dialogBinding = CheckedItemDetailBindingBase.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createFullScreenDialog(this, dialogBinding.getRoot(), true);
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogBinding.checkBox.isChecked())
                    TinkerApplicationLike.sharedPreferences().edit().putBoolean("dialog_explain4_grape_layout", false).apply();
            }
        });
        dialog.show();
    }

    /**
     * Vegetable path only. It loads the child crops of the page's crop. On failure or an empty
     * list the radio row stays hidden and no models are loaded.
     */
    private void loadDetectCropNames() {
        showDefaultLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The request is keyed by the parent crop, the page's crop; each returned item carries its
        // own crop id and name.
        params.put("ParentCropID", cropData.getCropID());
        WebService.get().post(this, "CropVarietyService.svc/GetDetectCropNameList", params, new GsonResponseHandler<MainListObj<DetectCropNameList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<DetectCropNameList> obj) {
                handleDetectCropNames(statusCode, obj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                logMessage(error_msg);
            }

            public void handleDetectCropNames(int statusCode, MainListObj<DetectCropNameList> obj) {
                dismissLoadingDialog();

                if (obj != null) {
                    List<DetectCropNameList> list = obj.getItems();
                    if (list != null && list.size() > 0) {
                        binding.cropScroll.setVisibility(View.VISIBLE);
                        addCropRadioButtons(list);
                    }
                }
            }
        });
    }

    /**
     * Builds one radio button per crop, with the list index as view id and the item as tag. The
     * first button is checked and loaded directly, because the change listener is not attached yet
     * when setChecked runs.
     */
    private void addCropRadioButtons(List<DetectCropNameList> cropList) {
        // 创建 RadioButton 并添加到 RadioGroup 中
        ColorStateList colorStateList = getResources().getColorStateList(R.color.rb_text_color_green);
        for (int i = 0; i < cropList.size(); i++) {
            DetectCropNameList d = cropList.get(i);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(d.getCropName());
            radioButton.setTextColor(colorStateList);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // A transparent button drawable hides the radio circle, so the selection shows only
            // through background and text colour.
            radioButton.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.color.transparent, null));
            radioButton.setBackgroundResource(R.drawable.shape_white_bg_rb_checked_30dp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTag(d);
            radioButton.setId(i);

            // Loads models for the first crop straight away so the screen has a model without any
            // tap.
            if (i == 0) {
                radioButton.setChecked(true);
                cropId = d.getCropID();
                cropName = d.getCropName();
                loadCropModels(cropId);
            }
            // Each button is 88 by 30 dp, with a 10 dp left gap before every button except the
            // first.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(CommonUtils.dipToPx(this, 88), CommonUtils.dipToPx(this, 30));
            if(i != 0){
                // 将 RadioButton 的边距设置为 10dp
                params.setMargins(CommonUtils.dipToPx(this, 10), 0, 0, 0);
            } else {
                // 将 RadioButton 的边距设置为 0dp
                params.setMargins(0, 0, 0, 0);
            }

            binding.cropRadioGroup.addView(radioButton, params);

            // setOnCheckedChangeListener replaces any earlier listener, so setting it on each pass
            // still leaves one listener on the group.
            binding.cropRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // 获取RadioGroup中RadioButton的数量
                    int radioButtonCount = binding.cropRadioGroup.getChildCount();

                    // 找到选中的RadioButton，加载对应作物的模型
                    for (int i = 0; i < radioButtonCount; i++) {
                        RadioButton radioButton = (RadioButton) binding.cropRadioGroup.getChildAt(i);

                        if (radioButton.isChecked()) {
                            Object obj = radioButton.getTag();
                            if (obj instanceof DetectCropNameList) {
                                DetectCropNameList d = (DetectCropNameList) obj;
                                cropId = d.getCropID();
                                cropName = d.getCropName();
                                loadCropModels(cropId);
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 蔬菜首次识别提示
     */
    private void showVegetableFirstDetectTip() {
        boolean isShow = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowVegetablesFirstDetect", true);
        if(!isShow)
            return;
        new MaterialDialog.Builder(this)
                .title("提示")
                .cancelable(false)
                .content("目前仅支持西红柿病虫害识别")
                .positiveText("我知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        dialog.dismiss();
                        TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowVegetablesFirstDetect", false).apply();
                    }
                })
                .theme(Theme.LIGHT)
                .show();
    }

    /**
     * Sends a page-open event for the listed models; StrawberryCount and unlisted models send
     * none.
     */
    @Override
    protected void trackCurrentPageOpen() {
        if (modelId == CropModelType.OrangePhenophase.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Flower);
        } else if (modelId == CropModelType.GrapePhenophase.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Period);
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Ya);
        } else if (modelId == CropModelType.OrangeCount.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Count);
        } else if (modelId == CropModelType.OrangeDetect.typeId
                || modelId == CropModelType.MangoDetect.typeId
                || modelId == CropModelType.GrapeDetect.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Disease);
        }
    }

    /**
     * Mirrors trackCurrentPageOpen with a close action and the time spent; the same models send
     * nothing.
     */
    @Override
    protected void trackCurrentPageClose(long duration) {
        if (modelId == CropModelType.OrangePhenophase.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Flower, ActionType.Action_Close, duration);
        } else if (modelId == CropModelType.GrapePhenophase.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Period, ActionType.Action_Close, duration);
        } else if (modelId == CropModelType.OrangeYa.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Ya, ActionType.Action_Close, duration);
        } else if (modelId == CropModelType.OrangeCount.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Count, ActionType.Action_Close, duration);
        } else if (modelId == CropModelType.OrangeDetect.typeId
                || modelId == CropModelType.MangoDetect.typeId
                || modelId == CropModelType.GrapeDetect.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Disease, ActionType.Action_Close, duration);
        }
    }
}
