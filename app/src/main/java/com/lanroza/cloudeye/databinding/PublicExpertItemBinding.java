/*
 * Holds the two bindable variables of an expert row, the PublicExpertList record and a click
 * listener; the layout exposes no views by id, so the constructor passes only the shared arguments
 * upward.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.hlb.models.PublicExpertList;

public abstract class PublicExpertItemBinding extends ViewDataBinding {

    @Bindable
    protected PublicExpertList mExpertList;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected PublicExpertItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
