/*
 * Binds the search-history layout to a GoodsSearchKeywordFragment by attaching one shared click
 * listener to the clear button and to the history title. The fragment arrives through setVariable
 * or setViewModel, which set a dirty bit and request a rebind. executeBindings then reads and
 * clears the bits and points both views at a listener bound to the current fragment. The listener
 * object is created once and retargeted for later fragments.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsSearchKeywordFragment;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class SearchHistoryBinding extends SearchHistoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Slots 3 to 7 are found by view id. Slots 0 to 2, the root, clear button and history
        // title, come from binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layout_hot, 3);
        sViewIds.put(R.id.hot_text, 4);
        sViewIds.put(R.id.hot_labels, 5);
        sViewIds.put(R.id.layout_history, 6);
        sViewIds.put(R.id.history_labels, 7);
    }

    @NonNull
    private final NestedScrollView rootLayout;
    /**
     * Created on the first pass with a non-null fragment, then retargeted instead of reallocated.
     */
    private SearchHistoryBinding.HistoryClickListener historyClickListener;
    /**
     * Bit 1 means the fragment changed and bit 2 a full invalidation. executeBindings tests both
     * with mask 3.
     */
    private long dirtyFlags;

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (layout_history) becomes historyLayout and slot 3 (layout_hot) becomes hotLayout.
        // Slot 1 becomes clearButton and slot 2 historyTitle.
        super(bindingComponent, root, 0, (LabelsView) bindings[7], (LabelsView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (ShadowLayout) bindings[6], (ShadowLayout) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.clearButton.setTag(null);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.historyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean refreshRequired = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.fragment == variableId) {
            setViewModel((GoodsSearchKeywordFragment) variable);
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    @Override
    public void setViewModel(@Nullable GoodsSearchKeywordFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchHistoryBinding.HistoryClickListener androidxDatabindingViewDataBindingSafeUnboxViewModelClearHistoryA = null;
        GoodsSearchKeywordFragment viewModel = this.viewModel;
        // With a null fragment the listener stays null, so both views lose their click handler on
        // this pass.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                if (this.historyClickListener == null) {
                    this.historyClickListener = new SearchHistoryBinding.HistoryClickListener();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelClearHistoryA = this.historyClickListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The same listener serves both views, so a tap on either one calls
            // onClearHistoryClick.
            this.clearButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModelClearHistoryA);
            this.historyTitle.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModelClearHistoryA);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for mask 3 to rewire both listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapts a view click into a call on the stored fragment. It is reused across binds.
     */
    public static class HistoryClickListener implements android.view.View.OnClickListener {
        private GoodsSearchKeywordFragment viewModel;

        /**
         * Returns itself for a non-null fragment and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public HistoryClickListener setViewModel(GoodsSearchKeywordFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on. The stored fragment is non-null here, because the
            // listener is attached only after setViewModel received a non-null value.
            this.viewModel.onClearHistoryClick(arg0);
        }
    }
}
