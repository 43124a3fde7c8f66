/*
 * Declares the fields shared by a goods item binding: two views handed in by a subclass
 * constructor, plus the bound goods item and click listener that subclass setters fill and its
 * binding pass reads.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsInfoBinding7 extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Subclasses pass the card and image views already located in the inflated layout; the local
     * field count is forwarded unchanged.
     */
    protected GoodsInfoBinding7(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
                this.cardView = cardView;
                this.imageView = imageView;
    }

    @Bindable
    protected GoodsInfo goodsInfo;
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
}
