/*
 * Declares the two bindable variables, an HlbExpertConfirm record and a click listener, plus one
 * ImageView found by id; the constructor only stores that view and passes the rest to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.hlb.models.HlbExpertConfirm;

public abstract class HlbExpertConfirmBinding extends ViewDataBinding {

    @Bindable
    protected HlbExpertConfirm mExpertConfirm;

    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ImageView imageView;

    protected HlbExpertConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
