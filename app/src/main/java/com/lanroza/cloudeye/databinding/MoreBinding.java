/*
 * Declares the views of a settings-style screen, a toolbar and one text view, plus a bindable
 * MoreActivity. Its setter, setMoreActivity, is implemented by MoreBindingImpl, which maps the
 * BR.activity variable id to it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.MoreActivity;

public abstract class MoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected MoreActivity mActivity;

  @NonNull
  public final Toolbar toolbar;

  protected MoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.textView = textView;
  }

  /**
   * Implementations store the activity and schedule a rebind that wires the click handlers.
   */
  public abstract void setMoreActivity(@Nullable MoreActivity activity);

}
