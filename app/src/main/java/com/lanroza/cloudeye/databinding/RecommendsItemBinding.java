/*
 * Abstract base for a recommendation-plan row binding. It exposes no views and only declares the
 * plan bean, which the implementation turns into a numbered title and a quantity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugRecommend;

public abstract class RecommendsItemBinding extends ViewDataBinding {

    @Bindable
    protected DrugRecommend.RecommendsBean recommends;

    protected RecommendsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
