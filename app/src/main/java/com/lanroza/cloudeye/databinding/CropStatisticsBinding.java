/*
 * Declares the view handles and two bindable variables for a crop statistics layout: two bar
 * charts, a LinearLayout filter row, a ShadowLayout, a radio group with two buttons, and three
 * text views. The constructor assigns each view it receives to a final field annotated non-null,
 * so the handles stay fixed for the binding's lifetime. The two abstract setters leave it to a
 * concrete subclass to store a CropVarietyStatistic and a SalesManageChartFragment and to push
 * them into the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageChartFragment;
import com.lanroza.cloudeye.fruit_trade.models.CropVarietyStatistic;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class CropStatisticsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BarChart chartPrimary;
    @NonNull
    public final BarChart chartSecondary;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    // variables
    @Bindable
    protected CropVarietyStatistic cropStatistic;
    @Bindable
    protected SalesManageChartFragment manageModel;

    protected CropStatisticsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    BarChart chartPrimary,
                                    BarChart chartSecondary,
                                    LinearLayout llFilter,
                                    ShadowLayout shadowLayout,
                                    RadioButton rbFirst,
                                    RadioButton rbSecond,
                                    RadioGroup radioGroup,
                                    TextView tvFirst,
                                    TextView tvSecond,
                                    TextView tvThird
    ) {
        // The parent constructor gets the local field count, which sizes its observable-listener
        // slots, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.chartPrimary = chartPrimary;
        this.chartSecondary = chartSecondary;
        this.llFilter = llFilter;
        this.shadowLayout = shadowLayout;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.radioGroup = radioGroup;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setCropStatistic(
            @Nullable CropVarietyStatistic cropStatistic);

    public abstract void setManageModel(
            @Nullable SalesManageChartFragment manageModel);
}
