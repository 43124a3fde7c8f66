/*
 * Binds a countdown layout to a SpikeFragment so that a tap on the shadow container calls the
 * fragment's showRuleDialog. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock. If the model
 * bit or the full-rebind bit is set, it attaches a cached CountdownClickListener to the shadow
 * layout, or null when there is no model. The listener object is created once and reused; only the
 * fragment it points at changes.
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

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.SpikeFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class CountdownBinding extends CountdownBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only indices 2 and 3 of the bindings array are found by view id; indices 0 and 1 come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.countdownView, 3);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ShadowLayout shadowLayout;
    // listeners
    private CountdownClickListener clickListener;
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public CountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountdownView) bindings[3]
            , (TextView) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        this.linearLayout.setTag(null);
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the click listener is set up even if setModel is
        // never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.fragment is accepted. Any other id returns false and leaves the state unchanged,
        // so a caller can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setModel((SpikeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SpikeFragment Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under BR.fragment, the same id that setVariable maps to this model.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountdownClickListener modelClickListener = null;
        SpikeFragment model = this.model;
        // Mask 0x3 combines the model bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and the listener is rebound.
        long modelDirty = dirtyFlags & 0x3L;
        if (modelDirty != 0 && model != null) {
            // reuse a single listener instance across rebinds
            CountdownClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new CountdownClickListener();
                this.clickListener = listener;
            }
            // setValue returns this for a fragment and null for null, so modelClickListener stays
            // null whenever the model is missing.
            modelClickListener = listener.setValue(model);
        }
        if (modelDirty != 0) {
            // Runs even when the model is null, so clearing the model removes the old listener
            // from the shadow layout.
            this.shadowLayout.setOnClickListener(modelClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    // Listener Stub Implementations
    public static class CountdownClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.shop.activity.SpikeFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public CountdownClickListener setValue(com.lanroza.cloudeye.shop.activity.SpikeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the fragment stored by the last setValue call.
            this.value.showRuleDialog(arg0); 
        }
    }
}
