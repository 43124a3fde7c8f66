/*
 * Binds one nested-target list item and a click listener to a single TextView that is also the
 * layout root. The item is registered as observable. Its change notifications, setListBean and
 * setClickListener each set dirty bits and schedule a rebind. executeBindings uses the item's
 * selection to pick the view's background drawable and check theme colour, and uses its name for
 * the text. The listItem and clickHandler fields it writes are inherited from
 * TargetListItemBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

public class TargetListItemBinding2 extends TargetListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView nameText;
    // bit set of changed variables still waiting to be bound
    private long mDirtyFlags = -1L;

    public TargetListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the array holds only the root TextView at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TargetListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed list item.
        super(bindingComponent, root, 1
        );
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 means item, 0x2 listener, 0x4 item field 17, 0x8 everything. The masks
            // 0xd, 0xa and 0x9 each include 0x8.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setListBean((com.lanroza.cloudeye.pesticide.models.DrugTarget.TargetsBean.ListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListBean(@Nullable com.lanroza.cloudeye.pesticide.models.DrugTarget.TargetsBean.ListBean ListBean) {
        // Registering slot 0 again detaches the old item's listener, so only the current item's
        // changes reach onItemChange.
        updateRegistration(0, ListBean);
        this.listItem = ListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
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
                return onItemChange((com.lanroza.cloudeye.pesticide.models.DrugTarget.TargetsBean.ListBean) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(com.lanroza.cloudeye.pesticide.models.DrugTarget.TargetsBean.ListBean Item, int fieldId) {
        // Field 0 counts as a whole-item change (0x1). Field 17 sets 0x4, which reruns only the
        // selection styling and leaves the text alone. Other fields return false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so changes made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        android.view.View.OnClickListener clickListener = this.clickHandler;
        android.graphics.drawable.Drawable itemIsSelectedBackground = null;
        com.lanroza.cloudeye.pesticide.models.DrugTarget.TargetsBean.ListBean Item = this.listItem;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if (Item != null) {
                // read item.selected
                itemIsSelect = Item.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemIsSelect) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.selected ? @drawable/shape_theme_frame_bg_1a_radius_30dp : @drawable/shape_grey_frame_bg_30dp
            itemIsSelectedBackground = ((itemIsSelect) ? (getDrawableFromResource(nameText, R.drawable.shape_theme_frame_bg_1a_radius_30dp)) : (getDrawableFromResource(nameText, R.drawable.shape_grey_frame_bg_30dp)));


            // The name is read only under 0x9. A lone field-17 change (flags 0x4) skips both the
            // read and the text write below, leaving the current text in place.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The listener is attached to the TextView itself because that view is the whole
            // layout.
            this.nameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background and the check colour use the same selection value, so they always
            // switch together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, itemIsSelectedBackground);
            CommonUtils.setCheckViewThemeColor(this.nameText, itemIsSelect);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The tag holds the item, so the click listener can read it back from the clicked view
            // with getTag.
            this.nameText.setTag(Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}
