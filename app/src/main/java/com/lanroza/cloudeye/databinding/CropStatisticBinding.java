/*
 * Binds a CropVarietyStatistic and a SalesManageChartFragment to a statistics screen. The setters
 * store a variable, set a dirty bit and request a rebind; executeBindings later reads and clears
 * those bits to decide what to refresh. Statistic values are formatted to strings and written into
 * ten TextViews. The fragment is wrapped in three reusable click listeners attached to the
 * superclass's tvFirst, tvSecond and tvThird views. Every read and write of the dirty flags holds
 * this binding's monitor, so a setter called during a binding pass is kept for the next pass
 * rather than lost.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageChartFragment;
import com.lanroza.cloudeye.fruit_trade.models.CropVarietyStatistic;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Concrete binding for the statistics layout. The CropStatisticsBinding it extends receives the
 * charts, container layouts, radio controls and three TextViews from its constructor, and holds
 * the manageModel and cropStatistic variables that the setters here fill.
 */
public class CropStatisticBinding extends CropStatisticsBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {

        // Gives the views that are referenced only by id the slots 14 to 20 of the 21-slot
        // bindings array, so the constructor can cast them by index.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rg, 14);
        sViewIds.put(R.id.rb_1, 15);
        sViewIds.put(R.id.rb_2, 16);
        sViewIds.put(R.id.layout_category, 17);
        sViewIds.put(R.id.barChartCategory, 18);
        sViewIds.put(R.id.layout_time, 19);
        sViewIds.put(R.id.barChartTime, 20);
}
    // views

    @NonNull

    private final NestedScrollView scrollView;
    /**
     * These TextViews receive formatted statistic values in executeBindings. Their slots are fixed
     * by the constructor: 10 to 13 for the first group and 4 to 9 for the second.
     */
    @NonNull
    private final TextView totalSaleText;
    @NonNull
    private final TextView salePriceBText;
    @NonNull
    private final TextView costPriceBText;
    @NonNull
    private final TextView storageBText;
    @NonNull
    private final TextView totalPayText;
    @NonNull
    private final TextView totalCostText;
    @NonNull
    private final TextView salePriceWText;
    @NonNull
    private final TextView costPriceWText;
    @NonNull
    private final TextView storageWText;
    @NonNull
    private final TextView totalSaleWText;
    // listeners
    private TimeClickListener timeListener;
    /**
     * Like timeListener above, these listener objects are created on the first pass that has a
     * fragment and are then reused; only the fragment they point at is replaced.
     */
    private DetailClickListener detailListener;
    private CategoryClickListener categoryListener;

    /**
     * Bit 0x1 marks the fragment variable, 0x2 the statistic and 0x4 a full invalidation. Starting
     * at -1 makes hasPendingBindings report true until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CropStatisticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 21 views once, using the layout's binding tags and sViewIds, then hands the
        // resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIds));
    }

    private CropStatisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this class tracks no observable fields,
        // followed by the views the superclass keeps, each cast from its fixed slot.
        super(bindingComponent, root, 0
                , (BarChart) bindings[18]
                , (BarChart) bindings[20]
                , (LinearLayout) bindings[17]
                , (ShadowLayout) bindings[19]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioGroup) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );

        // The root scroll view sits in slot 0. Each setTag(null) after a lookup clears the tag
        // that mapBindings used to find that view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.totalSaleText = (TextView) bindings[10];
        this.totalSaleText.setTag(null);
        this.salePriceBText = (TextView) bindings[11];
        this.salePriceBText.setTag(null);
        this.costPriceBText = (TextView) bindings[12];
        this.costPriceBText.setTag(null);
        this.storageBText = (TextView) bindings[13];
        this.storageBText.setTag(null);
        this.totalPayText = (TextView) bindings[4];
        this.totalPayText.setTag(null);
        this.totalCostText = (TextView) bindings[5];
        this.totalCostText.setTag(null);
        this.salePriceWText = (TextView) bindings[6];
        this.salePriceWText.setTag(null);
        this.costPriceWText = (TextView) bindings[7];
        this.costPriceWText.setTag(null);
        this.storageWText = (TextView) bindings[8];
        this.storageWText.setTag(null);
        this.totalSaleWText = (TextView) bindings[9];
        this.totalSaleWText.setTag(null);
        // tvFirst and tvSecond get the tag "1" while tvThird's tag is cleared; this class does not
        // read these tags back.
        tvFirst.setTag("1");
        tvSecond.setTag("1");
        tvThird.setTag(null);
        // Registers this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used by executeBindings (0x5 and 0x6), so the next pass
            // refreshes the texts and the listeners together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, a non-zero local flag set is the only source of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An argument of the wrong type fails the cast with ClassCastException; an unknown id
        // returns false to report that it is not handled.
        if (BR.fragment == variableId) {
            setManageModel((SalesManageChartFragment) variable);
        } else if (BR.cropVarietyStatistic == variableId) {
            setCropStatistic((CropVarietyStatistic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManageModel(@Nullable SalesManageChartFragment ManageModel) {
        // Stores the fragment before setting bit 0x1 so the next executeBindings reads the new
        // value. The rebind is only requested here, not run.
        this.manageModel = ManageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setCropStatistic(@Nullable CropVarietyStatistic CropStatistic) {
        // Setting only 0x2 means the next pass rewrites the ten TextViews but leaves the click
        // listeners alone, because 0x2 & 0x5 is 0 while 0x2 & 0x6 is 0x2.
        this.cropStatistic = CropStatistic;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cropVarietyStatistic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this class registers no observable, and no field change
        // is handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while the views are being
        // updated sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cropStatisticTotalSaleAmountBBig2Str = null;
        java.lang.String cropStatisticAverageCostPriceBBig2Str = null;
        java.lang.String cropStatisticTotalSaleAmountWBig2Str = null;
        double cropStatisticTotalCost = 0.0;
        java.lang.String cropStatisticAverageCostPriceWBig2StrCropStatisticTotalCost = null;
        double cropStatisticStorageLeftWBig = 0.0;
        java.lang.String cropStatisticStorageLeftBBig2Str = null;
        double cropStatisticTotalSaleAmountWBig = 0.0;
        java.lang.String cropStatisticTotalPayAmountBig2Str = null;
        // Reads both variables once into locals, so the whole pass works with one consistent pair
        // even if a setter runs meanwhile.
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageChartFragment manageModel = this.manageModel;
        double cropStatisticTotalPayAmountBig = 0.0;
        double cropStatisticAverageSalePriceWBig = 0.0;
        double cropStatisticAverageSalePriceBBig = 0.0;
        com.lanroza.cloudeye.fruit_trade.models.CropVarietyStatistic cropStatistic = this.cropStatistic;
        java.lang.String cropStatisticAverageCostPriceWBig2Str = null;
        double cropStatisticAverageCostPriceWBig = 0.0;
        double cropStatisticTotalSaleAmountBBig = 0.0;
        double cropStatisticAverageCostPriceBBig = 0.0;
        double cropStatisticStorageLeftBBig = 0.0;
        java.lang.String cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2StrConstantPayUnit = null;
        java.lang.String cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2Str = null;
        CategoryClickListener ManageModelCategoryClickAndroidViewViewOnClickListener = null;
        java.lang.String cropStatisticStorageLeftWBig2Str = null;
        TimeClickListener ManageModelTimeClickAndroidViewViewOnClickListener = null;
        DetailClickListener ManageModelDetailClickAndroidViewViewOnClickListener = null;
        java.lang.String cropStatisticAverageSalePriceBBig2Str = null;
        java.lang.String cropStatisticAverageSalePriceWBig2Str = null;

        // Rebuilds the listeners when the fragment changed or everything was invalidated. With a
        // null fragment the locals stay null, and the three views lose their click handlers below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (manageModel != null) {
                if (categoryListener == null) {
                    categoryListener = new CategoryClickListener();
                }
                // setValue returns the listener itself for a non-null fragment, so the same object
                // is re-pointed on each pass rather than reallocated.
                ManageModelCategoryClickAndroidViewViewOnClickListener = categoryListener.setValue(manageModel);
                if (timeListener == null) {
                    timeListener = new TimeClickListener();
                }
                ManageModelTimeClickAndroidViewViewOnClickListener = timeListener.setValue(manageModel);
                if (detailListener == null) {
                    detailListener = new DetailClickListener();
                }
                ManageModelDetailClickAndroidViewViewOnClickListener = detailListener.setValue(manageModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null statistic the doubles keep their 0.0 defaults, so the views show the
            // formatter's text for zero instead of keeping their old values.
            if (cropStatistic != null) {
                cropStatisticTotalSaleAmountBBig = cropStatistic.getTotalSaleAmountB();
                cropStatisticAverageCostPriceBBig = cropStatistic.getAverageCostPriceB();
                cropStatisticTotalPayAmountBig = cropStatistic.getTotalPayAmount();
                cropStatisticStorageLeftBBig = cropStatistic.getStorageLeftB();
                cropStatisticTotalSaleAmountWBig = cropStatistic.getTotalSaleAmountW();
                cropStatisticStorageLeftWBig = cropStatistic.getStorageLeftW();
                cropStatisticAverageCostPriceWBig = cropStatistic.getAverageCostPriceW();
                cropStatisticTotalCost = cropStatistic.getTotalCost();
                cropStatisticAverageSalePriceWBig = cropStatistic.getAverageSalePriceW();
                cropStatisticAverageSalePriceBBig = cropStatistic.getAverageSalePriceB();
            }


            // Each value is converted with CommonUtils.formatDecimalFloor2 before display. The
            // pairing of each result with a view is decided by the setText calls below.
            cropStatisticTotalSaleAmountBBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticTotalSaleAmountBBig);
            cropStatisticAverageCostPriceBBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticAverageCostPriceBBig);
            cropStatisticTotalPayAmountBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticTotalPayAmountBig);
            cropStatisticStorageLeftBBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticStorageLeftBBig);
            cropStatisticTotalSaleAmountWBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticTotalSaleAmountWBig);
            cropStatisticStorageLeftWBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticStorageLeftWBig);
            cropStatisticAverageCostPriceWBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticAverageCostPriceWBig);
            cropStatisticAverageCostPriceWBig2StrCropStatisticTotalCost = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticTotalCost);
            cropStatisticAverageSalePriceWBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticAverageSalePriceWBig);
            cropStatisticAverageSalePriceBBig2Str = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(cropStatisticAverageSalePriceBBig);
            // Only the total pay and total cost strings get a fixed unit suffix appended; the
            // other eight values are shown without one.
            cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2StrConstantPayUnit = (cropStatisticTotalPayAmountBig2Str) + "\u5143";
            cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2Str = (cropStatisticAverageCostPriceWBig2StrCropStatisticTotalCost) + "\u5143";
        }
        // Uses the same 0x6 mask as the block above, so the texts are written only in passes where
        // they were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSaleText, cropStatisticTotalSaleAmountBBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceBText, cropStatisticAverageSalePriceBBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPriceBText, cropStatisticAverageCostPriceBBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageBText, cropStatisticStorageLeftBBig2Str);
            // The second group receives, in order: total pay, total cost, total sale W, average
            // sale price W, average cost price W and storage left W. This follows the variables
            // passed here, whatever the view names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayText, cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2StrConstantPayUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCostText, cropStatisticTotalSaleAmountWBig2StrCropStatisticTotalPayAmountBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceWText, cropStatisticTotalSaleAmountWBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPriceWText, cropStatisticAverageSalePriceWBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageWText, cropStatisticAverageCostPriceWBig2Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSaleWText, cropStatisticStorageLeftWBig2Str);
        }
        // Attaches the listeners built above; a null listener here clears that view's click
        // handling.
        if ((dirtyFlags & 0x5L) != 0) {

            // tvFirst opens the variety picker, tvSecond the start date picker and tvThird the end
            // date picker, each receiving the clicked view.
            this.tvFirst.setOnClickListener(ManageModelCategoryClickAndroidViewViewOnClickListener);
            this.tvSecond.setOnClickListener(ManageModelTimeClickAndroidViewViewOnClickListener);
            this.tvThird.setOnClickListener(ManageModelDetailClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class CategoryClickListener implements android.view.View.OnClickListener {
        /**
         * Target fragment for clicks; it is set by setValue before the listener is ever attached
         * to a view.
         */
        private SalesManageChartFragment value;

        /**
         * Returning null for a null fragment lets the caller pass the result straight to
         * setOnClickListener and clear the handler. Because of this, onClick only runs for a
         * listener that holds a fragment.
         */
        public CategoryClickListener setValue(SalesManageChartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVarietyPicker(arg0);
        }
    }

    /**
     * Same pattern as CategoryClickListener, forwarding clicks to showStartDatePicker.
     */
    public static class TimeClickListener implements android.view.View.OnClickListener {
        private SalesManageChartFragment value;

        public TimeClickListener setValue(SalesManageChartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStartDatePicker(arg0);
        }
    }

    /**
     * Same pattern as CategoryClickListener, forwarding clicks to showEndDatePicker.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener {
        private SalesManageChartFragment value;

        public DetailClickListener setValue(SalesManageChartFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEndDatePicker(arg0);
        }
    }
}
