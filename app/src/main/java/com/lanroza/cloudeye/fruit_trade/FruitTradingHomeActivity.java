/*
 * Entry screen for fruit trading that sends the user to the seller goods, buyer goods and sales
 * management screens through click handlers bound from the layout. The seller path needs a user
 * guid. Without one it opens the login route for a result with request code 10000, and
 * onActivityResult re-runs the seller handler once login returns RESULT_OK, so the user lands
 * where they first tapped. Request code 10001 likewise re-runs the sales-management handler.
 */
package com.lanroza.cloudeye.fruit_trade;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.FruitTradingHomeBinding;
import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageActivity;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsListActivity;
import com.lanroza.cloudeye.user.User;

/**
 * 鲜果交易主页
 */

@Route(path = "/activity/fruit_trade/FruitTradingHomeActivity")
public class FruitTradingHomeActivity extends BaseActivity<FruitTradingHomeBinding> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Handlers are called with null because none of them reads its View argument.
            if (requestCode == 10000) {
                //卖家
                setOnClickBySeller(null);
            } else if (requestCode == 10001) {
                //销售管理
                setOnClickBySalesManage(null);
            }
        }
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Exposes this activity to the layout so its click bindings can reach the handlers below.
        binding.setFruitTradingHomeActivity(this);
    }

    public void setOnClickBySeller(View view) {
        //卖家
        if (!User.getInstance().hasUserGuid()) {
            // Passes is_result as true and request code 10000, which must stay equal to the code
            // checked in onActivityResult.
            ARouter.getInstance().build("/activity/LoginActivity").withBoolean("is_result", true).navigation(this, 10000);
        } else {
            startActivity(new Intent(this, SellerGoodsListActivity.class));
        }

    }

    public void setOnClickByBuyer(View view) {
        //买家
        startActivity(new Intent(this, BuyerGoodsListActivity2.class));
    }

    public void setOnClickBySalesManage(View view) {
        //销售管理
        startActivity(new Intent(this, SalesManageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fruit_trading_home;
    }
}
