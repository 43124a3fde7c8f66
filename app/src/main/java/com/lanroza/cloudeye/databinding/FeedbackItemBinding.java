/*
 * Binds one feedback record to a list row: a label chosen from the record's type, its content,
 * reply and date strings, the record itself as the row's tag, and a click listener on the row.
 * Each setter stores a value, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The record is also registered in observable slot 0, so a whole-object change
 * notification from it marks the row dirty without calling the setter again.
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

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.UserFeedbackInfoList;

/**
 * Dirty bits: 0x1 means the record changed, 0x2 means the listener changed and 0x4 means a full
 * refresh. executeBindings also ORs 0x8 or 0x10 into its local copy, depending on the type test.
 */
public class FeedbackItemBinding extends UserFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ll_asked view has no binding expression, so it is found by id and placed in slot 7
        // of the eight-slot bindings array, which is handed to the superclass.
        sViewsWithIds.put(R.id.ll_asked, 7);
    }

    public FeedbackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-element array: the tagged bound
        // views go in indexes 0 to 6 and the id-mapped view goes in index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView feedbackContentText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView replyContentText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView mmddText;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setFeedbackInfo
        // registers the record in.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
        );
        this.container = (LinearLayout) bindings[0];
        // Each tag is cleared after its view is mapped, so the binding markers are removed and the
        // tag is free for data; the container later gets the record as its tag in executeBindings.
        this.container.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.feedbackContentText = (TextView) bindings[3];
        this.feedbackContentText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.mmddText = (TextView) bindings[4];
        this.mmddText.setTag(null);
        this.replyContentText = (TextView) bindings[6];
        this.replyContentText.setTag(null);

        setRootTag(root);
        // Forces a first full bind: 0x4 passes both the 0x5 and the 0x6 masks, so the texts, the
        // tag and the listener are all applied.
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
            // True while any set or change has not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes generic variable ids: BR.item takes the feedback record and BR.onClickListener takes
     * the listener. Any other id returns false, and a value of the wrong type for its id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setFeedbackInfo((UserFeedbackInfoList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedbackInfo(@Nullable UserFeedbackInfoList FeedbackInfo) {
        // Moves the observable registration to the new record, or drops it when the record is
        // null, so only the current record's notifications reach onFieldChange.
        updateRegistration(0, FeedbackInfo);
        this.userFeedback = FeedbackInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFeedbackChanged((UserFeedbackInfoList) object, fieldId);
        }
        return false;
    }

    private boolean onFeedbackChanged(UserFeedbackInfoList feedbackInfo, int fieldId) {
        // Only fieldId 0, the data binding id for a change of all properties, sets the record bit.
        // A notification for a single property returns false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized block, so a setter that runs during
        // the view updates sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeString = null;
        java.lang.String createTimeFormat1 = null;
        com.lanroza.cloudeye.models.UserFeedbackInfoList feedbackInfo = userFeedback;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String feedbackContent = null;
        boolean phoneFeedback = false;
        java.lang.String year = null;
        java.lang.String monthDay = null;
        java.lang.String replyContent = null;
        int feedbackType = 0;

        // 0x5 means the record changed or a full refresh is due. Example: after setClickListener
        // alone the flags are 0x2; 0x2 & 0x5 = 0, so the texts are skipped, while 0x2 & 0x6 = 2,
        // so only the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null record every string stays null and feedbackType stays 0, so the texts
            // are cleared and the type label falls to the second literal.
            if (feedbackInfo != null) {
                // read feedbackInfo.FeedbackType
                feedbackType = feedbackInfo.getFeedbackType();
                // read feedbackInfo.YYYY
                year = feedbackInfo.getYYYY();
                // read feedbackInfo.MMdd
                monthDay = feedbackInfo.getMMdd();
                // read feedbackInfo.FeedbackContent
                feedbackContent = feedbackInfo.getFeedbackContent();
                // read feedbackInfo.ReplyContent
                replyContent = feedbackInfo.getReplyContent();
                // read feedbackInfo.CreateTimeFormat1
                createTimeFormat1 = feedbackInfo.getCreateTimeFormat1();
            }


            // read feedbackInfo.FeedbackType == 1
            phoneFeedback = feedbackType == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (phoneFeedback) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Type 1 selects the first literal. Any other value, including the 0 that comes from a
            // null record, selects the second.
            typeString = phoneFeedback ? "电话咨询" : "在线咨询";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The record is stored as the container's tag, so a shared click listener that
            // receives the container view can read back which row was tapped with getTag().
            this.container.setTag(feedbackInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContentText, feedbackContent);
            // createTimeText receives the YYYY value and dateText receives the CreateTimeFormat1
            // value, so follow these calls rather than the view names when changing the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, year);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, createTimeFormat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mmddText, monthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentText, replyContent);
        }
    }

}
