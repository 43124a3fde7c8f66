/*
 * Declares the views and bindable variables for a disease row made of a container, an icon and a
 * name text. The concrete binding passes the three views into the constructor, which stores them
 * in final public fields, and updates them whenever the disease item or the click listener is set.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.Diseases;

public abstract class DiseaseItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    /**
     * The disease the row shows; it is set through the subclass setter so that its property
     * changes are observed.
     */
    @Bindable
    protected Diseases item;
    @Bindable
    protected View.OnClickListener clickListener;

    protected DiseaseItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView iconView, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
