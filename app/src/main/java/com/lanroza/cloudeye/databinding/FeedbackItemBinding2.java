/*
 * Binds one FeedbackInfo item and a click listener to a ten-view card: head image, nickname, time,
 * content, a single image, a collect icon and text, reply text, and two clickable containers.
 * Setters and property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, reads only the item values those bits need, and updates only the
 * views that depend on them. The item sits in observable slot 0, and each property id it reports
 * maps to its own bit, so a change to one count leaves the rest of the card alone.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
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
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class FeedbackItemBinding2 extends FeedbackInfoBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView singleImageView;
    @NonNull
    private final ImageView collectIcon;
    @NonNull
    private final TextView collectText;
    @NonNull
    private final TextView replyText;
    /**
     * Bits: 1 new item, 2 new listener, 4 property 29, 8 property 54, 16 property 62, 32 refresh
     * everything. Guarded by the instance lock.
     */
    private long mDirtyFlags;

    public FeedbackItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the ten tagged views indexed 0 to 9, and the private constructor
        // casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout at index 6 goes to the superclass constructor and is then used as
        // rootLayout; the other nine views are held in this class's fields.
        super(bindingComponent, root, 1, (LinearLayout) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag((Object) null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag((Object) null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag((Object) null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag((Object) null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag((Object) null);
        this.singleImageView = (ImageView) bindings[5];
        this.singleImageView.setTag((Object) null);
        this.collectIcon = (ImageView) bindings[7];
        this.collectIcon.setTag((Object) null);
        this.collectText = (TextView) bindings[8];
        this.collectText.setTag((Object) null);
        this.replyText = (TextView) bindings[9];
        this.replyText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor with bit 32, which every mask in
            // executeBindings includes, so the next pass rewrites every view.
            this.mDirtyFlags = 32L;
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
        // Accepts BR.item and id 33 and returns false for anything else.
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
        // Moves the property observer onto the new item so its later changes reach onFieldChange;
        // a null item only drops the old registration.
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
     * Id 0, a change to the whole object, sets bit 1 like a new item; ids 29, 54 and 62 set bits
     * 4, 8 and 16; unknown ids return false.
     */
    private boolean updateFeedbackInfoDirty(FeedbackInfo feedbackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits atomically, so a change made during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedbackInfo feedbackInfo = this.feedbackInfo;
        View.OnClickListener clickListener = this.clickListener;
        String nickName = null;
        String feedbackContent = null;
        String headUrl = null;
        String createTimeFormat1 = null;
        String imgPath = null;
        int imgPathVisibility = 0;
        String singleImgPath = null;
        String collectNum = null;
        String replyNum = null;
        int collectPadding = 0;
        long dirtyFlags1;
        // Mask 61 is every bit except 2, the listener bit, so any item-related change enters this
        // block.
        if ((61L & dirtyFlags) != 0L) {
            dirtyFlags1 = dirtyFlags & 33L;
            // Mask 33 (bits 1 and 32) re-reads the text and image fields only for a new item or a
            // full refresh.
            if (dirtyFlags1 != 0L) {
                if (feedbackInfo != null) {
                    singleImgPath = feedbackInfo.getSingleImgPath();
                    nickName = feedbackInfo.getNickName();
                    feedbackContent = feedbackInfo.getFeedbackContent();
                    headUrl = feedbackInfo.getHeadUrl();
                    createTimeFormat1 = feedbackInfo.getCreateTimeFormat1();
                    imgPath = feedbackInfo.getImgPath();
                }

                boolean imgPathEmpty = TextUtils.isEmpty(imgPath);
                if (dirtyFlags1 != 0L) {
                    if (imgPathEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null imgPath hides
                // singleImageView.
                imgPathVisibility = imgPathEmpty ? 8 : 0;
            }

            // Mask 49 adds bit 16, so property 62 alone rebuilds just the reply label. With no
            // item the count is 0.
            if ((dirtyFlags & 49L) != 0L) {
                replyNum = "回答 " + (feedbackInfo != null ? feedbackInfo.getReplyNum() : 0);
                replyNum = "" + replyNum;
            }

            // Mask 41 adds bit 8, so property 54 alone rebuilds just the collect label.
            if ((dirtyFlags & 41L) != 0L) {
                collectNum = "收藏 " + (feedbackInfo != null ? feedbackInfo.getCollectNum() : 0);
                collectNum = "" + collectNum;
            }

            // Mask 37 adds bit 4. For example, with only property 29 changed (bit 4), mask 33 and
            // the other masks fail, so only getIsCollect is re-read and only the collect icon and
            // text are restyled. collectPadding stays 0 when there is no item.
            if ((dirtyFlags & 37L) != 0L) {
                if (feedbackInfo != null) {
                    collectPadding = feedbackInfo.getIsCollect();
                }
            }
        }

        // Mask 34 (bits 2 and 32) attaches the same listener to both the outer layout and the
        // card.
        if ((dirtyFlags & 34L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 33L) != 0L) {
            // Puts the item on both clickable views, so code handed either View can get the item
            // back through getTag().
            this.rootLayout.setTag(feedbackInfo);
            this.shadowLayout.setTag(feedbackInfo);
            ImageBindings.bindShowCircleUserHead2(this.headImageView, headUrl);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            TextViewBindingAdapter.setText(this.timeText, createTimeFormat1);
            TextViewBindingAdapter.setText(this.contentText, feedbackContent);
            this.singleImageView.setVisibility(imgPathVisibility);
            ImageBindings.bindShowImage(this.singleImageView, singleImgPath);
        }

        // Both this styling call and the count text below target collectText. On a full refresh
        // the styling runs first and the text is set after it.
        if ((dirtyFlags & 37L) != 0L) {
            FeedbackInfo.setFeedbackCollectIcon(this.collectIcon, collectPadding);
            FeedbackInfo.setFeedbackCollectTextView(this.collectText, collectPadding);
        }

        if ((dirtyFlags & 41L) != 0L) {
            TextViewBindingAdapter.setText(this.collectText, collectNum);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.replyText, replyNum);
        }
    }
}
