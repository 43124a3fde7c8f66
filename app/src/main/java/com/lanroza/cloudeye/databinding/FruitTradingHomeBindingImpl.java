/*
 * Wires the fruit-trading home screen's three entries (seller, buyer and sales management), each
 * made of a LinearLayout, a ShadowLayout and an ImageView. Each entry gets a click listener that
 * forwards to the activity and one fixed image. Setting the activity raises bit 0x1 and
 * invalidateAll sets 0x2; executeBindings rebinds the listeners on either bit but loads the images
 * only on 0x2. The constructor maps 12 slots, passes the title and toolbar to the parent and keeps
 * the nine entry views itself.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;

public class FruitTradingHomeBindingImpl extends FruitTradingHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only toolbar and title are found by id, in slots 10 and 11, and
        // slots 1 to 9 are the tagged entry views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 10);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * For each entry, the layout and the shadow receive the same listener object, so a tap on
     * either starts the same action.
     */
    @NonNull
    private final android.widget.LinearLayout sellerLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout sellerShadow;
    @NonNull
    private final android.widget.ImageView sellerImageView;
    @NonNull
    private final android.widget.LinearLayout buyerLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout buyerShadow;
    @NonNull
    private final android.widget.ImageView buyerImageView;
    @NonNull
    private final android.widget.LinearLayout salesLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout salesShadow;
    @NonNull
    private final android.widget.ImageView salesImageView;
    // listeners
    private com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.BuyerClickListener mBuyerListener;
    /**
     * The listener fields are created on the first pass that has a non-null activity and are
     * reused afterwards, with setValue pointing them at the current activity.
     */
    private com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SellerClickListener mSellerListener;
    private com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SalesManageClickListener mSalesManageListener;

    public FruitTradingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are 0 for the root, 1 to 9 for the entry views, 10 for the toolbar and 11
        // for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FruitTradingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title then toolbar, matching the parent constructor; the 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view; after this the views are reached
        // through fields.
        this.rootLayout.setTag(null);
        this.sellerLayout = (android.widget.LinearLayout) bindings[1];
        this.sellerLayout.setTag(null);
        this.sellerShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.sellerShadow.setTag(null);
        this.sellerImageView = (android.widget.ImageView) bindings[3];
        this.sellerImageView.setTag(null);
        this.buyerLayout = (android.widget.LinearLayout) bindings[4];
        this.buyerLayout.setTag(null);
        this.buyerShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.buyerShadow.setTag(null);
        this.buyerImageView = (android.widget.ImageView) bindings[6];
        this.buyerImageView.setTag(null);
        this.salesLayout = (android.widget.LinearLayout) bindings[7];
        this.salesLayout.setTag(null);
        this.salesShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8];
        this.salesShadow.setTag(null);
        this.salesImageView = (android.widget.ImageView) bindings[9];
        this.salesImageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass both wires the
        // listeners and loads the three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already meets both masks in
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    /**
     * Routes BR.activity to setFruitTradingHomeActivity; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setFruitTradingHomeActivity((com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null activity is accepted and leads the next pass to remove all six click handlers.
     */
    @Override
    public void setFruitTradingHomeActivity(@Nullable com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity FruitTradingHomeActivity) {
        this.mActivity = FruitTradingHomeActivity;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings holds when it takes and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made after this point schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity activity = mActivity;
        com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.BuyerClickListener buyerListener = null;

        com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SellerClickListener sellerListener = null;
        com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SalesManageClickListener salesManageListener = null;

        // For example, after only setFruitTradingHomeActivity the flags are 0x1: 0x1 & 0x3 is 1,
        // so the listeners rebind, and 0x1 & 0x2 is 0, so the images are not reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the three locals stay null, and the calls below then remove
                // the handlers from all six views.
                if (activity != null) {
                    // read (activity)::setOnClickByBuyer
                    buyerListener = (((mBuyerListener == null) ? (mBuyerListener = new com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.BuyerClickListener()) : mBuyerListener).setValue(activity));
                    // read (activity)::setOnClickBySeller
                    sellerListener = (((mSellerListener == null) ? (mSellerListener = new com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SellerClickListener()) : mSellerListener).setValue(activity));
                    // read (activity)::setOnClickBySalesManage
                    salesManageListener = (((mSalesManageListener == null) ? (mSalesManageListener = new com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl.SalesManageClickListener()) : mSalesManageListener).setValue(activity));
                }
            this.sellerLayout.setOnClickListener(sellerListener);
            this.sellerShadow.setOnClickListener(sellerListener);
            this.buyerLayout.setOnClickListener(buyerListener);
            this.buyerShadow.setOnClickListener(buyerListener);
            this.salesLayout.setOnClickListener(salesManageListener);
            this.salesShadow.setOnClickListener(salesManageListener);
        }
        // Only a full refresh sets 0x2; the three image paths are constants, so a new activity
        // alone does not reload them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each fixed path is handed to ImageBindings.bindShowImageEmpty, which decides how to
            // load it into the view.
            ImageBindings.bindShowImageEmpty(this.sellerImageView, "/Images/app/FruitTrade/img_seller.png");
            ImageBindings.bindShowImageEmpty(this.buyerImageView, "/Images/app/FruitTrade/img_buyer.png");
            ImageBindings.bindShowImageEmpty(this.salesImageView, "/Images/app/FruitTrade/img_sales.png");
        }
    }
    // Listener Stub Implementations
    public static class SalesManageClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to; it is replaced on each pass that has a non-null
         * activity.
         */
        private com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value;
        /**
         * Returns this for a non-null activity and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public SalesManageClickListener setValue(com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the activity's sales-management handler.
            this.value.setOnClickBySalesManage(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routed to setOnClickBySeller and installed on sellerLayout and
     * sellerShadow.
     */
    public static class SellerClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value;
        public SellerClickListener setValue(com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySeller(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routed to setOnClickByBuyer and installed on buyerLayout and
     * buyerShadow.
     */
    public static class BuyerClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value;
        public BuyerClickListener setValue(com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByBuyer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
