/*
 * Declares the six views of the points-mall layout and its bindable ScoreActivityFragment.
 * ShopHomeBindingImpl passes the views in from its mapped array and implements setViewModel. That
 * method stores the fragment in mViewModel and requests a rebind, which wires tvScore and the
 * search entry to the fragment.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.activity.ScoreActivityFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_shop_activity_score, the points-mall tab: the user's points (tvScore, opens
 * the points page), the search entry, the two banners and the refresh layout with the goods list.
 */
public abstract class ShopHomeBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final LinearLayout layoutBanner2;
    @NonNull
    public final Banner banner;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView goodsList;
    /**
     * Written only through setViewModel. The subclass reads it in executeBindings, where a null
     * value removes the click listeners.
     */
    @Bindable
    protected ScoreActivityFragment mViewModel;

    protected ShopHomeBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvScore,
            ImageView ivBanner,
            LinearLayout layoutBanner2,
            Banner banner,
            SmartRefreshLayout refresh,
            RecyclerView goodsList) {
        // The views are final, so each is assigned exactly once here, after the base binding is
        // built.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScore = tvScore;
        this.ivBanner = ivBanner;
        this.layoutBanner2 = layoutBanner2;
        this.banner = banner;
        this.refresh = refresh;
        this.goodsList = goodsList;
    }

    public abstract void setViewModel(@Nullable ScoreActivityFragment viewModel);
}
