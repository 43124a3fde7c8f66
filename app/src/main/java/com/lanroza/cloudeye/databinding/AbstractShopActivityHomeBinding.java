/*
 * Holds the page's four views and the screen object bound to them. The views are final and
 * assigned once by the constructor, so they stay the same for the whole life of the binding. The
 * screen is supplied later through the abstract setter, which a concrete subclass implements and
 * which also accepts null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.activity.ShopActivityHomeActivity;

/**
 * Binding for a shop activity's home page (activity_shop_activity_home): the title bar with its
 * close icon over the container of the activity's fragment.
 */
public abstract class AbstractShopActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @Bindable
    protected ShopActivityHomeActivity activity;

    /**
     * Views arrive by position, so a subclass that passes them in a different order still compiles
     * but points the fields at the wrong views.
     */
    protected AbstractShopActivityHomeBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout constraintLayout,
            ImageView closeIcon,
            TextView titleView,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setShopActivityHomeActivity(@Nullable ShopActivityHomeActivity activity);
}
