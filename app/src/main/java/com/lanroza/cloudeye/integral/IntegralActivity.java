/*
 * Hosts the points screen: a header with sign-in state and score total, a sign-in reward list, and
 * a three-tab pager with task, achievement and score-detail fragments. Sign-in count and score are
 * fetched on every start and again after a successful sign-in. The count reply sets todaySigned
 * and then triggers the reward-list load with the current circle index. Details paging runs over
 * EventBus: refresh and load-more post a PageRequest, and DetailsFragment answers with a PageState
 * that updates detailsState and closes the refresh layout's spinners. Load-more is enabled only
 * while the details tab is selected.
 */
package com.lanroza.cloudeye.integral;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.AbstractIntegralBinding;
import com.lanroza.cloudeye.integral.model.SignInResult;
import com.lanroza.cloudeye.integral.model.SigninQuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Reachable through ARouter by this path. Implementing both refresh listeners lets the single
 * refresh layout report pull and load-more events to this activity.
 */
@Route(path = "/activity/integral/IntegralActivity")
public class IntegralActivity extends BaseActivity<AbstractIntegralBinding>
        implements OnRefreshListener, OnRefreshLoadMoreListener {

    private TabFragmentAdapter tabAdapter;
    private LoadMoreAdapter<SigninQuestList> signinAdapter = new LoadMoreAdapter<>(R.layout.item_integral_signin_layout, 24);

    /**
     * Last PageState received from DetailsFragment; onLoadMore reads its page and hasMore to
     * decide whether to ask for another page.
     */
    DetailsFragment.PageState detailsState;

    /**
     * Bound flag that is true only while the details tab is selected.
     */
    public ObservableBoolean showLoadMore = new ObservableBoolean();


    /**
     * Starts true, so setOnClickBySinin ignores clicks until loadSigninCount reports the real
     * state.
     */
    public ObservableBoolean todaySigned = new ObservableBoolean(true);

    /**
     * 是否从抽奖页进入，传给任务页面
     */
    private boolean fromLotteryPage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorRed)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Called on every start, so returning to the screen refreshes the sign-in state and the
        // score.
        loadSigninCount();
        loadScoreCount();
    }

    @Override
    protected void initViews() {
        binding.setIntegralActivity(this);

        setupToolbar(binding.toolbar);

        // Read before the fragments are built, because the task fragment receives it in
        // newInstance.
        fromLotteryPage = intent.getBooleanExtra("fromLotteryPage", false);

        // Default state is page 1 with hasMore true, so the first load-more is allowed before any
        // reply arrives.
        detailsState = new DetailsFragment.PageState();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // 默认关闭刷新与加载更多，加载更多只在【积分明细】页面启用
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager());

        // List order sets the tab positions. AchievementFragment and DetailsFragment carry
        // positions 1 and 2 in their arguments for setPageView, so reordering must update
        // those too.
        final List<Fragment> list = new ArrayList<>();
        list.add(IntegralTaskFragment.newInstance(fromLotteryPage));
        list.add(AchievementFragment.newInstance());
        list.add(DetailsFragment.newInstance());

        final List<String> titles = new ArrayList<String>() {{
            add(getString(R.string.str_integral_tab_task));
            add(getString(R.string.str_integral_tab_achievement));
            add(getString(R.string.str_integral_tab_details));
        }};

        tabAdapter.setFragments(list);
        tabAdapter.setTitles(titles);
        binding.pager.setAdapter(tabAdapter);

        // Keeps all three pages alive, so switching tabs keeps each fragment's view and loaded
        // data.
        binding.pager.setOffscreenPageLimit(list.size());
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every selection first turns load-more off; only the details tab turns it back
                // on.
                showLoadMore.set(false);

                binding.refreshLayout.setEnableLoadMore(false);

                Fragment fragment = tabAdapter.getItem(position);
                if (fragment instanceof IntegralTaskFragment) {

                } else if (fragment instanceof AchievementFragment) {

                } else if (fragment instanceof DetailsFragment) {

                    showLoadMore.set(true);

                    binding.refreshLayout.setEnableLoadMore(true);
                }

                // Passes the selected index to the pager's setCurrentPage, using the same indices
                // the fragments pass to setPageView.
                binding.pager.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Selects the task tab without animation.
        binding.pager.setCurrentItem(0, false);
        binding.tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Clears the no-more-data flag so the new mode can load further pages. The radio
                // id goes to DetailsFragment as the event tag.
                binding.refreshLayout.setNoMoreData(false);

                // 通知至某个Fragment
                EventBus.getDefault().post(new MessageEvent("integral_details_toggle", checkedId));
            }
        });

        ListDividerDecoration dividerDecoration = ListDividerDecoration.createHorizontal(this,
                getResources().getColor(R.color.divider_color), 1);
        binding.recordList.addItemDecoration(dividerDecoration);

        binding.recordList.setAdapter(signinAdapter);

        // Items match by quest code. Contents compare circle index, score and current circle
        // index, so a changed current index rebinds every row.
        signinAdapter.setItemCallback(new DiffCallback<SigninQuestList>() {

            @Override
            public boolean areItemsTheSame(SigninQuestList oldItem, SigninQuestList newItem) {
                return oldItem.getQuestCode().equals(newItem.getQuestCode());
            }

            @Override
            public boolean areContentsTheSame(SigninQuestList oldItem, SigninQuestList newItem) {
                return oldItem.getCircleIndex() == newItem.getCircleIndex()
                        && oldItem.getScore() == newItem.getScore()
                        && oldItem.getCurCircleIndex() == newItem.getCurCircleIndex();
            }
        });
    }

    /**
     * Bound click handler; a sign-in request is sent only when todaySigned is false.
     */
    public void setOnClickBySinin(View view) {
        if (!todaySigned.get()) {
            signIn();
        }
    }

    private void loadSigninCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(IntegralActivity.this).getUserGuid());
        WebService.get().post("MobileAccountService.svc/MobileGetUserSigninCount", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {

                // Turns the server index into a 1-based one. CurCircleIndex 2 becomes 3, which
                // later picks the list item at index 2; a missing field reads as 0 and becomes 1.
                int curCircleIndex = response.optInt("CurCircleIndex") + 1;

                // Only TodaySigned == 1 counts as signed; a missing field reads as 0, meaning not
                // signed.
                boolean todaySigned = response.optInt("TodaySigned") == 1;
                IntegralActivity.this.todaySigned.set(todaySigned);

                // The reward list is loaded only after this reply, because it needs the circle
                // index and today's state set just above.
                loadSigninQuest(curCircleIndex);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                logMessage(content);
            }
        });
    }

    private void loadSigninQuest(final int curCircleIndex) {
        HashMap<String, Object> params = new HashMap<>();
        WebService.get().post("MobileAccountService.svc/MobileGetSigninQuest", params, new GsonResponseHandler<MainListObj<SigninQuestList>>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, MainListObj<SigninQuestList> response) {

                // A null response or an empty list leaves the title and the list untouched.
                List<SigninQuestList> signinQuestLists = response == null ? null : response.getItems();
                if (signinQuestLists != null && signinQuestLists.size() > 0) {

                    if (todaySigned.get()) {
                        binding.titleText.setText("今日已签到");
                    } else {
                        // Shows the reward for the current day, so curCircleIndex 3 reads item 2.
                        // The index must be within the list size.
                        binding.titleText.setText("签到 +" + signinQuestLists.get(curCircleIndex - 1).getScore() + " 积分");
                    }

                    // Every item receives the same current index. The diff callback compares it
                    // too, so a changed index rebinds the rows.
                    for (SigninQuestList questList : signinQuestLists) {
                        questList.setCurCircleIndex(curCircleIndex);
                    }

                    signinAdapter.replaceItems(signinQuestLists);
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                logMessage(content);
            }
        });
    }

    private void signIn() {

        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        WebService.get().post("MobileAccountService.svc/MobileSetUserSignin", params, new GsonResponseHandler<SignInResult>() {
            @Override
            public void onSuccess(int statusCode, SignInResult response) {

                // 操作成功
                ToastUtils.showShortToast(IntegralActivity.this, response.getStatusText());

                // Both values are fetched again after success. The count reply also updates
                // todaySigned and reloads the reward list.
                loadSigninCount();
                loadScoreCount();
            }

            @Override
            public void onFailure(int statusCode, String content) {

                ToastUtils.showShortToast(IntegralActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    private void loadScoreCount() {

        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        WebService.get().post("MobileAccountService.svc/MobileGetUserScoreCount", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {

                // A missing UserScoreCount shows as 0.
                binding.countText.setText(String.valueOf(response.optInt("UserScoreCount")));
            }

            @Override
            public void onFailure(int statusCode, String content) {

                ToastUtils.showShortToast(IntegralActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // hasMore comes from the last PageState; before any reply, the default state allows the
        // request.
        if (detailsState.hasMore) {
            EventBus.getDefault().post(new MessageEvent("integral_details_refresh_request",
                    new DetailsFragment.PageRequest(detailsState.page)));
        } else {
            // Stops the load-more spinner at once, since no request is sent.
            binding.refreshLayout.finishLoadMore();

            showSnackbar(binding.getRoot(), "没有更多的记录");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so DetailsFragment clears its list when the reply arrives.
        pageIndex = 1;
        EventBus.getDefault().post(new MessageEvent("integral_details_refresh_request",
                new DetailsFragment.PageRequest(pageIndex)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("integral_details_refresh_respond")) {

            // DetailsFragment posts this message with a PageState tag, which is cast here without
            // a check.
            DetailsFragment.PageState pageState = (DetailsFragment.PageState) messageEvent.getTag();

            pageIndex = pageState.page;
            // Saved so the next onLoadMore asks for pageState.page, the page after the last one
            // loaded.
            detailsState = pageState;

            // Both spinners are closed. Load-more finishes normally when more may follow;
            // otherwise the layout is marked as having no more data, a flag the tab radio listener
            // clears.
            binding.refreshLayout.finishRefresh();
            if (pageState.hasMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.setNoMoreData(true);
            }
        } else if (messageEvent.getMessage().equals("shop_tab")) {
            // These tab events close the screen; AchievementFragment posts "shop_tab" for the
            // first-shopping quest.
            finish();
        } else if (messageEvent.getMessage().equals("technology_class_tab")) {
            finish();
        }
    }
}
