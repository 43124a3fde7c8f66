/*
 * Declares the view fields and the bindable activity variable for the tutorial details screen. A
 * subclass takes the views from the mapped layout, passes them to this constructor, and implements
 * setActivity to store the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.DrugTutorialDetailsActivity;
import com.lanroza.cloudeye.webview.X5WebView;

public abstract class ActivityDrugTutorialDetailsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can write it in setActivity and read it while binding.
     */
    @Bindable
    protected DrugTutorialDetailsActivity activity;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final X5WebView webView;

    /**
     * Parameter order matters: the subclass passes toolbar, time, title and web view in exactly
     * this sequence.
     */
    protected ActivityDrugTutorialDetailsBinding(DataBindingComponent bindingComponent
            , View root_
            , int localFieldCount
            , Toolbar toolbar
            , TextView tvTime
            , TextView tvTitle
            , X5WebView webView) {
        // localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable DrugTutorialDetailsActivity activity);
}
