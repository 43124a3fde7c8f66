/*
 * Shows a popup that collects a reason for cancelling an order. The String passed in is replaced
 * by the trimmed reason on confirm and handed to callback.onAdd. Cancel just closes through the
 * base path. The reason field starts non-focusable, and taps on it go to the inherited
 * focusListener.
 */
package com.lanroza.cloudeye.fly.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ToastUtils;

public class PopupFlyCancelOrder extends BaseCenterPopup<String> {

    private EditText etCause;

    public PopupFlyCancelOrder(@NonNull FragmentActivity activity, @NonNull String data, @NonNull SaveCallback callback) {
        // This popup always runs in add mode, because edit is fixed to false.
        super(activity, data, false, callback);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etCause = findViewById(R.id.et_cause);
        disableFocus();
    }

    private void disableFocus() {
        // A non-focusable field does not take focus or open the keyboard on a tap, so the tap goes
        // to the click listener set in onShow.
        etCause.setFocusable(false);
    }

    @Override
    protected void onShow() {
        super.onShow();
        etCause.setOnClickListener(focusListener);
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
        return R.layout.popup_fly_cancel_order;
    }

    @Override
    public void setOnClickByConfirm(View v) {
        Context context = v.getContext();
        String cause = etCause.getText().toString().trim();
        // The trimmed reason must have 1 to 100 characters. A 101-character reason shows a toast
        // and leaves data unchanged.
        if (TextUtils.isEmpty(cause)) {
            ToastUtils.showShortToast(context, "请填写取消原因");
            return;
        }
        if (cause.length() > 100) {
            ToastUtils.showShortToast(context, "取消原因长度不能大于100个字符");
            return;
        }

        // Only this field is reassigned. The caller receives the new reason through onAdd.
        data = cause;
        super.setOnClickByConfirm(v);
        // 结果返回
        callback.onAdd(data);
    }
}
