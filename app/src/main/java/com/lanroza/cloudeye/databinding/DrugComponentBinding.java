/*
 * Binds a drug component bean to a three-view layout. setVariable sends BR.item to setComponent,
 * which stores the bean, ORs in its dirty bit and schedules a rebind. executeBindings later takes
 * and clears the flags under the lock, then writes the component's name and content into the two
 * text views. The constructor clears the mapping tags and calls invalidateAll, so the first pass
 * writes both texts even before any component is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;

/**
 * Shows getC_name_cn and getC_content of the bound component. Dirty bits: 0x1 means component set,
 * 0x2 a full rebind.
 */
public class DrugComponentBinding extends DrugComponentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id-mapped views: all three come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;
    /**
     * The constructor's invalidateAll replaces this -1 with 0x2. After that the field holds only
     * the OR of the bits set since the last executeBindings.
     */
    private long dirtyFlags = -1L;

    public DrugComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tagged views. Slot 0 is the root layout, slot 1
        // the name text and slot 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private DrugComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the component isn't observed. Edits to it appear only after
        // setComponent is called again.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag below then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 lies inside the 0x3 mask, so the next pass writes
            // both texts even when no component was ever set.
            dirtyFlags = 0x2;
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setComponent((DrugInfo.ComponentsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComponent(@Nullable DrugInfo.ComponentsBean Component) {
        this.component = Component;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // requestRebind schedules executeBindings instead of running it at once. Several
        // setComponent calls before that pass therefore collapse into one write.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setComponent that arrives during the
        // pass then sets fresh bits and a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrugInfo.ComponentsBean component = this.component;
        String componentCNameCn = null;
        String componentCContent = null;

        // Example: after only setComponent the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // are written. With flags 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null component sets both texts to null, clearing whatever the previous component
            // showed.
            if (component != null) {
                componentCNameCn = component.getC_name_cn();
                componentCContent = component.getC_content();
            }

            TextViewBindingAdapter.setText(this.nameText, componentCNameCn);
            TextViewBindingAdapter.setText(this.contentText, componentCContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every local field id falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
