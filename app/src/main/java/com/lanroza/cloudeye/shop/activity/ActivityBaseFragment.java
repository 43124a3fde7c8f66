/*
 * Shared base for the shop activity fragments. It holds the activity's identity, rule text and
 * countdown target in protected fields that subclasses fill. It also offers three helpers for
 * them: showRuleDialog shows the rule text as HTML in a centered dialog, setupBanner turns related
 * items into a clickable image carousel that navigates per item, and startCountdown starts or
 * zeroes a countdown view from a remaining time in milliseconds.
 */
package com.lanroza.cloudeye.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.BannerBinding;
import com.lanroza.cloudeye.databinding.BannerImageBinding;
import com.lanroza.cloudeye.databinding.ShopRuleDialogBinding;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.Date;
import java.util.List;

public abstract class ActivityBaseFragment<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> {

    protected String activityId = "";
    protected String activityName = "";
    protected String activityShortName = "";
    protected int activityType;
    protected String activityRuleText = "";
    protected int activityStatus;
    protected BannerImageBinding cardBinding;
    protected BannerBinding detailBinding;
    /**
     * Absolute moment a countdown runs to; subclasses set it and recompute the remaining time from
     * it, so a restarted countdown stays correct.
     */
    protected Date countdownEndTime;

    protected String subtitle = "";
    protected String title = "";

    /**
     * When true, the rule dialog gets a points-specific title instead of the layout's default one.
     */
    protected boolean pointsActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void showRuleDialog(View view) {
        // Null rule text is swapped for an empty string before it reaches the HTML loader.
        if (TextUtils.isEmpty(activityRuleText)) {
            activityRuleText = "";
        }
        ShopRuleDialogBinding binding = ShopRuleDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // Showing is guarded against a null result from createCenteredDialog further down; the
        // close button dismisses this same dialog.
        Dialog dialog = createCenteredDialog(getContext(), binding.getRoot(), true);
        CommonUtils.loadHtmlData(binding.webView, activityRuleText);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (pointsActivity) {
            binding.tvTitle.setText("积分说明");
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    protected void setupBanner(Banner mBanner, List<TradeActivityInfo.RelatedItemsBean> relatedItemsList) {
        // A null or empty list returns before any adapter is set, leaving the banner as it was.
        if (relatedItemsList == null || relatedItemsList.size() <= 0) return;

        // Each slide only loads the item's image URL. The chained setup ties the banner to this
        // fragment's lifecycle, adds a circle indicator and routes clicks to handleBannerClick.
        mBanner.setAdapter(new BannerImageAdapter<TradeActivityInfo.RelatedItemsBean>(relatedItemsList) {
            @Override
            public void onBindView(BannerImageHolder holder, TradeActivityInfo.RelatedItemsBean data, int position, int size) {
                bindImage(holder, data, position, size);
            }

            public void bindImage(BannerImageHolder holder, TradeActivityInfo.RelatedItemsBean data, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.yellow_f74)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        handleBannerClick((TradeActivityInfo.RelatedItemsBean) data, position);
                    }

                    public void handleBannerClick(TradeActivityInfo.RelatedItemsBean item, int position) {
                        // Clicks are dropped while CommonUtils.canClick reports false, and null
                        // items are ignored; any exception from PageNavigator is caught and
                        // reported through onRequestFailed with an empty message instead of
                        // escaping.
                        if (!CommonUtils.canClick()) return;
                        if (item == null) return;
                        try {
                            PageNavigator.navigate(item.getPageType(), item.getParams(), item.getRequireLogin());
                        } catch (Exception ex) {
                            onRequestFailed("");
                        }
                    }
                });
    }

    public void startCountdown(CountdownView view, long timeRemaining) {
        // Example: 90000 ms starts a 90-second countdown, while 0 or a negative value such as
        // -5000 stops the view and shows all zeros.
        if (timeRemaining > 0) {
            view.start(timeRemaining);
        } else { //倒计时结束
            view.stop();
            view.allShowZero();
        }
    }
}
