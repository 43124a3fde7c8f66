/*
 * Binds a MoreActivity to its screen: three clickable views forward clicks to the activity, and a
 * logout text is shown or hidden from the activity's observable loggedIn flag. Three dirty bits
 * drive executeBindings: 0x1 when loggedIn changes, 0x2 when setMoreActivity runs and 0x4 for a
 * full refresh. Each pass reuses one lazily created listener per click target and re-points it at
 * the current activity. It also re-registers the observer on activity.loggedIn, so a later set()
 * on that ObservableBoolean reaches onFieldChange and schedules another pass.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.MoreActivity;
import com.lanroza.cloudeye.R;

public class MoreBindingImpl extends MoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the cache-size text are located by id; slots 1 to 3 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView aboutText;
    @NonNull
    private final LinearLayout clearCacheLayout;
    @NonNull
    private final TextView logoutText;
    // listeners
    private AboutClickListener mMoreActivitySetOnClickByAboutAndroidViewViewOnClickListener;
    /**
     * These cached listeners persist across binds, so a new activity only replaces the reference
     * they hold instead of allocating new objects.
     */
    private ClearCacheClickListener mMoreActivitySetOnClickByClearAllCacheAndroidViewViewOnClickListener;
    private LogoutClickListener mMoreActivitySetOnClickByLogoutAndroidViewViewOnClickListener;

    public MoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 watches activity.loggedIn.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.aboutText = (android.widget.TextView) bindings[1];
        this.aboutText.setTag(null);
        this.clearCacheLayout = (android.widget.LinearLayout) bindings[2];
        this.clearCacheLayout.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[3];
        this.logoutText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 50 = activity
        if (BR.activity == variableId) {
            setMoreActivity((MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreActivity(@Nullable MoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityLoggedIn(androidx.databinding.ObservableBoolean ActivityLoggedIn, int fieldId) {
        // Only fieldId 0 marks loggedIn dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock; bits set by observers or setters during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityLoggedInGet = false;
        AboutClickListener activityLoggedInSetOnClickByAboutAndroidViewViewOnClickListener = null;
        LogoutClickListener activityLoggedInSetOnClickByLogoutAndroidViewViewOnClickListener = null;
        int logoutTextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        ClearCacheClickListener activityLoggedInSetOnClickByClearAllCacheAndroidViewViewOnClickListener = null;
        ObservableBoolean activityLoggedIn = null;
        com.lanroza.cloudeye.MoreActivity activity = mActivity;

        // 0x7 covers every bit, so visibility is recomputed on any change. The listeners below are
        // rebuilt only when the activity bit or the full-refresh bit is set (mask 0x6).
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null activity no listener is configured, the locals stay null and the three
            // views lose their click handlers. The cached listeners keep their previous activity
            // but are not attached.
            if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    if (mMoreActivitySetOnClickByAboutAndroidViewViewOnClickListener == null) {
                        mMoreActivitySetOnClickByAboutAndroidViewViewOnClickListener = new AboutClickListener();
                    }
                    // setActivity returns the listener itself for a non-null activity and null
                    // otherwise, and that result is what gets passed to setOnClickListener.
                    activityLoggedInSetOnClickByAboutAndroidViewViewOnClickListener = mMoreActivitySetOnClickByAboutAndroidViewViewOnClickListener.setActivity(activity);

                    if (mMoreActivitySetOnClickByClearAllCacheAndroidViewViewOnClickListener == null) {
                        mMoreActivitySetOnClickByClearAllCacheAndroidViewViewOnClickListener = new ClearCacheClickListener();
                    }
                    activityLoggedInSetOnClickByClearAllCacheAndroidViewViewOnClickListener = mMoreActivitySetOnClickByClearAllCacheAndroidViewViewOnClickListener.setActivity(activity);

                    if (mMoreActivitySetOnClickByLogoutAndroidViewViewOnClickListener == null) {
                        mMoreActivitySetOnClickByLogoutAndroidViewViewOnClickListener = new LogoutClickListener();
                    }
                    activityLoggedInSetOnClickByLogoutAndroidViewViewOnClickListener = mMoreActivitySetOnClickByLogoutAndroidViewViewOnClickListener.setActivity(activity);
            }

                if (activity != null) {
                    // read activity.loggedIn
                    activityLoggedIn = activity.loggedIn;
                }
                // This runs on every pass, even with a null activity, so the observer moves off
                // the previous activity's flag and onto the current one, or is dropped when there
                // is none.
                updateRegistration(0, activityLoggedIn);


                if (activityLoggedIn != null) {
                    // read activity.loggedIn.get()
                    activityLoggedInGet = activityLoggedIn.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(activityLoggedInGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: loggedIn holding true gives VISIBLE. False, a null flag or a null
                // activity leaves activityLoggedInGet false and gives GONE.
                logoutTextAndroidViewViewVISIBLEAndroidViewViewGONE = ((activityLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener assignment is skipped for a loggedIn-only change (0x1), because the activity,
        // and so the listeners' target, has not changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.aboutText.setOnClickListener(activityLoggedInSetOnClickByAboutAndroidViewViewOnClickListener);
            this.clearCacheLayout.setOnClickListener(activityLoggedInSetOnClickByClearAllCacheAndroidViewViewOnClickListener);
            this.logoutText.setOnClickListener(activityLoggedInSetOnClickByLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.logoutText.setVisibility(logoutTextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class AboutClickListener implements android.view.View.OnClickListener{
        private MoreActivity value;
        public AboutClickListener setActivity(MoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's about handler. value is non-null
            // whenever this listener is attached, since setActivity returns null otherwise.
            this.value.setOnClickByAbout(arg0); 
        }
    }
    public static class ClearCacheClickListener implements android.view.View.OnClickListener{
        private MoreActivity value;
        public ClearCacheClickListener setActivity(MoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, for the clear-cache row.
            this.value.setOnClickByClearAllCache(arg0); 
        }
    }
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private MoreActivity value;
        public LogoutClickListener setActivity(MoreActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, for the logout text, which is only visible while loggedIn
            // is true.
            this.value.setOnClickByLogout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.loggedIn
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
