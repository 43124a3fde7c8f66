/*
 * Declares the views of a news and price screen: a toolbar and title, a pull-to-refresh container
 * around a scroll view with a spinner, a price list, a tab indicator, a news list, a collect
 * checkbox and row, a date-picker text and an empty-state block. It also holds a bindable
 * NewsInformationActivity. NewsInformationBindingImpl resolves the views, passes them here and
 * wires the date-picker text and the collect row to click handlers on the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.news.NewsInformationActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsInformationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxCollect;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView datePickerText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected NewsInformationActivity mActivity;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView newsFruitList;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unrecordedText;

  /**
   * Parameters are positional and many share a type (three LinearLayouts, two RecyclerViews, four
   * TextViews), so NewsInformationBindingImpl must pass its binding slots in exactly this order.
   * For instance, swapping the two RecyclerView arguments would make priceList point at the news
   * list.
   */
  protected NewsInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxCollect, LinearLayout emptyLayout, ImageView emptyImage, TextView emptyText,
      LinearLayout linearLayout, RecyclerView newsFruitList, RecyclerView priceList,
      LinearLayout collectLayout, MagicIndicator magicIndicator, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, Spinner spinner, Toolbar toolbar, TextView datePickerText,
      TextView titleText, TextView unrecordedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCollect = checkBoxCollect;
    this.emptyLayout = emptyLayout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.linearLayout = linearLayout;
    this.newsFruitList = newsFruitList;
    this.priceList = priceList;
    this.collectLayout = collectLayout;
    this.magicIndicator = magicIndicator;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.datePickerText = datePickerText;
    this.titleText = titleText;
    this.unrecordedText = unrecordedText;
  }

  /**
   * Implementations store the activity and schedule a rebind that attaches or clears the two click
   * listeners.
   */
  public abstract void setActivity(@Nullable NewsInformationActivity activity);

}
