/*
 * Keeps one list row's name text in step with a CompoundEntity.MemberBean. setMember, or
 * setVariable with BR.item, stores the bean, marks bit 0x1 dirty and asks for a rebind, and
 * executeBindings later reads the bean's name into nameText. The constructor maps seven views
 * through mapBindings, hands six of them to the superclass, clears their inflation tags and calls
 * invalidateAll so the first pass binds everything. Every read and write of mDirtyFlags is under
 * the binding's own lock, so setters and the binding pass can run on different threads.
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
 * Binds one member drug of a compound result: its name.
 */
public class CompoundMemberItemBinding extends CompoundMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with the
     * full-rebind bit 0x2; the member setter adds 0x1.
     */
    private long mDirtyFlags = -1;

    public CompoundMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the LinearLayout root, and indexes 1 to 6 are the two images and
        // four texts passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CompoundMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that inflation put on the bound views so mapBindings could find them,
        // which leaves those tags free once mapping is done.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.roleImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setMember((com.lanroza.cloudeye.pesticide.models.CompoundEntity.MemberBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.lanroza.cloudeye.pesticide.models.CompoundEntity.MemberBean member) {
        this.member = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during a
            // binding pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.models.CompoundEntity.MemberBean member = this.member;
        java.lang.String text3 = null;

        // 0x3 covers both the member bit 0x1 and the full-rebind bit 0x2; a null member leaves
        // text3 null, and that null is still written to nameText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (member != null) {
                text3 = member.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, text3);
        }
    }
}
