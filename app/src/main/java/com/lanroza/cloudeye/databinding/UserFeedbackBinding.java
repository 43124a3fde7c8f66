/*
 * Abstract base for a user feedback item. It keeps the root LinearLayout passed in by the subclass
 * as a public field. It also declares two bindable fields, the feedback entry and a click
 * listener, for a subclass to set and bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.models.UserFeedbackInfoList;

public abstract class UserFeedbackBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected UserFeedbackInfoList userFeedback;
    @Bindable
    protected View.OnClickListener clickListener;

    protected UserFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
