/*
 * Settings screen: binds itself into the layout so the layout's bindings can call this activity,
 * then sets up the toolbar.
 */
package com.lanroza.cloudeye;

import com.lanroza.cloudeye.databinding.AbstractSettingBinding;

public class SettingActivity extends BaseActivity<AbstractSettingBinding> {

    @Override
    protected void initViews() {
        binding.setSettingActivity(this);
        setupToolbar(binding.toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
