/*
 * Order list adapter that runs a countdown in each row of a still-grouping order while that row is
 * on screen. The view-holder callbacks forward to bindItem, attachHolder and detachHolder:
 * attaching starts the timer and detaching stops it.
 */
package com.lanroza.cloudeye.shop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.shop.models.OrderInfo;

public class GroupOrderAdapter extends LoadMoreAdapter<OrderInfo> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LoadMoreViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((LoadMoreViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((LoadMoreViewHolder) holder);
    }

    public GroupOrderAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void bindItem(LoadMoreViewHolder holder, int position) {
        super.bindItem(holder, position);
    }

    @Override
    public void attachHolder(LoadMoreViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A holder that is no longer tied to an adapter position is skipped, since there is no
        // item to read for it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        OrderInfo info = items.get(position);
        if (info.isGrouping()) {
            // Remaining milliseconds until the order's end time. For example, an end time 90000 ms
            // ahead starts a 90-second countdown, while zero or a negative value means the time
            // has passed.
            long endTime = info.getEndTime() - System.currentTimeMillis();
            CountdownView countdownView = holder.itemView.findViewById(R.id.cv_grouping_time);
            if (countdownView != null) {
                if (endTime > 0) {
                    countdownView.start(endTime);
                } else {
                    countdownView.stop();
                    countdownView.allShowZero();
                }
            }
        }
    }

    @Override
    public void detachHolder(LoadMoreViewHolder holder) {
        holder.getAdapterPosition();
        // Stopping on detach keeps timers from running for rows that are off screen.
        CountdownView countdownView = holder.itemView.findViewById(R.id.cv_grouping_time);
        if (countdownView != null) {
            countdownView.stop();
        }
    }
}
