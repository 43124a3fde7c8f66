/*
 * Cost details screen that runs the shared sales management setup and binds itself to its layout,
 * adding no behavior of its own.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SalesManageCostDetailsBinding;

public class SalesManageCostDetailsActivity extends BaseSalesMangeActivity<SalesManageCostDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_cost_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
    }
}
