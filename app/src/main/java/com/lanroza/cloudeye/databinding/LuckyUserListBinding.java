/*
 * Abstract base binding that holds one bindable LuckyUserList value for a subclass to bind into
 * its views; its constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyUserListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.models.LuckyUserList luckyUserList;

    protected LuckyUserListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );

    }
}
