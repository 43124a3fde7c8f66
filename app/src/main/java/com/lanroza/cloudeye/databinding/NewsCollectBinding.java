/*
 * Binds the news-collection layout to a NewsArticleListFragment. The fragment's showCategoryTabs
 * ObservableBoolean shows or hides the bottom bar, and two click holders route taps on the
 * select-all row and the delete row to the fragment's onFilterClick and switchLayoutMode.
 * setViewModel, the observable callback and invalidateAll set bits 0x2, 0x1 and 0x4 in mDirtyFlags
 * and request a rebind. executeBindings takes the bits, re-reads the fragment, reuses the cached
 * listener objects and applies only the parts whose bits changed.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * ============================
 *
 * @describe 新闻收藏
 * ============================
 */

public class NewsCollectBinding extends NewsCollectBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven id-only views take slots 4 to 10, after the four views found by tag in slots 0 to
        // 3, which gives the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_category, 4);
        sViewsWithIds.put(R.id.checkBoxCollect, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.empty_image, 9);
        sViewsWithIds.put(R.id.empty_text, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Slot 3 is the delete row, whose click handler is set in executeBindings; the base type has
     * no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout layoutDelete;
    // listeners
    private DeleteListener mDeleteListener;
    /**
     * Each listener object is created on the first bind that has a fragment and is reused
     * afterwards; only its target fragment is replaced.
     */
    private SelectAllListener mSelectAllListener;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public NewsCollectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsCollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the showCategoryTabs observable. The casts follow
        // slot indexes, so any change to sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        );
        // Tags on the bound views are cleared once mapping has used them; slots 0 and 3 are kept
        // in private fields because the base type has none for them.
        this.layoutBottomBar.setTag(null);
        this.layoutSelectAll.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDelete = (android.widget.LinearLayout) bindings[3];
        this.layoutDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and is assigned outright, dropping other pending bits
            // that the full pass covers anyway.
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
        // The fragment arrives under BR.fragment and is stored through setViewModel; other ids
        // return false, and an object of another type fails the cast.
        if (BR.fragment == variableId) {
            setViewModel((com.lanroza.cloudeye.news.NewsArticleListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanroza.cloudeye.news.NewsArticleListFragment vmViewModel) {
        // Bit 0x2 marks the fragment as changed; the notification uses BR.fragment, the same id
        // that setVariable accepts.
        this.viewModel = vmViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; it is registered in executeBindings for showCategoryTabs.
        switch (localFieldId) {
            case 0:
                return onCheckAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCheckAllChanged(androidx.databinding.ObservableBoolean viewModelShowCategoryTabs, int fieldId) {
        // fieldId 0 (BR._all) signals that the boolean's value was set and marks bit 0x1; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelShowCategoryTabsGet = false;
        int viewLayoutBottomBarAndroidVisibilityViewGone = 0;
        android.view.View.OnClickListener viewModelSwitchLayoutModeAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.news.NewsArticleListFragment viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowCategoryTabs = null;
        android.view.View.OnClickListener viewModelOnFilterClickAndroidViewViewOnClickListener = null;

        // Copying and clearing the bits under the lock lets a change during the bind set new bits
        // and schedule another pass.
        synchronized (this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is any of 0x1, 0x2 and 0x4. For example, if only the boolean flipped, the bits are
        // 0x1, so visibility is recomputed while the listener block, guarded by 0x6, is skipped
        // and the click handlers stay as they are.
        if (((0x7L & dirtyFlags) != 0)) {
            // Listeners are rebuilt only when the fragment changed or everything is invalid and a
            // fragment exists; with a null fragment both listener variables stay null, so the rows
            // lose their click handlers below.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                SelectAllListener viewModelOnFilterClickAndroidViewOnClickAndroidViewViewOnClickListener = mSelectAllListener;
                if (viewModelOnFilterClickAndroidViewOnClickAndroidViewViewOnClickListener == null) {
                    viewModelOnFilterClickAndroidViewOnClickAndroidViewViewOnClickListener = new SelectAllListener();
                    mSelectAllListener = viewModelOnFilterClickAndroidViewOnClickAndroidViewViewOnClickListener;
                }
                // For a non-null fragment, setValue returns the holder itself, so the same
                // instance serves every rebind.
                viewModelOnFilterClickAndroidViewViewOnClickListener = viewModelOnFilterClickAndroidViewOnClickAndroidViewViewOnClickListener.setValue(viewModel);

                DeleteListener viewModelSwitchLayoutModeAndroidViewOnClickAndroidViewViewOnClickListener = mDeleteListener;
                if (viewModelSwitchLayoutModeAndroidViewOnClickAndroidViewViewOnClickListener == null) {
                    viewModelSwitchLayoutModeAndroidViewOnClickAndroidViewViewOnClickListener = new DeleteListener();
                    mDeleteListener = viewModelSwitchLayoutModeAndroidViewOnClickAndroidViewViewOnClickListener;
                }
                viewModelSwitchLayoutModeAndroidViewViewOnClickListener = viewModelSwitchLayoutModeAndroidViewOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // read viewModel.showCategoryTabs
            viewModelShowCategoryTabs = (viewModel != null) ? viewModel.showCategoryTabs : null;
            // Re-registering on each pass moves the observer to the current fragment's observable,
            // or drops it when there is none; without a fragment the value stays false and the bar
            // is hidden.
            updateRegistration(0, viewModelShowCategoryTabs);


            if (viewModelShowCategoryTabs != null) {
                // read viewModel.showCategoryTabs.get()
                viewModelShowCategoryTabsGet = viewModelShowCategoryTabs.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowCategoryTabsGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, showCategoryTabs true gives VISIBLE, and false or a missing observable
            // gives GONE.
            viewLayoutBottomBarAndroidVisibilityViewGone = ((viewModelShowCategoryTabsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutBottomBar.setVisibility(viewLayoutBottomBarAndroidVisibilityViewGone);
        }
        // Click handlers are reapplied only for bits 0x2 or 0x4, because the boolean has no effect
        // on them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutSelectAll.setOnClickListener(viewModelOnFilterClickAndroidViewViewOnClickListener);
            this.layoutDelete.setOnClickListener(viewModelSwitchLayoutModeAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds a fragment and forwards clicks to its switchLayoutMode; setValue stores the fragment
     * and returns null instead of this when the fragment is null.
     */
    public static class DeleteListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.news.NewsArticleListFragment value;

        public DeleteListener setValue(com.lanroza.cloudeye.news.NewsArticleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchLayoutMode(arg0);
        }
    }

    /**
     * Uses the same pattern, forwarding clicks on the select-all row to the fragment's
     * onFilterClick.
     */
    public static class SelectAllListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.news.NewsArticleListFragment value;

        public SelectAllListener setValue(com.lanroza.cloudeye.news.NewsArticleListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCategoryTabs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
