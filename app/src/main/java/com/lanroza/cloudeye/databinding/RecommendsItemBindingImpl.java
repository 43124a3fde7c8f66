/*
 * Shows one recommendation plan as two texts: a title made of a fixed prefix plus the plan index,
 * and the plan quantity. setRecommends, or setVariable with BR.item, stores the bean, sets bit 0x1
 * and asks for a rebind. executeBindings formats both strings and writes them whenever bit 0x1 or
 * the full-rebind bit 0x2 is pending. mDirtyFlags is only touched while synchronized on the
 * instance.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class RecommendsItemBindingImpl extends RecommendsItemBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView planTitleView;
    @NonNull
    private final android.widget.TextView quantity;

    /**
     * 0x1 means a new plan bean and 0x2 a full rebind. The -1 start is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RecommendsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are 0 for the root, 1 for the title and 2 for the quantity. No view is found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecommendsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so all three stay private here.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.planTitleView = (android.widget.TextView) bindings[1];
        this.planTitleView.setTag(null);
        this.quantity = (android.widget.TextView) bindings[2];
        this.quantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so both texts are rewritten even before a bean is set.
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
        // Only BR.item is accepted. Other ids return false.
        if (BR.item == variableId) {
            setRecommends((com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommends(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean Recommends) {
        this.recommends = Recommends;
        synchronized (this) {
            // ORed, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so a change made during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planTitle = null;
        java.lang.String stringValueOfRecommendsQuantity = null;
        // Both ints stay 0 for a null bean, so the row shows the prefix followed by "0" and a
        // quantity of "0" rather than blank texts.
        int recommendsIndex = 0;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean recommends = this.recommends;
        int recommendsQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (recommends != null) {
                recommendsIndex = recommends.getIndex();
                recommendsQuantity = recommends.getQuantity();
            }
            // The prefix is concatenated with the index on every pass. Example: index 2 gives the
            // prefix followed by "2".
            planTitle = "\u65b9\u6848" + recommendsIndex;
            stringValueOfRecommendsQuantity = "" + recommendsQuantity;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTitleView, planTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, stringValueOfRecommendsQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): recommends
        flag 1 (0x2L): null
    flag mapping end*/
}
