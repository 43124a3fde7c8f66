/*
 * Abstract binding for the compound details screen. The subclass constructor hands over the
 * layout's views: the lists, icons, header, content and footer sections, the scroll view, the
 * toolbar and the detail text views. This class keeps them as final public fields, so the activity
 * can reach them directly. It also holds the bindable activity, compound, record details and
 * position, which the subclass reads when it binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.CompoundDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.CompoundEntity;
import com.lanroza.cloudeye.pesticide.models.CompoundRecordDetails;

public abstract class CompoundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ingredientList;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  @Bindable
  protected CompoundDetailsActivity activity;

  @Bindable
  protected CompoundRecordDetails recordDetails;

  @Bindable
  protected CompoundEntity compound;

  /**
   * Boxed so it can hold null, which setPosition accepts.
   */
  @Bindable
  protected Integer position;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this order;
   * several neighbouring parameters share a type, and a swap would compile but attach the wrong
   * view.
   */
  protected CompoundDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ingredientList, ImageView leftIcon, ImageView rightIcon,
      RecyclerView detailList, RecyclerView dataList, RecyclerView imageList,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      NestedScrollView scrollView, RecyclerView tagList, TextView nameText, TextView codeText,
      TextView typeText, TextView levelText, TextView limitText, Toolbar toolbar, TextView rangeText,
      TextView unitText, TextView resultText, TextView dateText, TextView noteText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientList = ingredientList;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.detailList = detailList;
    this.dataList = dataList;
    this.imageList = imageList;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.tagList = tagList;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.levelText = levelText;
    this.limitText = limitText;
    this.toolbar = toolbar;
    this.rangeText = rangeText;
    this.unitText = unitText;
    this.resultText = resultText;
    this.dateText = dateText;
    this.noteText = noteText;
  }

  public abstract void setActivity(@Nullable CompoundDetailsActivity activity);

  public abstract void setCompound(@Nullable CompoundEntity compound);

  public abstract void setPosition(@Nullable Integer position);
}
