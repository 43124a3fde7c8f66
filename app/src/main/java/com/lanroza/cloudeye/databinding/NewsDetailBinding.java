/*
 * Binds the news picture-detail layout, with its toolbar, view pager and title, time, source and
 * count texts, to the ActivityNewsPicBinding base class. mapBindings resolves the six id'd views
 * plus the root in one tree walk. The constructor passes them up in the base constructor's
 * parameter order rather than slot order. There are no variables or observables, so the dirty flag
 * only records that a rebind is pending and executeBindings just clears it.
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
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.R;

public class NewsDetailBinding extends ActivityNewsPicBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private final static SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 6 are filled by view id, and slot 0 is the root LinearLayout.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.viewPager, 2);
        viewIds.put(R.id.tv_newsTitle, 3);
        viewIds.put(R.id.tv_newsTime, 4);
        viewIds.put(R.id.tv_source, 5);
        viewIds.put(R.id.tv_count, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the count text (slot 6) comes second and
        // the title (slot 3) fourth. Keep it matched to the base constructor's parameters when
        // editing.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
