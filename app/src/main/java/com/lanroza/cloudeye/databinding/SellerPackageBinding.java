/*
 * Binds the seller amount-and-price step of the goods form to its fragment. It maps thirty views,
 * passes twenty-eight of them to PackageBaseBinding by position, and keeps two ShadowLayouts of
 * its own whose taps reach the fragment's save and next actions. No observable is registered, so
 * the only dirty bits are 0x1 when the fragment is replaced and 0x2 for full invalidation. Both
 * bits lead to the same listener rebinding, and no other view is updated by this class.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class SellerPackageBinding extends PackageBaseBinding {
    
    /**
     * No layouts are included. The twenty-seven id-mapped views occupy indices 3 to 29, which
     * leaves 0 to 2 for the scroll view and the two tagged ShadowLayouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray idViewMap;

    static {
        includedLayouts = null;
        idViewMap = new android.util.SparseIntArray();
        idViewMap.put(R.id.sl_3_1, 3);
        idViewMap.put(R.id.rg_IsHasBasicPackage, 4);
        idViewMap.put(R.id.et_MaxHarvestPerDay, 5);
        idViewMap.put(R.id.et_MinPackagePerDay, 6);
        idViewMap.put(R.id.et_MaxPackagePerDay, 7);
        idViewMap.put(R.id.sl_3_2, 8);
        idViewMap.put(R.id.rg_IsHasTransferLaborCost, 9);
        idViewMap.put(R.id.layout_hasTransferLaborCost, 10);
        idViewMap.put(R.id.et_PriceLevelOne, 11);
        idViewMap.put(R.id.et_PriceLevelTwo, 12);
        idViewMap.put(R.id.et_PriceLevelThree, 13);
        idViewMap.put(R.id.layout_NotHasTransferLaborCost, 14);
        idViewMap.put(R.id.et_PickingLaborCost, 15);
        idViewMap.put(R.id.rg_IsHasPackagingService, 16);
        idViewMap.put(R.id.layout_NotHasPackagingService, 17);
        idViewMap.put(R.id.et_PackagingLaborCost, 18);
        idViewMap.put(R.id.layout_HasPackagingService, 19);
        idViewMap.put(R.id.et_PriceAddon, 20);
        idViewMap.put(R.id.layout_Material, 21);
        idViewMap.put(R.id.rg_IsHasPackageMaterial, 22);
        idViewMap.put(R.id.layout_HasPackageMaterial, 23);
        idViewMap.put(R.id.rg_PackageType, 24);
        idViewMap.put(R.id.et_PackageWeight, 25);
        idViewMap.put(R.id.list_PackageMaterialType, 26);
        idViewMap.put(R.id.et_PackageMaterialPrice, 27);
        idViewMap.put(R.id.tv_previous, 28);
        idViewMap.put(R.id.tv_next, 29);
    }

    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout leftLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout rightLayout;
    private com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerA clickHandlerA;
    private com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerB clickHandlerB;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private long dirtyFlags = -1;

    public SellerPackageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover binding indices 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, idViewMap));
    }
    private SellerPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up by position, so the indices follow the base constructor's parameter order
        // rather than layout order, which is why they run 5, 7, 6, 27 and so on. Two same-typed
        // slots swapped here would compile and silently exchange widgets. Index 0, the
        // NestedScrollView root, becomes scrollView.
        super(bindingComponent, root, 0
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[5]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[7]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[6]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[27]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[25]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[18]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[15]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[20]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[11]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[13]
            , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[24]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // These two ShadowLayouts at indices 1 and 2 are bound here but not exposed, and they are
        // the only views this class gives listeners.
        this.leftLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.rightLayout.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root so this binding can be found from it, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x2 falls inside the 0x3 mask, so the
                // first pass installs both listeners once a fragment is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own bits count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is handled, cast to SellerGoodsAmountPriceFragment; any other
        // id returns false.
        if (BR.fragment == variableId) {
            setPackageModel((com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageModel(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment PackageModel) {
        // packageModel is the base class's field, and 0x1 makes the next pass repoint both
        // listeners at the new fragment.
        this.packageModel = PackageModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment packageModel = this.packageModel;
        com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerA onRightLayoutClickListener = null;
        com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerB onLeftLayoutClickListener = null;

        // Example: invalidateAll leaves 0x2 and setPackageModel adds 0x1, giving 0x3. 0x3 & 0x3 is
        // nonzero, so both cached handlers are created on first use and pointed at the fragment.
        // If the fragment is null, both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0 && packageModel != null) {
            // click listeners are cached and rebound to the current model
            onRightLayoutClickListener = (((clickHandlerA == null) ? (clickHandlerA = new com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerA()) : clickHandlerA).setValue(packageModel));
            onLeftLayoutClickListener = (((clickHandlerB == null) ? (clickHandlerB = new com.lanroza.cloudeye.databinding.SellerPackageBinding.PackageClickHandlerB()) : clickHandlerB).setValue(packageModel));
        }

        // This branch runs even with a null fragment, so a null model removes both listeners
        // instead of leaving ones bound to an old fragment.
        if ((dirtyFlags & 0x3L) != 0) {

            // Left layout taps go to onSaveClick through handler B, and right layout taps go to
            // onNextClick through handler A.
            this.leftLayout.setOnClickListener(onLeftLayoutClickListener);
            this.rightLayout.setOnClickListener(onRightLayoutClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PackageClickHandlerA implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment modelField;
        /**
         * The handler is reused across passes. It returns null for a null fragment, so the view
         * gets no listener at all.
         */
        public PackageClickHandlerA setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onNextClick(arg0); 
        }
    }
    public static class PackageClickHandlerB implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment modelField;
        /**
         * Follows the same contract as PackageClickHandlerA, but its clicks reach the fragment's
         * onSaveClick.
         */
        public PackageClickHandlerB setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onSaveClick(arg0); 
        }
    }
}
