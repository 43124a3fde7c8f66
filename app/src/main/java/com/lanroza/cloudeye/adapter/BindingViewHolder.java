/*
 * Row holder that keeps a data binding, using its root view as the item view so adapters can set
 * variables later.
 */
package com.lanroza.cloudeye.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder holding the binding reference
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
