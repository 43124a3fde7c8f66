/*
 * Binds a UserLuckyRecord and a click listener to a ConstraintLayout row of text views, switching
 * which views are visible on the record's isCoupon flag. The record is not observed (no local
 * fields, and onFieldChange always returns false), so edits to it appear only after
 * setUserLuckyRecord is called again. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears them and updates views per mask, with 0x1 for the record, 0x2 for the
 * listener and 0x4 for a full bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class UserLuckyRecordBindingImpl extends UserLuckyRecordBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.linearLayout1 to slot 8, so mapBindings finds that view by its id and stores
        // it in the bindings array, where it becomes contentLayout.
        sViewsWithIds.put(R.id.linearLayout1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView luckyNameView;
    @NonNull
    private final android.widget.TextView applyCodeView;
    @NonNull
    private final android.widget.TextView boothView;
    @NonNull
    private final android.widget.TextView getTimeView;

    public UserLuckyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 hold tagged views and 8 holds the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserLuckyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 8 as contentLayout, 5 as firstView, 7 as secondView and 2
        // as thirdView; the rest stay private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.luckyNameView = (android.widget.TextView) bindings[1];
        this.luckyNameView.setTag(null);
        this.applyCodeView = (android.widget.TextView) bindings[3];
        this.applyCodeView.setTag(null);
        this.boothView = (android.widget.TextView) bindings[4];
        this.boothView.setTag(null);
        this.getTimeView = (android.widget.TextView) bindings[6];
        this.getTimeView.setTag(null);
        // The three public text views get their binding tags cleared too. contentLayout does not,
        // as it was located by id rather than by tag.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below, 0x5 and 0x6, so this bit alone rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setUserLuckyRecord((com.lanroza.cloudeye.activity.models.UserLuckyRecord) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserLuckyRecord(@Nullable com.lanroza.cloudeye.activity.models.UserLuckyRecord UserLuckyRecord) {
        this.mUserLuckyRecord = UserLuckyRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userLuckyRecordIsCoupon = false;
        int userLuckyRecordIsCouponVISIBLEGONE = 0;
        java.lang.String userLuckyRecordLuckyName = null;
        java.lang.String userLuckyRecordBooth2 = null;
        com.lanroza.cloudeye.activity.models.UserLuckyRecord userLuckyRecord = mUserLuckyRecord;
        java.lang.String userLuckyRecordApplyCode2 = null;
        java.lang.String userLuckyRecordGetTime2 = null;
        int userLuckyRecordIsCouponVISIBLEGONE1 = 0;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x5 = 0x1|0x4: record-derived texts and visibilities are recomputed on a new record or a
        // full bind, not when only the listener changes.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record keeps every text null and isCoupon false, so the non-coupon set of
                // views stays visible with empty text.
                if (userLuckyRecord != null) {
                    // read userLuckyRecord.applyCode2
                    userLuckyRecordApplyCode2 = userLuckyRecord.getApplyCode2();
                    // read userLuckyRecord.luckyName
                    userLuckyRecordLuckyName = userLuckyRecord.getLuckyName();
                    // read userLuckyRecord.isCoupon
                    userLuckyRecordIsCoupon = userLuckyRecord.isCoupon();
                    // read userLuckyRecord.booth2
                    userLuckyRecordBooth2 = userLuckyRecord.getBooth2();
                    // read userLuckyRecord.getTime2
                    userLuckyRecordGetTime2 = userLuckyRecord.getGetTime2();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userLuckyRecordIsCoupon) {
                        // Bits 0x8 to 0x40 go only into this local copy, recording which branch
                        // each of the two visibility expressions took.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read userLuckyRecord.isCoupon ? View.VISIBLE : View.GONE
                userLuckyRecordIsCouponVISIBLEGONE = userLuckyRecordIsCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
                // read userLuckyRecord.isCoupon ? View.GONE : View.VISIBLE
                userLuckyRecordIsCouponVISIBLEGONE1 = userLuckyRecordIsCoupon ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x6 = 0x2|0x4: firstView and secondView share the same listener, which is set only when
        // it changes or on a full bind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstView.setOnClickListener(clickHandler);
            this.secondView.setOnClickListener(clickHandler);
        }
        // Example: isCoupon true makes boothView and firstView VISIBLE and luckyNameView,
        // applyCodeView and thirdView GONE; false swaps the two groups. getTimeView and secondView
        // keep whatever visibility the layout gives them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyNameView, userLuckyRecordLuckyName);
            this.luckyNameView.setVisibility(userLuckyRecordIsCouponVISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCodeView, userLuckyRecordBooth2);
            this.applyCodeView.setVisibility(userLuckyRecordIsCouponVISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boothView, userLuckyRecordLuckyName);
            this.boothView.setVisibility(userLuckyRecordIsCouponVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getTimeView, userLuckyRecordGetTime2);
            // Both clickable views carry the record as their tag, so code handling a click on
            // either can read the record from the view.
            this.firstView.setTag(userLuckyRecord);
            this.firstView.setVisibility(userLuckyRecordIsCouponVISIBLEGONE);
            this.secondView.setTag(userLuckyRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, userLuckyRecordApplyCode2);
            this.thirdView.setVisibility(userLuckyRecordIsCouponVISIBLEGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
