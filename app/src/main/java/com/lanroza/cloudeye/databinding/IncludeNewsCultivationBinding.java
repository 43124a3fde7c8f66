/*
 * Holds typed references to the root, list, title and "more" views of the include_news_cultivation
 * layout together with a bindable NewsHomeFragment, and creates instances by inflating that layout
 * through DataBindingUtil. The three-argument inflate delegates to the four-argument one with the
 * default DataBindingComponent, and a concrete subclass supplies the views through the constructor
 * and implements setNews.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public abstract class IncludeNewsCultivationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView moreView;

  /**
   * Protected and without a getter, so subclasses read it while binding and replace it only
   * through setNews.
   */
  @Bindable
  protected NewsHomeFragment news;

  protected IncludeNewsCultivationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RecyclerView list, TextView titleView,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.titleView = titleView;
    this.moreView = moreView;
  }

  public abstract void setNews(@Nullable NewsHomeFragment news);

  @NonNull
  public static IncludeNewsCultivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null parent and attachToRoot false the returned root view stays unattached for the
    // caller to place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNewsCultivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IncludeNewsCultivationBinding>inflate(inflater, R.layout.include_news_cultivation, root, attachToRoot, component);
  }
}
