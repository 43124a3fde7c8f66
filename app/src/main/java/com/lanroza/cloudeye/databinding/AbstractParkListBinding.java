/*
 * Defines the shared shape of a park list binding. A subclass constructor passes in the root view,
 * its observable-slot count and thirteen views, and they are stored unchanged in public final
 * fields that callers read directly. The two protected bindable variables have no setters here, so
 * only a subclass assigns them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.models.ParkListData;

/**
 * Base class holding the views of a park list layout. The park data and a click listener are its
 * bindable variables.
 */
public abstract class AbstractParkListBinding extends ViewDataBinding {

    @Bindable
    protected ParkListData park;
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    /**
     * The group and its three buttons are separate fields, and nothing here links a button to the
     * group or reads the checked one.
     */
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView statusText;

    /**
     * Each view is stored once in a final field and stays fixed for the binding's lifetime.
     * localFieldCount is the number of observable slots the subclass registers with
     * updateRegistration.
     */
    protected AbstractParkListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      LinearLayout rootLayout, RecyclerView primaryList, RecyclerView secondaryList,
                                      RadioGroup typeGroup, RadioButton radioOne, RadioButton radioTwo,
                                      RadioButton radioThree, TextView nameText, TextView countText,
                                      TextView timeText, TextView areaText, TextView addressText,
                                      TextView statusText) {
        // Java requires super to run first, so the base binding receives the root and slot count
        // before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.typeGroup = typeGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.nameText = nameText;
        this.countText = countText;
        this.timeText = timeText;
        this.areaText = areaText;
        this.addressText = addressText;
        this.statusText = statusText;
    }
}
