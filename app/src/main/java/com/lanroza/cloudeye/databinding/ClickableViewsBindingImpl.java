/*
 * Binds the pesticide search keyboard so that one click handler serves all eighteen key views,
 * from tv_1 through tv_confirm. The constructor finds them by id in slots 1 to 18, passes them up
 * to PesticideSearchKeyboardBinding, which holds them as fields, and keeps the root from slot 0.
 * setClickHandler, called directly or through setVariable with BR.onClickListener, stores the
 * handler in the inherited clickHandler field, raises 0x1 and requests a rebind. executeBindings
 * then puts that same handler on every key, so the handler must tell the keys apart by the view it
 * is given.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds dialog_pesticide_search_keyboard: root at index 0, 19 indexed views in all.
 */
public class ClickableViewsBindingImpl extends PesticideSearchKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each key id to its slot. The constructor's casts read the same indices in the same
        // order, so adding a key means adding it here, raising the slot count of 19 and extending
        // the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_3, 3);
        sViewsWithIds.put(R.id.tv_4, 4);
        sViewsWithIds.put(R.id.tv_5, 5);
        sViewsWithIds.put(R.id.tv_6, 6);
        sViewsWithIds.put(R.id.tv_7, 7);
        sViewsWithIds.put(R.id.tv_8, 8);
        sViewsWithIds.put(R.id.tv_9, 9);
        sViewsWithIds.put(R.id.tv_bar, 10);
        sViewsWithIds.put(R.id.tv_0, 11);
        sViewsWithIds.put(R.id.iv_retreat, 12);
        sViewsWithIds.put(R.id.tv_wp, 13);
        sViewsWithIds.put(R.id.tv_wpn, 14);
        sViewsWithIds.put(R.id.tv_pd, 15);
        sViewsWithIds.put(R.id.tv_pdn, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 clickHandler, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ClickableViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at slot 0 plus the 18 keys.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ClickableViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 alone is enough, because the mask 0x3 in executeBindings
            // includes it.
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
        // The handler is registered under BR.onClickListener; any other id returns false and
        // stores nothing.
        if (BR.onClickListener == variableId) {
            setClickHandler((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnClickListener clickHandler) {
        // The handler is written into the inherited field before the flag is raised, so the pass
        // that follows reads the new handler.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A handler set after the flags were taken raises 0x1 again
        // and gets its own pass.
        OnClickListener clickHandler = this.clickHandler;
        // Mask 0x3 is the handler bit plus the full bit. For example, the constructor's
        // invalidateAll leaves 0x2, so the first pass assigns the handler to every key even while
        // it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tv1.setOnClickListener(clickHandler);
            this.tv2.setOnClickListener(clickHandler);
            this.tv3.setOnClickListener(clickHandler);
            this.tv4.setOnClickListener(clickHandler);
            this.tv5.setOnClickListener(clickHandler);
            this.tv6.setOnClickListener(clickHandler);
            this.tv7.setOnClickListener(clickHandler);
            this.tv8.setOnClickListener(clickHandler);
            this.tv9.setOnClickListener(clickHandler);
            this.tvBar.setOnClickListener(clickHandler);
            this.tv0.setOnClickListener(clickHandler);
            this.ivRetreat.setOnClickListener(clickHandler);
            this.tvWp.setOnClickListener(clickHandler);
            this.tvWpn.setOnClickListener(clickHandler);
            this.tvPd.setOnClickListener(clickHandler);
            this.tvPdn.setOnClickListener(clickHandler);
            this.tvCancel.setOnClickListener(clickHandler);
            this.tvConfirm.setOnClickListener(clickHandler);
        }
    }
}
