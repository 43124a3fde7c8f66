/*
 * Binds a DrugTarget and a click listener to a ConstraintLayout row whose details expand when the
 * target is selected. The target is registered as observable, so its change notifications set
 * dirty bits through onFieldChange, as setTarget and setClickListener also do. executeBindings
 * then updates only the views that depend on the bits that are set. Selection drives the check
 * icon's theme colour and shows or hides the nested list, limit name, detail text and divider. The
 * key, name and limit texts and the nested list's contents come from the target itself.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.CompoundReplaceActivity;
import com.lanroza.cloudeye.pesticide.models.DrugTarget;
import com.lanroza.cloudeye.utils.CommonUtils;

public class DrugTargetDetailBinding extends DrugTargetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of changed variables still waiting to be bound
    private long mDirtyFlags = -1L;

    public DrugTargetDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id alone. The 8-slot bindings array holds the root at 0 and the
        // bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DrugTargetDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed target that setTarget registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.targetList.setTag(null);
        this.keyText.setTag(null);
        this.nameText.setTag(null);
        this.limitNameText.setTag(null);
        this.detailText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 means the target was replaced or changed as a whole, 0x2 the listener,
            // 0x4 target field 17, and 0x8 everything. Every mask in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setTarget((com.lanroza.cloudeye.pesticide.models.DrugTarget) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(@Nullable com.lanroza.cloudeye.pesticide.models.DrugTarget Target) {
        // updateRegistration moves the change listener from the previous target to this one, so
        // only the current target can mark this binding dirty.
        updateRegistration(0, Target);
        this.target = Target;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTargetChange((com.lanroza.cloudeye.pesticide.models.DrugTarget) object, fieldId);
        }
        return false;
    }

    private boolean onTargetChange(com.lanroza.cloudeye.pesticide.models.DrugTarget Target, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new target (bit 0x1).
        // Field 17 sets only 0x4, which refreshes the selection-dependent views but not the texts.
        // Any other field returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TargetIsSelectedVISIBLEGONE = 0;
        DrugTarget.TargetsBean TargetTargets = null;
        boolean targetIsSelected = false;
        java.lang.String TargetLimitName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String TargetKey = null;
        DrugTarget Target = this.target;
        java.lang.String TargetName = null;

        // 0xd combines a new target, field 17 and a full rebind: the cases in which the selection
        // state must be read again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Target != null) {
                // read target.isSelected()
                targetIsSelected = Target.isSelected();
            }

            // Key, name, limit name and nested targets are read only under 0x9, meaning a replaced
            // target or a full rebind, and never for a lone field-17 change.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Target != null) {
                    // read target.key
                    TargetKey = Target.getKey();
                    // read target.targets
                    TargetTargets = Target.getTargets();
                    // read target.limitName
                    TargetLimitName = Target.getLimitName();
                    // read target.name
                    TargetName = Target.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (targetIsSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read target.isSelected() ? View.VISIBLE : View.GONE
            TargetIsSelectedVISIBLEGONE = ((targetIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xa covers a new listener or a full rebind; the listener goes on the whole row rather
        // than on a child view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonUtils.setCheckViewThemeColor(this.checkIcon, targetIsSelected);
            this.targetList.setVisibility(TargetIsSelectedVISIBLEGONE);
            this.limitNameText.setVisibility(TargetIsSelectedVISIBLEGONE);
            this.detailText.setVisibility(TargetIsSelectedVISIBLEGONE);
            this.divider.setVisibility(TargetIsSelectedVISIBLEGONE);
        }
        // Example: a lone field-17 change leaves dirtyFlags at 0x4. Since 0x4 & 0x9 is 0, this
        // block is skipped and the still-null locals are never written over the current texts.
        if ((dirtyFlags & 0x9L) != 0) {

            // The row's tag holds the bound target, so code given the clicked row can read it back
            // with getTag.
            this.rootLayout.setTag(Target);
            CompoundReplaceActivity.bindCompoundReplaceDisease(this.targetList, TargetTargets);
            TextViewBindingAdapter.setText(this.keyText, TargetKey);
            TextViewBindingAdapter.setText(this.nameText, TargetName);
            TextViewBindingAdapter.setText(this.limitNameText, TargetLimitName);
        }
    }
}
