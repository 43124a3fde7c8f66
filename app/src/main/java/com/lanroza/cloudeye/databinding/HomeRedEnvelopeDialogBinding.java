/*
 * Declares the binding for the home red envelope dialog layout. It keeps the ad image, the close
 * image and the shadow ad container as public fields and inflates the layout through
 * DataBindingUtil.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class HomeRedEnvelopeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout layoutAd;

  /**
   * Subclasses pass in the views they found; the local field count tells the base class how many
   * observable slots to reserve.
   */
  protected HomeRedEnvelopeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAd, ImageView ivClose, ShadowLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static HomeRedEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRedEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the concrete binding class for this layout id; with attachToRoot
    // true the inflated view is added to root.
    return DataBindingUtil.<HomeRedEnvelopeDialogBinding>inflate(inflater, R.layout.dialog_home_red_envelope_layout, root, attachToRoot, bindingComponent);
  }
}
