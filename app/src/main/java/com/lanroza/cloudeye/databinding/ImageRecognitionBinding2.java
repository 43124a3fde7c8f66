/*
 * Binds one ImageRecognition to a row: its class name and percentage go into two text views, and a
 * static helper on ImageRecognition paints the thumbnail. Views are found by their binding tags
 * into four slots, with the root at slot 0. Setting the record sets bit 0x1 and schedules a
 * rebind. executeBindings then copies and clears the flags and writes whichever views those flags
 * cover.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds one class of the strawberry chart: colour mark, name and share.
 */
public class ImageRecognitionBinding2 extends ImageRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means every bound view is found by its binding tag rather than by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new ImageRecognition and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ImageRecognitionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageRecognitionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. The value is cast before it is stored, so a value of another
        // type throws.
        if (BR.item == variableId) {
            setImageRecognition((com.lanroza.cloudeye.models.ImageRecognition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageRecognition(@Nullable com.lanroza.cloudeye.models.ImageRecognition imageRecognition) {
        this.imageRecognition = imageRecognition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.models.ImageRecognition imageRecognition = this.imageRecognition;
        java.lang.String text2 = null;
        java.lang.String text3 = null;

        // Mask 0x3 covers both bits, so either a full rebind or a new record refreshes the texts.
        // With a null record both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageRecognition != null) {
                text2 = imageRecognition.getClassName();
                text3 = imageRecognition.getPercent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, text2);
            TextViewBindingAdapter.setText(this.secondaryText, text3);
            // The thumbnail is painted only for a non-null record. Setting null leaves the
            // previous icon in place when a recycled row is rebound.
            if (imageRecognition != null) {
                com.lanroza.cloudeye.models.ImageRecognition.setStrawberryChartPercentColorIco(this.thumbnail, imageRecognition);
            }
        }
    }
}
