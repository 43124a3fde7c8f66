/*
 * Abstract binding base with two bindable variables for a drug component row, the component item
 * and a click listener. It stores no views, and the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentItemBindingBase extends ViewDataBinding {

	@Bindable
	protected com.lanroza.cloudeye.pesticide.models.DrugComponentList.ItemsBean item;

	@Bindable
	protected android.view.View.OnClickListener clickListener;


	protected ComponentItemBindingBase(DataBindingComponent _bindingComponent,
			View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
