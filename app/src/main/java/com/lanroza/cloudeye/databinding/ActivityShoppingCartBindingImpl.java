/*
 * Keeps the shopping-cart screen's views in step with a ShoppingCartActivity and five of its
 * ObservableBoolean fields. Setting the activity, or a change in one of those observables, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, recomputes only the values whose masks match, and pushes them to the views.
 * Click listeners are small reused objects that hold the activity and forward each click to one of
 * its methods. After construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.ShoppingCartActivity;

/**
 * The bits of mDirtyFlags are 0x1 cartEmpty, 0x2 editMode, 0x4 canSettle, 0x8 swapRuleMet, 0x10
 * hasExchangeGoods, 0x20 the activity variable and 0x40 a full invalidate. Each group of views is
 * refreshed when its mask shares a bit with the flags taken. For example, the empty-cart group
 * uses 0x61, so a change in cartEmpty, a new activity or invalidateAll refreshes it, while an
 * editMode change alone does not.
 */
public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    /**
     * The layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 24 of the bindings array, for views that take part in no
     * expression and are found by id. Slots 0 to 15 hold the views that expressions touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_total_goods, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.layout_exchange, 19);
        sViewsWithIds.put(R.id.tv_exchange, 20);
        sViewsWithIds.put(R.id.textView1, 21);
        sViewsWithIds.put(R.id.list_hot, 22);
        sViewsWithIds.put(R.id.checkbox, 23);
        sViewsWithIds.put(R.id.tv_total, 24);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * These are views that expressions set but the base class does not expose. Each is taken from
     * its slot in the constructor.
     */
    @NonNull
    private final TextView tvCoupon;
    @NonNull
    private final LinearLayout layoutManage;
    @NonNull
    private final LinearLayout layoutFooter;
    @NonNull
    private final Space spaceBottom;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final TextView tvToShop;
    // variables
    private PayClickListener payListener;
    /**
     * Each listener is created on the first bind that has a non-null activity and is reused
     * afterwards, so a rebind only swaps the activity it forwards to.
     */
    private DeleteClickListener deleteListener;
    private CouponClickListener couponListener;
    private CalculateDetailsClickListener calculateDetailsListener;
    private EditClickListener editListener;
    private GotoExchangeClickListener gotoExchangeListener;
    private MoreGoodsClickListener moreGoodsListener;
    private ToShopClickListener toShopListener;

    /**
     * mapBindings walks the root and fills a 25-slot array: 16 expression-bound views plus the 9
     * ids listed in sViewsWithIds.
     */
    public ActivityShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange. The
        // casts must follow the base constructor's parameter order, because each slot is handed to
        // a typed parameter.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            );
        // The tags of expression-bound views are cleared once mapBindings has found them, so the
        // views don't keep the layout's binding markers.
        this.emptyLayout.setTag(null);
        this.rvExchange.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[1];
        this.tvCoupon.setTag(null);
        this.layoutManage = (android.widget.LinearLayout) bindings[10];
        this.layoutManage.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[11];
        this.layoutFooter.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[13];
        this.spaceBottom.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.tvToShop = (android.widget.TextView) bindings[8];
        this.tvToShop.setTag(null);
        this.rvCart.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvSettlement.setTag(null);
        this.tvDeleteSelected.setTag(null);
        this.tvManage.setTag(null);
        this.tvMoreGoods.setTag(null);
        this.tvExchangeGoods.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next bind refreshes every
                // view. Assigning rather than ORing replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from the moment any bit is marked until the next executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false so the caller can tell the
        // variable doesn't belong to this layout, and a value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.shop.ShoppingCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.shop.ShoppingCartActivity ShoppingCartActivity) {
        // The field is stored before 0x20 is marked, so the bind scheduled below sees the new
        // activity. notifyPropertyChanged then tells this binding's own property listeners that
        // the activity variable changed.
        this.mShoppingCartActivity = ShoppingCartActivity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 cartEmpty, 1
        // editMode, 2 canSettle, 3 swapRuleMet, 4 hasExchangeGoods. Returning true tells
        // ViewDataBinding that a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCartActivityCartEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShoppingCartActivityEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShoppingCartActivityButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShoppingCartActivityShowGotoExchange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShoppingCartActivityShowExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeShoppingCartActivityCartEmpty(androidx.databinding.ObservableBoolean ShoppingCartActivityCartEmpty, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its whole value changes, which is
        // what set sends. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartActivityEditMode(androidx.databinding.ObservableBoolean ShoppingCartActivityEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to the activity's canSettle field, not to a field matching this
     * method's name.
     */
    private boolean onChangeShoppingCartActivityButtonEnabled(androidx.databinding.ObservableBoolean ShoppingCartActivityButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to the activity's swapRuleMet field.
     */
    private boolean onChangeShoppingCartActivityShowGotoExchange(androidx.databinding.ObservableBoolean ShoppingCartActivityShowGotoExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered to the activity's hasExchangeGoods field.
     */
    private boolean onChangeShoppingCartActivityShowExchange(androidx.databinding.ObservableBoolean ShoppingCartActivityShowExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once into a local so the whole pass uses one value, even if
        // setActivity runs meanwhile.
        ShoppingCartActivity shoppingCartActivity = mShoppingCartActivity;
        PayClickListener shoppingCartActivityPay = null;
        DeleteClickListener shoppingCartActivityDelete = null;
        CouponClickListener shoppingCartActivityCoupon = null;
        CalculateDetailsClickListener shoppingCartActivityCalculateDetails = null;
        EditClickListener shoppingCartActivityEdit = null;
        GotoExchangeClickListener shoppingCartActivityGotoExchange = null;
        MoreGoodsClickListener shoppingCartActivityMoreGoods = null;
        ToShopClickListener shoppingCartActivityToShop = null;
        // These int, float and String locals are applied only when their mask matches, and each
        // block that applies them runs only after the block with the same mask has assigned them,
        // so their starting values never reach a view.
        int cartContentVisibility = 0;
        int cartEmptyVisibility = 0;
        int gotoExchangeVisibility = 0;
        int exchangeVisibility = 0;
        int payVisibility = 0;
        java.lang.String manageText = null;
        int deleteVisibility = 0;
        float buttonAlpha = 0.0F;
        // This stays false when the activity or its canSettle field is null, and that false is
        // applied, so both buttons end up disabled.
        boolean shoppingCartActivityButtonEnabledGet = false;

        // 0x7f is the union of all seven bits, so nothing is computed when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Listeners are built only when the activity or invalidate bit is set and the
                // activity is non-null. Otherwise they stay null and the click handlers are
                // cleared below; for example, setActivity(null) marks 0x20 and all eight views
                // lose their listener.
                if ((dirtyFlags & 0x60L) != 0 && shoppingCartActivity != null) {
                        if (payListener == null) {
                            payListener = new PayClickListener();
                        }
                        // setValue returns the listener itself for a non-null activity, so the
                        // local holds the shared instance.
                        shoppingCartActivityPay = payListener.setValue(shoppingCartActivity);
                        if (deleteListener == null) {
                            deleteListener = new DeleteClickListener();
                        }
                        shoppingCartActivityDelete = deleteListener.setValue(shoppingCartActivity);
                        if (couponListener == null) {
                            couponListener = new CouponClickListener();
                        }
                        shoppingCartActivityCoupon = couponListener.setValue(shoppingCartActivity);
                        if (calculateDetailsListener == null) {
                            calculateDetailsListener = new CalculateDetailsClickListener();
                        }
                        shoppingCartActivityCalculateDetails = calculateDetailsListener.setValue(shoppingCartActivity);
                        if (editListener == null) {
                            editListener = new EditClickListener();
                        }
                        shoppingCartActivityEdit = editListener.setValue(shoppingCartActivity);
                        if (gotoExchangeListener == null) {
                            gotoExchangeListener = new GotoExchangeClickListener();
                        }
                        shoppingCartActivityGotoExchange = gotoExchangeListener.setValue(shoppingCartActivity);
                        if (moreGoodsListener == null) {
                            moreGoodsListener = new MoreGoodsClickListener();
                        }
                        shoppingCartActivityMoreGoods = moreGoodsListener.setValue(shoppingCartActivity);
                        if (toShopListener == null) {
                            toShopListener = new ToShopClickListener();
                        }
                        shoppingCartActivityToShop = toShopListener.setValue(shoppingCartActivity);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableBoolean shoppingCartActivityCartEmpty = null;
                        if (shoppingCartActivity != null) {
                            // The field is read afresh on each bind, so if the activity holds a
                            // different ObservableBoolean object, that object is the one
                            // registered below.
                            shoppingCartActivityCartEmpty = shoppingCartActivity.cartEmpty;
                        }
                        // Registering slot 0 routes later changes of this observable to
                        // onFieldChange with localFieldId 0, which sets 0x1. Passing null leaves
                        // the slot with no source.
                        updateRegistration(0, shoppingCartActivityCartEmpty);
                        boolean shoppingCartActivityCartEmptyGet = false;
                        if (shoppingCartActivityCartEmpty != null) {
                            shoppingCartActivityCartEmptyGet = shoppingCartActivityCartEmpty.get();
                        }

                        if((dirtyFlags & 0x61L) != 0) {
                            if(shoppingCartActivityCartEmptyGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // empty cart shows the empty layout and hides the goods
                        cartEmptyVisibility = ((shoppingCartActivityCartEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // When the activity or its cartEmpty field is null, the value reads false,
                        // so the empty layout is GONE and the cart views are VISIBLE.
                        cartContentVisibility = ((shoppingCartActivityCartEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableBoolean shoppingCartActivityEditMode = null;
                        if (shoppingCartActivity != null) {
                            shoppingCartActivityEditMode = shoppingCartActivity.editMode;
                        }
                        // Slot 1 routes editMode changes back as bit 0x2.
                        updateRegistration(1, shoppingCartActivityEditMode);
                        boolean shoppingCartActivityEditModeGet = false;
                        if (shoppingCartActivityEditMode != null) {
                            shoppingCartActivityEditModeGet = shoppingCartActivityEditMode.get();
                        }

                        if((dirtyFlags & 0x62L) != 0) {
                            if(shoppingCartActivityEditModeGet) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // In edit mode the delete button and the bottom space are shown, while the
                        // footer and the settle button are hidden. Outside edit mode it is the
                        // reverse.
                        deleteVisibility = ((shoppingCartActivityEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // tvManage shows the first literal while editing and the second otherwise.
                        // Its text is set only from this editMode pass, while its visibility comes
                        // from cartEmpty.
                        manageText = ((shoppingCartActivityEditModeGet) ? ("完成") : ("管理"));
                        payVisibility = ((shoppingCartActivityEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean shoppingCartActivityButtonEnabled = null;
                        if (shoppingCartActivity != null) {
                            // The slot named ButtonEnabled reads canSettle, which drives both the
                            // settle and the delete buttons.
                            shoppingCartActivityButtonEnabled = shoppingCartActivity.canSettle;
                        }
                        updateRegistration(2, shoppingCartActivityButtonEnabled);
                        if (shoppingCartActivityButtonEnabled != null) {
                            shoppingCartActivityButtonEnabledGet = shoppingCartActivityButtonEnabled.get();
                        }

                        if((dirtyFlags & 0x64L) != 0) {
                            if(shoppingCartActivityButtonEnabledGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // When canSettle is false, both buttons are drawn at half opacity as well
                        // as disabled. When it is true, they are fully opaque and enabled.
                        buttonAlpha = (shoppingCartActivityButtonEnabledGet) ? (1.0F) : (0.5F);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableBoolean shoppingCartActivityShowGotoExchange = null;
                        if (shoppingCartActivity != null) {
                            // swapRuleMet controls only whether tvExchangeGoods is shown.
                            shoppingCartActivityShowGotoExchange = shoppingCartActivity.swapRuleMet;
                        }
                        updateRegistration(3, shoppingCartActivityShowGotoExchange);
                        boolean shoppingCartActivityShowGotoExchangeGet = false;
                        if (shoppingCartActivityShowGotoExchange != null) {
                            shoppingCartActivityShowGotoExchangeGet = shoppingCartActivityShowGotoExchange.get();
                        }

                        if((dirtyFlags & 0x68L) != 0) {
                            if(shoppingCartActivityShowGotoExchangeGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        gotoExchangeVisibility = ((shoppingCartActivityShowGotoExchangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableBoolean shoppingCartActivityShowExchange = null;
                        if (shoppingCartActivity != null) {
                            // hasExchangeGoods controls the exchange list together with its
                            // divider.
                            shoppingCartActivityShowExchange = shoppingCartActivity.hasExchangeGoods;
                        }
                        updateRegistration(4, shoppingCartActivityShowExchange);
                        boolean shoppingCartActivityShowExchangeGet = false;
                        if (shoppingCartActivityShowExchange != null) {
                            shoppingCartActivityShowExchangeGet = shoppingCartActivityShowExchange.get();
                        }

                        if((dirtyFlags & 0x70L) != 0) {
                            if(shoppingCartActivityShowExchangeGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        exchangeVisibility = ((shoppingCartActivityShowExchangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each apply block uses the same mask as its compute block, so a view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyLayout.setVisibility(cartEmptyVisibility);
            this.layoutManage.setVisibility(cartContentVisibility);
            this.rvCart.setVisibility(cartContentVisibility);
            this.tvManage.setVisibility(cartContentVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.rvExchange.setVisibility(exchangeVisibility);
            this.viewDivider.setVisibility(exchangeVisibility);
        }
        // Listeners are reassigned whenever the activity or invalidate bit is set. They are null
        // when the activity is null, which removes any earlier handler.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvCoupon.setOnClickListener(shoppingCartActivityCoupon);
            this.tvToShop.setOnClickListener(shoppingCartActivityToShop);
            this.tvDiscount.setOnClickListener(shoppingCartActivityCalculateDetails);
            // tvSettlement gets its listener here, its visibility under mask 0x62 and its alpha
            // and enabled state under 0x64, so three different inputs shape this one view.
            this.tvSettlement.setOnClickListener(shoppingCartActivityPay);
            this.tvDeleteSelected.setOnClickListener(shoppingCartActivityDelete);
            this.tvManage.setOnClickListener(shoppingCartActivityEdit);
            this.tvMoreGoods.setOnClickListener(shoppingCartActivityMoreGoods);
            this.tvExchangeGoods.setOnClickListener(shoppingCartActivityGotoExchange);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutFooter.setVisibility(payVisibility);
            this.spaceBottom.setVisibility(deleteVisibility);
            this.tvSettlement.setVisibility(payVisibility);
            this.tvDeleteSelected.setVisibility(deleteVisibility);
            TextViewBindingAdapter.setText(this.tvManage, manageText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // View.setAlpha exists from API level 11, so older builds keep full opacity and only
            // get the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.tvSettlement.setAlpha(buttonAlpha);
                this.tvDeleteSelected.setAlpha(buttonAlpha);
            }
            this.tvSettlement.setEnabled(shoppingCartActivityButtonEnabledGet);
            this.tvDeleteSelected.setEnabled(shoppingCartActivityButtonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only the swapRuleMet pass changes this visibility.
            this.tvExchangeGoods.setVisibility(gotoExchangeVisibility);
        }
    }
    // Listener Stub Implementations
    public static class PayClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class below holds the activity it forwards to. setValue returns null for a
         * null activity, so the view is given no listener rather than one with no activity behind
         * it.
         */
        private ShoppingCartActivity value;
        public PayClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Serves tvSettlement and passes the clicked view to setOnClickByPay.
            this.value.setOnClickByPay(arg0); 
        }
    }
    /**
     * Serves tvDeleteSelected.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public DeleteClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByDelete(arg0); 
        }
    }
    /**
     * Serves tvCoupon.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public CouponClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCoupon(arg0); 
        }
    }
    /**
     * Serves tvDiscount and forwards to setOnClickByDialogCalculateDetails.
     */
    public static class CalculateDetailsClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public CalculateDetailsClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByDialogCalculateDetails(arg0); 
        }
    }
    /**
     * Serves tvManage, so tapping it calls setOnClickByEdit.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public EditClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByEdit(arg0); 
        }
    }
    /**
     * Serves tvExchangeGoods.
     */
    public static class GotoExchangeClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public GotoExchangeClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGotoExchange(arg0); 
        }
    }
    /**
     * Serves tvMoreGoods.
     */
    public static class MoreGoodsClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public MoreGoodsClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByMoreGoods(arg0); 
        }
    }
    /**
     * Serves tvToShop.
     */
    public static class ToShopClickListener implements android.view.View.OnClickListener{
        private ShoppingCartActivity value;
        public ToShopClickListener setValue(ShoppingCartActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByToShop(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
