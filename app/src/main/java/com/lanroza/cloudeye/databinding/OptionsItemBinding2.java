/*
 * Binds an OptionsBean to a selectable row made of a root LinearLayout, an icon ImageView and a
 * label. The model setter, the listener setter and model change callbacks each set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock. It fills the label
 * and root tag from the option's text, swaps the icon between a checked drawable and an empty
 * circle frame based on isSelected, and attaches the listener to the root. Writes are split by
 * mask so that a selection-only change redraws just the icon.
 */
package com.lanroza.cloudeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;

public class OptionsItemBinding2 extends OptionsBeanItemBaseBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull

    private final ImageView icon;
    @NonNull

    private final TextView label;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 1 model replaced or field 0 changed, 2 listener replaced, 4 model field 17 changed, 8
     * invalidateAll. The constructor's invalidateAll replaces -1 with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds 3 views: 0 root, 1 icon, 2 label.
     */
    public OptionsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * One observable model slot is reserved. Tags are reset to null after lookup, and
     * invalidateAll queues the first full bind.
     */
    private OptionsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 8 lies in each mask tested by executeBindings (9, 10 and 13), so all views are rewritten
     * on the next bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * BR.item maps to setOptions and id 33 maps to setOnClickListener. Other ids return false and
     * leave state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setOptions((OptionsBean) variable);
        } else {
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setOnClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    /**
     * Registering in slot 0 before storing routes the new option's property callbacks to
     * handleOptions. A null model unregisters and shows empty text and an unchecked icon.
     */
    public void setOptions(@Nullable OptionsBean model) {
        this.updateRegistration(0, model);
        this.options = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Not observed, so only this setter raises bit 2 and rebinds the root's click handler.
     */
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        this.onClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.handleOptions((OptionsBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1, which refreshes text, tag and icon. Field 17 sets bit 4, which refreshes
     * only the icon. Other field ids return false with no rebind.
     */
    private boolean handleOptions(OptionsBean options, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String optionsText = null;
        Drawable iconRoot = null;
        boolean optionsSelected = false;
        // Mask 13 is bits 1, 4 and 8. A listener-only change (flags 2) leaves iconRoot null, but
        // the icon block at 869 is also skipped.
        boolean dirtyFlagsOptionsAndOnClickListener = (13L & dirtyFlags) != 0L;
        OptionsBean options = this.options;
        View.OnClickListener onClickListener = this.onClickListener;
        
        if (dirtyFlagsOptionsAndOnClickListener) {
            // The text is read only under mask 9. After a field-17-only change it stays null, but
            // the label write at 864 needs the same mask, so the label is untouched.
            if ((9L & dirtyFlags) != 0L) {
                if (options != null) {
                    optionsText = options.getText();
                }
            }

            // A null option is treated as unselected and gets the circle frame icon.
            if (options != null) {
                optionsSelected = options.isSelected();
            }
            
            if (dirtyFlagsOptionsAndOnClickListener) {
                if (optionsSelected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // For example, isSelected true with flags 4 loads ic_rg_checked and sets only the
            // icon, while false loads ic_circle_frame.
            if (optionsSelected) {
                
                iconRoot = this.getDrawableFromResource(this.icon, R.drawable.ic_rg_checked);
            } else {
                
                iconRoot = this.getDrawableFromResource(this.icon, R.drawable.ic_circle_frame);
            }

        }

        // Mask 10 covers listener bit 2 and invalidate bit 8, so the root's handler is only
        // reassigned in those cases.
        if ((10L & dirtyFlags) != 0L) {
            this.root.setOnClickListener(onClickListener);
        }

        // The option is kept as the root's tag so the shared click listener can find which option
        // was tapped.
        if ((9L & dirtyFlags) != 0L) {
            this.root.setTag(options);
            TextViewBindingAdapter.setText(this.label, optionsText);
        }

        if ((13L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconRoot);
        }

    }
}
