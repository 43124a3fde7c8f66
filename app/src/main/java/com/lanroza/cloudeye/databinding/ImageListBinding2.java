/*
 * Abstract binding that exposes four views of an activity page as public final fields and holds
 * one bindable ActivityPageFragment. A concrete subclass finds the views, passes them to the
 * constructor, and implements setViewModel to store the fragment and schedule a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.activity.ActivityPageFragment;

/**
 * Binding for fragment_shop_activity_page, an activity page made of pictures: two banner images and
 * the ad list, in a scroll view.
 */
public abstract class ImageListBinding2 extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RecyclerView listAd;
    /**
     * Stays null until setViewModel is first called.
     */
    @Bindable
    protected ActivityPageFragment mViewModel;

    protected ImageListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView nestedScrollView,
            ImageView imageView1,
            ImageView imageView2,
            RecyclerView listAd) {
        // The base constructor runs first; each final view field below is then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.listAd = listAd;
    }

    public abstract void setViewModel(@Nullable ActivityPageFragment viewModel);
}
