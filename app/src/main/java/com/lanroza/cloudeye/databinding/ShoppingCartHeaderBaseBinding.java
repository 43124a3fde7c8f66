/*
 * Holds the icon and title views of a cart header, plus two bindable fields, a click listener and
 * a shopping cart list, for a subclass to bind. Only the constructor is defined here; it passes
 * the root and local field count to ViewDataBinding and keeps the two views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartList;

public abstract class ShoppingCartHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected ShoppingCartList shoppingCartList;

    protected ShoppingCartHeaderBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

}
