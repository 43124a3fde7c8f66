/*
 * Builds the feedback card binding by finding the title, edit field and confirm text by view id
 * inside the root card. No data reaches the views. executeBindings only clears the dirty bits, and
 * setGoodsLayout, reached through BR.item, only stores its value without setting a bit or asking
 * for a rebind. Callers therefore work with the public views directly.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

@SuppressWarnings("unchecked")
public class FeedbackBinding extends com.lanroza.cloudeye.databinding.FeedbackBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: title to 1, edit field to 2 and
        // confirm text to 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.ed_feedback, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed as edit field [2], title [1] and confirm [3] to match the base
        // constructor's parameter order. There are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared, so hasPendingBindings turns false after a bind, but
            // no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
