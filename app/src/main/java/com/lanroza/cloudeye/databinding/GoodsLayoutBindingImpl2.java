/*
 * Binds a GoodsLayout model to a ConstraintLayout with a background view, a title, a CountdownView
 * and a clickable LinearLayout. Only the model is a variable: setGoodsLayout sets dirty bit 0x1
 * and invalidateAll sets 0x2. The model is not observed, so changes inside it appear only after it
 * is set again or the binding is invalidated. Clicks on the LinearLayout go through a cached
 * GoodsLayoutClickListener that forwards to the current model's setOnClickByMore.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GoodsLayoutBindingImpl2 extends GoodsLayoutBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // mapBindings places R.id.view1 at slot 5 and R.id.layout_1 at slot 6, which the
        // constructor passes up as view1 and layout1.
        viewIdMap.put(R.id.view1, 5);
        viewIdMap.put(R.id.layout_1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    // cached click listener, reused across rebinds
    private GoodsLayoutClickListener mGoodsLayoutOnClickByMoreAndroidViewViewOnClickListener;

    public GoodsLayoutBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private GoodsLayoutBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable registration, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.countdownView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that rebinds the fixed background image, so it is set here
                // but never by setGoodsLayout.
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
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
        synchronized(this) {
            // 0x1 & 0x3 is non-zero, so the title, countdown and click wiring refresh; 0x1 & 0x2
            // is zero, so the background is not reloaded.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout = this.goodsLayout;
        java.lang.String goodsLayoutTitle = null;
        GoodsLayoutClickListener goodsLayoutOnClickByMoreAndroidViewViewOnClickListener = null;

        // With a null model both the title and the listener stay null, so the title is cleared and
        // the LinearLayout loses its click listener, while the countdown binder still receives the
        // null model.
        if ((dirtyFlags & 0x3L) != 0 && goodsLayout != null) {
            // read goodsLayout.title
            goodsLayoutTitle = goodsLayout.title;
            // The listener object is created once and reused; setValue swaps in the current model
            // and returns the listener, so repeated rebinds do not allocate new listeners.
            goodsLayoutOnClickByMoreAndroidViewViewOnClickListener = ((mGoodsLayoutOnClickByMoreAndroidViewViewOnClickListener == null) ? (mGoodsLayoutOnClickByMoreAndroidViewViewOnClickListener = new GoodsLayoutClickListener()) : mGoodsLayoutOnClickByMoreAndroidViewViewOnClickListener).setValue(goodsLayout);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.shop.GoodsListFragment.bindValueGroupCountdown(this.countdownView, goodsLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsLayoutTitle);
            this.mboundView4.setOnClickListener(goodsLayoutOnClickByMoreAndroidViewViewOnClickListener);
            this.mboundView4.setTag(goodsLayout);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background path is a fixed string, so it is bound only on full invalidation.
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.mboundView1, "/Images/app/img_bg_card_value_group.png");
        }
    }
    /**
     * Holds the model it forwards clicks to; being a static nested class, it keeps no reference to
     * the binding.
     */
    public static class GoodsLayoutClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.shop.models.GoodsLayout value;
        public GoodsLayoutClickListener setValue(com.lanroza.cloudeye.shop.models.GoodsLayout value) {
            this.value = value;
            // Returning null for a null model makes the caller attach no listener, instead of one
            // whose onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model, so the model decides what the click does.
            this.value.setOnClickByMore(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
