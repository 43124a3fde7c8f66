/*
 * Declares the typed view fields of the cost-entry form. These are the licensePlateNumber
 * EditText, a unitGroup RadioGroup with two RadioButtons, and cost and weight inputs of type
 * PlusNumberEditView. There are also varietyText and timeText, a NestedScrollView, a title and a
 * toolbar. The generated subclass supplies each view from its slot array and implements
 * setActivity. In that subclass, setActivity also rebuilds the click handlers from the activity
 * value held here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity;

public abstract class SalesManageCostEditBinding extends ViewDataBinding {

    /**
     * Written only through setActivity; after the next rebind, a null value leaves the four click
     * targets without listeners.
     */
    @Bindable
    protected SalesManageCostEditActivity mActivity;

    /**
     * The subclass passes views by position in exactly this order, which is not slot order. For
     * example, agencyCost is slot 14 and deliveryCost is slot 13, so any reordering must change
     * both sides together.
     */
    protected SalesManageCostEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lanroza.cloudeye.view.PlusNumberEditView agencyCost
        , com.lanroza.cloudeye.view.PlusNumberEditView deliveryCost
        , com.lanroza.cloudeye.view.PlusNumberEditView entryCost
        , android.widget.EditText licensePlateNumber
        , com.lanroza.cloudeye.view.PlusNumberEditView packingCost
        , com.lanroza.cloudeye.view.PlusNumberEditView rubbishCost
        , com.lanroza.cloudeye.view.PlusNumberEditView scrapingCost
        , com.lanroza.cloudeye.view.PlusNumberEditView totalWeight
        , com.lanroza.cloudeye.view.PlusNumberEditView unloadingCost
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.RadioButton rbUnit1
        , android.widget.RadioButton rbUnit2
        , android.widget.RadioGroup unitGroup
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView varietyText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyCost = agencyCost;
        this.deliveryCost = deliveryCost;
        this.entryCost = entryCost;
        this.licensePlateNumber = licensePlateNumber;
        this.packingCost = packingCost;
        this.rubbishCost = rubbishCost;
        this.scrapingCost = scrapingCost;
        this.totalWeight = totalWeight;
        this.unloadingCost = unloadingCost;
        this.nestedScrollView = nestedScrollView;
        this.rbUnit1 = rbUnit1;
        this.rbUnit2 = rbUnit2;
        this.unitGroup = unitGroup;
        this.title = title;
        this.toolbar = toolbar;
        this.varietyText = varietyText;
        this.timeText = timeText;
    }
    /**
     * The implementation stores the activity, raises the 0x1 dirty bit and requests a rebind, so
     * the listeners follow the new value.
     */
    public abstract void setActivity(@Nullable SalesManageCostEditActivity Activity);

    /**
     * The cost inputs and totalWeight all come from ids with the et_ prefix, in slots 12 to 19,
     * and each id's suffix matches its field name.
     */
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView agencyCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView deliveryCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView entryCost;
    /**
     * A plain EditText from slot 8; unlike the cost inputs, it is not a PlusNumberEditView.
     */
    @NonNull
    public final android.widget.EditText licensePlateNumber;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView packingCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView rubbishCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView scrapingCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView totalWeight;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView unloadingCost;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * rbUnit1 and rbUnit2 come from slots 10 and 11, and unitGroup comes from slot 9.
     */
    @NonNull
    public final android.widget.RadioButton rbUnit1;
    @NonNull
    public final android.widget.RadioButton rbUnit2;
    @NonNull
    public final android.widget.RadioGroup unitGroup;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Taken from slot 1, which has no id entry; the subclass attaches the listener that calls
     * onClickByChooseVariety.
     */
    @NonNull
    public final android.widget.TextView varietyText;
    /**
     * Taken from slot 2, which also has no id entry; it receives the selectTimePicker listener,
     * and the subclass tags it "1" instead of clearing the tag.
     */
    @NonNull
    public final android.widget.TextView timeText;
}
