/*
 * Shows one recommendation target as a single name text in a clickable row. setTarget (bit 0x1)
 * and setClickHandler (bit 0x2), or setVariable with BR.item or BR.onClickListener, store their
 * value and ask for a rebind. executeBindings writes the name and the root's tag when the target
 * changed, and attaches the listener when it changed. The target in the root's tag lets the
 * listener find the tapped target from the clicked view.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class TargetItemBindingImpl2 extends TargetItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    /**
     * 0x1 means a new target, 0x2 a new listener and 0x4 a full rebind. The -1 start is
     * overwritten by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TargetItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the root layout and 1 for the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TargetItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x5 and 0x6, so one invalidation rebinds the name, the tag
            // and the listener.
            mDirtyFlags = 0x4L;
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
        // BR.item carries the target and BR.onClickListener the listener. Any other id returns
        // false.
        if (BR.item == variableId) {
            setTarget((com.lanroza.cloudeye.pesticide.models.DrugRecommend.TargetsBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommend.TargetsBean Target) {
        this.target = Target;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // A listener-only change (0x2) matches mask 0x6 but not 0x5, so the name text is left
            // as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so a setter racing with this pass is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.TargetsBean target = this.target;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String targetName = null;

        // With a null target the name stays null and the view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (target != null) {
                targetName = target.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener detaches any earlier one from the row.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Set on every target change, so a reused row's tag always holds the target it
            // currently shows.
            this.rootLayout.setTag(target);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, targetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
