/*
 * Holds the view handles for a goods detail editing form and the fragment that drives it. A
 * concrete binding maps its layout, passes each view into the constructor in parameter order and
 * implements setDetailModel to store the fragment and trigger binding. The fields cover six
 * numeric inputs, six RecyclerViews, a radio group, two shadow layouts, an image, a scroll
 * container and title, previous and next texts. Because every view field is final, none of them
 * can be reassigned after construction.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditFragment;

public abstract class DetailBindingBase extends ViewDataBinding {
    /**
     * The six numeric inputs are told apart only by their ordinal names. Which layout view backs
     * each one depends entirely on the argument order in the subclass's constructor call.
     */
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editOne;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editTwo;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editThree;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editFour;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editFive;
    @NonNull
    public final com.lanroza.cloudeye.view.PlusNumberEditView editSix;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    /**
     * Like the inputs, the six lists are fixed at construction. This class sets no adapter or
     * layout manager on them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listThree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFour;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFive;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSix;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayoutTwo;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView previousText;
    @NonNull
    public final android.widget.TextView nextText;
    @Bindable
    protected SellerGoodsEditFragment detailModel;

    protected DetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.lanroza.cloudeye.view.PlusNumberEditView editOne
        , com.lanroza.cloudeye.view.PlusNumberEditView editTwo
        , com.lanroza.cloudeye.view.PlusNumberEditView editThree
        , com.lanroza.cloudeye.view.PlusNumberEditView editFour
        , com.lanroza.cloudeye.view.PlusNumberEditView editFive
        , com.lanroza.cloudeye.view.PlusNumberEditView editSix
        , android.widget.ImageView imageView
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
        , androidx.recyclerview.widget.RecyclerView listOne
        , androidx.recyclerview.widget.RecyclerView listTwo
        , androidx.recyclerview.widget.RecyclerView listThree
        , androidx.recyclerview.widget.RecyclerView listFour
        , androidx.recyclerview.widget.RecyclerView listFive
        , androidx.recyclerview.widget.RecyclerView listSix
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.RadioGroup radioGroup
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayoutTwo
        , android.widget.TextView titleText
        , android.widget.TextView previousText
        , android.widget.TextView nextText
    ) {
        // The localFieldCount passed up sizes the table of observable fields this binding can
        // register. It must cover every local field id the subclass later passes to
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.editFive = editFive;
        this.editSix = editSix;
        this.imageView = imageView;
        this.shadowLayout = shadowLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.shadowLayoutTwo = shadowLayoutTwo;
        this.titleText = titleText;
        this.previousText = previousText;
        this.nextText = nextText;
    }
    public abstract void setDetailModel(@Nullable SellerGoodsEditFragment detailModel);

}
