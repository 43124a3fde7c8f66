/*
 * Binds one expert-confirm answer row. A setter, or setVariable, stores the HlbExpertConfirm item
 * or the click listener, marks a dirty bit under the object lock and asks for a rebind.
 * executeBindings then copies the item's selected state to the image, its name to the text and the
 * item itself to the root's tag. Separate dirty bits keep the two inputs apart, so a new item
 * never reapplies the listener, and the reverse. A null item leaves the image unselected and the
 * text null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds one answer of the expert confirmation: its text and whether it is picked.
 */
public class ExpertConfirmBindingImpl extends HlbExpertConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id map, the three views are reached only through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits are 0x1 item, 0x2 click listener and 0x4 full rebind. The initial -1 is replaced by 0x4
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ExpertConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gives the root at index 0, the image at 1 and the text at 2, which is why the count is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExpertConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, which frees the root's tag to hold the
        // bound item later.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit is left set, and that bit
            // still matches both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable is not used by this
        // layout. A value of the wrong type for item or onClickListener fails the cast.
        if (BR.item == variableId) {
            setExpertConfirm((com.lanroza.cloudeye.hlb.models.HlbExpertConfirm) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpertConfirm(@Nullable com.lanroza.cloudeye.hlb.models.HlbExpertConfirm mExpertConfirm) {
        this.mExpertConfirm = mExpertConfirm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are notified, and requestRebind schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a setter that runs during the
            // pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.hlb.models.HlbExpertConfirm mExpertConfirm = this.mExpertConfirm;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        boolean selected1 = false;
        java.lang.String text2 = null;

        // The mask 0x5 is item or full rebind. After only setExpertConfirm the flags are 0x1: 0x1
        // & 0x5 is nonzero, so the row updates, while 0x1 & 0x6 is 0, so the listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mExpertConfirm != null) {
                selected1 = mExpertConfirm.isSelected();
                text2 = mExpertConfirm.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setSelected(selected1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            // Storing the item on the root lets the click listener find the clicked answer from
            // the View it receives.
            this.mboundView0.setTag(mExpertConfirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
}
