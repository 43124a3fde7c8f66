/*
 * Exposes seven views of a layout as public final fields, together with the activity variable, and
 * leaves click wiring to VipConsultBinding. Each field is assigned once in the constructor from an
 * argument supplied by the subclass. Nothing is rebound afterwards, so the fields stay fixed for
 * the binding's lifetime.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.lanroza.cloudeye.vip.VipConsultActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VipConsultBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ShadowLayout topBgLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected VipConsultActivity activity;

    protected VipConsultBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoImage
        , ShadowLayout topBgLayout
        , LinearLayout linearLayout
        , MagicIndicator magicIndicator
        , Toolbar toolbar
        , View divider
        , ViewPager viewPager
    ) {
        // localFieldCount comes in as 0, so no observable fields are registered.
        super(bindingComponent, root, localFieldCount);
        // Each field takes the argument in its own parameter position, so the subclass must keep
        // the same order when passing bindings entries.
        this.logoImage = logoImage;
        this.topBgLayout = topBgLayout;
        this.linearLayout = linearLayout;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the activity and schedule a rebind that attaches or clears the three
     * click listeners.
     */
    public abstract void setActivity(@Nullable VipConsultActivity activity);

}
