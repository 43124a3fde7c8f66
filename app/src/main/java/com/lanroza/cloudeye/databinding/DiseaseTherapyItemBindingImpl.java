/*
 * Binds a Diseases object and a click listener to a therapy row. The row shows the name text, a
 * selection colour on the icon, the visibility of the therapy area and the spacer, and the yes/no
 * radio buttons. Setters and observed property changes OR bits into mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears the bits and updates only the views whose
 * mask matches. Bits: 0x1 new item, 0x2 new listener, 0x4 field id 17 changed, 0x8 field id 69
 * changed, 0x10 full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.utils.CommonUtils;

public class DiseaseTherapyItemBindingImpl extends DiseaseTherapyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The view at binding index 3, kept here because the base class has no field for it; its
     * visibility follows the therapy area.
     */
    @NonNull
    private final View spacerView;
    private long mDirtyFlags = -1L;

    public DiseaseTherapyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: 0 layout, 1 icon, 2 name, 3 spacer, 4 therapy container, 5 radio
        // group, 6 yes button and 7 no button. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DiseaseTherapyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.layout.setTag(null);
        this.iconView.setTag(null);
        this.therapyContainer.setTag(null);
        this.spacerView = (android.view.View) bindings[3];
        this.spacerView.setTag(null);
        this.therapyGroup.setTag(null);
        this.yesRadio.setTag(null);
        this.noRadio.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiseases(@Nullable Diseases Diseases) {
        updateRegistration(0, Diseases);
        this.item = Diseases;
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
                return onDiseaseChanged((Diseases) object, fieldId);
        }
        return false;
    }

    private boolean onDiseaseChanged(Diseases object, int fieldId) {
        // Each recognised field id sets its own bit, so a property change refreshes only its own
        // views. Id 17 sets 0x4, which drives the selection colour through mask 0x15. Id 69 sets
        // 0x8, which drives the radio checks through mask 0x19. Id 0 sets 0x1 and refreshes
        // everything tied to the item.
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
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; bits set during this pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Diseases item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        boolean itemTherapy = false;
        boolean itemTherapyNot = false;
        boolean itemShowTherapyLayoutChild = false;
        int therapyContainerItemShowTherapyLayoutChildViewVISIBLEView4 = 0;
        int spacerViewItemShowTherapyLayoutChildViewVISIBLEViewGONE = 0;
        String itemName = null;
        boolean itemSelected = false;

        // 0x1d is any item-related bit or a full refresh, so a listener-only change (0x2) skips
        // all item reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers a new item, a field 69 change or a full refresh. With a null item,
            // itemTherapy stays false, so itemTherapyNot is true and the no button ends up
            // checked.
            if ((dirtyFlags & 0x19L) != 0) {


                if (item != null) {
                    // read item.therapy
                    itemTherapy = item.isTherapy();
                }


                // read !item.therapy
                itemTherapyNot = !itemTherapy;
            }
            if ((dirtyFlags & 0x11L) != 0) {


                if (item != null) {
                    // read item.showTherapyLayoutChild
                    itemShowTherapyLayoutChild = item.isShowTherapyLayoutChild();
                    // read item.name
                    itemName = item.getName();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemShowTherapyLayoutChild) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // INVISIBLE keeps the therapy area's space when it is hidden, while the spacer
                // uses GONE and takes no space. Example: showTherapyLayoutChild false gives
                // INVISIBLE and GONE; true gives VISIBLE for both.
                therapyContainerItemShowTherapyLayoutChildViewVISIBLEView4 = itemShowTherapyLayoutChild ? View.VISIBLE : View.INVISIBLE;
                spacerViewItemShowTherapyLayoutChildViewVISIBLEViewGONE = itemShowTherapyLayoutChild ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.iconView.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The icon and the name carry the item as their tag, matching the listener set on
            // both.
            this.iconView.setTag(item);
            this.therapyContainer.setVisibility(therapyContainerItemShowTherapyLayoutChildViewVISIBLEView4);
            this.spacerView.setVisibility(spacerViewItemShowTherapyLayoutChildViewVISIBLEViewGONE);
            // The radio group is handed the item itself under the same 0x11 trigger as the name. A
            // field 69 change therefore updates only the two buttons below, not this call.
            Diseases.setTherapyRadioGroup(this.therapyGroup, item);
            this.nameView.setTag(item);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            CommonUtils.setCheckViewThemeColor(this.iconView, itemSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both buttons are set from one value so that exactly one is checked: therapy true
            // checks yes and unchecks no.
            CompoundButtonBindingAdapter.setChecked(this.yesRadio, itemTherapy);
            CompoundButtonBindingAdapter.setChecked(this.noRadio, itemTherapyNot);
        }
    }
}
