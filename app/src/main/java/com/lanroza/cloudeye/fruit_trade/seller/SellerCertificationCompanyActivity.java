/*
 * Company certification form. It collects the company name, the director's name and phone, and one
 * business-licence image, then submits them through the inherited submitIdentity. An image goes
 * through the camera-permission request, the Matisse picker and a SubmitPhotos upload. The
 * returned server path is kept in licenseImagePath, which both the submit check and the licence
 * preview read. In edit mode the saved identity is fetched to prefill the form.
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
import com.lanroza.cloudeye.databinding.SellerCertificationCompanyBinding;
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

/**
 * 卖家认证 - 公司
 */
public class SellerCertificationCompanyActivity extends BaseSellerCertificationActivity<SellerCertificationCompanyBinding> {

    /**
     * Holds the uploaded or saved image path, not a local file; "" means no licence yet. Tapping
     * the licence area opens the viewer only when it is non-empty, and a failed upload leaves the
     * previous value in place.
     */
    private String licenseImagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_certification_company;
    }

    @Override
    protected void initImmersionBar() {
        // Overrides the base colorPrimary status bar with grey for this form.
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        // Must run first so that isEdit is read from the Intent before the check that loads saved
        // data.
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setCompany(this);
        binding.etCompanyName.setOnClickListener(focusClickListener);
        binding.etDirectorName.setOnClickListener(focusClickListener);
        binding.etDirectorPhone.setOnClickListener(focusClickListener);
        binding.layoutCompanyLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(licenseImagePath)) {
                    ImageBindings.showImageViewer(binding.imgCompanyLicense, licenseImagePath);
                }
            }
        });
        // 编辑，显示之前填写的资料
        if (isEdit) {
            loadSavedIdentity();
        }
    }

    @Override
    protected void onPause() {
        // Each pause makes the three text fields non-focusable. The focusClickListener attached in
        // initViews is what those fields get when tapped afterwards.
        super.onPause();
        binding.etCompanyName.setFocusable(false);
        binding.etDirectorName.setFocusable(false);
        binding.etDirectorPhone.setFocusable(false);
    }

    public void setOnClickByImg(View view) {
        // The picker opens only after the permission callback grants access. Denial that needs a
        // rationale shows a toast and nothing else.
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // Configured for a single image with in-picker capture allowed, using the
                // FileProvider authority built as the package name plus ".fileprovider". The
                // result arrives through the apply listener below.
                Matisse.from(SellerCertificationCompanyActivity.this)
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
                            public void onApply(@NonNull List<Uri> uris, @NonNull List<String> pathList) {
                                // An empty selection does nothing. Otherwise only the first path
                                // is uploaded, which matches maxSelectable(1).
                                if (pathList.size() > 0) {
                                    showLoadingDialog("提交图片中");
                                    SubmitPhotos.getInstance().submitPhotos(SellerCertificationCompanyActivity.this, pathList.get(0), "FruitTrade", new SubmitPhotos.OnSubmitCallback() {
                                        @Override
                                        public void onSuccess(List<SubmitPhoto> photos) {
                                            dismissLoadingDialog();
                                            // A success callback with no photos is treated like a
                                            // failure. In both cases the earlier licenseImagePath
                                            // and the shown image are left unchanged.
                                            if (photos != null && photos.size() > 0) {
                                                SubmitPhoto photo = photos.get(0);
                                                licenseImagePath = photo.getPath();
                                                // Padding is cleared before the uploaded image is
                                                // bound. The same step is repeated when a saved
                                                // licence is loaded.
                                                binding.imgCompanyLicense.setPadding(0, 0, 0, 0);
                                                ImageBindings.bindLoadImgNormal(binding.imgCompanyLicense, licenseImagePath);
                                            } else {
                                                ToastUtils.showShortToast(SellerCertificationCompanyActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            dismissLoadingDialog();
                                            ToastUtils.showShortToast(SellerCertificationCompanyActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                        }
                                    });
                                }
                            }
                        })
                        .forResult(1000);
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(SellerCertificationCompanyActivity.this, getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    /**
     * Loads the saved identity and fills the form. It fills only when the saved type is Company,
     * so other types, a null result or a failure leave the form empty.
     */
    private void loadSavedIdentity() {
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed load only closes the dialog, with no message, and the form stays empty
                // for the user to fill in.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, SellerIdentity identity) {
                handleIdentity(statusCode, identity);
            }

            public void handleIdentity(int statusCode, SellerIdentity identity) {
                dismissLoadingDialog();
                if (identity != null) {
                    if (identity.getIdentityType() == OperatorType.Company.code) {
                        binding.etCompanyName.setText(identity.getCompanyName());
                        binding.etDirectorName.setText(identity.getDirectorName());
                        binding.etDirectorPhone.setText(identity.getDirectorPhone());
                        // Takes the saved licence URL, so an edited form can pass the licence
                        // check without a new upload unless the user picks another image.
                        licenseImagePath = identity.getCompanyLicenseUrl();
                        binding.imgCompanyLicense.setPadding(0, 0, 0, 0);
                        ImageBindings.bindLoadImgNormal(binding.imgCompanyLicense, licenseImagePath);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when CommonUtils.canClick() returns false. After that, a false refreshEnabled2
     * means an earlier submission is still pending, and the tap is refused with a toast.
     */
    public void setOnClickBySubmit(View view) {
        if (CommonUtils.canClick()) {
            if (!refreshEnabled2) {
                ToastUtils.showShortToast(this, "正在提交中！");
                return;
            }
            // Each field is trimmed before the check, so a field of only spaces counts as empty.
            // The checks run in form order and stop at the first missing value, showing one toast
            // each time.
            String companyName = binding.etCompanyName.getText().toString().trim();
            if (StringUtils.isEmpty(companyName)) {
                ToastUtils.showShortToast(this, "请填写企业名称");
                return;
            }
            String directorName = binding.etDirectorName.getText().toString().trim();
            if (StringUtils.isEmpty(directorName)) {
                ToastUtils.showShortToast(this, "请填写企业负责人姓名");
                return;
            }
            String directorPhone = binding.etDirectorPhone.getText().toString().trim();
            if (StringUtils.isEmpty(directorPhone)) {
                ToastUtils.showShortToast(this, "请填写负责人电话");
                return;
            }
            if (StringUtils.isEmpty(licenseImagePath)) {
                ToastUtils.showShortToast(this, "请上传公司营业执照图片");
                return;
            }
            // Only the company keys and OperatorType.Company.code are sent. The base class adds
            // PhoneDeviceID before posting.
            Map<String, Object> data = new HashMap<>();
            data.put("IdentityType", OperatorType.Company.code);
            data.put("CompanyName", companyName);
            data.put("CompanyLicenseUrl", licenseImagePath);
            data.put("DirectorName", directorName);
            data.put("DirectorPhone", directorPhone);
            submitIdentity(data);
        }
    }
}
