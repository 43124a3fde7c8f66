/*
 * Base for a wallet detail binding that holds only a bindable WalletDetail field for subclasses to
 * set and read. It declares no views and passes the local field count straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.wallet.models.WalletDetail;

public abstract class WalletDetailBaseBinding extends ViewDataBinding {
    @Bindable
    protected WalletDetail walletDetail;

    protected WalletDetailBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
