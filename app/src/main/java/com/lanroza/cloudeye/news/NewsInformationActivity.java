/*
 * Shows one crop's variety prices for a single day above a paged news list, both fetched from web
 * services. Startup loads the crop's varieties into a spinner, and selecting one triggers the
 * price request. Prices are grouped into horizontally snapping pages with a dot indicator; when a
 * day has no prices, dayOffset shifts the date and the request is retried while fallbackEnabled
 * holds. The refresh layout drives the news list: refresh resets pageIndex to 1, load-more fetches
 * the next page, and showNewsList decides whether more pages remain. Collect toggles go through
 * NewsMarkApi and come back as EventCollect bus events that update the matching row.
 */
package com.lanroza.cloudeye.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.NewsInformationBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.news.price_information.ChartActivity;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPriceList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.snap.GravitySnapHelper;
import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener, so the refresh layout's callbacks feed straight
 * into loadNewsList.
 */
public class NewsInformationActivity extends BaseActivity<NewsInformationBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Each item is one page of prices (a VarietyPriceList); the nested child list inside a page is
     * filled by bindVarietyPriceList.
     */
    private LoadMoreAdapter<VarietyPriceList> priceAdapter = new LoadMoreAdapter(R.layout.item_variety_price_group_list_layout, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter(R.layout.item_news_collect_layout, 24);

    /**
     * When true, the news request sends IsMarked=1, so only collected news is listed; toggled by
     * setOnClickByCollect.
     */
    private boolean collectedOnly;
    /**
     * Start of the one-day price window as yyyy-MM-dd; endTime is the same day at 23:59:59, and
     * both are rewritten together.
     */
    private String startTime2 = "";
    private String endTime = "";

    private String newsCode = "";

    /**
     * Stays 0 until the spinner reports a selection; loadPriceData sends whatever value it holds.
     */
    private int varietyId;
    /**
     * Allows the automatic date shift on an empty price day; turned off for good once the user
     * picks a date or switches variety.
     */
    private boolean fallbackEnabled = true;
    /**
     * Days passed to DateUtils.subtractDays for the shown date; showPriceList raises it by one per
     * empty result, up to 6.
     */
    private int dayOffset = -1;
    /**
     * Created lazily on the first non-empty price result and reused by later results.
     */
    private GravitySnapHelper pagerSnapHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_information;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);

        // May be null or empty, in which case loadNewsList ends the refresh without sending a
        // request.
        newsCode = intent.getStringExtra("NewsCodeID");

        // Fills the date text and the time window before the first price request, which depends on
        // startTime2 and endTime.
        updateSelectedDay();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Starts a refresh animation that calls onRefresh, so the first news page loads without
        // any user action.
        binding.refreshLayout.autoRefresh();

        ListDividerDecoration listDividerDecoration = ListDividerDecoration.createVertical(this,
                getResources().getColor(R.color.divider_color), 1);
        binding.newsFruitList.addItemDecoration(listDividerDecoration);
        // Nested scrolling is off on both lists so they scroll with their parent instead of on
        // their own.
        binding.priceList.setNestedScrollingEnabled(false);
        binding.newsFruitList.setNestedScrollingEnabled(false);

        binding.priceList.setAdapter(priceAdapter);
        binding.newsFruitList.setAdapter(newsAdapter);

        priceAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row views carry their data object as the tag; other tags are ignored.
                Object tagObject = v.getTag();
                if (tagObject instanceof VarietyPrice) {
                    VarietyPrice item = (VarietyPrice) tagObject;
                    switch (v.getId()) {
                        default:
                            // Every view id falls through to the default branch, so any tagged
                            // click opens the chart for that price.
                            v.getContext().startActivity(new Intent(v.getContext(), ChartActivity.class).putExtra("", item));
                            break;
                    }
                }
            }
        });

        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagObject = v.getTag();
                if (tagObject instanceof NewsList) {
                    Context context = v.getContext();
                    NewsList item = (NewsList) tagObject;

                    // The collect button toggles the mark by its current state: an item not marked
                    // 1 is collected, otherwise uncollected. Other clicks open the article.
                    if (v.getId() == R.id.tv_collect) {
                        boolean bool = item.getIsMarked() != 1;
                        if (bool) {
                            collectNews(context, item.getNewsID(), item);
                        } else {
                            uncollectNews(context, item.getNewsID(), item);
                        }
                    } else {
                        NewsHomeFragment.openNewsArticle(v.getContext(), item);
                    }
                }
            }
        });

        // Rows match on NewsID; contents also compare isMarked, so a changed collect state counts
        // as a change and the row is redrawn.
        newsAdapter.setItemCallback(new DiffCallback<NewsList>() {

            @Override
            public boolean areItemsTheSame(@NonNull NewsList oldItem, @NonNull NewsList newItem) {
                return oldItem.getNewsID() == newItem.getNewsID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull NewsList oldItem, @NonNull NewsList newItem) {
                return oldItem.getTitle().equals(newItem.getTitle()) &&
                        oldItem.getTitlePic().equals(newItem.getTitlePic()) &&
                        oldItem.getAuthorAndReadNums().equals(newItem.getAuthorAndReadNums()) &&
                        oldItem.getReleaseTime().equals(newItem.getReleaseTime()) &&
                        oldItem.getIsMarked() == newItem.getIsMarked();
            }
        });

        // Runs after the adapters and listeners are set, because its result fills the spinner and
        // the spinner's selection starts loadPriceData.
        loadVarietyList();
    }

    /**
     * Keeps the collect mark in sync for any screen that posts EventCollect, this one included:
     * the first row with the same NewsID gets its isMarked set to 1 or 0 and only that row is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventCollect msg) {
        int newsID = msg.newsID;
        List<NewsList> dataSet = newsAdapter.getItems();
        for (NewsList item : dataSet) {
            if (item.getNewsID() == newsID) {
                int index = dataSet.indexOf(item);
                item.setIsMarked(msg.isCollected ? 1 : 0);
                newsAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Bus event that closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage msg) {
        finish();
    }

    /**
     * Reopens the picker on the date now shown. The text is split on '-' into year, month and day,
     * and one is taken from the month because Calendar months start at 0. Empty text, or any parse
     * failure, returns without showing the picker.
     */
    public void setOnClickByDatePicker(View view) {
        try {
            String timeText = binding.datePickerText.getText().toString();
            if (TextUtils.isEmpty(timeText)) return;

            String[] split = timeText.split("-");

            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, Integer.parseInt(split[0]));
            selectedDate.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
            selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));

            showDatePicker(binding.datePickerText, "", selectedDate);

        } catch (Exception e) {
        }
    }

    /**
     * The picker only allows dates from rangDate1 up to the current time, because rangDate2 is
     * left at now.
     */
    private void showDatePicker(View view, String title, Calendar defaultSelectedDate) {
        Calendar calendar = Calendar.getInstance();
        Calendar rangDate1 = Calendar.getInstance();
        Calendar rangDate2 = Calendar.getInstance();
        rangDate1.set(1975, 0, 1);

        // A date picked by hand disables the empty-day fallback, so an empty result for that day
        // stays visible instead of the date moving again.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                fallbackEnabled = false;

                startTime2 = DateUtils.formatDate(date, "yyyy-MM-dd");
                // Makes the window span the whole selected day.
                endTime = startTime2 + " 23:59:59";

                ((TextView) v).setText(startTime2);

                loadPriceData();
            }
        });
        // Only the year, month and day columns are shown; hour, minute and second are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(getResources().getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText(title)

                .setSubmitColor(getResources().getColor(R.color.blue400))// 确定按钮文字颜色
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelColor(getResources().getColor(R.color.text_secondary))// 取消按钮文字颜色
                .setCancelText(getString(R.string.str_cancel))

                .setDate(defaultSelectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(rangDate1, rangDate2)
                .build()
                .show(view);

    }

    /**
     * Computes the shown day from today and dayOffset and writes it to startTime2, endTime and the
     * date text, so the next loadPriceData asks for that day.
     */
    private void updateSelectedDay() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Date time = DateUtils.subtractDays(date, dayOffset);
        startTime2 = formatter.format(time);
        endTime = startTime2 + " 23:59:59";

        binding.datePickerText.setText(startTime2);

    }

    /**
     * Requests every price of the current variety in the selected one-day window as a single page
     * of up to 1000 rows. A failure is ignored and a null result shows nothing new.
     */
    private void loadPriceData() {
        Map<String, Object> map = new HashMap<>();
        map.put("VarietyID", varietyId);
        map.put("PageNumber", 1);
        map.put("PageSize", 1000);
        map.put("StartTime", startTime2);
        map.put("EndTime", endTime);

        WebService.get().post(this, "CropVarietyService.svc/GetVarietyPrice", map, new GsonResponseHandler<MainListObj<VarietyPrice>>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statuCode, MainListObj<VarietyPrice> result) {
                handlePriceResult(statuCode, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @SuppressLint("SetTextI18n")
            public void handlePriceResult(int statuCode, MainListObj<VarietyPrice> obj) {
                if (obj == null) return;

                showPriceList(obj);
            }
        });
    }

    /**
     * A null item list leaves the screen unchanged, while an empty list shows the "unrecorded"
     * text and may retry another day.
     */
    private void showPriceList(MainListObj<VarietyPrice> obj) {
        List<VarietyPrice> items = obj.getItems();
        if (items == null) {
            return;
        }

        if (items.size() == 0) {
            binding.unrecordedText.setVisibility(View.VISIBLE);
            binding.priceList.setVisibility(View.GONE);
            binding.magicIndicator.setVisibility(View.GONE);

            // No prices for this day: move the date by one more day and retry, at most up to offset 6
            if (fallbackEnabled) {
                if (dayOffset < 6) {
                    dayOffset += 1;

                    updateSelectedDay();
                    loadPriceData();
                }
            }

            return;
        } else {
            binding.unrecordedText.setVisibility(View.GONE);
            binding.priceList.setVisibility(View.VISIBLE);
            binding.magicIndicator.setVisibility(View.VISIBLE);
        }

        // Each non-empty group from partitionList becomes one snap page; empty groups are skipped
        // so the indicator count matches the pages.
        List<List<VarietyPrice>> partition = CommonUtils.partitionList(items, 10);
        List<VarietyPriceList> priceList = new ArrayList<>();
        if (partition != null) {
            for (List<VarietyPrice> priceItem : partition) {
                if (priceItem.size() > 0)
                    priceList.add(new VarietyPriceList(priceItem));
            }
        }

        // Clearing before adding makes each result replace the previous pages instead of adding to
        // them.
        priceAdapter.clearItems();
        priceAdapter.addItems(priceList);

        // One snap helper for the list: a second one can't attach while the first holds its fling listener.
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new GravitySnapHelper(Gravity.START, true, pageChangeListener);
            pagerSnapHelper.attachToRecyclerView(binding.priceList);
        }
        // Returns the list to the first page, in line with the fresh indicator.
        pagerSnapHelper.snapToPosition(0);

        // The indicator is rebuilt on every result, with one dot per page.
        setupIndicator(priceList.size());
    }

    /**
     * Builds a new CircleNavigator with one dot per price page. Dots do not follow touch, so they
     * move only when pageChangeListener reports a snap.
     */
    private void setupIndicator(int dataCount) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(dataCount);
        int radius = CommonUtils.dipToPx(this, 4f);
        circleNavigator.setRadius(radius);
        int themeColor = CommonUtils.getThemeColor(this);
        circleNavigator.setCircleColor(themeColor);
        binding.magicIndicator.setNavigator(circleNavigator);

    }

    /**
     * Moves the dot indicator to the page the snap helper settled on.
     */
    private OnSnapPositionChangeListener pageChangeListener = new OnSnapPositionChangeListener() {
        @Override
        public void onSnapPositionChanged(int position) {
            binding.magicIndicator.onPageSelected(position);
        }
    };

    /**
     * Binding adapter for the setVarietyPriceList layout attribute. Each bind installs a new child
     * adapter on the nested list and copies dataSet into a fresh list, so a null set gives an
     * empty list. A click on any tagged child opens its price chart.
     */
    @BindingAdapter("setVarietyPriceList")
    public static void bindVarietyPriceList(RecyclerView view, List<VarietyPrice> dataSet) {
        LoadMoreAdapter<VarietyPrice> childAdapter = new LoadMoreAdapter<>(R.layout.item_variety_price_child_list_layout, 24);
        view.setFocusable(false);
        view.setNestedScrollingEnabled(false);
        view.setAdapter(childAdapter);

        List<VarietyPrice> data = new ArrayList<>();
        if (dataSet != null) {
            data.addAll(dataSet);
        }
        childAdapter.addItems(data);

        childAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagObject = v.getTag();
                if (tagObject instanceof VarietyPrice) {
                    VarietyPrice item = (VarietyPrice) tagObject;
                    switch (v.getId()) {
                        default:
                            v.getContext().startActivity(new Intent(v.getContext(), ChartActivity.class).putExtra("", item));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Asks for the next page only while showNewsList has found that fewer items are loaded than
     * the server total.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshEnabled) {
            loadNewsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes showNewsList replace the list and re-decide the empty layout.
        pageIndex = 1;

        loadNewsList();
    }

    /**
     * Ignored while a refresh or load-more is still running. Otherwise it flips the collected-only
     * filter and checkbox, clears the no-more-data state and reloads from page 1. Passing null to
     * onRefresh works because onRefresh never reads its argument.
     */
    public void setOnClickByCollect(View view) {
        if (binding.refreshLayout.getState() != RefreshState.None) {
            return;
        }
        if (collectedOnly) {
            collectedOnly = false;
            binding.checkBoxCollect.setChecked(false);
        } else {
            collectedOnly = true;
            binding.checkBoxCollect.setChecked(true);
        }

        refreshEnabled = true;
        binding.refreshLayout.setNoMoreData(false);
        onRefresh(null);
    }

    /**
     * Fetches all varieties of the current crop in one page (PageSize 9999). A failure only logs,
     * so the spinner stays empty and no price request follows.
     */
    private void loadVarietyList() {

        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("IsOfficialVariety", 0);
        map.put("PageNumber", 1);
        map.put("PageSize", 9999);
        WebService.get().post(this, "CropVarietyService.svc/GetCropVarietyList", map, new GsonResponseHandler<MainListObj<Variety>>() {
            @Override
            public void onSuccess(int statuCode, MainListObj<Variety> result) {
                handleVarieties(statuCode, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }

            public void handleVarieties(int statuCode, MainListObj<Variety> obj) {
                if (obj == null) return;
                setupVarietySpinner(obj.getItems());
            }
        });

    }

    /**
     * Setting the adapter selects the first variety, which calls onItemSelected and loads its
     * prices.
     */
    private void setupVarietySpinner(List<Variety> varieties) {
        if (varieties == null) return;
        ArrayAdapter<Variety> arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, varieties);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_left_layout);
        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedVarietyId = varieties.get(position).getVarietyID();
                // A switch from one chosen variety to another turns off the date fallback. The
                // first selection, while varietyId is still 0, leaves it on.
                if (varietyId > 0 && selectedVarietyId != varietyId) {
                    fallbackEnabled = false;
                }
                varietyId = selectedVarietyId;
                loadPriceData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Without a category code there is nothing to request, so both refresh animations are stopped
     * here to keep the layout from waiting.
     */
    private void loadNewsList() {
        if (TextUtils.isEmpty(newsCode)) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        // Collected-only mode asks the server for marked news only.
        map.put("IsMarked", collectedOnly ? 1 : 0);
        map.put("NewsID", "");
        map.put("Title", "");
        map.put("CropID", cropData.getCropID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("IsTop", "0,5,10");
        map.put("newtype", "1,4");
        map.put("CategoryList", newsCode);
        map.put("IsHot", "");


        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", map, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statuCode, MainListObj<NewsList> result) {
                handleNewsResult(statuCode, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleNewsResult(int statuCode, MainListObj<NewsList> obj) {
                // Both animations are stopped before the null check, so a null result still ends
                // the spinner.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (obj == null) return;

                showNewsList(obj);
            }
        });
    }

    /**
     * The server total is stored in retryCount and compared with the loaded count. For example,
     * with a total of 45, 40 loaded items keep load-more on, and once 45 are loaded
     * setNoMoreData(true) ends paging.
     */
    private void showNewsList(MainListObj<NewsList> obj) {
        retryCount = Integer.parseInt(obj.getTotal());
        List<NewsList> items = obj.getItems();

        // The empty layout is decided only for the first page; later empty pages leave the shown
        // list as it is.
        if (pageIndex == 1) {
            if (items != null && items.size() > 0) {
                binding.newsFruitList.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.newsFruitList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        if (items != null) {
            if (pageIndex == 1) {
                newsAdapter.replaceItems(items);
            } else {
                newsAdapter.addItems(items);
            }

            refreshEnabled = newsAdapter.getItems().size() < retryCount;

        } else {
            refreshEnabled = false;
        }

        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }

        // Moves to the next page after every response, so the next load-more asks for the
        // following page.
        pageIndex++;
    }

    /**
     * On success it only posts EventCollect; the row's mark changes when onMsgEvent receives that
     * event.
     */
    private void collectNews(Context context, int newsId, NewsList item) {

        new NewsMarkApi().markNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String error_msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsId, true));
                }
            }
        });

    }

    private void uncollectNews(Context context, int newsId, NewsList item) {

        new NewsMarkApi().unmarkNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String error_msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsId, false));

                    // In collected-only mode an uncollected item no longer belongs in the list, so
                    // its row is removed and the list reloaded from page 1.
                    if (collectedOnly) {
                        List<NewsList> dataSet = newsAdapter.getItems();
                        for (NewsList item1 : dataSet) {
                            if (item1.getNewsID() == item.getNewsID()) {
                                int index = dataSet.indexOf(item1);
                                newsAdapter.removeItemAt(index);
                                break;
                            }
                        }
                        binding.refreshLayout.autoRefresh();
                    }

                }
            }
        });

    }
}
