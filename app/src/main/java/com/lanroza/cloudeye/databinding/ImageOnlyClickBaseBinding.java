/*
 * Abstract binding that holds a bindable click listener and one ImageView. ImageOnlyClickBinding
 * supplies the image view from its only mapped slot and sets the listener on it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyClickBaseBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ImageView imageView;

    protected ImageOnlyClickBaseBinding(DataBindingComponent parent, View root, int localFieldCount
            , ImageView imageView) {
        super(parent, root, localFieldCount);
        this.imageView = imageView;
    }
}
