/*
 * Exposes the order details screen as typed views: status texts and a CountdownView, receiver and
 * order number, the goods and group member lists, reduction rows, comments, totals, and the cancel
 * and logistics buttons. Two bindable values feed the layout: the activity and the OrderInfo being
 * shown. Both enter through abstract setters, and only the order info can be read back, through
 * getOrderInfo. All views are fixed at construction, so those two slots are the only changing
 * state.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;
import com.lanroza.cloudeye.shop.OrderDetailsActivity;
import com.lanroza.cloudeye.shop.models.OrderInfo;

/**
 * Binding for the order details screen (activity_order_details): status, receiver, goods, price
 * breakdown, group members and the order actions.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout groupCompleteLayout;
    /**
     * This countdown widget comes from the cn.iwgang countdownview library. Nothing here starts or
     * stops it, so any timing must be driven by the code holding this binding.
     */
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final RecyclerView orderDetailList;
    @NonNull
    public final RecyclerView groupMemberRecycler;
    @NonNull
    public final ImageView copyOrderCodeButton;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView32;
    /**
     * Typed only as View, so reaching anything inside it needs a cast or a child lookup by the
     * caller.
     */
    @NonNull
    public final View include;
    /**
     * newUserReduceLabel, expressLayout and actFullReduceLayout are row containers. Their text
     * fields, such as newUserReduceText and actFullReduceText, are declared further down, so
     * hiding a row and setting its amount touch two different fields.
     */
    @NonNull
    public final LinearLayout newUserReduceLabel;
    @NonNull
    public final LinearLayout expressLayout;
    @NonNull
    public final LinearLayout actFullReduceLayout;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final TextView receiverNameText;
    @NonNull
    public final TextView orderNumberText;
    /**
     * Views named only by a number (textView6 to textView2011, imageView30 to imageView32, view1,
     * view30, view31) show no role in this class. Check where each is used before changing or
     * reusing one.
     */
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView orderStatusDescText;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView receiverPhoneText;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView201;
    @NonNull
    public final TextView textView2011;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView userCommentsText;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView totalPayAmountText;
    @NonNull
    public final TextView textView88;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView newUserReduceText;
    /**
     * Both action buttons are TextViews, not Buttons, so click listeners are attached to them as
     * to any View.
     */
    @NonNull
    public final TextView cancelOrderButton;
    @NonNull
    public final TextView logisticsButton;
    @NonNull
    public final TextView actFullReduceText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final View view1;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;
    /**
     * Starts null and has no getter, unlike info.
     */
    @Bindable
    protected OrderDetailsActivity activity;
    /**
     * The order being shown. It starts null because it has no initializer, and getOrderInfo hands
     * it out as is. The setter for it is named setOrderInfo, not setInfo.
     */
    @Bindable
    protected OrderInfo info;

    /**
     * Forty-four views follow the base arguments and are stored without checks. Because many are
     * TextViews with numbered names, misplacing one, for example passing textView20 where
     * textView201 belongs, compiles silently and puts text in the wrong place.
     */
    protected ActivityOrderDetailsBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout groupCompleteLayout,
            CountdownView countdownView,
            RecyclerView orderDetailList,
            RecyclerView groupMemberRecycler,
            ImageView copyOrderCodeButton,
            ImageView imageView30,
            ImageView imageView31,
            ImageView imageView32,
            View include,
            LinearLayout newUserReduceLabel,
            LinearLayout expressLayout,
            LinearLayout actFullReduceLayout,
            LinearLayout bottomBarLayout,
            TextView receiverNameText,
            TextView orderNumberText,
            TextView textView13,
            TextView orderTimeText,
            TextView textView15,
            TextView orderStatusDescText,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            TextView receiverPhoneText,
            TextView textView20,
            TextView textView201,
            TextView textView2011,
            TextView textView30,
            TextView textView32,
            TextView textView40,
            TextView userCommentsText,
            TextView textView6,
            TextView textView7,
            TextView totalPayAmountText,
            TextView textView88,
            TextView textView9,
            Toolbar toolbar,
            TextView newUserReduceText,
            TextView cancelOrderButton,
            TextView logisticsButton,
            TextView actFullReduceText,
            TextView orderStatusText,
            View view1,
            View view30,
            View view31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupCompleteLayout = groupCompleteLayout;
        this.countdownView = countdownView;
        this.orderDetailList = orderDetailList;
        this.groupMemberRecycler = groupMemberRecycler;
        this.copyOrderCodeButton = copyOrderCodeButton;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.include = include;
        this.newUserReduceLabel = newUserReduceLabel;
        this.expressLayout = expressLayout;
        this.actFullReduceLayout = actFullReduceLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.receiverNameText = receiverNameText;
        this.orderNumberText = orderNumberText;
        this.textView13 = textView13;
        this.orderTimeText = orderTimeText;
        this.textView15 = textView15;
        this.orderStatusDescText = orderStatusDescText;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.receiverPhoneText = receiverPhoneText;
        this.textView20 = textView20;
        this.textView201 = textView201;
        this.textView2011 = textView2011;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.textView40 = textView40;
        this.userCommentsText = userCommentsText;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.totalPayAmountText = totalPayAmountText;
        this.textView88 = textView88;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.newUserReduceText = newUserReduceText;
        this.cancelOrderButton = cancelOrderButton;
        this.logisticsButton = logisticsButton;
        this.actFullReduceText = actFullReduceText;
        this.orderStatusText = orderStatusText;
        this.view1 = view1;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setActivity(@Nullable OrderDetailsActivity activity);

    /**
     * Null is accepted. The concrete subclass decides how the value is kept and when the layout is
     * refreshed.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo info);

    /**
     * Returns the info field itself, without copying it. It is null until a value has been
     * assigned, so callers must check for null before reading order data.
     */
    @Nullable
    public OrderInfo getOrderInfo() {
        return info;
    }
}
