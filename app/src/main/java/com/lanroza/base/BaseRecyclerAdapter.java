/*
 * Each public dispatch method is final and forwards its arguments unchanged to one protected hook,
 * so subclasses can change behaviour only through the hooks.
 */
package com.lanroza.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One view type of a com.lanroza.multitype.MultiTypeAdapter: creates the view holders of its rows
 * and binds an item to one. The public dispatch methods are how the adapter reaches the protected
 * hooks that subclasses override.
 */
public abstract class BaseRecyclerAdapter {

    @NonNull
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item);

    /**
     * Optional hooks with empty defaults; override one only when a row must react to attaching or
     * detaching.
     */
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    /**
     * The inflater comes from the parent's context, so rows inflate with the RecyclerView's theme;
     * the parent is passed on for LayoutParams, and the hook decides whether to attach.
     */
    public final RecyclerView.ViewHolder dispatchCreate(@NonNull ViewGroup parent) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    public final void dispatchBind(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        onBindViewHolder(holder, item);
    }

    public final void dispatchAttached(@NonNull RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow(holder);
    }

    public final void dispatchDetached(@NonNull RecyclerView.ViewHolder holder) {
        onViewDetachedFromWindow(holder);
    }
}
