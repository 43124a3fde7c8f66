/*
 * Binds a refreshable record list to a RecRecordFragment and shows either the RecyclerView or an
 * included empty-state layout, based on the fragment's ObservableBoolean empty flag. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock and then updates the views. The bits are 0x1 for an
 * empty-layout change, 0x2 for an empty-observable change, 0x4 for a new fragment and 0x8 for a
 * full invalidation. The included empty-layout binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

public class RecognitionRecordsBinding extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are four binding slots. The include in slot 3 sits inside the view in slot 1, and
        // because viewIds is null every other view is located by its binding tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{R.layout.empty_layout});
        viewIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public RecognitionRecordsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor reads: 0 is the refresh layout
        // (root), 1 the FrameLayout, 2 the RecyclerView and 3 the empty-layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private RecognitionRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                2,
                (EmptyLayoutBinding) bindings[3], // emptyLayout
                (RecyclerView) bindings[2], // recyclerView
                (SmartRefreshLayout) bindings[0] // refreshLayout
        );

        // initialize views
        this.rootLayout = (FrameLayout) bindings[1];
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once the views are captured.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        // set root
        setRootTag(root);

        // runtime properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x8 instead of OR-ing, so the next pass reapplies
            // everything, including the fixed empty text and the visibility toggle.
            dirtyFlags = 8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // children
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is accepted; a value of another type fails the cast, and any
        // other id returns false.
        if (BR.fragment == variableId) {
            setDataModel((com.lanroza.cloudeye.RecRecordFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // keep it in function scope to avoid access it in multi-thread context
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.lanroza.cloudeye.RecRecordFragment dataModel = this.dataModel;
        ObservableBoolean dataModelEmpty = null;
        int emptyLayoutRoot2Int8RecyclerViewInt0 = 0;

        // evaluate java expressions only when dependencies are not null
        if ((dirtyFlags & 0xeL) != 0
                && dataModel != null) {
            // read dataModel::empty
            dataModelEmpty = dataModel.empty;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Registers the current observable in local slot 1 so its changes reach onFieldChange;
            // passing null when there is no fragment drops any earlier registration.
            updateRegistration(1, dataModelEmpty);

            // read dataModel.empty.get()
            boolean dataModelEmptyGet = false;
            int emptyLayoutRoot2Int8RecyclerViewInt = 0;
            // With no fragment or no observable the flag reads false, so the empty layout is GONE
            // and the list VISIBLE; when empty is true the two swap.
            if (dataModelEmpty != null)
                dataModelEmptyGet = dataModelEmpty.get();
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataModelEmptyGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // dataModel.empty.get() ? View.VISIBLE : View.GONE
            emptyLayoutRoot2Int8RecyclerViewInt
                    = (dataModelEmptyGet ? View.VISIBLE : View.GONE);
            // dataModel.empty.get() ? View.GONE : View.VISIBLE
            emptyLayoutRoot2Int8RecyclerViewInt0
                    = (dataModelEmptyGet ? View.GONE : View.VISIBLE);

            emptyLayout.getRoot().setVisibility(emptyLayoutRoot2Int8RecyclerViewInt);
            recyclerView.setVisibility(emptyLayoutRoot2Int8RecyclerViewInt0);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            if ((dirtyFlags & 0x8L) != 0) {
                // Applied only on a full invalidation (bit 0x8), that is on the first pass and
                // after invalidateAll, not on each fragment change.
                emptyLayout.setEmptyText("暂无识别记录");
            }
        }
        // batch finished
        executeBindingsOn(emptyLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included empty layout and slot 1 is the fragment's empty observable. Each
        // handler accepts only field id 0 (the whole object) and marks its own bit.
        switch (localFieldId) {
            case 0: {
                return onEmptyLayoutChanged((EmptyLayoutBinding) object, fieldId);
            }
            case 1: {
                return onShowEmptyChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setDataModel(
            @Nullable com.lanroza.cloudeye.RecRecordFragment dataModel) {
        this.dataModel = dataModel;

        synchronized (this) {
            // Bit 0x4 is inside the 0xe mask, so the next pass rereads dataModel.empty and
            // registers it again.
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.fragment);

        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // bind view models
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onEmptyLayoutChanged(EmptyLayoutBinding emptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowEmptyChanged(ObservableBoolean showEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
