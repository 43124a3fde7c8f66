/*
 * Abstract data-binding holder for one detection result row. It keeps the bound DetectResultInfo
 * and the click listener as bindable fields, along with the image view and two text views that a
 * subclass fills. A subclass maps those views from the inflated layout and passes them up through
 * the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.feedback.models.DetectResultInfo;

abstract public class DetectResultBaseBinding extends ViewDataBinding {

    @Bindable
    protected DetectResultInfo detectResult;
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageView classImage;
    @NonNull
    public final TextView classNameText;
    @NonNull
    public final TextView reliabilityText;

    /**
     * The three views are final and fixed here; afterwards only the bound result and the listener
     * change.
     */
    protected DetectResultBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView classImage, TextView className, TextView reliability
    ) {
        super(bindingComponent, root, localFieldCount);
        this.classImage = classImage;
        this.classNameText = className;
        this.reliabilityText = reliability;
    }
}
