/*
 * Abstract base for the fruit-trading home screen binding. It exposes the title TextView and the
 * Toolbar as public fields and keeps the activity in a protected @Bindable field, which a subclass
 * fills through setFruitTradingHomeActivity and reads to wire clicks.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity;

public abstract class FruitTradingHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected FruitTradingHomeActivity mActivity;

    /**
     * Views are stored in the order they are passed, so a subclass must pass the title before the
     * toolbar.
     */
    protected FruitTradingHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    public abstract void setFruitTradingHomeActivity(@Nullable FruitTradingHomeActivity FruitTradingHomeActivity);

}
