/*
 * Declares the views of the group-purchase layout as public final fields, set once in the
 * constructor from views the subclass has mapped. It also declares the three bindable variables a
 * subclass renders. Subclasses implement the three setters, which decide how a new value marks the
 * layout for rebinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class JoinGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    @NonNull
    public final android.widget.ImageView picImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView groupSizeText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView createGroupButton;
    @NonNull
    public final TextView compoundButton;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView joinGroupButton;
    @NonNull
    public final android.view.View dividerView;
    /**
     * These variables are protected so the subclass's binding pass can read them; only
     * GroupPurchaseInfo has a public getter.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.JoinGroupActivity mJoinGroupActivity;
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GroupPurchaseInfo mGroupPurchaseInfo;
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsSpec mGoodsSpec;

    /**
     * _localFieldCount is the number of observable registration slots the subclass will use; it is
     * handed to ViewDataBinding, and the view arguments are stored in this order.
     */
    protected JoinGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , cn.iwgang.countdownview.CountdownView countdownView
        , android.widget.ImageView picImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView detailsText
        , TextView priceLabel
        , TextView groupSizeText
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView createGroupButton
        , TextView compoundButton
        , TextView quantityText
        , TextView goodsNameText
        , TextView priceText
        , TextView joinGroupButton
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.picImage = picImage;
        this.recyclerView = recyclerView;
        this.detailsText = detailsText;
        this.priceLabel = priceLabel;
        this.groupSizeText = groupSizeText;
        this.toolbar = toolbar;
        this.createGroupButton = createGroupButton;
        this.compoundButton = compoundButton;
        this.quantityText = quantityText;
        this.goodsNameText = goodsNameText;
        this.priceText = priceText;
        this.joinGroupButton = joinGroupButton;
        this.dividerView = dividerView;
    }

    /**
     * The setters are abstract because each subclass chooses which dirty bit a new value sets and
     * whether it is observed.
     */
    public abstract void setJoinGroupActivity(@Nullable com.lanroza.cloudeye.shop.JoinGroupActivity joinGroupActivity);

    @Nullable
    public com.lanroza.cloudeye.shop.models.GroupPurchaseInfo getGroupPurchaseInfo() {
        return mGroupPurchaseInfo;
    }

    public abstract void setGroupPurchaseInfo(@Nullable com.lanroza.cloudeye.shop.models.GroupPurchaseInfo groupPurchaseInfo);

    public abstract void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec);

}
