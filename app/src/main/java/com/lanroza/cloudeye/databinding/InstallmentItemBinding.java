/*
 * Binds one Installment to a row with a title, a subtitle and a selection icon, and puts a click
 * listener on the row's root. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits and clears them, then updates only the views
 * whose mask matches. The installment is registered under local field 0, so any property changes
 * it reports reach onFieldChange and mark bits as well. The subtitle turns red when the charge is
 * exactly zero, and the icon shows only for a selected installment.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

@SuppressWarnings("unchecked")
public class InstallmentItemBinding extends InstallmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subTitleView;
    @NonNull
    private final android.widget.ImageView selectedIcon;

    /**
     * Finds the four views under root into an array indexed 0 to 3 and passes it to the private
     * constructor.
     */
    public InstallmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private InstallmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setInstallment registers the installment
        // in.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find each view. The root layout's tag is set again later
        // to carry the installment.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[2];
        this.subTitleView.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // Makes sure the first binding pass fills every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it falls inside every mask that executeBindings tests
                // (0x9, 0xd and 0xa), so a full refresh redraws the whole row. This also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x8L;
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
            setInstallment((com.lanroza.cloudeye.pay.models.Installment) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstallment(@Nullable com.lanroza.cloudeye.pay.models.Installment installment) {
        // Moves the slot-0 listener from the previous installment to this one (null just removes
        // it), so only the current item's changes cause a rebind.
        updateRegistration(0, installment);
        this.installment = installment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so changing the listener leaves the texts, colour
            // and icon untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstallment((com.lanroza.cloudeye.pay.models.Installment) object, fieldId);
        }
        return false;
    }
    /**
     * Turns change ids from the installment into dirty bits. Id 0 sets 0x1, the same as a new
     * installment. Id 17 sets 0x4, which only the selection block reads. Returning true asks for a
     * rebind; any other id returns false and is ignored.
     */
    private boolean onChangeInstallment(com.lanroza.cloudeye.pay.models.Installment installment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore marks bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double installmentCharge = 0;
        com.lanroza.cloudeye.pay.models.Installment installment = this.installment;
        boolean installmentChargeDoubleInstallmentChargeDouble000 = false;
        int installmentChargeDoubleInstallmentSelectedViewVISIBLEViewGONE = 0;
        int installmentChargeAndroidColorTextRedAndroidColorTextSecondary = 0;
        boolean installmentIsSelected = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String installmentSubTitle = null;
        java.lang.String installmentTitle = null;

        // Mask 0x9 covers a new installment or a full refresh. With a null installment the charge
        // stays 0 and both texts stay null, so an empty row shows a red, blank subtitle.
        if ((dirtyFlags & 0x9L) != 0) {



                if (installment != null) {
                    // read installment.charge
                    installmentCharge = installment.getCharge();
                    // read installment.subTitle
                    installmentSubTitle = installment.getSubTitle();
                    // read installment.title
                    installmentTitle = installment.getTitle();
                }


                // read installment.charge == double 0.00
                installmentChargeDoubleInstallmentChargeDouble000 = (installmentCharge) == (0.00);
            // The subtitle colour below comes from an exact double comparison. A charge of 0.0
            // picks text_red, while a charge of 0.01 picks text_secondary.
            if((dirtyFlags & 0x9L) != 0) {
                if(installmentChargeDoubleInstallmentChargeDouble000) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read installment.charge == double 0.00 ? @color/text_red : @color/text_secondary
                installmentChargeAndroidColorTextRedAndroidColorTextSecondary = ((installmentChargeDoubleInstallmentChargeDouble000) ? (getColorFromResource(subTitleView, R.color.text_red)) : (getColorFromResource(subTitleView, R.color.text_secondary)));
        }
        // Mask 0xd adds bit 0x4, so a selection change alone refreshes only the icon. A null
        // installment counts as unselected, and the icon is hidden with GONE.
        if ((dirtyFlags & 0xdL) != 0) {


                if (installment != null) {
                    // read installment.selected
                    installmentIsSelected = installment.isSelected();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(installmentIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read installment.selected ? View.VISIBLE : View.GONE
                installmentChargeDoubleInstallmentSelectedViewVISIBLEViewGONE = ((installmentIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.selectedIcon.setVisibility(installmentChargeDoubleInstallmentSelectedViewVISIBLEViewGONE);
        }
        // Puts the installment in the root layout's tag, so a listener shared across rows can read
        // the tapped item back from the view. The same block then sets both texts and the subtitle
        // colour.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.rootLayout.setTag(installment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, installmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, installmentSubTitle);
            this.subTitleView.setTextColor(installmentChargeAndroidColorTextRedAndroidColorTextSecondary);
        }
        // Mask 0xa matches a new listener or a full refresh. The listener covers the whole root
        // layout, not just one child view.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installment
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): installment.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): installment.charge == double 0.00 ? @color/text_red : @color/text_secondary
        flag 5 (0x20L): installment.charge == double 0.00 ? @color/text_red : @color/text_secondary
        flag 6 (0x40L): installment.selected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): installment.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
