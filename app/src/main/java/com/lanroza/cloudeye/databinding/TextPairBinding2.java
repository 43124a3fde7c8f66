/*
 * Binds one string to the second text view of a two-text constraint layout. setVariable sends
 * BR.item to setText, which stores the string, ORs in its dirty bit and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the string into
 * secondText. The constructor hands the id-found view and the tagged view to the base class in
 * that order, then calls invalidateAll so the first pass runs.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Shows the bound string in secondText; firstText keeps whatever the layout gives it. Dirty bits:
 * 0x1 means text set, 0x2 a full rebind.
 */
public class TextPairBinding2 extends TextPairBindingBase2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // textView1 is found by id into slot 2, which becomes firstText. secondText comes from
        // tagged slot 1.
        viewsWithIds.put(R.id.textView1, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll overwrites this with 0x2 before any pass can run.
     */
    private long dirtyFlags = -1L;

    public TextPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots in all: 0 is the root, 1 the tagged second text and 2 the
        // id-mapped first text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared here. firstText was found by its id, not
        // by a binding tag.
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2, which is inside the 0x3 mask, so the first pass sets secondText
            // even with no text set.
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
        // Any other id returns false. The value is cast to String, so a non-string value for
        // BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setText that arrives mid-pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // Example: setText alone leaves 0x1, and 0x1 & 0x3 is non-zero, so secondText is written.
        // Flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text leaves secondText empty.
            TextViewBindingAdapter.setText(this.secondText, text);
        }
    }
}
