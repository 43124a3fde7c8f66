/*
 * Binds the kind-list layout to a GoodsSearchKindFragment and switches between the item list and
 * an included empty layout according to the fragment's observable empty flag. The fragment arrives
 * through setVariable or setViewModel, which set a bit in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits to decide which views to touch. Changes in the
 * included layout or in the observed flag come back through onFieldChange, which only sets bits.
 * The included binding is invalidated, bound and polled for pending work together with this one.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsSearchKindFragment;

public class KindListBinding extends KindListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    static {
        // Seven view slots. Slot 1, the empty container, includes empty_layout, and that layout's
        // binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{R.layout.empty_layout});
        // These slots are found by view id: list_kind goes to 4, list_illness to 5 and refresh to
        // 6. Slots 0 to 2 come from binding tags in the layout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.list_kind, 4);
        sViewIds.put(R.id.list_illness, 5);
        sViewIds.put(R.id.refresh, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    /**
     * Pending-change bits: 1 means the included layout changed, 2 the empty flag changed, 4 the
     * fragment was replaced and 8 a full invalidation. They are written under synchronized(this)
     * and read-and-cleared the same way.
     */
    private long dirtyFlags;

    public KindListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private KindListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included empty layout and 1 is the fragment's
        // empty flag. Slots map as items 2, illness 5, kind 4 and refresh 6.
        super(bindingComponent, root, 2, (EmptyLayoutBinding) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[6]);
        this.dirtyFlags = -1;
        this.listItems.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[1];
        this.emptyContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both follow the same lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean refreshRequired = true;
        // Only BR.fragment is accepted. Any other id returns false and changes nothing.
        if (BR.fragment == variableId) {
            setViewModel((GoodsSearchKindFragment) variable);
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    @Override
    public void setViewModel(@Nullable GoodsSearchKindFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside mask 14, so the next pass re-reads the empty flag and re-registers
            // on the new fragment's observable.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayoutBinding, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 1. Bit 1 lies outside mask 14, so its
        // only effect is through executeBindingsOn.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        int androidDatabindingViewDataBindingSafeUnboxEmptyGONE3 = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsSearchKindFragment viewModel = this.viewModel;
        ObservableBoolean empty = null;
        int androidDatabindingViewDataBindingSafeUnboxEmptyVISIBLE2 = 0;
        // Mask 14 covers bits 2, 4 and 8: a flipped empty flag, a new fragment or a full
        // invalidation.
        if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    empty = viewModel.empty;
                }
                // Points local field 1 at the current observable, or at nothing when the fragment
                // or its flag is null. Later flips then arrive through onChangeViewModelEmpty.
                updateRegistration(1, empty);

                boolean androidxDatabindingViewDataBindingSafeUnboxEmpty1 = false;


                // A null fragment or a null flag counts as not empty.
                androidxDatabindingViewDataBindingSafeUnboxEmpty1 = empty != null ? empty.get() : false;
                if ((dirtyFlags & 14) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxEmpty1) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                    }
                }


                // Example: when empty is true, the empty layout becomes VISIBLE and the item list
                // GONE. When it is false, including the null case, the reverse holds.
                androidDatabindingViewDataBindingSafeUnboxEmptyGONE3 = androidxDatabindingViewDataBindingSafeUnboxEmpty1 ? View.VISIBLE : View.GONE;
                androidDatabindingViewDataBindingSafeUnboxEmptyVISIBLE2 = androidxDatabindingViewDataBindingSafeUnboxEmpty1 ? View.GONE : View.VISIBLE;

        }
        if ((dirtyFlags & 14) != 0) {
            this.emptyLayout.getRoot().setVisibility(androidDatabindingViewDataBindingSafeUnboxEmptyGONE3);
            this.listItems.setVisibility(androidDatabindingViewDataBindingSafeUnboxEmptyVISIBLE2);
        }
        // Only invalidateAll sets bit 8, so this text is applied on the first bind and after full
        // invalidations, not on fragment changes.
        if ((dirtyFlags & 8) != 0) {
            this.emptyLayout.setText("");
        }
        // Runs the included binding's own pending work in the same pass.
        executeBindingsOn(this.emptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 8 alone already reaches every branch in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding has bits left or the included binding still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
