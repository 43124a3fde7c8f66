/*
 * Declares the login layout's views as final fields set once in the constructor: phone and
 * password fields, a countdown view, a logo, a toolbar and three text controls. It also declares
 * one bindable LoginActivity variable. A subclass maps the views from the layout and implements
 * setLoginActivity to mark its binding dirty.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView sendCodeText;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.widget.TextView registerText;
    /**
     * Protected so the subclass's binding pass can read it; no getter is declared.
     */
    @Bindable
    protected com.lanroza.cloudeye.LoginActivity mLoginActivity;

    /**
     * Views are stored positionally, so the subclass must pass them in exactly this order.
     */
    protected LoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , cn.iwgang.countdownview.CountdownView countdownView
        , android.widget.EditText phoneEdit
        , android.widget.EditText passwordEdit
        , android.widget.ImageView logoImage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView sendCodeText
        , android.widget.TextView loginText
        , android.widget.TextView registerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
        this.registerText = registerText;
    }

    /**
     * Abstract because only the subclass knows which dirty bit a new activity sets.
     */
    public abstract void setLoginActivity(@Nullable com.lanroza.cloudeye.LoginActivity loginActivity);

}
