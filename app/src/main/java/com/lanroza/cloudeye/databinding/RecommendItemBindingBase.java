/*
 * Abstract binding base for a recommendation row. It keeps the recommendation and click listener
 * as bindable variables and exposes the labels view and rating bar as public final views. The
 * views are set once through the constructor, so a subclass can pass in the views it found in the
 * layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class RecommendItemBindingBase extends ViewDataBinding {

	@Bindable
	protected com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean recommend;

	@Bindable
	protected View.OnClickListener clickListener;

	@NonNull
	public final LabelsView labelsView;

	@NonNull
	public final AppCompatRatingBar ratingBar;

	protected RecommendItemBindingBase(DataBindingComponent _bindingComponent,
			View _root, int _localFieldCount, LabelsView labelsView,
			AppCompatRatingBar ratingBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelsView = labelsView;
		this.ratingBar = ratingBar;
	}

}
