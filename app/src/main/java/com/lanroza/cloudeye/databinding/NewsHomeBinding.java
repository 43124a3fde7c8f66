/*
 * Serves as the base type for the news home screen's binding. It holds final references to the
 * toolbar, search, banner, scroll and refresh views, each set once in the constructor, plus the
 * NewsHomeFragment that handles clicks. A subclass looks up the views, passes them in here and
 * implements setNews to store the fragment and schedule a rebind. Callers reach views through
 * these fields instead of finding them by id.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.NewsHomeFragment;

public abstract class NewsHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.youth.banner.Banner bannerHotSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final android.widget.ImageView ivExtra;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBanner;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView tvCrop;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.view.View view1;

    /**
     * Marked Bindable so a change can be announced through notifyPropertyChanged; the subclass
     * reads it when it attaches click listeners.
     */
    @Bindable
    protected NewsHomeFragment Fragment;

    /**
     * _localFieldCount, the number of observable fields the subclass watches, goes straight to the
     * ViewDataBinding constructor. The views must arrive in this exact order, since several share
     * a type and a swap would still compile.
     */
    protected NewsHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.youth.banner.Banner bannerHotSearch
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.ImageView ivExtra
        , android.widget.ImageView ivSearch
        , androidx.constraintlayout.widget.ConstraintLayout layoutBanner
        , android.widget.LinearLayout layoutSearch
        , android.widget.LinearLayout linearLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
        , android.widget.TextView tvCrop
        , android.widget.TextView tvAction
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerHotSearch = bannerHotSearch;
        this.clToolbar = clToolbar;
        this.ivExtra = ivExtra;
        this.ivSearch = ivSearch;
        this.layoutBanner = layoutBanner;
        this.layoutSearch = layoutSearch;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.refresh = refresh;
        this.shadowLayout = shadowLayout;
        this.tvCrop = tvCrop;
        this.tvAction = tvAction;
        this.view1 = view1;
    }

    /**
     * NewsHomeBindingImpl stores the fragment, marks the binding dirty and requests a rebind.
     */
    public abstract void setNews(@Nullable NewsHomeFragment Fragment);
}
