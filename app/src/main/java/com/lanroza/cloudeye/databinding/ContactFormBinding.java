/*
 * Binds a contact form layout to a VipInfoFirstStepFragment so that a tap on the submit text calls
 * its onNextStep. The constructor maps four views from the inflated root, and invalidateAll then
 * sets the refresh bit 0x2 and requests a rebind. setContactData, or setVariable with the fragment
 * id, sets bit 0x1. executeBindings later takes and clears both bits under the lock, then attaches
 * or removes the listener. One ContactClickListener per binding is created lazily and reused on
 * every rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.VipInfoFirstStepFragment;

public class ContactFormBinding extends ContactFormBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // The views found by these ids fill slots 2 and 3 of the bindings array, which the
        // constructor casts to the name and phone inputs.
        sViewIds.put(R.id.ed_name, 2);
        sViewIds.put(R.id.ed_phone, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView submitText;
    // listeners
    private ContactClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public ContactFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, indices 0 to 3, cover the highest index used; a larger index in sViewIds
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.formContainer.setTag(null);
        this.submitText = (android.widget.TextView) bindings[1];
        this.submitText.setTag(null);
        setRootTag(root);
        // Runs the first binding pass, so the submit text gets its listener, or an explicit null,
        // even if no fragment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 with just 0x2; the 0x3 mask in
            // executeBindings still catches it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whether it came from invalidateAll
            // (0x2) or setContactData (0x1).
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.fragment == variableId) {
            // A value of another type throws ClassCastException here.
            setContactData((VipInfoFirstStepFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactData(@Nullable VipInfoFirstStepFragment ContactData) {
        this.viewModel = ContactData;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh requested earlier is
            // not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // executeBindings reads this.viewModel when it runs, so if several values are set before
        // then, the last one is bound.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by a setter after this point
            // triggers a later pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipInfoFirstStepFragment viewModel = this.viewModel;
        ContactClickListener viewModelSubmitClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the local stays null, and the submit text loses its click
            // handling below.
            if (viewModel != null) {
                // read viewModel::onSubmitClick
                viewModelSubmitClickListener = (((clickListener == null) ? (clickListener = new ContactClickListener()) : clickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears the listener, so taps do nothing until a fragment is set again.
            this.submitText.setOnClickListener(viewModelSubmitClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing is handled
        // here.
        return false;
    }

    /**
     * Holds the current fragment until the next setValue; the same instance is re-pointed on each
     * rebind.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener {
        private VipInfoFirstStepFragment value;

        public ContactClickListener setValue(VipInfoFirstStepFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the binding attaches this instance only when
            // setValue returned it, which requires a non-null fragment.
            this.value.onNextStep(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contactData
        flag 1 (0x2L): null
    flag mapping end*/
}
