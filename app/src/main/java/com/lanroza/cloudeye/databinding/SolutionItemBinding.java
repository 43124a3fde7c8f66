/*
 * Binds a solution row: a SolutionData's key picks an icon and is shown as text, and its content
 * fills a second text. setSolution stores the value, sets bit 1 and requests a rebind.
 * executeBindings clears the bits under the lock and writes all three views when bit 1 or the
 * initial bit 2 is set. No observable is registered, so changes inside the same SolutionData
 * object appear only after setSolution or invalidateAll runs again.
 */
package com.lanroza.cloudeye.databinding;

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

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.category.florescence.SolutionData;

public class SolutionItemBinding extends SolutionDataBinding {

    /**
     * Null, because mapBindings reaches the four views by their tags in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layout;

    private final ImageView picture;

    private final TextView keyText;

    private final TextView contentText;

    private long mDirtyFlags = -1L;

    public SolutionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SolutionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the SolutionData item is not observed.
        super(bindingComponent, root, 0);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        this.keyText = (TextView) bindings[2];
        this.keyText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the initial full-bind bit. Mask 0x3 in executeBindings covers both it and the
            // item bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false.
        if (BR.item == variableId) {
            setSolution((SolutionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSolution(@Nullable SolutionData solution) {
        this.solution = solution;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SolutionData solution = this.solution;
        String solutionContent = null;
        String solutionKey = null;
        long dirtyFlagsCond = dirtyFlags & 0x3;
        // With a null solution both strings stay null, and the views are still written with those
        // nulls.
        if (dirtyFlagsCond != 0 && solution != null) {
            solutionKey = solution.getKey();
            solutionContent = solution.getContent();
        }
        if (dirtyFlagsCond != 0) {
            // The same key drives both the icon chosen by setKeyIco and the key text.
            SolutionData.setKeyIco(this.picture, solutionKey);
            // TextViewBindingAdapter.setText returns without writing when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.keyText, solutionKey);
            TextViewBindingAdapter.setText(this.contentText, solutionContent);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = null;
    }
}
