/*
 * Fills one expert row with a picture, a name and a work text, and makes the whole row clickable.
 * setExpertList sets bit 0x1, setClickListener sets 0x2 and invalidateAll sets 0x4.
 * executeBindings applies the record-driven updates under mask 0x5 and the listener under mask
 * 0x6, so changing one variable leaves the other's views alone. The row root holds the current
 * record as its tag.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.hlb.models.PublicExpertList;
import com.lanroza.cloudeye.utils.ImageBindings;

public class PublicExpertItemBindingImpl extends PublicExpertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots of the array come from binding tags in the
        // layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PublicExpertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PublicExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared here and then replaced by the record on the first bind that
        // invalidateAll schedules.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The record arrives under BR.item and the listener under BR.onClickListener; any other id
        // is reported as not set.
        if (BR.item == variableId) {
            setExpertList((PublicExpertList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpertList(@Nullable PublicExpertList ExpertList) {
        this.mExpertList = ExpertList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PublicExpertList expertList = mExpertList;
        View.OnClickListener clickListener = mClickListener;
        String expertListHeadImg = null;
        String expertListWorkMajorYearString = null;
        String expertListName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves the image URL, both texts and the root's tag null.
                if (expertList != null) {
                    // read expertList.headImg
                    expertListHeadImg = expertList.getHeadImg();
                    // read expertList.workMajorYearString
                    expertListWorkMajorYearString = expertList.getWorkMajorYearString();
                    // read expertList.name
                    expertListName = expertList.getName();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener goes on the root, so the whole row responds, and it can read which
                // expert was clicked from the tag set below.
                this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // The tag is set whenever the record changes, so it always matches the texts
                // written in the same pass.
                this.mboundView0.setTag(expertList);
                ImageBindings.bindShowCircleImage(this.mboundView1,expertListHeadImg);
                TextViewBindingAdapter.setText(this.mboundView2, expertListName);
                TextViewBindingAdapter.setText(this.mboundView3, expertListWorkMajorYearString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
