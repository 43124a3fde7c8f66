/*
 * Binds a park detail layout to a ParkListData item. mapBindings fills a 19-slot array, and the
 * constructor splits the slots between the parent's public views and private text views plus a
 * course layout here. setParkListData stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x4. Whenever either bit is set, executeBindings reads the item
 * once, formats the area, picks two visibilities and writes everything to the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class ParkListDetailBinding2 extends AbstractParkListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout id to its array slot (11–18). Slots 0–10 are not listed here; mapBindings
     * fills those for the root and the other bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.radioGroup, 11);
        viewIdMap.put(R.id.rb_drug, 12);
        viewIdMap.put(R.id.rb_fertilizer, 13);
        viewIdMap.put(R.id.rb_farming, 14);
        viewIdMap.put(R.id.list_record, 15);
        viewIdMap.put(R.id.tv_empty, 16);
        viewIdMap.put(R.id.linearLayout1, 17);
        viewIdMap.put(R.id.list_tutorial, 18);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final TextView varietyNameText;
    @NonNull
    private final TextView plantTimeText;
    @NonNull
    private final TextView areaText2;
    @NonNull
    private final TextView plantsNumText;
    @NonNull
    private final LinearLayout courseListLayout;
    /**
     * Starts with every bit set, so a pending bind is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ParkListDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, includedLayouts, viewIdMap));
    }

    private ParkListDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. Two same-typed
        // slots swapped would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[13]

                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[10]

        );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.varietyNameText = (TextView) bindings[1];
        this.varietyNameText.setTag(null);
        this.plantTimeText = (TextView) bindings[4];
        this.plantTimeText.setTag(null);
        this.areaText2 = (TextView) bindings[5];
        this.areaText2.setTag(null);
        this.plantsNumText = (TextView) bindings[6];
        this.plantsNumText.setTag(null);
        this.courseListLayout = (LinearLayout) bindings[9];
        this.courseListLayout.setTag(null);
        // The parent's views also had their tags used by mapBindings, so those tags are cleared
        // too.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests the mask 0x5, which includes 0x4, so a full invalidation
            // rewrites every bound view.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // BR.item carries the park data and BR.onClickListener carries the listener; any other
            // id returns false.
            setParkListData((ParkListData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParkListData(@Nullable ParkListData ParkListData) {
        // Stores the item, sets bit 0x1, notifies observers of BR.item, then requests a rebind
        // that runs executeBindings later.
        this.park = ParkListData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs afterwards
            // sets its bit again and schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the item is null. The texts are then cleared, the area
        // is formatted from 0, and both optional views get GONE.
        java.lang.String parkListDataLocation = null;
        java.lang.String areaStringStringFormat0x02 = null;
        boolean parkListDataHasCourseList = false;
        java.lang.String parkListDataPlantTimeFormat = null;
        boolean parkListDataIsShowCourseMoreBtn = false;
        ParkListData parkListData = this.park;
        double parkListDataArea = 0;
        java.lang.String parkListDataPlantsNumString = null;
        java.lang.String parkListDataVarietyName = null;
        int parkListDataIsShowCourseMoreBtnViewVISIBLEViewGONE = 0;
        int parkListDataHasCourseListViewVISIBLEViewGONE = 0;

        // The mask 0x5 covers the item bit 0x1 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            if (parkListData != null) {
                // read ParkListData.location
                parkListDataLocation = parkListData.getLocation();
                // read ParkListData.plantsNumString
                parkListDataPlantsNumString = parkListData.getPlantsNumString();
                // read ParkListData.hasCourseList
                parkListDataHasCourseList = parkListData.hasCourseList();
                // read ParkListData.plantTimeFormat
                parkListDataPlantTimeFormat = parkListData.getPlantTimeFormat();
                // read ParkListData.isShowCourseMoreBtn
                parkListDataIsShowCourseMoreBtn = parkListData.isShowCourseMoreBtn();
                // read ParkListData.varietyName
                parkListDataVarietyName = parkListData.getVarietyName();
                // read ParkListData.area
                parkListDataArea = parkListData.getArea();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (parkListDataHasCourseList) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (parkListDataIsShowCourseMoreBtn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read ParkListData.area)
            areaStringStringFormat0x02 = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(
                    parkListDataArea);
            // read ParkListData.hasCourseList ? View.VISIBLE : View.GONE
            parkListDataHasCourseListViewVISIBLEViewGONE = (parkListDataHasCourseList) ? View.VISIBLE : View.GONE;
            // read ParkListData.isShowCourseMoreBtn ? View.VISIBLE : View.GONE
            parkListDataIsShowCourseMoreBtnViewVISIBLEViewGONE = (parkListDataIsShowCourseMoreBtn) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varietyNameText, parkListDataVarietyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantTimeText, parkListDataPlantTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText2, areaStringStringFormat0x02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantsNumText, parkListDataPlantsNumString);
            this.courseListLayout.setVisibility(parkListDataHasCourseListViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, parkListDataLocation);
            // These four views carry the item as their tag, so code holding one of them can read
            // the item back with getTag.
            this.countText.setTag(parkListData);
            this.timeText.setTag(parkListData);
            this.addressText.setTag(parkListData);
            this.statusText.setTag(parkListData);
            // statusText visibility follows isShowCourseMoreBtn, not hasCourseList.
            this.statusText.setVisibility(parkListDataIsShowCourseMoreBtnViewVISIBLEViewGONE);
        }
    }
}
