/*
 * Binds a Diseases object and a click listener to a row of three views, updating only the views
 * that a change affects. Setters and observed property changes OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * applies the name, tags, listener and selection colour. Bit 0x1 means a new item, 0x2 a new
 * listener, 0x4 a change reported for field id 17 of the item, and 0x8 a full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.utils.CommonUtils;

public class DiseaseItemBindingImpl extends DiseaseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DiseaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the container, 1 the icon and 2 the name.
        // The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DiseaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setDiseases((Diseases) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiseases(@Nullable Diseases Diseases) {
        // Registers the new item in observed slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Diseases);
        this.item = Diseases;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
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
                return onDiseaseChanged((Diseases) object, fieldId);
        }
        return false;
    }

    private boolean onDiseaseChanged(Diseases object, int fieldId) {
        // Field id 0 is handled like setting a new item, so bit 0x1 makes everything be re-read.
        // Id 17 sets only bit 0x4, which only the 0xd mask contains, so just the selection colour
        // is refreshed. Returning true tells the caller that a rebind is needed.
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
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        Diseases item = this.item;
        String itemName = null;
        View.OnClickListener clickListener = this.clickListener;

        // 0xd covers a new item, a field 17 change and a full refresh. Example: if only 0x4 is
        // set, 0x4 & 0xd = 0x4, so selected is re-read while the name block under 0x9 is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.selected
                selected = item.isSelected();
            }

            if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        // 0xa covers a new listener or a full refresh; the icon and the name share the same
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.iconView.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each clickable view carries the bound item as its tag.
            this.iconView.setTag(item);
            this.nameView.setTag(item);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonUtils.setCheckViewThemeColor(this.iconView, selected);
        }
    }
}
