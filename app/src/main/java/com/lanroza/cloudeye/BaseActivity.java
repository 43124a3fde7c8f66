/*
 * Abstract base for the app's data-bound activities. onCreate resolves the crop data and theme,
 * inflates the subclass layout through data binding and then calls initViews, while onStart and
 * onStop time each visit and send open and close tracking events keyed by the subclass's simple
 * name. Subclasses reuse its helpers for loading dialogs, RxPermissions requests, custom dialogs,
 * a date or time picker and an image viewer. In the photo flow, pickPhotos checks camera
 * permission, opens Matisse, drops paths already listed and hands the rest to submitPhotos2, which
 * processes them off the main thread and inserts the results into an ItemListAdapter. Shared state
 * includes the single loadingDialog reference, the latest permissionCallback, and startTime, which
 * holds a value only between onStart and onStop.
 */
package com.lanroza.cloudeye;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ActivityStackUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.PositionHolder;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.LoadingDialog;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Data binding for the layout from getLayoutId; it is assigned in onCreate just before
     * initViews runs, so it is null before that point.
     */
    public VDB binding;
    /**
     * Crop context for the page: first read from the User singleton, then replaced by a "CropData"
     * intent extra when one is present. It supplies the theme id and the CropID sent with every
     * tracking event, so it must be non-null by the time setTheme runs.
     */
    protected CropData cropData;
    /**
     * Cached result of getIntent() taken in onCreate; a later setIntent call does not refresh it.
     */
    protected Intent intent;
    protected RxPermissions rxPermissions;
    protected LoadingDialog loadingDialog;
    /**
     * Only the most recent callback is kept; each requestPermission or requestCameraPermission
     * call overwrites it, so results from an earlier request that arrive late are delivered to the
     * newer callback.
     */
    private PermissionCallback permissionCallback;
    /**
     * Paging defaults for subclasses that load lists: counting starts at page 1 with 10 rows per
     * page.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected boolean refreshEnabled = true;
    protected int retryCount = 0;
    /**
     * Set in onStart and cleared in onStop; onStop measures the visit length from this value.
     */
    protected Date startTime;

    /**
     * Layout resource that onCreate inflates with DataBindingUtil to create binding.
     */
    protected abstract int getLayoutId();

    /**
     * Called once near the end of onCreate, after binding, the immersion bar and rxPermissions
     * exist, and before the EventBus subscription is made.
     */
    protected abstract void initViews();

    /**
     * Receives the outcome of the permission helpers below. A permanent denial reaches neither
     * method: the base class handles that case itself by offering a shortcut to the app settings
     * screen.
     */
    public interface PermissionCallback {
        /**
         * Called when the requested permission, or the combined camera and storage set, is
         * granted.
         */
        void onGranted();

        /**
         * Called when the user denied the request but can still be asked again.
         */
        void onRationaleRequired();
    }

    /**
     * 重启APP
     */
    protected void restartApp() {
        logMessage("重启APP");
        // Starts the splash activity with start_launch_action set to -1. This activity is not
        // finished here, so the caller's own code keeps running afterwards.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("start_launch_action", -1);
        startActivity(intent);
    }

    /**
     * Step order matters: the theme must be set before super.onCreate and before inflation, or the
     * views would use the manifest theme instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this activity in the app's activity stack; onDestroy removes it again.
        ActivityStackUtils.push(this); // 将当前指向 activity 入栈
        cropData = User.getInstance(this).getCropData(this, null);
        intent = getIntent();
        // A CropData passed in the intent takes priority over the user's stored one. For example,
        // a page opened with a different crop renders with that crop's theme and reports that
        // crop's CropID.
        CropData cropData = (CropData) intent.getSerializableExtra("CropData");
        if (cropData != null) {
            this.cropData = cropData;
        }
        // Applies the crop-specific theme ahead of super.onCreate so that window decor and
        // inflated views pick it up.
        setTheme(this.cropData.getThemeId());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A position of -1 in PositionHolder triggers a relaunch through the splash screen; setup
        // of this activity continues anyway.
        if (PositionHolder.getInstance().getPosition() == -1) {
            restartApp();
        }
        initImmersionBar();
        // Created before initViews so subclasses can request permissions while setting up their
        // views.
        rxPermissions = new RxPermissions(this);
        initViews();
        // The guard avoids the exception EventBus raises when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Each time the page becomes visible, a new visit starts: the clock resets and a page-open
     * event is sent for mapped pages.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startTime = DateUtils.getNow();
        trackCurrentPageOpen();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Ends the visit started in onStart: it closes any loading dialog, measures how long the page
     * was visible, reports the close when the visit was long enough, and logs the stay time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog so it does not stay on screen while the page is hidden.
        dismissLoadingDialog();
        Date now = DateUtils.getNow();
        // Elapsed milliseconds between onStart and now, computed before startTime is cleared.
        long duration = DateUtils.getMillisBetween(startTime, now);
        startTime = null;
        // Short visits are not reported as close events. For example, 9500 ms is only logged,
        // while 12000 ms sends a close event with Duration 12000.
        if (duration >= 10000L) {
            trackCurrentPageClose(duration);
        }
        String className = getClass().getSimpleName();
        logMessage("当前页面：" + className + "，停留时长：" + duration + "毫秒");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate, so the destroyed activity stops receiving bus
        // events.
        EventBus.getDefault().unregister(this);
        ActivityStackUtils.pop(this); // 将当前指向 activity 出栈
    }

    /**
     * Subscribes to Object, so every event posted on the default bus arrives here on the main
     * thread. Only a MessageEvent whose message is network_connectivity_event and whose tag is
     * true triggers onNetworkConnected. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) event;
            String message = messageEvent.getMessage();
            if (message.equals("network_connectivity_event")) {
                // The tag is unboxed as a boolean, so the sender must attach a Boolean value to
                // this message.
                boolean isConnected = (boolean) messageEvent.getTag(); // 获取网络连接的当前状态
                if (isConnected) {
                    onNetworkConnected(); //只有网络连接成功时才执行该操作
                }
            }
        }
    }

    /**
     * Empty hook that subclasses override to reload data once connectivity returns.
     */
    protected void onNetworkConnected() {

    }

    /**
     * Makes the toolbar the action bar and routes its navigation icon to onBackPressed, so the
     * icon behaves like the back key, including any subclass override of back handling.
     */
    public void setupToolbar(Toolbar toolbar) {
        // 初始化标题栏
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .navigationBarColor(android.R.color.black).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    protected void showSnackbar(View view, String message) {
        //get snackbar
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 显示加载提示框
     *
     * @param hintText 提示文字
     */
    protected void showLoadingDialog(@NonNull String hintText) {
        // Dismisses any dialog still showing before the reference is replaced, so at most one
        // loading dialog stays visible. Without this, the older dialog could no longer be reached
        // through loadingDialog.
        dismissPreviousDialog();
        loadingDialog = new LoadingDialog(this, hintText, false);
        loadingDialog.show();
    }

    protected void showLoadingDialog(@NonNull String hintText, boolean canCancel) {
        dismissPreviousDialog();
        loadingDialog = new LoadingDialog(this, hintText, canCancel);
        loadingDialog.show();
    }

    /**
     * Uses LoadingDialog's two-argument constructor with the generic loading text; whether it can
     * be cancelled depends on that constructor.
     */
    protected void showDefaultLoadingDialog() {
        dismissPreviousDialog();
        loadingDialog = new LoadingDialog(this, getString(R.string.str_loading));
        loadingDialog.show();
    }

    /**
     * 显示提交提示框
     */
    protected void showSubmitDialog() {
        dismissPreviousDialog();
        loadingDialog = new LoadingDialog(this, getString(R.string.str_submit), false);
        loadingDialog.show();
    }

    /**
     * 关闭加载提示框
     */
    protected void dismissLoadingDialog() {
        // Safe to call when no dialog was ever shown. The reference is kept after dismissal, and
        // the next show call replaces it.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    /**
     * 关闭前一个加载提示框
     */
    private void dismissPreviousDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求权限
     *
     * @param permission 权限
     * @param deniedHint 拒绝提示
     * @param callback   权限回调
     */
    @SuppressLint("CheckResult")
    protected void requestPermission(@NonNull String permission, @NonNull String deniedHint, @NonNull PermissionCallback callback) {
        // The callback is stored before the empty check, so a call with an empty permission still
        // replaces the pending callback while sending no request and invoking no callback.
        this.permissionCallback = callback;
        if (TextUtils.isEmpty(permission)) {
            return;
        }
        // requestEach emits one Permission result for the requested name, and handlePermission
        // sorts it into one of three cases: granted, denied but askable, or denied permanently.
        rxPermissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                handlePermission(permission);
            }

            public void handlePermission(Permission permission) {
                // Granted goes to onGranted. A denial where the system would still show the prompt
                // goes to onRationaleRequired. Otherwise the user chose not to be asked again, so
                // only the settings screen can change it.
                if (permission.granted) {
                    // Always true pre-M
                    permissionCallback.onGranted();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    permissionCallback.onRationaleRequired();
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    AlertDialog.Builder dialog = new AlertDialog.Builder(BaseActivity.this);
                    // The dialog message is the caller's deniedHint. The positive button opens
                    // this app's details page in system settings.
                    dialog.setTitle("提示").setMessage(deniedHint).setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                            // Request code 1000 is the same one pickPhotos uses for the Matisse
                            // picker, so an onActivityResult override has to tell the two results
                            // apart by more than the code.
                            startActivityForResult(i, 1000);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Request camera and storage permissions.
     */
    @SuppressLint("CheckResult")
    protected void requestCameraPermission(PermissionCallback callback) {
        // Same three-way handling as requestPermission, but applied to a single combined result
        // for camera, write storage and read storage, with a fixed message in the settings dialog.
        this.permissionCallback = callback;
        // requestEachCombined folds the three permissions into one Permission. It is granted only
        // when all three are granted, and it asks for a rationale when any denied permission can
        // still be asked for, so onGranted fires at most once per request.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                handlePermission(permission);
            }

            public void handlePermission(Permission permission) {
                if (permission.granted) {
                    // Always true pre-M
                    permissionCallback.onGranted();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    permissionCallback.onRationaleRequired();
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                    AlertDialog.Builder dialog = new AlertDialog.Builder(BaseActivity.this);
                    dialog.setTitle("提示").setMessage("需要相机和文件存储权限").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                            startActivityForResult(i, 1000);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
    }

    protected void trackCurrentPageOpen() {
        String pageName = getClass().getSimpleName();
        if (pageName.equals("AddPestsDiseasesActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_AddDisease);
        } else if (pageName.equals("AddressListActivity")) {
            trackPageOpen(TrackingEvent.Page_Shop_Order_Confirmation_Recipients_list);
        } else if (pageName.equals("CollectNewsListActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Collect);
        } else if (pageName.equals("CompoundActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound);
        } else if (pageName.equals("CompoundDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_Results);
        } else if (pageName.equals("CompoundRecordActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_RecordList);
        } else if (pageName.equals("DiseaseDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_DiseaseDetails);
        } else if (pageName.equals("DrugUseActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse);
        } else if (pageName.equals("DrugUseDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_Results);
        } else if (pageName.equals("DrugUseProgramDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_Results_Details);
        } else if (pageName.equals("DrugUseRecordActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_RecordList);
        } else if (pageName.equals("EditAddressInfoActivity")) {
            trackPageOpen(TrackingEvent.Page_Shop_Order_Confirmation_Recipients_Edit);
        } else if (pageName.equals("FeedbackActivity")) {
            trackPageOpen(TrackingEvent.Page_Feedback_Info);
        } else if (pageName.equals("FertilizerSelectActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_AddDI);
        } else if (pageName.equals("FewFruitActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Count_Results);
        } else if (pageName.equals("GrapePeriodActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Period_Results);
        } else if (pageName.equals("GroupPurchaseListActivity")) {
            trackPageOpen(TrackingEvent.Page_Shop_Goods_Details_Group_List);
        } else if (pageName.equals("InformationActivity")) {
            trackPageOpen(TrackingEvent.Page_News_FruitPrice);
        } else if (pageName.equals("IntegralActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Score);
        } else if (pageName.equals("MoneyWhereActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Order_MoneyGo);
        } else if (pageName.equals("NewsSearchActivity")) {
            trackPageOpen(TrackingEvent.Page_News_Search);
        } else if (pageName.equals("OrderConfirmActivity")) {
            trackPageOpen(TrackingEvent.Page_Shop_Order_Confirmation);
        } else if (pageName.equals("OrderDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Order_Details);
        } else if (pageName.equals("OrderListActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Order);
        } else if (pageName.equals("PesticideDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_DrugDetails);
        } else if (pageName.equals("PesticideSearchActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_AddDG);
        } else if (pageName.equals("RecResultActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Disease_Results_List);
        } else if (pageName.equals("RecResultDetailListActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Disease_Results_Details);
        } else if (pageName.equals("UserInfoActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Info);
        } else if (pageName.equals("ChartActivity")) {
            trackPageOpen(TrackingEvent.Page_News_FruitPrice_Trend);
        } else if (pageName.equals("DrugEffectiveConstituentActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_DrugUse_Results_Details_Ingredient);
        } else if (pageName.equals("CompoundReplaceActivity")) {
            trackPageOpen(TrackingEvent.Page_Home_Compound_Replace);
        } else if (pageName.equals("ExpressDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Order_Logistics);
        } else if (pageName.equals("LoginActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Login);
        } else if (pageName.equals("DetectClassListActivity")) {
            trackPageOpen(TrackingEvent.Page_User_Diseases_List);
        } else if (pageName.equals("ToolPPMActivity")) {
            trackPageOpen(TrackingEvent.Page_PPM);
        } else if (pageName.equals("ToolDrugWaterActivity")) {
            trackPageOpen(TrackingEvent.Page_DRUG_WATER);
        } else if (pageName.equals("DrugUseTutorialActivity")) {
            trackPageOpen(TrackingEvent.Page_Tutorial);
        } else if (pageName.equals("TopicDetailsActivity")) {
            trackPageOpen(TrackingEvent.Page_News_Topic);
        } else if (pageName.equals("WLLotteryActivity")) {
            trackPageOpen(TrackingEvent.Page_Daily_Lottery);
        } else if (pageName.equals("FruitTradingHomeActivity")) {
            trackPageOpen(TrackingEvent.Page_FruitTrade);
        }
    }

    /**
     * Same name-to-page table as trackCurrentPageOpen, sending a close event with the measured
     * stay time. A page added to one chain has to be added to the other, or its open and close
     * events will not pair up.
     */
    protected void trackCurrentPageClose(long duration) {
        String pageName = getClass().getSimpleName();
        if (pageName.equals("AddPestsDiseasesActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_AddDisease, duration);
        } else if (pageName.equals("AddressListActivity")) {
            trackPageClose(TrackingEvent.Page_Shop_Order_Confirmation_Recipients_list, duration);
        } else if (pageName.equals("CollectNewsListActivity")) {
            trackPageClose(TrackingEvent.Page_User_Collect, duration);
        } else if (pageName.equals("CompoundActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound, duration);
        } else if (pageName.equals("CompoundDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_Results, duration);
        } else if (pageName.equals("CompoundRecordActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_RecordList, duration);
        } else if (pageName.equals("DiseaseDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_DiseaseDetails, duration);
        } else if (pageName.equals("DrugUseActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse, duration);
        } else if (pageName.equals("DrugUseDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_Results, duration);
        } else if (pageName.equals("DrugUseProgramDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_Results_Details, duration);
        } else if (pageName.equals("DrugUseRecordActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_RecordList, duration);
        } else if (pageName.equals("EditAddressInfoActivity")) {
            trackPageClose(TrackingEvent.Page_Shop_Order_Confirmation_Recipients_Edit, duration);
        } else if (pageName.equals("FeedbackActivity")) {
            trackPageClose(TrackingEvent.Page_Feedback_Info, duration);
        } else if (pageName.equals("FertilizerSelectActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_AddDI, duration);
        } else if (pageName.equals("FewFruitActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Count_Results, duration);
        } else if (pageName.equals("GrapePeriodActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Period_Results, duration);
        } else if (pageName.equals("GroupPurchaseListActivity")) {
            trackPageClose(TrackingEvent.Page_Shop_Goods_Details_Group_List, duration);
        } else if (pageName.equals("InformationActivity")) {
            trackPageClose(TrackingEvent.Page_News_FruitPrice, duration);
        } else if (pageName.equals("IntegralActivity")) {
            trackPageClose(TrackingEvent.Page_User_Score, duration);
        } else if (pageName.equals("MoneyWhereActivity")) {
            trackPageClose(TrackingEvent.Page_User_Order_MoneyGo, duration);
        } else if (pageName.equals("NewsSearchActivity")) {
            trackPageClose(TrackingEvent.Page_News_Search, duration);
        } else if (pageName.equals("OrderConfirmActivity")) {
            trackPageClose(TrackingEvent.Page_Shop_Order_Confirmation, duration);
        } else if (pageName.equals("OrderDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_User_Order_Details, duration);
        } else if (pageName.equals("OrderListActivity")) {
            trackPageClose(TrackingEvent.Page_User_Order, duration);
        } else if (pageName.equals("PesticideDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_DrugDetails, duration);
        } else if (pageName.equals("PesticideSearchActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_AddDG, duration);
        } else if (pageName.equals("RecResultActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Disease_Results_List, duration);
        } else if (pageName.equals("RecResultDetailListActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Disease_Results_Details, duration);
        } else if (pageName.equals("UserInfoActivity")) {
            trackPageClose(TrackingEvent.Page_User_Info, duration);
        } else if (pageName.equals("ChartActivity")) {
            trackPageClose(TrackingEvent.Page_News_FruitPrice_Trend, duration);
        } else if (pageName.equals("DrugEffectiveConstituentActivity")) {
            trackPageClose(TrackingEvent.Page_Home_DrugUse_Results_Details_Ingredient, duration);
        } else if (pageName.equals("CompoundReplaceActivity")) {
            trackPageClose(TrackingEvent.Page_Home_Compound_Replace, duration);
        } else if (pageName.equals("ExpressDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_User_Order_Logistics, duration);
        } else if (pageName.equals("LoginActivity")) {
            trackPageClose(TrackingEvent.Page_User_Login, duration);
        } else if (pageName.equals("DetectClassListActivity")) {
            trackPageClose(TrackingEvent.Page_User_Diseases_List, duration);
        } else if (pageName.equals("ToolPPMActivity")) {
            trackPageClose(TrackingEvent.Page_PPM, duration);
        } else if (pageName.equals("ToolDrugWaterActivity")) {
            trackPageClose(TrackingEvent.Page_DRUG_WATER, duration);
        } else if (pageName.equals("DrugUseTutorialActivity")) {
            trackPageClose(TrackingEvent.Page_Tutorial, duration);
        } else if (pageName.equals("TopicDetailsActivity")) {
            trackPageClose(TrackingEvent.Page_News_Topic, duration);
        } else if (pageName.equals("WLLotteryActivity")) {
            trackPageClose(TrackingEvent.Page_Daily_Lottery, duration);
        } else if (pageName.equals("FruitTradingHomeActivity")) {
            trackPageClose(TrackingEvent.Page_FruitTrade, duration);
        }
    }

    /**
     * Open events always carry a zero duration, empty goods and data ids, and news id 0.
     */
    public void trackPageOpen(TrackingEvent code) {
        trackPageEvent(code, ActionType.Action_Open, 0, "", 0L);
    }

    public void trackPageClose(TrackingEvent code, long duration) {
        trackPageEvent(code, ActionType.Action_Close, 0, "", duration);
    }

    /**
     * The overloads below all funnel into the six-argument version, filling unused ids with 0 or
     * an empty string.
     */
    public void trackPageEvent(TrackingEvent code, ActionType action, long duration) {
        trackPageEvent(code, action, 0, "", duration);
    }

    public void trackPageEvent(TrackingEvent code, ActionType action, String goodsID, long duration) {
        trackPageEvent(code, action, 0, goodsID, duration);
    }

    public void trackPageEvent(TrackingEvent code, ActionType action, int newsID, long duration) {
        trackPageEvent(code, action, newsID, "", duration);
    }

    /**
     * Uses a separate name because a String-id overload with the same parameter types already
     * exists for goodsID; this one places the string in DataID instead.
     */
    public void trackPageEvent2(TrackingEvent code, ActionType action, String dataID, long duration) {
        trackPageEvent(code, action, 0, "", dataID, duration);
    }

    public void trackPageEvent(TrackingEvent code, ActionType action, int newsID, String goodsID, long duration) {
        trackPageEvent(code, action, newsID, goodsID, "", duration);
    }

    /**
     * Builds the request body from the device id, event and action codes, the current crop id, the
     * three optional ids, the duration and the last known location, then posts it asynchronously.
     * Nothing is returned; the outcome is only passed to logMessage.
     */
    public void trackPageEvent(TrackingEvent code, ActionType action, int newsID, String goodsID, String dataID, long duration) {
        Map<String, Object> params = new HashMap<>();
        // Uses the no-argument User.getInstance(), unlike onCreate, which passes a Context.
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("WebID", code.code);
        params.put("Action", action.code);
        params.put("CropID", cropData.getCropID());
        params.put("NewsID", newsID);
        params.put("GoodsGuid", goodsID);
        params.put("DataID", dataID);
        params.put("Duration", duration);
        // Uses the location last cached by LocationUtil; this call does not request a fresh fix,
        // and the address and coordinates are sent as they are stored.
        Location location = LocationUtil.getInstance().getLoc();
        params.put("Location", location.getAddress());
        params.put("Latitude", location.getLat());
        params.put("Longitude", location.getLng());
        // The service path is relative; WebService resolves it against its configured base. The
        // handler parses the reply into a Submit object.
        WebService.get().post("DeepLearningService.svc/SaveWebClick", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                logClick(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            // Open events omit the stay time from the log line; all other actions append it in
            // milliseconds together with the server's success flag.
            public void logClick(int statusCode, Submit response) {
                logMessage("用户行为：" + action.label + "，" + code.label + "：" +
                        code.code + (action == ActionType.Action_Open ? "" : "，停留时长：" + duration + "毫秒") +
                        "，isOK：" + response.isSuccess());
            }
        });
    }

    /**
     * Every diagnostic string in this class passes through here; subclasses can override it to
     * send the messages to a log.
     */
    protected void logMessage(final String message) {
    }

    /**
     * Default sizing: height wraps the content, width fills the screen, and the dialog is
     * centered.
     */
    protected Dialog createDialog(Context context, View contentView, boolean isCancelable) {
        return createDialog(context, contentView, isCancelable, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * Both dimensions fill the screen.
     */
    protected Dialog createFullScreenDialog(Context context, View contentView, boolean isCancelable) {
        return createDialog(context, contentView, isCancelable, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * Builds a Dialog with the app's dialog style and the given content view, then applies the
     * size and gravity to the window attributes. Note the parameter order: height comes before
     * width.
     */
    protected Dialog createDialog(Context context, View contentView, boolean isCancelable, int height, int width, int gravity) {
        // Returns null for missing input, so callers must check the result before calling show.
        if (context == null || contentView == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(isCancelable);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        // Without a window or its attributes, the dialog is returned unsized and uses the style's
        // defaults.
        if (window == null) {
            return dialog;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return dialog;
        }

        lp.height = height;
        lp.width = width;
        lp.gravity = gravity;
        return dialog;
    }

    /**
     * Opens a date picker anchored to v and writes the chosen value back into v. The view's tag
     * selects the mode: "2" adds hour and minute columns and formats as yyyy-MM-dd HH:mm; any
     * other or empty tag shows the date only, formatted as yyyy-MM-dd.
     */
    public void selectTimePicker(View v) {
        final Context context = v.getContext();
        Resources res = context.getResources();
        String direction = (String) v.getTag();
        boolean isTime = false;
        // A null or empty tag leaves isTime false, so a view without a tag gets a date-only
        // picker.
        if (!StringUtils.isEmpty(direction)) {
            if (direction.equals("2")) {
                isTime = true;
            }
        }
        boolean finalIsTime = isTime;
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the selectable range runs from 1 January 2012 to 31
        // December 2100; the picker opens at the current time.
        startDate.set(2012, 0, 1);
        endDate.set(2100, 11, 31);
        // The callback's v is the view later passed to pvTime.show(v), so the clicked view must be
        // a TextView or the cast fails.
        TimePickerView pvTime = new TimePickerBuilder(v.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr;
                if (finalIsTime) {
                    dateStr = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                } else {
                    dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                }
                ((TextView) v).setText(dateStr);
            }
        }).setType(new boolean[]{true, true, true, isTime, isTime, false})//年月日时分秒 的显示与否
                .setTitleColor(res.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(res.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(res.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
        pvTime.show(v);
    }

    /**
     * Makes the clicked view focusable, including in touch mode, moves focus to it and asks the
     * input method to show the keyboard, so a field that starts unfocusable becomes editable on
     * its first tap.
     */
    protected View.OnClickListener focusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setFocusable(true);//设置输入框可聚集
            v.setFocusableInTouchMode(true);//设置触摸聚焦
            v.requestFocus();//请求焦点
            // The null check covers a missing input method service.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
        }
    };

    /**
     * Collects the text of every type-0 item in the adapter as the list of image URLs, then opens
     * the viewer at the tapped item's URL. Nothing happens when imageView is null.
     */
    public void showPhotoViewer(final ImageView imageView, ListItem item, final ItemListAdapter adapter) {
        if (imageView != null) {
            String currUrl = item.getText();
            List<String> imageList = new ArrayList<>();
            for (ListItem fileListItem : adapter.getItems()) {
                if (fileListItem.getType() == 0) {
                    imageList.add(fileListItem.getText());
                }
            }
            showImageViewer(imageView, currUrl, imageList);
        }
    }

    /**
     * Formats each URL with TinkerApplicationLike.FormatPhotoUrl and opens an XPopup image viewer
     * that animates from imageView, starting at currUrl's position.
     */
    public void showImageViewer(ImageView imageView, String currUrl, List<String> imageList) {
        if (imageView != null) {
            //创建数据源
            List<Object> list = new ArrayList<>();
            // Stays 0 when currUrl is not in the list, so the viewer then opens at the first
            // image.
            int currImageIdx = 0;
            for (String imgUrl : imageList) {
                list.add(TinkerApplicationLike.FormatPhotoUrl(imgUrl));
                // indexOf returns the first occurrence. With the list [a, b, a] and currUrl a, the
                // viewer opens at index 0 even though the loop also matches index 2.
                if (imgUrl.equals(currUrl)) {
                    currImageIdx = imageList.indexOf(imgUrl);
                }
            }
            // The empty OnSrcViewUpdateListener means the source view is not switched when the
            // user swipes to another image; ImageViewerLoader performs the actual image loading.
            new XPopup.Builder(imageView.getContext())
                    .asImageViewer(imageView, currImageIdx, list, new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        }
                    }, new ImageBindings.ImageViewerLoader()) //必填，自己实现加载图片的类
                    .show();
        }
    }

    /**
     * Removes every type-0 item whose text equals the photo's text, not only the first match, so
     * duplicate entries of the same path all disappear.
     */
    public void removePhoto(ItemListAdapter adapter, ListItem photoItem) {
        List<ItemListAdapter.ListItem> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item.type == 0) {
                if (item.text.equals(photoItem.text)) {
                    adapter.removeItem(i);
                    // Steps back after a removal so the element that shifts into index i is
                    // checked too. For example, with two matching items in a row at 0 and 1, both
                    // are removed.
                    i--;
                }
            }
        }
    }

    /**
     * 拍照
     */
    @SuppressLint("CheckResult")
    public void pickPhotos(View v, ItemListAdapter adapter, int maxPictureCount, String dataID) {
        final Context context = v.getContext();
        // The id is read now because the permission result arrives asynchronously; it decides
        // whether the tapped view is counted as one adapter entry.
        int viewID = v.getId();
        // Photo selection starts only after camera and storage access is granted. A denial that
        // can still be asked again shows a toast, and a permanent denial shows the settings dialog
        // from requestCameraPermission.
        requestCameraPermission(new PermissionCallback() {
            @Override
            public void onGranted() {
                List<ListItem> items = adapter.getItems();
                int currPictureCount;
                // When the tapped view is iv_add, one entry is subtracted from the adapter size.
                // For example, 4 entries, iv_add and a limit of 9 give a current count of 3, so up
                // to 6 more photos can be picked.
                if (viewID == R.id.iv_add) {
                    currPictureCount = items.size() - 1;
                } else {
                    currPictureCount = items.size();
                }
                // At or above the limit, the picker is not opened and a toast states the maximum
                // instead.
                if (currPictureCount < maxPictureCount) {
                    // Matisse is configured for images only with camera capture through this app's
                    // FileProvider authority, numbered multi-select capped at the remaining slots,
                    // portrait orientation and no original-size option. The chosen paths come back
                    // through OnApplyListener rather than through onActivityResult.
                    Matisse.from(BaseActivity.this)
                            .choose(MimeType.ofImage2(), false)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, context.getPackageName() + ".fileprovider"))
                            .theme(R.style.Matisse_Zhihu)
                            .countable(true)
                            .maxSelectable(maxPictureCount - currPictureCount)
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
                                    // An empty selection does nothing. Otherwise paths already
                                    // present in the adapter are dropped before processing, so
                                    // re-picking a listed photo does not duplicate it.
                                    if (pathList.size() > 0) {
                                        List<ListItem> items = adapter.getItems();
                                        // Each picked path that equals the text of any adapter
                                        // item is excluded. For example, picked [a, b] with a
                                        // already listed leaves only b for submission.
                                        if (items.size() > 0) {
                                            List<String> disablePaths = new ArrayList<>();
                                            for (String filePath : pathList) {
                                                for (ListItem item : items) {
                                                    if (filePath.equals(item.getText())) {
                                                        disablePaths.add(filePath);
                                                    }
                                                }
                                            }
                                            // removeAll drops every occurrence of the excluded
                                            // paths from the picked list.
                                            pathList.removeAll(disablePaths);
                                            List<ListItem> filteredItems = new ArrayList<>();
                                            for (String filePath : pathList) {
                                                filteredItems.add(new ListItem(filePath));
                                            }
                                            // An empty filtered list is still passed on;
                                            // submitPhotos2 shows its loading dialog and then its
                                            // failure toast for that case.
                                            submitPhotos2(adapter, filteredItems, dataID);
                                        } else {
                                            // With an empty adapter nothing can be a duplicate, so
                                            // every picked path goes through after the adapter is
                                            // cleared.
                                            adapter.clearItems();
                                            List<ListItem> filteredItems = new ArrayList<>();
                                            for (String filePath : pathList) {
                                                filteredItems.add(new ListItem(filePath));
                                            }
                                            submitPhotos2(adapter, filteredItems, dataID);
                                        }
                                    }
                                }
                            }).forResult(1000);
                } else {
                    ToastUtils.showShortToast(context, "最多上传" + maxPictureCount + "张图");
                }
            }

            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(context, getString(R.string.permission_request_denied_camera_storage));
            }
        });
    }

    /**
     * Shows a loading dialog, runs SubmitPhotos on an IO thread, and handles the returned list on
     * the main thread, where the dialog is closed and either the adapter is updated or a failure
     * toast is shown.
     */
    @SuppressLint("CheckResult")
    private void submitPhotos2(ItemListAdapter adapter, List<ListItem> filteredItems, String dataID) {
        showLoadingDialog("正在处理图片");
        // Only onNext is emitted, and only once; an exception thrown by submitPhotos reaches the
        // error consumer below instead.
        Observable.create(new ObservableOnSubscribe<List<SubmitPhoto>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SubmitPhoto>> emitter) {
                // The heavy work happens here, off the main thread; the activity is passed as the
                // context for SubmitPhotos.
                emitter.onNext(SubmitPhotos.getInstance().submitPhotos(BaseActivity.this, filteredItems, dataID));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SubmitPhoto>>() {
                    @Override
                    public void accept(List<SubmitPhoto> submitPhotos) {
                        handleSubmittedPhotos(submitPhotos);
                    }

                    public void handleSubmittedPhotos(List<SubmitPhoto> submitPhotos) {
                        dismissLoadingDialog();
                        // A null or empty result counts as failure and shows the operation-failure
                        // toast.
                        if (submitPhotos != null && submitPhotos.size() > 0) {
                            for (SubmitPhoto submitPhoto : submitPhotos) {
                                String fileName = submitPhoto.getPath();
                                if (!StringUtils.isEmpty(fileName)) {
                                    // Each result is inserted at index 0, so the order is
                                    // reversed. Results p1 then p2 leave the adapter starting with
                                    // p2, p1. Results with an empty path are skipped.
                                    ListItem item = new ListItem(fileName, true);
                                    adapter.insertItem(item, 0);
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(BaseActivity.this, getString(R.string.str_operation_failure));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleSubmitError(throwable);
                    }

                    // Errors are not rethrown; the dialog is closed and the user sees the same
                    // failure toast as for an empty result.
                    public void handleSubmitError(Throwable throwable) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(BaseActivity.this, getString(R.string.str_operation_failure));
                    }
                });
    }
}
