/*
 * Shows a share screen built on BaseActivity rather than the fruit-trading base: it inflates its
 * layout, sets up the toolbar and binds itself.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.BuyerGoodsShareBinding;

public class BuyerGoodsShareActivity extends BaseActivity<BuyerGoodsShareBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_goods_share;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Exposes the activity to the layout as the binding variable, which is the only setup done
        // beyond the toolbar.
        binding.setGoodsShareActivity(BuyerGoodsShareActivity.this);
    }
}
