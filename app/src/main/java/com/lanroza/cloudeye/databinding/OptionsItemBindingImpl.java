/*
 * Keeps one option TextView in step with an OptionsBean2 model and a click listener. `setOptions`
 * and `setClickListener` store their value, set a dirty bit and request a rebind. `onFieldChange`
 * adds the model bit when the observed model reports a change. `executeBindings` then reads and
 * clears all bits under the lock and redraws only the parts whose bits are set. The bits are 0x1
 * for the model, 0x2 for the listener and 0x4 for a full rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds one truck length option: its text and whether it is picked.
 */
public class OptionsItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private com.lanroza.cloudeye.fruit_trade.models.OptionsBean2 options;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Starts at -1 so every bit is set, until the constructor's `invalidateAll` narrows it to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1;

    public OptionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OptionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The options model is observed at local index 0, so a change of its selection rebinds.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both variables are cast without a check, so a value of the wrong type throws
        // ClassCastException; any other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOptions((com.lanroza.cloudeye.fruit_trade.models.OptionsBean2) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOptions(@Nullable com.lanroza.cloudeye.fruit_trade.models.OptionsBean2 options) {
        // Registering before storing moves observation from the previous model to the new one, so
        // changes on a model no longer bound stop marking this row dirty.
        updateRegistration(0, options);
        this.options = options;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is a whole-model change, 17 (selected) a change of the selection.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 17)) {
            synchronized (this) {
                // Only the model bit is set, so a selection change redraws text, selection state
                // and tag but leaves the click listener alone.
                mDirtyFlags |= 0x1L;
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
        com.lanroza.cloudeye.fruit_trade.models.OptionsBean2 options = this.options;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text0 = null;
        boolean selected0 = false;

        // Mask 0x5 is the model bit or the full-rebind bit; for example, after only
        // `setClickListener` the flags are 0x2, so text and selection are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the text becomes null and selected becomes false, which clears the
            // view.
            if (options != null) {
                text0 = options.getText();
                selected0 = options.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text0);
            this.mboundView0.setSelected(selected0);
            // Puts the model on the view's tag, where code holding only the view can read back the
            // option it shows.
            this.mboundView0.setTag(options);
        }
        // Mask 0x6 is the listener bit or full rebind; a model change alone (0x1) leaves the
        // current listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
