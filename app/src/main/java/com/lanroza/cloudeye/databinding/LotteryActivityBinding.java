/*
 * Binds the lottery screen's layout to an OC4LotteryActivity. The constructor takes the layout's
 * views from an 89-slot array filled by mapBindings, passes most of them to the superclass and
 * keeps a few as private fields. Two bits in mDirtyFlags record what must be refreshed:
 * setLotteryActivity and invalidateAll set them and request a rebind, and executeBindings later
 * reads and clears them under the same lock. A full refresh loads fixed asset paths into image and
 * background views. A refresh of either kind rewires two click listeners that forward taps to the
 * activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class LotteryActivityBinding extends OC4LotteryActivityBinding {

    /**
     * No included layouts, so null is what mapBindings receives for sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs in the layout to slots in the bindings array. Slots 15 to 88 are filled by ID
     * from this table, while slots 0 to 14 hold the root and views that mapBindings locates by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 15);
        sViewsWithIds.put(R.id.constraintLayout1, 16);
        sViewsWithIds.put(R.id.layout1, 17);
        sViewsWithIds.put(R.id.ll1, 18);
        sViewsWithIds.put(R.id.lb1, 19);
        sViewsWithIds.put(R.id.card1, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.ll2, 22);
        sViewsWithIds.put(R.id.lb2, 23);
        sViewsWithIds.put(R.id.card2, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.ll3, 26);
        sViewsWithIds.put(R.id.lb3, 27);
        sViewsWithIds.put(R.id.card3, 28);
        sViewsWithIds.put(R.id.tv3, 29);
        sViewsWithIds.put(R.id.ll4, 30);
        sViewsWithIds.put(R.id.lb4, 31);
        sViewsWithIds.put(R.id.card4, 32);
        sViewsWithIds.put(R.id.tv4, 33);
        sViewsWithIds.put(R.id.ll5, 34);
        sViewsWithIds.put(R.id.lb5, 35);
        sViewsWithIds.put(R.id.card5, 36);
        sViewsWithIds.put(R.id.tv5, 37);
        sViewsWithIds.put(R.id.ll6, 38);
        sViewsWithIds.put(R.id.lb6, 39);
        sViewsWithIds.put(R.id.card6, 40);
        sViewsWithIds.put(R.id.tv6, 41);
        sViewsWithIds.put(R.id.ll12, 42);
        sViewsWithIds.put(R.id.lb12, 43);
        sViewsWithIds.put(R.id.card12, 44);
        sViewsWithIds.put(R.id.tv12, 45);
        sViewsWithIds.put(R.id.ll11, 46);
        sViewsWithIds.put(R.id.lb11, 47);
        sViewsWithIds.put(R.id.card11, 48);
        sViewsWithIds.put(R.id.tv11, 49);
        sViewsWithIds.put(R.id.layout2, 50);
        sViewsWithIds.put(R.id.ll10, 51);
        sViewsWithIds.put(R.id.lb10, 52);
        sViewsWithIds.put(R.id.card10, 53);
        sViewsWithIds.put(R.id.tv10, 54);
        sViewsWithIds.put(R.id.ll9, 55);
        sViewsWithIds.put(R.id.lb9, 56);
        sViewsWithIds.put(R.id.card9, 57);
        sViewsWithIds.put(R.id.tv9, 58);
        sViewsWithIds.put(R.id.ll8, 59);
        sViewsWithIds.put(R.id.lb8, 60);
        sViewsWithIds.put(R.id.card8, 61);
        sViewsWithIds.put(R.id.tv8, 62);
        sViewsWithIds.put(R.id.ll7, 63);
        sViewsWithIds.put(R.id.lb7, 64);
        sViewsWithIds.put(R.id.card7, 65);
        sViewsWithIds.put(R.id.tv7, 66);
        sViewsWithIds.put(R.id.constraintLayout2, 67);
        sViewsWithIds.put(R.id.cv_timer, 68);
        sViewsWithIds.put(R.id.tv_empty_list_user_lucky, 69);
        sViewsWithIds.put(R.id.list_user_lucky, 70);
        sViewsWithIds.put(R.id.linearLayout_list_user, 71);
        sViewsWithIds.put(R.id.list_user, 72);
        sViewsWithIds.put(R.id.view4, 73);
        sViewsWithIds.put(R.id.layout_today_prize, 74);
        sViewsWithIds.put(R.id.tv_empty_list_prize, 75);
        sViewsWithIds.put(R.id.list_prize, 76);
        sViewsWithIds.put(R.id.view5, 77);
        sViewsWithIds.put(R.id.view6, 78);
        sViewsWithIds.put(R.id.layout_tomorrow_prize, 79);
        sViewsWithIds.put(R.id.tv_empty_list_prize_2, 80);
        sViewsWithIds.put(R.id.list_prize_2, 81);
        sViewsWithIds.put(R.id.tv_red_bag_title, 82);
        sViewsWithIds.put(R.id.tv_rules_1, 83);
        sViewsWithIds.put(R.id.tv_rules_2, 84);
        sViewsWithIds.put(R.id.tv_rules_3, 85);
        sViewsWithIds.put(R.id.tv_rules_4, 86);
        sViewsWithIds.put(R.id.tv_rules_5, 87);
        // Slot 88 is the highest index in the table, which is why the public constructor asks
        // mapBindings for an array of 89.
        sViewsWithIds.put(R.id.toolbar, 88);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The four ring views all receive the same img_ring asset in executeBindings; they are held
     * here because only this class touches them.
     */
    @NonNull
    private final android.widget.ImageView ringImageView1;
    @NonNull
    private final android.widget.ImageView ringImageView2;
    @NonNull
    private final android.widget.ImageView ringImageView3;
    @NonNull
    private final android.widget.ImageView ringImageView4;
    /**
     * topPaperView and printView get background images instead of image content, via
     * bindViewBackground.
     */
    @NonNull
    private final android.view.View topPaperView;
    @NonNull
    private final android.view.View printView;
    // listeners
    private EndClickListener mEndClickListener;
    /**
     * Each listener is created on the first executeBindings that has a non-null activity, then
     * reused; later passes only update the activity it forwards to.
     */
    private RotationClickListener mRotationClickListener;

    public LotteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 89 must stay greater than every slot index used (highest 88). Each slot
        // is cast to a concrete view type, so a layout whose view at that slot has another type
        // fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 after root is the count of observable fields this binding tracks, which is consistent
     * with onFieldChange always returning false.
     */
    private LotteryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[20]
            , (CardView) bindings[53]
            , (CardView) bindings[48]
            , (CardView) bindings[44]
            , (CardView) bindings[24]
            , (CardView) bindings[28]
            , (CardView) bindings[32]
            , (CardView) bindings[36]
            , (CardView) bindings[40]
            , (CardView) bindings[65]
            , (CardView) bindings[61]
            , (CardView) bindings[57]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[67]
            , (cn.iwgang.countdownview.CountdownView) bindings[68]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[71]
            , (RecyclerView) bindings[76]
            , (RecyclerView) bindings[81]
            , (com.lanroza.cloudeye.view.AutoPollRecyclerView) bindings[72]
            , (RecyclerView) bindings[70]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[55]
            , (Toolbar) bindings[88]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags on tag-located views removes the binding markers that mapBindings used
        // to find them, so later tag reads on these views do not see those markers.
        this.imageSlotP.setTag(null);
        this.imageSlotQ.setTag(null);
        this.imageSlotR.setTag(null);
        // Slot 0 is always the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ringImageView1 = (android.widget.ImageView) bindings[10];
        this.ringImageView1.setTag(null);
        this.ringImageView2 = (android.widget.ImageView) bindings[11];
        this.ringImageView2.setTag(null);
        this.ringImageView3 = (android.widget.ImageView) bindings[12];
        this.ringImageView3.setTag(null);
        this.ringImageView4 = (android.widget.ImageView) bindings[13];
        this.ringImageView4.setTag(null);
        this.topPaperView = (android.view.View) bindings[14];
        this.topPaperView.setTag(null);
        this.printView = (android.view.View) bindings[7];
        this.printView.setTag(null);
        this.tvDraw.setTag(null);
        this.viewSlotAX.setTag(null);
        this.viewSlotAY.setTag(null);
        this.viewSlotAZ.setTag(null);
        this.viewSlotAD2.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so every field
        // is assigned before the first rebind; at that point the activity is still null, so the
        // first pass loads images and sets null click listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment can overwrite a pending 0x1, but 0x2 alone still passes the 0x3 test in
        // executeBindings, so the listeners are rebound anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setLotteryActivity or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is recognised; any other ID returns false so the caller knows the
        // variable does not belong to this layout. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setLotteryActivity((com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryActivity(@Nullable com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity LotteryActivity) {
        // Only bit 0x1 is set, so the next pass rebuilds listeners but skips the image block. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, which passes, and 0x1 & 0x2 = 0, which skips.
        this.mLotteryActivity = LotteryActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new activity first. requestRebind then schedules
        // executeBindings rather than running it on this call.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while bindings execute sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity LotteryActivity = mLotteryActivity;
        EndClickListener androidViewViewOnClickListenerSetOnClickByActivityEndLotteryActivityAndroidViewViewAccess2 = null;
        RotationClickListener androidViewViewOnClickListenerSetOnClickRotationLotteryActivityAndroidViewViewAccess3 = null;

        // True after setLotteryActivity (0x1), after invalidateAll (0x2), or after both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both locals stay null, and the final block passes null to
                // setOnClickListener, which clears taps on imageSlotR and tvDraw.
                if (LotteryActivity != null) {
                    // read androidViewViewOnClickListenerSetOnClickByActivityEnd(...) LotteryActivity::setOnClickByActivityEnd
                    androidViewViewOnClickListenerSetOnClickByActivityEndLotteryActivityAndroidViewViewAccess2 = ((mEndClickListener == null) ? (mEndClickListener = new EndClickListener()) : mEndClickListener).setValue(LotteryActivity);
                    // read androidViewViewOnClickListenerSetOnClickRotation(...) LotteryActivity::setOnClickRotation
                    androidViewViewOnClickListenerSetOnClickRotationLotteryActivityAndroidViewViewAccess3 = ((mRotationClickListener == null) ? (mRotationClickListener = new RotationClickListener()) : mRotationClickListener).setValue(LotteryActivity);
                }
        }
        // Only a full refresh loads these fixed paths, so swapping the activity never reloads
        // images. printView and viewSlotAD2 receive the same bg_print path.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSlotP, "/Images/miniInsight/activity/CitrusConference4/bg_head_001@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSlotQ, "/Images/miniInsight/activity/CitrusConference4/bg_draw_top@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSlotR, "/Images/miniInsight/activity/CitrusConference4/img_top_001@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView1, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView2, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView3, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ringImageView4, "/Images/miniInsight/activity/CitrusConference4/img_ring@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.topPaperView, "/Images/miniInsight/activity/CitrusConference4/bg_top_paper@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.printView, "/Images/miniInsight/activity/CitrusConference4/bg_print@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.viewSlotAX, "/Images/miniInsight/activity/CitrusConference4/bg_display@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.viewSlotAY, "/Images/miniInsight/activity/CitrusConference4/bg_draw_mid@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.viewSlotAZ, "/Images/miniInsight/activity/CitrusConference4/bg_draw_bottom@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.viewSlotAD2, "/Images/miniInsight/activity/CitrusConference4/bg_print@2x.png");
        }
        // Uses the locals computed in the first block; this is the only place the listeners are
        // attached to views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageSlotR.setOnClickListener(androidViewViewOnClickListenerSetOnClickByActivityEndLotteryActivityAndroidViewViewAccess2);
            this.tvDraw.setOnClickListener(androidViewViewOnClickListenerSetOnClickRotationLotteryActivityAndroidViewViewAccess3);
        }
    }
    // Listener Stub Implementations
    public static class EndClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that taps are forwarded to. setValue must run with a non-null activity
         * before the listener is attached, because onClick calls straight through this field.
         */
        private com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity value;
        public EndClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity value) {
            this.value = value;
            // Returning null for a null activity lets a caller pass the result directly to
            // setOnClickListener to clear it. executeBindings itself only calls this with a
            // non-null activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the activity's setOnClickByActivityEnd; executeBindings
            // attaches this listener to imageSlotR.
            this.value.setOnClickByActivityEnd(arg0); 
        }
    }
    /**
     * Same pattern as EndClickListener, but it forwards to setOnClickRotation and is attached to
     * tvDraw.
     */
    public static class RotationClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity value;
        public RotationClickListener setValue(com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickRotation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): lotteryActivity
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
