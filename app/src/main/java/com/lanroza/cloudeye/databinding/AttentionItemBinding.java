/*
 * Holds the views and bindable data for one attention entry of a drug recommendation: an image
 * view and two text views fixed at construction, plus the entry itself. Being abstract, it is used
 * through a subclass that supplies the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AttentionItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView nameView;

	@NonNull
	public final TextView countView;

	@Bindable
	protected com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.AttentionsBean attention;


	protected AttentionItemBinding(DataBindingComponent _bindingComponent,
			View _root, int _localFieldCount, ImageView iconView,
			TextView nameView, TextView countView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.nameView = nameView;
		this.countView = countView;
	}

}
