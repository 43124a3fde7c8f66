/*
 * Builds the sales-management screen, where a tab strip from the magic indicator library drives a
 * ViewPager of three fragments. initViews first creates the pager adapter and sets it on the
 * pager. initNavigator then builds a navigator whose adapter reads tabTitles to produce one styled
 * title view per tab and one line indicator. setupPages then fills the pager adapter with
 * fragments and the same title list. Because both adapters read tabTitles, the tab strip and the
 * pager agree on the count and the labels.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.SalesManageBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.titles.TransitionFontTypePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Three tabs over a ViewPager. The title order must match the fragment order in
 * setupPages.
 */
public class SalesManageActivity extends BaseActivity<SalesManageBinding> {
    /**
     * Created in initNavigator and read again by setupPages, so it is null until initViews has
     * run.
     */
    private CommonNavigator navigator;
    /**
     * Set on the pager before it has any fragments; setupPages fills it and then notifies it.
     */
    private TabFragmentAdapter pagerAdapter;
    /**
     * The anonymous subclass fills the list in an instance initializer, so it holds three titles
     * from construction on. Position 0 to 2 here selects the fragment at the same position.
     */
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("交收成本管理");
            add("日售卖信息管理");
            add("统计报表");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // The activity's fragment manager owns the pages, so they follow this activity's
        // lifecycle.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        initNavigator();
        // Runs after initNavigator because it calls navigator.notifyDataSetChanged.
        setupPages();
    }

    private void initNavigator() {
        navigator = new CommonNavigator(this);
        // 0.65 is a fraction of the strip's width that decides where the selected title sits once
        // the strip scrolls.
        navigator.setScrollPivotX(0.65f);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With the current list this returns 3, so the navigator asks getTitleView for
                // indexes 0, 1 and 2.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new view is built on each call, so both states are styled here every time
                // rather than stored.
                TransitionFontTypePagerTitleView titleView = new TransitionFontTypePagerTitleView(context);
                String tabTitle = tabTitles.get(index);

                // Selected titles are bold and yellow, normal titles use the primary color. Both
                // are 16sp.
                SpannableString ss = new SpannableString(tabTitle);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, tabTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16.0F)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_yellow)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setSelectedFontType(ss);

                // A fresh SpannableString starts with no spans, so the normal state gets the size
                // and color but not the bold.
                ss = new SpannableString(tabTitle);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16.0F)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_primary)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setNormalFontType(ss);

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap switches the page. ViewPagerHelper keeps the indicator in
                        // step with swipes.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives a fixed 25dp line, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The values are converted from dp to px. A 2dp radius is half of the 4dp height,
                // so the line's ends are fully rounded.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The start and end edges of the line use different interpolators, so they move at
                // different rates while a page scrolls.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.yellow));
                return indicator;
            }
        });

        // The navigator is attached to the indicator view before binding, which the comment below
        // requires.
        binding.magicIndicator.setNavigator(navigator);
        // Binding needs the navigator already set on the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Builds new fragment instances on every call and replaces the adapter's list.
     */
    public void setupPages() {
        // Pages are added as cost list, daily info list and chart, which matches the tabTitles
        // order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SalesManageCostListFragment.newInstance());
        fragments.add(SalesManageInfoListFragment.newInstance());
        fragments.add(SalesManageChartFragment.newInstance());
        // Fragments and titles are both set before either notify call, so the navigator and the
        // pager redraw with matching data. The navigator's count comes from tabTitles, not from
        // this adapter.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(tabTitles);
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // The limit equals the tab count, so all three pages stay alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }
}
