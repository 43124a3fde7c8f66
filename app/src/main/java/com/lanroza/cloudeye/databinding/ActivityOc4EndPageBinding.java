/*
 * Gives the lottery end page typed access to its images, two LinearLayouts, the winners
 * RecyclerView, the rule and exchange texts, the background views and the toolbar. A subclass
 * supplies every view through the constructor, and they stay fixed in final fields. The only
 * changing state is the bindable activity, which enters through the abstract setActivity. Nothing
 * in this class reads or writes the views after construction.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.activity.oc4.OC4EndPageActivity;

/**
 * Binding for the end page of the fourth citrus conference lottery (activity_oc4_end_page): the
 * winners list, its empty text and the rules.
 */
public abstract class ActivityOc4EndPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView bgDrawTopImage;
    @NonNull
    public final ImageView bgHeadImage;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Toolbar toolbar;
    /**
     * layoutEmpty is typed as a TextView, not a layout, so showing or hiding the empty text means
     * toggling this one view's visibility.
     */
    @NonNull
    public final TextView layoutEmpty;
    @NonNull
    public final TextView tvRedBagTitle;
    @NonNull
    public final TextView tvRuleDesc;
    @NonNull
    public final TextView tvDrawTime;
    @NonNull
    public final TextView tvExchangeTime;
    @NonNull
    public final TextView tvExchangePlace;
    @NonNull
    public final TextView tvExchangeWay;
    @NonNull
    public final View bgDrawMidView;
    @NonNull
    public final View bgDrawBottomView;
    /**
     * Starts null because it has no initializer. No getter is declared, so other code can only
     * fill it through setActivity and cannot read it back from this class.
     */
    @Bindable
    protected OC4EndPageActivity mEndPageActivity;

    protected ActivityOc4EndPageBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView topImage,
            ImageView headerImage,
            ImageView bgDrawTopImage,
            ImageView bgHeadImage,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            RecyclerView recyclerView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            Toolbar toolbar,
            TextView layoutEmpty,
            TextView tvRedBagTitle,
            TextView tvRuleDesc,
            TextView tvDrawTime,
            TextView tvExchangeTime,
            TextView tvExchangePlace,
            TextView tvExchangeWay,
            View bgDrawMidView,
            View bgDrawBottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.headerImage = headerImage;
        this.bgDrawTopImage = bgDrawTopImage;
        this.bgHeadImage = bgHeadImage;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.layoutEmpty = layoutEmpty;
        this.tvRedBagTitle = tvRedBagTitle;
        this.tvRuleDesc = tvRuleDesc;
        this.tvDrawTime = tvDrawTime;
        this.tvExchangeTime = tvExchangeTime;
        this.tvExchangePlace = tvExchangePlace;
        this.tvExchangeWay = tvExchangeWay;
        this.bgDrawMidView = bgDrawMidView;
        this.bgDrawBottomView = bgDrawBottomView;
    }

    /**
     * Abstract, so the concrete binding decides how the activity is stored for layout expressions.
     * Null is accepted. Since there is no getter, callers that need the activity must keep their
     * own reference.
     */
    public abstract void setActivity(@Nullable OC4EndPageActivity endPageActivity);
}
