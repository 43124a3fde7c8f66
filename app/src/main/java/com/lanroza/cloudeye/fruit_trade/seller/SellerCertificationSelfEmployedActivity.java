/*
 * Collects a self-employed seller's certification: real name, contact phone and photos of both
 * sides of an ID card. It sends these as a map to the inherited submitIdentity. A single picker
 * handler serves both photo slots and tells them apart by the tag of the tapped view. Each picked
 * image is uploaded through SubmitPhotos, and the returned server path is stored in
 * idCardFrontPath or idCardBackPath; the preview taps and the submit check read those fields. In
 * edit mode initViews loads the saved identity and fills the form only when its type is
 * self-employed.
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
import com.lanroza.cloudeye.databinding.SellerCertificationSelfEmployedBinding;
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

public class SellerCertificationSelfEmployedActivity extends BaseSellerCertificationActivity<SellerCertificationSelfEmployedBinding> {

    /**
     * Server paths of the two ID photos. Both start empty, so the preview taps do nothing and
     * submit refuses until each one is set, either by an upload or by a saved self-employed
     * identity.
     */
    private String idCardFrontPath = "", idCardBackPath = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_certification_self_employed;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        binding.etRealName.setOnClickListener(focusClickListener);
        binding.etPrivatePhone.setOnClickListener(focusClickListener);
        // Each photo area previews its image only once the matching path is set; before that, this
        // listener does nothing on tap.
        binding.layoutIdCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(idCardFrontPath)) {
                    ImageBindings.showImageViewer(binding.ivImgBack, idCardFrontPath);
                }
            }
        });
        binding.layoutIdCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(idCardBackPath)) {
                    ImageBindings.showImageViewer(binding.ivImgFront, idCardBackPath);
                }
            }
        });
        // In edit mode the saved identity is fetched, so both paths and both fields start from the
        // stored values.
        if (isEdit) {
            loadSavedIdentity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both fields are made non-focusable each time the activity pauses; these are the same two
        // fields that were given focusClickListener in initViews.
        binding.etRealName.setFocusable(false);
        binding.etPrivatePhone.setFocusable(false);
    }

    public void setOnClickByImg(View view) {
        Object tag = view.getTag();
        // A view with no tag, or with an empty tag, returns before any permission request is made.
        if (tag == null) return;
        // tag "1" marks the ID card front, any other tag the back
        final String photoType = (String) tag;
        if (StringUtils.isEmpty(photoType)) return;
        // The picker opens only from onGranted. If a rationale is required, a toast is shown and
        // neither slot changes.
        requestCameraPermission(new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                // Uses the same picker setup as the cooperative form: one image, capture allowed,
                // and captures stored through the authority built from the package name plus
                // ".fileprovider".
                Matisse.from(SellerCertificationSelfEmployedActivity.this)
                        .choose(MimeType.ofImage2(), false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(1f)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .originalEnable(false)
                        .showPreview(false)
                        .autoHideToolbarOnSingleTap(true)
                        .setOnApplyListener(new OnApplyListener() {
                            @Override
                            public void onApply(@NonNull List<Uri> list, @NonNull List<String> list1) {
                                // Only the first path is used. An empty list ends here with no
                                // dialog and no upload.
                                if (list1.size() > 0) {
                                    showLoadingDialog("提交图片中");
                                    // Uploads the local file, passing the literal "FruitTrade" as
                                    // the third argument. On success the first entry of the
                                    // returned list carries the server path.
                                    SubmitPhotos.getInstance().submitPhotos(SellerCertificationSelfEmployedActivity.this, list1.get(0), "FruitTrade", new SubmitPhotos.OnSubmitCallback() {
                                        @Override
                                        public void onSuccess(List<SubmitPhoto> list) {
                                            dismissLoadingDialog();
                                            if (list != null && list.size() > 0) {
                                                SubmitPhoto submitPhoto = list.get(0);
                                                String path = submitPhoto.getPath();
                                                // photoType was fixed when the view was tapped, so
                                                // the result goes to the slot that started this
                                                // pick. For example, tag "1" stores idCardFrontPath,
                                                // while tag "2" stores idCardBackPath.
                                                if (photoType.equals("1")) {
                                                    idCardFrontPath = path;
                                                    // Padding is zeroed before the image is bound, so
                                                    // the uploaded photo is drawn edge to edge in its
                                                    // view.
                                                    binding.ivImgBack.setPadding(0, 0, 0, 0);
                                                    ImageBindings.bindLoadImgNormal(binding.ivImgBack, path);
                                                } else {
                                                    idCardBackPath = path;
                                                    binding.ivImgFront.setPadding(0, 0, 0, 0);
                                                    ImageBindings.bindLoadImgNormal(binding.ivImgFront, path);
                                                }
                                            } else {
                                                // A success callback with a null or empty list gets
                                                // the same toast as a failure, and both stored paths
                                                // stay as they were.
                                                ToastUtils.showShortToast(SellerCertificationSelfEmployedActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            // The loading dialog is dismissed on both callbacks,
                                            // so it does not stay up after an upload attempt ends.
                                            dismissLoadingDialog();
                                            ToastUtils.showShortToast(SellerCertificationSelfEmployedActivity.this, getString(R.string.str_pic_compress_upload_failure));
                                        }
                                    });
                                }
                            }
                        }).forResult(1000);
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(SellerCertificationSelfEmployedActivity.this, getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    private void loadSavedIdentity() {
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onSuccess(int i, SellerIdentity sellerIdentity) {
                dismissLoadingDialog();
                if (sellerIdentity != null) {
                    // The form is filled only when the saved identity has the self-employed type
                    // code. Other types leave the fields and both paths unchanged.
                    if (sellerIdentity.getIdentityType() == OperatorType.SelfEmployed.code) {
                        binding.etRealName.setText(sellerIdentity.getRealName());
                        binding.etPrivatePhone.setText(sellerIdentity.getPrivatePhone());
                        // Both paths are copied straight from the saved identity. If either side
                        // is empty there, submit will ask for that photo again.
                        idCardFrontPath = sellerIdentity.getIDCardFront();
                        idCardBackPath = sellerIdentity.getIDCardBack();
                        binding.ivImgBack.setPadding(0, 0, 0, 0);
                        ImageBindings.bindLoadImgNormal(binding.ivImgBack, idCardFrontPath);
                        binding.ivImgFront.setPadding(0, 0, 0, 0);
                        ImageBindings.bindLoadImgNormal(binding.ivImgFront, idCardBackPath);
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
        // The inherited refreshEnabled2 flag must be true before validation runs. After that,
        // name, phone, front photo and back photo are checked in that order, and the first missing
        // one shows its own toast and stops the method.
        if (!refreshEnabled2) {
            ToastUtils.showShortToast(SellerCertificationSelfEmployedActivity.this, "正在提交中！");
            return;
        }
        // Input is trimmed, so text made only of spaces counts as empty.
        String realName = binding.etRealName.getText().toString().trim();
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.showShortToast(this, "请填写姓名");
            return;
        }
        String privatePhone = binding.etPrivatePhone.getText().toString().trim();
        if (StringUtils.isEmpty(privatePhone)) {
            ToastUtils.showShortToast(this, "请填写联系电话");
            return;
        }
        if (StringUtils.isEmpty(idCardFrontPath)) {
            ToastUtils.showShortToast(this, "请上传身份证正面");
            return;
        }
        if (StringUtils.isEmpty(idCardBackPath)) {
            ToastUtils.showShortToast(this, "请上传身份证反面");
            return;
        }
        // Builds the request body: a complete form yields five entries, namely the self-employed
        // type code, the name, both photo paths and the phone, all passed to submitIdentity.
        Map<String, Object> map = new HashMap<>();
        map.put("IdentityType", OperatorType.SelfEmployed.code);
        map.put("RealName", realName);
        map.put("IDCardFront", idCardFrontPath);
        map.put("IDCardBack", idCardBackPath);
        map.put("PrivatePhone", privatePhone);
        submitIdentity(map);
    }
}
