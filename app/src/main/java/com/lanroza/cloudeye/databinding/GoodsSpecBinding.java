/*
 * Holds a goods spec and a click listener for a spec item binding; a subclass's setters store them
 * and its binding pass reads them. The constructor only forwards to the base binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsSpec;

public abstract class GoodsSpecBinding extends ViewDataBinding {

    protected GoodsSpecBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected GoodsSpec goodsSpec;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
}
