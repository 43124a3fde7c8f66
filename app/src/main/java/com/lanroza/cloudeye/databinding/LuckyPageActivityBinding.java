/*
 * Binds the lucky page layout to an OC4LuckyPageActivity. The constructor takes views from a
 * 35-slot array built by mapBindings, passes most of them to the superclass and keeps eleven as
 * private fields. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, loads fixed asset paths on a full
 * refresh, and on any refresh wires four click listeners that forward taps to the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity;

public class LuckyPageActivityBinding extends AbstractLuckyPageActivityBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 18 to 34 are filled by view ID from this table; slots 0 to 17 hold the root and views
     * that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 18);
        sViewsWithIds.put(R.id.tv_lucky, 19);
        sViewsWithIds.put(R.id.layout_goods, 20);
        sViewsWithIds.put(R.id.textView1, 21);
        sViewsWithIds.put(R.id.iv_goods, 22);
        sViewsWithIds.put(R.id.tv_booth, 23);
        sViewsWithIds.put(R.id.layout_coupon, 24);
        sViewsWithIds.put(R.id.tv_coupon, 25);
        sViewsWithIds.put(R.id.list_coupon, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.tv_YYBrief, 28);
        sViewsWithIds.put(R.id.tv_rules_1, 29);
        sViewsWithIds.put(R.id.tv_rules_2, 30);
        sViewsWithIds.put(R.id.tv_rules_3, 31);
        sViewsWithIds.put(R.id.tv_rules_4, 32);
        sViewsWithIds.put(R.id.tv_rules_5, 33);
        // Slot 34 is the highest index, which sets the array size of 35 requested in the public
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 34);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * tvGoodsSearch, tvBack and tvMoreDescription receive click listeners in executeBindings; the
     * other private views only receive images or backgrounds.
     */
    @NonNull
    private final android.widget.TextView tvGoodsSearch;
    @NonNull
    private final android.widget.ImageView ringImageView1;
    @NonNull
    private final android.widget.ImageView ringImageView2;
    @NonNull
    private final android.widget.ImageView logoImageView;
    @NonNull
    private final android.view.View topPaperView;
    @NonNull
    private final android.widget.TextView tvBack;
    @NonNull
    private final android.widget.ImageView titleImageView;
    @NonNull
    private final android.view.View printView;
    @NonNull
    private final android.view.View laurelView;
    @NonNull
    private final android.widget.TextView tvMoreDescription;
    // listeners
    private ExpandClickListener mExpandClickListener;
    /**
     * Like mExpandClickListener, each is created on the first pass with a non-null activity and
     * reused afterwards.
     */
    private BackClickListener mBackClickListener;
    private GoodsSearchClickListener mGoodsSearchClickListener;
    private DescriptionClickListener mDescriptionClickListener;

    public LuckyPageActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 must stay greater than every slot index used by the private constructor, which casts
        // each slot to a concrete view type and fails with ClassCastException on a mismatch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LuckyPageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (Toolbar) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            );
        // Clearing tags on views located by tag removes the binding markers left from mapBindings.
        this.bgHeadImage.setTag(null);
        this.bgDrawTopImage.setTag(null);
        this.bgCouponImage.setTag(null);
        // Slot 0 is the root of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsSearch = (android.widget.TextView) bindings[10];
        this.tvGoodsSearch.setTag(null);
        this.ringImageView1 = (android.widget.ImageView) bindings[13];
        this.ringImageView1.setTag(null);
        this.ringImageView2 = (android.widget.ImageView) bindings[14];
        this.ringImageView2.setTag(null);
        this.logoImageView = (android.widget.ImageView) bindings[15];
        this.logoImageView.setTag(null);
        this.topPaperView = (android.view.View) bindings[16];
        this.topPaperView.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[17];
        this.tvBack.setTag(null);
        this.titleImageView = (android.widget.ImageView) bindings[3];
        this.titleImageView.setTag(null);
        this.printView = (android.view.View) bindings[6];
        this.printView.setTag(null);
        this.laurelView = (android.view.View) bindings[7];
        this.laurelView.setTag(null);
        this.tvMoreDescription = (android.widget.TextView) bindings[8];
        this.tvMoreDescription.setTag(null);
        this.btnExpand.setTag(null);
        this.bgDisplayView.setTag(null);
        this.bgDrawMidView.setTag(null);
        this.bgDrawBottomView.setTag(null);
        // Every field is assigned before invalidateAll schedules the first pass. With no activity
        // yet, that pass loads all images and sets null listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 can replace a pending 0x1, but 0x2 still passes the 0x3 check, so the
        // listeners are rebound regardless.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag bit is set and no executeBindings has yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than BR.activity. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity LuckyPageActivity) {
        // Setting only 0x1 means the next pass rebinds the four listeners and skips every image
        // call, because 0x1 & 0x2 = 0.
        this.luckyPageActivity = LuckyPageActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change before the rebind is scheduled; requestRebind does not run
        // executeBindings immediately.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means bits set by a concurrent setActivity land in
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OC4LuckyPageActivity LuckyPageActivity = luckyPageActivity;
        ExpandClickListener androidViewViewOnClickListenerSetOnClickByExpandLuckyPageActivityAndroidViewViewAccess4 = null;
        BackClickListener androidViewViewOnClickListenerSetOnClickByBackLuckyPageActivityAndroidViewViewAccess5 = null;
        GoodsSearchClickListener androidViewViewOnClickListenerSetOnClickByGoodsSearchLuckyPageActivityAndroidViewViewAccess6 = null;
        DescriptionClickListener androidViewViewOnClickListenerSetOnClickByMoreDescriptionLuckyPageActivityAndroidViewViewAccess7 = null;

        // Entered after setActivity (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the activity is null all four locals stay null, and the last block clears
                // the listeners on their views.
                if (LuckyPageActivity != null) {
                    // read androidViewViewOnClickListenerSetOnClickByExpand(...) LuckyPageActivity::setOnClickByExpand
                    androidViewViewOnClickListenerSetOnClickByExpandLuckyPageActivityAndroidViewViewAccess4 = ((mExpandClickListener == null) ? (mExpandClickListener = new ExpandClickListener()) : mExpandClickListener).setValue(LuckyPageActivity);
                    // read androidViewViewOnClickListenerSetOnClickByBack(...) LuckyPageActivity::setOnClickByBack
                    androidViewViewOnClickListenerSetOnClickByBackLuckyPageActivityAndroidViewViewAccess5 = ((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(LuckyPageActivity);
                    // read androidViewViewOnClickListenerSetOnClickByGoodsSearch(...) LuckyPageActivity::setOnClickByGoodsSearch
                    androidViewViewOnClickListenerSetOnClickByGoodsSearchLuckyPageActivityAndroidViewViewAccess6 = ((mGoodsSearchClickListener == null) ? (mGoodsSearchClickListener = new GoodsSearchClickListener()) : mGoodsSearchClickListener).setValue(LuckyPageActivity);
                    // read androidViewViewOnClickListenerSetOnClickByMoreDescription(...) LuckyPageActivity::setOnClickByMoreDescription
                    androidViewViewOnClickListenerSetOnClickByMoreDescriptionLuckyPageActivityAndroidViewViewAccess7 = ((mDescriptionClickListener == null) ? (mDescriptionClickListener = new DescriptionClickListener()) : mDescriptionClickListener).setValue(LuckyPageActivity);
                }
        }
        // Runs only on a full refresh; bgHeadImage, ringImageView1 and ringImageView2 and the
        // others get fixed paths that do not depend on the activity.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.bgHeadImage, "/Images/miniInsight/activity/CitrusConference4/bg_head_004@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.bgDrawTopImage, "/Images/miniInsight/activity/CitrusConference4/bg_draw_top@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.bgCouponImage, "/Images/miniInsight/activity/CitrusConference4/bg_coupon_04@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView1, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView2, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.logoImageView, "/Images/miniInsight/activity/CitrusConference4/logo_home@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.topPaperView, "/Images/miniInsight/activity/CitrusConference4/bg_top_paper@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.titleImageView, "/Images/miniInsight/activity/CitrusConference4/img_title_001@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.printView, "/Images/miniInsight/activity/CitrusConference4/bg_print@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.laurelView, "/Images/miniInsight/activity/CitrusConference4/bg_laurel_002@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bgDisplayView, "/Images/miniInsight/activity/CitrusConference4/bg_display@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bgDrawMidView, "/Images/miniInsight/activity/CitrusConference4/bg_draw_mid@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bgDrawBottomView, "/Images/miniInsight/activity/CitrusConference4/bg_draw_bottom@2x.png");
        }
        // Listeners are attached only here, after all four locals have been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoodsSearch.setOnClickListener(androidViewViewOnClickListenerSetOnClickByGoodsSearchLuckyPageActivityAndroidViewViewAccess6);
            this.tvBack.setOnClickListener(androidViewViewOnClickListenerSetOnClickByBackLuckyPageActivityAndroidViewViewAccess5);
            this.tvMoreDescription.setOnClickListener(androidViewViewOnClickListenerSetOnClickByMoreDescriptionLuckyPageActivityAndroidViewViewAccess7);
            this.btnExpand.setOnClickListener(androidViewViewOnClickListenerSetOnClickByExpandLuckyPageActivityAndroidViewViewAccess4);
        }
    }
    // Listener Stub Implementations
    public static class DescriptionClickListener implements android.view.View.OnClickListener{
        /**
         * setValue must store a non-null activity before the listener is attached, because onClick
         * calls through this field directly.
         */
        private com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value;
        public DescriptionClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value) {
            this.value = value;
            // Null in gives null out, so the result can clear a listener; executeBindings only
            // calls this with a non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to setOnClickByMoreDescription; attached to
            // tvMoreDescription.
            this.value.setOnClickByMoreDescription(arg0); 
        }
    }
    /**
     * Same shape as DescriptionClickListener, forwarding to setOnClickByGoodsSearch and attached
     * to tvGoodsSearch.
     */
    public static class GoodsSearchClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value;
        public GoodsSearchClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGoodsSearch(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByBack; executeBindings attaches it to tvBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value;
        public BackClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByBack(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByExpand; executeBindings attaches it to btnExpand.
     */
    public static class ExpandClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value;
        public ExpandClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByExpand(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): luckyPageActivity
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
