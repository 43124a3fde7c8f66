/*
 * Binds one UserFeedbackInfoList entry to a row: a type label, the creation time, the content
 * text, an image RecyclerView and a clickable action view. setFeedback and setClickListener set
 * dirty bits and request a rebind, and executeBindings refreshes only the parts whose bits are
 * set. The bits are 0x1 for the feedback, 0x2 for the click listener and 0x4 for a full refresh.
 * Only whole-object change notifications from the feedback cause a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class UserFeedbackItemBinding extends AbstractUserFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.view.View actionView;

    public UserFeedbackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 type, 2 time, 3 content, 4 image list, 5 action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserFeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the feedback, at local field id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        this.imageList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.actionView = (android.view.View) bindings[5];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. Both masks in executeBindings, 0x5 and 0x6, contain it.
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
        if (BR.item == variableId) {
            setFeedback((com.lanroza.cloudeye.models.UserFeedbackInfoList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedback(@Nullable com.lanroza.cloudeye.models.UserFeedbackInfoList Feedback) {
        // Points the change listener at the new feedback, so the old one's notifications no longer
        // mark this row dirty.
        updateRegistration(0, Feedback);
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateFeedbackFlag((com.lanroza.cloudeye.models.UserFeedbackInfoList) object, fieldId);
        }
        return false;
    }
    private boolean updateFeedbackFlag(com.lanroza.cloudeye.models.UserFeedbackInfoList object, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so a setter that runs during binding leaves its
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.models.UserFeedbackInfoList feedback = this.mFeedback;
        java.lang.String typeTextViewAndroidStrin = null;
        java.lang.String timeTextViewAndroidString = null;
        java.util.List<java.lang.String> imageListImgList = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        int feedbackFeedbackTypeInt1 = 0;
        java.lang.String contentTextViewAndroidStr = null;
        boolean feedbackFeedbackTypeInt1Boolean2 = false;

        // Runs for a new feedback or a full refresh. With a null feedback, every value keeps its
        // default: type 0, null texts and a null image list.
        if ((dirtyFlags & 0x5L) != 0) {

            if (feedback != null) {
                    // read feedback.feedbackType
                    feedbackFeedbackTypeInt1 = feedback.getFeedbackType();
                    // read feedback.feedbackContent
                    contentTextViewAndroidStr = feedback.getFeedbackContent();
                    // read feedback.imgPathList
                    imageListImgList = feedback.getImgPathList();
                    // read feedback.createTimeFormat1
                    timeTextViewAndroidString = feedback.getCreateTimeFormat1();
            }


            // Type 1 selects the first of the two fixed labels. Any other value, including the
            // default 0 for a null feedback, selects the second.
            feedbackFeedbackTypeInt1Boolean2 = (feedbackFeedbackTypeInt1) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(feedbackFeedbackTypeInt1Boolean2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            typeTextViewAndroidStrin = ((feedbackFeedbackTypeInt1Boolean2) ? ("电话咨询") : ("在线咨询"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The static adapter receives the list view and the path list, which may be null.
            com.lanroza.cloudeye.feedback.FeedbackFragment.bindImageList(this.imageList, imageListImgList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextViewAndroidStrin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextViewAndroidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextViewAndroidStr);
            // The feedback goes into the tag of the same view that gets the click listener, so the
            // listener receives a view whose tag is this row's data.
            this.actionView.setTag(feedback);
        }
        // 0x6 rebinds the listener when it changes or on a full refresh, independent of the
        // feedback.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
