/*
 * First step of a contact form. onNextStep, reached from the layout through the contactData
 * variable, checks the trimmed name and then the trimmed phone. It shows a toast and stops at the
 * first problem, and opens VipAddVarietyActivity once both pass.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ContactFormBaseBinding;
import com.lanroza.cloudeye.utils.ToastUtils;

public class VipInfoFirstStepFragment extends Fragment {

    private ContactFormBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_info_first_step, container, false);
        binding.setContactData(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onNextStep(View view) {
        Context context = view.getContext();
        String name = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(context, "请输入姓名");
            return;
        }

        String phone = binding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(context, "请输入联系方式");
            return;
        }

        // Only the first character is tested: "1" or "1abc" pass, while "2345" gets the
        // wrong-number toast.
        if (phone.startsWith("1")) {
            startActivity(new Intent(context, VipAddVarietyActivity.class));
        } else {
            ToastUtils.showShortToast(context, "请输入正确的手机号码");
        }
    }
}
