/*
 * Holds the views and variables shared by the exchange item binding: five views that the subclass
 * locates and passes to the constructor, plus the click listener and cart entry. The subclass's
 * setters write those two fields, and its executeBindings reads them. No binding logic lives here;
 * the views are fixed once constructed, while the two bindable fields change with each bound row.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.swipemenulib.SwipeMenuLayout;

public abstract class ShoppingCartExchangeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ShoppingCartListData mShoppingCartListData;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes 1, for its observed cart entry.
     */
    protected ShoppingCartExchangeItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout cardLayout
        , LinearLayout discountLayout
        , LinearLayout clickLayout
        , SwipeMenuLayout swipeMenuLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.discountLayout = discountLayout;
        this.clickLayout = clickLayout;
        this.swipeMenuLayout = swipeMenuLayout;
    }

}
