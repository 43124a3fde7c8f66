/*
 * Binds the dilution calculator layout and wires its calculate button to the activity's
 * setOnClickByImmediatelyCalculate. setActivity, or setVariable with BR.activity, stores the
 * activity and sets bit 0x1; invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * then takes and clears the flags. When either bit is set, it attaches a reused
 * ImmediateCalculateClickListener, or null when there is no activity. Every read and write of the
 * flags happens under the object lock.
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
import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class ToolDrugWaterBinding extends ToolDrugWaterBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 2 to 12. Slot 0 is the root and slot 1 is the calculate button,
        // which is not in this map, so mapBindings is given a size of 13.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.nestedScrollView, 4);
        viewIdMap.put(R.id.radioGroup, 5);
        viewIdMap.put(R.id.rb_1, 6);
        viewIdMap.put(R.id.rb_2, 7);
        viewIdMap.put(R.id.et_dilution_ratio, 8);
        viewIdMap.put(R.id.tv_dosage, 9);
        viewIdMap.put(R.id.et_dosage, 10);
        viewIdMap.put(R.id.tv_result_label, 11);
        viewIdMap.put(R.id.tv_result, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView calculateView;
    // variables
    private ImmediateCalculateClickListener calculateClickListener;

    // Bit 0x1 means the activity changed and bit 0x2 means everything must be rebound. The
    // starting value -1 is overwritten with 0x2 by the constructor's invalidateAll call.
    private long dirtyFlags = -1L;

    public ToolDrugWaterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , includedLayouts, viewIdMap));
    }

    private ToolDrugWaterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow ToolDrugWaterBaseBinding's parameter order. Slot 8 goes to etDilution
        // and slot 10 to etAmount, so swapping two of these lines silently swaps the fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (EditText) bindings[10]
                , (NestedScrollView) bindings[4]
                , (RadioGroup) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calculateView = (TextView) bindings[1];
        // Its tag is cleared after lookup, like the root's. This view is the only one whose
        // listener executeBindings sets.
        this.calculateView.setTag(null);
        setRootTag(root);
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
        // Any other variable id returns false, telling the caller that the variable does not
        // belong to this layout.
        if (BR.activity == variableId) {
            setActivity((ToolDrugWaterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ToolDrugWaterActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.activity hear of the change before requestRebind schedules
        // executeBindings to apply it.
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
        ToolDrugWaterActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        ImmediateCalculateClickListener activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 fires after setActivity or invalidateAll. For example, 0x2 from the constructor
        // plus 0x1 from setActivity gives 0x3. The listener object is created on the first such
        // pass and reused afterwards, with only its activity reference replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = (((calculateClickListener == null) ? (calculateClickListener = new ImmediateCalculateClickListener()) : calculateClickListener).setActivity(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the local stays null, so this call removes any click handler
            // set on an earlier pass.
            this.calculateView.setOnClickListener(activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations

    public static class ImmediateCalculateClickListener implements View.OnClickListener {
        private ToolDrugWaterActivity value;

        /**
         * Returning null for a null activity means the binding attaches no listener at all.
         * Because of this, onClick never runs with a null value.
         */
        public ImmediateCalculateClickListener setActivity(ToolDrugWaterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.setOnClickByImmediatelyCalculate(view);
        }
    }

}
