/*
 * Base type for a related-item binding with no public views. It holds a bindable RelatedItemsBean
 * and a click listener, which subclasses bind into their own views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.TradeActivityInfo;

public abstract class RelatedItemBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TradeActivityInfo.RelatedItemsBean relatedItem;
    @Bindable
    protected View.OnClickListener clickListener;

    protected RelatedItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
