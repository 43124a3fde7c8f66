/*
 * Builds the news home screen for the current crop as a stack of sections inside one vertical
 * container, all reloaded by a single pull-to-refresh. A reload fetches the page's module list,
 * then the top-level categories, and pairs each module with a category of the same code type. Each
 * pairing inflates its section view once and fills that section's LoadMoreAdapter with a short
 * news list; four section kinds also get a child-category grid that starts at three entries and is
 * widened by the expand flags. The market section loads a variety spinner and a one-day date
 * window, then pages the prices five at a time behind a snap helper and dot indicator. While
 * results are empty on the default date, it walks the day one step further and retries. Tapping a
 * news row records a read and opens either a picture page or a web view.
 */
package com.lanroza.cloudeye.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseMainFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.IncludeNewsAmpBinding;
import com.lanroza.cloudeye.databinding.IncludeNewsCultivationBinding;
import com.lanroza.cloudeye.databinding.IncludeNewsExpertBinding;
import com.lanroza.cloudeye.databinding.IncludeNewsFertilizerBinding;
import com.lanroza.cloudeye.databinding.IncludeNewsPlantingBinding;
import com.lanroza.cloudeye.databinding.NewsHomeBinding;
import com.lanroza.cloudeye.databinding.NewsHotBinding;
import com.lanroza.cloudeye.databinding.NewsMarketBinding;
import com.lanroza.cloudeye.databinding.NewsPeriodBinding;
import com.lanroza.cloudeye.databinding.NewsPestBinding;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.models.NewsCategory;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.news.models.NewsModuleList;
import com.lanroza.cloudeye.news.price_information.ChartActivity;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPriceList;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.snap.GravitySnapHelper;
import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * The fragment is its own refresh listener, so the pull gesture and every autoRefresh call in this
 * class all end in onRefresh.
 */
public class NewsHomeFragment extends BaseMainFragment<NewsHomeBinding> implements OnRefreshListener {

    /**
     * Section bindings start null and are inflated the first time a matching module arrives. Later
     * refreshes reuse them, so each section view is added to the container at most once, in the
     * order modules first arrived; a later change in module order does not reorder views already
     * added.
     */
    private NewsHotBinding hotNewsBinding;
    private NewsPeriodBinding periodBinding;
    private IncludeNewsExpertBinding expertBinding;
    private IncludeNewsPlantingBinding technologyBinding;
    private IncludeNewsAmpBinding ampBinding;
    private NewsMarketBinding salesMarketBinding;
    private NewsPestBinding pestPreventionBinding;
    private IncludeNewsCultivationBinding cultivationBinding;
    private IncludeNewsFertilizerBinding fertilizerBinding;

    /**
     * Full child-category lists, null until loadChildCategories succeeds for that section. The
     * toggle handlers return early while a list is null. The adapters only ever show either the
     * first three entries or the whole list.
     */
    private List<NewsCategory> periodCategories;
    private List<NewsCategory> expertCategories;
    private List<NewsCategory> technologyCategories;
    private List<NewsCategory> ampCategories;

