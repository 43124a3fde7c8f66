/*
 * Binds one drug list entry, a row position and a click listener onto a ShadowLayout row with a
 * colour strip and three text views. Each setter stores its value in an inherited field, sets its
 * own dirty bit (0x1 entry, 0x2 position, 0x4 listener) and requests a rebind. executeBindings
 * then redoes only the views whose bit, or the invalidate bit 0x8, is set. The entry is also
 * stored as the row's tag for the click listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class FlyDrugListItemBinding extends FlyDrugDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout itemLayout;
    @NonNull
    private final android.widget.LinearLayout colorLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView unitText;

    /**
     * mapBindings returns five slots: 0 is the row layout, 1 is the colour strip, and 2 to 4 are
     * the name, value and unit text views.
     */
    public FlyDrugListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    /**
     * Passes 0 observed fields, so onFieldChange never triggers a rebind; each tag is cleared once
     * its view is found.
     */
    private FlyDrugListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.itemLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.colorLayout = (android.widget.LinearLayout) bindings[1];
        this.colorLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[4];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the one bit that masks 0x9, 0xa and 0xc all contain, so a single bit reruns every
     * block of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.index feeds setPosition, which stores the number in the field named bgColor. Unknown ids
     * return false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyDrugListBean) variable);
        } else if (BR.index == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyDrugListBean Item) {
        this.flyDrugBean = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The position is kept as a nullable Integer and only unboxed in the bind pass.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.bgColor = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so setters racing with this pass mark the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyDrugListBean flyDrugBean
        com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyDrugListBean flyDrugBean = this.flyDrugBean;
        // field java.lang.Integer position
        java.lang.Integer position = this.bgColor;
        // field android.view.View.OnClickListener clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // variable values
        double flyDrugBeanDataValueItem = 0.0;
        int positionInt = 0;
        java.lang.String flyDrugBeanDataValueItemCommonUtilsFormatDecimalFloor2 = null;
        java.lang.String flyDrugBeanDataNameItem = null;
        java.lang.String flyDrugBeanDataUnitItem = null;

        // Mask 0x9 is the entry bit or the invalidate bit. With a null entry the value stays 0.0
        // and is still formatted, while the name and unit stay null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (flyDrugBean != null) {
                // read flyDrugBean.dataValue
                flyDrugBeanDataValueItem = flyDrugBean.getDataValue();
                // read flyDrugBean.dataName
                flyDrugBeanDataNameItem = flyDrugBean.getDataName();
                // read flyDrugBean.dataUnit
                flyDrugBeanDataUnitItem = flyDrugBean.getDataUnit();
            }


            // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(flyDrugBean.dataValue)
            flyDrugBeanDataValueItemCommonUtilsFormatDecimalFloor2 = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(flyDrugBeanDataValueItem);
        }
        // safeUnbox turns a null position into 0, so an unset position colours the strip as
        // position 0.
        if ((dirtyFlags & 0xaL) != 0) {


            // read position
            positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // Mask 0xc is the listener bit or the invalidate bit; only the row layout gets the
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
        // The entry goes on the row's tag so the listener can reach it from the clicked view; the
        // value text is the formatter's output for dataValue.
        if ((dirtyFlags & 0x9L) != 0) {

            this.itemLayout.setTag(flyDrugBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, flyDrugBeanDataNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, flyDrugBeanDataValueItemCommonUtilsFormatDecimalFloor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, flyDrugBeanDataUnitItem);
        }
        // The strip colour depends only on the position, through the static helper on
        // FlyDrugListBean, so it reruns on bit 0x2 without re-reading the entry.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyDrugListBean.setFlyDrugListBeanBgColor(this.colorLayout, positionInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flyDrugBean
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
