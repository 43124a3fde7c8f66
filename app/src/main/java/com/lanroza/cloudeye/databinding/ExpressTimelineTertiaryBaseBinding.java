/*
 * Abstract binding base for a tertiary express timeline row: it keeps the date, time and content
 * text views plus two plain views, and a bindable ExpressInfo.DataBean that a subclass assigns and
 * displays.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ExpressInfo;

public abstract class ExpressTimelineTertiaryBaseBinding extends ViewDataBinding {
    protected ExpressTimelineTertiaryBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView dateText, TextView timeText, TextView contextText, View lineView, View dotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.contextText = contextText;
        this.lineView = lineView;
        this.dotView = dotView;
    }

    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contextText;
    @NonNull
    public final View lineView;
    @NonNull
    public final View dotView;
    /**
     * Protected so the subclass setter can store it directly before marking dirty bits and
     * requesting a rebind.
     */
    @Bindable
    protected ExpressInfo.DataBean dataBean;
}
