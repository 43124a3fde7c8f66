/*
 * Binds one drug record child to a card layout and forwards text typed into one of its edit fields
 * back to that child. Most of the card's views are only exposed through the base class and are
 * never bound here. setChild observes the child in slot 0, sets bit 0x1 and requests a rebind, and
 * 0x4 marks a full refresh. executeBindings reuses a single ChildTextWatcher, points it at the
 * current child and installs it as the after-text-changed callback of the edit field.
 */
package com.lanroza.cloudeye.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild;

public class VipDrugRecordItemBinding extends VipAddDrugRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 2);

        sViewsWithIds.put(R.id.tv_delete, 3);

        sViewsWithIds.put(R.id.layout_scan, 4);

        sViewsWithIds.put(R.id.recyclerView, 5);

        sViewsWithIds.put(R.id.layout_pic, 6);

        sViewsWithIds.put(R.id.tv_photograph, 7);

        sViewsWithIds.put(R.id.et_amount, 8);

        sViewsWithIds.put(R.id.tv_unit, 9);

        sViewsWithIds.put(R.id.et_multiple, 10);

    }

    @NonNull
    private final CardView cardView;
    /**
     * Created lazily on the first bound child and reused afterwards; only its target child
     * changes.
     */
    private ChildTextWatcher childWatcher;
    private long dirtyFlags = -1L;

    public VipDrugRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VipDrugRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the nine id-mapped views and the EditText at index 1 in its own
        // parameter order; the card at index 0 is kept in this class.
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
        );
        this.nameEdit.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            setChild((VipDrugRecordDataChild) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChild(@Nullable VipDrugRecordDataChild Child) {
        // Moves observation in slot 0 to the new child, so the old child's change notifications
        // stop reaching this binding.
        updateRegistration(0, Child);
        this.mChild = Child;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChange((VipDrugRecordDataChild) object, fieldId);
        }
        return false;
    }

    private boolean onChildChange(VipDrugRecordDataChild Child, int fieldId) {
        // fieldId 0 is the whole-object change id; a notification for a single property returns
        // false.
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
            dirtyFlags = this.dirtyFlags;
            // Copy then clear under the lock, so a setter that runs during this pass triggers a
            // new one.
            this.dirtyFlags = 0;
        }
        VipDrugRecordDataChild child = mChild;
        ChildTextWatcher childAfterTextChanged = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // For a null child the callback stays null, so no watcher points at a missing child.
            if (child != null) {
                if (this.childWatcher == null) {
                    this.childWatcher = new ChildTextWatcher();
                }
                childAfterTextChanged = this.childWatcher.bindChild(child);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter swaps out the watcher it attached earlier, so passing null removes the
            // forwarding and a non-null callback installs the current one.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    childAfterTextChanged
                    , (InverseBindingListener) null);
        }
    }

    // Forwards edited text to the bound child record.
    public static class ChildTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private VipDrugRecordDataChild value;

        /**
         * Returns null for a null value so no watcher is installed; otherwise it returns itself,
         * now pointing at the new child.
         */
        public ChildTextWatcher bindChild(VipDrugRecordDataChild value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Hands the edited text to the bound child; this relies on bindChild having set a
            // non-null child, which executeBindings ensures.
            this.value.afterTextChangedName(editable);
        }
    }
}
