/*
 * Binding for a winning-user row whose two text views are found by id and handed to the base class
 * for callers to reach. Its dirty state uses the single bit 0x2 for full invalidation, and
 * setVariable routes one variable id to setWinningUser.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.models.WinningUserData;

public class WinningUserItemBindingImpl extends WinningUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both text views have ids but no expressions, so this table sends them to slots 1 and 2
        // of the three-slot array from mapBindings; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_username, 1);
        sViewsWithIds.put(R.id.tv_winning, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WinningUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WinningUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, matching
        // onFieldChange, which returns false for every notification.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets, so hasPendingBindings is true from
            // construction until the first executeBindings clears the flags.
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
        // Returns false for any id other than the one it accepts; a value of the wrong type for
        // that id fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setWinningUser((WinningUserData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWinningUser(@Nullable WinningUserData winningUser) {
        this.winningUser = winningUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
