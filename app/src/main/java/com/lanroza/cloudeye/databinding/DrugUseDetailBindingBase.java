/*
 * Holds the views of one recommended-drug card as public final fields for code that sets up the
 * lists and labels. It also declares the two bindable inputs, the drug and a click listener. A
 * concrete subclass supplies them, and its layout expressions use them.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one recommended drug: its name, registration id, maker, labels, component and target
 * lists, the buy row and the details button, with the bound drug and click listener.
 */
public abstract class DrugUseDetailBindingBase extends ViewDataBinding {
    /**
     * The views are public and final, so callers reach them directly and never look them up again.
     * Each stays the same object for the binding's life.
     */
    @NonNull
    public final com.lanroza.cloudeye.view.labels.LabelsView labelsView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView componentRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView targetRecycler;

    @NonNull
    public final android.widget.LinearLayout saleLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView idText;

    @NonNull
    public final android.widget.TextView textView6;

    @NonNull
    public final android.widget.TextView manufacturerText;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView9;

    @NonNull
    public final android.view.View view1;

    @NonNull
    public final android.view.View view2;

    @Bindable
    protected com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean drug;

    /**
     * A second bindable input, also with its own BR id, kept apart from the drug so the two can
     * change independently.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * A concrete subclass passes the views in this exact order. Several parameters share the type
     * TextView, so swapping two of them still compiles but wires the wrong view to each field.
     */
    protected DrugUseDetailBindingBase(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            com.lanroza.cloudeye.view.labels.LabelsView labelsView,
            androidx.recyclerview.widget.RecyclerView componentRecycler,
            androidx.recyclerview.widget.RecyclerView targetRecycler,
            android.widget.LinearLayout saleLayout,
            android.widget.TextView nameText,
            android.widget.TextView detailText,
            android.widget.TextView textView4,
            android.widget.TextView idText,
            android.widget.TextView textView6,
            android.widget.TextView manufacturerText,
            android.widget.TextView textView8,
            android.widget.TextView textView9,
            android.view.View view1,
            android.view.View view2) {
        // localFieldCount is the number of observable fields the concrete subclass watches. It
        // comes straight from that subclass.
        super(bindingComponent, root, localFieldCount);
        this.labelsView = labelsView;
        this.componentRecycler = componentRecycler;
        this.targetRecycler = targetRecycler;
        this.saleLayout = saleLayout;
        this.nameText = nameText;
        this.detailText = detailText;
        this.textView4 = textView4;
        this.idText = idText;
        this.textView6 = textView6;
        this.manufacturerText = manufacturerText;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view1 = view1;
        this.view2 = view2;
    }
}
