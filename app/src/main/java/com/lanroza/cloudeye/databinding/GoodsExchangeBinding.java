/*
 * Declares the view references and the bindable GoodsExchangeActivity for the goods exchange
 * screen. Among them is the binding of the included empty layout. A subclass builds it by passing
 * the mapped views to the constructor and implements setActivity to schedule a rebind.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.GoodsExchangeActivity;

/**
 * <h1>DataBinding的扩展布局接口API声明</h1>
 * <h2>该布局声明中引入了标准的empty_layout.xml布局</h2>
 */
public abstract class GoodsExchangeBinding extends ViewDataBinding {

  @Bindable
  protected GoodsExchangeActivity activity;

  /**
   * Child binding of the included empty layout; its root view is shown or hidden as a whole by the
   * subclass.
   */
  @NonNull public final EmptyLayoutBinding emptyLayout;

  @NonNull public final RecyclerView goodsList;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvMax;

  protected GoodsExchangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView goodsList,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, Toolbar toolbar, TextView tvCount,
      TextView tvMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Registers the included binding as a child of this one, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.emptyLayout);
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvMax = tvMax;
  }

  /**
   * Implementations store the activity and mark it dirty so the next executeBindings re-reads it.
   */
  public abstract void setActivity(@Nullable GoodsExchangeActivity activity);
}
