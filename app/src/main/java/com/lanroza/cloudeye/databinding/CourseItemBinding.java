/*
 * Binds one course row layout to a course bean and a click listener. Each setter stores its value,
 * sets its own dirty bit, notifies observers and schedules a rebind. executeBindings later takes
 * and clears the bits under the object lock and updates only the views those bits cover. The
 * constructor maps the views, clears their layout tags and invalidates everything, so the first
 * pass binds every bound view.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class CourseItemBinding extends CourseItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only frameLayout is found by id, into slot 3. Slots 1 and 2 are absent here, so they are
        // the views with binding expressions, found through their binding tags.
        sViewsWithIds.put(R.id.frameLayout, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView picImage;

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, picture at 2 and frame at 3, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag used to locate the view, so the tag is free to carry the course
        // bean after binding.
        this.mboundView0.setTag(null);
        this.picImage = (ImageView) bindings[2];
        this.picImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. Because 0x4 overlaps both masks in
                // executeBindings (0x5 and 0x6), the next pass rebinds everything.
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
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type for a known id throws ClassCastException.
        if (BR.item == variableId) {
            setCourseItem((ParkListData.CourseListBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseItem(@Nullable ParkListData.CourseListBean CourseItem) {
        this.mCourseItem = CourseItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.item, the same id setVariable dispatches on.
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
            // Takes and clears the bits in one locked step. A setter that runs during binding then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkListData.CourseListBean courseItem = this.mCourseItem;
        String courseItemTitle = null;
        View.OnClickListener clickListener = this.mClickListener;
        String courseItemTitlePic = null;

        // Example: after setClickListener alone the bits are 0x2. 0x2 & 0x5 is 0, so title,
        // picture and tag are left alone, while 0x2 & 0x6 is nonzero, so only the listener is
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null course leaves the title and picture null, and those nulls are still
                // passed to the text and image setters below.
                if (courseItem != null) {
                    // read courseItem.title
                    courseItemTitle = courseItem.getTitle();
                    // read courseItem.titlePic
                    courseItemTitlePic = courseItem.getTitlePic();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener receives this same root view, so it can read the course bean back with
            // getTag().
            this.mboundView0.setTag(courseItem);
            ImageBindings.bindShowImage(this.picImage, courseItemTitlePic);
            TextViewBindingAdapter.setText(this.titleText, courseItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
