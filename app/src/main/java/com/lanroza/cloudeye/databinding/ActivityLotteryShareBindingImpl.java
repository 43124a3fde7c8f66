/*
 * Connects the lottery share screen's views to a LotteryShareActivity. The constructor maps the
 * view tree into four slots, clears the tags of the views it binds and schedules a first full pass
 * through invalidateAll. Calling setActivity, directly or through setVariable, stores the activity
 * and raises a bit in dirtyFlags. executeBindings later takes a snapshot of those bits under the
 * lock and clears them. It then points the share button's click listener at the activity and, on a
 * full pass, sets the button's background image. The layout observes no fields, so only these
 * calls cause a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.lottery.LotteryShareActivity;
import com.lanroza.cloudeye.utils.ImageBindings;

public class ActivityLotteryShareBindingImpl extends LotteryShareBinding {

    /**
     * There are no included layouts. Slots 2 and 3 are found by id, while the constructor reads
     * slot 0 (the root) and slot 1 (the share button) directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView shareButton;

    /**
     * A single instance is created the first time it is needed and is then re-pointed at each new
     * activity, so later rebinds do not allocate a new listener.
     */
    private ShareClickListener clickListener;
    // bit 0x1: activity changed, bit 0x2: static bindings pending
    private long dirtyFlags = -1;

    public ActivityLotteryShareBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    /**
     * The size-4 array from mapBindings holds the views by slot. The image (2) and toolbar (3) go
     * to the superclass, and this class keeps the root (0) and the share button (1).
     */
    private ActivityLotteryShareBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0, (ImageView) binds[2], (Toolbar) binds[3]);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.shareButton = (TextView) binds[1];
        this.shareButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
            // executeBindings tests 0x3, so bit 0x2 alone also rebinds the listener.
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
        // For any other variable id it returns false and leaves the binding unchanged.
        if (BR.activity == variableId) {
            setActivity((LotteryShareActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable LotteryShareActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.activity);
        // requestRebind schedules executeBindings instead of running it, so the views change on a
        // later pass and not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because the constructor declares zero observed local fields
        // and so no field callbacks are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means that a setActivity
            // arriving during this pass sets fresh bits and causes another pass, rather than being
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareClickListener clickListenerOnClickAndActivity = null;
        LotteryShareActivity activity = this.activity;
        if ((dirtyFlags & 0x3) != 0) {
            if (activity != null) {
                ShareClickListener clickListener1 = this.clickListener;
                if (clickListener1 == null) {
                    clickListener1 = new ShareClickListener();
                    this.clickListener = clickListener1;
                }
                clickListenerOnClickAndActivity = clickListener1.bindActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.shareButton.setOnClickListener(clickListenerOnClickAndActivity);
        }
        if ((dirtyFlags & 0x2) != 0) {
            // This runs only on a full pass (0x2), because the background does not depend on the
            // activity.
            ImageBindings.bindViewBackground(shareButton, "/Images/app/activity/HomeActivity/btn_005.png");
        }
    }

    public static class ShareClickListener implements android.view.View.OnClickListener {
        private LotteryShareActivity activity;

        public ShareClickListener bindActivity(LotteryShareActivity activity) {
            this.activity = activity;
            // Returning null for a null activity means this instance is never installed as a click
            // handler with no target to call.
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            activity.setOnClickByShare(arg0);
        }
    }
}
