/*
 * Abstract binding that keeps four views a subclass resolves from its layout (image, shadowLayout,
 * contentLayout, footerLayout) and two @Bindable fields, goods and clickListener, for that
 * subclass to store and bind. The constructor only forwards the observable slot count to
 * ViewDataBinding and stores the views; nothing is drawn here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @Bindable
    protected GoodsInfo goods;
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsListItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ShadowLayout shadowLayout
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        ) {
        // _localFieldCount is the number of observable slots the subclass will register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.shadowLayout = shadowLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
