/*
 * Holds the views of the detect class list screen under fixed names, plus the activity set as the
 * layout variable; the views are final and assigned once, in the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.DetectClassListActivity;

/**
 * Binding for the detect class list screen (activity_detect_class_list): crop tabs in a horizontal
 * scroll, the class list and its empty text.
 */
public abstract class AbstractDetectClassListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final HorizontalScrollView tabScroll;
    @NonNull
    public final RecyclerView classList;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected DetectClassListActivity activity;

    protected AbstractDetectClassListBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleView,
            HorizontalScrollView tabScroll,
            RecyclerView classList,
            RadioGroup tabGroup,
            Toolbar toolbar) {
        // The base constructor must run first; it takes the component, the root view and the
        // number of local fields the binding observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tabScroll = tabScroll;
        this.classList = classList;
        this.tabGroup = tabGroup;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so only a subclass can store and apply the activity; null is allowed.
     */
    public abstract void setActivity(@Nullable DetectClassListActivity activity);
}
