/*
 * Binds a VIP privilege row (root, icon and title) to a VipDetailPrivilegeList item and a click
 * listener. Each setter sets its own dirty bit (0x1 for the item, 0x2 for the listener), notifies
 * observers and requests a rebind, and invalidateAll sets 0x4. executeBindings refreshes the
 * item-driven views only when 0x1 or 0x4 is set, and the listener only when 0x2 or 0x4 is set.
 * Changing one input therefore does not redo the other's work.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.vip.models.VipDetailPrivilegeList;

public class VipPrivilegeItemBinding extends VipPrivilegeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final TextView titleText;

    public VipPrivilegeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private VipPrivilegeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // store root view
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation rebinds the item views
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
        // The item arrives under BR.item and the listener under BR.onClickListener; any other id
        // returns false.
        if (BR.item == variableId) {
            setPrivilege((VipDetailPrivilegeList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrivilege(@Nullable VipDetailPrivilegeList Privilege) {
        // Stores the item, sets bit 0x1, notifies observers of BR.item, then requests a rebind.
        this.privilege = Privilege;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener, sets bit 0x2, notifies observers of BR.onClickListener, then
        // requests a rebind.
        this.clickListener = ClickListener;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privilegeTitle = null;
        // The fields are read once, after the flags are taken. A setter that runs later sets its
        // bit again and triggers another pass.
        com.lanroza.cloudeye.vip.models.VipDetailPrivilegeList privilege = this.privilege;
        com.lanroza.cloudeye.vip.models.EnumPrivilege privilegeEnumPrivilege = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after only setClickListener the flags are 0x2. Since 0x2 & 0x5 = 0, the icon
        // and title are left alone, and since 0x2 & 0x6 ≠ 0, the listener is reattached.
        if ((dirtyFlags & 0x5L) != 0) {


            if (privilege != null) {
                // read privilege.title
                privilegeTitle = privilege.getTitle();
                // read privilege.enumPrivilege
                privilegeEnumPrivilege = privilege.getEnumPrivilege();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root carries the item as its tag, so a listener attached to that same root can
            // read the item back with getTag.
            this.rootLayout.setTag(privilege);
            // The static helper picks the icon from the enum value and receives null when the item
            // is null.
            com.lanroza.cloudeye.vip.models.VipDetailPrivilegeList.setVipDetailPrivilegeListIcon(this.icon, privilegeEnumPrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, privilegeTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed straight to setOnClickListener as well.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
