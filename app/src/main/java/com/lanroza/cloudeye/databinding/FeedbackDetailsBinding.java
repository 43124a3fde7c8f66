/*
 * Binds a feedback-detail screen. It copies fields of a FeedbackInfo (nickname, creation time,
 * content, address, head image and collect state) into views, and wires click handlers that
 * forward to a FeedbackDetails2Activity. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the view groups whose masks intersect them. Bit 0x1 marks a new or
 * wholly changed FeedbackInfo, 0x2 a new activity, 0x4 a change to observed field id 29 and 0x8 a
 * full invalidation, which every mask includes.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class FeedbackDetailsBinding extends FeedbackDetails2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // 28 is the size of the bindings array; the view in slot 6 hosts an include of
        // empty_layout, and that include's binding is placed in slot 11.
        sIncludes.setIncludes(6,
                new String[]{"empty_layout"},
                new int[]{11},
                new int[]{R.layout.empty_layout});
        // Views located by id rather than by binding tag go to fixed slots 12 through 27, and the
        // private constructor casts those same slot numbers, so the table and the casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.banner_pic, 15);
        sViewsWithIds.put(R.id.layout_detectResult, 16);
        sViewsWithIds.put(R.id.list_identify_result, 17);
        sViewsWithIds.put(R.id.layout_related_answer, 18);
        sViewsWithIds.put(R.id.list_related_feedback, 19);
        sViewsWithIds.put(R.id.layout_expert_reply, 20);
        sViewsWithIds.put(R.id.tv_expert_reply, 21);
        sViewsWithIds.put(R.id.list_expert_reply, 22);
        sViewsWithIds.put(R.id.layout_general_reply, 23);
        sViewsWithIds.put(R.id.tv_general_reply, 24);
        sViewsWithIds.put(R.id.list_general_reply, 25);
        sViewsWithIds.put(R.id.layout_general, 26);
        sViewsWithIds.put(R.id.layout_management, 27);
    }

    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final ImageView mHeadImage;
    @NonNull
    private final ShadowLayout mShadowLayout;
    @NonNull
    private final TextView mNickNameView;
    @NonNull
    private final TextView mCreateTimeView;
    @NonNull
    private final TextView mContentView;
    @NonNull
    private final TextView mAddressView;
    /**
     * Binding of the included empty layout from slot 11; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, and the code dereferences it
     * without a null check.
     */
    @Nullable
    private final EmptyLayoutBinding mEmptyLayout;
    // listeners
    private CollectClickListener mCollectListener;
    /**
     * Both listener fields are created lazily in executeBindings on the first bind with an
     * activity and then reused; later passes only swap the activity they point at.
     */
    private AnswerClickListener mAnswerListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them in one locked step, so a setter that runs while
        // views are being updated sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackInfoFeedbackContent = null;
        int feedbackInfoIsCollect = 0;
        int addressViewAndroidVisibility = 0;
        com.lanroza.cloudeye.feedback.FeedbackDetails2Activity feedbackDetails = this.feedbackDetails;
        java.lang.String feedbackInfoCreateTimeFormat2 = null;
        java.lang.String feedbackInfoNickName = null;
        CollectClickListener feedbackDetailsOnClickByCollectAndroidViewViewOnClickListener = null;
        java.lang.String feedbackInfoFeedbackAdrr = null;
        java.lang.String feedbackInfoHeadUrl = null;
        AnswerClickListener feedbackDetailsOnClickByAnswerAndroidViewViewOnClickListener = null;
        // Both variables are read into locals once, so every view updated in this pass sees the
        // same pair even if a setter runs meanwhile.
        com.lanroza.cloudeye.feedback.models.FeedbackInfo feedbackInfo = this.feedbackInfo;

        // Mask 0xa = 0x2 | 0x8: handlers are rebuilt when the activity changes or on full
        // invalidation. With a null activity both locals stay null, and the views below get their
        // click listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {



            if (feedbackDetails != null) {
                // read feedbackDetails::onClickByCollect
                feedbackDetailsOnClickByCollectAndroidViewViewOnClickListener = (((mCollectListener == null) ? (mCollectListener = new CollectClickListener()) : mCollectListener).setActivity(feedbackDetails));
                // read feedbackDetails::onClickByAnswer
                feedbackDetailsOnClickByAnswerAndroidViewViewOnClickListener = (((mAnswerListener == null) ? (mAnswerListener = new AnswerClickListener()) : mAnswerListener).setActivity(feedbackDetails));
            }
        }
        // Mask 0xd = 0x1 | 0x4 | 0x8 is the only group that field id 29 (bit 0x4) reaches; with a
        // null FeedbackInfo the collect state stays 0.
        if ((dirtyFlags & 0xdL) != 0) {



            if (feedbackInfo != null) {
                // read feedbackInfo.isCollect
                feedbackInfoIsCollect = feedbackInfo.getIsCollect();
            }
        }
        // Mask 0x9 = 0x1 | 0x8 covers the text, address and head-image fields, which all stay null
        // when FeedbackInfo is null.
        if ((dirtyFlags & 0x9L) != 0) {



            if (feedbackInfo != null) {
                // read feedbackInfo.feedbackContent
                feedbackInfoFeedbackContent = feedbackInfo.getFeedbackContent();
                // read feedbackInfo.createTimeFormat2
                feedbackInfoCreateTimeFormat2 = feedbackInfo.getCreateTimeFormat2();
                // read feedbackInfo.nickName
                feedbackInfoNickName = feedbackInfo.getNickName();
                // read feedbackInfo.feedbackAdrr
                feedbackInfoFeedbackAdrr = feedbackInfo.getFeedbackAdrr();
                // read feedbackInfo.headUrl
                feedbackInfoHeadUrl = feedbackInfo.getHeadUrl();
            }


            // read StringUtils.isEmpty(feedbackInfo.feedbackAdrr)
            boolean stringUtilsIsEmptyFeedbackInfoFeedbackAdrr = com.lanroza.base.cache.StringUtils.isEmpty(feedbackInfoFeedbackAdrr);
        if((dirtyFlags & 0x9L) != 0) {
            if(stringUtilsIsEmptyFeedbackInfoFeedbackAdrr) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read StringUtils.isEmpty(feedbackInfo.feedbackAdrr) ? View.GONE : View.VISIBLE
                addressViewAndroidVisibility = ((stringUtilsIsEmptyFeedbackInfoFeedbackAdrr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The collect handler goes to the icon and its label text, the answer handler to the
        // bottom bar and to the shadow layout kept locally from slot 10.
        if ((dirtyFlags & 0xaL) != 0) {

            this.image.setOnClickListener(feedbackDetailsOnClickByCollectAndroidViewViewOnClickListener);
            this.layoutBottomFromPage.setOnClickListener(feedbackDetailsOnClickByAnswerAndroidViewViewOnClickListener);
            this.mShadowLayout.setOnClickListener(feedbackDetailsOnClickByAnswerAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(feedbackDetailsOnClickByCollectAndroidViewViewOnClickListener);
        }
        // Both static helpers on FeedbackInfo derive their display from the same integer collect
        // state, so the icon and label always change together.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanroza.cloudeye.feedback.models.FeedbackInfo.setFeedbackCollectIcon(this.image, feedbackInfoIsCollect);
            com.lanroza.cloudeye.feedback.models.FeedbackInfo.setFeedbackCollectTextView(this.titleText, feedbackInfoIsCollect);
        }
        // The address view is hidden when StringUtils.isEmpty reports the address empty, yet its
        // text is still assigned in the same pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mAddressView.setVisibility(addressViewAndroidVisibility);
                com.lanroza.cloudeye.utils.ImageBindings.bindShowCircleUserHead2(this.mHeadImage, feedbackInfoHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNickNameView, feedbackInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateTimeView, feedbackInfoCreateTimeFormat2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, feedbackInfoFeedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressView, feedbackInfoFeedbackAdrr);
            }
        // The fixed empty-state text depends on no variable, so it is set only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mEmptyLayout.setEmptyText("暂无回复记录");
        }
        // Runs the included layout's own pending bindings on every pass, after its text may have
        // been set just above.
        executeBindingsOn(mEmptyLayout);
    }
    // Listener Stub Implementations
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private FeedbackDetails2Activity activity;

        /**
         * Stores the activity and returns null when it is null, so the result can go straight to
         * setOnClickListener and clear the click.
         */
        public CollectClickListener setActivity(FeedbackDetails2Activity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only hands this listener to views after setting a non-null activity,
            // so the forward has a target.
            this.activity.setOnClickByCollect(arg0);
        }
    }
    /**
     * Same pattern as CollectClickListener, routing taps to the activity's answer handler instead.
     */
    public static class AnswerClickListener implements android.view.View.OnClickListener{
        private FeedbackDetails2Activity activity;

        public AnswerClickListener setActivity(FeedbackDetails2Activity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByAnswer(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public FeedbackDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once, filling the 28 slots from binding tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FeedbackDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only FeedbackInfo, under local field id 0, is observed. Slot 9 is
        // handed to the parent as its ShadowLayout while slot 10 is kept locally as mShadowLayout.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // setTag(null) removes the markers mapBindings used to locate each tagged view.
        this.image.setTag(null);
        this.layoutBottomFromPage.setTag(null);
        this.logisticsLayout.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mHeadImage = (android.widget.ImageView) bindings[1];
        this.mHeadImage.setTag(null);
        this.mShadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10];
        this.mShadowLayout.setTag(null);
        this.mNickNameView = (android.widget.TextView) bindings[2];
        this.mNickNameView.setTag(null);
        this.mCreateTimeView = (android.widget.TextView) bindings[3];
        this.mCreateTimeView.setTag(null);
        this.mContentView = (android.widget.TextView) bindings[4];
        this.mContentView.setTag(null);
        this.mAddressView = (android.widget.TextView) bindings[5];
        this.mAddressView.setTag(null);
        this.mEmptyLayout = (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[11];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mEmptyLayout);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already selects every update group, so any
                // older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        mEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty layout also counts as pending for this binding.
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable named activity is stored through setFeedbackDetails; any other id
        // returns false and changes nothing.
        if (BR.activity == variableId) {
            setFeedbackDetails((FeedbackDetails2Activity) variable);
        }
        else if (BR.feedbackInfo == variableId) {
            setFeedbackInfo((FeedbackInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackDetails(@Nullable FeedbackDetails2Activity feedbackDetails) {
        // The activity is not registered as an observable, so only assigning a new activity (bit
        // 0x2) rebinds its listeners.
        this.feedbackDetails = feedbackDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setFeedbackInfo(@Nullable FeedbackInfo feedbackInfo) {
        // Registration runs first so the previous FeedbackInfo stops notifying this binding and
        // the new one starts, under local field id 0.
        updateRegistration(0, feedbackInfo);
        this.feedbackInfo = feedbackInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included empty layout.
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, FeedbackInfo, is ever registered; any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackInfo((FeedbackInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object reported a change and marks 0x1, refreshing every
     * FeedbackInfo-driven view. Id 29 marks only 0x4, which reaches just the collect-icon group.
     * Any other property id is ignored and returns false.
     */
    private boolean onChangeFeedbackInfo(FeedbackInfo FeedbackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
