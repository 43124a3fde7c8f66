/*
 * Narrows the base delegate so that subclasses bind rows in bindItem; onBindViewHolder is final
 * here and only forwards to it.
 */
package com.lanroza.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same view-type delegate as com.lanroza.base.BaseRecyclerAdapter, for subclasses that bind
 * their rows in bindItem.
 */
public abstract class BaseRecyclerAdapter extends com.lanroza.base.BaseRecyclerAdapter {

    @Override
    protected final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindItem(holder, item);
    }

    /**
     * Reached through dispatchBind; both arguments are annotated non-null.
     */
    protected abstract void bindItem(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item);
}
