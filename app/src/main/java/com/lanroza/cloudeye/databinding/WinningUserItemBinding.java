/*
 * Base type for a winning-user list row: it exposes the username and winning text views as public
 * fields and holds a WinningUserData item as bindable state; WinningUserItemBindingImpl locates
 * the views and passes them to the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.WinningUserData;

public abstract class WinningUserItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvWinning;
    @Bindable
    protected WinningUserData winningUser;

    protected WinningUserItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvUsername, TextView tvWinning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUsername = tvUsername;
        this.tvWinning = tvWinning;
    }

}
