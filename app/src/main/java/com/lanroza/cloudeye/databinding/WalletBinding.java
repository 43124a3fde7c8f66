/*
 * Declares the view fields and the bindable WalletActivity reference for a wallet layout. The
 * subclass passes in each view and must implement setWallet. The fields are final, so they cannot
 * be swapped after construction.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the wallet screen. Here layoutExamine is a public field passed in by the subclass.
 * It sits alongside a ShadowLayout, a toolbar and three labels.
 */
public abstract class WalletBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutExamine;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout btnWithdraw;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCashTotal;
    @NonNull
    public final android.widget.TextView tvExamineTotal;
    @NonNull
    public final android.widget.TextView tvWithdrawExplain;
    @Bindable
    protected com.lanroza.cloudeye.wallet.WalletActivity activity;
    /**
     * Stores each view reference as given and forwards _localFieldCount to ViewDataBinding.
     */
    protected WalletBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.LinearLayout layoutExamine
            , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout btnWithdraw
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvCashTotal
            , android.widget.TextView tvExamineTotal
            , android.widget.TextView tvWithdrawExplain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExamine = layoutExamine;
        this.btnWithdraw = btnWithdraw;
        this.toolbar = toolbar;
        this.tvCashTotal = tvCashTotal;
        this.tvExamineTotal = tvExamineTotal;
        this.tvWithdrawExplain = tvWithdrawExplain;
    }

    /**
     * Nullable; what storing the activity does to the views is decided by the implementing class.
     */
    public abstract void setWallet(@Nullable com.lanroza.cloudeye.wallet.WalletActivity wallet);
}
