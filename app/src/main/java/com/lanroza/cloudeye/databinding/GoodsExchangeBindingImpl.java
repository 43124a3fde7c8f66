/*
 * Binds the goods exchange screen to a GoodsExchangeActivity and drives the included empty layout
 * binding along with it. The activity's isEmpty ObservableBoolean switches between the empty
 * layout and the goods list with its bottom bar. Its setOnClickByComplete method receives clicks
 * on tvComplete. setActivity and the observable callback set bits in mDirtyFlags and schedule a
 * rebind. executeBindings applies the affected changes and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the child.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsExchangeActivity;

/**
 * <p>DataBinding的扩展布局接口的实现
 */
public class GoodsExchangeBindingImpl extends GoodsExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 matches the bindings array size. empty_layout is included inside the view in slot 1
        // (llEmpty), and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{5}, new int[]{R.layout.empty_layout});
        // Views without expressions are located by id into slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_max, 9);
        sViewsWithIds.put(R.id.refresh, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.LinearLayout llEmpty;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final TextView tvComplete;
    private CompleteClickListener completeListener;
    /**
     * Bits: 0x1 for isEmpty, 0x2 for emptyLayout, 0x4 for the activity, 0x8 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public GoodsExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 observes activity.isEmpty and id 1 is dispatched to
        // onChangeEmptyLayout.
        super(bindingComponent, root, 2
                , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[5]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.llEmpty = (android.widget.LinearLayout) bindings[1];
        this.llEmpty.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.tvComplete = (TextView) bindings[4];
        this.tvComplete.setTag(null);
        this.goodsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child too lets a full refresh reach the included layout.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.shop.GoodsExchangeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GoodsExchangeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityState(androidx.databinding.ObservableBoolean ActivityState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyLayout(com.lanroza.cloudeye.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean activityState = null;
        int activityStateGetVisibility = 0;
        CompleteClickListener activityOnClickByCompleteAndroidViewModelImplsCompleteListener = null;
        com.lanroza.cloudeye.shop.GoodsExchangeActivity activity = this.activity;
        int activityStateGetVisibilityLlContentAndroidViewViewGONEViewVISIBLE = 0;

        // 0xd is 0x1 | 0x4 | 0x8. Example: setActivity sets 0x4, which passes both this mask and
        // 0xc, so visibility and listener are both refreshed; an isEmpty change alone (0x1)
        // refreshes only the visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            // read activity.isEmpty
            activityState = activity != null ? activity.isEmpty : null;
            updateRegistration(0, activityState);
            // read activity.isEmpty.get()
            boolean activityStateGet = false;
            // A null activity or a null field leaves this false: the empty layout is GONE and the
            // list and bottom bar are VISIBLE.
            if (activityState != null) {
                activityStateGet = activityState.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(activityStateGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read activity.isEmpty.get() ? View.VISIBLE : View.GONE
            activityStateGetVisibility = ((activityStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read activity.isEmpty.get() ? View.GONE : View.VISIBLE
            activityStateGetVisibilityLlContentAndroidViewViewGONEViewVISIBLE = ((activityStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // This sits inside the 0xd block, and every 0xc bit is also in 0xd, so no listener
            // update is skipped. A null activity leaves the listener null.
            if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                // read activity::setOnClickByComplete
                activityOnClickByCompleteAndroidViewModelImplsCompleteListener = ((this.completeListener == null) ? (this.completeListener = new CompleteClickListener()) : this.completeListener).setActivity(activity);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When isEmpty is true, the empty layout's root is VISIBLE while llBottom and
            // goodsList are GONE; when false, the reverse holds.
            this.emptyLayout.getRoot().setVisibility(activityStateGetVisibility);
            this.llBottom.setVisibility(activityStateGetVisibilityLlContentAndroidViewViewGONEViewVISIBLE);
            this.goodsList.setVisibility(activityStateGetVisibilityLlContentAndroidViewViewGONEViewVISIBLE);
        }
        // The empty text is set only on full invalidation, that is at construction and on later
        // invalidateAll calls, not when only the activity changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyLayout.setEmptyText("暂无可换购商品");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvComplete.setOnClickListener(activityOnClickByCompleteAndroidViewModelImplsCompleteListener);
        }
        // Runs last, so the child applies the text and state set just above in the same pass.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Forwards clicks on tvComplete to setOnClickByComplete. setActivity returns null for a null
     * activity, so no listener is attached then.
     */
    public static class CompleteClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.shop.GoodsExchangeActivity activity;

        public CompleteClickListener setActivity(com.lanroza.cloudeye.shop.GoodsExchangeActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByComplete(arg0);
        }
    }
}
