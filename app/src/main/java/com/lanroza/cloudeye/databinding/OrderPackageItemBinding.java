/*
 * Binds one OrderPackage to a block showing an optional package name, a list of its goods and an
 * action text, with one click listener shared by the divider and the action view. Setters store
 * the value, set a bit in mDirtyFlags and request a rebind, and executeBindings refreshes only the
 * views whose mask matches. The package is not registered for change events, so changes inside it
 * appear only after setOrderPackage is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

@SuppressWarnings("unchecked")
public class OrderPackageItemBinding extends OrderPackageBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView packageNameView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    private final android.view.View divider;

    public OrderPackageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates five views. Indices 0 to 3 are kept here, and index 4, the action view, goes to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private OrderPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageNameView = (android.widget.TextView) bindings[1];
        this.packageNameView.setTag(null);
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.goodsList.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        // Clears the tags used to find the views. The divider's and the action view's tags are
        // later set to the package.
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so the first pass binds the content and
                // the listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrderPackage((com.lanroza.cloudeye.shop.models.OrderPackage) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderPackage(@Nullable com.lanroza.cloudeye.shop.models.OrderPackage orderPackage) {
        this.orderPackage = orderPackage;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so a new package redraws the content and the tags but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so swapping the listener does not reload the goods
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.OrderPackage orderPackage = this.orderPackage;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.util.List<com.lanroza.cloudeye.shop.models.OrderDetailList> orderPackageOrderGoodsList = null;
        java.lang.String orderPackagePackageName = null;
        boolean orderPackageIsPackage = false;
        int orderPackageIsPackageViewVISIBLEViewGONE = 0;

        // A null package leaves the list and the name null and isPackage false. In that case the
        // name view is hidden with GONE, so it takes no space; isPackage true shows it as VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderPackage != null) {
                    // read orderPackage.orderGoodsList
                    orderPackageOrderGoodsList = orderPackage.getOrderGoodsList();
                    // read orderPackage.isPackage
                    orderPackageIsPackage = orderPackage.isPackage();
                    // read orderPackage.packageName
                    orderPackagePackageName = orderPackage.getPackageName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderPackageIsPackage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (orderPackage.isPackage) ? View.VISIBLE : View.GONE
                orderPackageIsPackageViewVISIBLEViewGONE = ((orderPackageIsPackage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.divider.setOnClickListener(clickListener);
            // Both views get the same listener, so the handler has to look at the clicked view to
            // tell the action from the divider.
            this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameView, orderPackagePackageName);
            this.packageNameView.setVisibility(orderPackageIsPackageViewVISIBLEViewGONE);
            // The goods list is handed to GoodsPackageLogisticsActivity.setOrderDetailGoods
            // together with the RecyclerView on every content refresh, including a null list when
            // there is no package.
            com.lanroza.cloudeye.shop.GoodsPackageLogisticsActivity.setOrderDetailGoods(this.goodsList, orderPackageOrderGoodsList);
            // Both clickable views carry the package as their tag, so the shared listener can read
            // it with getTag().
            this.divider.setTag(orderPackage);
            this.actionView.setTag(orderPackage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPackage
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): orderPackage.isPackage ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderPackage.isPackage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
