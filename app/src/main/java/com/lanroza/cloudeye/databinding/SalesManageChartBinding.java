/*
 * Declares the typed view fields for the chart screen, plus the activity variable: two
 * MPAndroidChart bar charts, a title and a toolbar. A generated subclass takes these views from
 * its slot array and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageChartActivity;

public abstract class SalesManageChartBinding extends ViewDataBinding {

    @Bindable
    protected SalesManageChartActivity mActivity;

    /**
     * Each argument is stored in the public field of the same name. The subclass picks slots by
     * position, so this parameter order must match its call.
     */
    protected SalesManageChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChartCategory
        , com.github.mikephil.charting.charts.BarChart barChartTime
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartCategory = barChartCategory;
        this.barChartTime = barChartTime;
        this.title = title;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable SalesManageChartActivity Activity);

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChartCategory;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChartTime;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
}
