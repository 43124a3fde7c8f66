/*
 * Binds a VipDrugRecordDataChild to a card with a name field, a label, an add-picture control, an
 * image list and amount fields, most of them declared in DrugRecordChildBindingBase. setItem
 * registers the item for change events and requests a rebind. executeBindings then installs the
 * name watcher, tags the add-picture control with the item and sets the label text. The bits are
 * 0x1 for the item, 0x4 for the label and 0x8 for a full refresh. setClickListener only stores the
 * listener: it sets no bit, and no view here reads it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipDrugRecordChildBinding extends DrugRecordChildBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by id at indices 4 to 10. Only the tag-found views, indices 0 to
        // 3, have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_photograph, 6);
        sViewsWithIds.put(R.id.et_amount, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.et_amount_single, 9);
        sViewsWithIds.put(R.id.tv_unit_single, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // variables
    private NameWatcher nameWatcher;

    public VipDrugRecordChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VipDrugRecordChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the item, at local field id 0. The index order must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                );
        this.nameText.setTag(null);
        this.addPictureButton.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, included in both masks 0x9 and 0xd.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild Item) {
        // Moves change observation to the new item so that its label updates reach updateItemFlag.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateItemFlag((com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild) object, fieldId);
        }
        return false;
    }
    private boolean updateItemFlag(com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild object, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // label changed
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, because setItem may raise bits while binding runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild item = this.item;
        java.lang.String labelGet = null;
        NameWatcher itemOnAmountSingleEditAndroidTe = null;

        if ((dirtyFlags & 0xdL) != 0) {
                // The watcher depends on the item object, so it is rebound only on 0x1 or 0x8. A
                // null item leaves it null, and setTextWatcher then removes it from nameText.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        itemOnAmountSingleEditAndroidTe = (((this.nameWatcher == null) ? (this.nameWatcher = new NameWatcher()) : this.nameWatcher).bind(item));
                    }
                }

                // The label is reread on any of 0x1, 0x4 or 0x8. A null item gives null, which
                // empties labelText.
                if (item != null) {
                    // read item.label
                    labelGet = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, itemOnAmountSingleEditAndroidTe, (androidx.databinding.InverseBindingListener)null);
            this.addPictureButton.setTag(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelGet);
        }
    }
    // Listener Stub Implementations
    public static class NameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The current item, reassigned by bind on every item rebind.
         */
        private com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild value;
        public NameWatcher bind(com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild value) {
            this.value = value;
            // Returns null for a null item, so no watcher is installed on nameText.
            return (value == null) ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable arg0) {
            // Sends each completed edit of nameText to the item's afterTextChangedName.
            this.value.afterTextChangedName(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
