/*
 * Binds a Diseases object and a click listener to a single TextView that shows the name and
 * receives clicks. The setters store into the inherited fields diseases and onClickListener, set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings then applies only what
 * those bits select. Bit 0x1 is a new or changed item, 0x2 a new listener and 0x4 a full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.Diseases;

public class DiseaseNameBindingImpl extends DiseasesItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1L;

    public DiseaseNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DiseaseNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // The super constructor receives no views, so the TextView is kept in this class's own
        // field.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller knows this layout does not use that
        // variable.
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
        this.diseases = Diseases;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.onClickListener = ClickListener;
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
        // Only field id 0 triggers a rebind here; any other property change of the item returns
        // false and leaves the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String diseasesName = null;
        Diseases diseases = this.diseases;
        android.view.View.OnClickListener clickListener = this.onClickListener;

        // 0x5 covers a new item or a full refresh. With a null item, diseasesName stays null and
        // the TextView is given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (diseases != null) {
                    // read diseases.name
                    diseasesName = diseases.getName();
                }
        }
        // 0x6 covers a new listener or a full refresh. Example: setClickListener alone sets 0x2,
        // and 0x2 & 0x5 = 0, so the text and the tag are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTag(diseases);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, diseasesName);
        }
    }
}
