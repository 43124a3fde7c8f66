/*
 * Fills one park row of a member view from a ParkListData: five text views inherited from
 * ParkListBinding, four label views that carry the park as their tag and share one click listener,
 * and a RecyclerView of facilities. setPark and setClickListener each set their own dirty bit and
 * request a rebind. executeBindings then refreshes the texts and the facilities list only when the
 * park changed, and the listeners only when the listener changed.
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
 * Binds one park of a member: variety, place, planting time, area and plants, the four
 * situation buttons and the facilities list.
 */
public class ParkListDetailBinding extends ParkListBinding {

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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * Bits: 0x1 means the park changed, 0x2 means the click listener changed, 0x4 means a full
     * rebind.
     */
    private long mDirtyFlags = -1;

    public ParkListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, inherited text views at 1 to 5, labels at 6 to 9 and the
        // facilities list at 10; sViewsWithIds is null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ParkListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 fill the parent's fields by position, and those names do not describe their
        // data: nameView shows the variety, addressView the location, distanceView the planting
        // time, capacityView the area and statusView the plant count.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.capacityView.setTag(null);
        this.statusView.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and the 0x6 tests, so a full rebind refreshes both the
            // texts and the listeners.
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
            // The item id routes to setPark, and the onClickListener id routes to
            // setClickListener; a value of the wrong type makes the cast throw ClassCastException.
            setPark((com.lanroza.cloudeye.vip.models.ParkListData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPark(@Nullable com.lanroza.cloudeye.vip.models.ParkListData mPark) {
        this.mPark = mPark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a single pass works from one consistent
        // pair.
        com.lanroza.cloudeye.vip.models.ParkListData mPark = this.mPark;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        java.lang.String text5 = null;
        java.lang.String text6 = null;
        java.lang.String text7 = null;
        java.lang.String text8 = null;
        java.lang.String text9 = null;

        // Example: setPark alone gives 0x1, which matches 0x5 but not 0x6, so the texts refresh
        // while the listeners stay; setClickListener alone gives 0x2, which matches only 0x6.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mPark != null) {
                text1 = mPark.getVarietyName();
                text2 = mPark.getLocation();
                text3 = mPark.getPlantTimeFormat();
                // The area is shown the way String.valueOf renders it, with no unit or rounding
                // added.
                text4 = String.valueOf(mPark.getArea());
                text5 = mPark.getPlantsNumString();
                // The four labels are fixed strings, yet they are set only when a park exists;
                // with a null park, all nine texts become null and the labels go blank too.
                text6 = "病害情况";
                text7 = "虫害情况";
                text8 = "树形树势";
                text9 = "其它";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, text1);
            TextViewBindingAdapter.setText(this.addressView, text2);
            TextViewBindingAdapter.setText(this.distanceView, text3);
            TextViewBindingAdapter.setText(this.capacityView, text4);
            TextViewBindingAdapter.setText(this.statusView, text5);
            TextViewBindingAdapter.setText(this.mboundView6, text6);
            TextViewBindingAdapter.setText(this.mboundView7, text7);
            TextViewBindingAdapter.setText(this.mboundView8, text8);
            TextViewBindingAdapter.setText(this.mboundView9, text9);
            // Each label keeps the current park as its tag, so the shared listener can recover
            // from the clicked View which park the click belongs to; a null park leaves the tags
            // null.
            this.mboundView6.setTag(mPark);
            this.mboundView7.setTag(mPark);
            this.mboundView8.setTag(mPark);
            this.mboundView9.setTag(mPark);
            // The facilities list is refilled only for a non-null park; with a null park, it keeps
            // whatever it showed before.
            if (mPark != null) {
                com.lanroza.cloudeye.management.ManagementVipDetailActivity.bindFacilitiesList(this.mboundView10, mPark);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four labels share one listener; a null listener removes click handling from all
            // of them.
            this.mboundView6.setOnClickListener(mClickListener);
            this.mboundView7.setOnClickListener(mClickListener);
            this.mboundView8.setOnClickListener(mClickListener);
            this.mboundView9.setOnClickListener(mClickListener);
        }
    }
}
