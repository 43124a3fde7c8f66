/*
 * Shows the shop order list as five tabs of OrderListFragment, opening on the tab given by the
 * "page_index" extra. The first tab has an empty status filter and the others filter by the
 * not-paid, not-sent, express and completed status codes. When an "event_clear_searchText"
 * MessageEvent arrives, which OrderSearchActivity posts as it is destroyed, the tabs are rebuilt
 * with new fragments.
 */
package com.lanroza.cloudeye.shop;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.OrderListActivityBinding;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【商城】订单列表
 */
@Route(path = "/activity/shop/OrderListActivity")
public class OrderListActivity extends BaseActivity<OrderListActivityBinding> {
    /**
     * Index of the tab to show, read from "page_index" with a default of 0 (the all-orders tab).
     */
    private int pageIndex2 = 0;
    private TabFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        pageIndex2 = intent.getIntExtra("page_index", 0);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        setupTabs();
    }


    public void setOnClickByEditTextSearch(View v) {
        startActivity(new Intent(this, OrderSearchActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Existing fragments are removed from the pager before setupTabs, so the rebuilt tabs come
        // from new fragment instances.
        if (event.getMessage().equals("event_clear_searchText")) {
            if (pagerAdapter.getFragments().size() > 0) {
                pagerAdapter.removeAllFragments(binding.viewPager);
            }
            setupTabs();
        }
    }


    private void setupTabs() {
        final ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragments and titles are matched by position, so the two lists must stay in the same
        // order. The status filter is passed as the code's string form, and an empty string means
        // all orders.
        fragments.add(OrderListFragment.newInstance("", "", true));
        fragments.add(OrderListFragment.newInstance("", String.valueOf(OrderPayStatus.NotPayed.getCode()), true));
        fragments.add(OrderListFragment.newInstance("", String.valueOf(OrderPayStatus.NotSend.getCode()), true));
        fragments.add(OrderListFragment.newInstance("", String.valueOf(OrderPayStatus.Express.getCode()), true));
        fragments.add(OrderListFragment.newInstance("", String.valueOf(OrderPayStatus.Completed.getCode()), true));
        ArrayList<String> titles = new ArrayList<String>() {{
            add(getString(R.string.str_shop_tab_all));
            add(getString(R.string.str_shop_tab_obligation));
            add(getString(R.string.str_shop_tab_notsend));
            add(getString(R.string.str_shop_tab_express));
            add(getString(R.string.str_shop_tab_completed));
        }};
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the tab count keeps all five fragments loaded, not only the pages
        // next to the current one.
        binding.viewPager.setOffscreenPageLimit(fragments.size());//预加载
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(pageIndex2);
    }


}
