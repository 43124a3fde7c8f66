/*
 * Base binding type for a management-screen layout. It holds a bindable ManagementFragment and
 * final references to a banner, a toolbar, a logo, the feedback and note sections, a main column,
 * two RecyclerViews, a scroll view, a refresh container, two action TextViews and a divider view.
 * The constructor stores each argument under a field name that often differs from the parameter:
 * bannerNote becomes banner, clToolbar becomes clToolbar2, linearLayout becomes layoutMain and
 * view33 becomes divider. VipBinding implements setViewModel.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.management.ManagementFragment;

public abstract class VipBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ManagementFragment viewModel;

    /**
     * VipBinding passes the views in this parameter order after casting them from its mapped
     * slots; since several parameters share a type, swapping two arguments would attach the wrong
     * view to a field without any cast error.
     */
    protected VipBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner bannerNote
            , androidx.constraintlayout.widget.ConstraintLayout clToolbar
            , android.widget.ImageView ivLogo
            , android.widget.LinearLayout layoutFeedback
            , androidx.constraintlayout.widget.ConstraintLayout layoutNote
            , android.widget.LinearLayout linearLayout
            , androidx.recyclerview.widget.RecyclerView listVipConsult
            , androidx.recyclerview.widget.RecyclerView listVipUser
            , androidx.core.widget.NestedScrollView nestedScrollView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
            , android.widget.TextView actionFirst
            , android.widget.TextView actionSecond
            , android.view.View view33
    ) {
        // The local field count is forwarded unchanged; VipBinding passes 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = bannerNote;
        this.clToolbar2 = clToolbar;
        this.ivLogo = ivLogo;
        this.layoutFeedback = layoutFeedback;
        this.layoutNote = layoutNote;
        this.layoutMain = linearLayout;
        this.listVipConsult = listVipConsult;
        this.listVipUser = listVipUser;
        this.nestedScrollView = nestedScrollView;
        this.refresh = refresh;
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.divider = view33;
    }

    /**
     * Implemented by VipBinding to store the fragment, set its dirty bit and request a rebind,
     * after which the action views get their click handlers.
     */
    public abstract void setViewModel(@Nullable com.lanroza.cloudeye.management.ManagementFragment ViewModel);

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar2;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout layoutFeedback;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNote;
    @NonNull
    public final android.widget.LinearLayout layoutMain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listVipConsult;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listVipUser;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView actionFirst;
    @NonNull
    public final android.widget.TextView actionSecond;
    @NonNull
    public final android.view.View divider;
}
