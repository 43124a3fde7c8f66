/*
 * Shows one prize's description in a web view under a toolbar. The HTML string comes from the
 * launching intent's "description" extra and is rendered once, in initViews.
 */
package com.lanroza.cloudeye.activity.lottery;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.LotteryPrizeDescriptionBinding;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * 奖品说明
 */
public class LotteryPrizeDescriptionActivity extends BaseActivity<LotteryPrizeDescriptionBinding> {

    private String description = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_prize_description;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        // Replaces the empty-string default. If the extra is absent, getStringExtra returns null
        // and that null is what gets passed to the loader.
        description = intent.getStringExtra("description");
        CommonUtils.loadHtmlData(binding.webView, description);
    }
}
