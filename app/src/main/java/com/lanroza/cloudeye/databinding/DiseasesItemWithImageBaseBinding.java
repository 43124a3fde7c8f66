/*
 * Abstract base for the Diseases item binding that owns a check ImageView. It holds the image view
 * handed up by the subclass constructor plus the bindable item and click listener that the
 * subclass setters assign.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.Diseases;

public abstract class DiseasesItemWithImageBaseBinding extends ViewDataBinding {
    @NonNull

    public final ImageView imageView;
    @Bindable
    protected Diseases diseases;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the slots used by
     * updateRegistration in the subclass.
     */
    protected DiseasesItemWithImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
