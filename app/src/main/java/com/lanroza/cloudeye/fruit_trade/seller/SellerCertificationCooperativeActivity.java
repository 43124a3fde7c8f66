/*
 * Collects a cooperative seller's certification: the cooperative's full name, the responsible
 * person's phone and one business-licence photo. It sends these as a map to the inherited
 * submitIdentity. The photo is chosen or taken with Matisse, but only after the camera permission
 * callback grants access. It is then uploaded through SubmitPhotos, and the returned server path
 * is kept in cooperativeLicensePath, which both the preview tap and the submit check read. When
 * the inherited isEdit flag is set, initViews loads the saved identity and fills the form, but
 * only if that identity is of the cooperative type.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SellerCertificationCooperativeBinding;
import com.lanroza.cloudeye.fruit_trade.OperatorType;
import com.lanroza.cloudeye.fruit_trade.models.SellerIdentity;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnApplyListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerCertificationCooperativeActivity extends BaseSellerCertificationActivity<SellerCertificationCooperativeBinding> {

    /**
     * Server path of the licence photo. It starts empty, so the preview tap does nothing and
     * submit refuses until an upload succeeds or a saved cooperative identity supplies a path.
     */
    private String cooperativeLicensePath = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_certification_cooperative;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        // Hands this activity to the layout binding. setOnClickByImg and setOnClickBySubmit have
        // no caller in this class and take a View, as layout click handlers do.
        binding.setCooperative(this);
        binding.etCooperativeName.setOnClickListener(focusClickListener);
        binding.etCooperativePhone.setOnClickListener(focusClickListener);
        binding.imgLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer opens only once a path exists, so tapping the image before any upload
                // has no effect here.
                if (!StringUtils.isEmpty(cooperativeLicensePath)) {
                    ImageBindings.showImageViewer(binding.imgLicense, cooperativeLicensePath);
                }
            }
        });
        // In edit mode the saved identity is fetched, so the form starts from the stored values
        // instead of blank.
        if (isEdit) {
            loadSavedIdentity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both fields are made non-focusable each time the activity pauses; these are the same two
        // fields that were given focusClickListener in initViews.
        binding.etCooperativeName.setFocusable(false);
        binding.etCooperativePhone.setFocusable(false);
    }

    public void setOnClickByImg(View view) {
        // The picker opens only from onGranted. If a rationale is required, the user sees a toast
        // and nothing is picked.
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // Configures a picker for a single image that can also capture a photo, storing
                // captures through the authority built from the package name plus ".fileprovider".
                // The upload runs in the apply listener; this class does not read request code
                // 1000 itself.
                Matisse.from(SellerCertificationCooperativeActivity.this)
                        .choose(MimeType.ofImage2(), false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(1.0f)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .originalEnable(false)
                        .showPreview(false)
                        .autoHideToolbarOnSingleTap(true)
                        .setOnApplyListener(new OnApplyListener() {
                            @Override
                            public void onApply(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                // With maxSelectable(1) at most one path arrives. An empty list
                                // ends here with no dialog and no upload.
                                if (pathList.size() > 0) {
                                    showLoadingDialog("提交图片中");
                                    // Uploads the local file, passing the literal "FruitTrade" as
                                    // the third argument. On success the first entry of the
                                    // returned list carries the server path.
                                    SubmitPhotos.getInstance().submitPhotos(SellerCertificationCooperativeActivity.this, pathList.get(0), "FruitTrade", new SubmitPhotos.OnSubmitCallback() {
                                        @Override
                                        public void onSuccess(List<SubmitPhoto> list) {
                                            dismissLoadingDialog();
                                            // A success callback with a null or empty list is
                                            // handled like a failure and shows the same
                                            // upload-failure toast.
                                            if (list != null && list.size() > 0) {
                                                SubmitPhoto submitPhoto = list.get(0);
                                                cooperativeLicensePath = submitPhoto.getPath();
                                                // Padding is zeroed before the image is bound, so
                                                // the uploaded photo is drawn edge to edge in the
                                                // view.
                                                binding.imgLicense.setPadding(0, 0, 0, 0);
                                                ImageBindings.bindLoadImgNormal(binding.imgLicense, cooperativeLicensePath);
                                            } else
                                                ToastUtils.showShortToast(SellerCertificationCooperativeActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                        }

                                        @Override
                                        public void onFailure() {
                                            // The loading dialog is dismissed on both callbacks,
                                            // so it does not stay up after an upload attempt ends.
                                            dismissLoadingDialog();
                                            ToastUtils.showShortToast(SellerCertificationCooperativeActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                        }
                                    });
                                }
                            }
                        }).forResult(1000);
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(SellerCertificationCooperativeActivity.this, getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    private void loadSavedIdentity() {
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onSuccess(int i, SellerIdentity sellerIdentity) {
                dismissLoadingDialog();
                if (sellerIdentity != null) {
                    // The form is filled only when the saved identity has the cooperative type
                    // code. Any other type leaves the fields and cooperativeLicensePath unchanged.
                    if (sellerIdentity.getIdentityType() == OperatorType.Cooperative.code) {
                        binding.etCooperativeName.setText(sellerIdentity.getCooperativeName());
                        binding.etCooperativePhone.setText(sellerIdentity.getCooperativePhone());
                        cooperativeLicensePath = sellerIdentity.getCooperativeLicenseUrl();
                        binding.imgLicense.setPadding(0, 0, 0, 0);
                        ImageBindings.bindLoadImgNormal(binding.imgLicense, cooperativeLicensePath);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                dismissLoadingDialog();
            }
        });
    }

    public void setOnClickBySubmit(View view) {
        if (!CommonUtils.canClick()) return;
        // The inherited refreshEnabled2 flag must be true before any validation runs. After that,
        // name, phone and licence are checked in that order, and the first missing one shows its
        // own toast and stops the method.
        if (!refreshEnabled2) {
            ToastUtils.showShortToast(SellerCertificationCooperativeActivity.this, "正在提交中！");
            return;
        }
        // Input is trimmed, so a name made only of spaces counts as empty.
        String cooperativeName = binding.etCooperativeName.getText().toString().trim();
        if (StringUtils.isEmpty(cooperativeName)) {
            ToastUtils.showShortToast(this, "请填写合作社全名");
            return;
        }
        String cooperativePhone = binding.etCooperativePhone.getText().toString().trim();
        if (StringUtils.isEmpty(cooperativePhone)) {
            ToastUtils.showShortToast(this, "请填写合作社负责人电话");
            return;
        }
        if (StringUtils.isEmpty(cooperativeLicensePath)) {
            ToastUtils.showShortToast(this, "请上传合作社法人营业执照图片");
            return;
        }
        // Builds the request body: a complete form yields four entries, namely the cooperative
        // type code and the three strings, all passed to submitIdentity.
        Map<String, Object> map = new HashMap<>();
        map.put("IdentityType", OperatorType.Cooperative.code);
        map.put("CooperativeName", cooperativeName);
        map.put("CooperativeLicenseUrl", cooperativeLicensePath);
        map.put("CooperativePhone", cooperativePhone);
        submitIdentity(map);
    }
}
