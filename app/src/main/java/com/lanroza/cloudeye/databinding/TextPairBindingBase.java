/*
 * Abstract binding base for a two-text row. It holds the title and subtitle text views as public
 * final fields assigned once in the constructor, along with a bindable string and click listener
 * that a subclass binds to those views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

	@NonNull
	public final TextView titleView;

	@NonNull
	public final TextView subtitleView;

	@Bindable
	protected String text;

	@Bindable
	protected View.OnClickListener clickListener;


	protected TextPairBindingBase(DataBindingComponent _bindingComponent,
			View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

}
