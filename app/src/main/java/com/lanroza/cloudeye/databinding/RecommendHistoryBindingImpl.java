/*
 * Shows one drug-recommendation history record as a card with a creation time, a drug-name list, a
 * nested RecyclerView, an empty hint and an action view. Setting the history (bit 0x1) updates the
 * texts, the tags and both visibilities. It also hands the record's DrugRecommend to
 * DrugUseRecordActivity.bindRecommendChildren to fill the nested list. Setting the listener (bit
 * 0x2) attaches it to both the root and the action view. Each of those two views carries the
 * record in its tag, so a single listener can tell which record was tapped whichever view was
 * clicked.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class RecommendHistoryBindingImpl extends RecommendHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView1 and divider1 carry no expressions, so they are found by id into slots 6 and 7
        // and passed to the base class as titleView and divider.
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.divider1, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.view.View actionView;
    @NonNull
    private final android.widget.TextView emptyView;

    /**
     * Bits: 0x1 for a new history, 0x2 for a new listener and 0x4 for a full rebind. The
     * constructor's invalidateAll overwrites the -1 start.
     */
    private long mDirtyFlags = -1;

    public RecommendHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 root, 1 creation time, 2 drug names, 3 list, 4 action view, 5 empty
        // hint, 6 title and 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecommendHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.actionView = (android.view.View) bindings[4];
        this.actionView.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[5];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.drugNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks 0x5 and 0x6, so a full invalidation rebinds the record views
            // and the listeners.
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
        boolean variableSet = true;
        // BR.item maps to the history and BR.onClickListener to the listener. Unknown ids return
        // false.
        if (BR.item == variableId) {
            setHistory((com.lanroza.cloudeye.pesticide.models.DrugRecommendHistory) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistory(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommendHistory History) {
        this.history = History;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // A listener-only change (0x2) passes mask 0x6 but not 0x5, so the texts and the
            // nested list are not rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter racing with this pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyCreateTime = null;
        com.lanroza.cloudeye.pesticide.models.DrugRecommendHistory history = this.history;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Defaults to false, so a null history leaves the list visible (0) and the empty hint gone
        // (8).
        boolean historyIsShowEmpty = false;
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        java.lang.String historyDrugNameList = null;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend historyDrugRecommend = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (history != null) {
                historyDrugNameList = history.getDrugNameList();
                historyCreateTime = history.getCreateTime();
                historyDrugRecommend = history.getDrugRecommend();
                historyIsShowEmpty = history.isShowEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (historyIsShowEmpty) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // an empty record hides the list and shows the empty hint instead
            recyclerViewVisibility = historyIsShowEmpty ? 8 : 0;
            // The empty hint starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the
            // record is not empty, so it is always the opposite of the list. Example: isShowEmpty
            // true gives list 8 and hint 0.
            if (!historyIsShowEmpty) {
                emptyViewVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves the whole card and its action view. A null listener removes
            // it from both.
            this.rootLayout.setOnClickListener(clickHandler);
            this.actionView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The record is stored in the tags of the root, the action view and the list, so code
            // holding any of these views can recover the bound record.
            this.rootLayout.setTag(history);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, historyCreateTime);
            this.actionView.setTag(history);
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setTag(history);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // This runs after the list's tag and visibility are set, and it also runs with a null
            // recommendation when no history is bound.
            com.lanroza.cloudeye.pesticide.DrugUseRecordActivity.bindRecommendChildren(this.recyclerView, historyDrugRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameView, historyDrugNameList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): history.showEmpty is false
        flag 4 (0x10L), flag 6 (0x40L): history.showEmpty is true
    flag mapping end*/
}
