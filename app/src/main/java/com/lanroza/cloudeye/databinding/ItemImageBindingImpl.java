/*
 * Displays one ItemListAdapter.ListItem as an image inside a FrameLayout with a close icon,
 * handing the item's text to ImageBindings.bindShowImage. With zero local fields nothing in the
 * item is observed, so edits inside the item show only once setItem runs again. Setters mark bits
 * in dirtyFlags and executeBindings refreshes the item views and the listeners as separate groups.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 item, 0x2 listener and 0x4 full rebind.
     */
    private long dirtyFlags = -1L;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the container, 1 imageView and 2 closeIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.closeIcon.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks 0x5 and 0x6, so the first pass sets every view.
            dirtyFlags = 4;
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
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem) variable);
        } else if (BR.onClickListener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No observable is registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem item = this.item;
        View.OnClickListener listener = this.listener;

        // Mask 0x5 is item or full rebind; a null item passes a null text to bindShowImage.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                itemText = item.getText();
            }
        }
        // The same listener goes on the close icon and the container, and both get the item as tag
        // so the listener can recover it from the clicked View.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeIcon.setOnClickListener(listener);
            this.container.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeIcon.setTag(item);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imageView, itemText);
            this.container.setTag(item);
        }
    }
}
