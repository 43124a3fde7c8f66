/*
 * Renders one PhotoItem as an image in a ConstraintLayout whose background tint marks selection:
 * R.color.themeColorYellow when isSelected is true, transparent otherwise. Setters and the photo's
 * change notices set bits in dirtyFlags; executeBindings takes the bits under the lock and
 * refreshes only the image, the tint or the click listener as the bits require. The photo is
 * observed as local field 0, so a notice with field id 17 updates the tint without reloading the
 * image.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.PhotoGalleryActivity;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView photoView;
    /**
     * Bits are 0x1 photo, 0x2 listener, 0x4 photo field 17 and 0x8 full rebind.
     */
    private long dirtyFlags = -1L;

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and 1 the photo image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits in masks 0xd, 0xa and 0x9, so all views refresh.
            dirtyFlags = 8;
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
        // The photo is set through the item variable id, and setPhoto reports its change under
        // BR.item too.
        if (BR.item == variableId) {
            setPhoto((PhotoGalleryActivity.PhotoGroup.PhotoItem) variable);
        } else if (BR.onClickListener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(@Nullable PhotoGalleryActivity.PhotoGroup.PhotoItem photo) {
        // Registers the photo as local field 0 so its notices reach onFieldChange.
        updateRegistration(0, photo);
        this.photo = photo;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPhotoChanged((PhotoGalleryActivity.PhotoGroup.PhotoItem) object, fieldId);
        }
        return false;
    }

    private boolean onPhotoChanged(PhotoGalleryActivity.PhotoGroup.PhotoItem Photo, int fieldId) {
        // Field id 0 rebinds everything the photo drives (0x1); field id 17 sets 0x4, which only
        // the tint step reads; other ids are unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rootLayoutBackgroundTint = 0;
        java.lang.String photoPath = null;
        com.lanroza.cloudeye.utils.PhotoGalleryActivity.PhotoGroup.PhotoItem Photo = this.photo;
        boolean photoSelected = false;
        View.OnClickListener listener = this.listener;

        // Mask 0xd is photo, field 17 or full rebind; a null photo counts as unselected, giving a
        // transparent tint.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (Photo != null) {
                    photoPath = Photo.getPath();
                }
            }
            if (Photo != null) {
                photoSelected = Photo.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (photoSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: isSelected true resolves R.color.themeColorYellow through the root view;
            // false resolves android.R.color.transparent.
            rootLayoutBackgroundTint = photoSelected ? getColorFromResource(rootLayout, R.color.themeColorYellow) :
                    getColorFromResource(rootLayout, android.R.color.transparent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setBackgroundTintList exists on View only from API 21, so below that the tint step
            // does nothing.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rootLayoutBackgroundTint));
            }
        }
        // Mask 0x9 is photo or full rebind, so a field-17 notice (0x4) does not reload the image;
        // the photo is kept as the root's tag so it can be read back from the clicked View.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setTag(Photo);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.photoView, photoPath);
        }
    }
}
