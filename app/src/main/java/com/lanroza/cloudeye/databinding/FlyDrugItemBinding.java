/*
 * Shows one FlyDrugListBean as a row: its name, value and unit go into three text views, an
 * Integer background color is applied to rootLayout, and the click listener goes on shadowLayout.
 * The bean and color setters store the value in the superclass field, set a dirty bit and request
 * a rebind. executeBindings then reads and clears the bits under the lock and runs each block
 * whose mask matches. The click listener is the exception: it goes onto the view at once and never
 * passes through the dirty bits.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binds one FlyDrugListBean row. Bit 8 forces a full rebind, so mask 9 (8+1) covers the bean and
 * mask 10 (8+2) the background color.
 */
public class FlyDrugItemBinding extends FlyDrugBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView dataText;
    @NonNull
    private final TextView unitText;

    /**
     * Starts at -1, is reset to -1 in the constructor, and is then replaced by 8 when
     * invalidateAll runs at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public FlyDrugItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views in slots 0 to 4, and the constructor's casts depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FlyDrugItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means the bean is not observed, so only setter calls or invalidateAll
        // bring changes to the views.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Each tag is cleared once mapBindings has used it to find the view.
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.dataText = (TextView) bindings[3];
        this.dataText.setTag(null);
        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every block in executeBindings.
            mDirtyFlags = 8L;
        }
        // Schedules executeBindings rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll bit has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the bean, 30 the background color and 33 the listener; other ids return false.
        if (BR.item == variableId) {
            setFlyDrugListBean((FlyRecordInfo.FlyDrugListBean) variable);
        } else if (BR.index == variableId) {
            // A null Integer is accepted here and becomes 0 in executeBindings. A non-Integer
            // value throws ClassCastException.
            setBgColor((Integer) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration call, so later changes inside the bean reach the views only
     * through another setter call or invalidateAll.
     */
    public void setFlyDrugListBean(@Nullable FlyRecordInfo.FlyDrugListBean FlyDrugListBean) {
        this.flyDrugBean = FlyDrugListBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setBgColor(@Nullable Integer bgColor) {
        this.bgColor = bgColor;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Applied straight to the view, with no dirty bit and no notifyPropertyChanged. Because
        // executeBindings has no listener block, invalidateAll does not reapply it.
        this.shadowLayout.setOnClickListener(clickListener);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets fresh
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlyRecordInfo.FlyDrugListBean FlyDrugListBean = this.flyDrugBean;
        Integer bgColor = this.bgColor;

        // A null bean formats 0 as the value and leaves the name and unit null.
        double dataValueObj = 0;
        java.lang.String beanDataName = null;
        java.lang.String beanDataUnit = null;
        java.lang.String dataUnitToString = null;


        // Mask 9 fires after setFlyDrugListBean (bit 1) or invalidateAll (bit 8).
        if ((dirtyFlags & 9) != 0) {

            if (FlyDrugListBean != null) {
                // read flyDrugBean.dataValue
                dataValueObj = FlyDrugListBean.getDataValue();
                // read flyDrugBean.dataName
                beanDataName = FlyDrugListBean.getDataName();

                beanDataUnit = FlyDrugListBean.getDataUnit();
            }

            // read CommonUtils.formatDecimalFloor2(flyDrugBean.dataValue)
            dataUnitToString = CommonUtils.formatDecimalFloor2(dataValueObj);

        }
        // Mask 10 fires after setBgColor (bit 2) or invalidateAll (bit 8). A bean change alone
        // leaves the color untouched.
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null color into 0.
            FlyRecordInfo.FlyDrugListBean.setFlyDrugListBeanBgColor(this.rootLayout, ViewDataBinding.safeUnbox(bgColor));
        }
        // All three texts are set together, so a null bean blanks the name and unit and shows the
        // formatted 0.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.nameText, beanDataName);
            TextViewBindingAdapter.setText(this.dataText, dataUnitToString);
            TextViewBindingAdapter.setText(unitText, beanDataUnit);

        }
    }
}
