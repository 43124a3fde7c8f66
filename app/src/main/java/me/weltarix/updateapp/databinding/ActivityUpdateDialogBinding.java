/*
 * Typed handle on the activity_update_dialog layout, holding one final reference per view that has
 * an ID, so code can reach those views without lookups. The static inflate overloads inflate the
 * layout and return its binding, and bind wraps a view that is already inflated. Each variant that
 * takes no DataBindingComponent passes DataBindingUtil's default. The concrete subclass fills in
 * the view fields through the protected constructor.
 */
package me.weltarix.updateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Fields are assigned once here and never change, so each holds the view found when the layout
   * was bound.
   */
  protected ActivityUpdateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProgress, ProgressBar progressHorizontal, TextView tvBrowser,
      TextView tvCancel, TextView tvContent, TextView tvProgress, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.tvBrowser = tvBrowser;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUpdateDialogBinding)DataBindingUtil.<ActivityUpdateDialogBinding>inflate(inflater, me.weltarix.updateapp.R.layout.activity_update_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return (ActivityUpdateDialogBinding)DataBindingUtil.<ActivityUpdateDialogBinding>inflate(inflater, me.weltarix.updateapp.R.layout.activity_update_dialog, null, false, bindingComponent);
  }

  public static ActivityUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from this layout; DataBinderMapperImpl checks its tag and
    // throws on a mismatch.
    return (ActivityUpdateDialogBinding)bind(bindingComponent, view, me.weltarix.updateapp.R.layout.activity_update_dialog);
  }
}
