/*
 * Binds one RecRecord to a row. The record image is loaded into imageView, its time is shown
 * through DateUtils.setShowDate and its location as plain text, and both the row root and the
 * FrameLayout carry the record as tag along with the same click listener. Setters set bit 0x1 for
 * the record and 0x2 for the listener, and invalidateAll sets 0x4. executeBindings clears the bits
 * under lock and refreshes only what they cover.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class RecRecordItemBinding2 extends RecRecordBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RecRecordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 is the root, 1 the FrameLayout, 2 the ImageView, and 3 and 4 are the time
        // and location TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]);
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-redraw bit makes the first pass load the image and fill the texts before any
        // setter runs.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item and BR.onClickListener are accepted; any other id returns false.
        if (BR.item == variableId) {
            setRecRecord((com.lanroza.cloudeye.models.RecRecord) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecRecord(@Nullable com.lanroza.cloudeye.models.RecRecord RecRecord) {
        this.mRecRecord = RecRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags under one lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanroza.cloudeye.models.RecRecord recRecord = mRecRecord;
        java.lang.String recordImageTime = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String recordImageLocation = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null record leaves time and location null, and loadRecordImage below still
            // receives the record even when it is null.
            if (recRecord != null) {
                // read recRecord.imageTime
                recordImageTime = recRecord.getImageTime();
                // read recRecord.imageLocation
                recordImageLocation = recRecord.getImageLocation();
            }
        }
        // Example: setRecRecord alone gives 0x1, and 0x1 & 0x5 = 0x1, so the image, tags and texts
        // refresh, while 0x1 & 0x6 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanroza.cloudeye.RecRecordActivity.loadRecordImage(this.imageView, recRecord);
            // Both clickable views carry the record as their tag, so a listener receiving either
            // view can read it back with getTag().
            this.frameLayout.setTag(recRecord);
            this.mboundView0.setTag(recRecord);
            com.lanroza.cloudeye.utils.DateUtils.setShowDate(this.mboundView3, recordImageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordImageLocation);
        }
        // Mask 0x6 means listener changed or full redraw; passing null here removes any listener
        // set earlier.
        if ((dirtyFlags & 0x6L) != 0) {

            this.frameLayout.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
