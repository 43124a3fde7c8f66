/*
 * Runs a dilution calculator with two modes chosen by a radio group. From a water amount and a
 * dilution factor it gives the drug amount; from a drug amount and the dilution factor it gives
 * the water amount. initViews wires the mode switch, the leading-dot input fixes and keyboard
 * hiding, and hands this activity to the layout binding. setOnClickByImmediatelyCalculate
 * validates both inputs, computes the result, writes tvResult and records a tracking event. Both
 * modes share the etAmount field, whose meaning flips with the checked button.
 */
package com.lanroza.cloudeye.tool;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.ToolDrugWaterBaseBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

@Route(path = "/activity/tool/ToolDrugWaterActivity")
public class ToolDrugWaterActivity extends BaseActivity<ToolDrugWaterBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool_drug_water;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // Switching mode clears both inputs and resets the result to 0.0, so a number typed for
        // one mode is never read as the other mode's quantity. The labels and hint are then
        // swapped to match.
        binding.rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                binding.etDilution.setText("");
                binding.etAmount.setText("");
                binding.tvResult.setText("0.0");
                // Any checked id other than rb_1 is treated as the second mode, here and in the
                // calculation.
                if (i == R.id.rb_1) {
                    binding.tvAmountLabel.setText("兑水量 (斤)");
                    binding.tvResultLabel.setText("用药量 (ml/g)");
                    binding.etAmount.setHint("点击输入兑水量");
                } else {
                    binding.tvAmountLabel.setText("用药量 (ml/g)");
                    binding.tvResultLabel.setText("兑水量 (斤)");
                    binding.etAmount.setHint("点击输入用药量");
                }
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." becomes "0." with the caret after the dot, so the text stays
                // parseable. The setText call fires this watcher again, but "0." does not match,
                // so it stops there.
                if (editable.toString().equals(".")) {
                    binding.etAmount.setText("0.");
                    binding.etAmount.setSelection(2);
                }
            }
        });
        binding.etDilution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-dot fix as for etAmount, applied to the dilution field.
                if (editable.toString().equals(".")) {
                    binding.etDilution.setText("0.");
                    binding.etDilution.setSelection(2);
                }
            }
        });
        binding.layoutContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the content area still handles
                // it after the keyboard is hidden.
                if (CommonUtils.isKeyboardShown(ToolDrugWaterActivity.this)) {
                    CommonUtils.hideSoftInput(ToolDrugWaterActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * 立即计算
     *
     * @param view 被点击的按钮
     */
    public void setOnClickByImmediatelyCalculate(View view) {
        // Checks run in a fixed order: dilution empty, amount empty, dilution zero, amount zero.
        // Each failure shows one toast and returns before any result is shown or tracked.
        String d = binding.etDilution.getText().toString().trim();
        if (TextUtils.isEmpty(d)) {
            ToastUtils.showShortToast(this, "请输入稀释倍数");
            return;
        }
        String d_w = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(d_w)) {
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
                ToastUtils.showShortToast(this, "请输入兑水量");
            } else {
                ToastUtils.showShortToast(this, "请输入用药量");
            }

            return;
        }
        double dd = Double.parseDouble(d);
        // Only an exact zero is rejected. This keeps the rb_1 formula from dividing by dd when dd
        // is zero.
        if (dd == 0) {
            ToastUtils.showShortToast(this, "请输入大于0的稀释倍数");
            return;
        }
        double dw_d = Double.parseDouble(d_w);
        // A zero amount would only produce a 0.0 result, so it is refused with a mode-specific
        // message instead.
        if (dw_d == 0) {
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
                ToastUtils.showShortToast(this, "请输入大于0的兑水量");
            } else {
                ToastUtils.showShortToast(this, "请输入大于0的用药量");
            }
            return;
        }
        // Example for rb_1: amount 10 and dilution 1000 give 10 * 500 / 1000 = 5. For the other
        // mode, amount 5 and dilution 1000 give 5 * 1000 / 500 = 10, the inverse of the first.
        if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
            binding.tvResult.setText(CommonUtils.formatDecimalHalfUp1((dw_d * 500) / dd));
        } else {
            binding.tvResult.setText(CommonUtils.formatDecimalHalfUp1((dw_d * dd) / 500));
        }

        // 跟踪利用此计算器兑水页
        trackPageOpen(TrackingEvent.Tool_Calculate_Watered);
    }
}
