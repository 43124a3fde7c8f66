/*
 * Shows the goods share screen by setting up its toolbar and binding itself to the
 * activity_seller_goods_share layout; it holds no state or logic of its own.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.AbstractSellerGoodsShareBinding;

/**
 * 货源分享
 */
public class SellerGoodsShareActivity extends BaseActivity<AbstractSellerGoodsShareBinding> {

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setSellerGoodsShareActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_goods_share;
    }
}
