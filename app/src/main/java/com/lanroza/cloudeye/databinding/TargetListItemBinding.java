/*
 * Abstract base for a target-list row. It has no views of its own and declares only the list-item
 * bean and the click listener as bindable variables.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugTarget;

public abstract class TargetListItemBinding extends ViewDataBinding {
  @Bindable
  protected DrugTarget.TargetsBean.ListBean listItem;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected TargetListItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
