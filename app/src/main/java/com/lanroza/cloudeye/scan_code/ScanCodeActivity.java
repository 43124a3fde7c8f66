/*
 * Runs a camera QR scanner, with picking an image from the gallery as a second way in, and routes
 * each decoded string by the ScanCodeType passed in the intent. DRUG and NAME both look the code
 * up through the SearchDrug service: DRUG posts the first hit as a "scan_code_drug" event and
 * finishes, while NAME fetches the drug details and passes a text built from them to the callback
 * held by ScanCodeManager. GOODS_DRUG reads a guideid from the decoded URL and posts it as an
 * event. A failure either shows a toast and resumes recognition, or opens a dialog that offers
 * going back, rescanning or entering a registration number. The camera starts in onStart once
 * permission is granted and stops in onStop.
 */
package com.lanroza.cloudeye.scan_code;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.ScanCodeBindingBase;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;
import com.lanroza.cloudeye.pesticide.SearchMode;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.UrlParser;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class ScanCodeActivity extends BaseActivity<ScanCodeBindingBase> implements QRCodeView.Delegate {
    /**
     * This is the shared singleton whose callback, set through ScanCodeBuilder.setResultCallback,
     * receives NAME results.
     */
    private ScanCodeManager scanCodeManager;
    /**
     * This marks the gallery picker's result in onActivityResult, where a parameter of the same
     * name hides it, hence the qualified read there.
     */
    private final int requestCode = 0x65;
    private MaterialDialog dialog;
    /**
     * The value comes from the "ScanCodeEnum" extra that ScanCodeBuilder.start puts in the intent.
     * If it is null, no branch in the handlers matches and a decoded result is dropped.
     */
    private ScanCodeType scanType;
    private boolean fromHomeTool;//是否是首页的扫码按钮
    /**
     * Drugs already chosen on the compound page, delivered by a sticky event; DRUG scans are
     * checked against them by key to reject repeats.
     */
    private static List<DrugResultEntity.ListBean> scannedDrugs;//复合首页传递过来的
    private int compoundCropId;//复合首页作物ID
    private boolean fromCompoundHomePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        setupToolbar(binding.toolbar);
        scanCodeManager = ScanCodeManager.getInstance();
        // The value is 0 when the extra is absent, and searchDrugByCode then falls back to
        // cropData's crop.
        compoundCropId = intent.getIntExtra("compound_crop_id", 0);
        fromCompoundHomePage = intent.getBooleanExtra("from_compound_home_page", false);

        scanType = (ScanCodeType) intent.getSerializableExtra("ScanCodeEnum");
        fromHomeTool = intent.getBooleanExtra("is_from_home_tool", false);
        // This routes the scanner's success, brightness and camera-error callbacks to this
        // activity.
        binding.zxingView.setDelegate(this);
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // From Android 6 on, camera access needs a runtime grant; below that it is granted at
        // install, so the camera starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CAMERA, "扫描二维码，需要相机权限", new PermissionCallback() {
                @Override
                public void onGranted() {
                    binding.zxingView.startCamera();
                    binding.zxingView.startSpotAndShowRect();
                }

                @Override
                public void onRationaleRequired() {
                    ToastUtils.showShortToast(ScanCodeActivity.this, "扫描二维码，需要相机权限");
                }
            });
        } else {
            binding.zxingView.startCamera();//打开后置摄像头开始预览
            binding.zxingView.startSpotAndShowRect();//显示扫描框并开始识别
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting on every start restarts the camera that onStop shut down when the screen
        // returns from the background.
        requestCameraPermission();
    }

    @Override
    protected void onStop() {
        // The camera is released before the superclass stops, so another app can use it while this
        // screen is hidden.
        binding.zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // This releases the scanner view's own resources along with the screen.
        binding.zxingView.onDestroy();
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // A sticky event reaches a subscriber even if it was posted earlier. Removing it
        // afterwards keeps an old list from reaching a later scan screen.
        if (event.getMessage().equals("scan_code_drug_code_list")) {
            scannedDrugs = (List<DrugResultEntity.ListBean>) event.getTag();
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // After a short vibration the result follows the same dispatch as the gallery path; DRUG
        // and NAME both search first and only differ once a hit arrives.
        vibrate();
        if (scanType == ScanCodeType.DRUG) {
            handleDrugCode(result);
        } else if (scanType == ScanCodeType.GOODS_DRUG) {
            handleGuideCode(result);
        } else if (scanType == ScanCodeType.NAME) {
            handleDrugCode(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        logMessage("");
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        logMessage("打开相机出错");
        // The camera is tried again the next time the screen starts.
    }

    //打开相册
    @SuppressLint("CheckResult")
    public void showPhoto(View view) {
        // The View parameter lets the layout bind this as a click handler through
        // binding.setActivity. The picker allows one image only, and its result comes back to
        // onActivityResult under requestCode.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                "打开相册，需要存储权限", new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Matisse.from(ScanCodeActivity.this)
                                .choose(MimeType.ofImage2(), false)
                                .theme(R.style.Matisse_Zhihu)
                                .countable(true)
                                .maxSelectable(1)
                                .gridExpectedSize(getResources()
                                        .getDimensionPixelSize(R.dimen.tc_120dp))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(1.0f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(false)
                                .showPreview(false)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onRationaleRequired() {
                        ToastUtils.showShortToast(ScanCodeActivity.this, getString(R.string.permission_request_denied));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns nothing, data is null and the screen stays as it is.
        if (requestCode == ScanCodeActivity.this.requestCode && data != null) {
            List<String> path = Matisse.obtainPathResult(data);
            if (path != null && path.size() > 0) {
                // This decodes the first chosen image synchronously, then dispatches by scanType
                // just as the camera path does.
                String result = QRCodeDecoder.syncDecodeQRCode(path.get(0));
                if (scanType == ScanCodeType.DRUG) {
                    handleDrugCode(result);
                } else if (scanType == ScanCodeType.GOODS_DRUG) {
                    handleGuideCode(result);
                } else if (scanType == ScanCodeType.NAME) {
                    handleDrugCode(result);
                }
            } else {
                ToastUtils.showShortToast(ScanCodeActivity.this, "图片选择失败");
            }
        }
    }

    private void handleDrugCode(String result) {
        //直接根据二维码去查询
        searchDrugByCode(result);
        // The event is recorded as the tool variant when the screen was opened from the home
        // page's scan button.
        trackPageOpen(fromHomeTool ? TrackingEvent.Drug_Search_Scan_QR_Tool : TrackingEvent.Drug_Search_Scan_QR);
    }

    private void handleGuideCode(String result) {
        // Empty decoded text is rejected before any URL parsing, and recognition restarts for
        // another try.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShortToast(this, "该二维码不符合要求");
            binding.zxingView.startSpot();
            return;
        }

        try {
            // For a URL whose query contains guideid=42, this yields "42", which is posted as a
            // "guide_id" event before the screen closes.
            String guideId = UrlParser.parseUrl(result).params.get("guideid");
            if (!TextUtils.isEmpty(guideId)) {
                EventBus.getDefault().post(new MessageEvent("guide_id", guideId));
                finish();
                return;
            }
            ToastUtils.showShortToast(this, "该二维码不符合要求");
            binding.zxingView.startSpot();
        } catch (Exception exception) {
            ToastUtils.showShortToast(this, "该二维码不符合要求");
            binding.zxingView.startSpot();
        }
    }

    /**
     * 扫码查询结果需要提示时显示dialog
     *
     * @param msg 提示信息
     */
    private void showDialog(String msg) {
        // Dismissing any dialog that is still open keeps only one prompt on screen, even if
        // several results arrive.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Resources resources = getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("提示");
        builder.content(msg);
        builder.neutralText("返回");
        builder.neutralColor(resources.getColor(R.color.text_primary));
        // "Back" closes the screen without setting a result.
        builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.negativeText("重新扫描");
        builder.negativeColor(resources.getColor(R.color.text_yellow));
        // "Rescan" leaves the screen open and restarts recognition.
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                binding.zxingView.startSpot();
            }
        });
        builder.positiveText("输入农药登记号");
        builder.positiveColor(resources.getColor(R.color.text_yellow));
        // "Enter registration number" has two endings. From the compound page, it opens
        // PesticideSearchActivity with that page's crop ID. Otherwise it returns RESULT_OK with an
        // empty intent so that the caller can react.
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                //输入农药登记号
                if (!fromCompoundHomePage) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                if (fromCompoundHomePage) {
                    startActivity(new Intent(ScanCodeActivity.this, PesticideSearchActivity.class)
                            .putExtra("compound_crop_id", compoundCropId));
                }
            }
        });
        // The dialog cannot be cancelled, so the user must choose one of the three buttons; each
        // either finishes the screen or resumes scanning.
        builder.cancelable(false);
        dialog = builder.build();
        dialog.show();
    }

    /**
     * 根据二维码中包含的信息去搜索商品
     *
     * @param content 二维码解析出来的信息
     */
    private void searchDrugByCode(final String content) {
        // The loading dialog is dismissed at the top of both the success and the failure
        // callbacks.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("drugCode", "dg");
        // Only one result is requested, because just the first hit is used.
        params.put("PageSize", 1);
        params.put("PageNum", 1);
        params.put("SearchTxt", content);
        params.put("SearchType", SearchMode.Drug_QR_Code.value);
        // A compound_crop_id extra of 12 sends 12; if the extra is absent, the value is 0 and the
        // crop comes from cropData.
        params.put("CropID", compoundCropId > 0 ? compoundCropId : cropData.getCropID());
        // The current location, from LocationUtil, is sent with the query.
        Location location = LocationUtil.getInstance().getLoc();
        params.put("Location", location.getAddress());
        params.put("Longitude", location.getLng());
        params.put("Latitude", location.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDrug", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String response) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // The body comes back as a quoted string with escaped quotes. Removing the
                        // backslashes and trimming the first and last characters turns
                        // "{\"List\":[]}" into {"List":[]}.
                        response = response.replace("\\", "");
                        // A body containing "Status" is read as a Submit that explains why nothing
                        // was found; anything else is read as a DrugResultEntity.
                        response = response.substring(1, response.length() - 1);
                        //Submit和DrugResultEntity都能接收,判断是否是提交还是返回结果
                        if (response.contains("Status")) {
                            //说明是没查询出来
                            Submit submit = JSON.parseObject(response, Submit.class);
                            // The server's status text is shown in the three-way dialog.
                            showDialog(submit.getStatusText());
                        } else {
                            //说明查询出来
                            DrugResultEntity entity = JSON.parseObject(response, DrugResultEntity.class);
                            if (entity != null) {
                                List<DrugResultEntity.ListBean> beans = entity.getList();
                                if (beans != null && beans.size() > 0) {
                                    final DrugResultEntity.ListBean bean = beans.get(0);
                                    if (scanType == ScanCodeType.DRUG) {
                                        // The hit is marked as checked before it is posted, so
                                        // receivers get it already selected.
                                        bean.setChecked(true);
                                        //复合首页跳过来的扫码
                                        if (scannedDrugs != null && scannedDrugs.size() > 0) {
                                            //扫出来的药品已在复配首页的列表中,提示无需重复扫码
                                            for (DrugResultEntity.ListBean tmp : scannedDrugs) {
                                                // The first match by key shows the dialog and
                                                // returns, so nothing is posted and the screen stays
                                                // open.
                                                if (tmp.getKey().equals(bean.getKey())) {
                                                    showDialog(bean.getName() + "已添加到复配首页选择列表，无需重复扫码");
                                                    return;
                                                }
                                            }
                                            //扫出来的药品和聚合页不重复,添加到聚合首页的列表去
                                            EventBus.getDefault().post(new MessageEvent("scan_code_drug", bean));
                                            finish();
                                        } else {
                                            // With no earlier list, the hit is posted the same
                                            // way.
                                            EventBus.getDefault().post(new MessageEvent("scan_code_drug", bean));
                                            finish();
                                        }
                                    } else if (scanType == ScanCodeType.NAME) {
                                        // For NAME scans, the hit's key is used to fetch the full
                                        // drug details before anything is returned.
                                        fetchDrugInfo(bean.getKey());
                                    }
                                } else {
                                    // An empty result list offers manual entry through the dialog.
                                    showDialog("该产品暂时无法查询到数据，请尝试输入登记证号查询");
                                }
                            } else {
                                // If parsing yields null, the screen shows a toast and resumes
                                // scanning instead of opening a dialog.
                                ToastUtils.showShortToast(ScanCodeActivity.this, "数据解析失败");
                                binding.zxingView.startSpot();
                            }
                        }
                    } catch (Exception e) {
                        // This also catches trimming a body that is too short: with one character,
                        // substring(1, 0) throws and ends up here.
                        ToastUtils.showShortToast(ScanCodeActivity.this, "数据解析异常");
                        binding.zxingView.startSpot();
                    }
                } else {
                    ToastUtils.showShortToast(ScanCodeActivity.this, "请求数据为空");
                    binding.zxingView.startSpot();
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                dismissLoadingDialog();
                // A network failure keeps the screen open and resumes scanning.
                ToastUtils.showShortToast(ScanCodeActivity.this, "网络请求失败");
                binding.zxingView.startSpot();
            }

        });
    }

    private void fetchDrugInfo(String key) {
        // An empty key fails at once, without a request.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShortToast(ScanCodeActivity.this, getString(R.string.str_operation_failure));
            binding.zxingView.startSpot();
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("Licensekey", key);
        // This request always sends cropData's crop, never compoundCropId.
        params.put("CropID", cropData.getCropID());
        Location location = LocationUtil.getInstance().getLoc();
        params.put("Location", location.getAddress());
        params.put("Longitude", location.getLng());
        params.put("Latitude", location.getLat());
        WebService.get().post("DrugGoodService.svc/GetDrugInfo", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String response) {
                ScanCodeActivity.this.dismissLoadingDialog();
                if (!TextUtils.isEmpty(response)) {
                    // The same unescaping and trimming as in searchDrugByCode is applied to this
                    // body.
                    response = response.replace("\\", "");
                    try {
                        response = response.substring(1, response.length() - 1);
                        DrugInfo drugInfo = JSON.parseObject(response, DrugInfo.class);
                        if (drugInfo != null) {
                            // The three fields are joined with no separator, so "A", "B" and "C"
                            // give "ABC", and a null field appears as the text "null".
                            String content = drugInfo.getTotal_content() + drugInfo.getP_name()
                                    + drugInfo.getDosage_form();
                            // The text goes to the callback installed through
                            // ScanCodeBuilder.setResultCallback, and then the screen closes.
                            scanCodeManager.callback.onResult(content);
                            finish();
                        } else {
                            ToastUtils.showShortToast(ScanCodeActivity.this,
                                    getString(R.string.str_operation_failure));
                            binding.zxingView.startSpot();
                        }
                    } catch (Exception e) {
                        ToastUtils.showShortToast(ScanCodeActivity.this,
                                getString(R.string.str_operation_failure));
                        binding.zxingView.startSpot();
                    }
                } else {
                    ToastUtils.showShortToast(ScanCodeActivity.this,
                            getString(R.string.str_operation_failure));
                    binding.zxingView.startSpot();
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                dismissLoadingDialog();
                // Every failure in this lookup shows the same generic message and resumes
                // scanning.
                ToastUtils.showShortToast(ScanCodeActivity.this,
                        getString(R.string.str_operation_failure));
                binding.zxingView.startSpot();

            }

        });
    }
}
