/*
 * Abstract binding for a layout that shows one ImageRecognition through a thumbnail image and a
 * primary and a secondary text view; a subclass supplies the three views to the constructor, which
 * keeps them in final public fields beside the bindable ImageRecognition.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.ImageRecognition;

public abstract class ImageRecognitionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView primaryText;
    @Bindable
    protected ImageRecognition imageRecognition;
    @NonNull
    public final TextView secondaryText;

    protected ImageRecognitionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
