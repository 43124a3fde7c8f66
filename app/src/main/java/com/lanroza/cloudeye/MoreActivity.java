/*
 * A settings screen that shows the cache size, clears the cache, opens the about page and logs out
 * after confirmation. loggedIn is set from the stored user's guid at startup and cleared after a
 * successful logout. The logout reply supplies a token header for later requests, and the current
 * user is replaced with a fresh one that keeps only the device id, with listeners notified over
 * EventBus.
 */
package com.lanroza.cloudeye;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.databinding.MoreBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.utils.CacheUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreActivity extends BaseActivity<MoreBinding> {

    /**
     * Public and observable so the bound layout can follow the login state.
     */
    public ObservableBoolean loggedIn = new ObservableBoolean();
    /**
     * Allows one cache clear per activity instance; onStart refreshes the size but never resets
     * this flag.
     */
    private boolean cacheClearable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        binding.setMoreActivity(this);
        setupToolbar(binding.toolbar);
        User user = User.getInstance(this);
        loggedIn.set(!TextUtils.isEmpty(user.getUserGuid()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Recomputed on every start, so the size is current after returning from another
            // screen; any exception shows "0M" instead.
            binding.textView.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            binding.textView.setText("0M");
        }
    }

    public void setOnClickByAbout(View v) {
        startActivity(new Intent(this, AboutAppActivity.class));
    }

    @SuppressLint("SetTextI18n")
    public void setOnClickByClearAllCache(View v) {
        if (cacheClearable) {
            cacheClearable = false;
            CacheUtils.clearAllCache(this);
            ToastUtils.showShortToast(this, "清理完成");
            // Sets "0M" directly rather than measuring the cache again.
            binding.textView.setText("0M");
        } else {
            ToastUtils.showShortToast(this, "已经清理了");
        }
    }

    public void setOnClickByLogout(View v) {
        Resources resources = getResources();
        // Only the positive button leads to logout; the negative button just closes the dialog.
        new MaterialDialog.Builder(this)
                .titleColor(resources.getColor(R.color.text_primary))
                .title("退出当前登录账号？")
                .negativeColor(resources.getColor(R.color.text_secondary))
                .negativeText(getString(R.string.str_cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveColor(resources.getColor(R.color.themeColorYellow))
                .positiveText(getString(R.string.str_confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        logout();
                    }
                })
                .theme(Theme.LIGHT)
                .show();
    }

    private void logout() {
        // The loading dialog is dismissed in both callbacks, so every server reply hides it.
        showDefaultLoadingDialog();
        User user = User.getInstance(this);
        Map<String, Object> params = new HashMap<>();
        // Sends getPhoneDeviceID, while the login screen uses getDeviceID for the same parameter
        // name.
        params.put("PhoneDeviceID", user.getPhoneDeviceID());
        WebService.get().post(this, "WeiXinService.svc/WeiXinLogout", params, new GsonResponseHandler<User>() {
            @Override
            public void onSuccess(int statusCode, User response) {
                handleLogoutResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(MoreActivity.this, getString(R.string.str_operation_failure));
            }

            void handleLogoutResult(final int statusCode, User user) {
                dismissLoadingDialog();
                // Any non-null reply counts as success; its token becomes a request header for
                // later calls.
                if (user != null) {
                    ToastUtils.showShortToast(MoreActivity.this, getString(R.string.str_operation_succeed));
                    Map<String, String> header = new HashMap<>();
                    header.put("Token", user.getToken());
                    WebService.get().addHeader(header);

                    // The fresh user keeps only the device id, so its guid is empty, which matches
                    // loggedIn being set false below.
                    User mUser = new User(MoreActivity.this);
                    mUser.setPhoneDeviceID(user.getPhoneDeviceID());
                    User.updateCurrentUser(mUser);
                    loggedIn.set(false);
                    EventBus.getDefault().post(new UserFragment.UserEvent());
                } else {
                    ToastUtils.showShortToast(MoreActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

}
