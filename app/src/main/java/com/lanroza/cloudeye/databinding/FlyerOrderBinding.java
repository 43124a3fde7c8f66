/*
 * Abstract binding for a flyer order plan item: it holds the bindable click listener and
 * FlyerOrderPlanBean, which the subclass's setters store and its bindings read, and it exposes no
 * views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.models.FeiFangOrder;

public abstract class FlyerOrderBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected FeiFangOrder.FlyerOrderPlanBean flyerOrderPlan;

  protected FlyerOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
