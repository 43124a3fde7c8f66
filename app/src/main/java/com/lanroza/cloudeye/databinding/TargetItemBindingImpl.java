/*
 * Binds one selectable target item to a single TextView: its name becomes the text, its selected
 * state picks the background and text colour, and clicks go to the bound listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. The item is observed as local field 0,
 * so its change notices set bits through onTargetChanged. executeBindings takes and clears the
 * bits, then runs only the view updates whose mask shares a bit with them.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.CommonTargetGroup;

public class TargetItemBindingImpl extends TargetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView nameView;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 selected (field 17), 0x8 full refresh. 0x10 and 0x20 are
     * local branch markers only.
     */
    private long mDirtyFlags = -1L;

    public TargetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only view, a TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TargetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with the full-refresh bit, so the first binding pass sets the
        // text, background, colour, tag and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks used in executeBindings (0xd, 0xa and 0x9), so every
            // update runs on the next pass.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setTarget((CommonTargetGroup.TargetsBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles variable id 24, the same id the other item bindings use for their item.
     */
    public void setTarget(@Nullable CommonTargetGroup.TargetsBean Target) {
        // Registering the item as local field 0 is what routes its property notices into
        // onFieldChange and onTargetChanged.
        updateRegistration(0, Target);
        this.item = Target;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
                return onTargetChanged((CommonTargetGroup.TargetsBean) object, fieldId);
        }
        return false;
    }

    private boolean onTargetChanged(CommonTargetGroup.TargetsBean object, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the same bit as a new item and both
        // the name and the selection are re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            // Field 17 sets only 0x4, so a selection change restyles the view without re-reading
            // the name.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for any other property return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTargetGroup.TargetsBean item = this.item;
        String itemName = null;
        View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable nameViewItemSelectedShapeThemeFrameBgRadius30dpShapeGreyBg30dp = null;
        boolean selected = false;

        // 0xd leaves out only the listener bit. Example: a selection change gives 0x4, and 0x4 &
        // 0xd = 0x4, so the selection is read, while 0x4 & 0x9 = 0 skips the name.
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.selected
                selected = item.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (selected) {
                    // Set only on the local copy and never read afterwards.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Selected gives the themed frame; unselected, including a null item, gives the grey
            // background.
            nameViewItemSelectedShapeThemeFrameBgRadius30dpShapeGreyBg30dp = selected ? getDrawableFromResource(this.nameView, R.drawable.shape_theme_frame_bg_radius_30dp) : getDrawableFromResource(this.nameView, R.drawable.shape_grey_bg_30dp);

            // The name is read only for a new item or a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.nameView, nameViewItemSelectedShapeThemeFrameBgRadius30dpShapeGreyBg30dp);
            // The text colour always follows the same selection value as the background.
            CommonTargetGroup.TargetsBean.setDrugUseCommonPestsTextColor(this.nameView, selected);
        }
        // The listener is set again only on a listener change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.nameView.setOnClickListener(clickListener);
        }
        // This guard keeps a selection-only pass from writing the still-null itemName and clearing
        // the shown text.
        if ((dirtyFlags & 0x9L) != 0) {

            // The tag holds the bound item, or null when none is set.
            this.nameView.setTag(item);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
}
