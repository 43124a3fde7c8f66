/*
 * Holds the views of the package logistics screen, the goods list and the toolbar, for a concrete
 * subclass to pass in. It declares no bindable variables.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <h1>DataBinding的扩展布局接口API声明</h1>
 */
public abstract class GoodsPackageLogisticsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView goodsList;

  @NonNull public final Toolbar toolbar;

  /**
   * Binds no variables. It only exposes the toolbar and the list, both assigned once here.
   */
  protected GoodsPackageLogisticsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsList, Toolbar toolbar) {
    // The subclass decides the number of observable slots; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.toolbar = toolbar;
  }
}
