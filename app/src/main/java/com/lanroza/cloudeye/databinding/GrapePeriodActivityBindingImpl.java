/*
 * Binds the grape-period screen layout to a GrapePeriodActivity so that two TextViews send their
 * clicks to it. mapBindings fills fifteen slots: slots 3–14 come from the id table and go to the
 * base class fields, while slots 0–2 (root, more-news text, feedback text) stay here. setActivity
 * stores the activity in the inherited field and sets bit 0x1. executeBindings then points each
 * text at a reusable ClickListener that carries the current activity. Nothing is observed, so
 * changes inside the activity never trigger a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the grape phenology result (activity_grape_period): the more-news and feedback texts
 * forward their clicks to the activity.
 */
public class GrapePeriodActivityBindingImpl extends GrapePeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot passed to the base constructor. Slots 0–2 are not listed
        // here; this class reads them directly.
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.list_chemistry, 4);
        sViewsWithIds.put(R.id.list_news, 5);
        sViewsWithIds.put(R.id.list_solution, 6);
        sViewsWithIds.put(R.id.layout_news, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_year, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_class_name, 13);
        sViewsWithIds.put(R.id.tv_description, 14);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView moreNewsText;
    @NonNull
    private final android.widget.TextView feedbackText;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public GrapePeriodActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GrapePeriodActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the id table's slots; for example, slot 8 is the RadioGroup
        // and slot 12 the Toolbar.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreNewsText = (android.widget.TextView) bindings[1];
        this.moreNewsText.setTag(null);
        this.feedbackText = (android.widget.TextView) bindings[2];
        this.feedbackText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.activity is accepted. A value that is not a GrapePeriodActivity fails at the
        // cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.category.GrapePeriodActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.category.GrapePeriodActivity activity) {
        // The field is declared in the superclass. There is no updateRegistration call, so the
        // activity is held but not observed.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 runs on a new activity (0x1) or a full rebind (0x2). Right after construction
        // the flags are 0x2 and the activity is null, so both texts get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.category.GrapePeriodActivity value = this.activity;
            // The listener array and its two entries are created once and reused, so each rebind
            // only swaps the activity they carry.
            if (clickListeners == null) {
                clickListeners = new ClickListener[2];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            // Slot 1 is the more-news handler and slot 0 the feedback handler, matching the switch
            // in onClick.
            this.moreNewsText.setOnClickListener(clickListeners[1].setValue(value));
            this.feedbackText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Chooses the activity method: 0 for feedback, 1 for more news.
         */
        private final int which;
        private com.lanroza.cloudeye.category.GrapePeriodActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.category.GrapePeriodActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // which is fixed at construction. Any index other than 0 or 1 does nothing.
            switch (which) {
                case 0:
                    value.setOnClickByFeedback(view);
                    break;
                case 1:
                    value.setOnClickByMoreNews(view);
                    break;
                default:
                    break;
            }
        }
    }
}
