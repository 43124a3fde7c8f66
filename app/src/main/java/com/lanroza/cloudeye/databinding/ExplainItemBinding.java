/*
 * Binds an ExplainEntity and a click listener to a ConstraintLayout row of three TextViews: the
 * index as text, the name, and a link view shown only when the entry has a link. The entity's
 * state flag sets the index view's text colour and background tint. Setters record dirty bits and
 * schedule a rebind, and executeBindings applies only the groups whose bits are set. The entity is
 * not registered as observable, so its own changes appear only after setExplain or invalidateAll.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanroza.cloudeye.BR;

public class ExplainItemBinding extends ExplainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of changed variables still waiting to be bound
    private long mDirtyFlags = -1L;

    public ExplainItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings: the root at 0, then name, link and index text at 1 to 3. The private
        // constructor reorders these into ExplainBinding's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExplainItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange below has
        // no cases.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexText.setTag(null);
        this.nameText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 means explanation, 0x2 listener, 0x4 everything. The masks 0x5 and 0x6
            // both include 0x4, so a full rebind touches every view.
            mDirtyFlags = 0x4L;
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
            setExplain((com.lanroza.cloudeye.pesticide.models.ExplainEntity) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExplain(@Nullable com.lanroza.cloudeye.pesticide.models.ExplainEntity Explain) {
        this.explain = Explain;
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is cleared under the lock, so a setter running during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.models.ExplainEntity explain = this.explain;
        boolean explainIsState = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String explainLink = null;
        java.lang.String stringValueOfExplainIndex = null;
        java.lang.String explainName = null;
        int explainIndex = 0;
        int explainLinkEmptyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            if (explain != null) {
                // read = explain.index
                explainIndex = explain.getIndex();
                // read = explain.isState()
                explainIsState = explain.isState();
                // read = explain.link
                explainLink = explain.getLink();
                // read = explain.name
                explainName = explain.getName();
            }
            // Concatenating with "" turns the index into decimal text, so 3 becomes "3". A null
            // explanation leaves the index at 0, and the view shows "0".
            if ((dirtyFlags & 0x5L) != 0) {
                // read = ""+ explain.index
                stringValueOfExplainIndex = "" + explainIndex;
            }
            // read = TextUtils.isEmpty(explain.link)
            boolean explainLinkEmpty = android.text.TextUtils.isEmpty(explainLink);
            if ((dirtyFlags & 0x5L) != 0) {
                if (explainLinkEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read = TextUtils.isEmpty(explain.link) ? .GONE : .VISIBLE
            explainLinkEmptyVISIBLEGONE = ((explainLinkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x6 covers a new listener or a full rebind. The listener goes on the link view only, not
        // on the whole row.
        if ((dirtyFlags & 0x6L) != 0) {

            this.linkText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, stringValueOfExplainIndex);
            // Both CommonUtils calls take the same state flag, so the index view's text colour and
            // background tint stay in step.
            com.lanroza.cloudeye.utils.CommonUtils.setTextViewCompoundColor(this.indexText, explainIsState);
            com.lanroza.cloudeye.utils.CommonUtils.setBackgroundTintThemeColor(this.indexText, explainIsState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, explainName);
            // The link view's tag carries the bound explanation, so a listener given the clicked
            // view can get the entry back through getTag.
            this.linkText.setTag(explain);
            this.linkText.setVisibility(explainLinkEmptyVISIBLEGONE);
        }
    }
}
