/*
 * Starts the app: shows the splash image, checks an update file and, unless that file reports an
 * update, asks for privacy consent before logging the device in and opening the workbench.
 * checkAppUpdate races a 2-second timer, and the shared updateChecked flag lets only the first of
 * them act. Consent is kept in shared preferences, so later launches skip the dialog and go
 * straight to navigateToWorkBench. Agreeing also initializes the third-party SDKs; refusing
 * finishes all activities and ends the process.
 */
package com.lanroza.cloudeye;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.lanroza.cloudeye.databinding.ActivitySplashBinding;
import com.lanroza.cloudeye.databinding.DialogPrivacyPermissionBinding;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.tinker.log.TinkerLogAdapter;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.tinker.util.TinkerManager;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ActivityStackUtils;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.PositionHolder;
import com.lanroza.cloudeye.webview.H5PrivacyPolicyActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationService;
import tc.baidu.LocationUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 启动页面
 */
public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    /**
     * Set once the update JSON parsed or the 2-second timer ran: the first of the two goes on with
     * the start, and the other then does nothing.
     */
    private boolean updateChecked;
    /**
     * Kept so a dialog still on screen can be dismissed before another is built, and so the button
     * handlers can close it.
     */
    private Dialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PositionHolder.getInstance().setPosition(2);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setSplashActivity(this);

        Glide.with(this).load(R.mipmap.img_splash).into(binding.image);

        // Started before the timer, so an answer that arrives within 2 seconds sets updateChecked
        // first and the timer then does nothing.
        checkAppUpdate();

        //2秒后如果接口仍未返回，则进入隐私政策确认流程
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the update check has run, it has already shown either the update notice or
                // the dialog. A screen the user has left shows nothing.
                if (!updateChecked && !isFinishing() && !isDestroyed()) {
                    updateChecked = true;
                    showPrivacyDialog();
                }
            }
        }, 2000);
    }

    /**
     * 跳转到工作台
     */
    public void navigateToWorkBench() {
        // The login request starts now. The workbench opens 2 seconds later whether or not the
        // request has returned, unless the user has left this screen by then.
        loginDevice(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, WorkBenchActivity.class);
                startActivity(intent);
                // Finishing the splash keeps it off the back stack, so Back from the workbench
                // does not return here.
                SplashActivity.this.finish();
            }
        }, 2000);
    }

    private void showPrivacyDialog() {
        // The key defaults to true, so the dialog shows on every launch until the agree handler
        // stores false.
        boolean isShowDialog = TinkerApplicationLike.sharedPreferences().getBoolean("IsShowDialogPrivacyPermission", true);
        if (!isShowDialog) {
            navigateToWorkBench();
            return;
        }

        // Prevents a second dialog from stacking over one still showing.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        DialogPrivacyPermissionBinding dialogBinding = DialogPrivacyPermissionBinding.inflate(LayoutInflater.from(this), null, false);
        // Not cancelable, so Back or a tap outside cannot close it without a choice; arguments go
        // height then width, giving wrap-content height and a width of 315 dp converted to pixels.
        privacyDialog = createCenteredDialog(this, dialogBinding.getRoot(), false, WindowManager.LayoutParams.WRAP_CONTENT,
                CommonUtils.dipToPx(this, 315f), Gravity.CENTER);

        String policy = getString(R.string.str_agreement_policy);
        SpannableString policySpannable = new SpannableString(policy);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (CommonUtils.canClick()) {
                    startActivity(new Intent(view.getContext(), H5PrivacyPolicyActivity.class).putExtra("web_url", "https://app.example/privacy.html"));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.themeColorYellow)); // 设置文本颜色
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        // The span covers the whole policy string, so a tap anywhere on it opens the policy page.
        policySpannable.setSpan(clickableSpan, 0, policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogBinding.tvConfirm.append("欢迎使用耘眼！我们将通过耘眼的");
        dialogBinding.tvConfirm.append(policySpannable);
        dialogBinding.tvConfirm.append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n1.我们可能会申请系统设备权限收集移动设备识别码， 以及设备信息如网络设备硬件地址，用于识别设备，并申请存储权限，用于病虫害识别中拍照或选图片上传进行识别。\n2.我们可能会申请位置权限，用于天气预报服务与记录病虫害识别位置。\n3.你有权拒绝开启，拒绝授权不会影响App提供基本功能服务。");
        // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        dialogBinding.tvConfirm.setMovementMethod(LinkMovementMethod.getInstance());

        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同意：不再显示弹窗，初始化SDK并进入工作台
                TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowDialogPrivacyPermission", false).apply();
                // The preference is written before the SDKs start, so the choice is kept even if
                // the rest of this handler does not finish.
                privacyDialog.dismiss();
                initSdks();
                navigateToWorkBench();
            }
        });
        dialogBinding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不同意：退出应用
                privacyDialog.dismiss();
                // All activities are finished first, then System.exit(0) ends the process.
                ActivityStackUtils.finishAllActivities();
                System.exit(0);
            }
        });
        privacyDialog.show();
    }

    /**
     * Returns null when the context or view is null; otherwise builds a dialog with the given
     * style and cancel setting, and writes height, width and gravity into the window's attribute
     * object.
     */
    private Dialog createCenteredDialog(Context context, View contentView, boolean cancelable, int height, int width, int gravity) {
        if (context == null || contentView == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            if (params != null) {
                params.height = height;
                params.width = width;
                params.gravity = gravity;
            }
        }
        return dialog;
    }

    private void checkAppUpdate() {
        // A failure does nothing here, which leaves the 2-second timer to show the privacy dialog. An
        // answer after the timer has run, or after the user has left this screen, does nothing.
        WebService.get().get(WebService.get().getUrlImage() + "/data/vAndroid_data.json", null, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                if (!TextUtils.isEmpty(response) && !updateChecked && !isFinishing() && !isDestroyed()) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        //版本信息
                        int UpdateStastus = json.getIntValue("UpdateStastus");
                        String UpdateStatusText = json.getString("UpdateStatusText");

                        // Example: a status of 1 arriving after 0.5 s shows the text and sets
                        // updateChecked, so the timer at 2 s does nothing and the start stops on
                        // this notice.
                        if (UpdateStastus == 1) {
                            binding.textView.setText(UpdateStatusText);
                            binding.layoutState.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutState.setVisibility(View.GONE);
                            showPrivacyDialog();
                        }
                        // Set only after parsing and the chosen branch complete; a parse error is
                        // swallowed and leaves the flag false, so a timer that has not yet fired
                        // still shows the dialog.
                        updateChecked = true;
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * 登录
     */
    public void loginDevice(Context context) {
        Map<String, Object> options = new HashMap<>();
        // The device is identified by its Android ID, and the last location held by LocationUtil
        // supplies address and coordinates.
        options.put("PhoneDeviceID", User.getInstance(this).getAndroidID(context));
        Location loc = LocationUtil.getInstance().getLoc();
        options.put("Location", loc.getAddress());
        options.put("Latitude", loc.getLat());
        options.put("Longitude", loc.getLng());
        WebService.get().postSign(context, "MobileAccountService.svc/MAppRegUserSign", options, new GsonResponseHandler<User>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("", error_msg);
            }

            @Override
            public void onSuccess(int statusCode, User response) {
                handleLoginResult(statusCode, response);
            }

            void handleLoginResult(int statusCode, User user) {
                Map<String, String> headers = new HashMap<>();
                // Once addHeader stores it, requests made through WebService carry the returned
                // token as a Token header.
                headers.put("Token", user.getToken());
                WebService.get().addHeader(headers);
                User.getInstance(context);
                // The returned user replaces the current user, and its device id is copied into
                // the User instance.
                User.updateCurrentUser(user);
                User.getInstance(context).setDeviceID(user.getPhoneDeviceID());
                // Listeners get a Login_Success MessageEvent carrying true only after the token
                // and user have been stored.
                EventBus.getDefault().post(new MessageEvent("Login_Success", true));
            }
        });
    }

    /**
     * Called only from the agree handler, after consent is saved. Tinker is set up first, and each
     * SDK's extra settings follow its own initializer.
     */
    private void initSdks() {
        ApplicationLike applicationLike = TinkerApplicationLike.getInstance().applicationLike;
        //Tinker初始化
        TinkerManager.setApplicationLike(applicationLike);
        TinkerManager.installCrashHandler();
        TinkerManager.setRetryEnabled(true);
        /**
         * 设置Tinker日志接口实现
         */
        TinkerInstaller.setLogIml(new TinkerLogAdapter());
        /**
         * 安装Tinker
         */
        TinkerManager.installTinker(applicationLike);
        /**
         * 获取Tinker实例
         */
        Tinker.with(getApplication());

        //百度地图SDK初始化
        SDKInitializer.initialize(AppContextHolder.appContext);
        // The map coordinate type is set to BD09LL before the location service is built on the
        // same application context.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LocationUtil.Init(new LocationService(AppContextHolder.appContext));

        //x5内核初始化接口
        //腾讯浏览器X5初始化
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d("app", " onViewInitFinished is " + isX5);
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // This setting goes through initTbsSettings before initX5Environment starts the X5 core.
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(AppContextHolder.appContext, cb);

        //路由
        ARouter.init(AppContextHolder.application);
        //播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        //Tinker集成后屏幕自适应UI初始化
        AutoSize.initCompatMultiProcess(AppContextHolder.appContext);
        AutoSize.checkAndInit(AppContextHolder.application);
        // Scales layouts by the device's full screen width, ignores the system font scale,
        // supports custom fragments and turns AutoSize logging off.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setLog(false)
                .setBaseOnWidth(true)
                .setUseDeviceSize(true);
    }
}
