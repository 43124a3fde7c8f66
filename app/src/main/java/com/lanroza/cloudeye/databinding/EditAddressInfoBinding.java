package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;

/**
 * Binding for the receiving address form (activity_edit_address_info): receiver, phone, region
 * picker, detail and default flag; the save and delete texts forward their clicks, and delete shows
 * only in edit mode.
 */
public class EditAddressInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText receiverEditText;
    @NonNull
    public final android.widget.EditText receiverPhoneEditText;
    @NonNull
    public final android.widget.TextView regionTextView;
    @NonNull
    public final android.widget.EditText detailEditText;
    @NonNull
    public final android.widget.CheckBox defaultCheckBox;
    @Bindable
    protected com.lanroza.cloudeye.shop.EditAddressInfoActivity activity;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_receiver, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_detail, 8);
        sViewsWithIds.put(R.id.cb_default, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView saveText;
    @NonNull
    private final android.widget.TextView deleteText;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public EditAddressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditAddressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.titleText = (android.widget.TextView) bindings[5];
        this.receiverEditText = (android.widget.EditText) bindings[6];
        this.receiverPhoneEditText = (android.widget.EditText) bindings[7];
        this.regionTextView = (android.widget.TextView) bindings[3];
        this.detailEditText = (android.widget.EditText) bindings[8];
        this.defaultCheckBox = (android.widget.CheckBox) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveText = (android.widget.TextView) bindings[1];
        this.saveText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[2];
        this.deleteText.setTag(null);
        this.regionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (50 == variableId) {
            setEditAddressInfoActivity((com.lanroza.cloudeye.shop.EditAddressInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditAddressInfoActivity(@Nullable com.lanroza.cloudeye.shop.EditAddressInfoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.lanroza.cloudeye.shop.EditAddressInfoActivity value = this.activity;
            androidx.databinding.ObservableBoolean isEditMode = value != null ? value.isEditMode : null;
            updateRegistration(0, isEditMode);
            this.deleteText.setVisibility(isEditMode != null && isEditMode.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.shop.EditAddressInfoActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[3];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            if (clickListeners[2] == null) {
                clickListeners[2] = new ClickListener(2);
            }
            this.regionTextView.setOnClickListener(clickListeners[1].setValue(value));
            this.saveText.setOnClickListener(clickListeners[2].setValue(value));
            this.deleteText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private com.lanroza.cloudeye.shop.EditAddressInfoActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.shop.EditAddressInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    value.onClickByDeleteAddress(view);
                    break;
                case 1:
                    value.setOnClickByAddress(view);
                    break;
                case 2:
                    value.setOnClickByAddressList(view);
                    break;
                default:
                    break;
            }
        }
    }
}
