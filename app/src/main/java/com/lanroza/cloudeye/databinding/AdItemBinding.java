/*
 * Binds an AdInfo into a LinearLayout row that holds a logo image and a name text. Setting the
 * AdInfo sets bit 0x1 and invalidating everything sets bit 0x2; both request a rebind.
 * executeBindings then snapshots and clears the flags and writes the logo URL and expert name into
 * the views. The flag word is guarded by the instance lock, so a setter that races a bind pass
 * leaves its bit for the next pass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.AdInfo;
import com.lanroza.cloudeye.utils.ImageBindings;

public class AdItemBinding extends AdBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 3 views into slots 0 to 2: root, logo and name, in the order the
        // private constructor casts them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        // Clearing the binding tags marks these views as already mapped. The closing invalidateAll
        // makes the first frame pass the current AdInfo, which is null at first, to both views.
        this.logoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 实现基本抽象函数
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still hits the 0x3 mask in executeBindings, so
            // every view is rewritten.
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // was not used here.
        if (BR.item == variableId) {
            setAdInfo((AdInfo) variable);
            isBinded = true;
        }
        return isBinded;
    }

    public void setAdInfo(@Nullable AdInfo adInfo) {
        this.mAdInfo = adInfo;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsInst;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            pendingFlagsInst = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.lanroza.cloudeye.models.AdInfo adInfo = this.mAdInfo;
        // 声明一个数据模型类里传输Data的变量
        String adInfoExpertName003 = null;
        String adInfoLogoUrl002 = null;

        // With a null AdInfo both strings stay null and are still passed on, so clearing the item
        // also clears the views.
        if (((pendingFlagsInst & 0x3L) != 0) && adInfo != null) {
            adInfoExpertName003 = adInfo.getExpertName();
            adInfoLogoUrl002 = adInfo.getLogo();
        }
        if ((pendingFlagsInst & 0x3L) != 0) {
            ImageBindings.bindShowLogo(this.logoView, adInfoLogoUrl002);
            TextViewBindingAdapter.setText(this.nameView, adInfoExpertName003);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // No observable fields are tracked (count 0), so changes inside an AdInfo show only after
        // setAdInfo or invalidateAll.
        return false;
    }
}
