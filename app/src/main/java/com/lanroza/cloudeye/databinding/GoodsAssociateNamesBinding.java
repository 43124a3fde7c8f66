/*
 * Holds the two bindable values of a small layout binding, a GoodsAssociateNames model and a click
 * listener. The subclass's setters assign these protected fields and its executeBindings reads
 * them; the constructor only forwards to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsAssociateNamesBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsAssociateNames goodsAssociateNames;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected GoodsAssociateNamesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
