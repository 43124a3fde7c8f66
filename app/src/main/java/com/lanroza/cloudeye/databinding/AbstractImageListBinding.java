/*
 * Base for the image-list binding. It holds a bindable title string and one RecyclerView, which
 * the constructor stores once from the view the subclass located.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractImageListBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @NonNull
    public final RecyclerView imageList;

    protected AbstractImageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       RecyclerView imageList) {
        super(bindingComponent, root, localFieldCount);
        this.imageList = imageList;
    }
}
