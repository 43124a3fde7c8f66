/*
 * Abstract data-binding base for an explanation row. It holds three TextViews (index, name and
 * link) and two bindable values, the explanation and a click listener, which a concrete subclass
 * writes into the views. The constructor only stores the views it receives.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.ExplainEntity;

public abstract class ExplainBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView linkText;
    @Bindable
    protected ExplainEntity explain;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ExplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView indexText, TextView nameText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.nameText = nameText;
        this.linkText = linkText;
    }
}
