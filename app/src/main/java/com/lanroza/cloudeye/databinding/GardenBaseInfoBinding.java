/*
 * Base binding for a form layout. It holds two EditTexts, a toolbar, a label and a next button as
 * public final fields, plus the VipGardenBaseInfoActivity that a subclass binds to the next
 * button.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GardenBaseInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView nextButton;
    @Bindable
    protected com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity activity;
    protected GardenBaseInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.EditText nameEdit
            , android.widget.EditText phoneEdit
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView labelView
            , android.widget.TextView nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.toolbar = toolbar;
        this.labelView = labelView;
        this.nextButton = nextButton;
    }

    /**
     * In GardenBaseInfoBindingImpl this stores the activity, sets dirty bit 0x1 and requests a
     * rebind; null clears the next-button listener.
     */
    public abstract void setGardenBaseInfo(@Nullable com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity gardenBaseInfo);
}
