/*
 * Shows a buyer list screen that has only a toolbar and a customer-service action and loads no
 * data. initViews passes this activity to the binding so the layout can call setOnClickByKf.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityBuyerGoodsListBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.utils.CommonUtils;

public class BuyerGoodsListActivity2 extends BaseFruitTradingActivity<ActivityBuyerGoodsListBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_goods_list_2;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setBuyerGoodsListActivity(BuyerGoodsListActivity2.this);
    }

    /**
     * Click handler reached through the binding; it passes this activity to
     * CommonUtils.showKefuWindow.
     */
    public void setOnClickByKf(View view) {
        CommonUtils.showKefuWindow(this);
    }
}
