/*
 * Declares the strawberry screen binding. It exposes an image, a RecyclerView list, a PieChart, a
 * toolbar, a NumberAnimTextView count and a feedback text view, and it holds the bindable
 * StrawberryActivity variable. A subclass supplies setStrawberryActivity and passes each view to
 * the constructor, which keeps it in a final field.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lanroza.cloudeye.category.strawberry.StrawberryActivity;
import com.lanroza.cloudeye.view.NumberAnimTextView;

public abstract class ActivityStrawberryBinding extends ViewDataBinding {
  @Bindable
  protected StrawberryActivity mStrawberryActivity;
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NumberAnimTextView tvCount;

  @NonNull
  public final TextView tvFeedback;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument goes
   * straight into the final field of the same position.
   */
  protected ActivityStrawberryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView image, RecyclerView list, PieChart pieChart, Toolbar toolbar, NumberAnimTextView tvCount,
      TextView tvFeedback) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.list = list;
    this.pieChart = pieChart;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvFeedback = tvFeedback;
  }

  /**
   * Null is allowed.
   */
  public abstract void setStrawberryActivity(@Nullable StrawberryActivity strawberryActivity);
}
