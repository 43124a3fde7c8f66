/*
 * Abstract base for the feedback details binding. A subclass constructor hands it views that are
 * already located, and it keeps them in public final fields. It also holds two bindable variables
 * that the subclass setters fill in. The constructor passes localFieldCount up to ViewDataBinding
 * first and then stores every view argument in its matching field. Callers read views straight
 * from the fields and set variables through the two abstract setters, whose behaviour the subclass
 * defines.
 */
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
  public final ShadowLayout layoutBottomFromPage;
  @NonNull
  public final LinearLayout layoutIdentifyResult;
  @NonNull
  public final LinearLayout logisticsLayout;
  @NonNull
  public final LinearLayout layoutExpertReply;
  /**
   * Unlike the other layout fields this one is a ConstraintLayout, so the subclass cast for its
   * slot must use that type.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyReply;
  @NonNull
  public final LinearLayout layoutGeneralReply;
  @NonNull
  public final LinearLayout layoutBottomDefault;
  @NonNull
  public final LinearLayout layoutRelated;
  @NonNull
  public final RecyclerView recyclerViewExpertReply;
  @NonNull
  public final RecyclerView recyclerViewGeneralReply;
  @NonNull
  public final RecyclerView recyclerViewIdentifyResult;
  @NonNull
  public final RecyclerView recyclerViewRelated;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvExpertReplyTitle;
  @NonNull
  public final TextView tvGeneralReplyTitle;

  /**
   * Parameters follow the field order and must line up with the casts in the subclass constructor.
   * localFieldCount is the number of observables the subclass watches.
   */
  protected FeedbackDetails2Binding(DataBindingComponent bindingComponent
      ,View root
      ,int localFieldCount
      ,Banner banner
      ,ImageView image
      ,ShadowLayout layoutBottomFromPage
      ,LinearLayout layoutIdentifyResult
      ,LinearLayout logisticsLayout
      ,LinearLayout layoutExpertReply
      ,ConstraintLayout layoutEmptyReply
      ,LinearLayout layoutGeneralReply
      ,LinearLayout layoutBottomDefault
      ,LinearLayout layoutRelated
      ,RecyclerView recyclerViewExpertReply
      ,RecyclerView recyclerViewGeneralReply
      ,RecyclerView recyclerViewIdentifyResult
      ,RecyclerView recyclerViewRelated
      ,NestedScrollView scrollView
      ,TextView titleText
      ,TextView contentText
      ,Toolbar toolbar
      ,TextView tvExpertReplyTitle
      ,TextView tvGeneralReplyTitle
      ) {
    // Java requires the super call to come first, and the base class uses localFieldCount to size
    // its set of watched observables, so a subclass passing 0 watches none.
    super(bindingComponent, root, localFieldCount);
    // Each final field must be assigned exactly once here, and the order does not matter because
    // no assignment reads another field.
    this.banner = banner;
    this.image = image;
    this.layoutBottomFromPage = layoutBottomFromPage;
    this.layoutIdentifyResult = layoutIdentifyResult;
    this.logisticsLayout = logisticsLayout;
    this.layoutExpertReply = layoutExpertReply;
    this.layoutEmptyReply = layoutEmptyReply;
    this.layoutGeneralReply = layoutGeneralReply;
    this.layoutBottomDefault = layoutBottomDefault;
    this.layoutRelated = layoutRelated;
    this.recyclerViewExpertReply = recyclerViewExpertReply;
    this.recyclerViewGeneralReply = recyclerViewGeneralReply;
    this.recyclerViewIdentifyResult = recyclerViewIdentifyResult;
    this.recyclerViewRelated = recyclerViewRelated;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.toolbar = toolbar;
    this.tvExpertReplyTitle = tvExpertReplyTitle;
    this.tvGeneralReplyTitle = tvGeneralReplyTitle;
  }
  /**
   * The activity variable has no getter, so a subclass setter is the only way to supply it, and
   * the annotation allows null.
   */
  public abstract void setFeedbackDetails(@Nullable FeedbackDetails2Activity FeedbackDetails);
  public abstract void setFeedbackInfo(@Nullable FeedbackInfo FeedbackInfo);
  /**
   * Returns null until setFeedbackInfo is called, or after it is set to null. Only the info has a
   * getter; the activity variable has none.
   */
  @Nullable
  public FeedbackInfo getFeedbackInfo() {
    // Returns the stored reference itself, so the caller gets the same object that was passed to
    // the setter.
    return feedbackInfo;
  }
}