    /**
     * Each adapter pairs a row layout with the value 24 passed to the LoadMoreAdapter constructor.
     * The adapters are created with the fragment and outlive refreshes; a section's RecyclerView
     * is given its adapter only once, when the section is inflated.
     */
    private LoadMoreAdapter<NewsCategory> periodCategoryAdapter = new LoadMoreAdapter<NewsCategory>(R.layout.item_news_period_type_layout, 24);
    private LoadMoreAdapter<NewsList> periodNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    private LoadMoreAdapter<NewsCategory> expertCategoryAdapter = new LoadMoreAdapter<NewsCategory>(R.layout.item_news_expert_layout, 24);
    private LoadMoreAdapter<NewsList> expertNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    private LoadMoreAdapter<NewsCategory> technologyCategoryAdapter = new LoadMoreAdapter<NewsCategory>(R.layout.item_news_technology_layout, 24);
    private LoadMoreAdapter<NewsList> technologyNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    private LoadMoreAdapter<NewsCategory> ampCategoryAdapter = new LoadMoreAdapter<NewsCategory>(R.layout.item_news_technology_layout, 24);
    private LoadMoreAdapter<NewsList> ampNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    /**
     * Holds VarietyPriceList pages, each built in bindVarietyPrices from a chunk of at most five
     * prices.
     */
    private LoadMoreAdapter<VarietyPriceList> varietyPriceAdapter = new LoadMoreAdapter<VarietyPriceList>(R.layout.item_variety_price_group_list_layout, 24);
    private LoadMoreAdapter<NewsList> salesMarketNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);

    /**
     * Filled by the hot-news request, which fetchNewsList sizes at four items because it passes
     * IsHot "1".
     */
    private LoadMoreAdapter<NewsList> hotNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_hot_layout, 24);

    private LoadMoreAdapter<NewsList> pestPreventionNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    private LoadMoreAdapter<NewsList> cultivationNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);
    private LoadMoreAdapter<NewsList> fertilizerNewsAdapter = new LoadMoreAdapter<NewsList>(R.layout.item_news_layout, 24);

    /**
     * Bound through the layouts, which receive this fragment via setNews or setNewsItem; true
     * means the full child-category list is shown. onRefresh sets all four back to false because
     * loadChildCategories always refills the grids in the collapsed three-item form, and the flags
     * must match that.
     */
    public ObservableBoolean periodExpanded = new ObservableBoolean();
    public ObservableBoolean expertExpanded = new ObservableBoolean();
    public ObservableBoolean technologyExpanded = new ObservableBoolean();
    public ObservableBoolean ampExpanded = new ObservableBoolean();


    /**
     * No arguments are placed in a bundle; the crop comes from the inherited cropData field when
     * the views are set up.
     */
    public static NewsHomeFragment newInstance() {
        NewsHomeFragment data = new NewsHomeFragment();
        return data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_technology_class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Connects the home binding to this fragment, hands some views to inherited fields, and gives
     * the adapters their click handlers and diff callback. This all happens before loadData starts
     * a refresh, so rows created by any later fetch already respond to taps.
     */
    @Override
    protected void initViews() {
        binding.setNews(this);
        // emptyView, hotSearchBanner and entryImage are inherited fields; onSearchClick later
        // reads back the text of the same tvAction view assigned here.
        emptyView = binding.tvAction;
        hotSearchBanner = binding.bannerHotSearch;

        binding.tvCrop.setText(cropData.getCropName());
        entryImage = binding.ivExtra;
        // Puts the market-date offset back at its starting value for a new view. bindVarietyPrices
        // raises it by one for each empty price result while on the default date.
        dayOffset = -1;

        //刷新
        binding.refresh.setOnRefreshListener(this);
        // Sections show fixed short lists, so only the pull-to-refresh half of the layout is used.
        binding.refresh.setEnableLoadMore(false);

        // Category cells carry their NewsCategory in the view tag, and any other tag is ignored.
        // The list page receives the category's parent ID and its own code ID, so it opens already
        // filtered to that child category.
        periodCategoryAdapter.setClickListener(type -> {
            Object tag = type.getTag();
            if (tag instanceof NewsCategory) {
                NewsCategory category = (NewsCategory) tag;
                openNewsListPage(TrackingEvent.Page_News_Period, NewsType.Period, category.getParentID(), category.getNewsCodeID());
            }
        });
        expertCategoryAdapter.setClickListener(type -> {
            Object tag = type.getTag();
            if (tag instanceof NewsCategory) {
                NewsCategory category = (NewsCategory) tag;
                openNewsListPage(TrackingEvent.Page_News_Expert, NewsType.Expert, category.getParentID(), category.getNewsCodeID());
            }
        });
        technologyCategoryAdapter.setClickListener(type -> {
            Object tag = type.getTag();
            if (tag instanceof NewsCategory) {
                NewsCategory category = (NewsCategory) tag;
                openNewsListPage(TrackingEvent.Page_News_Technology, NewsType.Technology, category.getParentID(), category.getNewsCodeID());
            }
        });
        ampCategoryAdapter.setClickListener(type -> {
            Object tag = type.getTag();
            if (tag instanceof NewsCategory) {
                NewsCategory category = (NewsCategory) tag;
                openNewsListPage(TrackingEvent.Page_News_Technology, NewsType.AmpNews, category.getParentID(), category.getNewsCodeID());
            }
        });
        // All nine news adapters share one click listener and one diff callback, so a news row
        // opens the same way in whichever section it appears.
        hotNewsAdapter.setClickListener(newsClickListener);
        periodNewsAdapter.setClickListener(newsClickListener);
        expertNewsAdapter.setClickListener(newsClickListener);
        technologyNewsAdapter.setClickListener(newsClickListener);
        salesMarketNewsAdapter.setClickListener(newsClickListener);
        pestPreventionNewsAdapter.setClickListener(newsClickListener);
        cultivationNewsAdapter.setClickListener(newsClickListener);
        fertilizerNewsAdapter.setClickListener(newsClickListener);
        ampNewsAdapter.setClickListener(newsClickListener);

        hotNewsAdapter.setItemCallback(newsDiffCallback);
        periodNewsAdapter.setItemCallback(newsDiffCallback);
        expertNewsAdapter.setItemCallback(newsDiffCallback);
        technologyNewsAdapter.setItemCallback(newsDiffCallback);
        salesMarketNewsAdapter.setItemCallback(newsDiffCallback);
        pestPreventionNewsAdapter.setItemCallback(newsDiffCallback);
        cultivationNewsAdapter.setItemCallback(newsDiffCallback);
        fertilizerNewsAdapter.setItemCallback(newsDiffCallback);
        ampNewsAdapter.setItemCallback(newsDiffCallback);

        // Acts only when the tapped view's tag is a single VarietyPrice. It passes that object to
        // ChartActivity as an extra.
        varietyPriceAdapter.setClickListener(view -> {
            Object tag = view.getTag();
            if (tag instanceof VarietyPrice) {
                VarietyPrice item = (VarietyPrice) tag;
                view.getContext().startActivity(new Intent(view.getContext(), ChartActivity.class).putExtra("", item));
            }
        });
    }

    /**
     * Plain category lists send an empty isHot extra; only the hot and past buttons send "1".
     */
    private void openNewsListPage(TrackingEvent enumPage, NewsType title, int parentId, int childId) {
        openNewsListPageHot(enumPage, title, parentId, childId, "");
    }

    /**
     * Every list-page launch in this class goes through here. The extras are the tracking page,
     * the NewsType used as the title, the parent and child category IDs, and the isHot flag. The
     * header-style handlers pass 0 as the child ID, and the hot and past buttons pass 0 for both
     * IDs.
     */
    private void openNewsListPageHot(TrackingEvent enumPage, NewsType title, int parentId, int childId, String IsHot) {
        startActivity(new Intent(getContext(), NewsArticleListActivity.class)
                .putExtra("PageEnum", enumPage)
                .putExtra("Title", title)
                .putExtra("CategoryParentID", parentId)
                .putExtra("NewsCodeID", childId)
                .putExtra("isHot", IsHot));
    }


    /**
     * autoRefresh runs the refresh animation and, through the listener set in initViews, calls
     * onRefresh. The first load therefore takes the same path as a manual pull.
     */
    @Override
    protected void loadData() {
        super.loadData();

        //刷新数据, 加载页面所有信息
        binding.refresh.autoRefresh();
    }

    @Override
    protected void onNetworkReconnected() {
        super.onNetworkReconnected();

        // Reloads only while the banner area is hidden, which showBanners does when the banner
        // list comes back null or empty. A page already showing banners is left as it is after a
        // reconnect.
        if (binding.layoutBanner.getVisibility() == View.GONE) {
            binding.refresh.autoRefresh();
        }
    }

    /**
     * Collapses every expandable grid before reloading, so the flags agree with the three-item
     * lists loadChildCategories will write. Only the expert, amp and technology sections have a
     * more-button look to restore; period's state is carried by its flag alone.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Context context = getContext();
        //取消所有展开
        periodExpanded.set(false);
        expertExpanded.set(false);
        // The binding checks are needed because on the first refresh no section has been inflated
        // yet; sections appear only when modules arrive.
        if (expertBinding != null) {
            expertBinding.moreButton.setBackgroundResource(R.drawable.shape_white_oval_bg);
            expertBinding.moreButton.setColorFilter(CommonUtils.getThemeColor(context));
        }
        ampExpanded.set(false);
        if (ampBinding != null) {
            ampBinding.moreButton.setBackgroundResource(R.drawable.shape_white_oval_bg);
            ampBinding.moreButton.setColorFilter(CommonUtils.getThemeColor(context));
        }
        technologyExpanded.set(false);
        if (technologyBinding != null) {
            technologyBinding.moreIcon.setBackgroundResource(R.drawable.shape_white_oval_bg);
            technologyBinding.moreIcon.setColorFilter(CommonUtils.getThemeColor(context));
        }

        // Reloads the news modules and, through them, the sections.
        loadModules();

        // Banners, hot search and the broadcast are requested in parallel with the module chain.
        // Only the banner request ends the refresh animation, in both its success and failure
        // callbacks, so the spinner can stop before the sections finish filling.
        loadBanners();
        // Both loaders are inherited and receive the news page's tracking code.
        loadHotSearch(TrackingEvent.Page_News.code);
        loadActiveBroadcast(TrackingEvent.Page_News.code);
    }

    /**
     * EventBus delivers this on the main thread. Posting a MessageEvent whose message is
     * "news_tab_page_refresh" triggers the same reload as a pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("news_tab_page_refresh")) {
            binding.refresh.autoRefresh();
        }
    }

    public void onSearchClick(View view) {
        String tvActionText = binding.tvAction.getText().toString();
        // Opens search only while the label shows the search prompt string. The label is the view
        // also held in the inherited emptyView field, so when its text is something else the tap
        // does nothing.
        if (tvActionText.equals(getString(R.string.str_search_news))) {
            startActivity(new Intent(view.getContext(), NewsSearchActivity.class));
        }
    }

    /**
     * Hot list page: no category filter (both IDs 0) and isHot "1".
     */
    public void onHotClick(View view) {
        openNewsListPageHot(TrackingEvent.Page_News_Hot, NewsType.HotNews, 0, 0, "1");
    }

    /**
     * Same launch shape as onHotClick with a different tracking page and NewsType.
     */
    public void onPastClick(View view) {
        openNewsListPageHot(TrackingEvent.Page_News_Past, NewsType.HlbNews, 0, 0, "1");
    }

    /**
     * Reads the category code ID that bindModuleSection stored, autoboxed to Integer, as a tag on
     * one of the section's views. A missing tag or a tag of another type leaves the ID at 0, so
     * the list page opens without a category filter.
     */
    public void onPestClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        // The tag value goes in as the parent category ID with child 0, so the list page covers
        // the whole top-level category.
        openNewsListPage(TrackingEvent.Page_News_Past, NewsType.PestPreventionNews, newsCodeId, 0);
    }

    /**
     * Same tag handling as onPestClick. The ID comes from the tag the cultivation branch of
     * bindModuleSection sets.
     */
    public void onCultivationClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Cultivation, NewsType.CultivationNews, newsCodeId, 0);
    }

    /**
     * Same tag handling as onPestClick. The ID comes from the tag the fertilizer branch of
     * bindModuleSection sets.
     */
    public void onFertilizerClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Fertilizer, NewsType.FertilizerNews, newsCodeId, 0);
    }

    /**
     * Same tag handling. Unlike the period category cells, which pass a parent and a child ID,
     * this opens the whole period category with child 0.
     */
    public void onPeriodClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Period, NewsType.Period, newsCodeId, 0);
    }

    /**
     * Same tag handling as the other section handlers, with the expert tracking page and NewsType.
     */
    public void onExpertClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Expert, NewsType.Expert, newsCodeId, 0);
    }

    /**
     * Same tag handling as the other section handlers, with the amp tracking page and NewsType.
     */
    public void onAmpClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Amp, NewsType.AmpNews, newsCodeId, 0);
    }

    /**
     * Same tag handling as the other section handlers, with the technology tracking page and
     * NewsType.
     */
    public void onTechnologyClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        openNewsListPage(TrackingEvent.Page_News_Technology, NewsType.Technology, newsCodeId, 0);
    }

    /**
     * Reads the tag the same way but opens NewsInformationActivity instead of the shared list
     * page.
     */
    public void onInformationClick(View view) {
        int newsCodeId = 0;
        try {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    newsCodeId = (int) object;
                }
            }
        } catch (Exception ex) {

        }
        // The ID is sent as a String extra, so a missing tag arrives as "0" rather than the int 0.
        startActivity(new Intent(view.getContext(), NewsInformationActivity.class)
                .putExtra("NewsCodeID", String.valueOf(newsCodeId)));
    }

    /**
     * Rebuilds the visible grid from the saved full list: collapsing shows the first three entries
     * and expanding shows them all. subList(0, 3) needs at least three entries.
     * loadChildCategories makes the toggle row visible only when there are more than three.
     */
    public void onPeriodToggle(View view) {
        if (periodCategories == null) return;
        periodCategoryAdapter.clearItems();
        if (periodExpanded.get()) {
            periodExpanded.set(false);
            periodCategoryAdapter.addItems(periodCategories.subList(0, 3));
        } else {
            periodExpanded.set(true);
            periodCategoryAdapter.addItems(periodCategories);
        }
    }

    /**
     * Swaps the list and also restyles the more button. Collapsed uses a white oval tinted with
     * the theme colour; expanded uses a theme-coloured oval tinted with the theme text colour.
     * onRefresh restores the collapsed look without touching the list, because loadChildCategories
     * refills it.
     */
    public void onExpertToggle(View view) {
        if (expertCategories == null) return;
        expertCategoryAdapter.clearItems();
        if (expertExpanded.get()) {
            expertExpanded.set(false);
            expertBinding.moreButton.setBackgroundResource(R.drawable.shape_white_oval_bg);
            expertBinding.moreButton.setColorFilter(CommonUtils.getThemeColor(view.getContext()));
            expertCategoryAdapter.addItems(expertCategories.subList(0, 3));
        } else {
            expertExpanded.set(true);
            expertBinding.moreButton.setBackgroundResource(R.drawable.shape_theme_oval_bg);
            expertBinding.moreButton.setColorFilter(CommonUtils.getThemeTextColor(view.getContext()));
            expertCategoryAdapter.addItems(expertCategories);
        }
    }

    /**
     * Same collapse and expand logic as onExpertToggle, applied to the amp grid and its more
     * button.
     */
    public void onAmpToggle(View view) {
        if (ampCategories == null) return;
        ampCategoryAdapter.clearItems();
        if (ampExpanded.get()) {
            ampExpanded.set(false);
            ampBinding.moreButton.setBackgroundResource(R.drawable.shape_white_oval_bg);
            ampBinding.moreButton.setColorFilter(CommonUtils.getThemeColor(view.getContext()));
            ampCategoryAdapter.addItems(ampCategories.subList(0, 3));
        } else {
            ampExpanded.set(true);
            ampBinding.moreButton.setBackgroundResource(R.drawable.shape_theme_oval_bg);
            ampBinding.moreButton.setColorFilter(CommonUtils.getThemeTextColor(view.getContext()));
            ampCategoryAdapter.addItems(ampCategories);
        }
    }

    /**
     * Same collapse and expand logic as onExpertToggle, applied to the technology grid; the styled
     * view here is moreIcon.
     */
    public void onTechnologyToggle(View view) {
        if (technologyCategories == null) return;
        technologyCategoryAdapter.clearItems();
        if (technologyExpanded.get()) {
            technologyExpanded.set(false);
            technologyBinding.moreIcon.setBackgroundResource(R.drawable.shape_white_oval_bg);
            technologyBinding.moreIcon.setColorFilter(CommonUtils.getThemeColor(view.getContext()));
            technologyCategoryAdapter.addItems(technologyCategories.subList(0, 3));
        } else {
            technologyExpanded.set(true);
            technologyBinding.moreIcon.setBackgroundResource(R.drawable.shape_theme_oval_bg);
            technologyBinding.moreIcon.setColorFilter(CommonUtils.getThemeTextColor(view.getContext()));
            technologyCategoryAdapter.addItems(technologyCategories);
        }

    }

    /**
     * News rows tag their NewsList. openNewsArticle reads the crop from the User singleton rather
     * than from this fragment's cropData.
     */
    private View.OnClickListener newsClickListener = view -> {
        Object tag = view.getTag();
        if (tag instanceof NewsList) {
            NewsList data = (NewsList) tag;
            openNewsArticle(view.getContext(), data);
        }
    };

    /**
     * Rows are the same item when their news IDs match. They count as unchanged only if title,
     * picture and read-count text all match, so a reload that changes only the read count still
     * rebinds the row.
     */
    private DiffCallback<NewsList> newsDiffCallback = new DiffCallback<NewsList>() {
        @Override
        public boolean areItemsTheSame(NewsList oldItem, NewsList newItem) {
            return oldItem.getNewsID() == newItem.getNewsID();
        }

        @Override
        public boolean areContentsTheSame(NewsList oldItem, NewsList newItem) {
            // equals is called on the old item's title, picture and read-count text, so none of
            // these may be null.
            return oldItem.getTitle().equals(newItem.getTitle()) &&
                    oldItem.getTitlePic().equals(newItem.getTitlePic()) &&
                    oldItem.getReadNumsText().equals(newItem.getReadNumsText());
        }
    };

    /**
     * First link of the section chain: fetches the modules configured for this crop on the news
     * page, then passes them to loadSubCategories. A null result leaves the existing sections as
     * they were. A failure is reported through the inherited onRequestFailed, and the chain stops
     * there.
     */
    private void loadModules() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("WebPageID", TrackingEvent.Page_News.code);

        WebService.get().post(getContext(), "NewsService.svc/GetNewsModuleList", params, new GsonResponseHandler<MainListObj<NewsModuleList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsModuleList> result) {

                if (result != null) {
                    List<NewsModuleList> items = result.getItems();

                    loadSubCategories(items);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }
        });
    }

    /**
     * Fetches the first ten top-level categories (ParentID 0) and pairs each module with a
     * category of the same code type. Example: modules Hot, Period and Expert with categories
     * Period (id 12) and Expert (id 15) give a hot fetch with no category, a period section bound
     * to 12, and an expert section bound to 15. A module with no match among those ten gets no
     * section. A failed request leaves every section unchanged.
     */
    private void loadSubCategories(List<NewsModuleList> modules) {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("DBStatus", 1);
        params.put("ParentID", 0);
        params.put("PageNumber", 1);
        params.put("PageSize", 10);

        WebService.get().post(getContext(), "NewsService.svc/GetNewsSubCategory", params, new GsonResponseHandler<MainListObj<NewsCategory>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> result) {
                if (result != null) {
                    List<NewsCategory> items = result.getItems();
                    // Both lists must be present. A missing category list means even the hot
                    // module, which needs no category, is skipped on this refresh.
                    if (modules != null && items != null) {
                        //遍历每一组有关信息
                        for (NewsModuleList item : modules) {
                            //如果热点新闻,特殊处理
                            if (item.getCodeType() == NewsType.HotNews.code) {
                                if (hotNewsBinding == null) {
                                    // Inflated without attaching and then added explicitly, so the
                                    // section goes to the end of the container.
                                    hotNewsBinding = NewsHotBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                                    hotNewsBinding.recyclerView.setNestedScrollingEnabled(false);
                                    hotNewsBinding.recyclerView.setFocusable(false);
                                    hotNewsBinding.recyclerView.setAdapter(hotNewsAdapter);
                                    hotNewsBinding.setNewsItem(NewsHomeFragment.this);
                                    binding.linearLayout.addView(hotNewsBinding.getRoot());
                                }
                                hotNewsBinding.titleView.setText(item.getModuleName());
                                // The hot section's tag is an empty String rather than a category
                                // ID.
                                hotNewsBinding.valueView.setTag("");
                                // An empty category list with IsHot "1" makes fetchNewsList
                                // request four hot items instead of two.
                                fetchNewsList(hotNewsBinding.rootLayout, "", hotNewsAdapter,"1");

                                // A hot module never creates a category section, even if a
                                // category shares its code type.
                                continue;
                            }

                            //一级类别
                            for (NewsCategory categoryItem : items) {

                                // Only the first category with the module's code type is bound;
                                // the break ignores any later category of the same type.
                                if (item.getCodeType() == categoryItem.getCodeType()) {

                                    bindModuleSection(item, categoryItem);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Dispatches on the category's code type to one of eight sections; any other code type does
     * nothing. Each branch inflates its binding once, sets the module name, stores the category
     * code ID as an Integer tag for the click handlers, and fetches the section's news. Period,
     * expert, technology and amp also load child categories. Market loads varieties and prices
     * instead.
     */
    private void bindModuleSection(NewsModuleList moduleItem, NewsCategory categoryItem) {
        if (categoryItem.getCodeType() == NewsType.Period.code) {

            // The RecyclerViews lose nested scrolling and focus so the outer container scrolls as
            // a whole and does not jump to a list when it is added.
            if (periodBinding == null) {
                periodBinding = NewsPeriodBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                periodBinding.secondList.setNestedScrollingEnabled(false);
                periodBinding.secondList.setFocusable(false);
                periodBinding.firstList.setNestedScrollingEnabled(false);
                periodBinding.firstList.setFocusable(false);
                periodBinding.secondList.setAdapter(periodCategoryAdapter);
                periodBinding.firstList.setAdapter(periodNewsAdapter);
                periodBinding.setNewsItem(NewsHomeFragment.this);
                binding.linearLayout.addView(periodBinding.getRoot());
            }
            periodBinding.titleView.setText(moduleItem.getModuleName());
            // The int code ID is autoboxed to Integer, which is the type the onXxxClick handlers
            // check before reading it.
            periodBinding.valueView.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            // CategoryList is the single code ID as text (12 becomes "12"). Passing the root view
            // lets fetchNewsList hide the whole section when no news comes back.
            bindNewsList(periodBinding.rootLayout, categoryList, periodNewsAdapter);

            //二级菜单
            loadChildCategories(categoryItem.getNewsCodeID());
        } else if (categoryItem.getCodeType() == NewsType.Expert.code) {

            if (expertBinding == null) {
                expertBinding = IncludeNewsExpertBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                // Spacing is added only inside the null check; adding it on every refresh would
                // stack one more decoration per reload.
                expertBinding.expertList.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(getContext(), 10.0F), getResources().getColor(R.color.transparent)));
                expertBinding.expertList.setNestedScrollingEnabled(false);
                expertBinding.expertList.setFocusable(false);
                expertBinding.typeList.setNestedScrollingEnabled(false);
                expertBinding.typeList.setFocusable(false);
                expertBinding.expertList.setAdapter(expertCategoryAdapter);
                // In this section expertList holds the child categories and typeList holds the
                // news rows.
                expertBinding.typeList.setAdapter(expertNewsAdapter);
                expertBinding.setNews(NewsHomeFragment.this);
                binding.linearLayout.addView(expertBinding.getRoot());
            }
            expertBinding.expertTitle.setText(moduleItem.getModuleName());
            expertBinding.subtitle.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(expertBinding.root, categoryList, expertNewsAdapter);

            //二级菜单
            loadChildCategories(categoryItem.getNewsCodeID());
        } else if (categoryItem.getCodeType() == NewsType.Technology.code) {

            if (technologyBinding == null) {
                technologyBinding = IncludeNewsPlantingBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                technologyBinding.typeList.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(getContext(), 10.0F), getResources().getColor(R.color.transparent)));
                technologyBinding.typeList.setNestedScrollingEnabled(false);
                technologyBinding.typeList.setFocusable(false);
                technologyBinding.plantingList.setNestedScrollingEnabled(false);
                technologyBinding.plantingList.setFocusable(false);
                technologyBinding.typeList.setAdapter(technologyCategoryAdapter);
                technologyBinding.plantingList.setAdapter(technologyNewsAdapter);
                technologyBinding.setNews(NewsHomeFragment.this);
                binding.linearLayout.addView(technologyBinding.getRoot());
            }
            technologyBinding.plantingLabel.setText(moduleItem.getModuleName());
            technologyBinding.expandLabel.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(technologyBinding.rootLayout, categoryList, technologyNewsAdapter);

            //二级菜单
            loadChildCategories(categoryItem.getNewsCodeID());
        } else if (categoryItem.getCodeType() == NewsType.AmpNews.code) {

            if (ampBinding == null) {
                ampBinding = IncludeNewsAmpBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                ampBinding.newsList.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(getContext(), 10.0F), getResources().getColor(R.color.transparent)));
                ampBinding.newsList.setNestedScrollingEnabled(false);
                ampBinding.newsList.setFocusable(false);
                ampBinding.typeList.setNestedScrollingEnabled(false);
                ampBinding.typeList.setFocusable(false);
                // In the amp section newsList holds the child categories and typeList holds the
                // news rows.
                ampBinding.newsList.setAdapter(ampCategoryAdapter);
                ampBinding.typeList.setAdapter(ampNewsAdapter);
                ampBinding.setNews(NewsHomeFragment.this);
                binding.linearLayout.addView(ampBinding.getRoot());
            }
            ampBinding.subtitle.setText(moduleItem.getModuleName());
            ampBinding.ampTitle.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(ampBinding.root, categoryList, ampNewsAdapter);

            //二级菜单
            loadChildCategories(categoryItem.getNewsCodeID());
        } else if (categoryItem.getCodeType() == NewsType.PestPreventionNews.code) {

            // Pest, cultivation and fertilizer sections have no child-category grid; they show
            // only the news list.
            if (pestPreventionBinding == null) {
                pestPreventionBinding = NewsPestBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                pestPreventionBinding.recyclerView.setNestedScrollingEnabled(false);
                pestPreventionBinding.recyclerView.setFocusable(false);
                pestPreventionBinding.recyclerView.setAdapter(pestPreventionNewsAdapter);
                pestPreventionBinding.setNewsItem(NewsHomeFragment.this);
                binding.linearLayout.addView(pestPreventionBinding.getRoot());
            }
            pestPreventionBinding.titleView.setText(moduleItem.getModuleName());
            pestPreventionBinding.valueView.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(pestPreventionBinding.rootLayout, categoryList, pestPreventionNewsAdapter);
        } else if (categoryItem.getCodeType() == NewsType.CultivationNews.code) {

            if (cultivationBinding == null) {
                cultivationBinding = IncludeNewsCultivationBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                cultivationBinding.list.setNestedScrollingEnabled(false);
                cultivationBinding.list.setFocusable(false);
                cultivationBinding.list.setAdapter(cultivationNewsAdapter);
                cultivationBinding.setNews(NewsHomeFragment.this);
                binding.linearLayout.addView(cultivationBinding.getRoot());
            }
            cultivationBinding.titleView.setText(moduleItem.getModuleName());
            cultivationBinding.moreView.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(cultivationBinding.root, categoryList, cultivationNewsAdapter);
        } else if (categoryItem.getCodeType() == NewsType.FertilizerNews.code) {

            if (fertilizerBinding == null) {
                fertilizerBinding = IncludeNewsFertilizerBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                fertilizerBinding.list.setNestedScrollingEnabled(false);
                fertilizerBinding.list.setFocusable(false);
                fertilizerBinding.list.setAdapter(fertilizerNewsAdapter);
                fertilizerBinding.setNews(NewsHomeFragment.this);
                binding.linearLayout.addView(fertilizerBinding.getRoot());
            }
            fertilizerBinding.titleView.setText(moduleItem.getModuleName());
            fertilizerBinding.moreView.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());
            bindNewsList(fertilizerBinding.root, categoryList, fertilizerNewsAdapter);
        } else if (categoryItem.getCodeType() == NewsType.SalesMarketNews.code) {

            if (salesMarketBinding == null) {
                salesMarketBinding = NewsMarketBinding.inflate(LayoutInflater.from(getContext()), binding.linearLayout, false);
                salesMarketBinding.secondList.setNestedScrollingEnabled(false);
                salesMarketBinding.secondList.setFocusable(false);
                salesMarketBinding.firstList.setNestedScrollingEnabled(false);
                salesMarketBinding.firstList.setFocusable(false);
                salesMarketBinding.secondList.setAdapter(varietyPriceAdapter);
                salesMarketBinding.firstList.setAdapter(salesMarketNewsAdapter);
                salesMarketBinding.setNewsItem(NewsHomeFragment.this);
                binding.linearLayout.addView(salesMarketBinding.getRoot());
            }
            // The market root is forced visible and bindNewsList receives null below, so an empty
            // news list never hides this section the way it hides the others.
            salesMarketBinding.rootLayout.setVisibility(View.VISIBLE);
            salesMarketBinding.valueView.setTag(categoryItem.getNewsCodeID());

            //分类新闻
            String categoryList = String.valueOf(categoryItem.getNewsCodeID());

            // resetDate must run before loadVarieties. The spinner's first selection calls
            // loadVarietyPrices, which sends the startDate and endDate written here. It also
            // writes the label that onDateClick parses.
            resetDate();
            loadVarieties();
            // No root view is passed, so the market section stays visible whatever the news fetch
            // returns.
            bindNewsList(null, categoryList, salesMarketNewsAdapter);
        }
    }

    /**
     * Fetches up to 99 children of parentId. The response does not say which parent it answers, so
     * it is routed by the code type of its first item. Several sections' requests can be in flight
     * at once, and each answer lands in the matching section. A null or empty list, or a failure,
     * leaves the previous children shown.
     */
    private void loadChildCategories(int parentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("DBStatus", 1);
        params.put("ParentID", parentId);
        params.put("PageNumber", 1);
        params.put("PageSize", 99);

        WebService.get().post(getContext(), "NewsService.svc/GetNewsSubCategory", params, new GsonResponseHandler<MainListObj<NewsCategory>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> result) {

                if (result != null) {
                    List<NewsCategory> items = result.getItems();
                    if (items != null && items.size() > 0) {

                        // Only the first child is used, and only to choose the section; all items
                        // go into that section's list.
                        NewsCategory learningData = items.get(0);
                        if (learningData.getCodeType() == NewsType.Period.code) {
                            if (periodCategories == null) {
                                periodCategories = new ArrayList<>();
                            }
                            // The same list object is cleared and refilled rather than replaced.
                            // The toggle handlers read it later, and the adapter holds subLists of
                            // it.
                            periodCategories.clear();
                            periodCategories.addAll(items);

                            periodCategoryAdapter.clearItems();
                            // Shows at most three at first. Five children put three in the adapter
                            // and make the toggle row visible; three children put all three in and
                            // keep the row hidden.
                            if (periodCategories.size() > 3) {
                                periodCategoryAdapter.addItems(periodCategories.subList(0, 3));
                            } else {
                                periodCategoryAdapter.addItems(periodCategories);
                            }

                            // periodBinding is dereferenced without a check. This relies on
                            // bindModuleSection inflating the period section before it requests
                            // these children.
                            periodBinding.unitView.setVisibility(periodCategories.size() <= 3 ? View.GONE : View.VISIBLE);
                        } else if (learningData.getCodeType() == NewsType.Expert.code) {

                            if (expertCategories == null) {
                                expertCategories = new ArrayList<>();
                            }
                            expertCategories.clear();
                            expertCategories.addAll(items);

                            expertCategoryAdapter.clearItems();
                            if (expertCategories.size() > 3) {
                                expertCategoryAdapter.addItems(expertCategories.subList(0, 3));
                            } else {
                                expertCategoryAdapter.addItems(expertCategories);
                            }

                            // Expert uses toggleRow as its expand control and follows the same
                            // more-than-three rule.
                            expertBinding.toggleRow.setVisibility(expertCategories.size() <= 3 ? View.GONE : View.VISIBLE);
                        } else if (learningData.getCodeType() == NewsType.Technology.code) {

                            if (technologyCategories == null) {
                                technologyCategories = new ArrayList<>();
                            }
                            technologyCategories.clear();
                            technologyCategories.addAll(items);

                            technologyCategoryAdapter.clearItems();
                            if (technologyCategories.size() > 3) {
                                technologyCategoryAdapter.addItems(technologyCategories.subList(0, 3));
                            } else {
                                technologyCategoryAdapter.addItems(technologyCategories);
                            }

                            // Technology hides headerLayout instead, under the same
                            // more-than-three rule.
                            technologyBinding.headerLayout.setVisibility(technologyCategories.size() <= 3 ? View.GONE : View.VISIBLE);
                        } else if (learningData.getCodeType() == NewsType.AmpNews.code) {

                            if (ampCategories == null) {
                                ampCategories = new ArrayList<>();
                            }
                            ampCategories.clear();
                            ampCategories.addAll(items);

                            ampCategoryAdapter.clearItems();
                            if (ampCategories.size() > 3) {
                                ampCategoryAdapter.addItems(ampCategories.subList(0, 3));
                            } else {
                                ampCategoryAdapter.addItems(ampCategories);
                            }

                            // Amp follows the expert pattern with its own toggleRow.
                            ampBinding.toggleRow.setVisibility(ampCategories.size() <= 3 ? View.GONE : View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Regular sections send an empty IsHot, which fetchNewsList turns into a page size of 2.
     */
    private void bindNewsList(View rootView, String categoryList, LoadMoreAdapter<NewsList> adapter) {
        fetchNewsList(rootView,  categoryList,  adapter,"");
    }

    /**
     * Fetches the first page of released news for the crop and the given categories. IsTop,
     * newtype and an empty NewsID are sent as fixed values. On success the adapter's items are
     * replaced. If a root view was given, it is hidden when the adapter ends up empty. A failure
     * changes nothing, so the previous items stay.
     */
    private void fetchNewsList(View rootView, String categoryList, LoadMoreAdapter<NewsList> adapter,String IsHot) {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("CropID", cropData.getCropID());
        // Four items only when IsHot is exactly "1"; any other value, empty included, asks for
        // two.
        params.put("PageSize", !TextUtils.isEmpty(IsHot) && IsHot.equals("1")?4:2);
        params.put("PageNumber", 1);
        params.put("IsTop", "0,5");
        params.put("newtype", "1,4");
        params.put("CategoryList", categoryList);
        params.put("IsHot", IsHot);

        WebService.get().post(getContext(), "NewsService.svc/GetReleasedNewsListByType", params, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> result) {

                if (result != null) {
                    List<NewsList> items = result.getItems();
                    adapter.replaceItems(items);
                    if (rootView != null) {
                        // Visibility is judged from adapter.getItems() after the replace, not from
                        // the response list itself.
                        rootView.setVisibility(adapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Requests up to 99 banner entries for the crop, sending Location 20, Position 0 and an empty
     * label list as fixed filter values.
     */
    private void loadBanners() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("Location", 20);
        params.put("PageSize", 99);
        params.put("PageNumber", 1);
        params.put("LabelList", "");
        params.put("Position", 0);

        WebService.get().post(getContext(), "TradeAdvService.svc/GetTradeAdvPublicList", params, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, final MainListObj<TradeAdvPublicList> result) {
                // finishRefresh runs before the null check, so the spinner stops even when the
                // body is empty.
                binding.refresh.finishRefresh();
                if (result != null) {
                    showBanners(result.getItems());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The failure path also ends the refresh; otherwise a failed banner request would
                // leave the spinner running.
                binding.refresh.finishRefresh();
            }
        });
    }

    /**
     * Hides the banner area for a null or empty list, and onNetworkReconnected checks that GONE
     * state. A new adapter is built on every refresh, even for null data, and the banner is
     * reconfigured each time.
     */
    private void showBanners(List<TradeAdvPublicList> dataList) {

        if (dataList != null && dataList.size() > 0) {
            binding.layoutBanner.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBanner.setVisibility(View.GONE);
        }
        BannerImageAdapter<TradeAdvPublicList> bannerImageAdapter = new BannerImageAdapter<TradeAdvPublicList>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                //图片加载自己实现
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());

            }
        };

        // The banner is tied to this fragment's lifecycle, and its indicator dots use the theme
        // colour.
        binding.banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                        // The cast holds because the banner adapter is built only from
                        // TradeAdvPublicList items.
                        TradeAdvPublicList item = (TradeAdvPublicList) data;
                        // 点击
                        if (CommonUtils.canClick()) {
                            // Entries with page info navigate by page type, together with its
                            // params and login requirement.
                            PageInfo pageInfo = item.getPageInfo();
                            if (pageInfo != null) {
                                int pageType = pageInfo.getPageType();
                                String params = pageInfo.getParams();
                                // A page type of 0 or less does nothing on tap.
                                if (pageType > 0) {
                                    PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                                }
                            } else {
                                // Without page info, the entry's link fields are copied into a
                                // PublishActivity so that CommonUtils.openActivityLink can handle
                                // them.
                                PublishActivity activity = new PublishActivity();
                                activity.setAppPathUrlH5(item.getAppPathUrlH5());
                                activity.setAppPathUrlType(item.getAppPathUrlType());
                                activity.setLocalUrlType(item.getLocalUrlType());
                                activity.setActivityGuid(item.getActivityGuid());
                                activity.setActivityID(item.getActivityID());
                                activity.setAppUrlText(item.getAppUrlText());
                                CommonUtils.openActivityLink(getContext(), activity);
                            }
                        }
                    }

                });
    }

    /**
     * Market state. useDefaultDate starts true and is never set back to true in this class. While
     * it is true, empty price results step the date further. startDate holds a yyyy-MM-dd day and
     * endDate the same day at 23:59:59, forming a one-day query window.
     */
    private boolean useDefaultDate = true;
    private String startDate = "", endDate = "";
    /**
     * 0 means no variety has been selected yet, and loadVarietyPrices returns early while it is 0.
     */
    private int selectedVarietyId;

    /**
     * Parses the label's year-month-day text into a Calendar that preselects the picker. Empty
     * text returns without showing it. Malformed text throws inside the try, and the picker is not
     * shown.
     */
    public void onDateClick(View view) {
        try {
            String dateText = salesMarketBinding.unitView.getText().toString();
            if (TextUtils.isEmpty(dateText)) return;
            String[] dateArray = dateText.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.parseInt(dateArray[0]));
            // Calendar months count from 0, so a label month of 3 sets the field to 2.
            calendar.set(Calendar.MONTH, Integer.parseInt(dateArray[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateArray[2]));
            showDatePicker(salesMarketBinding.unitView, "", calendar);
        } catch (Exception ex) {

        }
    }

    /**
     * The picker's local startDate and endDate shadow the fields of the same names. The fields are
     * therefore written through NewsHomeFragment.this in the callback. Only year, month and day
     * are selectable, between a fixed lower bound and the current time.
     */
    private void showDatePicker(View rootView, String title, Calendar initialDate) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The lower bound uses Calendar's zero-based month index, so 0 means January.
        startDate.set(1975, 0, 1);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(rootView.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any date picked by hand stops the default-date walk-back for the rest of this
                // fragment's life.
                useDefaultDate = false;
                // The picked day becomes the whole query window. The label, which is the view
                // passed to show and arrives here as v, shows the same text, and prices reload for
                // the current variety.
                NewsHomeFragment.this.startDate = DateUtils.formatDate(date, "yyyy-MM-dd");

                //结束日期
                NewsHomeFragment.this.endDate = NewsHomeFragment.this.startDate + " 23:59:59";
                ((TextView) v).setText(NewsHomeFragment.this.startDate);

                //加载品种价格数据
                loadVarietyPrices();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(getResources().getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText(title)
                .setSubmitColor(getResources().getColor(R.color.blue400))
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelColor(getResources().getColor(R.color.text_secondary))
                .setCancelText(getString(R.string.str_cancel))
                .setDate(initialDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .build();
        // Anchored to the date label, which is why the callback can cast v to TextView.
        pvTime.show(rootView);
    }

    /**
     * Requests every variety for the crop in one page of up to 9999, sending IsOfficialVariety 0.
     */
    private void loadVarieties() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("IsOfficialVariety", 0);
        params.put("PageNumber", 1);
        params.put("PageSize", 9999);

        WebService.get().post(getContext(), "CropVarietyService.svc/GetCropVarietyList", params, new GsonResponseHandler<MainListObj<Variety>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<Variety> result) {

                if (result != null) {
                    bindVarietySpinner(result.getItems());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure is reported with an empty message; the spinner keeps its previous
                // adapter.
                onRequestFailed("");
            }
        });
    }

    /**
     * ArrayAdapter labels each spinner row with the Variety's toString. Android spinners report
     * their initial selection through onItemSelected. The first variety's prices therefore load
     * without a tap, using the window resetDate just set.
     */
    private void bindVarietySpinner(List<Variety> varieties) {
        if (varieties == null) return;
        //适配器
        ArrayAdapter<Variety> arr_adapter = new ArrayAdapter<Variety>(getContext(), android.R.layout.simple_spinner_item, varieties);
        //设置样式
        arr_adapter.setDropDownViewResource(R.layout.item_spinner_left_layout);
        //加载适配器
        salesMarketBinding.spinner.setAdapter(arr_adapter);
        salesMarketBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int varietyID = varieties.get(position).getVarietyID();
                // Only a change from one real variety to another stops the walk-back. With ids 0
                // to 7, useDefaultDate stays on; 7 to 9 turns it off; reselecting 7 keeps it as it
                // was.
                if (selectedVarietyId > 0 && varietyID != selectedVarietyId) {
                    useDefaultDate = false;
                }
                selectedVarietyId = varietyID;

                // Prices reload on every selection, including reselection of the same variety.
                loadVarietyPrices();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Number of days passed to DateUtils.subtractDays for the default market date. It is not reset
     * by onRefresh, so a later refresh starts from whatever offset an earlier empty walk reached.
     */
    private int dayOffset = -1;
    /**
     * Created on the first non-empty price load and reused afterwards, so the list is attached to
     * only one snap helper.
     */
    private GravitySnapHelper gravitySnapHelper;

    /**
     * Writes the query window and the label together, so the label always shows the day the next
     * price query uses.
     */
    private void resetDate() {
        // SimpleDateFormat uses the device's default locale and time zone.
        startDate = new SimpleDateFormat("yyyy-MM-dd").format(DateUtils.subtractDays(new Date(), dayOffset));

        //结束日期
        endDate = startDate + " 23:59:59";
        salesMarketBinding.unitView.setText(startDate);
    }

    /**
     * Sends the current one-day window: StartTime is the bare day and EndTime the same day at
     * 23:59:59. At most 100 prices are requested. A failure leaves the last prices on screen.
     */
    private void loadVarietyPrices() {
        // No request is made until the spinner has reported a variety, so the date picker alone
        // loads nothing at first.
        if (selectedVarietyId == 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("VarietyID", selectedVarietyId);
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);

        WebService.get().post(getContext(), "CropVarietyService.svc/GetVarietyPrice", params, new GsonResponseHandler<MainListObj<VarietyPrice>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<VarietyPrice> result) {
                if (result != null) {
                    bindVarietyPrices(result);
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * A null item list returns silently and keeps the old state. An empty list shows the empty
     * view and hides the pages and dots. A non-empty list is paged five per row and resets the
     * scroll and indicator.
     */
    private void bindVarietyPrices(MainListObj<VarietyPrice> result) {
        List<VarietyPrice> items = result.getItems();
        if (items == null) return;
        // The walk-back below begins here on each empty result.
        if (items.size() == 0) {
            salesMarketBinding.emptyView.setVisibility(View.VISIBLE);
            salesMarketBinding.secondList.setVisibility(View.GONE);
            salesMarketBinding.magicIndicator.setVisibility(View.GONE);

            //如果是使用默认时间, 更新日期并且加载新信息
            if (useDefaultDate && dayOffset < 6) {
                // With dayOffset starting at -1, the retries run through offsets 0 to 6 and then
                // stop. That is at most seven extra requests after the first empty one.
                dayOffset++;
                resetDate();
                loadVarietyPrices();
            }

            // The adapter is not cleared on an empty result, so old pages remain in it behind the
            // hidden list.
            return;
        }

        salesMarketBinding.emptyView.setVisibility(View.GONE);
        salesMarketBinding.secondList.setVisibility(View.VISIBLE);
        salesMarketBinding.magicIndicator.setVisibility(View.VISIBLE);

        // Chunks of five: 12 prices give pages of 5, 5 and 2, and therefore three dots.
        List<List<VarietyPrice>> lists = CommonUtils.partitionList(items, 5);
        List<VarietyPriceList> varietyPriceLists = new ArrayList<>();
        if (lists != null) {
            for (List<VarietyPrice> list : lists) {
                // Empty chunks are skipped, so every page holds at least one price.
                if (list.size() > 0) varietyPriceLists.add(new VarietyPriceList(list));
            }
        }

        // Clear then add replaces all pages. Unlike the news adapters, no diff callback is set on
        // this one.
        varietyPriceAdapter.clearItems();
        varietyPriceAdapter.addItems(varietyPriceLists);

        // One snap helper is attached on the first load; every reload scrolls it to the first page.
        // pageChangeListener keeps the dot indicator in step with the snapped page.
        if (gravitySnapHelper == null) {
            gravitySnapHelper = new GravitySnapHelper(Gravity.START, true, pageChangeListener);
            gravitySnapHelper.attachToRecyclerView(salesMarketBinding.secondList);
        }
        gravitySnapHelper.scrollToPosition(0);

        // The dot count equals the page count, one dot per snap position.
        bindPageIndicator(varietyPriceLists.size());
    }

    /**
     * A new navigator is built for each load, so its selection starts at the first dot, which
     * matches the scroll to position 0.
     */
    private void bindPageIndicator(int size) {
        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        // With follow-touch off, the dot moves only when pageChangeListener reports a snapped
        // page.
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(size);
        circleNavigator.setRadius(CommonUtils.dipToPx(getContext(), 4.0F));
        circleNavigator.setCircleColor(CommonUtils.getThemeColor(getContext()));
        salesMarketBinding.magicIndicator.setNavigator(circleNavigator);
    }

    /**
     * Created with the fragment, so it already exists when the snap helper is first built. It
     * forwards each snapped page index to the indicator.
     */
    private OnSnapPositionChangeListener pageChangeListener = new OnSnapPositionChangeListener() {
        @Override
        public void onSnapPositionChanged(int position) {
            salesMarketBinding.magicIndicator.onPageSelected(position);
        }
    };

    /**
     * Static so that other screens can open an article without this fragment; the crop is read
     * from the User singleton.
     */
    public static void openNewsArticle(Context context, NewsList item) {
        CropData cropData = User.getInstance(context).getCropData(context, null);
        openNewsArticleWithCrop(context, item, cropData);
    }

    /**
     * Does nothing when CommonUtils.canClick() returns false. The read is recorded before the
     * article opens. News type 2 opens NewsPicActivity; every other type opens the web view route
     * with the crop, tracking page, news ID and a built URL.
     */
    public static void openNewsArticleWithCrop(Context context, NewsList item, CropData cropData) {
        if (!CommonUtils.canClick()) return;
        // The read count is posted whichever screen opens next.
        recordReadCount(context, item.getNewsID());
        if (item.getNewsType() == 2) {
            context.startActivity(new Intent(context, NewsPicActivity.class)
                    .putExtra("", item.getNewsID()));
        } else {
            // The relative path ends with the news ID, so ID 42 gives "...&newID=42" before
            // FormatPhotoUrl processes it.
            String url = TinkerApplicationLike.FormatPhotoUrl("/minsight/look/information?origin=app&newID=" + item.getNewsID());
            // Navigation goes through the ARouter path string rather than an explicit Intent
            // class.
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withSerializable("CropData", cropData)
                    .withSerializable("PageEnum", TrackingEvent.Page_News_Details)
                    .withInt("NewsID", item.getNewsID())
                    .withString("H5Url", url)
                    .navigation();
        }
    }

    /**
     * Posts the news ID together with the device ID and the last location held by LocationUtil,
     * then ignores the response. The success handler forwards to an empty method, and failures are
     * dropped. WebID 1246 is sent as a fixed value.
     */
    private static void recordReadCount(Context context, int newsID) {
        Map<String, Object> params = new HashMap<>();
        params.put("WebID", 1246);
        // getLoc() is dereferenced at once, so it must return a non-null Location before any
        // article can be opened.
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("NewsID", newsID);
        params.put("Latitude", loc.getLat());
        params.put("Longitude", loc.getLng());
        // The caller's context is used for the post, since a static method has no fragment context
        // of its own.
        WebService.get().post(context, "NewsService.svc/UpdateNewsReadNum", params, new GsonResponseHandler<Submit>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, Submit result) {
                handleResult(statusCode, result);
            }

            @SuppressLint("SetTextI18n")
            public void handleResult(int statusCode, Submit result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }
}
