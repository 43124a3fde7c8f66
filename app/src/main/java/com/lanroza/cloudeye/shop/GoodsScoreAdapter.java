/*
 * Shows a goods layout as a score section using data binding alone. onCreateViewHolder inflates
 * the score layout into a BindingViewHolder. bindItem casts the item to GoodsLayout and passes it
 * to bindScore, which assigns the model to the layout variable so that the XML bindings fill in
 * the views.
 */
package com.lanroza.cloudeye.shop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.adapter.BaseRecyclerAdapter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.BindingViewHolder;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

public class GoodsScoreAdapter extends BaseRecyclerAdapter {
    @Override
    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindScore((BindingViewHolder) holder, (GoodsLayout) item);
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
                R.layout.item_goods_score_layout,
                parent,
                false);
        return new BindingViewHolder(binding);
    }

    protected void bindScore(@NonNull BindingViewHolder holder, @NonNull GoodsLayout model) {

        // setVariable changes nothing when the layout declares no variable with that id; otherwise
        // the value is applied on the binding's next pass rather than right away.
        ViewDataBinding dataBinding = holder.binding;

        // data binding variable id of the layout model
        dataBinding.setVariable(24, model);
    }
}
