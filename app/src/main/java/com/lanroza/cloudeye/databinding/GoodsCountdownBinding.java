/*
 * Abstract base for a goods card with a countdown view, an image and a progress bar. It also has
 * two bindable values, the GoodsInfo and a click listener, which are written by code outside this
 * class. getGoodsInfo gives callers the goods object last stored.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a value-group goods card with its countdown and group progress, bound to a GoodsInfo
 * and a click handler.
 */
public abstract class GoodsCountdownBinding extends ViewDataBinding {
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdown;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final com.lanroza.cloudeye.view.CBProgressBar progressBar;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo;

    @Bindable
    protected android.view.View.OnClickListener onClick;

    protected GoodsCountdownBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            cn.iwgang.countdownview.CountdownView countdown,
            android.widget.ImageView image,
            com.lanroza.cloudeye.view.CBProgressBar progressBar) {
        // Assigns the three views once; they stay final for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.countdown = countdown;
        this.image = image;
        this.progressBar = progressBar;
    }

    /**
     * Returns null until a goods object has been stored.
     */
    @Nullable
    public com.lanroza.cloudeye.shop.models.GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }
}
