/*
 * Binds a group-purchase screen: it maps the inflated layout's views into fields. It then copies a
 * goods name, a spec picture and a formatted group price into views and wires five click handlers
 * to a JoinGroupActivity. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask matches. Only GoodsSpec is observed, at local field 0, so its own change
 * notifications also mark bits through onFieldChange. The activity and the GroupPurchaseInfo are
 * read again only when set again or on invalidateAll.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * Bit layout of mDirtyFlags: 0x1 goods spec set or changed as a whole, 0x2 activity set, 0x4
 * purchase info set, 0x8 goods-spec field id 11 changed, 0x10 full invalidation.
 */
public class GroupPurchaseBinding extends com.lanroza.cloudeye.databinding.JoinGroupBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to slots 9–15 of the bindings array; the root at slot 0 and the
        // bound views in slots 1–8 come from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view10, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.cv_countdownView, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.tv_need, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    /**
     * Held here rather than in the base class because it is used only to attach the insight click
     * listener.
     */
    @NonNull
    private final android.widget.TextView insightText;
    // listeners
    private com.lanroza.cloudeye.databinding.GroupPurchaseBinding.InsightClickListener insightListener;
    /**
     * The listener objects are created lazily on the first bind with a non-null activity and then
     * reused; each rebind only re-points them with withActivity.
     */
    private com.lanroza.cloudeye.databinding.GroupPurchaseBinding.JoinGroupClickListener joinGroupListener;
    private com.lanroza.cloudeye.databinding.GroupPurchaseBinding.GoodsDetailsClickListener goodsDetailsListener;
    private com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CompoundClickListener compoundListener;
    private com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CreateGroupClickListener createGroupListener;

    /**
     * mapBindings walks the root view and returns 16 slots (0–15), which the private constructor
     * casts into typed view fields.
     */
    public GroupPurchaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GroupPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration id 0 for the observed GoodsSpec; the argument
        // order must match the base constructor, and slots 0 and 7 are kept here because they are
        // not passed to it.
        super(bindingComponent, root, 1
                , (cn.iwgang.countdownview.CountdownView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]
        );
        // Clears the tag on each bound view after mapping; views located only by id keep theirs.
        this.picImage.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.insightText = (android.widget.TextView) bindings[7];
        this.insightText.setTag(null);
        this.detailsText.setTag(null);
        this.createGroupButton.setTag(null);
        this.compoundButton.setTag(null);
        this.goodsNameText.setTag(null);
        this.priceText.setTag(null);
        this.joinGroupButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Instance initializers have already run by this point, so the all-ones starting value of
        // mDirtyFlags is replaced by 0x10 here and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is a bit no setter uses, and every mask in executeBindings includes it, so
            // every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id; an unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setJoinGroupActivity((com.lanroza.cloudeye.shop.JoinGroupActivity) variable);
        }
        else if (BR.data == variableId) {
            setGroupPurchaseInfo((com.lanroza.cloudeye.shop.models.GroupPurchaseInfo) variable);
        }
        else if (BR.goodsSpec == variableId) {
            setGoodsSpec((com.lanroza.cloudeye.shop.models.GoodsSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinGroupActivity(@Nullable com.lanroza.cloudeye.shop.JoinGroupActivity JoinGroupActivity) {
        // Stored without an observer registration, so only a new call here (bit 0x2) re-wires the
        // click listeners.
        this.mJoinGroupActivity = JoinGroupActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setGroupPurchaseInfo(@Nullable com.lanroza.cloudeye.shop.models.GroupPurchaseInfo GroupPurchaseInfo) {
        // Stored unobserved; edits inside the same GroupPurchaseInfo object reach goodsNameText
        // only when this setter or invalidateAll runs again.
        this.mGroupPurchaseInfo = GroupPurchaseInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec) {
        // Registering at local id 0 before storing moves the change listener from the previous
        // GoodsSpec to this one, so its notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, GoodsSpec);
        this.mGoodsSpec = GoodsSpec;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsSpec((com.lanroza.cloudeye.shop.models.GoodsSpec) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsSpec(com.lanroza.cloudeye.shop.models.GoodsSpec oldGoodsSpec, int fieldId) {
        // Field id 0 is a whole-object notification and is handled like a newly set spec (bit
        // 0x1), so both the picture and the price text are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // group price changed
        if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupPurchaseInfoGoodsName = null;
        com.lanroza.cloudeye.databinding.GroupPurchaseBinding.InsightClickListener mJoinGroupActivityOnClickByInsightAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;
        com.lanroza.cloudeye.databinding.GroupPurchaseBinding.JoinGroupClickListener mJoinGroupActivityOnClickByJoinGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;
        // Variables are copied into locals once, so the whole pass works from one consistent set
        // of values even if a setter swaps a field meanwhile.
        com.lanroza.cloudeye.shop.JoinGroupActivity joinGroupActivity = mJoinGroupActivity;
        java.lang.String goodsSpecPicUrl = null;
        java.lang.String commonUtilsFormatPriceGoodsSpecGroupPrice = null;
        com.lanroza.cloudeye.shop.models.GroupPurchaseInfo groupPurchaseInfo = mGroupPurchaseInfo;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = mGoodsSpec;
        com.lanroza.cloudeye.databinding.GroupPurchaseBinding.GoodsDetailsClickListener mJoinGroupActivityOnClickByGoodsDetailsAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;
        com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CompoundClickListener mJoinGroupActivityOnClickByCompoundAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;
        com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CreateGroupClickListener mJoinGroupActivityOnClickByCreateGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;

        // Mask 0x14 covers purchase info set or full invalidation; a null GroupPurchaseInfo leaves
        // the name null, which empties goodsNameText.
        if ((dirtyFlags & 0x14L) != 0) {
                    if (groupPurchaseInfo != null) {
                        // read groupPurchaseInfo.goodsName
                        groupPurchaseInfoGoodsName = groupPurchaseInfo.getGoodsName();
                    }
        }
        // Mask 0x19 covers spec set, field 11 changed, or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
                    if (goodsSpec != null) {
                        // read goodsSpec.picUrl
                        goodsSpecPicUrl = goodsSpec.getPicUrl();
                    }
                // Mask 0x11 leaves out 0x8. For example, with groupPrice 12.5 the text is
                // CommonUtils.formatPrice(12.5) followed by a one-character suffix, and a null
                // spec formats 0.0 instead.
                if ((dirtyFlags & 0x11L) != 0) {
                        // read CommonUtils.formatPrice(goodsSpec.groupPrice) + "元"
                        commonUtilsFormatPriceGoodsSpecGroupPrice = CommonUtils.formatPrice(goodsSpec != null ? goodsSpec.getGroupPrice() : 0.0) + "\u5143";
                }
        }
        // Mask 0x12 covers activity set or full invalidation; with a null activity all five locals
        // stay null, and the setOnClickListener calls below remove the old handlers.
        if ((dirtyFlags & 0x12L) != 0) {

                if (joinGroupActivity != null) {
                    // Each listener is constructed only once; later passes reuse it and
                    // withActivity swaps its target.
                    if (insightListener == null) {
                        insightListener = new com.lanroza.cloudeye.databinding.GroupPurchaseBinding.InsightClickListener();
                    }
                    mJoinGroupActivityOnClickByInsightAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = insightListener.withActivity(joinGroupActivity);
                    if (goodsDetailsListener == null) {
                        goodsDetailsListener = new com.lanroza.cloudeye.databinding.GroupPurchaseBinding.GoodsDetailsClickListener();
                    }
                    mJoinGroupActivityOnClickByGoodsDetailsAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = goodsDetailsListener.withActivity(joinGroupActivity);
                    if (compoundListener == null) {
                        compoundListener = new com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CompoundClickListener();
                    }
                    mJoinGroupActivityOnClickByCompoundAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = compoundListener.withActivity(joinGroupActivity);
                    if (joinGroupListener == null) {
                        joinGroupListener = new com.lanroza.cloudeye.databinding.GroupPurchaseBinding.JoinGroupClickListener();
                    }
                    mJoinGroupActivityOnClickByJoinGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = joinGroupListener.withActivity(joinGroupActivity);
                    if (createGroupListener == null) {
                        createGroupListener = new com.lanroza.cloudeye.databinding.GroupPurchaseBinding.CreateGroupClickListener();
                    }
                    mJoinGroupActivityOnClickByCreateGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = createGroupListener.withActivity(joinGroupActivity);
                }
        }
        // Runs even when goodsSpec is null, in which case a null URL is passed to
        // ImageBindings.bindShowImage.
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.picImage, goodsSpecPicUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.insightText.setOnClickListener(mJoinGroupActivityOnClickByInsightAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
            this.detailsText.setOnClickListener(mJoinGroupActivityOnClickByGoodsDetailsAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
            this.createGroupButton.setOnClickListener(mJoinGroupActivityOnClickByCreateGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
            this.compoundButton.setOnClickListener(mJoinGroupActivityOnClickByCompoundAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
            this.joinGroupButton.setOnClickListener(mJoinGroupActivityOnClickByJoinGroupAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, groupPurchaseInfoGoodsName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, commonUtilsFormatPriceGoodsSpecGroupPrice);
        }
    }
    // Listener Stub Implementations
    public static class CreateGroupClickListener implements android.view.View.OnClickListener{
        /**
         * Each stub below holds one activity and forwards a click to one of its methods; this one
         * serves createGroupButton and calls setOnClickByCreateGroup.
         */
        private com.lanroza.cloudeye.shop.JoinGroupActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCreateGroup(arg0);
        }
        public CreateGroupClickListener withActivity(com.lanroza.cloudeye.shop.JoinGroupActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which then clears the handler.
            return  value == null ? null : this;
        }
    }
    public static class CompoundClickListener implements android.view.View.OnClickListener{
        /**
         * Serves compoundButton and forwards to setOnClickByCompound.
         */
        private com.lanroza.cloudeye.shop.JoinGroupActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCompound(arg0);
        }
        public CompoundClickListener withActivity(com.lanroza.cloudeye.shop.JoinGroupActivity value) {
            this.value = value;
            return  value == null ? null : this;
        }
    }
    public static class GoodsDetailsClickListener implements android.view.View.OnClickListener{
        /**
         * Serves detailsText and forwards to setOnClickByGoodsDetails.
         */
        private com.lanroza.cloudeye.shop.JoinGroupActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGoodsDetails(arg0);
        }
        public GoodsDetailsClickListener withActivity(com.lanroza.cloudeye.shop.JoinGroupActivity value) {
            this.value = value;
            return  value == null ? null : this;
        }
    }
    public static class JoinGroupClickListener implements android.view.View.OnClickListener{
        /**
         * Serves joinGroupButton and forwards to setOnClickByJoinGroup.
         */
        private com.lanroza.cloudeye.shop.JoinGroupActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByJoinGroup(arg0);
        }
        public JoinGroupClickListener withActivity(com.lanroza.cloudeye.shop.JoinGroupActivity value) {
            this.value = value;
            return  value == null ? null : this;
        }
    }
    public static class InsightClickListener implements android.view.View.OnClickListener{
        /**
         * Serves insightText and forwards to setOnClickByInsight.
         */
        private com.lanroza.cloudeye.shop.JoinGroupActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByInsight(arg0);
        }
        public InsightClickListener withActivity(com.lanroza.cloudeye.shop.JoinGroupActivity value) {
            this.value = value;
            return  value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
