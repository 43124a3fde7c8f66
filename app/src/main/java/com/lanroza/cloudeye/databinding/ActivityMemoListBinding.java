/*
 * Binds the memo-list layout to a ManagementMemoListActivity so that taps on the content layout
 * reach the activity. The public constructor has mapBindings fill eight view slots, hands seven of
 * them to the superclass and requests a first full pass. setActivity sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock, then installs or
 * removes the click listener. A single AddMemoClickListener is created lazily and reused across
 * passes, retargeted at whichever activity is current.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.ManagementMemoListActivity;

public class ActivityMemoListBinding extends ActivityManagementMemoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view IDs to their slots in the bindings array. Slots 0 and 1, the root and the
        // content layout, are not listed here, so mapBindings finds them through their binding
        // tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private AddMemoClickListener mAddMemoListener;

    public ActivityMemoListBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Eight is the size of the bindings array, slots 0 through 7, matching the highest slot
        // index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds
        ));
    }

    private ActivityMemoListBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[3]
                , (Toolbar) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view; the root gets the same treatment
        // next.
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the listener state is settled before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Assigning it, rather than OR-ing it in, drops any other
            // pending bit, because a full pass covers them all.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until executeBindings consumes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity id is handled. Any other id returns false, so the caller learns the
        // variable was not applied.
        if (BR.activity == variableId) {
            setActivity((ManagementMemoListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ManagementMemoListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // OR keeps any bit already pending; 0x1 marks only the activity as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property are told first, then a pass that will read the new
        // value is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed under the lock. A setter running during the pass
            // therefore sets fresh bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagementMemoListActivity activity = this.activity;
        AddMemoClickListener activityOnClickByAddMemo3 = null;

        // Mask 0x3 is the activity bit 0x1 plus the full bit 0x2. Example: after setActivity the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is recomputed. If the activity is
        // null, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::onClickByAddMemo
                    if (mAddMemoListener == null) {
                        mAddMemoListener = new AddMemoClickListener();
                    }
                    // The activity is non-null here, so setActivity returns the same listener
                    // object, now pointing at this activity.
                    activityOnClickByAddMemo3 = mAddMemoListener.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so clearing the activity also stops
            // clicks on the content layout from reaching anything.
            this.contentLayout.setOnClickListener(activityOnClickByAddMemo3);
        }
    }

    // Listener Stub Implementations
    public static class AddMemoClickListener implements android.view.View.OnClickListener {
        /**
         * The click target, replaced on each pass instead of allocating a new listener.
         */
        private ManagementMemoListActivity value;

        public AddMemoClickListener setActivity(ManagementMemoListActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's handler. executeBindings attaches this
            // listener only after giving it a non-null activity.
            this.value.setOnClickByAddMemo(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
