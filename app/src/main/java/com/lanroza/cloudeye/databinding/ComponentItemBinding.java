/*
 * Copies the title and content of a DrugComponentList.ItemsBean into two TextViews inside a
 * LinearLayout row. The public constructor finds the three tagged views, and the private one
 * stores them, clears their tags and calls invalidateAll so the first pass binds everything.
 * setItem marks dirty bit 0x1 under the object's lock and requests a rebind. executeBindings then
 * takes and clears the bits and writes both texts when the item bit or the invalidate-all bit is
 * set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

/**
 * Shows a component item's title and content in two text views.
 */
public class ComponentItemBinding extends ComponentItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;

    public ComponentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are the title and content views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ComponentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all three views. Bit 0x4
        // passes the 0x5 mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. Bit 0x4 alone still
            // makes executeBindings reread the item.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.pesticide.models.DrugComponentList.ItemsBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.pesticide.models.DrugComponentList.ItemsBean Item) {
        this.item = Item;
        synchronized (this) {
            // The bit is ORed in, so it adds to a pending 0x4 instead of replacing it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so an item set during binding triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so both getters use the same object even if setItem
        // runs during this pass.
        com.lanroza.cloudeye.pesticide.models.DrugComponentList.ItemsBean item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // 0x5 is the item bit or invalidate-all. A null item leaves both strings null, which
        // clears the two views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
            }
        }

        // When the flags are 0, nothing is written and both views keep their last texts.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
