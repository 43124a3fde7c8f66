/*
 * Fills a feedback row from a UserFeedbackInfoList entry and sends clicks on the row and on its
 * state view to one listener. The entry is registered for observation, so a whole-object change it
 * reports marks the row dirty and schedules a rebind without a setter call. Bits in dirtyFlags:
 * 0x1 entry, 0x2 listener, 0x4 full refresh; executeBindings applies only the groups whose bits
 * are set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class FeedbackInfoBindingImpl extends FeedbackInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView feedbackContentView;
    @NonNull
    private final android.widget.TextView cropNameView;

    // bits of the bindings that still have to be rebound
    private long dirtyFlags = -1;
    public FeedbackInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the six bound views by binding tag; slots are 0 root layout, 1 nickname, 2 create
        // time, 3 content, 4 crop name, 5 state view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Lookup tags are cleared so the root layout and state view can carry the entry as their
        // tag later.
        this.rootLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.feedbackContentView = (android.widget.TextView) bindings[3];
        this.feedbackContentView.setTag(null);
        this.cropNameView = (android.widget.TextView) bindings[4];
        this.cropNameView.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits; 0x4 lies in both masks of
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id; unknown ids return false and a value of the wrong type
        // fails its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setUserFeedbackInfoList((com.lanroza.cloudeye.models.UserFeedbackInfoList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserFeedbackInfoList(@Nullable com.lanroza.cloudeye.models.UserFeedbackInfoList UserFeedbackInfoList) {
        // Moves observation in slot 0 from the previous entry to this one, so the old entry's
        // notifications stop reaching onFieldChange; a null entry just ends observation.
        updateRegistration(0, UserFeedbackInfoList);
        this.mUserFeedbackInfo = UserFeedbackInfoList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onUserFeedbackInfoChanged((com.lanroza.cloudeye.models.UserFeedbackInfoList) object, fieldId);
        }
        return false;
    }
    private boolean onUserFeedbackInfoChanged(com.lanroza.cloudeye.models.UserFeedbackInfoList UserFeedbackInfo, int fieldId) {
        // Only field id 0, a change to the whole entry, marks it dirty; a notification with any
        // other field id returns false and leaves the views as they are until the next
        // whole-object change or setter call.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock so a change arriving mid-pass schedules
            // another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.models.UserFeedbackInfoList userFeedbackInfo = this.mUserFeedbackInfo;
        java.lang.String userFeedbackInfoNickName = null;
        java.lang.String userFeedbackInfoCreateTime2 = null;
        java.lang.String userFeedbackInfoFeedbackContent = null;
        java.lang.String userFeedbackInfoCropName2 = null;
        int userFeedbackInfoReplyStatus = 0;
        boolean userFeedbackInfoReplyStatus1 = false;
        int userFeedbackInfoReplyStatusViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Runs for the entry bit or the full-refresh bit; with a null entry the texts stay null
        // and replyStatus stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userFeedbackInfo != null) {
                    // read userFeedbackInfo.nickName
                    userFeedbackInfoNickName = userFeedbackInfo.getNickName();
                    // read userFeedbackInfo.createTime2
                    userFeedbackInfoCreateTime2 = userFeedbackInfo.getCreateTime2();
                    // read userFeedbackInfo.feedbackContent
                    userFeedbackInfoFeedbackContent = userFeedbackInfo.getFeedbackContent();
                    // read userFeedbackInfo.cropName2
                    userFeedbackInfoCropName2 = userFeedbackInfo.getCropName2();
                    // read userFeedbackInfo.replyStatus
                    userFeedbackInfoReplyStatus = userFeedbackInfo.getReplyStatus();
                }

                // read userFeedbackInfo.replyStatus == 1
                userFeedbackInfoReplyStatus1 = (userFeedbackInfoReplyStatus) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if(userFeedbackInfoReplyStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read userFeedbackInfo.replyStatus == 1 ? View.GONE : View.VISIBLE
                userFeedbackInfoReplyStatusViewGONEViewVISIBLE = ((userFeedbackInfoReplyStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for the listener bit or the full-refresh bit; both views share the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.stateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The entry becomes the tag of the root layout and the state view, so the shared
            // listener can find the tapped row's data.
            this.rootLayout.setTag(userFeedbackInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userFeedbackInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, userFeedbackInfoCreateTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackContentView, userFeedbackInfoFeedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropNameView, userFeedbackInfoCropName2);
            this.stateView.setTag(userFeedbackInfo);
            // The state view is GONE only when replyStatus equals 1; any other value, such as 2 or
            // the 0 a null entry leaves, keeps it VISIBLE.
            this.stateView.setVisibility(userFeedbackInfoReplyStatusViewGONEViewVISIBLE);
        }
    }
}
