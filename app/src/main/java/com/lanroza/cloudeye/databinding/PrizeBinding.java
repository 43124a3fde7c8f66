/*
 * Abstract binding for a prize screen. It holds typed references to eleven views as public final
 * fields, plus a bindable WLPrizeActivity, all passed in by a subclass constructor. It leaves
 * setActivity to a subclass such as PrizeBindingImpl.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class PrizeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected WLPrizeActivity activity;

    @NonNull
    public final ImageView ivPrize;
    @NonNull
    public final ShadowLayout btnAddAddress;
    @NonNull
    public final ShadowLayout btnLogistics;
    @NonNull
    public final LinearLayout layoutInKind;
    @NonNull
    public final LinearLayout layoutCashRedEnvelope;
    @NonNull
    public final ShadowLayout btnWallet;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLuckyNum;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvGetTime;
    /**
     * _localFieldCount is handed to ViewDataBinding; PrizeBindingImpl passes 0 because it observes
     * no fields.
     */
    protected PrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPrize
        , ShadowLayout btnAddAddress
        , ShadowLayout btnLogistics
        , LinearLayout layoutInKind
        , LinearLayout layoutCashRedEnvelope
        , ShadowLayout btnWallet
        , TextView tvTitle
        , Toolbar toolbar
        , TextView tvLuckyNum
        , TextView tvPrizeName
        , TextView tvGetTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrize = ivPrize;
        this.btnAddAddress = btnAddAddress;
        this.btnLogistics = btnLogistics;
        this.layoutInKind = layoutInKind;
        this.layoutCashRedEnvelope = layoutCashRedEnvelope;
        this.btnWallet = btnWallet;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvLuckyNum = tvLuckyNum;
        this.tvPrizeName = tvPrizeName;
        this.tvGetTime = tvGetTime;
    }
    /**
     * Implemented by PrizeBindingImpl, which stores the activity in the protected field above and
     * schedules a rebind.
     */
    public abstract void setActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity Activity);
}
