package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fly.FlyRecordDetailActivity;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Base binding for the record detail layout. It exposes the views as final fields and declares two
 * bindable variables, flyRecord and activity, that a subclass applies.
 */
public abstract class FlyRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final ShadowLayout shadowLayoutFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ShadowLayout shadowLayoutSecond;

  @NonNull
  public final ShadowLayout shadowLayoutThird;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected: outside code changes these only through the abstract setters below.
   */
  @Bindable
  protected FlyRecordInfo flyRecord;

  @Bindable
  protected FlyRecordDetailActivity activity;

  /**
   * The views arrive already found from the inflated layout. Each is stored once, and the final
   * fields are never reassigned.
   */
  protected FlyRecordDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LabelsView labelsView, ShadowLayout shadowLayoutFirst, LinearLayout layoutFirst,
      LinearLayout layoutThird, LinearLayout layoutSecond, ShadowLayout shadowLayoutSecond,
      ShadowLayout shadowLayoutThird, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
      TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.shadowLayoutFirst = shadowLayoutFirst;
    this.layoutFirst = layoutFirst;
    this.layoutThird = layoutThird;
    this.layoutSecond = layoutSecond;
    this.shadowLayoutSecond = shadowLayoutSecond;
    this.shadowLayoutThird = shadowLayoutThird;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Both setters accept null, as annotated. A subclass must handle a missing record or activity.
   */
  public abstract void setFlyRecord(@Nullable FlyRecordInfo flyRecord);

  public abstract void setActivity(@Nullable FlyRecordDetailActivity activity);
}
