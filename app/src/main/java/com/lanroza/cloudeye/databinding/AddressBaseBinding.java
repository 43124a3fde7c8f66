/*
 * Holds an address row's two ImageViews and four TextViews, plus two bindable values, the
 * AddressInfo and an OnClickListener, for subclasses to work with. It declares no setters or
 * getters. The bindable fields are protected, so only subclasses and code in this package can
 * reach them.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one address row: the receiver, phone, default mark and full address texts, the edit
 * button, and the bound address and click listener.
 */
public abstract class AddressBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView editView;

    @NonNull
    public final android.widget.ImageView markImage;

    @NonNull
    public final android.widget.TextView receiverView;

    @NonNull
    public final android.widget.TextView mobileView;

    @NonNull
    public final android.widget.TextView markView;

    @NonNull
    public final android.widget.TextView detailView;

    /**
     * Both bindable fields start null, having no initializer, and no setter is declared in this
     * class.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.models.AddressInfo address;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The two ImageViews come first and the four TextViews follow. Swapping markView and
     * detailView compiles but shows the address text in the mark slot.
     */
    protected AddressBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.ImageView editView,
            android.widget.ImageView markImage,
            android.widget.TextView receiverView,
            android.widget.TextView mobileView,
            android.widget.TextView markView,
            android.widget.TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.editView = editView;
        this.markImage = markImage;
        this.receiverView = receiverView;
        this.mobileView = mobileView;
        this.markView = markView;
        this.detailView = detailView;
    }
}
