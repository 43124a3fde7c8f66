/*
 * Details screen that only supplies its layout and, after the base class's setup, attaches the
 * toolbar and binds itself to the layout.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SalesManageInfoDetailsBinding;

/**
 * 代销服务管理-信息详情
 */
public class SalesManageInfoDetailsActivity extends BaseSalesMangeActivity<SalesManageInfoDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_info_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
    }
}
