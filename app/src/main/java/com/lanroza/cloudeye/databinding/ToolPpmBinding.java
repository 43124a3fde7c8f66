/*
 * Binds the PPM calculator layout and connects its calculate button to the activity's
 * setOnClickByImmediatelyCalculate. setActivity, or setVariable with BR.activity, stores the
 * activity and sets bit 0x1; invalidateAll sets bit 0x2; each requests a rebind. executeBindings
 * takes and clears the flags under the object lock. If either bit was set, it attaches a reused
 * ImmediateCalculateClickListener, or null when the activity is null.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.tool.ToolPPMActivity;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class ToolPpmBinding extends ToolPpmBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 2 to 13. Slot 0 is the root and slot 1 the calculate button, hence
        // the array size of 14. The rb_2 id is given slot 6 and rb_1 is given slot 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.nestedScrollView, 4);
        viewIdMap.put(R.id.radioGroup, 5);
        viewIdMap.put(R.id.rb_2, 6);
        viewIdMap.put(R.id.rb_1, 7);
        viewIdMap.put(R.id.et_ppm, 8);
        viewIdMap.put(R.id.et_percentage, 9);
        viewIdMap.put(R.id.tv_dosage, 10);
        viewIdMap.put(R.id.et_dosage, 11);
        viewIdMap.put(R.id.tv_result_label, 12);
        viewIdMap.put(R.id.tv_result, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView calculateView;
    // variables
    private ImmediateCalculateClickListener clickListener;

    // Bit 0x1 marks an activity change and bit 0x2 a full rebind. The constructor's invalidateAll
    // replaces this -1 with 0x2.
    private long dirtyFlags = -1L;

    public ToolPpmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14
                , includedLayouts, viewIdMap));
    }

    private ToolPpmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match ToolPpmBaseBinding's constructor. The three EditTexts are passed as
        // slots 11, 9 and 8. The radio buttons are passed as slot 7 (rb_1) and then slot 6 (rb_2),
        // so the first radio parameter receives rb_1.
        super(bindingComponent, root, 0
                , (EditText) bindings[11]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (NestedScrollView) bindings[4]
                , (RadioGroup) bindings[5]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calculateView = (TextView) bindings[1];
        // Clearing the tag follows the lookup. This button is the only view whose listener
        // executeBindings changes.
        this.calculateView.setTag(null);
        setRootTag(root);
        // Requests the first pass with flag 0x2, so the button is wired, or cleared, even before
        // any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Returns false for any other id, so callers can tell that the variable is not part of
        // this layout.
        if (BR.activity == variableId) {
            setActivity((ToolPPMActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ToolPPMActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies BR.activity observers first; requestRebind then schedules executeBindings to
        // apply the new activity.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolPPMActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        ImmediateCalculateClickListener activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = null;

        // For example, flags 0x2 from the constructor plus 0x1 from setActivity give 0x3, so this
        // block runs. The clickListener field is created once and reused, and only its activity
        // reference changes between passes.
        if ((dirtyFlags & 0x3L) != 0) {
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ImmediateCalculateClickListener()) : clickListener).setActivity(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes a listener set on an earlier pass once the activity has
            // been cleared.
            this.calculateView.setOnClickListener(activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations

    public static class ImmediateCalculateClickListener implements View.OnClickListener {
        private ToolPPMActivity value;

        /**
         * Yields null for a null activity, so the view gets no listener and onClick cannot run
         * with a null value.
         */
        public ImmediateCalculateClickListener setActivity(ToolPPMActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.setOnClickByImmediatelyCalculate(view);
        }
    }

}
