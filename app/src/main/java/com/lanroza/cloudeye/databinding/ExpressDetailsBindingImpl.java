/*
 * Connects the express details layout to an ExpressDetailsActivity. The constructor maps the
 * layout's views into a fixed-slot array, hands most of them to the superclass, keeps the root and
 * the copy icon itself, and marks everything dirty. Setting the activity raises a dirty bit and
 * requests a rebind. executeBindings then consumes the bits and wires the copy icon's click to the
 * activity through one reused ClipboardClickListener. The dirty bits are shared between the setter
 * and the binding pass, and each method touches them only inside synchronized(this).
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ExpressDetailsBindingImpl extends ExpressDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the copy
     * icon, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_courierCode, 4);
        sViewsWithIds.put(R.id.tv_expressCompany, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.expressInfoList, 7);
        sViewsWithIds.put(R.id.tv_emptyExpress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView copyIcon;
    // listeners
    private ClipboardClickListener clipboardListener;

    public ExpressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which reaches the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExpressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of local observable fields is zero because nothing in this layout is watched
        // for changes, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyIcon = (android.widget.ImageView) bindings[1];
        this.copyIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the copy icon's listener even
        // before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it in, and bit 0x2 alone is enough to
                // pass every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 50 is the generated id of the bound activity variable
        if (BR.activity == variableId) {
            setExpressDetailsActivity((com.lanroza.cloudeye.shop.ExpressDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressDetailsActivity(@Nullable com.lanroza.cloudeye.shop.ExpressDetailsActivity ExpressDetailsActivity) {
        this.expressDetailsActivity = ExpressDetailsActivity;
        synchronized(this) {
            // Bit 0x1 records the activity change. executeBindings tests it together with the
            // invalidate bit through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClipboardClickListener clipboardClickListener = null;
        com.lanroza.cloudeye.shop.ExpressDetailsActivity expressDetailsActivity = this.expressDetailsActivity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local listener stays null, so setOnClickListener below
                // removes the copy icon's click handler.
                if (expressDetailsActivity != null) {
                    // read ExpressDetailsActivity::setOnClickByClipboard
                    if (this.clipboardListener == null) {
                        this.clipboardListener = new ClipboardClickListener();
                    }
                    // setValue returns the same reused listener for a non-null activity, so a
                    // single instance serves every rebind.
                    clipboardClickListener = this.clipboardListener.setValue(expressDetailsActivity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.copyIcon.setOnClickListener(clipboardClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClipboardClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.shop.ExpressDetailsActivity value;
        public ClipboardClickListener setValue(com.lanroza.cloudeye.shop.ExpressDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever activity the last setValue call stored.
            this.value.setOnClickByClipboard(arg0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressDetailsActivity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
