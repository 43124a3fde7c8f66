/*
 * Abstract binding that holds the banner ImageView for subclasses and passes the binding
 * component, root view and observed-field count straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    protected BannerImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }

}
