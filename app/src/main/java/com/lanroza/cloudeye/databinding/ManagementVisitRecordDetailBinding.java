/*
 * Abstract binding for a visit-record detail screen. It holds a RecyclerView, a toolbar and four
 * text views for title, content, label and time, with the activity as its only layout variable.
 * The subclass passes the located views in and implements setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity;

public abstract class ManagementVisitRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  /**
   * The layout variable through which expressions can reach the detail activity.
   */
  @Bindable
  protected ManagementVisitRecordDetailActivity activity;

  /**
   * Stores each view unchanged. The subclass has to supply them in this parameter order.
   */
  protected ManagementVisitRecordDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText, Toolbar toolbar,
      TextView contentText, TextView labelText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.contentText = contentText;
    this.labelText = labelText;
    this.timeText = timeText;
  }

  /**
   * Nullable. The effect on the views is defined by the implementing subclass.
   */
  public abstract void setActivity(@Nullable ManagementVisitRecordDetailActivity activity);
}
