/*
 * Declares the order-evaluation screen's views that callers reach directly, plus the bindable
 * activity variable. FlyDemandOrderEvaluationBindingImpl fills these fields from its mapped view
 * array and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.FlyDemandOrderEvaluationActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class FlyDemandOrderEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView evaluationText;


  /**
   * Set through setActivity; the subclass reads it to wire the submit button's click listener.
   */
  @Bindable
  protected FlyDemandOrderEvaluationActivity activity;

  /**
   * Each view argument is stored as passed. The order of arguments must match the subclass's super
   * call.
   */
  protected FlyDemandOrderEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LabelsView labelsView, RatingBar ratingBar, TextView titleText,
      Toolbar toolbar, TextView evaluationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.evaluationText = evaluationText;
  }

  /**
   * The implementation stores the activity, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable FlyDemandOrderEvaluationActivity activity);
}
