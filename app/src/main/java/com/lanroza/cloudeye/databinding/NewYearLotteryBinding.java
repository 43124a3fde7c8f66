/*
 * Holds the lottery page's view references and its activity variable for a concrete subclass to
 * bind. A subclass finds the views and passes them to the protected constructor in its fixed
 * parameter order. Each view is then stored once in a public final field that callers read
 * directly. The activity lives in the protected lotteryActivity field, and setActivity is left
 * abstract, so storing the activity and scheduling a rebind fall to the subclass.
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

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity;
import com.lanroza.cloudeye.view.AutoPollRecyclerView;

/**
 * Abstract, so it cannot be built directly; a subclass must supply setActivity and call the
 * protected constructor with all 67 views.
 */
public abstract class NewYearLotteryBinding extends ViewDataBinding {
    /**
     * Marked bindable so a subclass can announce changes to it. Nothing in this class assigns it,
     * so it stays null until a subclass does.
     */
    @Bindable
    protected NewYearLotteryActivity lotteryActivity;
    /**
     * The one view from the cn.iwgang countdown library. All other fields are platform, AndroidX
     * or project types.
     */
    @NonNull
    public final CountdownView countdownView;
    /**
     * Images one to nine sit here and ten to seventeen further down; the numbering runs across
     * both groups, and the split follows the constructor's parameter order, not the type.
     */
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final ImageView imageSixth;
    @NonNull
    public final ImageView imageSeventh;
    @NonNull
    public final ImageView imageEighth;
    @NonNull
    public final ImageView imageNinth;
    /**
     * Layouts one to twelve here and thirteen to twenty after the lists make 20 LinearLayouts in
     * all, again split by parameter order.
     */
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final LinearLayout layoutSixth;
    @NonNull
    public final LinearLayout layoutSeventh;
    @NonNull
    public final LinearLayout layoutEighth;
    @NonNull
    public final LinearLayout layoutNinth;
    @NonNull
    public final LinearLayout layoutTenth;
    @NonNull
    public final LinearLayout layoutEleventh;
    @NonNull
    public final LinearLayout layoutTwelfth;
    /**
     * Three RecyclerViews come first, then autoPollList of the project type AutoPollRecyclerView,
     * then the fourth RecyclerView. Code that loops over the lists must account for autoPollList's
     * own type.
     */
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final AutoPollRecyclerView autoPollList;
    @NonNull
    public final RecyclerView recyclerFourth;
    @NonNull
    public final LinearLayout layoutThirteenth;
    @NonNull
    public final LinearLayout layoutFourteenth;
    @NonNull
    public final LinearLayout layoutFifteenth;
    @NonNull
    public final LinearLayout layoutSixteenth;
    @NonNull
    public final LinearLayout layoutSeventeenth;
    @NonNull
    public final LinearLayout layoutEighteenth;
    @NonNull
    public final LinearLayout layoutNineteenth;
    @NonNull
    public final LinearLayout layoutTwentieth;
    /**
     * Texts one and two sit here and three to nine come after the images, giving nine TextViews.
     */
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    /**
     * The page's single toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView imageTenth;
    @NonNull
    public final ImageView imageEleventh;
    @NonNull
    public final ImageView imageTwelfth;
    @NonNull
    public final ImageView imageThirteenth;
    @NonNull
    public final ImageView imageFourteenth;
    @NonNull
    public final ImageView imageFifteenth;
    @NonNull
    public final ImageView imageSixteenth;
    @NonNull
    public final ImageView imageSeventeenth;
    /**
     * These seven TextViews continue the numbering from textSecond.
     */
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    /**
     * Fourteen fields typed only as View, so callers need a cast to use any widget-specific method
     * on them.
     */
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;
    @NonNull
    public final View viewFourth;
    @NonNull
    public final View viewFifth;
    @NonNull
    public final View viewSixth;
    @NonNull
    public final View viewSeventh;
    @NonNull
    public final View viewEighth;
    @NonNull
    public final View viewNinth;
    @NonNull
    public final View viewTenth;
    @NonNull
    public final View viewEleventh;
    @NonNull
    public final View viewTwelfth;
    @NonNull
    public final View viewThirteenth;
    @NonNull
    public final View viewFourteenth;

