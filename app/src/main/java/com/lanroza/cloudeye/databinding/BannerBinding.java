/*
 * Exposes the footer's banner as a public final field, which a subclass maps and passes to the
 * constructor. The binding declares no variables.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Footer of an activity page: the banner of related activities, filled by the fragment.
 */
public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;

    protected BannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.youth.banner.Banner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
}
