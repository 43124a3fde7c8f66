/*
 * Declares the shared shape of a contact form binding: one bindable fragment field plus two text
 * inputs and their container, all assigned once by the constructor. The subclass implements
 * setContactData, which is how the fragment reaches the binding and drives its click wiring.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.vip.VipInfoFirstStepFragment;

public abstract class ContactFormBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only through setContactData; when it is null, the subclass leaves the submit view with
     * no click listener.
     */
    @Bindable
    protected VipInfoFirstStepFragment viewModel;
    // views
    @androidx.annotation.NonNull
    public final android.widget.EditText nameInput;
    @androidx.annotation.NonNull
    public final android.widget.EditText phoneInput;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formContainer;

    protected ContactFormBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount, android.widget.EditText nameInput, android.widget.EditText phoneInput,
                                     android.widget.LinearLayout formContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.formContainer = formContainer;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setContactData(@Nullable VipInfoFirstStepFragment contactData);
}
