/*
 * Binds one DrugResultEntity.ListBean and a click listener to a LinearLayout row with name,
 * manufacturer and key texts. Setters record a bit in dirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and touches only the views
 * whose mask matches. The item is registered as observed local field 0, so its own change notices
 * also mark it dirty through onFieldChange. The manufacturer view is hidden when its text is
 * empty.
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
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;

public class ItemDrugKeyBindingImpl extends ItemDrugKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView manufacturerText;
    /**
     * Bits are 0x1 item, 0x2 listener and 0x4 full rebind; the constructor's invalidateAll
     * replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemDrugKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views; slot 0 is the root, 1 keyText, 2 nameText and 3
        // manufacturerText, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDrugKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.manufacturerText = (TextView) bindings[3];
        this.manufacturerText.setTag(null);
        this.keyText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks 0x5 and 0x6 in executeBindings, so every view is
            // refreshed.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, leaving state untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DrugResultEntity.ListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DrugResultEntity.ListBean item) {
        // Registers the item as local field 0 so its change notices reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((DrugResultEntity.ListBean) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(DrugResultEntity.ListBean Item, int fieldId) {
        // Field id 0 sets the same bit as setItem, so the whole row is rebound; any other field id
        // is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running meanwhile adds its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemKey = null;
        int itemManufacturerVisibility = 0;
        java.lang.String itemManufacturer = null;
        java.lang.String itemName = null;
        com.lanroza.cloudeye.pesticide.models.DrugResultEntity.ListBean Item = this.item;
        View.OnClickListener listener = this.listener;

        // Mask 0x5 is item or full rebind; with a null item all three strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Item != null) {
                itemKey = Item.getKey();
                itemManufacturer = Item.getManufacturer();
                itemName = Item.getName();
            }


            boolean itemManufacturerIsEmpty = android.text.TextUtils.isEmpty(itemManufacturer);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemManufacturerIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A null or zero-length manufacturer gives GONE, so the line takes no space in the
            // row; any other text gives VISIBLE.
            itemManufacturerVisibility = itemManufacturerIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x6 is listener or full rebind; a setListener call alone (0x2) skips the item block
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item is kept as the row's tag so it can be read back from the clicked View.
            this.rootLayout.setTag(Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerText, itemManufacturer);
            this.manufacturerText.setVisibility(itemManufacturerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, itemKey);
        }
    }
}
