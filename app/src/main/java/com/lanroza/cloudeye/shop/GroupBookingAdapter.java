/*
 * Lists group-purchase entries, one item_group_booking_layout row per GroupPurchaseInfo, each with
 * a live countdown. Binding fills the row and routes its click to the listener. Attaching a row to
 * the window restarts its countdown from the item's end time and detaching stops it, so only rows
 * on screen tick. addItems and clearItems change the list and notify the view.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GroupPurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupBookingAdapter extends RecyclerView.Adapter {

    private List<GroupPurchaseInfo> groupList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public GroupBookingAdapter(Context context, List<GroupPurchaseInfo> items, OnItemClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so addItems and clearItems change it
        // too; null becomes an empty list.
        this.groupList = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, final GroupPurchaseInfo groupInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        bindViewHolder((GroupBookingViewHolder) viewHolder, i);

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        startCountdown((GroupBookingViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        stopCountdown((GroupBookingViewHolder) holder);
    }

    public GroupBookingViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupBookingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_booking_layout, viewGroup, false));
    }

    public void bindViewHolder(GroupBookingViewHolder holder, int i) {
        final GroupPurchaseInfo groupInfo = groupList.get(i);
        holder.bind(groupInfo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind installs a new click listener holding this position's item, replacing
                // the one left by the row's previous item.
                listener.onItemClick(v, groupInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    /**
     * 启动倒计时
     */
    public void startCountdown(GroupBookingViewHolder holder) {
        // A holder no longer tied to a position reports NO_POSITION (-1), which would throw if
        // used as a list index.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GroupPurchaseInfo groupInfo = groupList.get(position);
        // Remaining time is the end timestamp minus now in milliseconds; an end time 90000 ms
        // ahead starts a 90-second countdown.
        holder.updateCountdown(groupInfo.getEndTime() - System.currentTimeMillis());
    }

    /**
     * 取消倒计时
     */
    public void stopCountdown(GroupBookingViewHolder holder) {
        holder.getCountdownView().stop();
    }

    /**
     * 添加条目
     */
    public void addItems(List<GroupPurchaseInfo> items) {
        int size = groupList.size();
        groupList.addAll(items);
        // Only the appended range is reported, starting at the old size: with 5 items and 3 added,
        // positions 5 to 7 are inserted.
        notifyItemRangeInserted(size, items.size());
    }

    /**
     * Clearing needs a full data-set change since every row is removed.
     */
    public void clearItems(){
        groupList.clear();
        notifyDataSetChanged();
    }
}
