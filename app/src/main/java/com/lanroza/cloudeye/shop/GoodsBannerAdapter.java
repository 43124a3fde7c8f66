/*
 * Renders a goods-page header item as an image carousel. BaseRecyclerAdapter calls
 * onCreateViewHolder, which inflates the header banner layout into a BindingViewHolder. It then
 * calls bindItem, which casts the item to GoodsLayout and passes it to bindBanner. The layout's
 * child list of TradeAdvPublicList entries becomes the carousel pages, and each page loads its
 * entry's image URL. A tap either goes through PageNavigator, when the entry carries page info, or
 * opens an activity link built from the entry's own link fields.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.adapter.BaseRecyclerAdapter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.BindingViewHolder;
import com.lanroza.cloudeye.databinding.BannerBaseBinding;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GoodsBannerAdapter extends BaseRecyclerAdapter {

    @Override
    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts assume this adapter only receives GoodsLayout items and its own
        // BindingViewHolder instances; anything else throws ClassCastException.
        bindBanner((BindingViewHolder) holder, (GoodsLayout) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected BindingViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_goods_header_banner,
                parent,
                false);
        return new BindingViewHolder(binding);
    }

    protected void bindBanner(@NonNull BindingViewHolder holder, @NonNull GoodsLayout model) {

        ViewDataBinding dataBinding = holder.binding;

        // Only a binding generated as BannerBaseBinding exposes the banner view; for any other
        // binding class the item is left unbound.
        if (dataBinding instanceof BannerBaseBinding) {
            bindBannerData(((BannerBaseBinding) dataBinding).banner, model);
        }
    }

    private void bindBannerData(Banner banner, GoodsLayout goodsLayout) {

        final List<TradeAdvPublicList> list = goodsLayout.getChildList();

        // A null or empty child list returns before any adapter, indicator or listener is set, so
        // the Banner keeps whatever it was given on an earlier bind.
        if (list == null) return;

        if (list.size() == 0) return;

        // The banner's context is taken once and reused for the indicator color and for opening
        // activity links from the click listener.
        final Context context = banner.getContext();

        banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                bindImage(holder, data, position, size);
            }

            public void bindImage(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                // Each page shows only the entry's image URL; position and size are passed along
                // but not read here.
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());
            }


        });

        // The selected dot of the circle indicator takes the theme color from CommonUtils, and the
        // click listener is attached in the same chain.
        banner.setIndicator(new CircleIndicator(context))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        handleBannerClick((TradeAdvPublicList) data, position);
                    }

                    public void handleBannerClick(TradeAdvPublicList item, int position) {
                        // A tap does nothing when CommonUtils.canClick() returns false.
                        if (CommonUtils.canClick()) {

                            PageInfo pageInfo = item.getPageInfo();

                            // Entries with page info take the in-app navigation route, and only a
                            // positive page type navigates, so an entry with pageType 0 does
                            // nothing on tap.
                            if (pageInfo != null) {
                                int type = pageInfo.getPageType();
                                String params = pageInfo.getParams();
                                if (type > 0) {
                                    PageNavigator.navigate(type, params, pageInfo.getRequireLogin());
                                }

                            } else {

                                // Without page info, the entry's link fields are copied into a new
                                // PublishActivity so that openActivityLink can open the banner
                                // entry like a published activity.
                                PublishActivity activity = new PublishActivity();
                                activity.setAppPathUrlH5(item.getAppPathUrlH5());
                                activity.setAppPathUrlType(item.getAppPathUrlType());
                                activity.setLocalUrlType(item.getLocalUrlType());
                                activity.setActivityGuid(item.getActivityGuid());
                                activity.setActivityID(item.getActivityID());
                                activity.setAppUrlText(item.getAppUrlText());
                                CommonUtils.openActivityLink(context, activity);
                            }
                        }
                    }
                })
        ;
    }
}
