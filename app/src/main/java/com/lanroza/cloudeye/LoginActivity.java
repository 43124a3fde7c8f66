/*
 * Logs in with a phone number and a one-time code. The verify click checks the number, starts a
 * 60-second countdown that blocks repeat requests, and asks the server to send a code. The login
 * click posts the phone, the six-character code and the device id. On success it stores the user,
 * remembers the phone, notifies listeners over EventBus, may show a reward dialog, and then calls
 * finishLogin. A sticky event can supply a publish target, which finishLogin uses to open a web
 * page after login.
 */
package com.lanroza.cloudeye;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.databinding.LoginBinding;
import com.lanroza.cloudeye.integral.IntegralCallback;
import com.lanroza.cloudeye.models.EventActivityGotoLogin;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.user.UserInfoActivity;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.webview.H5PrivacyPolicyActivity;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/LoginActivity")
public class LoginActivity extends BaseActivity<LoginBinding> {

    /**
     * True from a code request until the countdown ends; it is public and observable so the bound
     * layout can react to it.
     */
    public ObservableBoolean captchaSent = new ObservableBoolean();
    private boolean isGotoH5;
    /**
     * Taken from the is_result extra; it decides whether finishLogin returns a result to the
     * caller or navigates onward.
     */
    private boolean fromResult = false;
    private PublishActivity publishActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setLoginActivity(this);
        fromResult = intent.getBooleanExtra("is_result", false);
        // Clearing the flag when the countdown ends is the only thing that re-enables code
        // requests.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                captchaSent.set(false);
            }
        });
    }

    /**
     * Because the event is sticky, one posted before this screen subscribed is still delivered, on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventActivityGotoLogin event) {
        publishActivity = event.activity;
        isGotoH5 = event.isGotoH5;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the sticky event so a later login screen does not pick up this one's publish
        // target.
        EventBus.getDefault().removeStickyEvent(EventActivityGotoLogin.class);
    }

    public void setOnClickByRegister(View v) {
    }

    public void setOnClickByPrivacyPolicy(View v) {
        //隐私政策协议
        if (CommonUtils.canClick())
            startActivity(new Intent(v.getContext(), H5PrivacyPolicyActivity.class).putExtra("web_url", "https://app.example/privacy.html"));
    }

    /**
     * The flag and the 60 * 1000 = 60000 ms countdown are set before the request, so even a failed
     * request blocks retries until the countdown ends.
     */
    public void setOnClickByVerify(View v) {
        if (isPhoneNumberValid()) {
            if (!captchaSent.get()) {
                captchaSent.set(true);
                binding.countdownView.start(60 * 1000);
                //获取手机验证码
                binding.passwordEdit.setFocusable(true);
                binding.passwordEdit.setFocusableInTouchMode(true);
                binding.passwordEdit.requestFocus();
                requestCaptcha(binding.phoneEdit.getText().toString().trim());
            }
        } else {
            ToastUtils.showShortToast(this, "请填写正确的手机号码");
        }
    }

    public void setOnClickByLogin(View v) {
        login();
    }

    /**
     * Only the length (11) and the first character ("1") are checked; the other characters are not
     * inspected.
     */
    private boolean isPhoneNumberValid() {
        String phoneNumber = binding.phoneEdit.getText().toString().trim();
        return phoneNumber.length() == 11 && phoneNumber.startsWith("1");
    }

    private void requestCaptcha(String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneNumber", phoneNumber);
        WebService.get().post(this, "MobileAccountService.svc/MobileCreateCaptcha", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleCaptchaResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(LoginActivity.this, getString(R.string.str_operation_failure));
            }

            // Shows the server's status text for any reply that reaches onSuccess, whether or not
            // a code was created.
            void handleCaptchaResult(final int statusCode, Submit response) {
                ToastUtils.showLongToast(LoginActivity.this, response.getStatusText());
            }
        });
    }

    private void login() {
        final String captcha = binding.passwordEdit.getText().toString().trim();
        // Both checks must pass: a valid phone number and a code of exactly six characters;
        // otherwise only a toast is shown.
        if (isPhoneNumberValid() && captcha.length() == 6) {
            final String phone = binding.phoneEdit.getText().toString().trim();
            Map<String, Object> params = new HashMap<>();
            params.put("PhoneNumber", phone);
            params.put("CaptchaCode", captcha);
            params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
            WebService.get().postSign(this, "MobileAccountService.svc/MRegisterLoginSign", params, new GsonResponseHandler<User>() {
                @Override
                public void onSuccess(int statusCode, User response) {
                    handleLoginResult(statusCode, response);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    ToastUtils.showShortToast(LoginActivity.this, getString(R.string.str_operation_failure));
                }

                void handleLoginResult(final int statusCode, User user) {
                    // Success is judged only by a non-empty user guid; otherwise the server's
                    // status text, or a generic failure message, is shown.
                    if (user != null && !TextUtils.isEmpty(user.getUserGuid())) {
                        User.updateCurrentUser(user);
                        // The device id returned by the server replaces the locally stored one.
                        User.getInstance(LoginActivity.this).setDeviceID(user.getPhoneDeviceID());

                        SharedPreferences sharedPreferences = TinkerApplicationLike.sharedPreferences();
                        // The previous phone is read before it is overwritten, so finishLogin can
                        // tell whether this is a different account.
                        final String lastPhone = sharedPreferences.getString("LastPhone", "");
                        sharedPreferences.edit().putString("LastPhone", user.getUserName()).apply();

                        // Tells listeners the current user changed before any dialog or
                        // navigation.
                        EventBus.getDefault().post(new UserFragment.UserEvent());

                        User.QuestGroup questGroup = user.getQuestList();
                        if (questGroup != null) {
                            List<User.QuestGroup.QuestItem> items = questGroup.getItems();
                            if (items != null && items.size() > 0) {
                                // Only the first quest item is shown, and finishLogin waits until
                                // the dialog's callback runs.
                                User.QuestGroup.QuestItem item = items.get(0);
                                CommonUtils.showIntegralDialog(LoginActivity.this, item.getCount(), item.getName(), new IntegralCallback() {
                                    @Override
                                    public void execute() {
                                        finishLogin(phone, lastPhone);
                                    }
                                });
                            } else
                                finishLogin(phone, lastPhone);
                        } else
                            finishLogin(phone, lastPhone);
                    } else
                        ToastUtils.showShortToast(LoginActivity.this, user != null ? user.getStatusText() : getString(R.string.str_operation_failure));
                }
            });
        } else {
            ToastUtils.showShortToast(this, "请填好手机号码和验证码");
        }
    }

    /**
     * Runs after a successful login. If this screen was opened for a result, it returns RESULT_OK
     * with is_result set. Otherwise, a phone that differs from the last stored one opens the
     * profile screen; for example, a first login compares against "" and always opens it. A repeat
     * phone opens the publish page only when isGotoH5 is set and a target exists. finish() runs on
     * every branch.
     */
    private void finishLogin(String phone, String lastPhone) {
        if (fromResult) {
            Intent intent = getIntent();
            intent.putExtra("is_result", true);
            setResult(RESULT_OK, intent);
        } else {
            if (!phone.equals(lastPhone))
                startActivity(new Intent(LoginActivity.this,
                        UserInfoActivity.class).putExtra("is_login_from", true));
            else if (isGotoH5) {
                if (publishActivity != null)
                    WebViewActivity.launchFromPublish(this, publishActivity);
            }
        }
        finish();
    }

}
