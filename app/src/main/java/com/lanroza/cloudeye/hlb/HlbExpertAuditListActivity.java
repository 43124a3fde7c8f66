/*
 * Hosts four ExpertAuditListFragment pages behind a tab bar. Each page is built with a different
 * integer argument and titled from a list in the same order.
 */
package com.lanroza.cloudeye.hlb;

import androidx.fragment.app.Fragment;

import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.ViewPagerTabLayoutBinding;

import java.util.ArrayList;

public class HlbExpertAuditListActivity extends BaseActivity<ViewPagerTabLayoutBinding> {

    private TabFragmentAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_expert_audit_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The arguments -1, 0, 1 and 2 pair by position with the four titles below.
        fragments.add(ExpertAuditListFragment.newInstance(-1));
        fragments.add(ExpertAuditListFragment.newInstance(0));
        fragments.add(ExpertAuditListFragment.newInstance(1));
        fragments.add(ExpertAuditListFragment.newInstance(2));
        ArrayList<String> titles = new ArrayList<String>() {
            {
                add("全部");
                add("待处理");
                add("已处理");
                add("过期");
            }
        };
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all four fragments stay alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Opens on the second tab, the fragment built with 0, without a page animation.
        binding.viewPager.setCurrentItem(1, false);
    }

}
