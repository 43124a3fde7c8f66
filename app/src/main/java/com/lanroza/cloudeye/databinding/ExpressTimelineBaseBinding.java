/*
 * Abstract binding base for an express timeline row: it holds the date, time and content text
 * views plus two plain views, and a bindable ExpressInfo.DataBean that a subclass stores and
 * renders.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ExpressInfo;

public abstract class ExpressTimelineBaseBinding extends ViewDataBinding {
    protected ExpressTimelineBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
     * Protected so a subclass setter can store the bean before marking itself dirty and requesting
     * a rebind.
     */
    @Bindable
    protected ExpressInfo.DataBean dataBean;
}
