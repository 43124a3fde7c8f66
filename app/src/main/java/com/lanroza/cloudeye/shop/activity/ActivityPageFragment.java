/*
 * Shows a single trade activity as a page, using one request for the activity info. That response
 * fills a top and a bottom banner image, a background colour and a list of related entries.
 * initViews attaches the related-items adapter and its click handler before calling
 * loadActivityInfo, so the adapter is in place before any response can replace its items. Tapping
 * a related entry passes its page type, parameters and login flag to PageNavigator. The activity
 * ID comes from the fragment arguments and is kept in state inherited from ActivityBaseFragment.
 */
package com.lanroza.cloudeye.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ImageListBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动页面
 */
public class ActivityPageFragment extends ActivityBaseFragment<ImageListBinding2> {

    /**
     * Related entries for the list; each successful info response replaces its items wholesale
     * rather than appending.
     */
    private LoadMoreAdapter<TradeActivityInfo.RelatedItemsBean> relatedAdapter = new LoadMoreAdapter<>(R.layout.item_shop_activity_page_layout, 24);

    /**
     * Packs the activity ID under the "ActivityID" key, which onCreate reads back; fragment
     * arguments survive recreation, unlike constructor parameters.
     */
    public static ActivityPageFragment newInstance(String activityId) {
        ActivityPageFragment fragment = new ActivityPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityID", activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityName = getArguments().getString("Name");
        }
    }

    @Override
    protected void initViews() {
        binding.setViewModel(this);

        // Disabled so the list scrolls as part of the enclosing NestedScrollView instead of on its
        // own.
        binding.listAd.setNestedScrollingEnabled(false);
        binding.listAd.setAdapter(relatedAdapter);
        relatedAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's view tag holds its RelatedItemsBean, and the instanceof check ignores
                // views whose tag is missing or of another type. CommonUtils.canClick gates every
                // navigation.
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof TradeActivityInfo.RelatedItemsBean) {
                        TradeActivityInfo.RelatedItemsBean item = (TradeActivityInfo.RelatedItemsBean) tag;
                        PageNavigator.navigate(item.getPageType(), item.getParams(), item.getRequireLogin());
                    }
                }
            }
        });
        loadActivityInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_page;
    }

    private void loadActivityInfo() {
        // With no activity ID nothing is requested and no loading indicator is shown, so the page
        // keeps its initial layout.
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        showDefaultLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", activityId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", params, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, TradeActivityInfo info) {
                handleActivityInfo(statusCode, info);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            private void handleActivityInfo(int statusCode, TradeActivityInfo info) {
                hideLoading();
                if (info != null) {
                    // Stores the rule text and the points flag in inherited fields; pointsActivity
                    // becomes true for every non-null response.
                    activityRuleText = info.getScoreDescription();
                    pointsActivity = true;

                    String bannerUrl1 = info.getBannerUrl();
                    String bannerUrl2 = info.getBottomBannerUrl();
                    // Each banner is hidden independently when its URL is null or empty.
                    if (TextUtils.isEmpty(bannerUrl1)) {
                        binding.imageView1.setVisibility(View.GONE);
                    } else {
                        binding.imageView1.setVisibility(View.VISIBLE);
                        ImageBindings.bindLoadImgNormal(binding.imageView1, bannerUrl1);
                    }
                    if (TextUtils.isEmpty(bannerUrl2)) {
                        binding.imageView2.setVisibility(View.GONE);
                    } else {
                        binding.imageView2.setVisibility(View.VISIBLE);
                        ImageBindings.bindLoadImgNormal(binding.imageView2, bannerUrl2);
                    }
                    String backgroundColor = info.getBackgroundColor();
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for other strings. An empty value leaves the
                    // layout's background unchanged.
                    if (!TextUtils.isEmpty(backgroundColor)) {
                        binding.nestedScrollView.setBackgroundColor(Color.parseColor(backgroundColor));
                    }
                    MainListObj<TradeActivityInfo.RelatedItemsBean> itemsBean = info.getRelatedItems();
                    // The list is hidden when the related-items wrapper is null, its list is null,
                    // or the list is empty. Only a non-empty list is shown and swapped into the
                    // adapter.
                    if (itemsBean != null) {
                        List<TradeActivityInfo.RelatedItemsBean> items = itemsBean.getItems();
                        if (items != null && items.size() > 0) {
                            binding.listAd.setVisibility(View.VISIBLE);
                            relatedAdapter.replaceItems(items);
                        } else {
                            binding.listAd.setVisibility(View.GONE);
                        }
                    } else {
                        binding.listAd.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
