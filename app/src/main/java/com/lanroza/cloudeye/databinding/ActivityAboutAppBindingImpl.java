/*
 * Binds the About screen's layout to an AboutAppActivity, so that clicks on its two link TextViews
 * are forwarded to the activity. setActivity and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits and clears them, then re-applies
 * the click listeners when a bit in mask 0x3 is set. The two nested listener stubs are created
 * once per binding and then only retargeted to the current activity.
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

import com.lanroza.cloudeye.AboutAppActivity;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Concrete binding with no observable fields (local field count 0), so only the activity variable
 * and full invalidation cause a rebind.
 */
public class ActivityAboutAppBindingImpl extends AboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id go to slots 3 and 4. Slot 0 is the root, and slots 1 and 2 are the
        // link views that the constructor takes directly from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvFirstLink;
    @NonNull
    private final TextView tvSecondLink;
    /**
     * Cached listener stubs: each is created on the first bind with a non-null activity and reused
     * after that.
     */
    private CheckClickListener checkListener;
    private PrivacyClickListener privacyListener;
    // 0x1: activity, 0x2: everything
    private long mDirtyFlags = -1L;

    public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 5-slot array from the layout's tags and the
        // sViewsWithIds table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered. Slots 3 and 4 become the
        // superclass's toolbar and version views.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used, leaving the view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.tvFirstLink = (TextView) bindings[1];
        this.tvFirstLink.setTag(null);
        this.tvSecondLink = (TextView) bindings[2];
        this.tvSecondLink.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners even if no activity is ever
        // set; with a null activity both links get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the "everything" bit, and on its own it passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1L start value, until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((AboutAppActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AboutAppActivity activity) {
        // The field is written before the dirty bit, so the scheduled executeBindings reads the
        // new activity.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears it under the lock, so changes made during binding set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityCheckClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityPrivacyClickAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.AboutAppActivity activity = this.activity;

        // Example: after setActivity alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // listeners are rebuilt. A zero snapshot skips every view update.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null activity both listener locals stay null, and the block below removes the
            // click listeners from the links.
            if (activity != null) {
                // read activity::setOnClickByCheck
                CheckClickListener checkClickListener = this.checkListener;
                if (checkClickListener == null) {
                    checkClickListener = new CheckClickListener();
                    this.checkListener = checkClickListener;
                }
                // setActivity returns the stub itself, so one object serves every rebind instead
                // of a new listener being allocated each time.
                activityCheckClickAndroidViewViewOnClickListener = checkClickListener.setActivity(activity);
                // read activity::setOnClickByPrivacy
                PrivacyClickListener privacyClickListener = this.privacyListener;
                if (privacyClickListener == null) {
                    privacyClickListener = new PrivacyClickListener();
                    this.privacyListener = privacyClickListener;
                }
                activityPrivacyClickAndroidViewViewOnClickListener = privacyClickListener.setActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvFirstLink goes to the activity's check handler and tvSecondLink to its privacy
            // handler.
            this.tvFirstLink.setOnClickListener(activityCheckClickAndroidViewViewOnClickListener);
            this.tvSecondLink.setOnClickListener(activityPrivacyClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can need a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class PrivacyClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.AboutAppActivity activity;
        public PrivacyClickListener setActivity(com.lanroza.cloudeye.AboutAppActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the view gets no listener rather than one that
            // would dereference null on click.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the activity.
            this.activity.setOnClickByPrivacy(arg0);
        }
    }
    public static class CheckClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.AboutAppActivity activity;
        public CheckClickListener setActivity(com.lanroza.cloudeye.AboutAppActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByCheck(arg0);
        }
    }
}
