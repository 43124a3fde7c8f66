/*
 * Exposes the share screen's background image view and toolbar to callers. It also declares the
 * activity variable, whose setter a subclass must provide. Both view fields are assigned once in
 * the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.lottery.LotteryShareActivity;

/**
 * Binding for the lottery share screen (activity_lottery_share): the share picture and the share
 * button.
 */
public abstract class LotteryShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected LotteryShareActivity activity;

    protected LotteryShareBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivBackground,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable LotteryShareActivity activity);
}
