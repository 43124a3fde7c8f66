/*
 * Holds typed references to the views of the include_news_amp layout and the bindable
 * NewsHomeFragment they show, and creates instances by inflating that layout. Both inflate
 * overloads end in DataBindingUtil.inflate, and the shorter one supplies the default
 * DataBindingComponent. A concrete subclass hands the views to the constructor and implements
 * setNews to push the fragment into them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class IncludeNewsAmpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final LinearLayout toggleRow;

  @NonNull
  public final TextView ampTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView toggleText;

  /**
   * Protected and without a getter, so a subclass reads it while binding and it changes only
   * through setNews.
   */
  @Bindable
  protected NewsHomeFragment news;

  /**
   * Only stores the views it is handed; _localFieldCount tells the base class how many observable
   * fields the subclass may register.
   */
  protected IncludeNewsAmpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView moreButton, RecyclerView typeList,
      RecyclerView newsList, LinearLayout toggleRow, TextView ampTitle, TextView subtitle,
      TextView toggleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.moreButton = moreButton;
    this.typeList = typeList;
    this.newsList = newsList;
    this.toggleRow = toggleRow;
    this.ampTitle = ampTitle;
    this.subtitle = subtitle;
    this.toggleText = toggleText;
  }

  /**
   * The parameter is nullable, so an implementation has to bind sensibly when there is no
   * fragment.
   */
  public abstract void setNews(@Nullable NewsHomeFragment news);

  @NonNull
  public static IncludeNewsAmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned binding's root view to a parent
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNewsAmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<IncludeNewsAmpBinding>inflate(inflater, R.layout.include_news_amp, root, attachToRoot, component);
  }
}
