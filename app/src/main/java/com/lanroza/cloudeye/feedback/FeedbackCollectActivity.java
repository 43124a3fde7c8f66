/*
 * Shows feedback problems in tabs, one per category, with a line indicator over a pager. initViews
 * attaches the pager adapter, builds the navigator and requests the categories for the current
 * crop. The categories list is shared: the navigator adapter reads it whenever it is notified, and
 * rebuildCategoryPages turns it into titles and fragments. Both the success and failure callbacks
 * reset the list to a single local "全部" (All) entry, append any server categories, and rebuild the
 * pages, so the screen always ends with at least one tab.
 */
package com.lanroza.cloudeye.feedback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.FeedbackCollectBinding;
import com.lanroza.cloudeye.feedback.models.FeedbackCategory;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.titles.TransitionFontTypePagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FeedbackCollectActivity extends BaseActivity<FeedbackCollectBinding> {
    private TabFragmentAdapter pagerAdapter;
    private CommonNavigator navigator;
    /**
     * Starts empty, so the navigator shows no titles until a response arrives. After any response
     * the first entry is the local All category.
     */
    private List<FeedbackCategory> categories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_collect;
    }

    @Override
    protected void initViews() {
        binding.setFeedbackCollect(this);
        setupToolbar(binding.toolbar);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The navigator must exist before loadCategories runs. Both of its callbacks end in
        // rebuildCategoryPages, which calls navigator.notifyDataSetChanged.
        initNavigator();
        loadCategories();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(CommonUtils.getThemeColor(this))
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    private void initNavigator() {
        navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65f);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, so no title is built then.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionFontTypePagerTitleView simplePagerTitleView = new TransitionFontTypePagerTitleView(context);
                String title = categories.get(index).getName();
                // The selected and normal spans are both 18sp white and differ only by the bold
                // style, so a selected title is marked by weight and by the indicator line.
                SpannableString selectedSpan = new SpannableString(title);
                selectedSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectedSpan.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18.0f)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectedSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setSelectedFontType(selectedSpan);

                SpannableString normalSpan = new SpannableString(title);
                normalSpan.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18.0f)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                normalSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setNormalFontType(normalSpan);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is fixed when the title view is built, so each title opens its own
                        // page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width below instead of the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Binding forwards pager scrolls and page changes to the indicator, keeping the
        // highlighted title in step with swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Builds a fresh fragment for every category on each call. The adapter's fragments and titles
     * are replaced only when the list is non-empty; both response paths add the All entry first,
     * so they always replace them.
     */
    public void rebuildCategoryPages() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (categories != null && categories.size() > 0) {
            for (FeedbackCategory category : categories) {
                titles.add(category.getName());
                FeedbackProblemListFragment fragment = FeedbackProblemListFragment.newInstance(category.getCategoryID(), true);
                fragments.add(fragment);
            }
            pagerAdapter.setFragments(fragments);
            pagerAdapter.setTitles(titles);
        }
        // Both the navigator and the pager adapter are told to re-read their data, because the
        // navigator counts categories while the pager counts fragments.
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // Keeps every page alive. For example, a server list of 3 categories plus All makes 4
        // fragments and a limit of 4.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void loadCategories() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // cropData comes from the base activity, so the categories follow the current crop.
        params.put("CropID", cropData.getCropID());
        params.put("ParentID", "");
        WebService.get().post(this, "DeepLearningService.svc/MobileGetFeedbackCategory", params, new GsonResponseHandler<MainListObj<FeedbackCategory>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackCategory> response) {
                handleCategoryResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                // Clearing first keeps the list from gathering duplicates. On failure the screen
                // still gets the single All tab instead of an empty pager.
                categories.clear();
                FeedbackCategory allData = new FeedbackCategory();
                allData.setName("全部");
                categories.add(allData);
                rebuildCategoryPages();
            }

            public void handleCategoryResult(int statusCode, MainListObj<FeedbackCategory> response) {
                dismissLoadingDialog();
                // Cleared first so that a repeated load rebuilds the list rather than appending to
                // it.
                categories.clear();
                FeedbackCategory allData = new FeedbackCategory();
                allData.setName("全部");
                categories.add(allData);
                if (response != null) {
                    List<FeedbackCategory> list = response.getItems();
                    // A null response or an empty list leaves only the All tab; otherwise the
                    // server categories follow All in the order they were returned.
                    if (list != null && list.size() > 0) {
                        categories.addAll(list);
                    }
                }
                rebuildCategoryPages();
            }
        });
    }
}
