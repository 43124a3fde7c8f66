/*
 * Runs a PPM calculator from a target PPM, the preparation's content as a percentage and one
 * amount. Depending on the radio group, it works out either the water needed for a given
 * preparation amount or the preparation needed for a given water amount. initViews sets up the
 * mode switch, leading-dot fixes on the three inputs and keyboard hiding.
 * setOnClickByImmediatelyCalculate, reached through the layout binding, validates the inputs,
 * computes and shows the result, and logs a tracking event. etAmount holds the preparation amount
 * in mode rb_1 and the water amount otherwise.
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
import com.lanroza.cloudeye.databinding.ToolPpmBaseBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

@Route(path = "/activity/tool/ToolPPMActivity")
public class ToolPPMActivity extends BaseActivity<ToolPpmBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tool_ppm;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // A mode change clears all three inputs and resets the result to 0.0, then swaps the
        // labels and hint, because etAmount changes meaning between modes.
        binding.rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                binding.etPpm.setText("");
                binding.etContent.setText("");
                binding.etAmount.setText("");
                binding.tvResult.setText("0.0");
                if (i == R.id.rb_1) {
                    binding.tvAmountLabel.setText("制剂用量 (ml/g)");
                    binding.tvResultLabel.setText("用水量 (斤)");
                    binding.etAmount.setHint("点击输入制剂用量");
                } else {
                    binding.tvAmountLabel.setText("用水量 (斤)");
                    binding.tvResultLabel.setText("制剂用量 (ml/g)");
                    binding.etAmount.setHint("点击输入用水量");
                }
            }
        });
        binding.etPpm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." is replaced by "0." with the caret at position 2. The re-entrant call
                // then sees "0." and does nothing.
                if (editable.toString().equals(".")) {
                    binding.etPpm.setText("0.");
                    binding.etPpm.setSelection(2);
                }
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-dot fix, applied to the content percentage field.
                if (editable.toString().equals(".")) {
                    binding.etContent.setText("0.");
                    binding.etContent.setSelection(2);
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
                // Same leading-dot fix, applied to the shared amount field.
                if (editable.toString().equals(".")) {
                    binding.etAmount.setText("0.");
                    binding.etAmount.setSelection(2);
                }
            }
        });
        binding.layoutContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the touch reach the content area normally after the
                // keyboard is hidden.
                if (CommonUtils.isKeyboardShown(ToolPPMActivity.this)) {
                    CommonUtils.hideSoftInput(ToolPPMActivity.this);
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
        // Each input is checked for empty in the order PPM, content, amount, then parsed and
        // checked for zero in the same order. The first failure shows a toast and returns, so no
        // result is shown and nothing is tracked.
        String ppm = binding.etPpm.getText().toString().trim();
        if (TextUtils.isEmpty(ppm)) {
            ToastUtils.showShortToast(this, "请输入PPM值");
            return;
        }
        String hl = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(hl)) {
            ToastUtils.showShortToast(this, "请输入制剂含量");
            return;
        }
        String d_w = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(d_w)) {
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
                ToastUtils.showShortToast(this, "请输入制剂用量");
            } else {
                ToastUtils.showShortToast(this, "请输入用水量");
            }
            return;
        }
        // PPM is divided by one million and content by 100 to turn them into fractions. Rejecting
        // exact zero keeps either from becoming a zero divisor in the formulas below.
        double _ppm = Double.parseDouble(ppm);
        if (_ppm == 0) {
            ToastUtils.showShortToast(this, "请输入大于0的PPM");
            return;
        }
        double _hl = Double.parseDouble(hl);
        if (_hl == 0) {
            ToastUtils.showShortToast(this, "请输入大于0的制剂含量");
            return;
        }
        double _d = Double.parseDouble(d_w);
        if (_d == 0) {
            if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
                ToastUtils.showShortToast(this, "请输入入大于0的制剂用量");
            } else {
                ToastUtils.showShortToast(this, "请输入入大于0的用水量");
            }
            return;
        }
        // Example for rb_1: content 50, amount 10 and PPM 100 give 0.5 * 10 = 5, divided by 0.0001
        // is 50000, divided by 500 is 100. For the other mode, PPM 100, water 100 and content 50
        // give 0.0001 * 50000 = 5, divided by 0.5 is 10, reversing the first case.
        if (binding.rgMode.getCheckedRadioButtonId() == R.id.rb_1) {
            binding.tvResult.setText(CommonUtils.formatDecimalHalfUp1(((_hl / 100) * _d / (_ppm / 1000000)) / 500));
        } else {
            binding.tvResult.setText(CommonUtils.formatDecimalHalfUp1((_ppm / 1000000) * (_d * 500) / (_hl / 100)));
        }

        // 跟踪利用此计算器生成PPM值页
        trackPageOpen(TrackingEvent.Tool_Calculate_PPM);
    }
}
