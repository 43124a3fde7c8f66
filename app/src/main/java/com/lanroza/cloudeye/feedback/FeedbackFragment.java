/*
 * Builds the feedback home page for the current crop. It fetches feedback categories from the
 * server, puts an "all" entry in front, and turns each category into a FeedbackProblemListFragment
 * page in a ViewPager with a MagicIndicator tab strip. The categories list is shared state: the
 * navigator adapter reads its size and names live, and rebuildCategoryPages builds the pager pages
 * from it. initViews must create tabAdapter and the navigator before a category response calls
 * rebuildCategoryPages, because that method uses both. The class also exposes click handlers that
 * the layout binds to for opening the feedback activities, plus two static data-binding adapters
 * that fill photo grids.
 */
package com.lanroza.cloudeye.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseMainFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ImageListAdapter;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.FeedbackBinding3;
import com.lanroza.cloudeye.feedback.models.FeedbackCategory;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the category tabs. The view model set in initViews is the fragment itself, so the layout's
 * click attributes resolve to the public on…Click methods below.
 */
public class FeedbackFragment extends BaseMainFragment<FeedbackBinding3> {

    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        return fragment;
    }

    private TabFragmentAdapter tabAdapter;
    private CommonNavigator navigator;
    /**
     * Filled only by a successful category response: first the "all" entry, then the server items.
     * The tab titles and the pager pages are both built from this list in the same order, so tab
     * index and page index match.
     */
    private List<FeedbackCategory> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // The category request and the tracking page code both start from here. onVisible repeats
        // them when the list is still empty.
        super.loadData();
        loadCategories();
        setPageCode(TrackingEvent.Page_Feedback.code);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // After any successful response the list holds at least the "all" entry. It is therefore
        // empty only before the first response or after a failed one, so this retries the request
        // rather than reloading every time the page becomes visible.
        if (categories.size() == 0)
            loadCategories();

        setPageCode(TrackingEvent.Page_Feedback.code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Clears the tracking page code when the consult tab broadcasts its refresh message. The
        // code is set again on the next loadData or onVisible.
        if (event.getMessage().equals("consult_tab_page_refresh")) {
            setPageCode("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(UserFragment.UserEvent event) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    public static class FeedbackPlaceholder {

    }

    /**
     * Marker event with no fields. Only list pages whose categoryId is 0 react to it, by reloading
     * their first page.
     */
    public static class RefreshEvent {

    }

    @Override
    protected void initViews() {
        binding.setViewModel(this);

        entryImage = binding.imageLeft;
        // Reads cropData, so the crop must be known before views are set up. loadCategories sends
        // the same crop's ID.
        binding.titleText.setText(cropData.getCropName());

        // The adapter is empty here. rebuildCategoryPages fills it once categories arrive.
        tabAdapter = new TabFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);

        // Runs after the pager has its adapter, because initNavigator binds the indicator to
        // binding.viewPager.
        initNavigator();
    }

    public void onFeedbackClick(View view) {
        startActivity(new Intent(view.getContext(), FeedbackActivity.class));
    }

    public void onCollectClick(View view) {
        // Opens the activity only when CommonUtils.canClick() allows it. onRecordClick is gated
        // the same way.
        if (CommonUtils.canClick()) {
            startActivity(new Intent(view.getContext(), FeedbackCollectActivity.class));
        }
    }

    public void onRecordClick(View view) {
        if (CommonUtils.canClick()) {
            startActivity(new Intent(view.getContext(), FeedbackRecordActivity.class));
        }
    }

    /**
     * The title count is read live from categories, so navigator.notifyDataSetChanged in
     * rebuildCategoryPages picks up a reloaded list without building a new adapter.
     */
    private void initNavigator() {
        navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.65f);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionFontTypePagerTitleView tft = new TransitionFontTypePagerTitleView(context);
                // The index comes from the navigator, which asks for at most getCount() titles, so
                // it stays inside the categories list.
                String text = categories.get(index).getName();
                SpannableString spannableString = new SpannableString(text);
                // Selected and normal titles are both 18sp white. The only difference is this bold
                // span, so bold alone marks the selected tab.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18)), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tft.setSelectedFontType(spannableString);

                SpannableString spannableString2 = new SpannableString(text);
                spannableString2.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18)), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tft.setNormalFontType(spannableString2);
                tft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures the final index, so tapping a title switches the
                        // pager to the page with the same position in categories.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return tft;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with a 40dp line width gives a fixed-width 4dp white bar with 2dp
                // rounded corners, whatever the title's width.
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
        binding.indicator.setNavigator(navigator);
        // Links the pager's scroll and selection callbacks to the indicator, so swiping pages
        // moves the bar and the title highlight.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    /**
     * Builds one list page per category, with titles in the same order. When categories is empty,
     * the adapter keeps its old pages and titles, but both adapters are still notified. The
     * offscreen limit is set to the page count, so all category pages stay alive while switching
     * tabs; for example, five categories give a limit of five.
     */
    public void rebuildCategoryPages() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        if (categories != null && categories.size() > 0) {
            for (FeedbackCategory category : categories) {
                titles.add(category.getName());

                Fragment fragment;
                // Each page gets only the category's ID. The page treats ID 0 as the unfiltered
                // list.
                fragment = FeedbackProblemListFragment.newInstance(category.getCategoryID());
                fragments.add(fragment);
            }
            tabAdapter.setFragments(fragments);
            tabAdapter.setTitles(titles);
        }
        navigator.notifyDataSetChanged();
        tabAdapter.notifyDataSetChanged();
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void loadCategories() {
        // The loading indicator is hidden on both the success and the failure path. On failure,
        // categories is left unchanged.
        showDefaultLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        // ParentID is sent empty, so the request does not name a parent category.
        params.put("ParentID", "");
        WebService.get().post(getContext(), "DeepLearningService.svc/MobileGetFeedbackCategory", params, new GsonResponseHandler<MainListObj<FeedbackCategory>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackCategory> response) {
                handleResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            public void handleResponse(int statusCode, MainListObj<FeedbackCategory> response) {
                hideLoading();
                // Clearing first means a reload replaces the tabs instead of appending to them.
                categories.clear();
                // leading "all" tab without a category ID
                FeedbackCategory c = new FeedbackCategory();
                c.setName("全部");
                categories.add(c);
                // A null response or an empty item list still leaves the single "all" tab, so the
                // pager always gets at least one page after a success.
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


    /**
     * Data binding calls this whenever a view's feedbackImgList attribute changes. Each photo path
     * is formatted through FormatPhotoUrl into two parallel lists, thumbnail and large, with
     * identical entries. A null list gives an empty grid.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("feedbackImgList")
    public static void bindImageList(androidx.recyclerview.widget.RecyclerView listView, List<String> photos) {
        List<String> urls = new ArrayList<>();
        List<String> bigURLs = new ArrayList<>();
        if (photos != null) {
            for (String photo : photos) {
                urls.add(TinkerApplicationLike.FormatPhotoUrl(photo));
                bigURLs.add(TinkerApplicationLike.FormatPhotoUrl(photo));
            }
        }

        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        Context context = listView.getContext();
        // The decoration is added only once per RecyclerView, on the first call for it.
        if (listView.getItemDecorationCount() == 0)
            listView.addItemDecoration(new GridSpacingItemDecoration(6, CommonUtils.dipToPx(context, 4), context.getResources().getColor(R.color.transparent)));
        // A new adapter is set on every call, so the grid always shows exactly the latest photo
        // list.
        listView.setAdapter(new ImageListAdapter(listView.getContext(), listView, urls, bigURLs, R.layout.item_image_feedback));
    }

    /**
     * Same as bindImageList for the feedbackImgListChild attribute. The only difference is the
     * decoration's first argument, 5 instead of 6.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("feedbackImgListChild")
    public static void bindImageListChild(androidx.recyclerview.widget.RecyclerView listView, List<String> photos) {
        List<String> urls = new ArrayList<>();
        List<String> bigURLs = new ArrayList<>();
        if (photos != null) {
            for (String photo : photos) {
                urls.add(TinkerApplicationLike.FormatPhotoUrl(photo));
                bigURLs.add(TinkerApplicationLike.FormatPhotoUrl(photo));
            }
        }

        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        Context context = listView.getContext();
        if (listView.getItemDecorationCount() == 0)
            listView.addItemDecoration(new GridSpacingItemDecoration(5, CommonUtils.dipToPx(context, 4), context.getResources().getColor(R.color.transparent)));
        listView.setAdapter(new ImageListAdapter(listView.getContext(), listView, urls, bigURLs, R.layout.item_image_feedback));
    }
}
