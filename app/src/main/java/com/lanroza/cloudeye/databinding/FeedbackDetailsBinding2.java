/*
 * Binds a FeedbackReply to a detail card showing an avatar, name, time, content, images, a nested
 * reply list, a like icon and a like count. The reply is observed in local slot 0, so a change to
 * one of its properties comes back through onFieldChange and raises only the matching dirty bit.
 * setReply and setOnClickListener raise bits 1 and 2. executeBindings snapshots and clears the
 * bits, computes values only for the groups whose masks match, and then writes them to the views.
 * Bit 16, set by invalidateAll, is part of every mask, so a full refresh rewrites all views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
import com.lanroza.cloudeye.feedback.FeedbackFragment;
import com.lanroza.cloudeye.feedback.models.FeedbackReply;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.FontTextView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

import java.util.List;

public class FeedbackDetailsBinding2 extends FeedbackReplyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;
    @NonNull
    private final ShadowLayout shadowLayout8;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView replyIcon;
    @NonNull
    private final TextView replyTimeText;
    @NonNull
    private final TextView upperNickNameText;
    @NonNull
    private final FontTextView likeIcon;
    @NonNull
    private final TextView likeCountText;
    // 1: reply, 2: click listener, 4: selfLike, 8: likeNum, 16: rebind everything
    private long dirtyFlags;

    public FeedbackDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are mapped. Indices 10, 7, 12 and 6 go to the base class fields, and the
        // other nine are kept in private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIndexes));
    }

    private FeedbackDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot into which setReply registers
        // the reply.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[10], (LinearLayout) bindings[7], (RecyclerView) bindings[12], (RecyclerView) bindings[6]);
        this.dirtyFlags = -1L;
        this.shadowLayout.setTag((Object) null);
        this.itemLayout.setTag((Object) null);
        this.imageList.setTag((Object) null);
        this.shadowLayout8 = (ShadowLayout) bindings[0];
        this.shadowLayout8.setTag((Object) null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag((Object) null);
        this.divider = (View) bindings[11];
        this.divider.setTag((Object) null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag((Object) null);
        this.replyIcon = (ImageView) bindings[3];
        this.replyIcon.setTag((Object) null);
        this.replyTimeText = (TextView) bindings[4];
        this.replyTimeText.setTag((Object) null);
        this.upperNickNameText = (TextView) bindings[5];
        this.upperNickNameText.setTag((Object) null);
        this.likeIcon = (FontTextView) bindings[8];
        this.likeIcon.setTag((Object) null);
        this.likeCountText = (TextView) bindings[9];
        this.likeCountText.setTag((Object) null);
        this.replyList.setTag((Object) null);
        this.setRootTag(root);
        // The -1 set above is replaced with 16, which selects every binding group for the first
        // pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setReply((FeedbackReply) variable);
        } else {
            // Any id other than the item id and the literal 33 returns false without changing
            // state.
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setOnClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    public void setReply(@Nullable FeedbackReply Reply) {
        // This moves observation to the new reply, so that later property changes on it reach
        // onFieldChange through slot 0.
        this.updateRegistration(0, Reply);
        this.reply = Reply;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds the reply, so changes reported for any
        // other slot are ignored.
        return localFieldId != 0 ? false : this.markReplyDirty((FeedbackReply) object, fieldId);
    }

    /**
     * Maps a property id of the reply to a dirty bit: 0 marks bit 1 (the whole reply), 7 marks bit
     * 4 and 10 marks bit 8. Any other id returns false, so no rebind follows.
     */
    private boolean markReplyDirty(FeedbackReply object, int fieldId) {
        boolean litChange = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return litChange;
            }
        } else if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return litChange;
            }
        } else if (fieldId == 10) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return litChange;
            }
        } else {
            litChange = false;
            return litChange;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change that arrives mid-bind set
            // a new bit for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FeedbackReply feedbackReply = this.reply;
        View.OnClickListener clickListener = this.clickListener;
        String nickName2 = null;
        boolean hasReply = false;
        String likeCountStr = null;
        List<String> imgReplayList = null;
        String feedbackContent = null;
        String headUrl2 = null;
        String replyTimeFormat1 = null;
        int hasReplayVISIBLE = 0;
        int userType = 0;
        int selfLike1 = 0;
        String likeLabel = null;
        int replyIconVISIBLE = 0;
        // Mask 29 is 1|4|8|16, the union of the three value groups below. Flags of 2 alone, a
        // listener-only change, skip all computation.
        if ((29L & dirtyFlags) != 0L) {
            // Mask 17 (reply or full refresh) reads the text, image and type fields. With a null
            // reply these stay null, false and 0, so the image list, divider and reply icon all
            // end up hidden.
            if ((dirtyFlags & 17L) != 0L) {
                if (feedbackReply != null) {
                    headUrl2 = feedbackReply.getHeadUrl2();
                    nickName2 = feedbackReply.getNickName2();
                    userType = feedbackReply.getUserType();
                    feedbackContent = feedbackReply.getFeedbackContent();
                    imgReplayList = feedbackReply.getImgReplayList();
                    replyTimeFormat1 = feedbackReply.getReplyTimeFormat1();
                    hasReply = feedbackReply.hasReply();
                }

                if ((dirtyFlags & 17L) != 0L) {
                    if (hasReply) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // The values 0 and 8 are View.VISIBLE and View.GONE, so the image list and divider
                // show only when hasReply returns true.
                if (hasReply) {
                    hasReplayVISIBLE = 0;
                } else {
                    hasReplayVISIBLE = 8;
                }

                // The reply icon shows only when userType equals 2.
                boolean isShopUser = userType == 2;
                if ((17L & dirtyFlags) != 0L) {
                    if (isShopUser) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if (isShopUser) {
                    replyIconVISIBLE = 0;
                } else {
                    replyIconVISIBLE = 8;
                }
            }

            // Mask 21 is 1|4|16, so a change reported with property id 7 refreshes the like state
            // without re-reading the texts or images.
            if ((21L & dirtyFlags) != 0L) {
                if (feedbackReply != null) {
                    selfLike1 = feedbackReply.getSelfLike();
                }
            }

            // Mask 25 is 1|8|16. The label is the fixed prefix followed by the count: a count of
            // 12 gives "点赞 12", and a null reply gives a count of 0.
            if ((25L & dirtyFlags) != 0L) {
                StringBuilder likeLabelBuilder = new StringBuilder();
                long likeNum;
                if (feedbackReply != null) {
                    likeNum = (long) feedbackReply.getLikeNum();
                } else {
                    likeNum = 0L;
                }

                likeLabel = likeLabelBuilder.append("点赞 ").append(likeNum).toString();
            }

            if ((dirtyFlags & 25L) != 0L) {
                likeCountStr = "" + likeLabel;
            }
        }

        // Mask 18 is 2|16. The same listener is set on both the card and the inner layout.
        if ((dirtyFlags & 18L) != 0L) {
            this.shadowLayout.setOnClickListener(clickListener);
            this.itemLayout.setOnClickListener(clickListener);
        }

        // The card and the inner layout both take the reply as their tag, so the reply can be read
        // back from whichever view is clicked.
        if ((17L & dirtyFlags) != 0L) {
            this.shadowLayout.setTag(feedbackReply);
            this.itemLayout.setTag(feedbackReply);
            this.imageList.setVisibility(hasReplayVISIBLE);
            FeedbackDetails2Activity.bindReplyChildList(this.imageList, feedbackReply);
            ImageBindings.bindShowCircleUserHead2(this.avatar, headUrl2);
            this.divider.setVisibility(hasReplayVISIBLE);
            TextViewBindingAdapter.setText(this.nickNameText, nickName2);
            this.replyIcon.setVisibility(replyIconVISIBLE);
            TextViewBindingAdapter.setText(this.replyTimeText, replyTimeFormat1);
            TextViewBindingAdapter.setText(this.upperNickNameText, feedbackContent);
            FeedbackFragment.bindImageList(this.replyList, imgReplayList);
        }

        // The like helpers receive selfLike; the count view is passed to one helper here and
        // receives its label text in the next block.
        if ((21L & dirtyFlags) != 0L) {
            FeedbackReply.setFeedbackLikeFontIcon(this.likeIcon, selfLike1);
            FeedbackReply.setFeedbackLikeTextView(this.likeCountText, selfLike1);
        }

        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCountStr);
        }

    }

    static {
        includedLayouts = null;
        sparseIndexes = null;
    }
}
