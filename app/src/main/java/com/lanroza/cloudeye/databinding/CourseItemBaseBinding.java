/*
 * Holds the two views a course row binding receives from its subclass constructor, along with the
 * bindable course item and click listener fields. The subclass setters assign these fields, and
 * its executeBindings reads them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.models.ParkListData;

public abstract class CourseItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ParkListData.CourseListBean mCourseItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected CourseItemBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView titleText) {
    // The local field count goes straight to ViewDataBinding. CourseItemBinding passes zero, so no
    // observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }
}
