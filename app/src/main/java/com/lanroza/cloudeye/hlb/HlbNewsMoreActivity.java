package com.lanroza.cloudeye.hlb;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.TabsBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.models.NewsCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HlbNewsMoreActivity extends BaseActivity<TabsBaseBinding> {

    private TabFragmentAdapter pagerAdapter;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        loadNewsCategories();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    private void loadNewsCategories() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("DBStatus", 1);
        params.put("CodeType", 5);
        WebService.get().post(this, "NewsService.svc/GetNewsCategory", params, new GsonResponseHandler<MainListObj<NewsCategory>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> response) {
                dismissLoadingDialog();
                if (response == null) {
                    return;
                }
                List<NewsCategory> parentItems = response.getItems();
                if (parentItems != null && parentItems.size() > 0) {
                    NewsCategory parentItem = parentItems.get(0);
                    MainListObj<NewsCategory.ChildrenItemsBean> childItems = parentItem.getChildrenItems();
                    if (childItems != null) {
                        List<NewsCategory.ChildrenItemsBean> newsCategories = childItems.getItems();
                        if (newsCategories != null) {
                            setupTabs(newsCategories);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

    private void setupTabs(List<NewsCategory.ChildrenItemsBean> items) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (NewsCategory.ChildrenItemsBean item : items) {
            titles.add(item.getDBName());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.getDBName()));
            NewsListFragment newsListFragment = NewsListFragment.newInstance(item.getNewsCodeID(), item.getDBName(), cropData);
            fragments.add(newsListFragment);
        }
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs tagged with a page index jump to that page without animation
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    int position = (int) tag;
                    binding.viewPager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_news_more;
    }
}
