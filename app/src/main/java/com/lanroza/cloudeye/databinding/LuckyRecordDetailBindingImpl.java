/*
 * Shows one UserLuckyRecord won in the lottery as a row with picture, name and time, plus two
 * buttons with fixed labels. The first button appears only when the record is a coupon. Both
 * buttons carry the same record as their tag and share one click listener, so a listener can tell
 * them apart only by the view it receives. The item and the listener have separate dirty bits, and
 * a third bit for a full rebind is included in both masks.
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
 * Binds one prize the user won in the new-year lottery: picture, name and time, with the
 * coupon and explanation buttons.
 */
public class LuckyRecordDetailBindingImpl extends ViewDataBinding {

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
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private com.lanroza.cloudeye.activity.models.UserLuckyRecord item;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * 0x1 is the item, 0x2 the listener and 0x4 a full rebind. The constructor replaces the
     * starting -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public LuckyRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LuckyRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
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
        // Unknown ids return false. The listener uses BR.onClickListener as its id.
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.activity.models.UserLuckyRecord) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes the picture, texts, visibility and tags but
     * leaves the listeners in place.
     */
    public void setItem(@Nullable com.lanroza.cloudeye.activity.models.UserLuckyRecord item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock together with the read. A setter that runs at the same time
            // either lands in this snapshot or leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.models.UserLuckyRecord item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String img1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        // Starts at 0, which equals View.VISIBLE. With a null item, the coupon button is therefore
        // shown with null text.
        int vis4 = 0;
        java.lang.String text5 = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                img1 = item.getPicUrl();
                text2 = item.getLuckyName();
                text3 = item.getGetTime4();
                text4 = "查看优惠券";
                // Example: a record whose isCoupon() is false gives View.GONE, so the coupon
                // button takes no space while the second button stays.
                vis4 = (item.isCoupon()) ? View.VISIBLE : View.GONE;
                text5 = "说明";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.mboundView1, img1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
            // Visibility is set on every item pass. A row rebound from a coupon record to a
            // non-coupon record therefore hides the button again.
            this.mboundView4.setVisibility(vis4);
            TextViewBindingAdapter.setText(this.mboundView5, text5);
            // Both buttons get the same record, so the tag alone does not show which one was
            // pressed.
            this.mboundView4.setTag(item);
            this.mboundView5.setTag(item);
        }
        // setClickListener alone gives 0x2, and 0x2 & 0x5 = 0, so only the two listeners are
        // replaced. The full-rebind bit 0x4 passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
    }
}
