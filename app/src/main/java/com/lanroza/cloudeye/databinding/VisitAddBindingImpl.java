/*
 * Binds a VisitAddData item to a form in both directions: its title and details fill two inputs,
 * and edits flow back through two after-text-changed watchers that call the item. The item is
 * observed in slot 0, so its notifications set bits without a setter call. Bits: 0x1 item, 0x2
 * click listener, 0x4 field id 56, 0x8 field id 16, 0x10 full refresh; executeBindings tests
 * combinations so one property change touches only its own view.
 */
package com.lanroza.cloudeye.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VisitAddBindingImpl extends VisitAddDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no bound values, so they are found by id rather than tag,
        // landing in slots 5 and 6.
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    // text watchers
    private com.lanroza.cloudeye.databinding.VisitAddBindingImpl.TitleWatcher titleWatcher;
    private com.lanroza.cloudeye.databinding.VisitAddBindingImpl.DetailsWatcher detailsWatcher;

    // bits of the bindings that still have to be rebound
    private long dirtyFlags = -1;
    public VisitAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 label, 2 submit text, 3 and 4 the inputs, 5 and 6 the
        // id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only views with bound values have their lookup tags cleared; the submit text's tag is
        // later set to the item.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits; 0x10 lies in every mask used in
                // executeBindings.
                dirtyFlags = 0x10L;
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
        // Routes a value by its BR id; unknown ids return false and a value of the wrong type
        // fails its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setVisitAddData((com.lanroza.cloudeye.management.models.VisitAddData) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitAddData(@Nullable com.lanroza.cloudeye.management.models.VisitAddData VisitAddData) {
        // Moves observation in slot 0 to this item, so the previous item's notifications no longer
        // reach onFieldChange; null ends observation.
        updateRegistration(0, VisitAddData);
        this.visit = VisitAddData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
                return onVisitAddDataChanged((com.lanroza.cloudeye.management.models.VisitAddData) object, fieldId);
        }
        return false;
    }
    private boolean onVisitAddDataChanged(com.lanroza.cloudeye.management.models.VisitAddData VisitAddData, int fieldId) {
        // Field id 0, a change to the whole item, redoes everything the item feeds; ids 56 and 16
        // set narrower bits, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
                synchronized(this) {
                    // Bit 0x4 falls only in the 0x15 and 0x1d masks, so this rewrites just the
                    // second input's text from getTitle.
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 16) {
                synchronized(this) {
                    // Bit 0x8 falls only in the 0x19 and 0x1d masks, so this rewrites just the
                    // first input's text from getDetails.
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a notification arriving mid-pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String visitAddDataDetails = null;
        com.lanroza.cloudeye.management.models.VisitAddData visitAddData = this.visit;
        java.lang.String visitAddDataLabel = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String visitAddDataTitle = null;
        com.lanroza.cloudeye.databinding.VisitAddBindingImpl.TitleWatcher visitaddDataTitleAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.lanroza.cloudeye.databinding.VisitAddBindingImpl.DetailsWatcher visitaddDataDetailsAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x11, item or full refresh, reads the label and hands the item to both
            // watchers; with a null item the watcher locals and the label stay null.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (visitAddData != null) {
                        // read visitAddData.label
                        visitAddDataLabel = visitAddData.getLabel();
                        // read visit.title.setAfterTextChanged
                        visitaddDataTitleAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((titleWatcher == null) ? (titleWatcher = new com.lanroza.cloudeye.databinding.VisitAddBindingImpl.TitleWatcher()) : titleWatcher).setVisitAddData(visitAddData));
                        // read visit.details.setAfterTextChanged
                        visitaddDataDetailsAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((detailsWatcher == null) ? (detailsWatcher = new com.lanroza.cloudeye.databinding.VisitAddBindingImpl.DetailsWatcher()) : detailsWatcher).setVisitAddData(visitAddData));
                    }
            }
            // Example: a field 56 notification gives bits 0x4; 0x4 & 0x15 is nonzero, while 0x4 &
            // 0x11 and 0x4 & 0x19 are 0, so only the title is read.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (visitAddData != null) {
                        // read visitAddData.title
                        visitAddDataTitle = visitAddData.getTitle();
                    }
            }
            // Mask 0x19: the details are reread on a new item, a full refresh or a field 16
            // notification.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (visitAddData != null) {
                        // read visitAddData.details
                        visitAddDataDetails = visitAddData.getDetails();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, visitAddDataDetails);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, visitaddDataDetailsAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, visitaddDataTitleAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // The label is one-way text, and the item is stored as the submit view's tag so the
            // click listener can read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, visitAddDataLabel);
            this.submitText.setTag(visitAddData);
        }
        // On the first bind the first input's text is set before any watcher is attached, while
        // this input's text is set after its watcher, so this write can reach
        // afterTextChangedTitle.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, visitAddDataTitle);
        }
        // Runs for the listener bit or a full refresh; only the submit view gets the listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.submitText.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
        public static class DetailsWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
            /**
             * Assigned only from executeBindings, inside its check that the item is non-null.
             */
            private com.lanroza.cloudeye.management.models.VisitAddData value;
            @Override
            public void afterTextChanged(Editable arg0) {
                // Passes each edit of the first input to the item's afterTextChangedDetails.
                this.value.afterTextChangedDetails(arg0);
            }
            public com.lanroza.cloudeye.databinding.VisitAddBindingImpl.DetailsWatcher setVisitAddData(com.lanroza.cloudeye.management.models.VisitAddData value) {
                this.value = value;
                // Returns null for a null item so no watcher is attached, and itself otherwise so
                // the same object is reused.
                return value == null ? null : this;
            }
        }
        public static class TitleWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
            private com.lanroza.cloudeye.management.models.VisitAddData value;
            @Override
            public void afterTextChanged(Editable arg0) {
                // Passes each edit of the second input to the item's afterTextChangedTitle.
                this.value.afterTextChangedTitle(arg0);
            }
            public com.lanroza.cloudeye.databinding.VisitAddBindingImpl.TitleWatcher setVisitAddData(com.lanroza.cloudeye.management.models.VisitAddData value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
}
