/*
 * Declares typed references to the packaging-site form's views and the bindable seller fragment.
 * The views are two area number inputs, two LinearLayout sections, two RecyclerView lists, three
 * RadioGroups, a ShadowLayout, two TextViews and the root scroll view. The constructor only stores
 * views it is handed. PackagingSiteBindingImpl locates them by slot and implements setSeller.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PackagingSiteBinding extends ViewDataBinding
{
    /**
     * Fragment whose yes and no handlers the implementation wires to its two extra shadow layouts;
     * while it is null, those layouts get no click listeners.
     */
    @Bindable
    protected com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment seller;

    /**
     * Stores each already-located view in its matching final field. Several parameters share a
     * type, so a caller that swaps two of them still compiles but binds the wrong views.
     */
    protected PackagingSiteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , com.lanroza.cloudeye.view.PlusNumberEditView coldStorageArea
            , com.lanroza.cloudeye.view.PlusNumberEditView packagingSiteArea
            , android.widget.LinearLayout coldStorageLayout
            , android.widget.LinearLayout placeStructureLayout
            , androidx.recyclerview.widget.RecyclerView coldStorageTypeList
            , androidx.recyclerview.widget.RecyclerView truckLengthLimitList
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.RadioGroup hasColdStorageGroup
            , android.widget.RadioGroup hasPackagingSiteGroup
            , android.widget.RadioGroup packagingSiteTypeGroup
            , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
            , android.widget.TextView nextButton
            , android.widget.TextView previousButton
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.coldStorageArea = coldStorageArea;
        this.packagingSiteArea = packagingSiteArea;
        this.coldStorageLayout = coldStorageLayout;
        this.placeStructureLayout = placeStructureLayout;
        this.coldStorageTypeList = coldStorageTypeList;
        this.truckLengthLimitList = truckLengthLimitList;
        this.scrollView = scrollView;
        this.hasColdStorageGroup = hasColdStorageGroup;
        this.hasPackagingSiteGroup = hasPackagingSiteGroup;
        this.packagingSiteTypeGroup = packagingSiteTypeGroup;
        this.shadowLayout = shadowLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    /**
     * PackagingSiteBindingImpl stores the fragment, marks dirty bit 0x1, notifies observers and
     * queues a rebind that rebuilds the listeners.
     */
    public abstract void setSeller(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment seller);

    /**
     * Public and final: code holding the binding reaches the views through these fields, and each
     * is assigned once in the constructor.
     */
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView coldStorageArea;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView packagingSiteArea;
    @NonNull
    public final android.widget.LinearLayout coldStorageLayout;
    @NonNull
    public final android.widget.LinearLayout placeStructureLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView coldStorageTypeList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView truckLengthLimitList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RadioGroup hasColdStorageGroup;
    @NonNull
    public final android.widget.RadioGroup hasPackagingSiteGroup;
    @NonNull
    public final android.widget.RadioGroup packagingSiteTypeGroup;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    public final android.widget.TextView previousButton;
}
