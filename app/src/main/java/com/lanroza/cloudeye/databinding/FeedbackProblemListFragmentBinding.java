/*
 * Binds the problem list fragment. setViewModel stores the FeedbackProblemListFragment and
 * requests a rebind, and executeBindings then observes its isEmpty flag and shows the frame
 * holding the included empty layout only while that flag is true. Later changes of isEmpty come
 * back through onFieldChange as bit 0x2. The refresh container and recycler view are mapped by id
 * but get no bound values. The included empty_layout binding is invalidated, polled, given the
 * lifecycle owner and executed with this one so it never lags behind.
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
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.feedback.FeedbackProblemListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_feedback_problem_list: root at index 0, 5 indexed views in all.
 */
public class FeedbackProblemListFragmentBinding extends FragmentFeedbackProblemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The frame at index 1 contains the include, whose binding takes index 2. The refresh
        // layout is at 3 and the recycler view at 4, so there are five slots.
        sIncludes.setIncludes(1, new String[] {"empty_layout"}, new int[] {2}, new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /** Bits: 0x1 viewModel, 0x2 isEmpty, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public FeedbackProblemListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackProblemListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field gives observer slot 0, which holds the isEmpty flag.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (EmptyLayoutBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty flags, so it is invalidated too, or it would keep
        // showing old values.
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
        // Pending work in the include is reported as pending here, since executeBindings runs it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.fragment is the accepted id, and its value goes to setViewModel.
        if (BR.fragment == variableId) {
            setViewModel((FeedbackProblemListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackProblemListFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes on the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableBoolean signals changes with field id 0, and anything else is not tracked.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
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
        FeedbackProblemListFragment viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // The mask 0x7 covers a new view model, an isEmpty change or a full rebind.
            // updateRegistration swaps slot 0 to the current flag and drops the old one, and a
            // null view model observes nothing and yields GONE. For example, isEmpty.set(true)
            // sets 0x2, the next pass finds 0x2 & 0x7 nonzero and makes the frame VISIBLE.
            ObservableBoolean empty = viewModel == null ? null : viewModel.isEmpty;
            updateRegistration(0, empty);
            this.mboundView1.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
            // A fixed literal is sent to the include whenever this block runs.
            this.emptyLayout.setEmptyText("暂无记录");
        }
        // This runs every pass regardless of the mask, so the include's own dirty state is always
        // applied.
        executeBindingsOn(emptyLayout);
    }
}
