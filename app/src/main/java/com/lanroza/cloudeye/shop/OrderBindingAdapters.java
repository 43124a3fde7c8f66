/*
 * Fills the member-avatar list of an order row. Each call builds a fresh adapter, adds one entry
 * per joined member, and then adds empty placeholder entries while the group still needs people.
 */
package com.lanroza.cloudeye.shop;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.shop.models.GroupMember;
import com.lanroza.cloudeye.shop.models.OrderInfo;

/**
 * Binding adapters of the order list rows.
 */
public class OrderBindingAdapters {

    /**
     * Shows the avatars of a group order's members. While the group is still forming by head
     * count, each missing member gets an empty slot, e.g. 2 joined of 5 needed shows 5 slots. A
     * null order or one without members shows none.
     */
    @BindingAdapter("setShowGroupImage")
    public static void bindShowGroupImage(RecyclerView recyclerView, OrderInfo order) {
        // A new adapter on every bind replaces whatever a recycled row held, so a reused row never
        // shows the previous order's avatars.
        LoadMoreAdapter<GroupMember> adapter = new LoadMoreAdapter<>(R.layout.item_join_group_people, 24);
        // Turning nested scrolling off keeps this inner list from taking scroll gestures from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The adapter is already attached here, so a null order still leaves an empty list rather
        // than stale items.
        if (order == null || order.getGroupMemberList() == null || order.getGroupMemberList().getItems() == null) {
            return;
        }
        for (OrderInfo.GroupMemberListBean.ItemsBean member : order.getGroupMemberList().getItems()) {
            adapter.addItem(new GroupMember(member.getNickName(), member.getHeadUrl(), member.getIsGroupLeaderX()));
        }
        if (order.isGrouping() && order.getGroupCondition() == 1) {
            for (int i = 0; i < order.getMemberNeedCount(); i++) {
                // A placeholder has an empty name, a null head URL and a leader flag of 0.
                adapter.addItem(new GroupMember("", null, 0));
            }
        }
    }
}
