/*
 * Keeps the activity variable and the dirty-flag bookkeeping for the description screen, but binds
 * nothing from the activity into the views. A rebind only takes the flags and clears them. Callers
 * use the toolbar and web view fields of the base class directly.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds a lottery prize description (activity_lottery_prize_description); the activity loads the
 * web view itself.
 */
public class LotteryPrizeDescriptionBindingImpl extends LotteryPrizeDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id and placed at slots 1 and 2. Slot 0 is the root layout, which
        // is why mapBindings below is asked for 3 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LotteryPrizeDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LotteryPrizeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind; the pass that follows only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction, or from any setActivity, until the next
                // executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.lottery.LotteryPrizeDescriptionActivity) variable);
        } else {
            // An id other than BR.activity returns false, so the caller knows the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.lottery.LotteryPrizeDescriptionActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind; the rebind itself changes no
        // view.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, which matches the local field count of 0 passed to the
        // base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
