/*
 * Holds the views of one group purchase row as public final fields, including a CountdownView, the
 * join text and the name, need, surplus and expired texts. It also holds two bindable variables,
 * groupPurchaseInfo and clickListener. A subclass locates the views in the inflated layout and
 * hands them to the constructor. This base only keeps them and passes localFieldCount on to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one open group purchase: the starter, the people still needed, the time left and the
 * join button, bound to a GroupPurchaseInfo and a click listener.
 */
public abstract class GroupPurchaseItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.TextView joinText;

    @NonNull
    public final android.widget.TextView tvExpired;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNeed;

    @NonNull
    public final android.widget.TextView tvSurplus;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.GroupPurchaseInfo groupPurchaseInfo;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The eight views must arrive in this parameter order. Five of them are TextViews, so a
     * swapped pair still compiles and casts, but binds the wrong view.
     */
    protected GroupPurchaseItemBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            cn.iwgang.countdownview.CountdownView countdownView,
            android.widget.ImageView imageView,
            android.widget.LinearLayout linearLayout3,
            android.widget.TextView joinText,
            android.widget.TextView tvExpired,
            android.widget.TextView tvName,
            android.widget.TextView tvNeed,
            android.widget.TextView tvSurplus) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
        this.imageView = imageView;
        this.linearLayout3 = linearLayout3;
        this.joinText = joinText;
        this.tvExpired = tvExpired;
        this.tvName = tvName;
        this.tvNeed = tvNeed;
        this.tvSurplus = tvSurplus;
    }
}
