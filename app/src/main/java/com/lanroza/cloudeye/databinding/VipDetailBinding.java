/*
 * Declares the view handles and two bindable variables for the member detail layout: the layout's
 * activity, and a statistics model whose values feed the header texts and counters. A generated
 * subclass supplies the views by position through the constructor and implements both setters,
 * which mark dirty bits and schedule a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.management.models.VipMainStatistics;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public abstract class VipDetailBinding extends ViewDataBinding {
    /**
     * Passed down to the four included privilege bindings during executeBindings.
     */
    @Bindable
    protected VipDetailActivity mDetailActivity;
    /**
     * Read in executeBindings for the name, phone, end time, avatar and the three counters. When
     * it is null, the texts fall back to null and the feedback and visit counts show 0.
     */
    @Bindable
    protected VipMainStatistics mMainStatistics;

    @NonNull
    public final LinearLayout privilegeBLayout;
    @NonNull
    public final LinearLayout privilegeCLayout;
    @NonNull
    public final LinearLayout privilegeDLayout;
    @NonNull
    public final LinearLayout privilegeELayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView vipEndTimeText;
    @NonNull
    public final TextView vipNameText;
    @NonNull
    public final TextView vipPhoneText;

    /**
     * The parameter order differs from the field declaration order. The subclass passes views by
     * slot index in exactly this order, so both must change together.
     */
    protected VipDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout summaryLayout
            , LinearLayout privilegeBLayout, LinearLayout privilegeCLayout, LinearLayout privilegeDLayout
            , LinearLayout privilegeELayout, ImageView headImage, RecyclerView goodsList, NestedScrollView scrollView
            , RecyclerView recyclerView, TextView firstLabel, TextView secondLabel, Toolbar toolbar, TextView vipNameText
            , TextView vipPhoneText, TextView vipEndTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.privilegeBLayout = privilegeBLayout;
        this.privilegeCLayout = privilegeCLayout;
        this.privilegeDLayout = privilegeDLayout;
        this.privilegeELayout = privilegeELayout;
        this.headImage = headImage;
        this.goodsList = goodsList;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
        this.vipNameText = vipNameText;
        this.vipPhoneText = vipPhoneText;
        this.vipEndTimeText = vipEndTimeText;
    }

    /**
     * Routed from setVariable under the statistics id.
     */
    public abstract void setMainStatistics(@Nullable VipMainStatistics mainStatistics);

    /**
     * Routed from setVariable under the activity id.
     */
    public abstract void setDetailActivity(@Nullable VipDetailActivity detailActivity);
}
