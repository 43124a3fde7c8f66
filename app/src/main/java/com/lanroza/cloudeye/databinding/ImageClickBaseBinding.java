/*
 * Abstract binding for a layout whose only bound view is an ImageView and whose only variable is a
 * click listener. ImageClickBinding supplies the view from its mapped slot and applies the
 * listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageClickBaseBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ImageView imageView;

    protected ImageClickBaseBinding(DataBindingComponent parent, View root, int localFieldCount
            , ImageView imageView) {
        super(parent, root, localFieldCount);
        this.imageView = imageView;
    }
}