    /**
     * All 67 view parameters are positional and many share a type. Swapping two ImageViews or two
     * LinearLayouts still compiles but stores the wrong view, so a subclass must pass them in
     * exactly this order.
     */
    protected NewYearLotteryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CountdownView countdownView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
            ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh,
            ImageView imageEighth, ImageView imageNinth, LinearLayout layoutFirst, LinearLayout layoutSecond,
            LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
            LinearLayout layoutSeventh, LinearLayout layoutEighth, LinearLayout layoutNinth, LinearLayout layoutTenth,
            LinearLayout layoutEleventh, LinearLayout layoutTwelfth, RecyclerView recyclerFirst,
            RecyclerView recyclerSecond, RecyclerView recyclerThird, AutoPollRecyclerView autoPollList,
            RecyclerView recyclerFourth, LinearLayout layoutThirteenth, LinearLayout layoutFourteenth,
            LinearLayout layoutFifteenth, LinearLayout layoutSixteenth, LinearLayout layoutSeventeenth,
            LinearLayout layoutEighteenth, LinearLayout layoutNineteenth, LinearLayout layoutTwentieth,
            TextView textFirst, TextView textSecond, Toolbar toolbar, ImageView imageTenth, ImageView imageEleventh,
            ImageView imageTwelfth, ImageView imageThirteenth, ImageView imageFourteenth, ImageView imageFifteenth,
            ImageView imageSixteenth, ImageView imageSeventeenth, TextView textThird, TextView textFourth,
            TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth,
            View viewFirst, View viewSecond, View viewThird, View viewFourth, View viewFifth, View viewSixth,
            View viewSeventh, View viewEighth, View viewNinth, View viewTenth, View viewEleventh, View viewTwelfth,
            View viewThirteenth, View viewFourteenth) {
        // Java requires the super call first. ViewDataBinding takes the local field count to size
        // its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once here. Adding a view therefore needs a
        // new field, parameter and assignment together, plus a matching change in each subclass's
        // super call.
        this.countdownView = countdownView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.layoutEleventh = layoutEleventh;
        this.layoutTwelfth = layoutTwelfth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.autoPollList = autoPollList;
        this.recyclerFourth = recyclerFourth;
        this.layoutThirteenth = layoutThirteenth;
        this.layoutFourteenth = layoutFourteenth;
        this.layoutFifteenth = layoutFifteenth;
        this.layoutSixteenth = layoutSixteenth;
        this.layoutSeventeenth = layoutSeventeenth;
        this.layoutEighteenth = layoutEighteenth;
        this.layoutNineteenth = layoutNineteenth;
        this.layoutTwentieth = layoutTwentieth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.toolbar = toolbar;
        this.imageTenth = imageTenth;
        this.imageEleventh = imageEleventh;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.imageFourteenth = imageFourteenth;
        this.imageFifteenth = imageFifteenth;
        this.imageSixteenth = imageSixteenth;
        this.imageSeventeenth = imageSeventeenth;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.viewFifth = viewFifth;
        this.viewSixth = viewSixth;
        this.viewSeventh = viewSeventh;
        this.viewEighth = viewEighth;
        this.viewNinth = viewNinth;
        this.viewTenth = viewTenth;
        this.viewEleventh = viewEleventh;
        this.viewTwelfth = viewTwelfth;
        this.viewThirteenth = viewThirteenth;
        this.viewFourteenth = viewFourteenth;
    }

    /**
     * Left abstract so each concrete binding decides how the activity is stored and rebound.
     * Callers holding this type can still pass the activity, or null, through it.
     */
    public abstract void setActivity(@Nullable NewYearLotteryActivity Activity);
}
