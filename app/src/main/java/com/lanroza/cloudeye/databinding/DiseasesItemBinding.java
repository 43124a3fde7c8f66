/*
 * Binds one Diseases item to a row made of a root LinearLayout, a label and a check ImageView. The
 * two setters and model change callbacks each set a separate dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and writes only the view groups whose
 * mask matches. The name and tag go to the label and views, the click listener goes to both the
 * image and the root, and the selection state drives the image visibility, the check tint and the
 * root background. Selection is read from the model on each rebind, so a model that reports field
 * 17 changed refreshes only the selection-dependent views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.utils.CommonUtils;

public class DiseasesItemBinding extends DiseasesItemWithImageBaseBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final TextView label;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 1 model replaced or changed as a whole, 2 listener replaced, 4 model field 17 changed,
     * 8 invalidateAll. Bits 16 to 128 are ORed into the local copy only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds 3 views: index 0 root, 1 label, 2 the ImageView passed up to the base
     * class.
     */
    public DiseasesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor stores the image view first, so this.imageView is already set when its
     * tag is cleared.
     */
    private DiseasesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.imageView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Setting 8 alone is enough, because each mask in executeBindings (9, 10, 13) includes bit 8,
     * so every view is rebound.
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
     * BR.item goes to setDiseases and id 33 goes to setOnClickListener, with the cast failing if
     * the type does not match. Every other id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setDiseases((Diseases) variable);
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
     * Registers the new model in slot 0 before storing it, so its property callbacks route to
     * handleDiseases. Null unregisters and is stored as-is.
     */
    public void setDiseases(@Nullable Diseases model) {
        this.updateRegistration(0, model);
        this.diseases = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The listener is not observed, so only this setter marks bit 2 and rebinds the click
     * handlers.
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
                return this.handleDiseases((Diseases) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 is treated like a full model change (bit 1). Field 17 sets bit 4, which only
     * refreshes the selection-dependent views. Any other field returns false and triggers nothing.
     */
    private boolean handleDiseases(Diseases object, int fieldId) {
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

        Diseases diseases = this.diseases;
        View.OnClickListener onClickListener = this.onClickListener;
        String diseasesName = null;
        int imageViewVisibility = 0;
        boolean dirtyFlagsDiseasesAndOnClickListener = (13L & dirtyFlags) != 0L;
        boolean diseasesSelected;
        Drawable rootBackground;
        
        if (dirtyFlagsDiseasesAndOnClickListener) {
            if (diseases != null) {
                diseasesSelected = diseases.isSelected();
            } else {
                diseasesSelected = false;
            }

            if (dirtyFlagsDiseasesAndOnClickListener) {
                if (diseasesSelected) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }

            // 8 is View.GONE, so an unselected or null item hides the check image, and a selected
            // one keeps the default 0 (VISIBLE).
            if (!diseasesSelected) {
                imageViewVisibility = 8;
            }
            if (diseasesSelected) {
                rootBackground = this.getDrawableFromResource(this.root, R.drawable.shape_theme_frame_bg_radius_30dp);
            } else {
                rootBackground = this.getDrawableFromResource(this.root, R.drawable.shape_grey_bg_30dp);
            }

            if ((9L & dirtyFlags) != 0L && diseases != null) {
                diseasesName = diseases.getName();
            }
        } else {
            // These defaults are only reachable when mask 13 is clear, and the block that uses
            // them needs the same mask, so they are never written to views.
            rootBackground = null;
            diseasesSelected = false;
        }

        // Mask 10 is listener bit 2 or invalidate bit 8. The same listener is set on both the
        // image and the root row.
        if ((10L & dirtyFlags) != 0L) {
            this.imageView.setOnClickListener(onClickListener);
            this.root.setOnClickListener(onClickListener);
        }

        // The item is stored as the tag of both clickable views so a click handler can read it
        // back. The label colour is then set from the item by Diseases' own helper.
        if ((9L & dirtyFlags) != 0L) {
            this.imageView.setTag(diseases);
            this.root.setTag(diseases);
            TextViewBindingAdapter.setText(this.label, diseasesName);
            Diseases.setAddPestsDiseaseChildListTextViewColor(this.label, diseases);
        }

        // For example, a selected item with flags 4 gives visibility 0, a checked tint and the
        // theme-framed background, while unselected gives GONE and the grey background.
        if ((13L & dirtyFlags) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
            CommonUtils.setCheckViewThemeColor(this.imageView, diseasesSelected);
            ViewBindingAdapter.setBackground(this.root, rootBackground);
        }

    }
}
