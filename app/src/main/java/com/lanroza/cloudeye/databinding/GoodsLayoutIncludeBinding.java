/*
 * Wraps an included amp-service layout in a container and passes its number and click listener on
 * to that child binding. setNumber (through BR.cropId) sets bit 0x2, setClickListener 0x4, and
 * invalidateAll 0x8. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the child
 * as well. executeBindings pushes the changed values into the child and then runs the child's
 * pending bindings straight away. setGoodsLayout only stores its value.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

@SuppressWarnings("unchecked")
public class GoodsLayoutIncludeBinding extends com.lanroza.cloudeye.databinding.GoodsLayoutBaseBinding2 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots in total. The include_amp_service layout sits inside the view at slot
        // 0, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_amp_service"},
            new int[] {1},
            new int[] {R.layout.include_amp_service});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.lanroza.cloudeye.databinding.AmpServiceItem amplifierInclude;
    @NonNull
    private final android.widget.LinearLayout container;

    public GoodsLayoutIncludeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amplifierInclude = (com.lanroza.cloudeye.databinding.AmpServiceItem) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests are handled
        // through this binding.
        setContainedBinding(this.amplifierInclude);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind here also refreshes everything the
        // included layout binds.
        amplifierInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings are run
        // from this binding's executeBindings.
        if (amplifierInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        }
        else if (BR.cropId == variableId) {
            // BR.cropId carries the number for this layout. A value that is not an Integer fails
            // the cast with ClassCastException.
            setNumber((Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
    }
    public void setNumber(@Nullable Integer Number) {
        this.number = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cropId);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.amplifierInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer number = this.number;

        // 0xa means the number changed or a full rebind is running. The child receives the number
        // through its own setter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.amplifierInclude.setNumber(number);
        }
        // 0xc means the listener changed or a full rebind is running.
        if ((dirtyFlags & 0xcL) != 0) {

            this.amplifierInclude.setClickListener(clickListener);
        }
        // Runs the child's pending bindings now, after the new values were pushed in, so the child
        // updates in the same pass.
        executeBindingsOn(amplifierInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): number
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
