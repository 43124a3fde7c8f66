/*
 * Abstract base binding that holds one bindable WeatherMinutely.NoticeEntity for a subclass to
 * show; its constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeEntityBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lanroza.cloudeye.weather.WeatherMinutely.NoticeEntity noticeEntity;

    protected NoticeEntityBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );

    }
}
