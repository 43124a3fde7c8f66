/*
 * Renders each GoodsLayout as a block with a countdown to the layout's activityTime, a banner of
 * its child goods and a list of the same goods, kept in step. bindLayout wires both views to the
 * child list: choosing a banner page scrolls the list and moves the selected flag, and tapping a
 * list item moves the banner to it. The countdown starts when the block is attached to the window
 * and stops when it is detached.
 */
package com.lanroza.cloudeye.shop;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.base.BaseRecyclerAdapter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.BindingViewHolder;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BannerCountdownBinding;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class LimitedTimeSnapGoodsAdapter extends BaseRecyclerAdapter {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        GoodsLayout goodsLayout = (GoodsLayout) o;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        bindLayout(holder, goodsLayout);
    }

    /**
     * This override replaces the base attach handling, so refreshCountdown calls the super method
     * itself before starting the timer.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        refreshCountdown((BindingViewHolder) holder);
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        stopCountdown((BindingViewHolder) holder);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createBindingHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected BindingViewHolder createBindingHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_goods_activity_limited_time_snap, viewGroup, false);
        return new BindingViewHolder(binding);
    }

    protected void bindLayout(@NonNull BindingViewHolder holder, @NonNull GoodsLayout layout) {
        ViewDataBinding binding = holder.binding;
        binding.setVariable(24, layout);
        // The cast requires the inflated layout to generate BannerCountdownBinding; any other
        // layout throws ClassCastException.
        BannerCountdownBinding countdownBinding = (BannerCountdownBinding) binding;

        // A new child adapter is set on every bind, so a recycled block drops the goods of its
        // previous layout.
        LoadMoreAdapter<GoodsInfo> adapter = new LoadMoreAdapter<>(R.layout.item_goods_activity_limited_time_snap_child, 24);
        countdownBinding.goodsList.setAdapter(adapter);
        countdownBinding.goodsList.setFocusable(false);
        // Focus and nested scrolling are turned off on the inner list so it does not take focus or
        // join nested scrolling with the outer list.
        countdownBinding.goodsList.setNestedScrollingEnabled(false);

        //轮播banner显示的数据
        List<GoodsInfo> childList = layout.getChildList();
        // With a null or empty child list nothing is marked; otherwise the first child starts
        // selected, matching the banner's first page, and each child takes the layout's
        // activityType.
        if (childList != null && childList.size() > 0) {
            childList.get(0).setSelected(true);
            for (GoodsInfo childData : childList) {
                childData.activityType = layout.getActivityType();
            }
        }

        adapter.addItems(childList);

        // The banner adapter routes onBindView to bindItem, which keeps the base binding and adds
        // a click on the image that hands the view to the layout's setOnClickByMore.
        countdownBinding.banner.setAdapter(new GoodsLimitedTimeAdapter(childList) {
            @Override
            public void onBindView(GoodsLimitedTimeAdapter.ItemViewHolder holder, GoodsInfo data, int position, int size) {
                bindItem(holder, data, position, size);
            }

            //自定义绑定View
            @Override
            public void bindItem(GoodsLimitedTimeAdapter.ItemViewHolder holder, GoodsInfo goodsInfo, int position, int size) {
                super.bindItem(holder, goodsInfo, position, size);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layout.setOnClickByMore(v);
                    }
                });
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int i) {
                GoodsInfo data = (GoodsInfo) o;
                handleBannerClick(data, i);
            }

            public void handleBannerClick(GoodsInfo data, int i) {
                // A banner click passes null to setOnClickByMore, while a click on the image
                // passes the image view.
                layout.setOnClickByMore(null);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.d("onPageSelected：", String.valueOf(i));
                // The child list scrolls to the page index so the matching item comes into view.
                countdownBinding.goodsList.smoothScrollToPosition(i);
                try {
                    List<GoodsInfo> data = adapter.getItems();
                    // Pages at or past the list size change no selection.
                    if (i < data.size()) {
                        GoodsInfo childData = data.get(i);
                        // Clearing every flag before setting one leaves a single child selected;
                        // for page 2 the child at index 2 ends up the only one marked.
                        for (GoodsInfo item : adapter.getItems()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                            }
                        }
                        childData.setSelected(true);
                    }
                } catch (Exception e) {
                    // Any exception while updating selection is swallowed with an empty log line.
                    Log.d("", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //条目点击事件
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Only views tagged with a GoodsInfo respond; the tag tells which child was
                // tapped.
                if (tag instanceof GoodsInfo) {
                    GoodsInfo childData = (GoodsInfo) tag;
                    List<GoodsInfo> data = adapter.getItems();
                    try {
                        // indexOf uses equals and gives -1 when the child is absent, which sends
                        // the banner to page 0.
                        int index = data.indexOf(childData);
                        for (GoodsInfo item : adapter.getItems()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                            }
                        }
                        childData.setSelected(true);
                        countdownBinding.banner.stop();
                        // The banner is stopped, moved to index + 1 and restarted; tapping the
                        // child at index 0 selects banner page 1.
                        countdownBinding.banner.setCurrentItem(index + 1);
                        countdownBinding.banner.start();
                    } catch (Exception e) {
                        Log.d("", "");
                    }
                }
            }
        });
    }

    /**
     * 刷新时间
     */
    protected void refreshCountdown(@NonNull BindingViewHolder holder) {
        // This super call stands in for the one the attach override skips.
        super.onViewAttachedToWindow(holder);
        BannerCountdownBinding countdownBinding = (BannerCountdownBinding) holder.binding;
        GoodsLayout goodsLayout = countdownBinding.getGoodsLayout();
        // activityTime minus now is the milliseconds left; an activityTime 3600000 ms ahead gives
        // a one-hour countdown, and a past one shows zeros.
        long time = goodsLayout.activityTime - System.currentTimeMillis();
        startCountdown(countdownBinding.countdownView, time);
    }

    /**
     * 取消计时器
     */
    protected void stopCountdown(@NonNull BindingViewHolder holder) {
        // As with attach, the base detach handling runs here because the override only delegates
        // to this method.
        super.onViewDetachedFromWindow(holder);
        BannerCountdownBinding countdownBinding = (BannerCountdownBinding) holder.binding;
        countdownBinding.countdownView.stop();
    }

    /**
     * 倒计时
     */
    public void startCountdown(CountdownView countdownView, long remainTime) {
        // Positive remainders count down; anything else stops the view and shows all zeros.
        if (remainTime > 0) {
            countdownView.start(remainTime);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }
}
