/*
 * Binds one replace-list entry to a ConstraintLayout row, filling four TextViews with the entry's
 * key and name and with the key and name of its pointing entry. setReplaceList stores the entry,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the lock and writes the texts. The entry is never registered as observable, so changes inside it
 * reach the row only after setReplaceList or invalidateAll is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class DrugReplaceItemBinding extends ReplaceItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id are given fixed slots in the bindings array: imageView1 at 5 and
        // textView3 at 6. The root and the four texts that receive data fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.textView3, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of changed variables still waiting to be bound
    private long mDirtyFlags = -1L;

    public DrugReplaceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 views, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DrugReplaceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags the layout put on these views leaves the tags free for other uses.
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full bind.
        this.rootLayout.setTag(null);
        this.keyText.setTag(null);
        this.nameText.setTag(null);
        this.pointingKeyText.setTag(null);
        this.pointingNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and 0x1 for a new entry. executeBindings tests 0x3,
            // so either bit rewrites all four texts.
            mDirtyFlags = 0x2L;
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
            setReplaceList((com.lanroza.cloudeye.pesticide.models.DrugReplaceList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Views do not change here. The entry is stored, bit 0x1 is set under the lock, BR.item
     * observers are notified, and the write happens in the next executeBindings pass.
     */
    public void setReplaceList(@Nullable com.lanroza.cloudeye.pesticide.models.DrugReplaceList ReplaceList) {
        this.replaceList = ReplaceList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String replaceListName = null;
        java.lang.String replacePointingKey = null;
        com.lanroza.cloudeye.pesticide.models.DrugReplace.PointingBean replacePointing = null;
        java.lang.String replaceKey = null;
        java.lang.String replacePointingName = null;
        com.lanroza.cloudeye.pesticide.models.DrugReplaceList ReplaceList = this.replaceList;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry leaves every local null, and all four texts are set to null. If the
            // entry exists but its pointing is null, key and name are shown and both pointing
            // texts are blanked.
            if (ReplaceList != null) {
                // read replaceList.name
                replaceListName = ReplaceList.getName();
                // read replaceList.pointing
                replacePointing = ReplaceList.getPointing();
                // read replaceList.key
                replaceKey = ReplaceList.getKey();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (replacePointing != null) {
                    // read replaceList.pointing.name
                    replacePointingName = replacePointing.getName();
                    // read replaceList.pointing.key
                    replacePointingKey = replacePointing.getKey();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, replaceKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, replaceListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointingKeyText, replacePointingKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointingNameText, replacePointingName);
        }
    }
}
