/*
 * Abstract base for the physiological-entry row binding. It exposes three text views and declares
 * the bean variable; the implementation writes the bean's index, its target's name and its
 * proposal into them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugRecommend;

public abstract class PhysiologicalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexView;
  @NonNull
  public final TextView targetNameView;
  @NonNull
  public final TextView proposalView;

  /**
   * May stay null. The implementation then shows "0" as the index and clears the other two texts.
   */
  @Bindable
  protected DrugRecommend.RecommendsBean.PhysiologicalBean physiological;

  protected PhysiologicalItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView indexView, TextView targetNameView, TextView proposalView) {
    super(bindingComponent, root, localFieldCount);
    this.indexView = indexView;
    this.targetNameView = targetNameView;
    this.proposalView = proposalView;
  }
}
