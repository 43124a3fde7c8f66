/*
 * Attaches a bindable click listener to a single ImageView that is the layout root.
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2 in a lock-guarded flag word, and
 * each requests a rebind. executeBindings snapshots and clears the flags, then sets the listener
 * when either bit is present.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class ImageClickBinding extends ImageClickBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public ImageClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root view itself is the ImageView at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ImageClickBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[0]
        );
        // Clearing the binding tag marks the view as mapped; invalidateAll then makes the first
        // frame apply the listener, which is null until set.
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 实现基本抽象函数
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so a full invalidate reapplies the current listener,
            // null included.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isBinded = false;
        // Only BR.onClickListener is accepted; other ids return false and leave the listener
        // unchanged.
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            isBinded = true;
        }
        return isBinded;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsInst;
        // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit for
        // the next one instead of losing it.
        synchronized (this) {
            pendingFlagsInst = this.pendingFlags;
            this.pendingFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((pendingFlagsInst & 0x3L) != 0) {
            // A null listener is passed straight through and removes any earlier listener from the
            // image.
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
