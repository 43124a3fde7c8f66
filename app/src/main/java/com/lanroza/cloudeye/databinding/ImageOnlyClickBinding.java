/*
 * Puts a bindable click listener on the one ImageView that forms the whole layout. Bit 0x1 records
 * a new listener and bit 0x2 a full invalidate; both are kept in a flag word guarded by the
 * instance lock and trigger requestRebind. On the next pass executeBindings takes and zeroes the
 * flags and, if either bit was set, applies the stored listener to the image.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class ImageOnlyClickBinding extends ImageOnlyClickBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public ImageOnlyClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The layout maps to a single slot: index 0, the root ImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ImageOnlyClickBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[0]
        );
        // The closing invalidateAll makes the first bind pass apply the listener, still null at
        // that point.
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
            // Assigning 0x2 overwrites any earlier bits, but 0x2 alone matches the 0x3 mask, so
            // nothing is missed.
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
        // Any id other than BR.onClickListener is rejected with false, leaving the stored listener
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
        // Reading and clearing happen in one locked step, so a concurrent setClickListener is
        // either seen now or kept for the next pass.
        synchronized (this) {
            pendingFlagsInst = this.pendingFlags;
            this.pendingFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((pendingFlagsInst & 0x3L) != 0) {
            // The listener is applied even when null, which clears any listener set before.
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
