/*
 * Fills one expert row from a PublicExpertList and makes the whole row clickable. setItem and
 * setClickListener each store a value, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears the bits and updates only the parts those bits cover.
 * The item is stored as the root view's tag, so the shared listener can find which expert was
 * tapped.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * Binds one expert: head picture, name, organization and major.
 */
public class PublicExpertBindingImpl extends ViewDataBinding {

    /**
     * No includes or id-only views, so mapBindings collects the five tagged views, indices 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private com.lanroza.cloudeye.hlb.models.PublicExpertList item;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 for item, 0x2 for the listener, 0x4 for a full invalidate. The constructor
     * replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1;

    public PublicExpertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PublicExpertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the image, the texts, the tag and the listener.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The listener's layout variable is BR.onClickListener, handled by setClickListener. Any
        // other id returns false.
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.hlb.models.PublicExpertList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.hlb.models.PublicExpertList item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then schedules one coalesced rebind rather than touching views here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so bits raised meanwhile wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.hlb.models.PublicExpertList item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String img1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;

        // 0x5 means a new item or a full invalidate. For example, setClickListener alone gives
        // 0x2: 0x2 & 0x5 = 0, so the image and texts are left alone, while 0x2 & 0x6 = 2, so only
        // the listener is replaced.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all four values null, so the texts are blanked and null goes to
            // the image helper.
            if (item != null) {
                img1 = item.getHeadImg();
                text2 = item.getName();
                text3 = item.getOrganization();
                text4 = item.getWorkMajorString();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses ImageBindings.bindLoadImgNormal, not the circle head helper of the winner row.
            ImageBindings.bindLoadImgNormal(this.mboundView1, img1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
            // The item becomes the root's tag, so the listener set below can read it with getTag
            // on the clicked view.
            this.mboundView0.setTag(item);
        }
        // The root itself is the click target, so a tap anywhere on the row reaches the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
