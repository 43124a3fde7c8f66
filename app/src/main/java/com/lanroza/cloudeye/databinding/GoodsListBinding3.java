/*
 * Holds the views of the shop tab: the title bar, the search header with its hot-search banner,
 * the menu and goods lists in the refresh layout, the cart count, and both an empty text view and
 * an included empty layout. It also holds the bindable GoodsListFragment. A concrete subclass
 * passes in every view and implements setFragment. The included layout is registered as a
 * contained binding right after it is assigned.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_goods_list, the shop tab: the title bar, the search bar (headerLayout) with
 * its hot-search banner, the menu and goods lists in the refresh layout, the cart count and the
 * empty hint.
 */
public abstract class GoodsListBinding3 extends ViewDataBinding {
    @NonNull
    public final Banner hotSearchBanner;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final ImageView timeButton;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView entryImage;
    @NonNull
    public final ShadowLayout hotSearchLayout;
    /**
     * The search bar area; it holds the hot-search banner inside hotSearchLayout.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowLayout listLayout;
    @NonNull
    public final TextView tvCropName;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView searchText;
    /**
     * A plain TextView, separate from emptyLayout; both remain available to callers.
     */
    @NonNull
    public final TextView emptyView;
    /**
     * Set through setFragment even though the field is named viewModel.
     */
    @Bindable
    protected GoodsListFragment viewModel;

    protected GoodsListBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Banner hotSearchBanner,
            RelativeLayout toolbarLayout,
            EmptyLayoutBinding emptyLayout,
            ImageView timeButton,
            ImageView headerImage,
            ImageView entryImage,
            ShadowLayout hotSearchLayout,
            LinearLayout headerLayout,
            RecyclerView recyclerView,
            RecyclerView recyclerViewMenu,
            SmartRefreshLayout refreshLayout,
            ShadowLayout listLayout,
            TextView tvCropName,
            TextView tvCartCount,
            TextView searchText,
            TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotSearchBanner = hotSearchBanner;
        this.toolbarLayout = toolbarLayout;
        this.emptyLayout = emptyLayout;
        // Placed right after the field is set, because registration uses the field. It makes the
        // included layout rebind within this binding's pass.
        setContainedBinding(this.emptyLayout);
        this.timeButton = timeButton;
        this.headerImage = headerImage;
        this.entryImage = entryImage;
        this.hotSearchLayout = hotSearchLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewMenu = recyclerViewMenu;
        this.refreshLayout = refreshLayout;
        this.listLayout = listLayout;
        this.tvCropName = tvCropName;
        this.tvCartCount = tvCartCount;
        this.searchText = searchText;
        this.emptyView = emptyView;
    }

    /**
     * The parameter type is GoodsListFragment, the same as viewModel.
     */
    public abstract void setFragment(@Nullable GoodsListFragment viewModel);
}
