/*
 * Binds an address-editing screen's views to an EditAddressInfoActivity. Setting the activity, or
 * a change in either observed boolean, ORs a bit into dirtyFlags under the lock and requests a
 * rebind. executeBindings then snapshots and clears the mask and refreshes only the parts whose
 * bits are set. The activity's isEditMode controls whether the delete view is shown, and
 * submitEnabled controls whether addressListText is enabled. Three nested listeners forward clicks
 * to the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.EditAddressInfoActivity;

public class EditAddressInfoBinding2 extends EditAddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // There are no included binding layouts. The id map fills slots 4–17, while slots 0–3 hold
        // the root and the three views with bound values.
        includedLayouts = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.toolbar, 4);
        viewsIdMap.put(R.id.tv_title, 5);
        viewsIdMap.put(R.id.textView1, 6);
        viewsIdMap.put(R.id.et_name, 7);
        viewsIdMap.put(R.id.view, 8);
        viewsIdMap.put(R.id.textView2, 9);
        viewsIdMap.put(R.id.et_phone, 10);
        viewsIdMap.put(R.id.view1, 11);
        viewsIdMap.put(R.id.textView3, 12);
        viewsIdMap.put(R.id.view4, 13);
        viewsIdMap.put(R.id.textView4, 14);
        viewsIdMap.put(R.id.et_detail_address, 15);
        viewsIdMap.put(R.id.view5, 16);
        viewsIdMap.put(R.id.checkbox, 17);
    }

    /**
     * These are created once on the first bind that has an activity, then retargeted on later
     * rebinds.
     */
    private AddressListClickListener addressListClickListener;
    private DeleteAddressClickListener deleteAddressClickListener;
    private AddressClickListener addressClickListener;

    @NonNull
    private final LinearLayout rootLayout;

    // 0x1, 0x2: observable fields of the activity changed; 0x4: activity changed; 0x8: invalidate all
    private long dirtyFlags;

    public EditAddressInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 18 views into an array indexed by slot, and the private constructor
        // reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsIdMap));
    }

    private EditAddressInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for isEditMode and 1 for
        // submitEnabled.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CheckBox) bindings[17]
                , (EditText) bindings[15]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (Toolbar) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[13]
                , (View) bindings[16]
        );
        // invalidateAll below replaces this with the single bit 0x8. That bit is included in every
        // mask that executeBindings checks.
        this.dirtyFlags = -1L;
        this.addressListText.setTag(null);
        this.deleteAddressText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 forces every section of executeBindings to run on the scheduled rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings snapshots and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only BR.activity is handled, and other ids return false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setEditAddressInfoActivity((EditAddressInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes the next rebind reread both observables and rebind all three click listeners.
     * A null activity leaves the views with null listeners, delete hidden and addressListText
     * disabled.
     */
    @Override
    public void setEditAddressInfoActivity(@Nullable EditAddressInfoActivity EditActivity) {
        this.editActivity = EditActivity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The ids match the updateRegistration calls: 0 for isEditMode and 1 for submitEnabled. A true
     * return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onEnabledFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is how an ObservableBoolean reports a change to its own value. Other ids return
     * false and schedule nothing.
     */
    private boolean onVisibilityFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in sections keyed by masks. 0xd covers edit mode, 0xc covers
     * listeners and 0xe covers submit. Each mask includes the activity bit 0x4 and the invalidate
     * bit 0x8.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change during this pass sets fresh bits for the
        // next pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enableFlagGetObservableGet = false;
        int visibilityFlagGetObservableGetObservableGetViewGONEViewVISIBLE = 0;
        AddressListClickListener editActivityOnClickByAddressListAndroidViewViewAndroidAndroidViewView = null;
        DeleteAddressClickListener editActivityOnClickByDeleteAddressAndroidViewViewAndroidAndroidViewView = null;
        AddressClickListener editActivityOnClickByAddressAndroidViewViewAndroidAndroidViewView = null;
        EditAddressInfoActivity activity = this.editActivity;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, isEditMode.set(true) sets bit 0x1. 0x1 & 0xd is nonzero, so this
            // section yields VISIBLE for deleteAddressText. 0x1 & 0xc and 0x1 & 0xe are zero, so
            // listeners and enabled state are left alone.
            if (((dirtyFlags & 0xdL) != 0)) {
                ObservableBoolean isEditMode = null;
                if (activity != null) {
                    isEditMode = activity.isEditMode;
                }
                updateRegistration(0, isEditMode);
                boolean isEditModeGet = false;
                if (isEditMode != null) {
                    isEditModeGet = isEditMode.get();
                }
                if (isEditModeGet) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
                visibilityFlagGetObservableGetObservableGetViewGONEViewVISIBLE = (isEditModeGet) ? View.VISIBLE : View.GONE;
            }
            // The listeners depend only on the activity, so only bits 0x4 or 0x8 rebuild them.
            if (((dirtyFlags & 0xcL) != 0)) {
                if (activity != null) {
                    if (addressListClickListener == null) {
                        addressListClickListener = new AddressListClickListener();
                    }
                    editActivityOnClickByAddressListAndroidViewViewAndroidAndroidViewView = addressListClickListener.setEditActivity(activity);
                    if (deleteAddressClickListener == null) {
                        deleteAddressClickListener = new DeleteAddressClickListener();
                    }
                    editActivityOnClickByDeleteAddressAndroidViewViewAndroidAndroidViewView = deleteAddressClickListener.setEditActivity(activity);
                    if (addressClickListener == null) {
                        addressClickListener = new AddressClickListener();
                    }
                    editActivityOnClickByAddressAndroidViewViewAndroidAndroidViewView = addressClickListener.setEditActivity(activity);
                }
            }
            // A null activity or observable leaves the value false.
            if (((dirtyFlags & 0xeL) != 0)) {
                ObservableBoolean submitEnabled = null;
                if (activity != null) {
                    submitEnabled = activity.submitEnabled;
                }
                updateRegistration(1, submitEnabled);
                if (submitEnabled != null) {
                    enableFlagGetObservableGet = submitEnabled.get();
                }
            }
        }
        // submitEnabled decides whether addressListText accepts input, not whether it is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            this.addressListText.setEnabled(enableFlagGetObservableGet);
        }
        // regionTextView gets the listener that calls setOnClickByAddress.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressListText.setOnClickListener(editActivityOnClickByAddressListAndroidViewViewAndroidAndroidViewView);
            this.deleteAddressText.setOnClickListener(editActivityOnClickByDeleteAddressAndroidViewViewAndroidAndroidViewView);
            this.regionTextView.setOnClickListener(editActivityOnClickByAddressAndroidViewViewAndroidAndroidViewView);
        }
        // isEditMode false or missing gives GONE, which hides deleteAddressText.
        if ((dirtyFlags & 0xdL) != 0) {
            this.deleteAddressText.setVisibility(visibilityFlagGetObservableGetObservableGetViewGONEViewVISIBLE);
        }
    }

    /**
     * All three listeners share this pattern. setEditActivity stores the activity and returns the
     * listener, or null for a null activity, so no view is given a listener without a target.
     * onClick passes the view to one activity method.
     */
    public static class DeleteAddressClickListener implements View.OnClickListener {
        private EditAddressInfoActivity value;

        public DeleteAddressClickListener setEditActivity(EditAddressInfoActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickByDeleteAddress(arg0);
        }
    }

    public static class AddressListClickListener implements View.OnClickListener {
        private EditAddressInfoActivity value;

        public AddressListClickListener setEditActivity(EditAddressInfoActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.setOnClickByAddressList(arg0);
        }
    }

    public static class AddressClickListener implements View.OnClickListener {
        private EditAddressInfoActivity value;

        public AddressClickListener setEditActivity(EditAddressInfoActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.setOnClickByAddress(arg0);
        }
    }

}
