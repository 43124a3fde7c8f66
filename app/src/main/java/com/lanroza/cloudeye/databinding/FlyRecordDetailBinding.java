/*
 * Holds typed references to the fly-record detail screen's views, plus two bindable variables: a
 * FlyRecordInfo and the detail activity. A concrete subclass supplies the views through the
 * constructor and implements the two setters that store a new value and rebind.
 */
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

public abstract class FlyRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsFlyGoal;

  @NonNull
  public final ShadowLayout layoutAddRecord;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutDrug;

  @NonNull
  public final ShadowLayout layoutModify;

  @NonNull
  public final ShadowLayout layoutFlyerRecord;

  @NonNull
  public final RecyclerView rvDrug;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FlyRecordInfo flyRecord;

  @Bindable
  protected FlyRecordDetailActivity activity;

  /**
   * Takes views that are already resolved and stores them in final public fields. _localFieldCount
   * goes to ViewDataBinding for tracking observable fields.
   */
  protected FlyRecordDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LabelsView labelsFlyGoal, ShadowLayout layoutAddRecord, LinearLayout layoutEmpty,
      LinearLayout layoutRecord, LinearLayout layoutDrug, ShadowLayout layoutModify,
      ShadowLayout layoutFlyerRecord, RecyclerView rvDrug, RecyclerView rvEffect,
      TextView tvTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsFlyGoal = labelsFlyGoal;
    this.layoutAddRecord = layoutAddRecord;
    this.layoutEmpty = layoutEmpty;
    this.layoutRecord = layoutRecord;
    this.layoutDrug = layoutDrug;
    this.layoutModify = layoutModify;
    this.layoutFlyerRecord = layoutFlyerRecord;
    this.rvDrug = rvDrug;
    this.rvEffect = rvEffect;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding for the layout decides how a new record is stored and how the
   * rebind is requested.
   */
  public abstract void setFlyRecord(@Nullable FlyRecordInfo flyRecord);

  /**
   * Abstract like setFlyRecord; the concrete binding stores the activity that its views call back
   * into.
   */
  public abstract void setActivity(@Nullable FlyRecordDetailActivity activity);
}
