/*
 * Binds one effect entry and a click listener onto two ShadowLayouts, three text views and an
 * image. Each setter stores its value, sets bit 0x1 (effect) or 0x2 (listener) and requests a
 * rebind. executeBindings rereads the entry and refreshes the views under mask 0x5, and reattaches
 * the listener to both layouts under mask 0x6. Bit 0x4 from invalidateAll hits both masks.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class FlyEffectItemBinding extends FlyEffectBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout effectLayout;
    @NonNull
    private final android.widget.TextView effectText;
    @NonNull
    private final android.widget.TextView harmText;
    @NonNull
    private final android.widget.TextView effectDateText;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout effectCardLayout;
    @NonNull
    private final android.widget.ImageView effectImage;

    /**
     * Six slots: 0 is the outer layout, 1 to 3 are the text views, 4 is the card layout and 5 is
     * the image.
     */
    public FlyEffectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    /**
     * Passes 0 observed fields, matching onFieldChange always returning false; each view's tag is
     * cleared once it is found.
     */
    private FlyEffectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.effectLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.effectLayout.setTag(null);
        this.effectText = (android.widget.TextView) bindings[1];
        this.effectText.setTag(null);
        this.harmText = (android.widget.TextView) bindings[2];
        this.harmText.setTag(null);
        this.effectDateText = (android.widget.TextView) bindings[3];
        this.effectDateText.setTag(null);
        this.effectCardLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.effectCardLayout.setTag(null);
        this.effectImage = (android.widget.ImageView) bindings[5];
        this.effectImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, so the next pass runs both the effect block and the listener
     * block.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item feeds setEffect and BR.onClickListener feeds the listener. Other ids return false,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setEffect((com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyEffectListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEffect(@Nullable com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyEffectListBean Effect) {
        this.effect = Effect;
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
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter called during the pass marks the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyEffectListBean effect
        com.lanroza.cloudeye.fly.models.FlyRecordInfo.FlyEffectListBean effect = this.effect;
        // field android.view.View.OnClickListener clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // variable values
        java.lang.String effectDrugEffectText = null;
        java.lang.String effectEffectImg = null;
        boolean effectHadDrugHarm1 = false;
        int effectHadDrugHarm = 0;
        java.lang.String effectDataDate = null;

        // Mask 0x5 is the effect bit or the invalidate bit; only then is the entry read.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null effect skips every read: the texts and the image source stay null, and
            // hadDrugHarm stays 0.
            if (effect != null) {
                // read effect.drugEffectText
                effectDrugEffectText = effect.getDrugEffectText();
                // read effect.effectImg
                effectEffectImg = effect.getEffectImg();
                // read effect.dataDate
                effectDataDate = effect.getDataDate();
                // read effect.hadDrugHarm
                effectHadDrugHarm = effect.getHadDrugHarm();
            }


            // read (effect.hadDrugHarm) == (1)
            effectHadDrugHarm1 = (effectHadDrugHarm) == (1);
            // Records which side of the hadDrugHarm test was taken, in bits 0x8 and 0x10 of the
            // local copy.
            if ((dirtyFlags & 0x5L) != 0) {
                if (effectHadDrugHarm1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // The same listener serves both layouts, which also carry the effect in their tags, so it
        // can tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.effectLayout.setOnClickListener(clickListener);
            this.effectCardLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.effectLayout.setTag(effect);
            // effectText receives dataDate, while effectDateText receives drugEffectText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectText, effectDataDate);
            // The first fixed string is shown only when hadDrugHarm equals 1; any other value,
            // including 0 for a null effect, shows the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.harmText, ((effectHadDrugHarm1) ? ("\u6709") : ("\u65e0")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectDateText, effectDrugEffectText);
            // Both layouts get the same effect as their tag, or null when no effect is set.
            this.effectCardLayout.setTag(effect);
            // The effectImg string, possibly null, is handed with the ImageView to
            // ImageBindings.bindLoadImgNormalFeiFang, and the loading itself happens there.
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormalFeiFang(this.effectImage, effectEffectImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): effect
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): (effect.hadDrugHarm) == (1) is false
        flag 4 (0x10L): (effect.hadDrugHarm) == (1) is true
    flag mapping end*/
}
