/*
 * Declares the binding for a layout pairing a CircleProgressView with a ZoomImageView. It has no
 * variables; a subclass locates the two views and passes them to the constructor, which exposes
 * them as public final fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.utils.imageLoad.CircleProgressView;
import com.lanroza.cloudeye.view.ZoomImageView;

public abstract class ZoomProgressBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final ZoomImageView zoomImageView;

    protected ZoomProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleProgressView progressView, ZoomImageView zoomImageView) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        this.zoomImageView = zoomImageView;
    }

}
