/*
 * Binds a single string to a layout whose only view is a text view. Whenever the string changes or
 * a full refresh is requested, it passes the view and the string to
 * TargetsBean.setDrugGoalTextColor. With one variable, its dirty bits are 0x1 for the text and 0x2
 * for invalidateAll.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class TextBinding2 extends TextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final TextView textView;

    private long dirtyFlags = -1L;

    public TextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root, which is itself the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    private TextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask in executeBindings, so the first pass binds even if
            // no text was ever set.
            dirtyFlags = 0x2L;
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
        // BR.item expects a String or null; any other id returns false.
        if (BR.item == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks 0x1 before requesting the rebind; a null value is passed on to the color method
     * unchanged.
     */
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a setText that runs at the same time sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textStringValue = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean.TargetsBean.setDrugGoalTextColor(this.textView, textStringValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
