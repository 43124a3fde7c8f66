/*
 * Binds a ButlerVipsPlantsList to a member row and routes the row's clicks to one shared listener.
 * setItem and setClickListener, or setVariable with BR.item and BR.onClickListener, store their
 * value, set their own dirty bit and schedule a rebind. executeBindings then updates only what
 * changed: member data when the item or a full rebind is pending, and listeners when the listener
 * or a full rebind is pending. The member is stored as the tag of every clickable view, and it is
 * given to ManagementFragment.bindVipPlantsChildList for the nested recycler view.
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
 * Binds one member of the butler: head picture, name, phone, the consult, visit, memo and
 * detail buttons and the member's plant list.
 */
public class ButlerVipsBindingImpl extends ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    @Nullable
    private com.lanroza.cloudeye.management.models.ButlerVipsPlantsList item;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 item, 0x2 clickListener, 0x4 full rebind. Starting at -1 keeps everything dirty
     * until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public ButlerVipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per mboundView field. There are no ids, so all views are found by
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ButlerVipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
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
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.management.models.ButlerVipsPlantsList) variable);
        } else if (BR.onClickListener == variableId) {
            // The listener is registered under BR.onClickListener while the setter is named
            // setClickListener, so callers of setVariable must pass that id.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.management.models.ButlerVipsPlantsList item) {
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
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.management.models.ButlerVipsPlantsList item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String circle2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        java.lang.String text5 = null;

        // 0x5 covers the item bit and the full-rebind bit. For example, setClickListener alone
        // leaves only 0x2 set, so this block is skipped and the texts, tags and plant list stay as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                circle2 = item.getHeadUrl();
                text3 = item.getVipName();
                text4 = item.getVipPhone();
                // The detail label is a fixed string, yet it is only assigned for a non-null item,
                // so a null item clears it along with the other texts.
                text5 = "会员详情";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindShowCircleUserHead(this.mboundView2, circle2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
            TextViewBindingAdapter.setText(this.mboundView5, text5);
            // Every clickable view carries the member as its tag, so the shared listener can find
            // which member a click belongs to from the view it receives. A null item sets null
            // tags.
            this.mboundView1.setTag(item);
            this.mboundView5.setTag(item);
            this.mboundView6.setTag(item);
            this.mboundView7.setTag(item);
            this.mboundView8.setTag(item);
            // The nested list is only rebuilt for a non-null item, so a null item leaves the
            // previous plant list in place.
            if (item != null) {
                com.lanroza.cloudeye.management.ManagementFragment.bindVipPlantsChildList(this.mboundView9, item);
            }
        }
        // 0x6 covers the listener bit and the full-rebind bit. The same listener goes on the whole
        // row, the detail text and the three action buttons, and a null listener leaves them
        // without one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
        }
    }
}
