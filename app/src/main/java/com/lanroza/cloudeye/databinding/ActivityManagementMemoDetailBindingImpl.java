/*
 * Connects the memo-detail screen to a ManagementMemoDetailActivity. The only thing bound is a
 * click listener on layoutProcess, which forwards to setOnClickByNoteProcess. The constructor
 * passes eleven mapped views to the superclass and schedules a full pass. setActivity raises bit
 * 0x1, and executeBindings takes a snapshot of the flags and re-points one reused listener. No
 * fields are observed.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.ManagementMemoDetailActivity;

public class ActivityManagementMemoDetailBindingImpl extends ActivityManagementMemoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 0 and 1 are the root and layoutProcess. These ids fill 2 to 12, hence the array
        // size of 13.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tv_vip_name, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.layout_remind_time, 5);
        viewsWithIds.put(R.id.tv_remind_date, 6);
        viewsWithIds.put(R.id.view_remind, 7);
        viewsWithIds.put(R.id.textView1, 8);
        viewsWithIds.put(R.id.tv_content, 9);
        viewsWithIds.put(R.id.recyclerView, 10);
        viewsWithIds.put(R.id.tv_WarningEnabled, 11);
        viewsWithIds.put(R.id.tv_ProcessStatus, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is created once on the first non-null activity and reused afterward, with only its
     * target changing.
     */
    private NoteProcessClickListener noteProcessListener;
    // bit 0x1: activity changed, bit 0x2: initial binding pending
    private long dirtyFlags = -1;

    public ActivityManagementMemoDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings returns the 13-slot array described above.
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewsWithIds));
    }

    private ActivityManagementMemoDetailBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // The superclass receives the views in its parameter order, which differs from slot order.
        // For example, slot 1 sits seventh and slot 5 first, so a layout change must keep both
        // orders in step.
        super(component, view, 0, (LinearLayout) binds[5], (RecyclerView) binds[10], (TextView) binds[8], (Toolbar) binds[2], (TextView) binds[9], (TextView) binds[12], (TextView) binds[1], (TextView) binds[6], (TextView) binds[4], (TextView) binds[3], (TextView) binds[11], (View) binds[7]);
        this.rootLayout = (LinearLayout) binds[0];
        this.rootLayout.setTag(null);
        this.layoutProcess.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1 without loss, because both bits pass the 0x3
            // test in executeBindings.
            dirtyFlags = 0x2;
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
        if (BR.activity == variableId) {
            // An unknown variable id skips this branch, and the method returns false.
            setActivity((ManagementMemoDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ManagementMemoDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setActivity during the
            // pass raises bits for the next one instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoteProcessClickListener clickListenerOnClickAndActivity = null;
        ManagementMemoDetailActivity activity = this.activity;
        // A null activity leaves the listener null and clears the handler on layoutProcess.
        if ((dirtyFlags & 0x3) != 0) {
            if (activity != null) {
                NoteProcessClickListener clickListener1 = this.noteProcessListener;
                if (clickListener1 == null) {
                    clickListener1 = new NoteProcessClickListener();
                    this.noteProcessListener = clickListener1;
                }
                clickListenerOnClickAndActivity = clickListener1.bindActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // This runs whenever either bit is set, and installs either the bound listener or
            // null.
            this.layoutProcess.setOnClickListener(clickListenerOnClickAndActivity);
        }
    }

    public static class NoteProcessClickListener implements android.view.View.OnClickListener {
        private ManagementMemoDetailActivity activity;

        public NoteProcessClickListener bindActivity(ManagementMemoDetailActivity activity) {
            this.activity = activity;
            // It returns null for a null activity, so onClick is only reachable while a target is
            // set.
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            activity.setOnClickByNoteProcess(arg0);
        }
    }
}
