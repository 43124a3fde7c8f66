/*
 * Shows one physiological entry as three texts: index, target name and proposal. setPhysiological,
 * or setVariable with BR.item, stores the bean, sets bit 0x1 and asks for a rebind.
 * executeBindings reads the bean, follows its target to get the name, and writes all three views
 * whenever bit 0x1 or the full-rebind bit 0x2 is pending. Access to mDirtyFlags is synchronized on
 * the instance.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class PhysiologicalItemBindingImpl extends PhysiologicalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 0x1 means a new bean and 0x2 a full rebind. The -1 start is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public PhysiologicalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the root layout and 1 to 3 for the index, target-name and proposal
        // views, in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhysiologicalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexView.setTag(null);
        this.targetNameView.setTag(null);
        this.proposalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so this forces all three texts to be rewritten.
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
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false.
        if (BR.item == variableId) {
            setPhysiological((com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.PhysiologicalBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhysiological(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.PhysiologicalBean Physiological) {
        this.physiological = Physiological;
        synchronized (this) {
            // ORed, so a pending full rebind survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change made during the pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String physiologicalProposal = null;
        // Stays 0 when the bean is null, so the index view shows "0" rather than being cleared.
        // Example: a null bean gives "0", and a bean with index 3 gives "3".
        int physiologicalIndex = 0;
        java.lang.String physiologicalTargetName = null;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.PhysiologicalBean physiological = this.physiological;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.PhysiologicalBean.TargetsBean physiologicalTarget = null;
        java.lang.String stringValueOfPhysiologicalIndex = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (physiological != null) {
                physiologicalProposal = physiological.getProposal();
                physiologicalIndex = physiological.getIndex();
                physiologicalTarget = physiological.getTarget();
            }
            // Concatenating with an empty string turns the int into the CharSequence the text
            // binder takes.
            stringValueOfPhysiologicalIndex = "" + physiologicalIndex;
            // The name is read only through a non-null target. A bean without a target clears the
            // name view while the index and proposal still show.
            if (physiologicalTarget != null) {
                physiologicalTargetName = physiologicalTarget.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, stringValueOfPhysiologicalIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetNameView, physiologicalTargetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proposalView, physiologicalProposal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): physiological
        flag 1 (0x2L): null
    flag mapping end*/
}
