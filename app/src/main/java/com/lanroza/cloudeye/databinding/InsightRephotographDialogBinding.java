/*
 * Declares the binding for the insight rephotograph dialog layout. It keeps the cancel and confirm
 * texts as public fields and inflates the layout through DataBindingUtil.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;

public abstract class InsightRephotographDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass in the two text views they found; the local field count tells the base class
   * how many observable slots to reserve.
   */
  protected InsightRephotographDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static InsightRephotographDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightRephotographDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the concrete binding class for this layout id; with attachToRoot
    // true the inflated view is added to root.
    return DataBindingUtil.<InsightRephotographDialogBinding>inflate(inflater, R.layout.dialog_insight_rephotograph_layout, root, attachToRoot, bindingComponent);
  }
}
