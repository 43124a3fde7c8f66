/*
 * Keeps a ConstraintLayout row in step with one DrugResultEntity.ListBean and a click listener:
 * the key text, a check icon styled by CommonUtils.setCheckViewThemeColor from isChecked, and the
 * click handler. Changes are tracked as bits in dirtyFlags, and executeBindings applies only the
 * groups whose bits are set. Because the item is observed as local field 0, a change notice with
 * field id 15 refreshes just the check icon without resetting the key text.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;

public class ItemDrugResultBindingImpl extends ItemDrugResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 item, 0x2 listener, 0x4 item field 15 and 0x8 full rebind.
     */
    private long dirtyFlags = -1L;

    public ItemDrugResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 keyText and 2 checkIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDrugResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks 0xd, 0xa and 0x9, so every view is refreshed.
            dirtyFlags = 8;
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
        // Observed as local field 0 so its notices come back through onFieldChange.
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
        // Field id 0 rebinds the whole item (0x1); field id 15 sets 0x4, read only by the
        // check-icon step; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String key = null;
        com.lanroza.cloudeye.pesticide.models.DrugResultEntity.ListBean Item = this.item;
        boolean checked = false;
        View.OnClickListener listener = this.listener;

        // Mask 0xd is item, field 15 or full rebind. Example: a field-15 notice leaves flags at
        // 0x4, so the key is not read and only checked is fetched; a null item gives checked
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (Item != null) {
                    key = Item.getKey();
                }
            }
            if (Item != null) {
                checked = Item.isChecked();
            }
        }
        // Mask 0xa is listener or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lanroza.cloudeye.utils.CommonUtils.setCheckViewThemeColor(this.checkIcon, checked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The item is kept as the row's tag so it can be read back from the clicked View.
            this.rootLayout.setTag(Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, key);
        }
    }
}
