/*
 * Defines the view handles and bindable model for a seller contact form: three text inputs, a
 * scroll container, two step layouts and previous and next texts. These are final fields that a
 * concrete binding fills once in its constructor. The abstract setter leaves that subclass to
 * store the fragment, mark itself dirty and request a rebind, as SellerContactBinding does.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment;

public abstract class ContactBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.widget.EditText contactPhoneEdit;
    @NonNull
    public final android.widget.EditText contactsEdit;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepOneLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepTwoLayout;
    @NonNull
    public final android.widget.TextView nextText;
    @NonNull
    public final android.widget.TextView previousText;
    @Bindable
    protected SellerGoodsContactsFragment contactModel;

    /**
     * Views arrive by position, so a subclass must cast each slot of its bindings array to the
     * matching parameter. A slot of the wrong type fails at the cast, while two same-typed slots
     * in the wrong order compile and silently swap widgets.
     */
    protected ContactBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText addressEdit
        , android.widget.EditText contactPhoneEdit
        , android.widget.EditText contactsEdit
        , androidx.core.widget.NestedScrollView scrollView
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepOneLayout
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepTwoLayout
        , android.widget.TextView nextText
        , android.widget.TextView previousText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.contactPhoneEdit = contactPhoneEdit;
        this.contactsEdit = contactsEdit;
        this.scrollView = scrollView;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.nextText = nextText;
        this.previousText = previousText;
    }
    public abstract void setContactModel(@Nullable SellerGoodsContactsFragment contactModel);

}
