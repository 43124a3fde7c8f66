/*
 * Abstract ViewDataBinding base holding a bindable UserFeedbackInfoList and click listener, plus
 * one LinearLayout from the layout that other code can reach directly through askedLayout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.UserFeedbackInfoList;

public abstract class UserFeedbackListBinding extends ViewDataBinding {
    @Bindable
    protected UserFeedbackInfoList feedbackInfoList;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Public and final, set once through the constructor, so callers can use this layout without
     * going through the bound variables.
     */
    @NonNull
    public final LinearLayout askedLayout;

    protected UserFeedbackListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout askedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.askedLayout = askedLayout;
    }
}
