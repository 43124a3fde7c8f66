/*
 * Declares the unlucky page's views that callers reach directly, along with the bindable activity
 * that setActivity must store and rebind from; the concrete subclass supplies the views from its
 * mapped bindings array.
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

import com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity;

/**
 * Binding for the citrus conference lottery page shown when a draw won nothing
 * (activity_oc4_unlucky_page): the remaining draws and the prize list.
 */
public abstract class UnluckyPageActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final RecyclerView listPrize;
    /**
     * Read by the subclass when it wires the back text's click; null until setActivity is called.
     */
    @Bindable
    protected OC4UnluckyPageActivity activity;

    protected UnluckyPageActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView tvCount,
            RecyclerView listPrize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.listPrize = listPrize;
    }

    /**
     * Implementations must store the activity, mark it dirty and request a rebind, so that the
     * click wiring follows the new value.
     */
    public abstract void setActivity(@Nullable OC4UnluckyPageActivity activity);
}
