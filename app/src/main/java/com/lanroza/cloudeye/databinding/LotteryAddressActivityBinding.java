/*
 * Binds the lottery address screen to a LotteryAddressActivity by attaching two click listeners
 * that forward to the activity, one on the save layout and one on the address button. Setting the
 * activity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these
 * bits under the lock and, when either one is set, refreshes both listeners. No observable fields
 * are watched, so field changes never cause a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity;

public class LotteryAddressActivityBinding extends LotteryAddressActivityBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 of the bindings array are found by these ids; slots 1 and 2 are the views the
     * layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_rules_1, 4);
        sViewsWithIds.put(R.id.et_consignee, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.et_address, 8);
    }

    /**
     * Slot 0, the layout root, held here only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // 组件
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout saveLayout;
    /**
     * Each listener object is created on the first rebind that has an activity and is reused
     * afterwards; only its target changes.
     */
    private AddressClickListener addressClickListener;
    private SaveClickListener saveClickListener;
    /**
     * Starts with every bit set until the constructor's call to invalidateAll writes 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * mapBindings fills a 9-slot array from the inflated view tree, slot 0 being the root.
     */
    public LotteryAddressActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private LotteryAddressActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass this binding watches no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // saveLayout is kept in this class rather than in the base class; like the root and
        // addressButton, its binding tag is cleared once the field holds it.
        this.saveLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.saveLayout.setTag(null);
        this.addressButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setLotteryAddressActivity((LotteryAddressActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLotteryAddressActivity(@Nullable LotteryAddressActivity LotteryAddressActivity) {
        this.lotteryAddressActivity = LotteryAddressActivity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change made during the pass
            // sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity lotteryAddressActivity = this.lotteryAddressActivity;
        SaveClickListener saveClickListenerSetOnClickBySaveAndroidViewViewOnClickListener = null;
        AddressClickListener addressClickListenerSetOnClickByAddressAndroidViewViewOnClickListener = null;

        // With a null activity both locals stay null, and the block below then removes the
        // listeners from the save layout and the address button.
        if ((dirtyFlags & 0x3L) != 0 && lotteryAddressActivity != null) {
            if (this.saveClickListener == null) {
                this.saveClickListener = new SaveClickListener();
            }
            saveClickListenerSetOnClickBySaveAndroidViewViewOnClickListener = this.saveClickListener.bind(lotteryAddressActivity);


            if (this.addressClickListener == null) {
                this.addressClickListener = new AddressClickListener();
            }
            addressClickListenerSetOnClickByAddressAndroidViewViewOnClickListener = this.addressClickListener.bind(lotteryAddressActivity);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveLayout.setOnClickListener(saveClickListenerSetOnClickBySaveAndroidViewViewOnClickListener);
            this.addressButton.setOnClickListener(addressClickListenerSetOnClickByAddressAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity value;

        /**
         * Returns null for a null activity, so setOnClickListener clears the address button's
         * listener instead of attaching one with no target.
         */
        public AddressClickListener bind(com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because bind is called only with a non-null activity before
            // this listener is attached.
            this.value.setOnClickByAddress(arg0);
        }
    }

    public static class SaveClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity value;

        /**
         * Returns null for a null activity, which clears the save layout's listener; otherwise it
         * returns this instance, retargeted.
         */
        public SaveClickListener bind(com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity that was bound most recently.
            this.value.setOnClickBySave(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
