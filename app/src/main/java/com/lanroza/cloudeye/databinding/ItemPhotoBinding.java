/*
 * Abstract binding that holds a click listener and a PhotoGalleryActivity.PhotoGroup.PhotoItem as
 * bindable fields; ItemPhotoBindingImpl owns the views and updates them from these.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.utils.PhotoGalleryActivity;

public abstract class ItemPhotoBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;
    @Bindable
    protected PhotoGalleryActivity.PhotoGroup.PhotoItem photo;

    protected ItemPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
