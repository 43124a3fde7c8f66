/*
 * Binds the VIP info screen. A VipMainStatistics fills an avatar and seven text views, and a
 * ManagementVipInfoActivity receives clicks from three layouts. Each setter raises its own dirty
 * bit and requests a rebind, so executeBindings can tell which part changed: 0x1 refreshes only
 * the listeners, 0x2 only the statistics views, and the full bit 0x4 both. The pass computes every
 * value first, then writes to the views, skipping any group whose bits are clear. Three lazily
 * created listener objects are reused across passes, each forwarding to one activity handler.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.ManagementVipInfoActivity;
import com.lanroza.cloudeye.management.models.VipMainStatistics;
import com.lanroza.cloudeye.utils.CommonUtils;

public class ActivityVipInfoBindingImpl extends ActivityVipInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by ID. The root and slots 1 to 11 are located by mapBindings
        // through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final LinearLayout newsLayout;
    @NonNull
    private final LinearLayout goodsLayout;
    @NonNull
    private final TextView vipNameView;
    @NonNull
    private final TextView serveDaysView;
    @NonNull
    private final TextView registerTimeView;
    @NonNull
    private final TextView lastActiveTimeView;
    @NonNull
    private final TextView orderCompleteView;
    @NonNull
    private final TextView goodsTradeView;
    @NonNull
    private final TextView totalPayView;
    @NonNull
    private final LinearLayout functionLayout;
    // variables
    private NewsClickListener mNewsListener;
    private GoodsClickListener mGoodsListener;
    private FunctionClickListener mFunctionListener;

    public ActivityVipInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Thirteen slots, 0 through 12; the toolbar holds the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds
        ));
    }

    private ActivityVipInfoBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes the marker that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag(null);
        // Slot order does not follow field order: the news and goods layouts hold slots 10 and 11,
        // and the function layout holds slot 9.
        this.newsLayout = (LinearLayout) bindings[10];
        this.newsLayout.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[11];
        this.goodsLayout.setTag(null);
        this.vipNameView = (TextView) bindings[2];
        this.vipNameView.setTag(null);
        this.serveDaysView = (TextView) bindings[3];
        this.serveDaysView.setTag(null);
        this.registerTimeView = (TextView) bindings[4];
        this.registerTimeView.setTag(null);
        this.lastActiveTimeView = (TextView) bindings[5];
        this.lastActiveTimeView.setTag(null);
        this.orderCompleteView = (TextView) bindings[6];
        this.orderCompleteView.setTag(null);
        this.goodsTradeView = (TextView) bindings[7];
        this.goodsTradeView.setTag(null);
        this.totalPayView = (TextView) bindings[8];
        this.totalPayView.setTag(null);
        this.functionLayout = (LinearLayout) bindings[9];
        this.functionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 requests a full pass covering both the listeners and the statistics views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ManagementVipInfoActivity) variable);
        } else if (BR.statistics == variableId) {
            setVipMainStatistics((VipMainStatistics) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ManagementVipInfoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x1 marks only the click listeners for refresh; the statistics views are left alone
            // by this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setVipMainStatistics(@Nullable VipMainStatistics vipMainStatistics) {
        this.vipMainStatistics = vipMainStatistics;
        synchronized (this) {
            // 0x2 marks only the statistics views; the three listeners keep their current target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter called during the pass
            // therefore sets fresh bits and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagementVipInfoActivity activity = this.activity;
        VipMainStatistics vipMainStatistics = this.vipMainStatistics;
        // Every local starts at null or zero. A view whose group is dirty but whose variable is
        // null receives these defaults.
        java.lang.String stringValueOfVipMainStatisticsOrderComplete = null;
        NewsClickListener activityOnClickByNews3 = null;
        GoodsClickListener activityOnClickByGoods4 = null;
        FunctionClickListener activityOnClickByFunction5 = null;
        java.lang.String vipMainStatisticsLastActiveTimeFormat = null;
        double vipMainStatisticsTotalServeDays = 0.0;
        int vipMainStatisticsGoodsTrade = 0;
        java.lang.String vipMainStatisticsTotalServeDaysJavaLangString = null;
        java.lang.String vipMainStatisticsHeadUrl = null;
        java.lang.String vipMainStatisticsTotalPayDoubleJavaLangString = null;
        java.lang.String vipMainStatisticsRegisterTimeFormat = null;
        java.lang.String vipMainStatisticsVipName = null;
        double vipMainStatisticsTotalPay = 0.0;
        int vipMainStatisticsOrderComplete = 0;
        java.lang.String stringValueOfVipMainStatisticsGoodsTrade = null;

        // Mask 0x5 is the activity bit 0x1 plus the full bit 0x4. Example: after only
        // setVipMainStatistics the flags are 0x2, and 0x2 & 0x5 = 0, so the listeners are not
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (activity != null) {
                    // read activity::onClickByNews
                    if (mNewsListener == null) {
                        // Each listener is created on first need and retargeted on later passes
                        // instead of being rebuilt.
                        mNewsListener = new NewsClickListener();
                    }
                    // The activity is non-null here, so setActivity returns the listener itself;
                    // the same holds for the two below.
                    activityOnClickByNews3 = mNewsListener.setActivity(activity);


                    // read activity::onClickByGoods
                    if (mGoodsListener == null) {
                        mGoodsListener = new GoodsClickListener();
                    }
                    activityOnClickByGoods4 = mGoodsListener.setActivity(activity);


                    // read activity::onClickByFunction
                    if (mFunctionListener == null) {
                        mFunctionListener = new FunctionClickListener();
                    }
                    activityOnClickByFunction5 = mFunctionListener.setActivity(activity);
                }
        }
        // Mask 0x6 is the statistics bit 0x2 plus the full bit 0x4. Example: after only
        // setActivity the flags are 0x1, and 0x1 & 0x6 = 0, so no text or image is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vipMainStatistics != null) {
                    // read vipMainStatistics.orderComplete
                    vipMainStatisticsOrderComplete = vipMainStatistics.getOrderComplete();
                    // read vipMainStatistics.lastActiveTimeFormat1
                    vipMainStatisticsLastActiveTimeFormat = vipMainStatistics.getLastActiveTimeFormat1();
                    // read vipMainStatistics.totalServeDays
                    vipMainStatisticsTotalServeDays = vipMainStatistics.getTotalServeDays();
                    // read vipMainStatistics.goodsTrade
                    vipMainStatisticsGoodsTrade = vipMainStatistics.getGoodsTrade();
                    // read vipMainStatistics.headUrl
                    vipMainStatisticsHeadUrl = vipMainStatistics.getHeadUrl();
                    // read vipMainStatistics.vipName
                    vipMainStatisticsVipName = vipMainStatistics.getVipName();
                    // read vipMainStatistics.totalPay
                    vipMainStatisticsTotalPay = vipMainStatistics.getTotalPay();
                    // read vipMainStatistics.registerTimeFormat1
                    vipMainStatisticsRegisterTimeFormat = vipMainStatistics.getRegisterTimeFormat1();
                }
            // the numeric values fall back to zero when there are no statistics
            stringValueOfVipMainStatisticsOrderComplete = vipMainStatisticsOrderComplete + "";
            // The two double values, serve days and total pay, go through
            // CommonUtils.formatDecimalFloor2. The two int counts are turned into text by
            // concatenation, so 5 becomes "5".
            vipMainStatisticsTotalServeDaysJavaLangString = CommonUtils.formatDecimalFloor2(vipMainStatisticsTotalServeDays);
            stringValueOfVipMainStatisticsGoodsTrade = vipMainStatisticsGoodsTrade + "";
            vipMainStatisticsTotalPayDoubleJavaLangString = CommonUtils.formatDecimalFloor2(vipMainStatisticsTotalPay);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null activity leaves all three locals null, which removes click handling from the
            // three layouts.
            this.newsLayout.setOnClickListener(activityOnClickByNews3);
            this.goodsLayout.setOnClickListener(activityOnClickByGoods4);
            this.functionLayout.setOnClickListener(activityOnClickByFunction5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With null statistics the image receives a null URL, the name and both dates get null
            // text, and the counts and amounts show their zero defaults.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowCircleImage(this.headImageView, vipMainStatisticsHeadUrl);
            TextViewBindingAdapter.setText(this.vipNameView, vipMainStatisticsVipName);
            TextViewBindingAdapter.setText(this.serveDaysView, vipMainStatisticsTotalServeDaysJavaLangString);
            TextViewBindingAdapter.setText(this.registerTimeView, vipMainStatisticsRegisterTimeFormat);
            TextViewBindingAdapter.setText(this.lastActiveTimeView, vipMainStatisticsLastActiveTimeFormat);
            TextViewBindingAdapter.setText(this.orderCompleteView, stringValueOfVipMainStatisticsOrderComplete);
            TextViewBindingAdapter.setText(this.goodsTradeView, stringValueOfVipMainStatisticsGoodsTrade);
            TextViewBindingAdapter.setText(this.totalPayView, vipMainStatisticsTotalPayDoubleJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class NewsClickListener implements android.view.View.OnClickListener {
        /**
         * The click target, swapped on each pass rather than allocating a new listener.
         */
        private ManagementVipInfoActivity value;

        public NewsClickListener setActivity(ManagementVipInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings can hand the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's news handler; executeBindings attaches
            // this listener only once value is non-null.
            this.value.setOnClickByNews(arg0);
        }
    }

    public static class GoodsClickListener implements android.view.View.OnClickListener {
        private ManagementVipInfoActivity value;

        public GoodsClickListener setActivity(ManagementVipInfoActivity value) {
            this.value = value;
            // Same null-in, null-out contract as NewsClickListener.setActivity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the goods handler, under the same non-null rule as the news listener.
            this.value.setOnClickByGoods(arg0);
        }
    }

    public static class FunctionClickListener implements android.view.View.OnClickListener {
        private ManagementVipInfoActivity value;

        public FunctionClickListener setActivity(ManagementVipInfoActivity value) {
            this.value = value;
            // Same null-in, null-out contract as the other two listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the function handler, under the same non-null rule as the other
            // listeners.
            this.value.setOnClickByFunction(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): vipMainStatistics
        flag 2 (0x4L): null
    flag mapping end*/
}
