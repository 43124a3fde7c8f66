/*
 * Maps a warning image layout of five views (the root, one image and three texts) into its base
 * class, and takes a warning and a click listener through setVariable. The setters only store the
 * values in the base fields, and executeBindings clears the dirty bits without touching any view.
 * The one observable slot reacts to field id 0 by setting bit 0x1.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.models.VipWarningList;

public class VipWarningImageBinding extends VipWarningImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four id-mapped views fill slots 1 to 4. The root is slot 0, so no view here is found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
    }

    public VipWarningImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipWarningImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0, which onFieldChange routes to
        // onChangeVipWarning.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // rootLayout is the base field set from bindings[0]. Its layout tag is cleared like those
        // of the other bound roots.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the invalidate bit and schedules a pass, which here only clears the flags.
            mDirtyFlags = 0x4L;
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
        // BR.item routes to the warning setter, and a non-VipWarningList value throws
        // ClassCastException.
        if (BR.item == variableId) {
            setVipWarning((VipWarningList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVipWarning(@Nullable VipWarningList VipWarning) {
        this.mVipWarning = VipWarning;
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Any other slot returns false, which tells ViewDataBinding that
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVipWarning((VipWarningList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipWarning(VipWarningList VipWarning, int fieldId) {
        // Field id 0 is data binding's id for "all properties changed". Returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are consumed so hasPendingBindings turns false, even though no view depends
            // on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // this layout binds no expressions
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipWarning
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
