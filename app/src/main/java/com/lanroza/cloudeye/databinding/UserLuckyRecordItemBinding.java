/*
 * Binds one prize-record row. A UserLuckyRecord fills a picture, a name and a time, and its four
 * prize-type flags decide which of four action texts are visible. setRecord sets bit 1 and
 * setClickListener sets bit 2, and each requests a rebind. executeBindings clears the bits under
 * the lock and rewrites only the views whose mask matches, with bit 4 as the initial full bind.
 * The record is not observed, so changes inside it show only after setRecord is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.utils.ImageBindings;

public class UserLuckyRecordItemBinding extends UserLuckyRecordBinding {

    /**
     * Null, because mapBindings reaches all eight views by their tags in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container;

    private final ImageView picture;

    private final TextView reorderNameText;

    private final TextView timeText;

    private long mDirtyFlags = -1L;

    public UserLuckyRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, picture, name, time and the four action texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserLuckyRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 6 is firstText, slot 5 is secondText, slot 7
        // is thirdText and slot 4 is fourthText.
        super(bindingComponent, root, 0,
                (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        this.reorderNameText = (TextView) bindings[2];
        this.reorderNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the initial full bind and the only bit that sets the four button
            // backgrounds.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.item and BR.onClickListener. Any other id returns false.
        if (BR.item == variableId) {
            setRecord((UserLuckyRecord) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRecord(@Nullable UserLuckyRecord record) {
        this.record = record;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserLuckyRecord record = this.record;
        View.OnClickListener clickListener = this.clickListener;
        int firstTextVISIBLEGONE = 0;
        int secondTextVISIBLEGONE2 = 0;
        String getTime4 = null;
        String picUrl = null;
        int thirdTextVISIBLE1GONE3 = 0;
        int fourthTextVISIBLEGONE4 = 0;
        String luckyReorderName = null;
        boolean isCoupon = false;
        boolean isCashRedEnvelope = false;
        boolean isIntegral = false;
        boolean isInKind = false;
        // Mask 0x5 means a record change or a full bind. For example, a listener-only change gives
        // dirty 2, and 2 & 0x5 = 0, so the record is not read and the views keep their content.
        long dirtyFlagsCond = dirtyFlags & 0x5;
        if (dirtyFlagsCond != 0) {
            // With a null record every flag stays false, so all four action texts become GONE and
            // the name and time are set to null.
            if (record != null) {
                getTime4 = record.getGetTime4();
                isCoupon = record.isCoupon();
                isCashRedEnvelope = record.isCashRedEnvelope();
                picUrl = record.getPicUrl();
                isIntegral = record.isIntegral();
                isInKind = record.isInKind();
                luckyReorderName = record.getLuckyReorderName();
            }
            if (dirtyFlagsCond != 0) {
                if (isCoupon)
                    dirtyFlags |= 0x10L;
                else
                    dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (isCashRedEnvelope)
                    dirtyFlags |= 0x40L;
                else
                    dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (isIntegral)
                    dirtyFlags |= 0x100L;
                else
                    dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (isInKind)
                    dirtyFlags |= 0x400L;
                else
                    dirtyFlags |= 0x200L;
            }
            // Each flag controls one text: cash red envelope shows firstText, coupon shows
            // secondText, in-kind shows thirdText and integral shows fourthText. A record with two
            // flags true shows both texts.
            if (isCoupon)
                secondTextVISIBLEGONE2 = View.VISIBLE;
            else
                secondTextVISIBLEGONE2 = View.GONE;
            if (isCashRedEnvelope)
                firstTextVISIBLEGONE = View.VISIBLE;
            else
                firstTextVISIBLEGONE = View.GONE;
            if (isIntegral)
                fourthTextVISIBLEGONE4 = View.VISIBLE;
            else
                fourthTextVISIBLEGONE4 = View.GONE;
            if (isInKind)
                thirdTextVISIBLE1GONE3 = View.VISIBLE;
            else
                thirdTextVISIBLE1GONE3 = View.GONE;
        }
        // Mask 0x6 means a listener change or a full bind.
        long dirtyFlagsListener = dirtyFlags & 0x6;
        if (dirtyFlagsCond != 0) {
            ImageBindings.bindLoadImgNormal(this.picture, picUrl);
            TextViewBindingAdapter.setText(this.reorderNameText, luckyReorderName);
            TextViewBindingAdapter.setText(this.timeText, getTime4);
            // Each action text carries the record as its tag, or null when no record is set.
            this.firstText.setTag(record);
            this.firstText.setVisibility(firstTextVISIBLEGONE);
            this.secondText.setTag(record);
            this.secondText.setVisibility(secondTextVISIBLEGONE2);
            this.thirdText.setTag(record);
            this.thirdText.setVisibility(thirdTextVISIBLE1GONE3);
            this.fourthText.setTag(record);
            this.fourthText.setVisibility(fourthTextVISIBLEGONE4);
        }
        // All four texts get the same listener, and a null listener removes it from each.
        if (dirtyFlagsListener != 0) {
            this.firstText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
            this.fourthText.setOnClickListener(clickListener);
        }
        // The background path is constant, so it is set only on the full bind.
        if ((dirtyFlags & 0x4) != 0) {
            ImageBindings.bindViewBackground(this.firstText, "/Images/app/activity/HomeActivity/btn_003.png");
            ImageBindings.bindViewBackground(this.secondText, "/Images/app/activity/HomeActivity/btn_003.png");
            ImageBindings.bindViewBackground(this.thirdText, "/Images/app/activity/HomeActivity/btn_003.png");
            ImageBindings.bindViewBackground(this.fourthText, "/Images/app/activity/HomeActivity/btn_003.png");
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = null;
    }
}
