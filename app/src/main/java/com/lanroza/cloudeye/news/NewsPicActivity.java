/*
 * Shows the pictures of one news item as swipeable pages. initViews reads an id from the launching
 * intent and, only when it is positive, posts it to the news service. A non-null response fills
 * the title, release time and source, and turns each picture URL into a NewsPicFragment page of
 * the ViewPager. A page-change listener keeps the "current/total" label in step with the page on
 * screen.
 */
package com.lanroza.cloudeye.news;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.ActivityNewsPicBinding;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.news.models.NewsPic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ShowPic
 */
public class NewsPicActivity extends BaseActivity<ActivityNewsPicBinding> {

    /**
     * Zero when the intent carries no id, in which case no request is made and the screen stays
     * empty.
     */
    private int newsId;
    private TabFragmentAdapter pagerAdapter;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        newsId = intent.getIntExtra("", 0);
        // The adapter is created up front so that showNews, which runs later from the response
        // callback, can hand it the fragments.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        if (newsId > 0) {
            loadNewsById(newsId);
        }
    }

    /**
     * loadNewsById
     * Used by [initViews]
     *
     * @param newsId
     */
    private void loadNewsById(int newsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", newsId);

        WebService.get().post(this, "NewsService.svc/GetNewsByNewsID", params,
                new GsonResponseHandler<NewsList>() {
                    @Override
                    public void onSuccess(int statusCode, NewsList response) {
                        handleNews(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        logMessage("");
                    }

                    public void handleNews(int statusCode, NewsList obj) {
                        // A null response leaves the screen unfilled, and a failed request only
                        // logs.
                        if (obj != null) {
                            showNews(obj);
                        }
                    }

                });
    }

    /**
     * showNews
     *
     * @param obj
     */
    @SuppressLint("SetTextI18n")
    private void showNews(NewsList obj) {
        binding.tvTitle.setText(obj.getTitle());
        binding.tvReleaseTime.setText(obj.getReleaseTime());
        binding.tvSource.setText("来源：" + obj.getSource());
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (NewsPic item : obj.getNewsPic().getItems()) {
            NewsPicFragment fragment = NewsPicFragment.newInstance(item.getPicURL());
            fragments.add(fragment);
        }
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every picture fragment alive once created, so
        // swiping back does not rebuild it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tvPageIndex.setText("1/" + fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int position) {
                // position is zero-based, so with 3 pictures the last page (position 2) shows
                // "3/3".
                binding.tvPageIndex.setText((position + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_pic;
    }

}
