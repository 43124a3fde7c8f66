/*
 * Declares the view fields and the bindable FeedbackActivity variable for the feedback layout. A
 * subclass locates the views, passes them to the protected constructor, and implements setFeedback
 * to store the activity and trigger rebinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class FeedbackBinding2 extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackActivity feedback;

  // views
  @NonNull
  public final EditText etContact;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ShadowLayout submitLayout;
  @NonNull
  public final LinearLayout varietyLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView varietyText;

  /**
   * localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored as-is in a final public field.
   */
  protected FeedbackBinding2(DataBindingComponent bindingComponent
      ,View root
      ,int localFieldCount
      ,EditText etContact
      ,EditText etContent
      ,ShadowLayout submitLayout
      ,LinearLayout varietyLayout
      ,RecyclerView recyclerView
      ,TextView titleText
      ,Toolbar toolbar
      ,TextView varietyText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.submitLayout = submitLayout;
    this.varietyLayout = varietyLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.varietyText = varietyText;
  }
  /**
   * Implementations bind through the protected feedback field, and FeedbackBindingImpl accepts
   * null here.
   */
  public abstract void setFeedback(@Nullable FeedbackActivity Feedback);
}
