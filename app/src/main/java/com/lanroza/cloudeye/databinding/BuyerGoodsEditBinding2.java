/*
 * Ties the views of the buyer goods edit form to slots and gives six of them click handlers that
 * call a BuyerGoodsEditActivity. The static table maps view ids to slots, and the constructor uses
 * it to collect the view tree into an array. Most views go to the superclass, and this class keeps
 * the root and the two shadow layouts. invalidateAll and setActivity set bits in a dirty-flag word
 * under the object's lock and request a rebind. executeBindings then clears that word and attaches
 * or clears cached listener objects, each of which forwards clicks to one activity method. The
 * constructor ends with invalidateAll, so a first pass is always scheduled.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binds the buyer goods edit form to its activity. Nothing is observed; the only binding is the
 * click handling of six views, all passed to the activity.
 */
public class BuyerGoodsEditBinding2 extends BuyerGoodsEditBinding {

    /**
     * Passed to mapBindings as the include table. A null value means no child binding is built or
     * forwarded to in invalidateAll, hasPendingBindings or executeBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indices in the array built by mapBindings.
     * Each value must be unique and below the slot count of 51 passed in the public constructor,
     * or that view has no place in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts.
        sIncludes = null;
        // Views with ids take slots 7 to 50. Slots 0 to 6 are the root, the two shadow layouts and
        // four views without ids that the superclass exposes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.rg_CropVariety, 10);
        sViewsWithIds.put(R.id.et_LargeFruitDiameterMin, 11);
        sViewsWithIds.put(R.id.et_LargeFruitDiameterMax, 12);
        sViewsWithIds.put(R.id.et_MediumFruitDiameterMin, 13);
        sViewsWithIds.put(R.id.et_MediumFruitDiameterMax, 14);
        sViewsWithIds.put(R.id.et_SmallFruitDiameterMin, 15);
        sViewsWithIds.put(R.id.et_SmallFruitDiameterMax, 16);
        sViewsWithIds.put(R.id.et_SugarDegreeMin, 17);
        sViewsWithIds.put(R.id.et_SugarDegreeMax, 18);
        sViewsWithIds.put(R.id.et_FlawRatioLimit, 19);
        sViewsWithIds.put(R.id.rg_IsFewDamageAccepted, 20);
        sViewsWithIds.put(R.id.rg_IsColorFlawAccepted, 21);
        sViewsWithIds.put(R.id.et_TotalPurchaseAmount, 22);
        sViewsWithIds.put(R.id.et_SinglePurchaseAmount, 23);
        sViewsWithIds.put(R.id.rg_PackageType, 24);
        sViewsWithIds.put(R.id.et_PackageCapacity, 25);
        sViewsWithIds.put(R.id.list_PackageMaterialType, 26);
        sViewsWithIds.put(R.id.list_StorageType, 27);
        sViewsWithIds.put(R.id.et_ExpectNakedPriceLevelOne, 28);
        sViewsWithIds.put(R.id.et_ExpectBoardPriceLevelOne, 29);
        sViewsWithIds.put(R.id.et_ExpectStoragePriceLevelOne, 30);
        sViewsWithIds.put(R.id.et_ExpectNakedPriceLevelTwo, 31);
        sViewsWithIds.put(R.id.et_ExpectBoardPriceLevelTwo, 32);
        sViewsWithIds.put(R.id.et_ExpectStoragePriceLevelTwo, 33);
        sViewsWithIds.put(R.id.et_ExpectNakedPriceLevelThree, 34);
        sViewsWithIds.put(R.id.et_ExpectBoardPriceLevelThree, 35);
        sViewsWithIds.put(R.id.et_ExpectStoragePriceLevelThree, 36);
        sViewsWithIds.put(R.id.list_payInAdvance, 37);
        sViewsWithIds.put(R.id.list_needAgreement, 38);
        sViewsWithIds.put(R.id.list_paymentArrivalType, 39);
        sViewsWithIds.put(R.id.list_taxReceiptType, 40);
        sViewsWithIds.put(R.id.rg_purchaserType, 41);
        // The two buyer containers come before their own fields in slot order. The company
        // container is at 42, followed by 43 and 44. The person container is at 45, followed by 46
        // and 47.
        sViewsWithIds.put(R.id.layout_buyer_company, 42);
        sViewsWithIds.put(R.id.et_company_name, 43);
        sViewsWithIds.put(R.id.et_certificateNo, 44);
        sViewsWithIds.put(R.id.layout_buyer_person, 45);
        sViewsWithIds.put(R.id.et_RealName, 46);
        sViewsWithIds.put(R.id.et_IDCardNo, 47);
        sViewsWithIds.put(R.id.et_contacts, 48);
        sViewsWithIds.put(R.id.et_contact_phone, 49);
        sViewsWithIds.put(R.id.et_WechatNo, 50);
    }

    /**
     * Cached listener objects stay null until the first pass that has a non-null activity. After
     * that, executeBindings only rebinds them and never replaces them.
     */
    private OnSubmitClickListener submitListener;
    private OnKeFuClickListener keFuListener;
    private OnAddressClickListener addressListener;
    private OnTimePickerClickListener timePickerListener;
    private OnSinglePurchaseCycleClickListener singlePurchaseCycleListener;

