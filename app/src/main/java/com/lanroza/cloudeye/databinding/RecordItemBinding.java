/*
 * Declares the bindable RecRecord and click listener of a record row, plus the image and the frame
 * around it that the layout exposes by field; in RecordItemBindingImpl these two views also
 * receive the listener, the record tag and the record image.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.RecRecord;

public abstract class RecordItemBinding extends ViewDataBinding {

    @Bindable
    protected RecRecord mRecord;

    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    protected RecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

}
