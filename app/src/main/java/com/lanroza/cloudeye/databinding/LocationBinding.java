/*
 * Declares the views of a location search layout as final fields set once in the constructor: a
 * text field, clear and locate icons, a result list, a map view and a toolbar. It also declares
 * one bindable LocationActivity variable. A subclass maps the views and implements
 * setLocationActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class LocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final android.widget.ImageView clearImage;
    @NonNull
    public final android.widget.ImageView locationImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the subclass can read it when binding; no getter is declared.
     */
    @Bindable
    protected com.lanroza.cloudeye.location.LocationActivity mLocationActivity;

    /**
     * The subclass must pass the views in this argument order, since each is stored positionally.
     */
    protected LocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText contentEdit
        , android.widget.ImageView clearImage
        , android.widget.ImageView locationImage
        , androidx.recyclerview.widget.RecyclerView listView
        , com.baidu.mapapi.map.MapView mapView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.clearImage = clearImage;
        this.locationImage = locationImage;
        this.listView = listView;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

    public abstract void setLocationActivity(@Nullable com.lanroza.cloudeye.location.LocationActivity locationActivity);

}
