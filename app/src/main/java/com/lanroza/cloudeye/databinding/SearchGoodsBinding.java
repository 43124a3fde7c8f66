/*
 * Declares the view references and the bindable GoodsSearchActivity for the goods search screen.
 * These cover the search box, four GoodsFilterView filters, the history list and the hot and
 * history LabelsView groups, the result list inside a SmartRefreshLayout, and the toolbar with its
 * text views. A subclass supplies the mapped views through the constructor and implements
 * setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.view.GoodsFilterView;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * <h1>DataBinding的扩展布局接口API声明</h1>
 */
public abstract class SearchGoodsBinding extends ViewDataBinding {

  /**
   * Protected so the implementing binding can read it when it applies bindings.
   */
  @Bindable
  protected GoodsSearchActivity activity;

  @NonNull public final TextView tvCancel;

  @NonNull public final EditText etSearch;

  @NonNull public final GoodsFilterView filterCategory;

  @NonNull public final GoodsFilterView filterBrand;

  @NonNull public final GoodsFilterView filterPrice;

  @NonNull public final GoodsFilterView filterStock;

  @NonNull public final RecyclerView listHistory;

  @NonNull public final LabelsView labelsHot;

  @NonNull public final LabelsView labelsHistory;

  @NonNull public final TextView tvClear;

  @NonNull public final ImageView ivSearch;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView listGoods;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvTotal;

  @NonNull public final TextView tvFilter;

  @NonNull public final View viewDivider;

  /**
   * The views arrive positionally and each is assigned to its field unchanged, so a subclass must
   * pass them in exactly this parameter order. No included child bindings are registered here.
   */
  protected SearchGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, EditText etSearch, GoodsFilterView filterCategory,
      GoodsFilterView filterBrand, GoodsFilterView filterPrice, GoodsFilterView filterStock,
      RecyclerView listHistory, LabelsView labelsHot, LabelsView labelsHistory, TextView tvClear,
      ImageView ivSearch, ImageView ivBack, RecyclerView listGoods, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView tvTotal, TextView tvFilter, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.etSearch = etSearch;
    this.filterCategory = filterCategory;
    this.filterBrand = filterBrand;
    this.filterPrice = filterPrice;
    this.filterStock = filterStock;
    this.listHistory = listHistory;
    this.labelsHot = labelsHot;
    this.labelsHistory = labelsHistory;
    this.tvClear = tvClear;
    this.ivSearch = ivSearch;
    this.ivBack = ivBack;
    this.listGoods = listGoods;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.tvFilter = tvFilter;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the activity and schedule a rebind so views depending on it are
   * refreshed.
   */
  public abstract void setActivity(@Nullable GoodsSearchActivity activity);
}
