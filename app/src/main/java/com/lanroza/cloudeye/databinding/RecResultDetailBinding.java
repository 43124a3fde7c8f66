/*
 * Abstract binding that exposes fifteen views of a recognition result screen as public final
 * fields: a Banner, three RecyclerViews, three LinearLayout sections, a NestedScrollView and seven
 * TextViews. It also holds two bindable variables, an ImageRecognition and a
 * RecResultDetailFragment. The constructor only stores the views that a concrete subclass has
 * mapped from the layout. The two abstract setters are where that subclass records a new value and
 * schedules a rebind. Code that toggles shopLayout against noShopLayout, or fills the recyclers
 * and the banner, reaches those views through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.RecResultDetailFragment;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.youth.banner.Banner;

/**
 * Binding for fragment_rec_result_detail, one recognition result: the banner, the description and
 * solution texts, the shop card (shopLayout) or the ads (noShopLayout), and the related news.
 */
public abstract class RecResultDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView adLogoRecycler;
    @NonNull
    public final RecyclerView newsRecycler;
    @NonNull
    public final RecyclerView adPhoneRecycler;
    @NonNull
    public final LinearLayout noShopLayout;
    @NonNull
    public final LinearLayout newsTitle;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvChemistryDesc;
    @NonNull
    public final TextView adLogoTitle;
    @NonNull
    public final TextView adPhoneTitle;
    @NonNull
    public final TextView tvShopDesc;
    @NonNull
    public final TextView shopAddr;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopPhone;
    @Bindable
    protected ImageRecognition imageRecognition;
    /**
     * Named viewModel but typed as the fragment; setFragment stores it.
     */
    @Bindable
    protected RecResultDetailFragment viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register
     * through updateRegistration.
     */
    protected RecResultDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            RecyclerView adLogoRecycler,
            RecyclerView newsRecycler,
            RecyclerView adPhoneRecycler,
            LinearLayout noShopLayout,
            LinearLayout newsTitle,
            LinearLayout shopLayout,
            NestedScrollView scrollView,
            TextView tvChemistryDesc,
            TextView adLogoTitle,
            TextView adPhoneTitle,
            TextView tvShopDesc,
            TextView shopAddr,
            TextView shopName,
            TextView shopPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.adLogoRecycler = adLogoRecycler;
        this.newsRecycler = newsRecycler;
        this.adPhoneRecycler = adPhoneRecycler;
        this.noShopLayout = noShopLayout;
        this.newsTitle = newsTitle;
        this.shopLayout = shopLayout;
        this.scrollView = scrollView;
        this.tvChemistryDesc = tvChemistryDesc;
        this.adLogoTitle = adLogoTitle;
        this.adPhoneTitle = adPhoneTitle;
        this.tvShopDesc = tvShopDesc;
        this.shopAddr = shopAddr;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
    }

    public abstract void setRecognition(@Nullable ImageRecognition imageRecognition);

    public abstract void setFragment(@Nullable RecResultDetailFragment viewModel);
}
