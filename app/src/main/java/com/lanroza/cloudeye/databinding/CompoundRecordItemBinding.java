/*
 * Abstract base for the compound-record row binding. It holds the two views exposed to callers and
 * the two bindable variables; the implementation in this package fills the views and writes the
 * record's text.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.CompoundRecordEntity;

public abstract class CompoundRecordItemBinding extends ViewDataBinding {
  /**
   * Receives the record's getDiText value in the implementation. dividerView is found only by id
   * and gets no data.
   */
  @NonNull
  public final TextView diTextView;
  @NonNull
  public final View dividerView;

  @Bindable
  protected CompoundRecordEntity compoundRecord;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected CompoundRecordItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView diTextView, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.diTextView = diTextView;
    this.dividerView = dividerView;
  }
}
