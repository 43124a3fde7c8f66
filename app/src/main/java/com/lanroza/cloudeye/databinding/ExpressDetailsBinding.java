/*
 * Declares the abstract binding for an express-details screen. It holds final references to its
 * toolbar, list, divider and text views, plus a bindable ExpressDetailsActivity. Subclasses supply
 * the views through the constructor and implement the activity setter that drives rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.shop.ExpressDetailsActivity;

public abstract class ExpressDetailsBinding extends ViewDataBinding {

    @Bindable
    protected ExpressDetailsActivity expressDetailsActivity;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observables the
     * subclass may register.
     */
    protected ExpressDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View divider
            , RecyclerView listView
            , TextView titleText
            , Toolbar toolbar
            , TextView labelText
            , TextView timeText
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.listView = listView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the activity in expressDetailsActivity and schedule a rebind.
     */
    public abstract void setExpressDetailsActivity(@Nullable ExpressDetailsActivity expressActivity);

}
