/*
 * Shows a popup that records one effect-tracking entry for a fly record: a date, whether drug harm
 * occurred, an effect rating and an optional photo. onCreate binds the views and sets the date
 * label to today. onShow fills the bean's values when editing and wires the date picker, delete,
 * photo, cancel and confirm actions. Picking a photo requests permissions, opens Matisse for one
 * image and uploads it on an io thread. The returned path goes into effectImg, which confirm
 * copies into the bean along with the other fields before calling callback.onAdd. Delete calls
 * callback.onEdit with the bean unchanged.
 */
package com.lanroza.cloudeye.fly.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnApplyListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PopupFlyAddEffect extends BaseCenterPopup<FlyRecordInfo.FlyEffectListBean> {

    private TextView tvDelete;
    private TextView tvTime;
    private RadioGroup rgDisease;
    private RadioGroup rgEffect;
    private ImageView imageView;
    private LinearLayout layoutUpload;

    /**
     * Holds the photo path. It is loaded from the bean in edit mode, replaced after a successful
     * upload and written to the bean on confirm. In add mode it stays null until an upload
     * succeeds.
     */
    private String effectImg;

    public PopupFlyAddEffect(@NonNull FragmentActivity activity, @NonNull FlyRecordInfo.FlyEffectListBean data, boolean edit,
                             @NonNull SaveCallback callback) {
        super(activity, data, edit, callback);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvDelete = findViewById(R.id.tv_delete);
        tvTime = findViewById(R.id.tv_time);
        // Today's date is the default. onShow replaces it with the stored date only in edit mode.
        tvTime.setText(DateUtils.getCurrentDate());
        rgDisease = findViewById(R.id.rg_disease);
        rgEffect = findViewById(R.id.rg_effect);
        imageView = findViewById(R.id.imageView);
        layoutUpload = findViewById(R.id.layout_upload);
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (edit) {
            tvDelete.setVisibility(View.VISIBLE);
            tvTime.setText(data.getDataDate());
            // Any value other than 1 selects the "no" option.
            if (data.getHadDrugHarm() == 1) {
                rgDisease.check(R.id.rb_disease_yes);
            } else {
                rgDisease.check(R.id.rb_disease_no);
            }
            // Only 1, 0 and -1 are mapped. Any other value leaves the group as the layout set it.
            if (data.getDrugEffect() == 1) {
                rgEffect.check(R.id.rb_effect_good);
            } else if (data.getDrugEffect() == 0) {
                rgEffect.check(R.id.rb_effect_ordinary);
            } else if (data.getDrugEffect() == -1) {
                rgEffect.check(R.id.rb_effect_bad);
            }
            effectImg = data.getEffectImg();
            // An empty path shows the upload placeholder in place of the image.
            if (TextUtils.isEmpty(effectImg)) {
                imageView.setVisibility(View.GONE);
                layoutUpload.setVisibility(View.VISIBLE);
            } else {
                ImageBindings.bindLoadImgNormalFeiFang(imageView, effectImg);
                imageView.setVisibility(View.VISIBLE);
                layoutUpload.setVisibility(View.GONE);
            }
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        // 日期控件
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(view);
            }
        });

        // 删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the drug popup, delete closes through the cancel path and returns the
                // unchanged bean through onEdit.
                setOnClickByCancel(view);
                // 结果返回
                callback.onEdit(data);
            }
        });

        // 上传图片
        findViewById(R.id.layout_showPhotoSingle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto(v);
            }
        });

        // 取消
        findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickByCancel(view);
            }
        });
        // 确定
        findViewById(R.id.layout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickByConfirm(view);
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_fly_add_effect;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setOnClickByConfirm(View v) {
        Context context = v.getContext();
        // The date is read from the label text, so whatever it shows is saved as is.
        String date = tvTime.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShortToast(context, "请选择跟踪日期");
            return;
        }
        int id1 = rgDisease.getCheckedRadioButtonId();
        // With nothing checked the id is -1, which falls through to 1, the same value as "yes".
        int isDisease = id1 == R.id.rb_disease_yes ? 1 : id1 == R.id.rb_disease_no ? 0 : 1;
        int id2 = rgEffect.getCheckedRadioButtonId();
        // With nothing checked the effect defaults to 1, the same value as the good option.
        int effect = id2 == R.id.rb_effect_good ? 1 : id2 == R.id.rb_effect_ordinary ? 0 : id2 == R.id.rb_effect_bad ? -1 : 1;
        data.setDataDate(date);
        data.setHadDrugHarm(isDisease);
        data.setDrugEffect(effect);
        // This may be null when no photo was loaded or uploaded.
        data.setEffectImg(effectImg);

        // This confirm closes the popup and the soft input itself instead of calling the base
        // confirm. It does so before handing the bean to onAdd.
        dismiss();
        dismissOrHideSoftInput();
        // 结果返回
        callback.onAdd(data);
    }

    /**
     * 选择图片
     */
    @SuppressLint("CheckResult")
    public void pickPhoto(View v) {
        // The context is captured for the toast shown when permission is denied.
        Context context = v.getContext();
        // The picker opens only after requestPermissions reports a grant.
        requestPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                // Matisse is set up for a single image with camera capture enabled. Captured files
                // go through a provider authority built from the package name plus
                // ".fileprovider".
                Matisse.from(activity)
                        .choose(MimeType.ofImage2(), false) // 选择 mime 的类型，图片或者视频
                        .capture(true) // 是否提供拍照功能
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .theme(R.style.Matisse_Zhihu) // 样式(包括主题颜色、icon等)
                        .countable(true) // 有序选择图片
                        .maxSelectable(1) // 最大选择数量为1
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.tc_120dp)) // 缩略图的大小
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 限制为竖屏显示
                        .thumbnailScale(1.0f) // 缩略图的比例
                        .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                        .showSingleMediaType(true) // 只显示单一媒体类型
                        .originalEnable(false) // 不启用原图
                        .showPreview(false) // 隐藏预览
                        .autoHideToolbarOnSingleTap(true)
                        .setOnApplyListener(new OnApplyListener() {
                            @Override
                            public void onApply(@NonNull List<Uri> result_uris, @NonNull List<String> result_paths) {
                                // An empty selection shows the upload placeholder again and starts
                                // no upload.
                                if (result_paths.size() > 0) {
                                    // The loading indicator is hidden in both onSuccess and
                                    // onError, so each result path closes it.
                                    showLoading("提交图片中");
                                    Observable
                                            .create(new ObservableOnSubscribe<SubmitPhoto>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<SubmitPhoto> emitter) {
                                                    // The upload runs synchronously inside subscribe on
                                                    // an io thread. An exception it throws reaches the
                                                    // error consumer.
                                                    emitter.onNext(SubmitPhotos.getInstance().submitPhotoFeiFang(activity, result_paths.get(0)));
                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<SubmitPhoto>() {
                                                @Override
                                                public void accept(SubmitPhoto data) {
                                                    onSuccess(data);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) {
                                                    onError(throwable);
                                                }
                                            });
                                } else {
                                    imageView.setVisibility(View.GONE);
                                    layoutUpload.setVisibility(View.VISIBLE);
                                }
                            }

                            protected void onSuccess(SubmitPhoto data) {
                                hideLoading();
                                // If the result is null, the previous effectImg is kept and bound
                                // again.
                                if (data != null) {
                                    effectImg = data.getPath();
                                }
                                ImageBindings.bindLoadImgNormalFeiFang(imageView, effectImg);
                                imageView.setVisibility(View.VISIBLE);
                                layoutUpload.setVisibility(View.GONE);
                            }

                            protected void onError(Throwable e) {
                                hideLoading();
                                // On failure effectImg and the view visibility stay as they were,
                                // and only a toast is shown.
                                ToastUtils.showShortToast(activity, activity.getString(R.string.str_pic_compress_upload_failure));
                            }
                        })//设置用来提供选中的Uri和文件地址List的监听器
                        .forResult(0); // 设置作为标记的请求码
            }

            // On denial no picker opens, and only a toast is shown.
            @Override
            public void onDenied() {
                // 提示权限被拒绝
                ToastUtils.showShortToast(context, activity.getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }
}
