/*
 * Binds an AdInfo and a click listener onto a single TextView that is also the layout root. Bit
 * 0x1 marks the AdInfo, 0x2 the listener and 0x4 a full invalidate. executeBindings snapshots and
 * clears the flags under the instance lock. It rewrites the phone text and tag when 0x1 or 0x4 is
 * set, and the listener when 0x2 or 0x4 is set. Changing only the listener therefore leaves the
 * text untouched.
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

public class AdPhoneBinding extends AdClickBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView phoneView;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public AdPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root view itself is the phone TextView at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private AdPhoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.phoneView = (android.widget.TextView) bindings[0];
        this.phoneView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 实现基本抽象函数
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidate rewrites the text, the
            // tag and the listener.
            pendingFlags = 0x4L;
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
        // BR.item routes to the AdInfo and BR.onClickListener to the listener; unknown ids return
        // false without changing state.
        if (BR.item == variableId) {
            setAdInfo((AdInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAdInfo(@Nullable AdInfo adInfo) {
        this.adInfo = adInfo;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsInst;
        synchronized (this) {
            // Clearing inside the lock means a setter running during this pass keeps its bit for
            // the next rebind.
            pendingFlagsInst = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.lanroza.cloudeye.models.AdInfo adInfo = this.adInfo;
        View.OnClickListener clickListener = this.clickListener;
        // 声明一个数据模型类里传输Data的变量
        String adInfoPhoneNumber001 = null;

        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x5 is 0, so the text
        // block is skipped and only the 0x6 block runs.
        if (((pendingFlagsInst & 0x5L) != 0) && adInfo != null) {
            adInfoPhoneNumber001 = adInfo.getPhoneNumber();
        }
        if ((pendingFlagsInst & 0x5L) != 0) {
            // The AdInfo goes into the view tag, so the listener can read the tapped ad from the
            // View it receives in onClick.
            this.phoneView.setTag(adInfo);
            TextViewBindingAdapter.setText(this.phoneView, adInfoPhoneNumber001);
        }
        if ((pendingFlagsInst & 0x6L) != 0) {
            // A null listener is passed through as is and replaces any earlier one.
            this.phoneView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
