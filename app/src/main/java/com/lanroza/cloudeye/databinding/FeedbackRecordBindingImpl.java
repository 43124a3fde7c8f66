/*
 * Binds the feedback-record screen. It observes the activity's isEmpty ObservableBoolean and
 * switches between the included empty layout and the record list. setActivity and observable
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears them
 * and updates only the parts whose masks match. Bit 0x1 marks an isEmpty change, 0x4 a new
 * activity and 0x8 a full invalidation.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.feedback.FeedbackRecordActivity;

public class FeedbackRecordBindingImpl extends FeedbackRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 1, the FrameLayout container, includes empty_layout, whose binding
        // lands in slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"empty_layout"}
            , new int[] {3}
            , new int[] {R.layout.empty_layout});
        // Views located by id use slots 4 to 6, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final FrameLayout mContainer;

    public FeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the activity's isEmpty observable and id 1 the included
        // empty layout.
        super(bindingComponent, root, 2
            , (EmptyLayoutBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mContainer = (FrameLayout) bindings[1];
        this.mContainer.setTag(null);
        // Clears the binding tags only on the tagged views: the root, the container and the list.
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; 0x8 lies inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        mEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((FeedbackRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FeedbackRecordActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read isEmpty from the new activity and move the
            // observable registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isEmpty observable and 1 the included layout; any other id requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsEmpty(ObservableBoolean activityIsEmpty, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set reports, which marks 0x1
        // so the visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(EmptyLayoutBinding emptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        boolean isEmptyGet = false;
        int mEmptyLayoutRootAndroidVisibility = 0;
        com.lanroza.cloudeye.feedback.FeedbackRecordActivity activity = mActivity;
        int mRecyclerViewAndroidVisibility = 0;
        androidx.databinding.ObservableBoolean isEmpty = null;

        // Mask 0xd = 0x1 | 0x4 | 0x8: an isEmpty change, a new activity or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


                if (activity != null) {
                    // read activity.isEmpty
                    isEmpty = activity.isEmpty;
                }
                // Re-registering on each pass keeps observation on the current activity's isEmpty
                // and drops it when the activity or the field is null.
                updateRegistration(0, isEmpty);


                // With no activity or no observable, isEmptyGet stays false, which shows the list
                // and hides the empty layout.
                if (isEmpty != null) {
                    // read activity.isEmpty.get()
                    isEmptyGet = isEmpty.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(isEmptyGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read activity.isEmpty.get() ? View.VISIBLE : View.GONE
                mEmptyLayoutRootAndroidVisibility = ((isEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activity.isEmpty.get() ? View.GONE : View.VISIBLE
                mRecyclerViewAndroidVisibility = ((isEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Example: isEmpty true gives the empty layout's root VISIBLE and the list GONE; false
        // gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mEmptyLayout.getRoot().setVisibility(mEmptyLayoutRootAndroidVisibility);
            this.mRecyclerView.setVisibility(mRecyclerViewAndroidVisibility);
        }
        // The empty-state text depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mEmptyLayout.setEmptyText("暂无咨询记录");
        }
        // Runs the included layout's pending bindings after its text and root visibility were
        // changed above.
        executeBindingsOn(mEmptyLayout);
    }
    /**
     * All bits set at first; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
