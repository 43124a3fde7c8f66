/*
 * Binds a UserFeedbackInfoList entry to a row: its feedback content, month-day and year strings
 * and reply content fill four text views. rootLayout gets the click listener and carries the item
 * as its tag. The item is observed under local field id 0, so a whole-object notification goes
 * through onFieldChange and sets bit 1, the same bit setUserFeedbackInfoList sets.
 * setClickListener sets bit 2 and invalidateAll sets bit 4. executeBindings reads and clears these
 * bits under the lock, then applies only the blocks whose masks match. The view in slot 5 is found
 * by id and handed to the superclass.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.UserFeedbackInfoList;

/**
 * Binds a UserFeedbackInfoList row. Bit 4 forces a full rebind, so mask 5 (4+1) covers the item
 * and mask 6 (4+2) the listener.
 */
public class UserFeedbackItemBinding2 extends UserFeedbackListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays non-null and is filled by the static block, so mapBindings can find ll_asked by its id
     * instead of by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView monthDayText;
    @NonNull
    private final TextView yearText;
    @NonNull
    private final TextView replyContentText;
    private long mDirtyFlags;

    public UserFeedbackItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold bound views, and slot 5 is the ll_asked view, which has an id but
        // no bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserFeedbackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the observed item. The slot 5 view keeps
        // its tag, because it was found by id.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5]);
        // This -1 is replaced with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Slots 0 to 4 were found through their tags, which are cleared here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag((Object) null);
        this.monthDayText = (TextView) bindings[2];
        this.monthDayText.setTag((Object) null);
        this.yearText = (TextView) bindings[3];
        this.yearText.setTag((Object) null);
        this.replyContentText = (TextView) bindings[4];
        this.replyContentText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects every block in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // Schedules executeBindings instead of binding synchronously.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setUserFeedbackInfoList((UserFeedbackInfoList) variable);
        } else {
            // Id 33 is compared as a literal. Any other unknown id returns false and changes no
            // state.
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            // A value that is not a View.OnClickListener throws ClassCastException here.
            this.setClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    public void setUserFeedbackInfoList(@Nullable UserFeedbackInfoList feedbackInfoList) {
        // Observes the item under local field id 0, replacing the listener on any previous item.
        this.updateRegistration(0, feedbackInfoList);
        this.feedbackInfoList = feedbackInfoList;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 selects only the listener block (mask 6), so the item's strings are not read
            // again.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field changes arrive only from the object registered in setUserFeedbackInfoList.
                return this.updateUserFeedbackInfoDirty((UserFeedbackInfoList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean updateUserFeedbackInfoDirty(UserFeedbackInfoList feedbackInfoList, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Single-property notifications
        // are ignored, so the row refreshes only through a full notify or the setter.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets a setter that runs during binding schedule a further pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserFeedbackInfoList feedbackInfoList = this.feedbackInfoList;
        View.OnClickListener clickListener = this.clickListener;
        String yYYY = null;
        String mMdd = null;
        String feedbackContent = null;
        String replyContent = null;
        //noinspection PointlessBitwiseExpression
        if ((5L & dirtyFlags) != 0L && feedbackInfoList != null) {
            yYYY = feedbackInfoList.getYYYY();
            mMdd = feedbackInfoList.getMMdd();
            feedbackContent = feedbackInfoList.getFeedbackContent();
            replyContent = feedbackInfoList.getReplyContent();
        }

        // Runs for setClickListener or invalidateAll. A null listener removes any previous one
        // from rootLayout.
        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        //noinspection PointlessBitwiseExpression
        if ((dirtyFlags & 5L) != 0L) {
            // The item is stored as the root's tag, next to the click listener bound above.
            this.rootLayout.setTag(feedbackInfoList);
            TextViewBindingAdapter.setText(this.contentText, feedbackContent);
            TextViewBindingAdapter.setText(this.monthDayText, mMdd);
            TextViewBindingAdapter.setText(this.yearText, yYYY);
            TextViewBindingAdapter.setText(this.replyContentText, replyContent);
        }
    }

    static {
        // The static initializer runs at class load, before any constructor calls mapBindings, so
        // the id-to-slot map is ready.
        sViewsWithIds = new SparseIntArray();
        // Reserves slot 5 for ll_asked, so mapBindings hands it to the superclass as askedLayout.
        sViewsWithIds.put(R.id.ll_asked, 5);
    }
}
