/*
 * Binds a variety list layout to an AddVarietyFragment: a tap on the header text calls addItem,
 * and a tap on the inner list container calls saveVarieties. setVipModel, or setVariable with the
 * fragment id, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. On either bit, it re-points two lazily created
 * listeners at the current fragment and attaches them, or detaches both when the fragment is null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.AddVarietyFragment;

public class VarietyListBinding extends VipListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id at slot 3; the constructor reads slots 0 to 2 as the
        // outer container, the inner container and the header.
        sViewIds.put(R.id.list_variety, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout listContainer2;
    @androidx.annotation.NonNull
    private final android.widget.TextView headerText;
    // listeners
    private ActionClickListener actionListener;
    private ItemClickListener itemListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public VarietyListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private VarietyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent keeps the outer container (slot 0) and the RecyclerView (slot 3); the other
        // two views are private to this class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.listContainer.setTag(null);
        this.listContainer2 = (android.widget.LinearLayout) bindings[1];
        this.listContainer2.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        setRootTag(root);
        // The first pass sets both click listeners, to null when no fragment has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping the initial -1; the 0x3 mask in executeBindings still triggers
            // the listener pass.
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
        // BR.fragment is the only id handled; the value must be an AddVarietyFragment or null, or
        // the cast throws ClassCastException.
        if (BR.fragment == variableId) {
            setVipModel((AddVarietyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipModel(@Nullable AddVarietyFragment VipModel) {
        this.vipModel = VipModel;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // The fragment is read only when executeBindings runs, so the last value set before then
        // wins.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a bit set afterwards schedules another pass instead
            // of being lost.
            this.dirtyFlags = 0;
        }
        AddVarietyFragment vipModel = this.vipModel;
        ActionClickListener vipModelActionClickListener = null;
        ItemClickListener vipModelItemClickListener = null;

        // There is one bit per source, not per listener, so both listeners are always rebuilt
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vipModel != null) {
                // read vipModel.onItemClick(view)
                {
                    // Created on the first non-null fragment and reused afterwards; later rebinds
                    // only change the fragment it points to.
                    if (itemListener == null) {
                        // is null, create new
                        itemListener = new ItemClickListener();
                    }
                    vipModelItemClickListener = itemListener.setValue(vipModel);
                }
                // read vipModel.onActionClick(view)
                {
                    if (actionListener == null) {
                        // is null, create new
                        actionListener = new ActionClickListener();
                    }
                    vipModelActionClickListener = actionListener.setValue(vipModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment both locals stay null, so both views lose click handling.
            this.headerText.setOnClickListener(vipModelActionClickListener);
            this.listContainer2.setOnClickListener(vipModelItemClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    public static class ActionClickListener implements android.view.View.OnClickListener {
        private AddVarietyFragment value;

        public ActionClickListener setValue(AddVarietyFragment value) {
            this.value = value;
            // Returns null for a null fragment so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this instance is attached only when setValue
            // returned it for a non-null fragment.
            this.value.addItem(arg0);
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener {
        private AddVarietyFragment value;

        public ItemClickListener setValue(AddVarietyFragment value) {
            this.value = value;
            // Same rule as ActionClickListener: null in, null out, which detaches the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view; value is non-null whenever this listener is attached.
            this.value.saveVarieties(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipModel
        flag 1 (0x2L): null
    flag mapping end*/
}
