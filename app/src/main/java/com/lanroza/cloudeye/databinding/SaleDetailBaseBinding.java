/*
 * Base for a sale-detail entry binding: it holds the card layout, two PlusNumberEditView inputs, a
 * purchaser text field, two radio buttons with a radio group and an index label, all assigned once
 * in the constructor. It also holds the bindable sale record and click listener. getSaleDetail
 * exposes the bound record to code outside the binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.SaleDetail;
import com.lanroza.cloudeye.view.PlusNumberEditView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class SaleDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final PlusNumberEditView payAmountEdit;
    @NonNull
    public final EditText purchaserEdit;
    @NonNull
    public final PlusNumberEditView saleAmountEdit;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView indexLabelText;

    /**
     * Subclasses pass views they have already looked up from the layout; this constructor only
     * stores them, and the local field count goes to ViewDataBinding to size its observer table.
     */
    protected SaleDetailBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ShadowLayout shadowLayout, PlusNumberEditView payAmountEdit, EditText purchaserEdit,
                                    PlusNumberEditView saleAmountEdit, RadioButton firstRadioButton,
                                    RadioButton secondRadioButton, RadioGroup radioGroup, TextView indexLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.payAmountEdit = payAmountEdit;
        this.purchaserEdit = purchaserEdit;
        this.saleAmountEdit = saleAmountEdit;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.indexLabelText = indexLabelText;
    }

    @Bindable
    protected SaleDetail mSaleDetail;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Returns the field as is: it is null until a record is assigned, so callers must check for
     * null.
     */
    @Nullable
    public SaleDetail getSaleDetail() {
        return mSaleDetail;
    }

}
