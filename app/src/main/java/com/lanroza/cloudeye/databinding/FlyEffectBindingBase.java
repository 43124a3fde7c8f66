/*
 * Holds the bindable effect entry and click listener that the concrete effect item binding writes
 * in its setters and reads in its bind pass; this class binds no views itself.
 */
package com.lanroza.cloudeye.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlyEffectBindingBase extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyEffectListBean effect;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected FlyEffectBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }

}
