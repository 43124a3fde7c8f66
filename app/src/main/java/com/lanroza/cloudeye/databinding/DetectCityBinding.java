/*
 * Abstract binding for a detect-city layout: it exposes the LabelsView passed in by the subclass
 * and holds the bindable UserDetectCityList, which the subclass's setter fills in and its bindings
 * read.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.UserDetectCityList;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class DetectCityBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labels;

  @Bindable
  protected UserDetectCityList detectCities;

  protected DetectCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LabelsView labels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labels = labels;
  }
}
