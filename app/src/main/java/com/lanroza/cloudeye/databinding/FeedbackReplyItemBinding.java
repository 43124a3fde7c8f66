/*
 * Binds a FeedbackReply to a reply row showing an avatar, the replier's name, time and content,
 * the name of the user replied to, two type icons, child images and a like icon with a count. The
 * reply is observed in local slot 0, so onFieldChange turns a change in one of its properties into
 * the matching dirty bit. The setters raise bits 1 and 2, and invalidateAll raises bit 16.
 * executeBindings snapshots and clears the bits and refreshes only the view groups whose masks
 * they match.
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
import com.lanroza.cloudeye.feedback.FeedbackFragment;
import com.lanroza.cloudeye.feedback.models.FeedbackReply;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.FontTextView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

import java.util.List;

public class FeedbackReplyItemBinding extends FeedbackReplyBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final FontTextView likeIcon;
    @NonNull
    private final TextView likeCountText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView replyIcon;
    @NonNull
    private final TextView replyTimeText;
    @NonNull
    private final TextView upperNickNameText;
    @NonNull
    private final ImageView upperIcon;
    @NonNull
    private final TextView replyContentText;
    // 1: reply, 2: click listener, 4: selfLike, 8: likeNum, 16: rebind everything
    private long dirtyFlags;

    public FeedbackReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are mapped. Indices 12, 9 and 8 go to the base class constructor, and the
        // other ten, starting with root index 0, are stored in private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIndexes));
    }

    private FeedbackReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives this binding one observable slot, which setReply fills with
        // the reply.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[12], (LinearLayout) bindings[9], (RecyclerView) bindings[8]);
        this.dirtyFlags = -1L;
        this.shadowLayout.setTag((Object) null);
        this.replyContainer.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag((Object) null);
        this.likeIcon = (FontTextView) bindings[10];
        this.likeIcon.setTag((Object) null);
        this.likeCountText = (TextView) bindings[11];
        this.likeCountText.setTag((Object) null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag((Object) null);
        this.replyIcon = (ImageView) bindings[3];
        this.replyIcon.setTag((Object) null);
        this.replyTimeText = (TextView) bindings[4];
        this.replyTimeText.setTag((Object) null);
        this.upperNickNameText = (TextView) bindings[5];
        this.upperNickNameText.setTag((Object) null);
        this.upperIcon = (ImageView) bindings[6];
        this.upperIcon.setTag((Object) null);
        this.replyContentText = (TextView) bindings[7];
        this.replyContentText.setTag((Object) null);
        this.replyList.setTag((Object) null);
        this.setRootTag(root);
        // This replaces the -1 just assigned with 16, which every mask below contains, so the
        // first bind writes all views.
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
            // Ids other than the item id and the literal 33 are rejected with false and change
            // nothing.
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setOnClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    public void setReply(@Nullable FeedbackReply Reply) {
        // Registering the reply in slot 0 means its property notifications reach onFieldChange;
        // the previously bound reply is no longer observed in that slot.
        this.updateRegistration(0, Reply);
        this.feedbackReply = Reply;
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
        // other slot produce no rebind.
        return localFieldId != 0 ? false : this.markReplyDirty((FeedbackReply) object, fieldId);
    }

    /**
     * Property id 0 raises bit 1, which rebinds the whole row, 7 raises bit 4 and 10 raises bit 8.
     * Any other id returns false and requests nothing.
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
            // The snapshot and reset happen together under the lock, so a change made during
            // binding leaves its bit set for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FeedbackReply feedbackReply = this.feedbackReply;
        View.OnClickListener clickListener = this.clickListener;
        String nickName2 = null;
        String likeCountStr = null;
        List<String> imgReplayList = null;
        String feedbackContent = null;
        String upperNickName2 = null;
        String headUrl2 = null;
        String replyTimeFormat1 = null;
        int userType2 = 0;
        int upperUserType2 = 0;
        int selfLike1 = 0;
        String likeLabel = null;
        int replyIconVISIBLE = 0;
        int upperIconVISIBLE = 0;
        // Mask 29 is 1|4|8|16. When only bit 2 is set, because only the listener changed, no
        // values are read from the reply.
        if ((29L & dirtyFlags) != 0L) {
            // Mask 17 covers a new reply or a full refresh. A null reply leaves both type values
            // at 0, so both icons are hidden, and the texts bind as null.
            if ((dirtyFlags & 17L) != 0L) {
                if (feedbackReply != null) {
                    headUrl2 = feedbackReply.getHeadUrl2();
                    nickName2 = feedbackReply.getNickName2();
                    userType2 = feedbackReply.getUserType();
                    upperNickName2 = feedbackReply.getUpperNickName2();
                    upperUserType2 = feedbackReply.getUpperUserType();
                    imgReplayList = feedbackReply.getImgReplayList();
                    replyTimeFormat1 = feedbackReply.getReplyTimeFormat1();
                    feedbackContent = feedbackReply.getFeedbackContent();
                }

                boolean isUpperShopUser = upperUserType2 == 2;
                boolean isShopUser = userType2 == 2;
                if ((dirtyFlags & 17L) != 0L) {
                    if (isUpperShopUser) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if ((17L & dirtyFlags) != 0L) {
                    if (isShopUser) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // The upper icon is VISIBLE (0) only when upperUserType equals 2 and is otherwise
                // GONE (8). For example, upperUserType 1 with userType 2 shows only the reply
                // icon.
                if (isUpperShopUser) {
                    upperIconVISIBLE = 0;
                } else {
                    upperIconVISIBLE = 8;
                }

                if (isShopUser) {
                    replyIconVISIBLE = 0;
                } else {
                    replyIconVISIBLE = 8;
                }
            }

            // Mask 21 is 1|4|16. A change reported as property id 7 reaches this block without
            // touching the text group.
            if ((21L & dirtyFlags) != 0L) {
                if (feedbackReply != null) {
                    selfLike1 = feedbackReply.getSelfLike();
                }
            }

            // Mask 25 is 1|8|16. The label is the literal prefix plus the count, so a count of 3
            // gives "点赞 3", and a null reply counts as 0.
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

        // Mask 18 is 2|16. One listener serves both the card and the reply container.
        if ((dirtyFlags & 18L) != 0L) {
            this.shadowLayout.setOnClickListener(clickListener);
            this.replyContainer.setOnClickListener(clickListener);
        }

        // Tagging both clickable views with the reply lets the shared listener find the clicked
        // reply from its view.
        if ((17L & dirtyFlags) != 0L) {
            this.shadowLayout.setTag(feedbackReply);
            this.replyContainer.setTag(feedbackReply);
            ImageBindings.bindShowCircleUserHead2(this.headImage, headUrl2);
            TextViewBindingAdapter.setText(this.nickNameText, nickName2);
            this.replyIcon.setVisibility(replyIconVISIBLE);
            TextViewBindingAdapter.setText(this.replyTimeText, replyTimeFormat1);
            TextViewBindingAdapter.setText(this.upperNickNameText, upperNickName2);
            this.upperIcon.setVisibility(upperIconVISIBLE);
            TextViewBindingAdapter.setText(this.replyContentText, feedbackContent);
            FeedbackFragment.bindImageListChild(this.replyList, imgReplayList);
        }

        // The count view is passed to a selfLike helper here and is given its label text in the
        // block that follows.
        if ((21L & dirtyFlags) != 0L) {
            FeedbackReply.setFeedbackLikeFontIcon(this.likeIcon, selfLike1);
            FeedbackReply.setFeedbackLikeTextView(this.likeCountText, selfLike1);
        }

        // The label is written only when bit 8 or 1 or 16 is set, so a change to selfLike alone
        // leaves the existing count text in place.
        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCountStr);
        }

    }

    static {
        includedLayouts = null;
        sparseIndexes = null;
    }
}
