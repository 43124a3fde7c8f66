/*
 * Shows one benefit image from a VipDetailActivity in an ImageView inside a LinearLayout root.
 * setVipDetail sets bit 0x1 and invalidateAll sets bit 0x2 in a lock-guarded flag word and
 * requests a rebind. executeBindings snapshots and clears the flags, reads benefitImageUrl3 from
 * the activity and hands it to ImageBindings.bindShowImageEmpty. The field is read only at bind
 * time and is not observed, so a later change to it appears only after another setVipDetail or
 * invalidateAll.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public class VipDetailActivityBinding extends VipPriceBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView logoView;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public VipDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the LinearLayout root and 1 is the logo ImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private VipDetailActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags marks both views as mapped; invalidateAll then schedules the first
        // bind with no activity set yet.
        this.mboundView0.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 实现基本抽象函数
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidate reloads the image from the
            // current activity.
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
        // Only BR.activity is accepted and carries the activity object itself; other ids return
        // false.
        if (BR.activity == variableId) {
            setVipDetail((VipDetailActivity) variable);
            isBinded = true;
        }
        return isBinded;
    }

    /**
     * Overrides a setter declared in VipPriceBindingBase and stores the activity in the inherited
     * vipDetail field.
     */
    @Override
    public void setVipDetail(@Nullable com.lanroza.cloudeye.vip.VipDetailActivity vipDetail) {
        this.vipDetail = vipDetail;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsInst;
        synchronized (this) {
            pendingFlagsInst = this.pendingFlags;
            // Zeroing inside the lock keeps bits set by a concurrent setter for the next pass.
            this.pendingFlags = 0;
        }
        VipDetailActivity vipDetail = this.vipDetail;
        // 声明一个数据模型类里传输Data的变量
        String imageUrl001 = null;

        // Without an activity the URL stays null and is still passed to bindShowImageEmpty.
        if (((pendingFlagsInst & 0x3L) != 0) && vipDetail != null) {
            imageUrl001 = vipDetail.benefitImageUrl3;
        }
        if ((pendingFlagsInst & 0x3L) != 0) {
            ImageBindings.bindShowImageEmpty(this.logoView, imageUrl001);
        }
    }

    /**
     * With 0 local fields nothing is observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }

}
