/*
 * Abstract base binding that exposes one view, the public tvCheck text view, and holds two
 * bindable values, a UserLuckyRecord and a View.OnClickListener. The constructor forwards the
 * component, root and field count to ViewDataBinding and keeps the tvCheck it is given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserLuckyRecordBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvCheck;
    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.models.UserLuckyRecord userLuckyRecord;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected UserLuckyRecordBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheck = tvCheck;
    }
}
