/*
 * Data-binding RecyclerView adapter that reports Integer.MAX_VALUE rows and maps each position
 * onto the items list by remainder, so the list appears to repeat without end. Every row inflates
 * the one layout given to the constructor, and bindItem sets the wrapped item on the holder's
 * binding. New data should come through addItems, which refreshes every row; nothing in this class
 * listens to the list's own change callbacks.
 */
package com.lanroza.cloudeye.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * 无限列表Adapter
 */
public class InfiniteAdapter<T> extends RecyclerView.Adapter {

    /**
     * List item
     */
    public ObservableList<T> items = new ObservableArrayList<>();

    /**
     * Item layout id
     */
    private int layoutId;

    /**
     * Item binding variable id
     */
    private int itemVariableId;

    /**
     * View Click Listener
     */
    private View.OnClickListener clickListener = null;

    /**
     * layoutId is inflated for every row; itemVariableId is the binding variable that receives the
     * item.
     */
    public InfiniteAdapter(int layoutId, int itemVariableId) {
        this.layoutId = layoutId;
        this.itemVariableId = itemVariableId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InfiniteViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Create holder
     */
    public InfiniteViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        return new InfiniteViewHolder(binding);
    }

    /**
     * Bind item, positions wrap around the item list
     */
    public void bindItem(InfiniteViewHolder holder, int position) {
        if (items.size() > 0) {
            // Example: with 3 items, position 7 binds items.get(7 % 3 = 1). With an empty list
            // nothing is bound and the row shows its layout unfilled.
            int newPos = position % items.size();
            T item = items.get(newPos);
            if (holder != null && item != null) {
                holder.binding.setVariable(this.itemVariableId, item);
            }
            if (clickListener != null && holder != null) {
                // 33: click listener binding variable
                holder.binding.setVariable(33, clickListener);
            }
        }
    }

    /**
     * Add range items
     */
    public void addItems(Collection<T> items) {
        this.items.addAll(items);
        // Every position wraps onto the items, so every row, not only the new ones, shows another item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A fixed count lets scrolling continue past the end of the list; with no items the rows
        // still exist but stay unbound.
        return Integer.MAX_VALUE;
    }

    /**
     * Infinite View holder
     */
    public static class InfiniteViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public InfiniteViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
