/*
 * Binds one daily-sale record and a click listener onto a shadowed row layout. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes only the affected values into the views. Bit 0x1 marks a new
 * record, 0x2 a new listener and 0x4 a full refresh from invalidateAll, which the constructor
 * calls so the first pass fills every view. The same listener and the same record tag go onto the
 * root and both side layouts, so a click on any of them reaches one listener with the record
 * attached.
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

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.fruit_trade.models.DailySaleInfoList;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class DailySaleInfoBinding extends DailySaleInfoListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView saleTimeText;
    @NonNull
    private final TextView payAmountText;
    @NonNull
    private final TextView varietyNameText;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    public DailySaleInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5: 0 is the root
        // shadow layout, 1 to 3 are the text views, and 4 and 5 are the side layouts handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailySaleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root,0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
        );
        // Each view's layout tag is cleared after lookup, so the tag can later carry the bound
        // record.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.payAmountText = (TextView) bindings[3];
        this.payAmountText.setTag(null);
        this.saleTimeText = (TextView) bindings[2];
        this.saleTimeText.setTag(null);
        this.varietyNameText = (TextView) bindings[1];
        this.varietyNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone already satisfies both the 0x5 and the
                // 0x6 masks, so the whole layout is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids it does not own, so a caller that sets variables generically can
        // tell the value was ignored.
        if (BR.item == variableId) {
            setDailySaleInfo((DailySaleInfoList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record without observing it, so later edits to the same object reach the views
     * only after another set or an invalidateAll.
     */
    public void setDailySaleInfo(@Nullable DailySaleInfoList DailySaleInfo) {
        this.saleInfoList = DailySaleInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter running during this pass
        // sets fresh bits for the next rebind instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double payAmount = 0.0;
        java.lang.String stringSaleTime = null;
        java.lang.String varietyName = null;
        java.lang.String saleTime = null;
        com.lanroza.cloudeye.fruit_trade.models.DailySaleInfoList saleInfoList = this.saleInfoList;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no record, payAmount stays 0.0 and the strings stay null, so the amount view
            // still gets a formatted zero plus the fixed suffix.
            if (saleInfoList != null) {
                // read saleInfoList.payAmount
                payAmount = saleInfoList.getPayAmount();
                // read saleInfoList.saleTime
                saleTime = saleInfoList.getSaleTime();
                // read saleInfoList.varietyName
                varietyName = saleInfoList.getVarietyName();
            }


            // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(saleInfoList.payAmount)
            stringSaleTime = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(payAmount)
                    + "元";
            // read com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(saleInfoList.saleTime,"yyyy-MM-dd")
            saleTime = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(saleTime, "yyyy-MM-dd");
        }
        // Mask 0x6 (new listener or full refresh) puts the same listener on all three clickable
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
        }
        // Mask 0x5 (new record or full refresh) tags each clickable view with the record so a
        // shared listener can read it back from the clicked view, then writes the three texts.
        // payAmountText receives the amount string held in stringSaleTime.
        if ((dirtyFlags & 0x5L) != 0) {

            this.leftLayout.setTag(saleInfoList);
            this.rightLayout.setTag(saleInfoList);
            this.shadowLayout.setTag(saleInfoList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, stringSaleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleTimeText, saleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varietyNameText, varietyName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }
}
