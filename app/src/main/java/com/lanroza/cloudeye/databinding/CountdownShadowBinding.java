/*
 * Binds a countdown layout whose ShadowLayout forwards clicks to the bound FreeActivityFragment's
 * onBuyClick. Setting the activity info marks bit 1 dirty and requests a rebind. executeBindings
 * then attaches a reused ClickHandler that carries that fragment, or detaches the listener when
 * the fragment is null. The countdown view and title text are found by id and only exposed through
 * the base class; nothing writes to them here.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.FreeActivityFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class CountdownShadowBinding extends CountdownBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new activity info and bit 2 a full invalidation; -1 holds every bit until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Created on the first bind with non-null activity info and reused afterwards, so a rebind
     * updates the stored fragment instead of allocating a new listener.
     */
    private ClickHandler mClickHandler;

    static {
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.countdownView, 3);
    }

    public CountdownShadowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountdownShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CountdownView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ShadowLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false; only this id is cast and forwarded to
        // setActivityInfo.
        if (77 != variableId) {
            return false;
        }
        setActivityInfo((FreeActivityFragment) variable);
        return true;
    }

    @Override
    public void setActivityInfo(@Nullable FreeActivityFragment activityInfo) {
        this.mActivityInfo = activityInfo;
        synchronized (this) {
            // OR-ing keeps an invalidation bit that is already pending, so a full rebind is not
            // narrowed to this variable.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler clickHandler = null;
        FreeActivityFragment activityInfo = this.mActivityInfo;
        // Mask 3 covers both a changed activity info and invalidateAll; with null info,
        // clickHandler stays null.
        if ((dirtyFlags & 3) != 0 && activityInfo != null) {
            ClickHandler clickHandler2 = this.mClickHandler;
            if (clickHandler2 == null) {
                clickHandler2 = new ClickHandler();
                this.mClickHandler = clickHandler2;
            }
            clickHandler = clickHandler2.setValue(activityInfo);
        }
        if ((dirtyFlags & 3) != 0) {
            // Passing null here removes any earlier listener, so the shadow layout stops
            // forwarding clicks once the info is null.
            this.mboundView1.setOnClickListener(clickHandler);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        private FreeActivityFragment mActivityInfo;

        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which detaches the listener.
         */
        public ClickHandler setValue(FreeActivityFragment value) {
            this.mActivityInfo = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Runs only while this handler is attached, and executeBindings attaches it only after
            // a non-null value has been stored.
            this.mActivityInfo.onBuyClick(arg0);
        }
    }
}
