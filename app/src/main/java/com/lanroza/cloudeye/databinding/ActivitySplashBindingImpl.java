/*
 * Binds the splash layout. The constructor finds the root frame and the three id-mapped views,
 * clears the root's tag and schedules a first bind. No expression touches a view, so
 * executeBindings only takes and clears the dirty bits. setSplashActivity just stores the
 * activity, without marking a bit or asking for a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.SplashActivity;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by id. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.layout_state, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has no observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Assigning it replaces the all-ones starting value, so
                // hasPendingBindings stays true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.activity is accepted, and any other id returns false.
        if (BR.activity == variableId) {
            setSplashActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashActivity(@Nullable SplashActivity SplashActivity) {
        this.mSplashActivity = SplashActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
