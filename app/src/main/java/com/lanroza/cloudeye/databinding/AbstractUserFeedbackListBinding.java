/*
 * Base for the user-feedback row binding. It holds the bindable UserFeedbackInfoList and the click
 * listener that the subclass writes through its setters and reads when it binds. Only the image
 * RecyclerView is exposed here; the subclass keeps its other views private.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.models.UserFeedbackInfoList;

public abstract class AbstractUserFeedbackListBinding extends ViewDataBinding {

    @Bindable
    protected UserFeedbackInfoList mFeedback;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final RecyclerView imageList;

    protected AbstractUserFeedbackListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              RecyclerView imageList) {
        super(bindingComponent, root, localFieldCount);
        this.imageList = imageList;
    }
}
