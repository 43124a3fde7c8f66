/*
 * Fills one activity row from a NavMallMenuInfoList item: the title text, the visibility of the
 * countdown block, a status text, the countdown view and the goods RecyclerView, plus a click
 * listener on the whole row. setItem and setClickListener each mark their own dirty bit and
 * request a rebind. executeBindings then rewrites only the views that depend on the changed bit,
 * and a full rebind (0x4) touches everything. The countdown and goods list are handed to static
 * helpers on NavMallMenuInfoList and HomeFragment instead of being set directly.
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
 * Binds one activity block of the home page: title, its countdown and its goods row.
 */
public class CountdownItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.iwgang.countdownview.CountdownView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @Nullable
    private com.lanroza.cloudeye.shop.models.NavMallMenuInfoList item;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 item, 0x2 click listener, 0x4 full rebind; the initial all-ones value is replaced
     * by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CountdownItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tag: root 0, title 1, countdown block 2, status text 3,
        // countdown view 4, goods list 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountdownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.iwgang.countdownview.CountdownView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.shop.models.NavMallMenuInfoList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.shop.models.NavMallMenuInfoList item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.NavMallMenuInfoList item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text1 = null;
        // These defaults matter when item is null: vis2 stays 0, which is View.VISIBLE, so the
        // countdown block shows with a null title and null status text.
        int vis2 = 0;
        java.lang.String text3 = null;

        // 0x5 means item (0x1) or full rebind (0x4). For example, setClickListener alone leaves
        // dirtyFlags at 0x2, and 0x2 & 0x5 is 0, so no text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                text1 = item.getTitle();
                vis2 = (item.isShowCountdownLayout()) ? View.VISIBLE : View.GONE;
                text3 = item.getLimitedTimeActivityStatusText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            this.mboundView2.setVisibility(vis2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            // The item is stored as the root's plain tag, which lets a listener shared by many
            // rows read which item the clicked view belongs to.
            this.mboundView0.setTag(item);
            // The helpers are skipped for a null item, so the countdown view and goods list keep
            // whatever an earlier item put in them.
            if (item != null) {
                com.lanroza.cloudeye.shop.models.NavMallMenuInfoList.setHomeGoodsActivityCountdown(this.mboundView4, item);
                com.lanroza.cloudeye.home.HomeFragment.bindGoodsList(this.mboundView5, item);
            }
        }
        // 0x6 means listener (0x2) or full rebind (0x4), so a new item alone does not reattach the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
