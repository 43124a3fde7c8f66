/*
 * Declares the views and variables shared by an order row binding: four ShadowLayout buttons
 * handed in by the subclass constructor, and a bindable order and click listener that the subclass
 * setters write and its executeBindings reads.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeiFangOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cancelOrderLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout completeOrderLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout evaluateLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout flyRecordLayout;
    /**
     * Protected so the subclass setter can store it and its bind pass can read it; null is
     * allowed.
     */
    @Bindable
    protected com.lanroza.cloudeye.fly.models.FeiFangOrder order;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FeiFangOrderBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cancelOrderLayout
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout completeOrderLayout
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout evaluateLayout
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout flyRecordLayout
        ) {
        // The superclass keeps the binding component, the root view and the count of observed
        // fields.
        super(bindingComponent, root_, localFieldCount);
        this.cancelOrderLayout = cancelOrderLayout;
        this.completeOrderLayout = completeOrderLayout;
        this.evaluateLayout = evaluateLayout;
        this.flyRecordLayout = flyRecordLayout;
    }

}
