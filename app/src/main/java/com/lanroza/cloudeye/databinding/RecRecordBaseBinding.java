/*
 * Abstract parent for a record row binding. It keeps the bound RecRecord and click listener, and
 * exposes the ImageView and FrameLayout that a subclass passes in.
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

public abstract class RecRecordBaseBinding extends ViewDataBinding {
    @Bindable
    protected RecRecord mRecRecord;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    /**
     * The ImageView comes before the FrameLayout in this parameter list, the reverse of the field
     * order above.
     */
    protected RecRecordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
