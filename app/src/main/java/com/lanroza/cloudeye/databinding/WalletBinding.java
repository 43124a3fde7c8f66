package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the wallet screen. Here rootLayout is a public field passed in by the subclass.
 * It sits alongside a ShadowLayout, a toolbar and three labels.
 */
public abstract class WalletBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @Bindable
    protected com.lanroza.cloudeye.wallet.WalletActivity activity;
    protected WalletBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView firstLabel
            , android.widget.TextView secondLabel
            , android.widget.TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shadowLayout = shadowLayout;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Supplies the WalletActivity kept in the activity field, which is marked Bindable.
     */
    public abstract void setWallet(@Nullable com.lanroza.cloudeye.wallet.WalletActivity wallet);
}
