/*
 * Binds one item row, made of the root LinearLayout, an ImageView and a TextView, fed from a
 * GoodsType and a click listener. Setting either variable ORs in its dirty bit and schedules a
 * pass: 0x1 for the item, 0x2 for the listener, 0x4 for a full rebind. executeBindings then writes
 * only the views that the set bits cover. The item is also registered as an observable in slot 0,
 * so its own property changes come back through onFieldChange and mark bit 0x1.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds one goods type of the search filter: its picture, name and whether it is picked.
 */
public class GoodsTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private com.lanroza.cloudeye.shop.models.GoodsType item;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x4, which still
     * covers every mask in executeBindings.
     */
    private long mDirtyFlags = -1;

    public GoodsTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodsTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the item.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.shop.models.GoodsType) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.shop.models.GoodsType item) {
        // Swaps the observed object in slot 0, which drops the listener on the previous item. A
        // null item just clears the slot.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed item rebinds what it feeds.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsType item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean selected0 = false;
        java.lang.String text2 = null;

        // Mask 0x5 means the item or a full rebind. Example: after only setClickListener the flags
        // are 0x2. Since 0x2 & 0x5 is 0, the text, selection and picture are left alone, while 0x2
        // & 0x6 is 2, so the listener is reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves selected false and the text null, so the row shows unselected
            // with no text.
            if (item != null) {
                selected0 = item.isSelected();
                text2 = item.getDataName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setSelected(selected0);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            // Storing the item as the root's tag lets a click listener get it back with getTag on
            // the clicked view.
            this.mboundView0.setTag(item);
            if (item != null) {
                com.lanroza.cloudeye.shop.models.GoodsType.setGoodsTypeImg(this.mboundView1, item);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
