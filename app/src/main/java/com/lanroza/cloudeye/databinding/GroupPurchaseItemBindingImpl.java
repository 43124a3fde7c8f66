/*
 * Binds a group purchase row whose only bound property is the click listener on the join text. The
 * other views are located once and handed to the base binding's constructor. Setting the listener
 * sets bit 1 and requests a rebind. The binding pass then attaches the listener when bit 1 or the
 * invalidateAll bit is set.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GroupPurchaseItemBindingImpl extends GroupPurchaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are looked up by id into slots 2 to 8. Slot 0 is the root layout cast in
        // this class, and slot 1 is a text view passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.tv_need, 3);
        sViewsWithIds.put(R.id.cv_countdownView, 4);
        sViewsWithIds.put(R.id.tv_expired, 5);
        sViewsWithIds.put(R.id.tv_surplus, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupPurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array, one entry for each slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupPurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which always returns false, so nothing is
        // observed.
        super(bindingComponent, root, 0
                , (cn.iwgang.countdownview.CountdownView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.joinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 (0x4) is set, and it falls inside mask 0x6, so the first pass attaches
            // the current listener, which may still be null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Known ids return true and unknown ones return false; BR.item and BR.onClickListener are
        // the two ids recognised.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGroupPurchaseInfo((com.lanroza.cloudeye.shop.models.GroupPurchaseInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupPurchaseInfo(@Nullable com.lanroza.cloudeye.shop.models.GroupPurchaseInfo GroupPurchaseInfo) {
        this.groupPurchaseInfo = GroupPurchaseInfo;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Bit 1 (0x2) also falls inside mask 0x6, so each new listener, null included, replaces
        // the old one on the next pass.
        this.clickListener = clickListener;
        synchronized (this) {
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
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a listener set during binding queues a
        // further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x6L) != 0) {

            this.joinText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 1 for clickListener */
    /* flag bit 2 for invalidateAll */
}
