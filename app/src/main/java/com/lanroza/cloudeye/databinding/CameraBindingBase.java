/*
 * Declares the common shape of a camera screen binding: an abstract ViewDataBinding with final
 * references to a title text, a camera preview view and a toolbar, plus a bindable CameraActivity
 * that a concrete subclass stores and binds through its setter.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.camera.CameraActivity;

public abstract class CameraBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so that a concrete subclass can read the activity when it binds its views.
     */
    @Bindable
    protected CameraActivity cameraActivity;

    protected CameraBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , com.otaliastudios.cameraview.CameraView cameraView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cameraView = cameraView;
        this.toolbar = toolbar;
    }
    public abstract void setCameraActivity(@Nullable CameraActivity cameraActivity);

}
