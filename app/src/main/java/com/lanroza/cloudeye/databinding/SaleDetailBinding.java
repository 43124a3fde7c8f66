/*
 * Binds one SaleDetail item and a click listener to a sale-detail row. Setters and field-change
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes those bits,
 * clears them, and updates only the views the bits select. The item is observed through local
 * field slot 0, so its field 0 and field 49 notifications flow from onFieldChange into dirtyFlags.
 * The purchaser edit text, radio group, radio buttons and amount edit views are found and handed
 * to the base class, but nothing is bound to them here.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.models.SaleDetail;
import com.lanroza.cloudeye.view.PlusNumberEditView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class SaleDetailBinding extends SaleDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids give the id-only views slots 4 to 9, so mapBindings can find them even though
        // no expression binds to them.
        sViewsWithIds.put(R.id.et_purchaser, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb_1, 6);
        sViewsWithIds.put(R.id.rb_2, 7);
        sViewsWithIds.put(R.id.et_saleAmount, 8);
        sViewsWithIds.put(R.id.et_payAmount, 9);
    }
    @NonNull
    private final TextView indexText;
    @NonNull
    private final ShadowLayout headerShadowLayout;
    /**
     * Bits: 0x1 item replaced or fully changed, 0x2 listener, 0x4 item field 49, 0x8 full rebind.
     */
    private long dirtyFlags = -1;

    public SaleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: four bound views plus the six id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SaleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the observed SaleDetail registered in
        // setSaleDetail.
        super(bindingComponent, root,1
                , (ShadowLayout) bindings[3]
                , (PlusNumberEditView) bindings[9]
                , (EditText) bindings[4]
                , (PlusNumberEditView) bindings[8]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[2]
        );
        // shadowLayout and indexLabelText are base-class fields, so their tags can only be cleared
        // after super has assigned them.
        this.shadowLayout.setTag(null);
        this.headerShadowLayout = (ShadowLayout) bindings[0];
        this.headerShadowLayout.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.indexLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks checked in executeBindings (0xd, 0xa and 0x9),
                // so one pass sets the text, the listeners and the tags.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending field-49 bit (0x4) counts as well, even though it only refreshes the index
            // text.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSaleDetail((SaleDetail) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other variable id returns false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaleDetail(@Nullable SaleDetail SaleDetail) {
        // Moves the change observer onto the new item, so later field notifications from it reach
        // onFieldChange.
        updateRegistration(0, SaleDetail);
        this.mSaleDetail = SaleDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onSaleDetailChanged((SaleDetail) object, fieldId);
        }
        return false;
    }
    private boolean onSaleDetailChanged(SaleDetail SaleDetail, int fieldId) {
        // Field 0 means the whole item changed, so the item bit is set; field 49 sets only 0x4.
        // Returning true schedules a rebind, and all other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This local String shadows the indexText TextView field. The view is reached below
        // through this.indexText.
        java.lang.String indexText = null;
        // The item and the listener are read once, so every write in this pass uses the same pair.
        com.lanroza.cloudeye.fruit_trade.models.SaleDetail saleDetail = this.mSaleDetail;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // 0xd means item, field 49 or full rebind. Only the index text depends on field 49.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null item, indexText stays null and the adapter is given null for the index
            // view.
            if (saleDetail != null) {
                // read saleDetail.indexText
                indexText = saleDetail.getIndexText();
            }
        }
        // 0xa means listener or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener is passed through as well, and it replaces any listener set earlier.
            this.shadowLayout.setOnClickListener(clickListener);
            this.indexLabelText.setOnClickListener(clickListener);
        }
        // 0x9 means item or full rebind, so a field-49 change leaves the tags untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            // The tags hold the item, so one shared listener can find the clicked row's SaleDetail
            // from the view it receives.
            this.shadowLayout.setTag(saleDetail);
            this.indexLabelText.setTag(saleDetail);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a field-49 notification leaves only 0x4 set. 0x4 & 0xd is non-zero but 0x4
            // & 0xa and 0x4 & 0x9 are zero, so this text is the only view updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, indexText);
        }
    }
}
