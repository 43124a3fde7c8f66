/*
 * Binds the management-screen layout to a ManagementFragment, whose only effect here is to route
 * taps on the two action TextViews to onPlantsMoreClick and onConsultMoreClick. setViewModel and
 * invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings takes
 * the bits, points the two cached listener holders at the current fragment and installs them, or
 * clears both handlers when no fragment is set. No observable fields are used, so a change in the
 * fragment's own state never triggers a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipBinding extends VipBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven id-only views take slots 3 to 13; slots 0 to 2 are the root and the two action
        // texts found by tag, which makes the 14 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.layout_note, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.banner_note, 10);
        sViewsWithIds.put(R.id.list_vip_user, 11);
        sViewsWithIds.put(R.id.layout_feedback, 12);
        sViewsWithIds.put(R.id.list_vip_consult, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ActionSecondListener mActionSecondListener;
    /**
     * The listener holders are created lazily on the first bind that has a fragment and are then
     * reused; rebinding only swaps their target.
     */
    private ActionFirstListener mActionFirstListener;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public VipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange always returns false. view1
        // sits in slot 9 and becomes the divider field.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the root and both action texts are cleared once mapping has found them; the
        // binding is then attached to root and a first full bind is scheduled.
        this.rootLayout.setTag(null);
        this.actionFirst.setTag(null);
        this.actionSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; assigning it replaces other pending bits, since the
            // full pass covers them.
            mDirtyFlags = 0x2L;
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
        // The fragment is accepted only under BR.fragment; other ids return false, and an object
        // of another type fails the cast.
        if (BR.fragment == variableId) {
            setViewModel((com.lanroza.cloudeye.management.ManagementFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanroza.cloudeye.management.ManagementFragment vmViewModel) {
        // Stores the fragment, marks bit 0x1 and notifies BR.fragment listeners before asking for
        // a rebind.
        this.viewModel = vmViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener viewModelOnPlantsMoreClickAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.management.ManagementFragment viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnConsultMoreClickAndroidViewViewOnClickListener = null;

        // The bits are copied and cleared under the lock, so a setViewModel during the bind causes
        // another pass rather than being lost.
        synchronized (this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, setViewModel with a fragment gives 0x1, so both
        // holders are bound to it; setViewModel(null) also gives 0x1, but this block is then
        // skipped and both click handlers below are set to null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // read mActionSecondListener
            ActionSecondListener viewModelOnConsultMoreClickAndroidViewOnClickAndroidViewViewOnClickListener = mActionSecondListener;
            if (viewModelOnConsultMoreClickAndroidViewOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnConsultMoreClickAndroidViewOnClickAndroidViewViewOnClickListener = new ActionSecondListener();
                mActionSecondListener = viewModelOnConsultMoreClickAndroidViewOnClickAndroidViewViewOnClickListener;
            }
            // For a non-null fragment, setValue returns the holder itself; the two holders are
            // independent, one for each action view.
            viewModelOnConsultMoreClickAndroidViewViewOnClickListener = viewModelOnConsultMoreClickAndroidViewOnClickAndroidViewViewOnClickListener.setValue(viewModel);

            // read mActionFirstListener
            ActionFirstListener viewModelOnPlantsMoreClickAndroidViewOnClickAndroidViewViewOnClickListener = mActionFirstListener;
            if (viewModelOnPlantsMoreClickAndroidViewOnClickAndroidViewViewOnClickListener == null) {
                viewModelOnPlantsMoreClickAndroidViewOnClickAndroidViewViewOnClickListener = new ActionFirstListener();
                mActionFirstListener = viewModelOnPlantsMoreClickAndroidViewOnClickAndroidViewViewOnClickListener;
            }
            viewModelOnPlantsMoreClickAndroidViewViewOnClickListener = viewModelOnPlantsMoreClickAndroidViewOnClickAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // Handlers are reapplied whenever either bit is set, which clears them when no fragment is
        // present.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionFirst.setOnClickListener(viewModelOnPlantsMoreClickAndroidViewViewOnClickListener);
            this.actionSecond.setOnClickListener(viewModelOnConsultMoreClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards taps on actionSecond to the fragment's onConsultMoreClick; setValue stores the
     * fragment and returns null instead of this when the fragment is null.
     */
    public static class ActionSecondListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.management.ManagementFragment value;

        public ActionSecondListener setValue(com.lanroza.cloudeye.management.ManagementFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConsultMoreClick(arg0);
        }
    }

    /**
     * Forwards taps on actionFirst to onPlantsMoreClick and follows the same null rule in
     * setValue.
     */
    public static class ActionFirstListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.management.ManagementFragment value;

        public ActionFirstListener setValue(com.lanroza.cloudeye.management.ManagementFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlantsMoreClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
