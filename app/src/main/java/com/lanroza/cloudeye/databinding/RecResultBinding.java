/*
 * Holds final references to the views of a layout, together with a bindable RecResultActivity: an
 * image, two LinearLayouts, a RecyclerView, five TextViews, a Toolbar and three plain Views, all
 * handed in by a subclass. The constructor passes the binding component, root and observable-slot
 * count to ViewDataBinding, then stores each view under the parameter with the same name.
 * Subclasses implement setActivity; RecResultBindingImpl uses that activity to drive
 * layoutExpand's visibility and the click handlers.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.RecResultActivity;

public abstract class RecResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewRec;
    @NonNull
    public final LinearLayout layoutExpand;
    @NonNull
    public final LinearLayout layoutFeedback;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewAddress;
    @NonNull
    public final TextView textViewCount;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewYear;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @Bindable
    protected RecResultActivity activity;

    /**
     * The parameter order differs from the field order; for example, textViewDate and toolbar come
     * before textViewCount. The caller must match this list, because same-typed TextView and View
     * arguments swap without any error if misordered.
     */
    protected RecResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageViewRec, LinearLayout layoutExpand, LinearLayout layoutFeedback,
                               RecyclerView recyclerView, TextView textViewAddress, TextView textViewDate,
                               Toolbar toolbar, TextView textViewCount, TextView textViewTitle,
                               TextView textViewYear,
                               View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRec = imageViewRec;
        this.layoutExpand = layoutExpand;
        this.layoutFeedback = layoutFeedback;
        this.recyclerView = recyclerView;
        this.textViewAddress = textViewAddress;
        this.textViewDate = textViewDate;
        this.toolbar = toolbar;
        this.textViewCount = textViewCount;
        this.textViewTitle = textViewTitle;
        this.textViewYear = textViewYear;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Implementations store the activity; RecResultBindingImpl also schedules a rebind so the
     * listeners and visibility follow it.
     */
    public abstract void setActivity(@Nullable RecResultActivity activity);
}
