/*
 * Binds the member detail layout. A statistics model fills the avatar, name, phone, end time and
 * three summary counts; fixed image paths set the decorative backgrounds; and the activity is
 * forwarded into four included privilege bindings. Each setter ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and writes
 * only the groups whose bits are set. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are all fanned out to the four child bindings, so the children stay in step with
 * this parent.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.models.VipMainStatistics;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public class VipDetailBindingImpl extends VipDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 27 slots. Slots 0 to 15 hold tagged views in this layout, with 12 to 15
        // being the containers that host the includes. Slots 16 to 19 receive the four included
        // child bindings, and slots 20 to 26 hold the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Each call tells mapBindings that the include inside the view at the first index becomes
        // a child binding, stored at the given slot and inflated from the named layout.
        sIncludes.setIncludes(12, new String[]{"include_vip_detail_privilege_b"}, new int[]{16}, new int[]{R.layout.include_vip_detail_privilege_b});
        sIncludes.setIncludes(13, new String[]{"include_vip_detail_privilege_c"}, new int[]{17}, new int[]{R.layout.include_vip_detail_privilege_c});
        sIncludes.setIncludes(14, new String[]{"include_vip_detail_privilege_d"}, new int[]{18}, new int[]{R.layout.include_vip_detail_privilege_d});
        sIncludes.setIncludes(15, new String[]{"include_vip_detail_privilege_e"}, new int[]{19}, new int[]{R.layout.include_vip_detail_privilege_e});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.textView1, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.include1, 25);
        sViewsWithIds.put(R.id.list_goods, 26);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x4, so the
     * first pass runs every group.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView memberTag;
    @NonNull
    private final ConstraintLayout memberBackground;
    @NonNull
    private final View spotView1;

    @NonNull
    private final View spotView2;

    @Nullable
    private final VipCouponBindingBase privilegeB;
    @Nullable
    private final VipTitleBindingBase privilegeC;
    @Nullable
    private final VipDescBindingBase privilegeD;
    @Nullable
    private final VipPriceBindingBase privilegeE;
    @NonNull
    private final TextView reduceText;
    @NonNull
    private final TextView visitText;
    @NonNull
    private final TextView feedbackText;

    public VipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private VipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // summaryLayout comes from slot 25, which is registered under include1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[25], (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15]
                , (ImageView) bindings[2], (RecyclerView) bindings[26], (NestedScrollView) bindings[21]
                , (RecyclerView) bindings[24], (TextView) bindings[22], (TextView) bindings[23]
                , (Toolbar) bindings[20], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        this.privilegeBLayout.setTag(null);
        this.privilegeCLayout.setTag(null);
        this.privilegeDLayout.setTag(null);
        this.privilegeELayout.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberBackground = (ConstraintLayout) bindings[1];
        this.memberBackground.setTag(null);
        this.spotView1 = (View) bindings[10];
        this.spotView1.setTag(null);
        this.spotView2 = (View) bindings[11];
        this.spotView2.setTag(null);
        this.privilegeB = (VipCouponBindingBase) bindings[16];
        // Registers the include as a child so this binding's rebind machinery reaches it.
        setContainedBinding(this.privilegeB);
        this.privilegeC = (VipTitleBindingBase) bindings[17];
        setContainedBinding(this.privilegeC);
        this.privilegeD = (VipDescBindingBase) bindings[18];
        setContainedBinding(this.privilegeD);
        this.privilegeE = (VipPriceBindingBase) bindings[19];
        setContainedBinding(this.privilegeE);
        this.memberTag = (TextView) bindings[4];
        this.memberTag.setTag(null);
        this.reduceText = (TextView) bindings[7];
        this.reduceText.setTag(null);
        this.feedbackText = (TextView) bindings[8];
        this.feedbackText.setTag(null);
        this.visitText = (TextView) bindings[9];
        this.visitText.setTag(null);
        this.vipNameText.setTag(null);
        this.vipPhoneText.setTag(null);
        this.vipEndTimeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, including the four children, so the first pass draws all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own bindings run when executeBindingsOn is
        // called at the end of this parent's pass.
        privilegeB.invalidateAll();
        privilegeC.invalidateAll();
        privilegeD.invalidateAll();
        privilegeE.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if any child still has dirty bits, even when its own
        // flags are zero.
        if (privilegeB.hasPendingBindings()) {
            return true;
        }
        if (privilegeC.hasPendingBindings()) {
            return true;
        }
        if (privilegeD.hasPendingBindings()) {
            return true;
        }
        if (privilegeE.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setDetailActivity((VipDetailActivity) variable);
        } else if (BR.statistics == variableId) {
            setMainStatistics((VipMainStatistics) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailActivity(@Nullable VipDetailActivity DetailActivity) {
        this.mDetailActivity = DetailActivity;
        synchronized (this) {
            // The OR keeps other pending bits. For example, flags of 0x4 after construction become
            // 0x5, so both the fixed-background group and the privilege group run in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the activity variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setMainStatistics(@Nullable VipMainStatistics MainStatistics) {
        this.mMainStatistics = MainStatistics;
        synchronized (this) {
            // Sets 0x2. Against the 0x6 mask below, this bit alone repaints the statistics-driven
            // views without calling setVipDetail on the children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so that their observation follows this screen's
        // lifecycle.
        privilegeB.setLifecycleOwner(lifecycleOwner);
        privilegeC.setLifecycleOwner(lifecycleOwner);
        privilegeD.setLifecycleOwner(lifecycleOwner);
        privilegeE.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String mainStatisticsVipPhone = null;
        int mainStatisticsTotalFeedback = 0;
        String mainStatisticsHeadUrl = null;
        String mainStatisticsVipEndTimeFormat1 = null;
        String mainStatisticsVipName = null;
        int mainStatisticsTotalVisit = 0;
        double mainStatisticsTotalReduce = 0;
        String mainStatisticsTotalFeedbackC1 = null;
        String mainStatisticsTotalVisitC1 = null;
        String mainStatisticsTotalReduce1 = null;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a setter called during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDetailActivity detailActivity = mDetailActivity;
        VipMainStatistics mainStatistics = mMainStatistics;
        // The 0x6 mask fires on a statistics change or a full invalidate. Worked case: calling
        // setMainStatistics after construction gives 0x6, so this block and the 0x4 block run, and
        // 0x6 & 0x5 = 0x4 also passes the privilege block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, every string stays null and the numbers stay 0, so the text views
            // are cleared and the feedback and visit counts show "0".
            if (mainStatistics != null) {
                // read mainStatistics.vipPhone
                mainStatisticsVipPhone = mainStatistics.getVipPhone();
                // read mainStatistics.totalFeedback
                mainStatisticsTotalFeedback = mainStatistics.getTotalFeedback();
                // read mainStatistics.headUrl
                mainStatisticsHeadUrl = mainStatistics.getHeadUrl();
                // read mainStatistics.vipEndTimeFormat1
                mainStatisticsVipEndTimeFormat1 = mainStatistics.getVipEndTimeFormat1();
                // read mainStatistics.vipName
                mainStatisticsVipName = mainStatistics.getVipName();
                // read mainStatistics.totalVisit
                mainStatisticsTotalVisit = mainStatistics.getTotalVisit();
                // read mainStatistics.totalReduce
                mainStatisticsTotalReduce = mainStatistics.getTotalReduce();
            }

            // read ("" + mainStatistics.getTotalFeedback())
            mainStatisticsTotalFeedbackC1 = ("" + mainStatisticsTotalFeedback);
            // read ("" + mainStatistics.getTotalVisit())
            mainStatisticsTotalVisitC1 = ("" + mainStatisticsTotalVisit);
            // read (CommonUtils.formatDecimalFloor2(mainStatistics.getTotalReduce()))
            mainStatisticsTotalReduce1 = (CommonUtils.formatDecimalFloor2(mainStatisticsTotalReduce));
        }
        // This uses the same mask as the block above, so values are written in exactly the passes
        // that computed them.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.bindShowCircleImage(this.headImage, mainStatisticsHeadUrl);
            TextViewBindingAdapter.setText(this.reduceText, mainStatisticsTotalReduce1);
            TextViewBindingAdapter.setText(this.feedbackText, mainStatisticsTotalFeedbackC1);
            TextViewBindingAdapter.setText(this.visitText, mainStatisticsTotalVisitC1);
            TextViewBindingAdapter.setText(this.vipNameText, mainStatisticsVipName);
            TextViewBindingAdapter.setText(this.vipPhoneText, mainStatisticsVipPhone);
            TextViewBindingAdapter.setText(this.vipEndTimeText, mainStatisticsVipEndTimeFormat1);
        }
        // Runs only on a full invalidate, since neither setter sets 0x4. The fixed paths are
        // handed to ImageBindings each time this runs.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindings.bindViewBackground(this.memberBackground, "/Images/app/bg_member2.png");
            ImageBindings.bindViewBackground(this.spotView1, "/Images/app/bg_spot.png");
            ImageBindings.bindViewBackground(this.spotView2, "/Images/app/bg_spot.png");
            ImageBindings.bindViewBackground(this.memberTag, "/Images/app/ic_flag_member.png");
        }
        // The 0x5 mask covers the activity bit or a full invalidate. A null activity is forwarded
        // to each child as null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.privilegeB.setVipDetail(detailActivity);
            this.privilegeC.setVipDetail(detailActivity);
            this.privilegeD.setVipDetail(detailActivity);
            this.privilegeE.setVipDetail(detailActivity);
        }
        // Runs each child's pending bindings right away in this pass, so the children apply the
        // activity set just above within the same pass.
        executeBindingsOn(privilegeB);
        executeBindingsOn(privilegeC);
        executeBindingsOn(privilegeD);
        executeBindingsOn(privilegeE);
    }
    /* flag mapping
        flag 0 (0x1L): detailActivity
        flag 1 (0x2L): mainStatistics
        flag 2 (0x4L): null
    flag mapping end*/
}
