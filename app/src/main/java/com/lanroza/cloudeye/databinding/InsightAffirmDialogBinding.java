/*
 * Declares the binding for the insight affirm dialog layout. It keeps the zoomable image and the
 * cancel and confirm texts as public fields and inflates the layout through DataBindingUtil.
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
import com.lanroza.cloudeye.view.ZoomImageView;

public abstract class InsightAffirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass in the views they found; the local field count tells the base class how many
   * observable slots to reserve.
   */
  protected InsightAffirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView ivImage, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static InsightAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsightAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the concrete binding class for this layout id; with attachToRoot
    // true the inflated view is added to root.
    return DataBindingUtil.<InsightAffirmDialogBinding>inflate(inflater, R.layout.dialog_insight_affirm_layout, root, attachToRoot, bindingComponent);
  }
}
