/*
 * Binds one UserLuckyRecord and one shared click listener onto a record row. The row has name and
 * time texts, a not-sent label, four icons, and confirm, address and logistics action texts.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings uses three record flags
 * to show or hide the label and two action texts, tags all three action texts with the record, and
 * attaches the same listener to each. The record is not observed, so changes inside it appear only
 * after setLuckyRecord or invalidateAll is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyRecordBinding extends LuckyRecordBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView notSendText;
    /**
     * Bits: 0x1 means the record was replaced, 0x2 means the listener was replaced, and 0x4 means
     * full refresh. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LuckyRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views: 0 is the root, 1-4 the icons, 5 the name, 6 the time, 7 the not-sent label, 8
        // logistics, 9 confirm and 10 address. The icons and the three action texts are handed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LuckyRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the record is never registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Tags on the base-class views are cleared after lookup as well; executeBindings later
        // sets the record as the tag on the three action texts.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.notSendText = (android.widget.TextView) bindings[7];
        this.notSendText.setTag(null);
        this.confirmText.setTag(null);
        this.addressText.setTag(null);
        this.logisticsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside masks 0x5, 0x4 and 0x6, so a full refresh touches every view.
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
        // Accepts BR.item and BR.onClickListener; any other id returns false.
        if (BR.item == variableId) {
            setLuckyRecord((com.lanroza.cloudeye.activity.models.UserLuckyRecord) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyRecord(@Nullable com.lanroza.cloudeye.activity.models.UserLuckyRecord LuckyRecord) {
        // There is no updateRegistration here: the record is only stored, and this setter is the
        // only path that marks bit 0x1.
        this.mLuckyRecord = LuckyRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // The listener is stored without observation and marks only bit 0x2.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String luckyRecordLuckyName = null;
        java.lang.String luckyRecordGetTime2 = null;
        java.lang.String stringDrawableXmlButton1 = null;
        java.lang.String stringDrawableXmlIconRechargeRecharge = null;
        com.lanroza.cloudeye.activity.models.UserLuckyRecord luckyRecord = this.mLuckyRecord;
        int luckyRecordIsShowNotSend0Int8 = 0;
        int luckyRecordIsShowNotSend1Int0x0 = 0;
        boolean luckyRecordIsShowLogisticsBtn = false;
        int luckyRecordIsShowAddressBtn0Int8 = 0;
        int luckyRecordIsShowLogisticsBtn1Int0x0 = 0;
        boolean luckyRecordIsShowNotSend = false;
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        boolean luckyRecordIsShowAddressBtn = false;

        // 0x5 is the record bit (0x1) plus the full-refresh bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null record the three booleans stay false and the strings stay null. The name
            // and time then clear, and the not-sent label, confirm text and logistics text all
            // become GONE.
            if (luckyRecord != null) {
                // read luckyRecord.luckyName
                luckyRecordLuckyName = luckyRecord.getLuckyName();
                // read luckyRecord.isShowLogisticsBtn
                luckyRecordIsShowLogisticsBtn = luckyRecord.isShowLogisticsBtn();
                // read luckyRecord.getTime2
                luckyRecordGetTime2 = luckyRecord.getGetTime2();
                // read luckyRecord.isShowNotSend
                luckyRecordIsShowNotSend = luckyRecord.isShowNotSend();
                // read luckyRecord.showAddressBtn
                luckyRecordIsShowAddressBtn = luckyRecord.isShowAddressBtn();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (luckyRecordIsShowLogisticsBtn) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (luckyRecordIsShowNotSend) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (luckyRecordIsShowAddressBtn) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read luckyRecord.isShowLogisticsBtn() ? View.VISIBLE : View.GONE
            luckyRecordIsShowLogisticsBtn1Int0x0 = ((luckyRecordIsShowLogisticsBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read luckyRecord.isShowNotSend() ? View.VISIBLE : View.GONE
            luckyRecordIsShowNotSend1Int0x0 = ((luckyRecordIsShowNotSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read luckyRecord.isShowAddressBtn() ? View.VISIBLE : View.GONE
            luckyRecordIsShowAddressBtn0Int8 = ((luckyRecordIsShowAddressBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The icon image value and the button background are fixed. They load only on a full
        // refresh, so a record change (0x1) leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            stringDrawableXmlButton1 = com.lanroza.cloudeye.utils.NewYearLotteryImages.lotteryButtonOneBg;
            stringDrawableXmlIconRechargeRecharge = com.lanroza.cloudeye.utils.NewYearLotteryImages.membershipRightsUrlFormat;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // All four icons receive the same image value.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.iconOne, stringDrawableXmlIconRechargeRecharge);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.iconTwo, stringDrawableXmlIconRechargeRecharge);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.iconThree, stringDrawableXmlIconRechargeRecharge);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.iconFour, stringDrawableXmlIconRechargeRecharge);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.confirmText, stringDrawableXmlButton1);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.logisticsText, stringDrawableXmlButton1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, luckyRecordLuckyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, luckyRecordGetTime2);
            // Visibility pairs: notSendText follows isShowNotSend, confirmText follows
            // isShowAddressBtn, and logisticsText follows isShowLogisticsBtn. addressText's
            // visibility is not set in this method.
            this.notSendText.setVisibility(luckyRecordIsShowNotSend1Int0x0);
            // Each action text carries the record as its tag, so the one shared listener can read
            // the clicked row's record with getTag().
            this.confirmText.setTag(luckyRecord);
            this.confirmText.setVisibility(luckyRecordIsShowAddressBtn0Int8);
            this.addressText.setTag(luckyRecord);
            this.logisticsText.setTag(luckyRecord);
            this.logisticsText.setVisibility(luckyRecordIsShowLogisticsBtn1Int0x0);
        }
        // 0x6 is the listener bit (0x2) plus the full-refresh bit (0x4). Example: setClickHandler
        // alone gives flags 0x2, which skips the 0x5 and 0x4 blocks and only reattaches the
        // listener on the three texts.
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmText.setOnClickListener(clickHandler);
            this.addressText.setOnClickListener(clickHandler);
            this.logisticsText.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is no field change to handle, so this always reports false.
        return false;
    }
}
