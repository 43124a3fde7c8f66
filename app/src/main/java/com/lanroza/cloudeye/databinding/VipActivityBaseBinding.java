/*
 * Declares the VIP main screen binding: one bindable VipMainFragment field and seventeen public
 * view references, each assigned once in the constructor from its argument. The concrete binding
 * decides which inflated view fills each parameter and implements setVipModel, which stores the
 * fragment and triggers the click wiring and the nested dialog binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.vip.VipMainFragment;

public abstract class VipActivityBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by the concrete executeBindings, which also forwards it to the nested dialog binding
     * each time listeners are rewired.
     */
    @Bindable
    protected VipMainFragment vipModel;
    // views
    @androidx.annotation.NonNull
    public final com.youth.banner.Banner bannerWarn;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerLayout;
    /**
     * Which view each field holds is decided by the concrete binding's argument order, not by the
     * field name; the concrete class passes slot 2 here and the iv_logo view to topBgImage.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView topBgImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView serviceImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerLinearLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mainLinearLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout serviceLinearLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLinearLayout;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView callText;
    @androidx.annotation.NonNull
    public final android.widget.TextView hotlineText;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    /**
     * Arguments are stored in the order given, with no null checks, although the fields are
     * annotated non-null.
     */
    protected VipActivityBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     com.youth.banner.Banner bannerWarn, androidx.constraintlayout.widget.ConstraintLayout toolbar,
                                     androidx.constraintlayout.widget.ConstraintLayout mainContent, android.widget.LinearLayout headerLayout,
                                     android.widget.ImageView logoImage, android.widget.ImageView topBgImage, android.widget.ImageView serviceImage,
                                     android.widget.LinearLayout headerLinearLayout, android.widget.LinearLayout mainLinearLayout, android.widget.LinearLayout serviceLinearLayout,
                                     android.widget.LinearLayout bottomLinearLayout, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView recyclerView,
                                     com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView callText, android.widget.TextView hotlineText, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerWarn = bannerWarn;
        this.toolbar = toolbar;
        this.mainContent = mainContent;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.topBgImage = topBgImage;
        this.serviceImage = serviceImage;
        this.headerLinearLayout = headerLinearLayout;
        this.mainLinearLayout = mainLinearLayout;
        this.serviceLinearLayout = serviceLinearLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.callText = callText;
        this.hotlineText = hotlineText;
        this.dividerView = dividerView;
    }

    /**
     * Accepts null; the concrete binding then clears the click listeners and forwards null to the
     * nested dialog binding.
     */
    public abstract void setVipModel(@Nullable VipMainFragment VipModel);
}
