/*
 * Concrete binding for the news list layout. It finds seven views by id with one mapBindings walk
 * and passes them to NewsListBaseBinding, keeping the root for itself. No view value depends on a
 * variable, so executeBindings only clears the pending flag that the constructor's invalidateAll
 * set. setActivity stores the activity reference for callers but does not trigger a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsListActivity;

public class NewsListBinding3 extends NewsListBaseBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Fills slots 1 to 7 by id. The root occupies slot 0, so mapBindings needs eight slots.
     */
    @Nullable
    private final static SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.refresh, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.empty, 5);
        viewIds.put(R.id.empty_image, 6);
        viewIds.put(R.id.empty_text, 7);
    }

    /**
     * Set to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public NewsListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private NewsListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never receives a valid id.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidation makes hasPendingBindings true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Only BR.activity is recognised; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((NewsListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewsListActivity Activity) {
        // Stores the activity only; no flag is set and no view reads it during a pass.
        this.activity = Activity;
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
        synchronized (this) {
            // Clearing the flags is all the pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
