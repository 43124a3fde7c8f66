/*
 * Shows one attention entry of a drug recommendation in a row holding an icon and two text views.
 * Construction finds the views with mapBindings, then invalidateAll marks every view dirty and
 * asks for a rebind. setAttention, or setVariable with BR.item, stores the bean, sets bit 0x1 and
 * asks for a rebind again. executeBindings, run later by the binding library, takes and clears the
 * pending bits and copies the bean's icon, type and context onto the three views. mDirtyFlags is
 * the only mutable state shared between these calls, and every access to it is synchronized on the
 * instance.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class AttentionItemBindingImpl extends AttentionItemBinding {

    /**
     * Both lookup tables are null, so mapBindings fills the slots only from the binding tags of
     * the views.
     */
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
     * Bit set of pending changes: 0x1 means a new attention bean and 0x2 means a full rebind. It
     * starts at -1 (every bit set), but the constructor's invalidateAll replaces that with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public AttentionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the slots the private constructor reads: 0 for the root
        // layout, 1 for the icon, 2 for the name and 3 for the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttentionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Without this first pass the views would keep whatever the layout put in them until a
        // bean arrived. With it, a row bound before setAttention shows an empty icon binding and
        // cleared texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 falls inside the 0x3 mask that executeBindings
            // tests, so a full invalidation rewrites all three views even when no bean was ever
            // set.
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
        // Only BR.item is accepted. Any other id returns false and changes nothing, so a caller
        // can tell whether this layout declares that variable.
        if (BR.item == variableId) {
            setAttention((com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.AttentionsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAttention(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.AttentionsBean Attention) {
        this.attention = Attention;
        synchronized (this) {
            // The bit is ORed in, so a full rebind (0x2) that is still pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while this pass is
        // under way sets its bit again on the cleared field, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attentionType = null;
        java.lang.String attentionContext = null;
        java.lang.String attentionIcon = null;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.AttentionsBean attention = this.attention;

        // A null bean leaves all three locals null. Example: right after construction the flags
        // are 0x2, 0x2 & 0x3 = 2, so the icon binder gets null and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0 && attention != null) {
            attentionType = attention.getType();
            attentionContext = attention.getContext();
            attentionIcon = attention.getIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowLogo(this.iconView, attentionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, attentionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, attentionContext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is tracked and
        // nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): attention
        flag 1 (0x2L): null
    flag mapping end*/
}
