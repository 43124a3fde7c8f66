/*
 * Binds one customer service entry to a row: the service name and number go into TextViews, an
 * icon is chosen by business type, and the click listener is attached to the ShadowLayout. Each
 * setter stores its value, sets its own dirty bit and requests a rebind: 0x1 for the entry, 0x2
 * for the listener, and 0x4 from invalidateAll for a full redraw. executeBindings takes and clears
 * the bits under lock and updates only the views whose inputs changed.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.CustomerServiceType;

public class CustomerServiceItemBinding extends CustomerServiceBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomerServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five views are gathered, and indices 0 to 4 match the mboundView fields assigned in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomerServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the full-redraw bit, so the first pass fills text, icon and listener even when
        // no entry or listener has been given yet.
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
        // BR.item goes to the entry setter and BR.onClickListener to the listener setter; an
        // object of the wrong type fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setCustomerService((com.lanroza.cloudeye.shop.models.CustomerServiceList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomerService(@Nullable com.lanroza.cloudeye.shop.models.CustomerServiceList CustomerService) {
        this.mCustomerService = CustomerService;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under one lock keeps a setter that runs mid-bind from
            // losing its bit.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanroza.cloudeye.shop.models.CustomerServiceList customerService = mCustomerService;
        // With a null entry these defaults stay: business type 0 and null strings, so the icon
        // choice then compares 0 against the AMP code.
        int customerServiceBussinessType = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCustomerServiceServiceName = null;
        android.graphics.drawable.Drawable boolUtilBooleanMboundView4AndroidDrawableIcPhoneMboundView4AndroidDrawableKefu = null;
        java.lang.String customerServiceServiceNumber = null;
        android.view.View.OnClickListener listener = mListener;
        boolean booleanUtilBooleanCustomerServiceBussinessTypeCustomerServiceTypeAmpCode = false;
        int customerServiceTypeAmpCode = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (customerService != null) {
                // read customerService.serviceName
                androidxDatabindingViewDataBindingSafeUnboxCustomerServiceServiceName = customerService.getServiceName();
                // read customerService.serviceNumber
                customerServiceServiceNumber = customerService.getServiceNumber();
                // read customerService.bussinessType
                customerServiceBussinessType = customerService.getBussinessType();
            }


            // read CustomerServiceType.AMP.code
            customerServiceTypeAmpCode = CustomerServiceType.AMP.code;
            // Example: an entry whose business type equals CustomerServiceType.AMP.code makes this
            // true and picks ic_phone; any other type, or a null entry, picks ic_kefu unless the
            // AMP code is itself 0.
            booleanUtilBooleanCustomerServiceBussinessTypeCustomerServiceTypeAmpCode = (customerServiceBussinessType) == (customerServiceTypeAmpCode);
            if ((dirtyFlags & 0x5L) != 0) {
                if (booleanUtilBooleanCustomerServiceBussinessTypeCustomerServiceTypeAmpCode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // phone icon for AMP services, customer service icon otherwise
            boolUtilBooleanMboundView4AndroidDrawableIcPhoneMboundView4AndroidDrawableKefu = booleanUtilBooleanCustomerServiceBussinessTypeCustomerServiceTypeAmpCode ? (android.graphics.drawable.Drawable) getDrawableFromResource(mboundView3, R.drawable.ic_phone) : (android.graphics.drawable.Drawable) getDrawableFromResource(mboundView3, R.drawable.ic_kefu);
        }
        // Mask 0x5 means entry changed or full redraw; a listener change alone leaves 0x2, and 0x2
        // & 0x5 = 0, so texts and icon are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxCustomerServiceServiceName);
            // The entry is stored as the ShadowLayout's tag, so a listener that receives this view
            // can read the entry back with getTag().
            this.mboundView2.setTag(customerService);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, boolUtilBooleanMboundView4AndroidDrawableIcPhoneMboundView4AndroidDrawableKefu);
            TextViewBindingAdapter.setText(this.mboundView4, customerServiceServiceNumber);
        }
        // Mask 0x6 means listener changed or full redraw; a null listener is passed through as
        // well, which removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(listener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
