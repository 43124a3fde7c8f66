/*
 * Base binding type that exposes a CircleProgressView and a ZoomImageView and has no variables of
 * its own; a subclass supplies both views and the local field count, which the constructor passes
 * through to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.utils.imageLoad.CircleProgressView;
import com.lanroza.cloudeye.view.ZoomImageView;

public abstract class ImageZoomBaseBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final ZoomImageView imageZoom;

    protected ImageZoomBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , com.lanroza.cloudeye.utils.imageLoad.CircleProgressView progressView
            , com.lanroza.cloudeye.view.ZoomImageView imageZoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.imageZoom = imageZoom;
    }
}
