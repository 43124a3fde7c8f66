/*
 * Holds the view references of a goods-kind list screen, taken from an inflated layout, and
 * declares the setter through which a subclass receives the GoodsSearchKindFragment that drives
 * it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.GoodsSearchKindFragment;

public abstract class KindListBaseBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final RecyclerView listIllness;
    @NonNull
    public final RecyclerView listKind;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected GoodsSearchKindFragment viewModel;

    protected KindListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView listItems, RecyclerView listIllness, RecyclerView listKind, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        // Registers the included empty layout as a child binding, which the subclass then handles
        // as local field 0.
        setContainedBinding(this.emptyLayout);
        this.listItems = listItems;
        this.listIllness = listIllness;
        this.listKind = listKind;
        this.refreshLayout = refreshLayout;
    }

    /**
     * KindListBinding's version stores the fragment, sets a dirty bit and requests a rebind. A
     * null fragment is accepted and shows the item list.
     */
    public abstract void setViewModel(@Nullable GoodsSearchKindFragment viewModel);
}
