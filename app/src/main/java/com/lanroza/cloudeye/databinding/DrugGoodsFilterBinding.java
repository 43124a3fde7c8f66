/*
 * Holds typed references to a count label, a list and its pull-to-refresh container, plus the
 * bindable DrugGoodsFilterFragment that a concrete subclass binds into them through setFragment.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.pesticide.DrugGoodsFilterFragment;

public abstract class DrugGoodsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * DrugGoodsFilterLayoutBinding.setFragment writes this field, and each of its passes reads it to
   * reach the fragment's emptyVisible flag and click handlers.
   */
  @Bindable
  protected DrugGoodsFilterFragment filter;

  protected DrugGoodsFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setFragment(@Nullable DrugGoodsFilterFragment fragment);
}
