/*
 * Declares the views of an address entry form (five text fields, three labels, two dividers and a
 * toolbar) together with a bindable NewYearAddressActivity. A subclass supplies the views through
 * the constructor, which stores each in its public final field, and implements setActivity to bind
 * the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.newyear.NewYearAddressActivity;

public abstract class NewYearAddressBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText fourthEditText;

  @Bindable
  protected NewYearAddressActivity mActivity;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  /**
   * Five EditText and three TextView parameters share types, so the caller must pass them in
   * exactly this order; a swap still compiles but points fields at the wrong views. Fields are
   * assigned in parameter order, not in declaration order.
   */
  protected NewYearAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      EditText fourthEditText, EditText fifthEditText, TextView firstTextView, Toolbar toolbar,
      TextView secondTextView, TextView thirdTextView, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.firstTextView = firstTextView;
    this.toolbar = toolbar;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setActivity(@Nullable NewYearAddressActivity activity);

}
