/*
 * Shows a centred popup for adding or editing one drug entry of a fly record: a drug name, a
 * per-mu dosage and a unit. onCreate binds the views. onShow fills the fields from the bean when
 * editing, attaches a watcher that tidies dosage input, and wires the delete, cancel and confirm
 * actions. Confirm checks the input, writes it back into the same bean and reports it through
 * callback.onAdd. Delete closes through the cancel path and reports the bean through
 * callback.onEdit.
 */
package com.lanroza.cloudeye.fly.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

public class PopupFlyAddDug extends BaseCenterPopup<FlyRecordInfo.FlyDrugListBean> {

    private TextView tvDelete;
    private EditText etName;
    private EditText etValue;
    private RadioGroup rgUnit;

    public PopupFlyAddDug(@NonNull FragmentActivity activity, @NonNull FlyRecordInfo.FlyDrugListBean data, boolean edit,
                          @NonNull SaveCallback callback) {
        super(activity, data, edit, callback);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvDelete = findViewById(R.id.tv_delete);
        etName = findViewById(R.id.et_name);
        etValue = findViewById(R.id.et_value);
        rgUnit = findViewById(R.id.rg_unit);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Both input fields share the inherited focusListener, so a tap on either one runs the
        // same handler.
        etName.setOnClickListener(focusListener);
        etValue.setOnClickListener(focusListener);
        // In add mode the fields keep their layout defaults and the delete action is hidden.
        if (edit) {
            tvDelete.setVisibility(View.VISIBLE);
            etName.setText(data.getDataName());
            // The stored double is shown through formatDecimalFloor2 rather than as its raw
            // toString form.
            etValue.setText(CommonUtils.formatDecimalFloor2(data.getDataValue()));
            // Any unit other than the millilitre string selects rb_2, which confirm maps back to
            // grams.
            if (data.getDataUnit().equals("毫升")) {
                rgUnit.check(R.id.rb_1);
            } else {
                rgUnit.check(R.id.rb_2);
            }
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        // This watcher is added on every onShow call.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String val = String.valueOf(s);
                // A lone "." becomes "0." with the cursor at 2, and text such as "005" becomes "0"
                // with the cursor at 1. The setText call fires this method again, but "0." and "0"
                // match neither branch, so it stops there.
                if (val.equals(".")) {
                    etValue.setText("0.");
                    etValue.setSelection(2);
                } else if (val.startsWith("00")) {
                    etValue.setText("0");
                    etValue.setSelection(1);
                }
            }
        });

        // 删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete leaves the bean's fields unchanged and reports it through onEdit instead
                // of onAdd, so the caller can tell delete from save only by which callback fires.
                setOnClickByCancel(view);
                // 结果返回
                callback.onEdit(data);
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
        return R.layout.popup_fly_add_drug;
    }

    @Override
    public void setOnClickByConfirm(View v) {
        Context context = v.getContext();
        // The name is trimmed and must have 1 to 20 characters. A 21-character name shows a toast
        // and returns, leaving the popup open and the bean untouched.
        String drugName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(drugName)) {
            ToastUtils.showShortToast(context, "请填写药品名称");
            return;
        }
        if (drugName.length() > 20) {
            ToastUtils.showShortToast(context, "药品名称长度不能大于20个字符");
            return;
        }
        String value = etValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShortToast(context, "请填亩用量");
            return;
        }
        // The length includes the decimal point, so "1234.56" (7 characters) passes and "12345.67"
        // (8 characters) is rejected.
        if (!TextUtils.isEmpty(value) && value.length() > 7) {
            ToastUtils.showShortToast(context, "亩用量长度不能大于7个字符");
            return;
        }
        int id = rgUnit.getCheckedRadioButtonId();
        // Any checked id other than rb_1, including -1 when nothing is checked, maps to the gram
        // unit.
        String unit = id == R.id.rb_1 ? "毫升" : "克";

        // The bean passed to the constructor is changed in place, so the caller's reference holds
        // these values before onAdd runs.
        data.setDataName(drugName);
        data.setDataValue(Double.parseDouble(value));
        data.setDataUnit(unit);
        // The base confirm step runs before the result goes back through onAdd.
        super.setOnClickByConfirm(v);
        // 结果返回
        callback.onAdd(data);
    }
}
