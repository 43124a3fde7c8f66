package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity;

/**
 * Base for the cost edit form. It holds nine PlusNumberEditView inputs for costs and total weight,
 * a licence plate EditText, a unit RadioGroup with two buttons, and variety and time text views.
 */
public abstract class SalesManageCostEditBinding extends ViewDataBinding {

    @Bindable
    protected SalesManageCostEditActivity mActivity;

    /**
     * The subclass passes views by position in exactly this order, which is not slot order. For
     * example, AgencyCost is slot 14 and DeliveryCost is slot 13, so any reordering must change
     * both sides together.
     */
    protected SalesManageCostEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lanroza.cloudeye.view.PlusNumberEditView AgencyCost
        , com.lanroza.cloudeye.view.PlusNumberEditView DeliveryCost
        , com.lanroza.cloudeye.view.PlusNumberEditView EntryCost
        , android.widget.EditText LicensePlateNumber
        , com.lanroza.cloudeye.view.PlusNumberEditView PackingCost
        , com.lanroza.cloudeye.view.PlusNumberEditView RubbishCost
        , com.lanroza.cloudeye.view.PlusNumberEditView ScrapingCost
        , com.lanroza.cloudeye.view.PlusNumberEditView TotalWeight
        , com.lanroza.cloudeye.view.PlusNumberEditView UnloadingCost
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.RadioButton rbUnit1
        , android.widget.RadioButton rbUnit2
        , android.widget.RadioGroup rgUnit
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView varietyText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AgencyCost = AgencyCost;
        this.DeliveryCost = DeliveryCost;
        this.EntryCost = EntryCost;
        this.LicensePlateNumber = LicensePlateNumber;
        this.PackingCost = PackingCost;
        this.RubbishCost = RubbishCost;
        this.ScrapingCost = ScrapingCost;
        this.TotalWeight = TotalWeight;
        this.UnloadingCost = UnloadingCost;
        this.nestedScrollView = nestedScrollView;
        this.rbUnit1 = rbUnit1;
        this.rbUnit2 = rbUnit2;
        this.rgUnit = rgUnit;
        this.title = title;
        this.toolbar = toolbar;
        this.varietyText = varietyText;
        this.timeText = timeText;
    }
    /**
     * In the subclass this marks the binding dirty and requests a rebind, so the click handlers
     * are rewired to the new activity.
     */
    public abstract void setActivity(@Nullable SalesManageCostEditActivity Activity);

    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView AgencyCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView DeliveryCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView EntryCost;
    @NonNull
    public final android.widget.EditText LicensePlateNumber;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView PackingCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView RubbishCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView ScrapingCost;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView TotalWeight;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView UnloadingCost;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.RadioButton rbUnit1;
    @NonNull
    public final android.widget.RadioButton rbUnit2;
    @NonNull
    public final android.widget.RadioGroup rgUnit;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView varietyText;
    @NonNull
    public final android.widget.TextView timeText;
}
