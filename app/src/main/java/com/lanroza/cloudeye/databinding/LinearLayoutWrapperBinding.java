/*
 * Abstract binding with no views or variables of its own; its constructor only forwards the root
 * view and local field count.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutWrapperBinding extends ViewDataBinding {

  protected LinearLayoutWrapperBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
