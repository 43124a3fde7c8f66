/*
 * Abstract binding base whose only state is one bindable string; the constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

	@Bindable
	protected String text;


	protected TextBindingBase(DataBindingComponent _bindingComponent,
			View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
