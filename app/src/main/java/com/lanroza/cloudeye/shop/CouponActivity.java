/*
 * Hosts three coupon lists as swipeable tabs and closes itself when an EventClosePage event
 * arrives. initViews builds the fragments and their titles, hands both to TabFragmentAdapter,
 * links the tab strip to the pager and picks the starting tab from the "is_my" extra.
 */
package com.lanroza.cloudeye.shop;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.CouponActivityBinding;
import com.lanroza.cloudeye.news.EventClosePage;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/shop/CouponActivity")
public class CouponActivity extends BaseActivity<CouponActivityBinding> {

    private TabFragmentAdapter pagerAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setCoupon(this);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The titles list below is built in the same order, so each tab label lines up with its
        // fragment.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AllCouponFragment.newInstance());
        fragments.add(new MyCouponFragment());
        fragments.add(InvalidCouponFragment.newInstance());
        ArrayList<String> titles = new ArrayList<String>() {{
            add(getString(R.string.str_coupon_centre));
            add("我的优惠券");
            add("即将失效");
        }};
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A true extra opens the second tab (index 1); a missing extra defaults to the first tab.
        binding.viewPager.setCurrentItem(intent.getBooleanExtra("is_my", false) ? 1 : 0);// 设置默认显示页
    }
}
