/*
 * Binds an OptionsBean to a row with a root LinearLayout, an icon and a label, showing selection
 * through the icon. The model setter, the listener setter and model change callbacks raise
 * separate dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * lock. It sets the label text and root tag from the option, attaches the listener to the root,
 * and picks ic_circle_select or ic_circle_frame from isSelected. Each group of views is written
 * only when its mask matches, so a selection-only change redraws just the icon.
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

public class OptionsSelectedItemBinding extends OptionsBeanBaseBinding {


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
     * invalidateAll. The constructor's invalidateAll overwrites the initial -1 with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings resolves 3 views, index 0 root, 1 icon, 2 label, which the private constructor
     * assigns in that order.
     */
    public OptionsSelectedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reserves one observed model slot and resets each view's tag to null. The final invalidateAll
     * schedules the first complete bind.
     */
    private OptionsSelectedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Setting only bit 8 still rebinds everything, because masks 9, 10 and 13 all contain it.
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
     * BR.item routes to setOptions and id 33 routes to setOnClickListener. Anything else returns
     * false without side effects.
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
     * updateRegistration moves observation to the new option before it is stored, so its callbacks
     * reach handleOptions. Null stops observation.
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
     * The listener has no change callbacks, so bit 2 can only come from this setter.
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
     * Field 0 raises bit 1, a full model refresh. Field 17 raises bit 4, which only affects the
     * icon. Unknown field ids return false and trigger no rebind.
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
        Drawable iconObj = null;
        boolean optionsSelected = false;
        // Mask 13 is bits 1, 4 and 8. With flags 2 alone the model is not read, and the icon write
        // at 1068 is skipped as well.
        boolean dirtyFlagsOptionsAndOnClickListener = (13L & dirtyFlags) != 0L;
        OptionsBean options = this.options;
        View.OnClickListener onClickListener = this.onClickListener;
        
        if (dirtyFlagsOptionsAndOnClickListener) {
            // The text is fetched only under mask 9, so a field-17-only change leaves it null. The
            // label write at 1063 is gated by the same mask, so the label keeps its text.
            if ((9L & dirtyFlags) != 0L) {
                if (options != null) {
                    optionsText = options.getText();
                }
            }

            // A null option reads as unselected and therefore shows the circle frame.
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

            // For example, a selected option with flags 4 gets ic_circle_select and nothing else
            // changes, while an unselected one gets ic_circle_frame.
            if (optionsSelected) {
                
                iconObj = this.getDrawableFromResource(this.icon, R.drawable.ic_circle_select);
            } else {
                
                iconObj = this.getDrawableFromResource(this.icon, R.drawable.ic_circle_frame);
            }

        }

        // Mask 10 is bit 2 or bit 8, so the root listener changes only on a listener swap or a
        // full invalidation.
        if ((10L & dirtyFlags) != 0L) {
            this.root.setOnClickListener(onClickListener);
        }

        // The option itself is the root's tag so a shared listener can tell which row was clicked.
        if ((9L & dirtyFlags) != 0L) {
            this.root.setTag(options);
            TextViewBindingAdapter.setText(this.label, optionsText);
        }

        if ((13L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconObj);
        }

    }
}
