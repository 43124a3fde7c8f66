package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Base for the feedback details screen binding. It exposes twenty views and two variables: the
 * FeedbackInfo shown and the FeedbackDetails2Activity. Subclasses implement the setters.
 */
public abstract class FeedbackDetails2Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackInfo feedbackInfo;
  @Bindable
  protected FeedbackDetails2Activity feedbackDetails;

  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ShadowLayout shadowLayout;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final LinearLayout logisticsLayout;
  @NonNull
  public final LinearLayout imageLayout;
  @NonNull
  public final ConstraintLayout constraintRoot;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final RecyclerView recyclerTop;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final RecyclerView recyclerImages;
  @NonNull
  public final RecyclerView recyclerComments;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView statusText;

  /**
   * Parameters follow the field order and must line up with the casts in the subclass constructor.
   * localFieldCount is the number of observables the subclass watches.
   */
  protected FeedbackDetails2Binding(DataBindingComponent bindingComponent
      ,View root
      ,int localFieldCount
      ,Banner banner
      ,ImageView image
      ,ShadowLayout shadowLayout
      ,LinearLayout infoLayout
      ,LinearLayout logisticsLayout
      ,LinearLayout imageLayout
      ,ConstraintLayout constraintRoot
      ,LinearLayout contentLayout
      ,LinearLayout bottomLayout
      ,LinearLayout bottomBar
      ,RecyclerView recyclerTop
      ,RecyclerView recyclerList
      ,RecyclerView recyclerImages
      ,RecyclerView recyclerComments
      ,NestedScrollView scrollView
      ,TextView titleText
      ,TextView contentText
      ,Toolbar toolbar
      ,TextView timeText
      ,TextView statusText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.image = image;
    this.shadowLayout = shadowLayout;
    this.infoLayout = infoLayout;
    this.logisticsLayout = logisticsLayout;
    this.imageLayout = imageLayout;
    this.constraintRoot = constraintRoot;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomBar = bottomBar;
    this.recyclerTop = recyclerTop;
    this.recyclerList = recyclerList;
    this.recyclerImages = recyclerImages;
    this.recyclerComments = recyclerComments;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.toolbar = toolbar;
    this.timeText = timeText;
    this.statusText = statusText;
  }
  public abstract void setFeedbackDetails(@Nullable FeedbackDetails2Activity FeedbackDetails);
  public abstract void setFeedbackInfo(@Nullable FeedbackInfo FeedbackInfo);
  /**
   * Returns null until setFeedbackInfo is called, or after it is set to null. Only the info has a
   * getter; the activity variable has none.
   */
  @Nullable
  public FeedbackInfo getFeedbackInfo() {
    return feedbackInfo;
  }
}
