/*
 * Gives callers of the loading dialog typed access to its image and message views, plus a static
 * inflate. inflate asks DataBindingUtil, with the default component, for the binding registered
 * for dialog_compound_animation and returns it as this type. The subclass resolves the two views
 * and passes them to the constructor, which stores them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_compound_animation, the loading dialog: the animation image and its message.
 */
public abstract class CompoundAnimationDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    protected CompoundAnimationDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView titleText) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static CompoundAnimationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<CompoundAnimationDialogBinding>inflate(inflater, R.layout.dialog_compound_animation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