    /**
     * Bits: 0x1 activity set, 0x2 full refresh. Starting at -1 keeps the binding dirty until the
     * first pass.
     */
    private long linkageDirtyFlags = -1L;
    /**
     * Slot 0 is the root view, which is also the view given to setRootTag.
     */
    @NonNull
    private final ConstraintLayout linkageLayout;
    /**
     * Slot 5 receives the submit listener and slot 6 receives the keFu listener. Neither is
     * exposed by the superclass, so the click wiring reaches them only through these fields.
     */
    @NonNull
    private final ShadowLayout submitLayout;
    @NonNull
    private final ShadowLayout keFuLayout;


    /**
     * mapBindings walks the inflated tree once and fills 51 slots. A slot whose view is not found
     * stays null, and the casts and setTag calls below then fail.
     */
    public BuyerGoodsEditBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 51 slots, indices 0 to 50, matching the highest slot in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 51, sIncludes, sViewsWithIds));
    }

    private BuyerGoodsEditBinding2(@Nullable DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0, since nothing is observed. The casts must follow the superclass
        // constructor's parameter order, not slot order. Swapping two casts of the same type still
        // compiles but binds the wrong view.
        super(bindingComponent, view, 0,
                (android.widget.EditText) bindings[44],
                (android.widget.EditText) bindings[43],
                (android.widget.EditText) bindings[49],
                (android.widget.EditText) bindings[48],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[29],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[35],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[32],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[28],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[34],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[31],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[30],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[36],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[33],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[19],
                (android.widget.EditText) bindings[47],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[12],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[11],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[14],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[13],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[25],
                (android.widget.EditText) bindings[46],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[23],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[16],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[15],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[18],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[17],
                (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[22],
                (android.widget.EditText) bindings[50],
                (android.widget.LinearLayout) bindings[42],
                (android.widget.LinearLayout) bindings[45],
                (androidx.recyclerview.widget.RecyclerView) bindings[38],
                (androidx.recyclerview.widget.RecyclerView) bindings[26],
                (androidx.recyclerview.widget.RecyclerView) bindings[37],
                (androidx.recyclerview.widget.RecyclerView) bindings[39],
                (androidx.recyclerview.widget.RecyclerView) bindings[27],
                (androidx.recyclerview.widget.RecyclerView) bindings[40],
                (androidx.core.widget.NestedScrollView) bindings[9],
                (android.widget.RadioGroup) bindings[10],
                (android.widget.RadioGroup) bindings[21],
                (android.widget.RadioGroup) bindings[20],
                (android.widget.RadioGroup) bindings[24],
                (android.widget.RadioGroup) bindings[41],
                (android.widget.TextView) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]);
        // Each cast requires the layout to keep this view type at this slot. A change of type
        // shows up only as a ClassCastException at construction.
        this.linkageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared here.
        this.linkageLayout.setTag(null);
        this.submitLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.submitLayout.setTag(null);
        this.keFuLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.keFuLayout.setTag(null);
        // Of the four superclass views without ids, the two time views end with the tag "1" and
        // the address and purchase-cycle views end with no tag.
        this.textView2.setTag(null);
        this.textView3.setTag("1");
        this.textView4.setTag("1");
        this.textView5.setTag(null);
        // Links this binding to its root view.
        setRootTag(view);
        // This must run last because the pass it schedules reads submitLayout, keFuLayout and the
        // text views, which are assigned above.
        invalidateAll();
    }

    /**
     * Discards any pending bits in favour of the full-refresh bit, then schedules a pass rather
     * than running the bindings at once.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone is covered by the 0x3 mask in
            // executeBindings.
            linkageDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bits are cleared only in executeBindings. Right after construction this therefore returns
     * true until the first pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (linkageDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns true only for the activity id, and any other
     * id leaves the binding unchanged. For example, setVariable(BR.activity, null) returns true,
     * and the next pass clears all six handlers.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This 50 is the variable id of the activity and is unrelated to view slot 50. Any other
        // id returns false.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null activity is accepted. It marks bit 0x1 like any other value, and the next pass then
     * removes every click handler.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity) {
        this.activity = activity;
        synchronized (this) {
            linkageDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Example: after construction the flags are 0x2 and the activity is null, so the first pass
     * calls setOnClickListener(null) on all six views. A later setActivity(a) sets 0x1, and the
     * next pass binds all five listeners to a.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setActivity during the pass then triggers
            // another pass instead of being lost.
            dirtyFlags = linkageDirtyFlags;
            linkageDirtyFlags = 0;
        }
        // The activity field is read once after the lock is released, so the whole pass works with
        // one activity even if setActivity runs during it.
        com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity = this.activity;
        // These locals stay null unless the branch below assigns them, and null is what clears a
        // handler.
        OnSubmitClickListener submitListenerBind = null;
        OnKeFuClickListener keFuListenerBind = null;
        OnAddressClickListener addressListenerBind = null;
        OnTimePickerClickListener timePickerListenerBind = null;
        OnSinglePurchaseCycleClickListener singlePurchaseCycleListenerBind = null;
        // Listener objects are created on first need and rebound on each pass, so each view keeps
        // one handler object across activity changes.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // The same five-step pattern repeats for each listener: create it if absent, then bind
            // the current activity and keep the returned handler.
            if (submitListener == null) {
                submitListener = new OnSubmitClickListener();
            }
            submitListenerBind = submitListener.bind(activity);

            if (keFuListener == null) {
                keFuListener = new OnKeFuClickListener();
            }
            keFuListenerBind = keFuListener.bind(activity);

            if (addressListener == null) {
                addressListener = new OnAddressClickListener();
            }
            addressListenerBind = addressListener.bind(activity);

            if (timePickerListener == null) {
                timePickerListener = new OnTimePickerClickListener();
            }
            timePickerListenerBind = timePickerListener.bind(activity);

            if (singlePurchaseCycleListener == null) {
                singlePurchaseCycleListener = new OnSinglePurchaseCycleClickListener();
            }
            singlePurchaseCycleListenerBind = singlePurchaseCycleListener.bind(activity);
        }
        // With a null activity every bind result is null, so these calls clear all six handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing a non-null listener also makes the view clickable, and the same dirty mask
            // decides both attaching and clearing.
            this.submitLayout.setOnClickListener(submitListenerBind);
            this.keFuLayout.setOnClickListener(keFuListenerBind);
            this.textView2.setOnClickListener(addressListenerBind);
            // Both time views share one listener. The activity receives the clicked view and has
            // to tell the two apart by it.
            this.textView3.setOnClickListener(timePickerListenerBind);
            this.textView4.setOnClickListener(timePickerListenerBind);
            // The purchase-cycle view is the one text view whose handler is not shared with
            // another view.
            this.textView5.setOnClickListener(singlePurchaseCycleListenerBind);
        }
    }

    /**
     * With a local field count of 0 nothing is registered for observation, so no field change is
     * ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each listener stores the activity and returns null for a null one, so a view bound without
     * an activity has no handler.
     */
    public static class OnKeFuClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity;

        /**
         * Called from executeBindings only inside the non-null-activity branch. From this class
         * the null result is therefore never produced, and a cleared activity leaves the previous
         * one stored here.
         */
        public OnKeFuClickListener bind(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity value) {
            this.activity = value;
            // Returning this lets one object serve across passes. Returning null is what makes a
            // view end up without a handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // activity is not null-checked. It is set whenever this object is attached, because
            // executeBindings attaches only a result that bind returned as this.
            activity.setOnClickByKeFu(view);
        }
    }

    /**
     * Attached to submitLayout. Clicks go to setOnClickBySubmit with the clicked view.
     */
    public static class OnSubmitClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity;

        public OnSubmitClickListener bind(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.setOnClickBySubmit(view);
        }
    }

    /**
     * Attached to the address text view, textView2.
     */
    public static class OnAddressClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity;

        public OnAddressClickListener bind(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.setOnClickBySelectAddress(view);
        }
    }

    /**
     * A single instance serves both time views, so selectTimePicker receives whichever of the two
     * was clicked.
     */
    public static class OnTimePickerClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity;

        public OnTimePickerClickListener bind(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.selectTimePicker(view);
        }
    }

    /**
     * Attached to textView5. It follows the same bind contract as the other listeners.
     */
    public static class OnSinglePurchaseCycleClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity activity;

        public OnSinglePurchaseCycleClickListener bind(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.setOnClickBySinglePurchaseCycle(view);
        }
    }
}
