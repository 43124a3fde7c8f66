/*
 * Wires the unlucky page so that a tap on the back text reaches the bound OC4UnluckyPageActivity.
 * The constructor maps five views, hands the three id-bearing ones to the base class, keeps the
 * root and the back text itself, then invalidates everything. setActivity marks bit 0x1 and
 * requests a rebind. executeBindings then points a reused ClickListener at the current activity
 * and installs it on the back text.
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
 * Binds the citrus conference unlucky page (activity_oc4_unlucky_page): the back text forwards its
 * clicks to the activity.
 */
public class UnluckyPageActivityBindingImpl extends UnluckyPageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slots 0 and 1 are the root and the back
        // text, which are found by layout tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.list_prize, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView backText;
    /**
     * Created lazily on the first bind and reused afterwards, so a rebind only swaps the activity
     * that the listener points at.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public UnluckyPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is one more than the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UnluckyPageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        setRootTag(root);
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
            // Reports pending work until executeBindings zeroes the flags; this layout has no
            // child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity activity) {
        this.activity = activity;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the activity bit and the full-rebind bit, so both a new activity and the
        // constructor's invalidateAll reach this block.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[1];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            // The same listener instance is reinstalled on each pass; only its value field
            // changes.
            this.backText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Selects which activity handler onClick calls; this layout creates only index 0.
         */
        private final int which;
        private com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4UnluckyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is never null when the back text triggers this, because a null activity leaves
            // that view with no listener at all.
            switch (which) {
                case 0:
                    value.setOnClickByBack(view);
                    break;
                default:
                    break;
            }
        }
    }
}
