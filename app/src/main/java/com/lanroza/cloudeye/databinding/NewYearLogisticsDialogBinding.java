/*
 * Holds typed references to the six views of the logistics dialog so callers reach them as fields
 * instead of looking them up by id. The static inflate builds the view tree from
 * dialog_new_year_logistics and returns the concrete binding that DataBindingUtil picks for that
 * layout. The protected constructor receives views that a subclass has already found in that tree.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_new_year_logistics: the title (tapped to close), courier company and code, copy
 * icon, the tracking list and its empty hint.
 */
public abstract class NewYearLogisticsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView expressTitle;
    @NonNull
    public final TextView expressCompanyText;
    @NonNull
    public final TextView courierCodeText;
    @NonNull
    public final ImageView clipboardIcon;
    @NonNull
    public final RecyclerView expressInfoList;
    @NonNull
    public final TextView emptyExpressText;

    /**
     * _localFieldCount is the number of observable fields the binding tracks;
     * NewYearLogisticsDialogBindingImpl passes 0 because nothing observable is bound.
     */
    protected NewYearLogisticsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView expressTitle,
            TextView expressCompanyText,
            TextView courierCodeText,
            ImageView clipboardIcon,
            RecyclerView expressInfoList,
            TextView emptyExpressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressTitle = expressTitle;
        this.expressCompanyText = expressCompanyText;
        this.courierCodeText = courierCodeText;
        this.clipboardIcon = clipboardIcon;
        this.expressInfoList = expressInfoList;
        this.emptyExpressText = emptyExpressText;
    }

    @NonNull
    public static NewYearLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return DataBindingUtil.<NewYearLogisticsDialogBinding>inflate(inflater, R.layout.dialog_new_year_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
