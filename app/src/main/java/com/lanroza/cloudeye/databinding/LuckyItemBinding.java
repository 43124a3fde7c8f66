/*
 * Binds one lucky-draw row. A LuckyData item supplies the picture URL and is stored as the text
 * button's tag, and the button gets a shared click listener and a fixed background. setLuckyData
 * sets bit 1 and setClickListener sets bit 2, and each requests a rebind. executeBindings clears
 * the bits under the lock and updates only the views those bits cover, with bit 4 as the first
 * full bind. The item is registered as observable local field 0, so its own change notifications
 * set the same bit 1 as setLuckyData.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.utils.ImageBindings;

public class LuckyItemBinding extends LuckyDataBaseBinding {

    /**
     * Set to null in the static block, because mapBindings finds all three views by their tags in
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layout;

    private final ImageView picture;

    private final TextView text;

    private long mDirtyFlags = -1L;

    public LuckyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LuckyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves slot 0 for observing the LuckyData item.
        super(bindingComponent, root, 1);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the one-time full bind. It is the only bit that applies the fixed
            // background in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.item and BR.onClickListener. Any other id returns false.
        if (BR.item == variableId) {
            setLuckyData((LuckyData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLuckyData(@Nullable LuckyData luckyData) {
        // Registering before storing the item moves the observer from the old item to the new one,
        // or removes it when luckyData is null.
        updateRegistration(0, luckyData);
        this.luckyData = luckyData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLuckyDataChanged((LuckyData) object, fieldId);
        }
        return false;
    }

    private boolean onLuckyDataChanged(LuckyData luckyData, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole item and sets bit 1. Changes to single
            // properties are ignored and return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LuckyData luckyData = this.luckyData;
        String picUrl = null;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x5 means an item change or a full bind. For example, a listener-only change gives
        // dirty 2, and 2 & 0x5 = 0, so the image and tag are kept and only the listener is
        // rewritten.
        long dirtyFlagsCond = dirtyFlags & 0x5;
        // A null item leaves picUrl null, and the null is still passed on to bindLoadImgNormal.
        if (dirtyFlagsCond != 0 && luckyData != null)
            picUrl = luckyData.getPicUrl();
        long dirtyFlagsListener = dirtyFlags & 0x6;
        if (dirtyFlagsCond != 0) {
            ImageBindings.bindLoadImgNormal(this.picture, picUrl);
            // The button's tag holds the current item, or null when no item is set.
            this.text.setTag(luckyData);
        }
        if (dirtyFlagsListener != 0)
            this.text.setOnClickListener(clickListener);
        // The background path is constant, so it is applied only on the full bind (bit 4), not on
        // item or listener changes.
        if ((dirtyFlags & 0x4) != 0)
            ImageBindings.bindViewBackground(this.text, "/Images/app/activity/HomeActivity/btn_003.png");
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = null;
    }
}
