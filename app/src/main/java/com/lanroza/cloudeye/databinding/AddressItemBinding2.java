/*
 * Binds an address entry and a click listener onto a ConstraintLayout row with receiver, phone and
 * full-address texts, an edit view and a default-address mark. Bit 0x1 marks the address, 0x2 the
 * listener and 0x4 a full invalidate. The flag word is guarded by the instance lock, and
 * executeBindings snapshots and clears it before reading. When the address or a full invalidate is
 * pending, the texts, tags and mark visibility are recomputed. When the listener or a full
 * invalidate is pending, the row and the edit view both get the same listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class AddressItemBinding2 extends AddressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // iv_mark is registered by id so that mapBindings places it in slot 6 of the 7-element
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mark, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 脏标记位，初始为-1
    private long pendingFlags = -1;

    // 构造方法
    public AddressItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots, indexes 0 to 6; the private constructor casts each to its view type, with slot
        // 0 as the root layout and slot 6 as iv_mark.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match AddressBaseBinding's constructor: two ImageViews (slots 4
        // and 6), then four TextViews (slots 1, 2, 3, 5).
        super(bindingComponent, view, 0,
                (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6] // iv_mark
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.editView.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverView.setTag(null);
        this.mobileView.setTag(null);
        this.markView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 实现基本抽象函数
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rewrites the texts,
            // tags, mark visibility and listeners.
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
        // Accepts BR.item for the address and BR.onClickListener for the listener; other ids
        // return false and change nothing.
        boolean isBinded = false;
        if (BR.item == variableId) {
            setAddress((com.lanroza.cloudeye.shop.models.AddressInfo) variable);
            isBinded = true;
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            isBinded = true;
        }
        return isBinded;
    }

    public void setAddress(@Nullable com.lanroza.cloudeye.shop.models.AddressInfo address) {
        this.address = address;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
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
            // Taking and zeroing the flags in one locked step keeps bits set by concurrent setters
            // for the next pass.
            pendingFlagsInst = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.AddressInfo address = this.address;
        View.OnClickListener clickListener = this.clickListener;

        // 声明一个数据模型类里传输Data的变量
        java.lang.String adreessProvince001 = null;

        java.lang.String adreessMobile002 = null;

        java.lang.String adreessMark003 = null;

        int adreessDefaultClient004 = 0;

        java.lang.String adreessProvince005 = null;

        java.lang.String adreessDetail006 = null;

        java.lang.String addressCity007 = null;

        java.lang.String addressCityadreessProvince008 = null;

        java.lang.String addressCounty010 = null;

        java.lang.String addressCountyaddressCityadreessProvince011 = null;

        int addressDefaultClientViewVISIBLEViewGONE012 = 0;

        // This block runs when the address or a full invalidate is pending. With a null address
        // every local keeps its default, and isDefault stays 0.
        if ((pendingFlagsInst & 0x5L) != 0) {
            if (address != null) {
                adreessMobile002 = address.getPhone();
                adreessMark003 = address.getReceiver();
                addressCounty010 = address.getCounty();
                adreessProvince001 = address.getProvince();
                adreessDetail006 = address.getDetail();
                addressCity007 = address.getCity();
                adreessDefaultClient004 = address.getIsDefault();
            }

            // 省 + 市 + 区县 + 详细地址
            addressCityadreessProvince008 = adreessProvince001 + addressCity007;
            // The join uses no separator: province A, city B, county C and detail D give ABCD as
            // the detail text.
            addressCountyaddressCityadreessProvince011 = addressCityadreessProvince008 + addressCounty010;
            adreessProvince005 = addressCountyaddressCityadreessProvince011 + adreessDetail006;

            // Only an isDefault of exactly 1 counts as default; 0, 2 or any other value makes the
            // mark GONE below.
            if (adreessDefaultClient004 == 1) {
                pendingFlagsInst |= 0x10L;
            } else {
                pendingFlagsInst |= 0x8L;
            }

            // 仅默认地址显示标记
            addressDefaultClientViewVISIBLEViewGONE012 = (adreessDefaultClient004 == 1) ? View.VISIBLE
                    : View.GONE;
        }
        if ((pendingFlagsInst & 0x5L) != 0) {
            // The address goes into both tags, so the shared listener can read it from whichever
            // view it is called with.
            this.editView.setTag(address);
            this.rootLayout.setTag(address);
            TextViewBindingAdapter.setText(receiverView, adreessMark003);
            TextViewBindingAdapter.setText(mobileView, adreessMobile002);
            // GONE takes the mark out of layout rather than only hiding it, so non-default rows
            // reserve no space for it.
            this.markView.setVisibility(addressDefaultClientViewVISIBLEViewGONE012);
            TextViewBindingAdapter.setText(detailView, adreessProvince005);
        }
        if ((pendingFlagsInst & 0x6L) != 0) {
            // The row and the edit view share one listener, so any difference in handling has to
            // come from the View passed to onClick.
            this.editView.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * No observable fields are tracked (count 0 in the constructor), so edits inside an address
     * object show only after setAddress or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
