/*
 * Abstract base for a history card binding. It exposes the divider, the nested list, the title and
 * the drug-name view, and declares the history and click-listener variables that the
 * implementation binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.models.DrugRecommendHistory;

public abstract class RecommendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  /**
   * Receives the history's DrugRecommend through a static binder and is hidden when the record
   * reports it is empty.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView drugNameView;

  /**
   * Its isShowEmpty result chooses whether the nested list or the empty hint is visible.
   */
  @Bindable
  protected DrugRecommendHistory history;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected RecommendHistoryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View divider, RecyclerView recyclerView, TextView titleView,
      TextView drugNameView) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.drugNameView = drugNameView;
  }
}
