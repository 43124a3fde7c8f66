/*
 * Binds one FeedbackInfo item and a click listener to a row of five views: a ShadowLayout, content
 * text, an image, reply text and time text. Setters and property callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, clears them and
 * updates only the affected views. The item is observed in slot 0, so its property changes arrive
 * through onFieldChange and updateFeedbackInfoDirty.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class FeedbackInfoItemBinding extends FeedbackInfoBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView replyText;
    @NonNull
    private final TextView timeText;
    /**
     * Pending-update bits: 1 new item, 2 new click listener, 4 item property 62 changed, 8 refresh
     * everything. Read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public FeedbackInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views of the layout into an array indexed 0 to 4,
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag((Object) null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag((Object) null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag((Object) null);
        this.replyText = (TextView) bindings[3];
        this.replyText.setTag((Object) null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 above with the full-refresh bit 8 and schedules a first pass. With no
        // item yet, imgPath stays null, so the image starts hidden.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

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
        // Returns true only for BR.item and id 33; any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.item == variableId) {
            this.setFeedbackInfo((FeedbackInfo) variable);
        } else {
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    public void setFeedbackInfo(@Nullable FeedbackInfo feedbackInfo) {
        // Moves the property observer from the previous item to this one so its later changes
        // reach onFieldChange; a null item only drops the old registration.
        this.updateRegistration(0, feedbackInfo);
        this.feedbackInfo = feedbackInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.updateFeedbackInfoDirty((FeedbackInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 0, which data binding uses for a change to the whole object, sets bit 1 like a new item.
     * Id 62 sets bit 4, which refreshes only the reply text. Other ids return false and schedule
     * nothing.
     */
    private boolean updateFeedbackInfoDirty(FeedbackInfo feedbackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter that runs during this pass keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedbackInfo feedbackInfo = this.feedbackInfo;
        View.OnClickListener clickListener = this.clickListener;
        String feedbackContent = null;
        String imgPath = null;
        String createTimeFormat1 = null;
        int imgPathVisibility = 0;
        String replyNum = null;
        String singleImgPath = null;
        long dirtyFlags1;
        // Mask 13 covers bits 1, 4 and 8, the cases where a value read from the item may have
        // changed.
        if ((dirtyFlags & 13L) != 0L) {
            dirtyFlags1 = dirtyFlags & 9L;
            // Mask 9 (bits 1 and 8) re-reads the item's text and image fields. A lone bit 4 skips
            // this step, and the views that use these locals are gated by the same mask.
            if (dirtyFlags1 != 0L) {
                if (feedbackInfo != null) {
                    singleImgPath = feedbackInfo.getSingleImgPath();
                    feedbackContent = feedbackInfo.getFeedbackContent();
                    createTimeFormat1 = feedbackInfo.getCreateTimeFormat1();
                    imgPath = feedbackInfo.getImgPath();
                }

                boolean imgPathEmpty = TextUtils.isEmpty(imgPath);
                if (dirtyFlags1 != 0L) {
                    if (imgPathEmpty) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so an item with a null or empty imgPath
                // hides the image view.
                imgPathVisibility = imgPathEmpty ? 8 : 0;
            }

            // The label followed by the reply count; with no item the count falls back to 0.
            replyNum = "回答 " + (feedbackInfo != null ? feedbackInfo.getReplyNum() : 0);
            replyNum = "" + replyNum;
        }

        // Mask 10 (bits 2 and 8) reattaches the listener only when it changed or on a full
        // refresh.
        if ((dirtyFlags & 10L) != 0L) {
            this.shadowLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // Puts the item on the clickable view, so code handed that View can get the item back
            // through getTag().
            this.shadowLayout.setTag(feedbackInfo);
            TextViewBindingAdapter.setText(this.contentText, feedbackContent);
            this.imageView.setVisibility(imgPathVisibility);
            ImageBindings.bindShowImage(this.imageView, singleImgPath);
            TextViewBindingAdapter.setText(this.timeText, createTimeFormat1);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.replyText, replyNum);
        }
    }
}
