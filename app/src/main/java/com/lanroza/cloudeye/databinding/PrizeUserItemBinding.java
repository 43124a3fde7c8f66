/*
 * Binds a PrizeUserList to a root layout, an ImageView and a TextView. setPrizeUser, or
 * setVariable with BR.item, stores the value, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots the flags and, if either bit is set, sends
 * the head URL to ImageBindings.bindShowCircleUserHead2 and the title to the TextView.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.models.PrizeUserList;

public class PrizeUserItemBinding extends PrizeUserBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 is prizeUser and bit 2 full invalidation; the constructor's invalidateAll turns the
     * all-ones start into 2.
     */
    private long mDirtyFlags = -1L;

    public PrizeUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrizeUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is not observed, so changes inside a
        // PrizeUserList object show up only after setPrizeUser or invalidateAll.
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; other ids return false, and a non-PrizeUserList value fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPrizeUser((PrizeUserList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 1 under the lock keeps bits set by other threads, and requestRebind defers the
     * view work to executeBindings.
     */
    public void setPrizeUser(@Nullable PrizeUserList PrizeUserList) {
        this.prizeUser = PrizeUserList;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter call during this pass sets
        // new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.models.PrizeUserList prizeUser = this.prizeUser;
        java.lang.String prizeUserHeadUrl = null;
        java.lang.String prizeUserTitle = null;

        // Mask 3 matches either bit; after setPrizeUser alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null prizeUser both strings stay null and are still passed to the image
                // binder and the TextView below.
                if (prizeUser != null) {
                    // read prizeUser.headUrl
                    prizeUserHeadUrl = prizeUser.getHeadUrl();
                    // read prizeUser.title
                    prizeUserTitle = prizeUser.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowCircleUserHead2(this.mboundView1, prizeUserHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prizeUserTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prizeUser
        flag 1 (0x2L): null
    flag mapping end*/
}
