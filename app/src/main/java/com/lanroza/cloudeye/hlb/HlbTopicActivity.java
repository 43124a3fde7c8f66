package com.lanroza.cloudeye.hlb;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityHlbTopicBinding;
import com.lanroza.cloudeye.hlb.models.PublicExpertList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsCategory;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/activity/hlb/HlbTopicActivity")
public class HlbTopicActivity extends BaseActivity<ActivityHlbTopicBinding> {

    private LoadMoreAdapter<PublicExpertList> expertAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_news, 24);

    private View.OnClickListener newsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof NewsList) {
                NewsList news = (NewsList) tag;
                NewsHomeFragment.openNewsArticleWithCrop(v.getContext(), news, cropData);
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadUnreadExpertCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(this, 16.0F), false);
        binding.rvExpert.addItemDecoration(itemDecoration);
        binding.rvExpert.setNestedScrollingEnabled(false);
        binding.rvExpert.setFocusable(false);
        binding.rvExpert.setAdapter(expertAdapter);
        binding.rvNews.setNestedScrollingEnabled(false);
        binding.rvNews.setFocusable(false);
        binding.rvNews.setAdapter(newsAdapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                NewsCategory.ChildrenItemsBean childrenItemsBean = (NewsCategory.ChildrenItemsBean) tab.getTag();
                if (childrenItemsBean != null) {
                    loadNews(childrenItemsBean.getNewsCodeID(), childrenItemsBean.getDBName());
                } else {
                    ToastUtils.showShortToast(HlbTopicActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        newsAdapter.setClickListener(newsClickListener);
        expertAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof PublicExpertList) {
                        PublicExpertList expert = (PublicExpertList) tag;
                        startActivity(new Intent(v.getContext(), HlbExpertActivity.class)
                                .putExtra("CropData", cropData)
                                .putExtra("ExpertGuid", expert.getExpertGuid())
                        );
                    }
                }
            }
        });
        loadExpertList();
        loadNewsCategories();
    }

    private void loadExpertList() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("SearchTxt", "");
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        WebService.get().post("DeepLearningService.svc/GetPublicExpertList", params, new GsonResponseHandler<MainListObj<PublicExpertList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PublicExpertList> response) {
                dismissLoadingDialog();
                expertAdapter.clearItems();
                if (response == null) {
                    return;
                }
                List<PublicExpertList> items = response.getItems();
                if (items != null) {
                    expertAdapter.addItems(items);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }
        });
    }

    private void loadUnreadExpertCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("DeepLearningService.svc/GetNotReadExpertManualCount", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response == null) {
                    return;
                }
                try {
                    int notReadCount = response.getInt("NotReadCount");
                    if (notReadCount > 0) {
                        binding.tvUnreadCount.setText(String.valueOf(notReadCount));
                        binding.tvUnreadCount.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUnreadCount.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    logMessage("");
                    binding.tvUnreadCount.setVisibility(View.GONE);
                }
            }

            @Override

            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                binding.tvUnreadCount.setVisibility(View.GONE);
            }
        });
    }

    private void loadNewsCategories() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("DBStatus", 1);
        params.put("CodeType", 5);
        WebService.get().post(this, "NewsService.svc/GetNewsCategory", params, new GsonResponseHandler<MainListObj<NewsCategory>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> response) {
                if (response == null) {
                    return;
                }
                List<NewsCategory> parentItems = response.getItems();
                if (parentItems != null && parentItems.size() > 0) {
                    NewsCategory parentItem = parentItems.get(0);
                    MainListObj<NewsCategory.ChildrenItemsBean> childItems = parentItem.getChildrenItems();
                    if (childItems != null) {
                        List<NewsCategory.ChildrenItemsBean> newsCategories = childItems.getItems();
                        setupTabs(newsCategories);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    private void setupTabs(List<NewsCategory.ChildrenItemsBean> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        for (NewsCategory.ChildrenItemsBean item : items) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.getDBName()).setTag(item));
        }
        NewsCategory.ChildrenItemsBean defaultItem = items.get(0);
        loadNews(defaultItem.getNewsCodeID(), defaultItem.getDBName());
    }

    private void loadNews(int categoryId, String newsLabel) {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("CropID", cropData.getCropID());
        params.put("PageSize", 5);
        params.put("PageNumber", 1);
        params.put("IsMarked", 0);
        params.put("IsTop", "0,5,10");
        params.put("newtype", "1,4");
        params.put("CategoryList", categoryId);
        params.put("DisableTop", 1);
        params.put("IsHot", "");
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", params, new GsonResponseHandler<MainListObj<NewsList>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                if (response == null) {
                    binding.layoutNoNews.setVisibility(View.VISIBLE);
                    binding.rvNews.setVisibility(View.GONE);
                    return;
                }
                List<NewsList> items = response.getItems();
                if (items != null) {
                    if (items.size() > 0) {
                        newsAdapter.clearItems();
                        for (NewsList newsList : items) {
                            newsList.setNewsLabel(newsLabel);
                            newsAdapter.addItem(newsList);
                        }
                        binding.layoutNoNews.setVisibility(View.GONE);
                        binding.rvNews.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutNoNews.setVisibility(View.VISIBLE);
                        binding.rvNews.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNoNews.setVisibility(View.VISIBLE);
                    binding.rvNews.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.layoutNoNews.setVisibility(View.VISIBLE);
                binding.rvNews.setVisibility(View.GONE);
            }
        });
    }

    public void setOnClickByInsight(View view) {
        startActivity(new Intent(this, InsightActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("TopicID", TopicType.TOPIC_HLB.code)
                .putExtra("ModelID", String.valueOf(CropModelType.OrangeDetect.typeId))
        );
    }

    public void setOnClickByMoreExpert(View view) {
        if (CommonUtils.canClick()) {
            startActivity(new Intent(this, HlbExpertActivity.class)
                    .putExtra("CropData", cropData)
            );
        }
    }

    public void setOnClickByMoreNews(View view) {
        startActivity(new Intent(this, HlbNewsMoreActivity.class)
                .putExtra("CropData", cropData)
        );
    }

    public void setOnClickByRecord(View view) {
        startActivity(new Intent(this, HlbInsightRecordActivity.class)
                .putExtra("CropData", cropData)
        );
    }

    public void setOnClickByNear(View view) {
        startActivity(new Intent(this, HlbLocationActivity.class)
                .putExtra("CropData", cropData)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_topic;
    }
}
