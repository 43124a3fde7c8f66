/*
 * Holds the keys of a registration-number keypad dialog and one bindable click handler. A concrete
 * subclass passes every key view to the protected constructor and implements setClickHandler. The
 * caller supplies one OnClickListener for the whole keypad, not one per key. Every key is a
 * TextView, including ivRetreat despite its prefix.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_pesticide_search_keyboard, the registration-number keypad of the pesticide
 * search: every key hands its click to clickHandler, which tells the keys apart by id.
 */
public abstract class PesticideSearchKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tv9;
    @NonNull
    public final TextView tvBar;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView ivRetreat;
    @NonNull
    public final TextView tvWp;
    @NonNull
    public final TextView tvWpn;
    @NonNull
    public final TextView tvPd;
    @NonNull
    public final TextView tvPdn;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Shared by every key. It is null until setClickHandler is called, and it is protected so the
     * subclass can reach it.
     */
    @Bindable
    protected OnClickListener clickHandler;

    /**
     * Parameters arrive as digits 1 to 9, then tvBar, 0, ivRetreat, the tvWp, tvWpn, tvPd and
     * tvPdn keys, then cancel and confirm. All eighteen are TextViews, so a swapped pair would
     * still compile.
     */
    protected PesticideSearchKeyboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tv1,
            TextView tv2,
            TextView tv3,
            TextView tv4,
            TextView tv5,
            TextView tv6,
            TextView tv7,
            TextView tv8,
            TextView tv9,
            TextView tvBar,
            TextView tv0,
            TextView ivRetreat,
            TextView tvWp,
            TextView tvWpn,
            TextView tvPd,
            TextView tvPdn,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBar = tvBar;
        this.tv0 = tv0;
        this.ivRetreat = ivRetreat;
        this.tvWp = tvWp;
        this.tvWpn = tvWpn;
        this.tvPd = tvPd;
        this.tvPdn = tvPdn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Abstract; its annotation accepts null.
     */
    public abstract void setClickHandler(@Nullable OnClickListener clickHandler);
}
