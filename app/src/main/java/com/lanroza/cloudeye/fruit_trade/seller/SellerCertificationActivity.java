/*
 * Entry screen where the seller picks a certification type. A data-bound click handler reads the
 * clicked view's tag and opens the matching form: "1" opens the company form, "2" the
 * self-employed form and "3" the cooperative form.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.content.Intent;
import android.view.View;

import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SellerCertificationBindingBase;

/**
 * 卖家认证
 */
public class SellerCertificationActivity extends BaseActivity<SellerCertificationBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_certification;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
    }

    /**
     * Only the exact strings "1", "2" and "3" act, and an empty or other tag does nothing. The
     * Intents carry no "isEdit" extra, so each form opens in new-entry mode with empty fields.
     */
    public void setOnClickByCertification(View view) {
        String tag = (String) view.getTag();
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals("1")) {
                gotoCompany();
            } else if (tag.equals("2")) {
                gotoSelfEmployed();
            } else if (tag.equals("3")) {
                gotoCooperative();
            }
        }
    }

    private void gotoCompany() {
        startActivity(new Intent(this, SellerCertificationCompanyActivity.class));
    }

    private void gotoSelfEmployed() {
        startActivity(new Intent(this, SellerCertificationSelfEmployedActivity.class));
    }

    private void gotoCooperative() {
        startActivity(new Intent(this, SellerCertificationCooperativeActivity.class));
    }

}
