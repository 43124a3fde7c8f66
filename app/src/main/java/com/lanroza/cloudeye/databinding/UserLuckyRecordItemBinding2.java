/*
 * Binds a UserLuckyRecord and a click listener to a record row of two ShadowLayouts, an icon,
 * three texts and a tvCheck text view held by the base class. The item setter raises dirty bit
 * 0x1, the listener setter raises 0x2, and invalidateAll sets 0x4. executeBindings takes and
 * clears the mask. Under 0x5 it reads four null-guarded record values into the icon, the texts and
 * a tag, and under 0x6 it attaches the listener to the inner item layout.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class UserLuckyRecordItemBinding2 extends UserLuckyRecordBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_check is placed in slot 6 by its id, after the six bound views in slots 0 to 5, and
        // reaches the base constructor as tvCheck; executeBindings writes nothing to it.
        sViewsWithIds.put(R.id.tv_check, 6);
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout rootLayout;
    @NonNull
    private final android.widget.ImageView luckyTypeIcon;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView reorderNameText;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout luckyItemLayout;

    public UserLuckyRecordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the six bound views plus the id-mapped tv_check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserLuckyRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // tvCheck goes to the base constructor, and unlike the other views its tag is not cleared
        // here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6]);
        this.rootLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.luckyTypeIcon = (android.widget.ImageView) bindings[1];
        this.luckyTypeIcon.setTag(null);
        this.detailText = (android.widget.TextView) bindings[2];
        this.detailText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.reorderNameText = (android.widget.TextView) bindings[4];
        this.reorderNameText.setTag(null);
        this.luckyItemLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.luckyItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x4 replaces the all-ones start value and lies inside both 0x5 and 0x6,
                // so the first pass fills every view and sets the listener.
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
        // BR.item sets the record and BR.onClickListener sets the listener; any other id returns
        // false.
        if (BR.item == variableId) {
            setUserLuckyRecord((com.lanroza.cloudeye.activity.models.UserLuckyRecord) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserLuckyRecord(@Nullable com.lanroza.cloudeye.activity.models.UserLuckyRecord UserLuckyRecord) {
        this.userLuckyRecord = UserLuckyRecord;
        synchronized(this) {
            // Bit 0x1 marks the record; the OR joins it to any pending bits instead of replacing
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener. On its own it passes only the 0x6 test, so the record's
            // texts, icon and tag are not rebuilt.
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
            // The copy-and-clear under the lock means a setter called during binding marks a new
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userLuckyRecord != null ? userLuckyRecord.getDetailLuckyTypeText() : null
        java.lang.String userLuckyRecordDetailLuckyTypeText = null;
        // userLuckyRecord != null ? userLuckyRecord.getDetailLuckyType() : 0
        int userLuckyRecordDetailLuckyType = 0;
        // userLuckyRecord != null ? userLuckyRecord.getLuckyReorderName2() : null
        java.lang.String userLuckyRecordLuckyReorderName2 = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // userLuckyRecord != null ? userLuckyRecord.getGetTime3() : null
        java.lang.String userLuckyRecordGetTime3 = null;
        // userLuckyRecord
        com.lanroza.cloudeye.activity.models.UserLuckyRecord userLuckyRecord = this.userLuckyRecord;


        // With a null record the guards give null texts and type 0, and setWLLuckyTypeIcon is
        // still called with 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // read userLuckyRecord != null ? userLuckyRecord.getDetailLuckyTypeText() : null
                userLuckyRecordDetailLuckyTypeText = ((userLuckyRecord != null) ? (userLuckyRecord.getDetailLuckyTypeText()) : (null));
                // read userLuckyRecord != null ? userLuckyRecord.getDetailLuckyType() : 0
                userLuckyRecordDetailLuckyType = ((userLuckyRecord != null) ? (userLuckyRecord.getDetailLuckyType()) : (0));
                // read userLuckyRecord != null ? userLuckyRecord.getLuckyReorderName2() : null
                userLuckyRecordLuckyReorderName2 = ((userLuckyRecord != null) ? (userLuckyRecord.getLuckyReorderName2()) : (null));
                // read userLuckyRecord != null ? userLuckyRecord.getGetTime3() : null
                userLuckyRecordGetTime3 = ((userLuckyRecord != null) ? (userLuckyRecord.getGetTime3()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.activity.models.UserLuckyRecord.setWLLuckyTypeIcon(this.luckyTypeIcon, userLuckyRecordDetailLuckyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, userLuckyRecordDetailLuckyTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reorderNameText, userLuckyRecordLuckyReorderName2);
            // The record goes into the tag of luckyItemLayout, the same view that gets the
            // listener below, not into the tag of rootLayout.
            this.luckyItemLayout.setTag(userLuckyRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userLuckyRecordGetTime3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is set on the inner luckyItemLayout; a null listener removes any
            // earlier one.
            this.luckyItemLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
