/*
 * Binds a GoodsLayout onto a countdown section, filling in a title, a status text and a countdown
 * timer. The countdown is hidden once the layout's activity status equals GroupStatus.Over.code.
 * setGoodsLayout marks flag 0x1 and requests a rebind; executeBindings then reads the layout and
 * updates all four bound views in a single pass. The layout object is not observed, so changes
 * made inside it show only after the setter or invalidateAll is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

public class GoodsLayoutCountdownBinding extends BannerCountdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The banner and the goods list are found by resource id and placed at array indices 4 and
        // 5, after the four tagged views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_goods, 4);
        sViewsWithIds.put(R.id.listGoods, 5);
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout countdownContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView activityStatusView;

    public GoodsLayoutCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers four tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsLayoutCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[4]
                , (cn.iwgang.countdownview.CountdownView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.countdownView.setTag(null);
        this.countdownContainer = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.countdownContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.activityStatusView = (android.widget.TextView) bindings[2];
        this.activityStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2, which the 0x3 masks cover, so the first
            // pass binds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and is left unset.
        if (BR.item == variableId) {
            setGoodsLayout((GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsLayout goodsLayout = this.goodsLayout;
        int goodsLayoutActivityStatus = 0;
        java.lang.String goodsLayoutLimitedTimeActivityStatusText = null;
        java.lang.String goodsLayoutTitle = null;
        int goodsLayoutJavaActivityStatusGroupStatusOverCodeViewGONEViewVISIBLE = 0;

        // 0x3 is 0x1 and 0x2 combined, so both a new layout and a full invalidate run the same
        // complete refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null layout, the title and status text stay null and the status stays 0.
                // Visibility then depends on comparing 0 with GroupStatus.Over.code.
                if (goodsLayout != null) {
                    // read goodsLayout.limitedTimeActivityStatusText
                    goodsLayoutLimitedTimeActivityStatusText = goodsLayout.getLimitedTimeActivityStatusText();
                    // read goodsLayout.title
                    goodsLayoutTitle = goodsLayout.title;
                    // read goodsLayout.activityStatus
                    goodsLayoutActivityStatus = goodsLayout.activityStatus;
                }


                // read goodsLayout.activityStatus == GroupStatus.Over.code
                boolean goodsLayoutActivityStatusOver = goodsLayoutActivityStatus == GroupStatus.Over.code;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (goodsLayoutActivityStatusOver) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // An ended activity hides the countdown; any other status value shows it.
                goodsLayoutJavaActivityStatusGroupStatusOverCodeViewGONEViewVISIBLE = goodsLayoutActivityStatusOver ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.countdownView.setVisibility(goodsLayoutJavaActivityStatusGroupStatusOverCodeViewGONEViewVISIBLE);
            // This runs even when the countdown was just hidden, and the layout is passed on as
            // is, including null.
            com.lanroza.cloudeye.shop.GoodsListFragment.bindLimitedTimeCountdown(this.countdownView, goodsLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsLayoutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityStatusView, goodsLayoutLimitedTimeActivityStatusText);
        }
    }

    /**
     * No fields are observed, so no change is ever reported from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): goodsLayout.activityStatus != GroupStatus.Over.code
        flag 3 (0x8L): goodsLayout.activityStatus == GroupStatus.Over.code
    flag mapping end*/

}
