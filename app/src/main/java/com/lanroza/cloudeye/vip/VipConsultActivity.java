/*
 * Shows consultation problems grouped by category, one swipeable tab and one problem-list fragment
 * per category. initViews creates the page adapter, wires the tab strip to the view pager, then
 * requests the category list. Success and failure both reset the shared categories list to a
 * leading "全部" entry, plus any returned items on success, and call rebuildCategoryPages. That
 * method rebuilds the fragments and titles in the same order and notifies both the tab strip and
 * the pager. The tab strip's adapter reads categories directly, so the list must be filled before
 * its notify call. Three handlers bound from the layout open the feedback, collected and
 * consult-record screens.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.Intent;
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
import com.lanroza.cloudeye.databinding.VipConsultBindingBase;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.feedback.FeedbackCollectActivity;
import com.lanroza.cloudeye.feedback.FeedbackProblemListFragment;
import com.lanroza.cloudeye.feedback.FeedbackRecordActivity;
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

/**
 * 顾问咨询类型主页
 */
public class VipConsultActivity extends BaseActivity<VipConsultBindingBase> {

    /**
     * Page adapter; its fragments and titles are swapped in by rebuildCategoryPages after each
     * category load.
     */
    private TabFragmentAdapter tabAdapter;
    /**
     * Built once in initNavigator; rebuildCategoryPages calls notifyDataSetChanged on it, so
     * initNavigator must run before any category response arrives.
     */
    private CommonNavigator navigator;
    /**
     * Shared by the tab adapter and rebuildCategoryPages. The callbacks clear and refill this same
     * list rather than replacing it, so the tab adapter keeps reading the current contents. After
     * any load it holds at least the default entry at index 0.
     */
    private List<FeedbackCategory> categories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_consult;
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

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // The adapter has to exist before loadCategories runs, because the response callbacks hand
        // new fragments and titles to it through rebuildCategoryPages.
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // 选项卡
        initNavigator();
        // 加载分类列表
        loadCategories();
    }

    /**
     * 点击我要反馈
     */
    public void setOnClickByFeedback(View view) {
        // Passes from_page_type 2 to the feedback screen and, unlike the two record buttons, opens
        // it without the canClick check.
        startActivity(new Intent(view.getContext(), FeedbackActivity.class).putExtra("from_page_type", 2));
    }

    /**
     * 点击收藏记录
     */
    public void setOnClickByCollectRecord(View view) {
        // Opens the screen only when CommonUtils.canClick() returns true.
        if (CommonUtils.canClick())
            startActivity(new Intent(view.getContext(), FeedbackCollectActivity.class));
    }

    /**
     * 点击咨询记录
     */
    public void setOnClickByConsultRecord(View view) {
        if (CommonUtils.canClick())
            startActivity(new Intent(view.getContext(), FeedbackRecordActivity.class));
    }

    /**
     * 初始化页面导航Tab及页面联动状态
     */
    private void initNavigator() {
        navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65f);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Before the first response the list is empty, so no tabs are drawn.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                TransitionFontTypePagerTitleView simplePagerTitleView = new TransitionFontTypePagerTitleView(context);
                // Both the selected and the normal styles take their text from the category's
                // name. A null name would fail at text.length().
                String text = categories.get(position).getName();
                SpannableString selectedSpannableString = new SpannableString(text);
                // The selected style is bold, 18sp and white, and the normal style is the same
                // without bold, so switching tabs only toggles the weight. Each span covers the
                // whole text from 0 to its length.
                selectedSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectedSpannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectedSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setSelectedFontType(selectedSpannableString);
                SpannableString normalSpannableString = new SpannableString(text);
                normalSpannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                normalSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setNormalFontType(normalSpannableString);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index equals the page index because rebuildCategoryPages builds
                        // fragments in the same order as categories.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40dp width set below, whatever the
                // title's width.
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
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // which keeps the tab highlight in step with swipes.
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Rebuilds the pages from categories in list order, so tab N shows category N's fragment. With
     * a list of [全部, A, B], three fragments and three titles are set and the offscreen limit
     * becomes 3, which keeps every page alive. An empty list leaves the adapter's old pages in
     * place but still notifies. A limit of 0 is raised to ViewPager's minimum of 1.
     */
    public void rebuildCategoryPages() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (categories != null && categories.size() > 0) {
            for (FeedbackCategory category : categories) {
                titles.add(category.getName());
                fragments.add(FeedbackProblemListFragment.newInstance(category.getCategoryID()));
            }
            tabAdapter.setFragments(fragments);
            tabAdapter.setTitles(titles);
        }
        // Makes the tab strip call getCount and getTitleView again for the new list.
        navigator.notifyDataSetChanged();
        tabAdapter.notifyDataSetChanged();
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 加载问题分类
     */
    private void loadCategories() {
        // The dialog is dismissed in both the success and the failure callback.
        showDefaultLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("CropID", cropData.getCropID());
        paramsMap.put("ParentID", "");
        WebService.get().post(this, "DeepLearningService.svc/MobileGetFeedbackCategory", paramsMap, new GsonResponseHandler<MainListObj<FeedbackCategory>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackCategory> response) {
                handleCategories(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                // Even on failure a single "全部" tab is built, so the pager is never left without a
                // page after a load.
                dismissLoadingDialog();
                categories.clear();
                FeedbackCategory defaultCategory = new FeedbackCategory();
                defaultCategory.setName("全部");
                categories.add(defaultCategory);
                rebuildCategoryPages();
            }

            // Builds the default entry first and then appends the server items, so the server's
            // first category becomes tab 1. A null response or an empty item list yields only the
            // default tab.
            void handleCategories(int statusCode, MainListObj<FeedbackCategory> response) {
                dismissLoadingDialog();
                categories.clear();
                FeedbackCategory defaultCategory = new FeedbackCategory();
                defaultCategory.setName("全部");
                categories.add(defaultCategory);
                if (response != null) {
                    List<FeedbackCategory> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        categories.addAll(items);
                    }
                }
                rebuildCategoryPages();
            }
        });
    }
}
