/*
 * Declares the binding contract for a layout holding a LinearLayout container and a RecyclerView.
 * A subclass supplies both views through the constructor and must implement setVipModel, with
 * vipModel available to it as a protected @Bindable field.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.AddVarietyFragment;

public abstract class VipListBinding extends ViewDataBinding {

    @Bindable
    protected AddVarietyFragment vipModel;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView vipList;

    protected VipListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout listContainer, RecyclerView vipList) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.vipList = vipList;
    }

    public abstract void setVipModel(@Nullable AddVarietyFragment vipModel);
}
