/*
 * Shows news articles in a tab strip with a view pager, with one list fragment per category. The
 * parent category, the initially selected code and the hot flag come from the intent. A positive
 * parent ID fetches its subcategories from the server before the tabs are built; otherwise a
 * single "全部" tab with code 0 is built at once. setupTabs is the one place that creates the
 * fragments and pre-selects a tab. The page closes on an EventClosePage event, and page tracking
 * runs only when a PageEnum extra was supplied.
 */
package com.lanroza.cloudeye.news;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.TabPagerBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsCategory;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsArticleListActivity extends BaseActivity<TabPagerBaseBinding> {
    private TabFragmentAdapter categoryAdapter;
    /**
     * Read from the intent; zero or a negative value skips the network call and shows a single
     * tab.
     */
    private int parentCategoryId;
    /**
     * 初始选中的资讯分类id
     */
    private int newsCodeId;
    /**
     * Null when the intent carries no PageEnum extra; both tracking overrides check for this.
     */
    private TrackingEvent pageType;
    /**
     * Overwritten in initViews by the intent value, which may be null; setupTabs turns null or
     * empty into "".
     */
    private String isHot = "";  //是否是热点资讯

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_article_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        parentCategoryId = intent.getIntExtra("CategoryParentID", 0);
        newsCodeId = intent.getIntExtra("NewsCodeID", 0);
        isHot = intent.getStringExtra("isHot");
        // Created before loadSubCategories starts, so the asynchronous callback's call to
        // setupTabs finds an adapter.
        categoryAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pageType = (TrackingEvent) intent.getSerializableExtra("PageEnum");
        if (parentCategoryId > 0) {
            loadSubCategories(parentCategoryId);
        } else {
            // Local fallback: a single "全部" tab with code 0 makes setupTabs take its single-page
            // path and hide the tab strip.
            List<NewsCategory> categories = new ArrayList<>(1);
            NewsCategory category = new NewsCategory();
            category.setSelected(true);
            category.setDBName("全部");
            category.setNewsCodeID(0);
            categories.add(category);
            setupTabs(categories);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorInt(CommonUtils.getThemeColor(this))
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        finish();
    }

    private void loadSubCategories(final int parentCategoryId) {
        // The loading dialog is dismissed on both success and failure, so it cannot stay open
        // after a response.
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("DBStatus", 1);
        map.put("ParentID", parentCategoryId);
        map.put("PageNumber", 1);
        // Only page 1 with up to 99 subcategories is requested; any beyond that are not fetched.
        map.put("PageSize", 99);
        WebService.get().post(this, "NewsService.svc/GetNewsSubCategory", map, new GsonResponseHandler<MainListObj<NewsCategory>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> response) {
                handleSubCategories(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            // On a null response the dialog closes and no tabs are built, so the pager stays
            // empty.
            public void handleSubCategories(int statusCode, MainListObj<NewsCategory> obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    List<NewsCategory> subCategories = obj.getItems();
                    // With several subcategories a "全部" tab for the parent is put first; for
                    // example, 3 subcategories give 4 tabs with "全部" at index 0. With none, a null
                    // list or just one, only the parent's "全部" tab is shown.
                    if (subCategories != null && subCategories.size() > 1) {
                        NewsCategory category = new NewsCategory();
                        category.setSelected(true);
                        category.setDBName("全部");
                        category.setNewsCodeID(parentCategoryId);
                        subCategories.add(0, category);
                        setupTabs(subCategories);
                    } else {

                        List<NewsCategory> categories = new ArrayList<>(1);
                        NewsCategory category = new NewsCategory();
                        category.setSelected(true);
                        category.setDBName("全部");
                        category.setNewsCodeID(parentCategoryId);
                        categories.add(category);
                        setupTabs(categories);
                    }
                }
            }
        });
    }

    /**
     * Every caller in this class passes at least one category, which the single-page branch below
     * relies on when it reads element 0.
     */
    private void setupTabs(List<NewsCategory> subCategories) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        // Stays at the first tab when no category's code equals newsCodeId.
        int checkedItemPos = 0;
        if (subCategories.size() > 1) {
            for (NewsCategory category : subCategories) {
                if (newsCodeId == category.getNewsCodeID()) {
                    // For example, newsCodeId 12 matching the third entry gives position 2; if
                    // several entries match, the last one checked wins because the loop keeps
                    // overwriting.
                    checkedItemPos = subCategories.indexOf(category);
                }
                strings.add(category.getDBName());
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.getDBName()));
                // The fragment is told whether it is the "全部" page by its title; the hot flag is
                // passed as "" when it is null or empty.
                fragments.add(NewsArticleListFragment.newInstance(category.getNewsCodeID(), category.getDBName().equals("全部") ? true : false, !TextUtils.isEmpty(isHot) ? isHot : ""));
            }
        } else {
            NewsCategory category = subCategories.get(0);
            strings.add(category.getDBName());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.getDBName()));
            fragments.add(NewsArticleListFragment.newInstance(category.getNewsCodeID(), category.getDBName().equals("全部") ? true : false, !TextUtils.isEmpty(isHot) ? isHot : ""));
            // A single page needs no tab strip, so it is hidden.
            binding.tabLayout.setVisibility(View.GONE);
        }

        categoryAdapter.setTitles(strings);
        categoryAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(categoryAdapter);
        // The offscreen limit equals the page count, so every category fragment stays alive while
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Set after the tabs are linked to the pager, so the highlighted tab follows the
        // pre-selected page.
        binding.viewPager.setCurrentItem(checkedItemPos);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    int i = (int) tag;
                    binding.viewPager.setCurrentItem(i, false);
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
    protected void trackCurrentPageOpen() {
        // Tracking is skipped when the page was opened without a PageEnum extra.
        if (pageType != null)
            trackPageOpen(pageType);
    }

    @Override
    protected void trackCurrentPageClose(long duration) {
        if (pageType != null)
            trackPageEvent(pageType, ActionType.Action_Close, duration);
    }

}
