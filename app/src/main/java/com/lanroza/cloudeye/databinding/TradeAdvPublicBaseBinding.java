/*
 * Abstract base binding that holds two bindable values, a TradeAdvPublicList item and a
 * View.OnClickListener, for a subclass to bind into its views; the constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TradeAdvPublicBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList tradeAdvPublicList;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected TradeAdvPublicBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );

    }
}
