/*
 * Declares an abstract data binding for the seller goods details screen: eighteen public final
 * view references and two protected @Bindable variables, goods and activity. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * once, so a subclass must locate the views before calling it. The two abstract setters are the
 * only way this class offers to change the variables.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsDetailsActivity;

/**
 * Holds the goods details views and two bindable variables, goods and activity, which a subclass
 * binds to the views.
 */
public abstract class SellerGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBasicInfo;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutImages;

  /**
   * The six RecyclerView fields share one type, like the seven TextView fields, so their
   * constructor arguments are easy to swap by mistake.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MarketGoodsDetails goods;

  @Bindable
  protected SellerGoodsDetailsActivity activity;

  /**
   * Arguments are stored by name, not by position. toolbar comes right after tvDesc here but is
   * the last field, so callers must follow this parameter order.
   */
  protected SellerGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBasicInfo, LinearLayout layoutCategory, LinearLayout layoutDetail,
      LinearLayout layoutImages, RecyclerView rvImages, RecyclerView rvRelated,
      RecyclerView rvReviews, RecyclerView rvSpecs, RecyclerView rvTags, RecyclerView rvComments,
      TextView tvDesc, Toolbar toolbar, TextView tvGoodsTitle, TextView tvOrigin, TextView tvPrice,
      TextView tvSeller, TextView tvStock, TextView tvUnit) {
    // The local field count sizes ViewDataBinding's tracking of observable fields, and it comes
    // from the subclass, not from this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutCategory = layoutCategory;
    this.layoutDetail = layoutDetail;
    this.layoutImages = layoutImages;
    this.rvImages = rvImages;
    this.rvRelated = rvRelated;
    this.rvReviews = rvReviews;
    this.rvSpecs = rvSpecs;
    this.rvTags = rvTags;
    this.rvComments = rvComments;
    this.tvDesc = tvDesc;
    // Swapping two TextView or RecyclerView arguments still compiles and binds the wrong view.
    // Toolbar does not extend TextView, so a misplaced toolbar fails to compile.
    this.toolbar = toolbar;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvSeller = tvSeller;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setGoods(@Nullable MarketGoodsDetails goods);

  /**
   * Nothing here orders the two setters, so either may be called first.
   */
  public abstract void setActivity(@Nullable SellerGoodsDetailsActivity activity);
}
