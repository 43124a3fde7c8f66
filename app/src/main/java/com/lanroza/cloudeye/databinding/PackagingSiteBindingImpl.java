/*
 * Implements the packaging-site binding. The constructor locates 15 views, hands thirteen to the
 * base class, keeps two extra shadow layouts and schedules a first pass. setSeller and
 * invalidateAll mark bits in dirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the mask and, when either bit is set, attaches cached listeners that forward taps on
 * the two layouts to the fragment's onYesClick and onNoClick. With no fragment set, both layouts
 * get null listeners.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment;

public class PackagingSiteBindingImpl extends PackagingSiteBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 14 are found by view id; slots 0 to 2 are the views whose binding tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static
    {
        viewsWithIds.put(R.id.sl_2, 3);
        viewsWithIds.put(R.id.rg_IsHasPackagingSite, 4);
        viewsWithIds.put(R.id.layout_place_structure, 5);
        viewsWithIds.put(R.id.rg_PackagingSiteType, 6);
        viewsWithIds.put(R.id.et_PackagingSiteArea, 7);
        viewsWithIds.put(R.id.list_TruckLengthLimit, 8);
        viewsWithIds.put(R.id.rg_IsHasColdStorage, 9);
        viewsWithIds.put(R.id.layout_cold_storage, 10);
        viewsWithIds.put(R.id.list_ColdStorageType, 11);
        viewsWithIds.put(R.id.et_ColdStorageArea, 12);
        viewsWithIds.put(R.id.tv_previous, 13);
        viewsWithIds.put(R.id.tv_next, 14);
    }

    /**
     * Slot 1 in the bindings array; taps go to the seller's onYesClick.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout secondShadowLayout;
    /**
     * Slot 2 in the bindings array; taps go to the seller's onNoClick.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout thirdShadowLayout;
    /**
     * Made on the first pass that has a seller, then pointed at each later seller.
     */
    private PackagingSiteBindingImpl.SecondClickListener secondClickListener;
    private PackagingSiteBindingImpl.ThirdClickListener thirdClickListener;
    /**
     * 0x1 marks a new seller and 0x2 a full rebind; -1 keeps every bit set until invalidateAll in
     * the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public PackagingSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root)
    {
        // 15 slots, indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private PackagingSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
    {
        // Zero observable local fields, hence onFieldChange always returns false. Indices follow
        // viewsWithIds: for example, slot 12 is the cold storage area input and slot 13 the
        // previous text.
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[12]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.RadioGroup) bindings[6]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        this.secondShadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        // Clears the binding tag left for mapBindings; the same is done for slot 2 and the root
        // scroll view.
        this.secondShadowLayout.setTag(null);
        this.thirdShadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.thirdShadowLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The first pass runs with no seller, so both shadow layouts start without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites the mask with 0x2; a pending 0x1 still takes effect, because
            // executeBindings tests both bits together.
            dirtyFlags = 0x2L;
        }
        // The pass runs later, so changes made before it merge into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // BR.fragment is the only variable. The unchecked cast throws ClassCastException for an
        // object of another type, and any other id returns false.
        if (BR.fragment == variableId)
        {
            setSeller((com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeller(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment Seller)
    {
        this.seller = Seller;
        synchronized (this)
        {
            // Marks only bit 0x1, which this layout handles exactly like a full rebind, since both
            // branches test 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells property observers the fragment changed before the rebind is queued.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and reset inside the lock, so bits a concurrent setter adds afterwards are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both listeners in this pass point at the same fragment.
        com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsSiteInfoFragment seller = this.seller;

        SecondClickListener sellerOnYesClickAndroidViewViewOnClickListener = null;
        ThirdClickListener sellerOnNoClickAndroidViewViewOnClickListener = null;

        // Example: the mask is 0x1 after setSeller or 0x2 after invalidateAll; either value ANDed
        // with 0x3 is nonzero, so the listeners are rebuilt in both cases.
        if ((dirtyFlags & 0x3L) != 0)
        {
            // With a null seller the locals stay null, and the layouts below lose their listeners.
            if (seller != null)
            {
                if (this.thirdClickListener == null)
                {
                    this.thirdClickListener = new ThirdClickListener();
                }
                sellerOnNoClickAndroidViewViewOnClickListener = this.thirdClickListener.bind(seller);

                if (this.secondClickListener == null)
                {
                    this.secondClickListener = new SecondClickListener();
                }
                sellerOnYesClickAndroidViewViewOnClickListener = this.secondClickListener.bind(seller);
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // A null argument removes the listener set by an earlier pass.
            this.secondShadowLayout.setOnClickListener(sellerOnYesClickAndroidViewViewOnClickListener);
            this.thirdShadowLayout.setOnClickListener(sellerOnNoClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing observable is registered, so no field change asks for a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener
    {
        /**
         * The fragment from the last bind, read at click time, so a rebind redirects an attached
         * listener.
         */
        private SellerGoodsSiteInfoFragment value;

        public SecondClickListener bind(SellerGoodsSiteInfoFragment value)
        {
            this.value = value;
            // Returns null for a null fragment, so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            // Passes the tapped view on. value is non-null because this listener is attached only
            // after a bind with a non-null seller.
            this.value.onYesClick(arg0);
        }
    }

    /**
     * Routes taps on the slot 2 shadow layout to the seller's onNoClick.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener
    {
        private SellerGoodsSiteInfoFragment value;

        public ThirdClickListener bind(SellerGoodsSiteInfoFragment value)
        {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            this.value.onNoClick(arg0);
        }
    }
}
