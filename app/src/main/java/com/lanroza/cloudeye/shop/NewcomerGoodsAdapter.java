/*
 * Renders GoodsLayout items as rows of the item_goods_activity_newcomer layout. onCreateViewHolder
 * wraps a freshly inflated data binding in a BindingViewHolder, and onBindViewHolder casts item
 * and holder and hands them to bindLayout.
 */
package com.lanroza.cloudeye.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.base.BaseRecyclerAdapter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.BindingViewHolder;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

public class NewcomerGoodsAdapter extends BaseRecyclerAdapter {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        // Any item that is not a GoodsLayout, or a foreign holder, throws ClassCastException on
        // these casts.
        GoodsLayout goodsLayout = (GoodsLayout) o;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        bindLayout(holder, goodsLayout);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createBindingHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected BindingViewHolder createBindingHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The inflater comes from the parent's context rather than the parameter, and
        // attachToParent is false so RecyclerView adds the row.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_goods_activity_newcomer, viewGroup, false);
        return new BindingViewHolder(binding);
    }

    protected void bindLayout(@NonNull BindingViewHolder holder, @NonNull GoodsLayout goodsLayout) {
        ViewDataBinding binding = holder.binding;
        // Binding variable 24 holds the layout object; the views refresh when the binding runs its
        // next pending pass.
        binding.setVariable(24, goodsLayout);
    }
}
