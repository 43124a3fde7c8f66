/*
 * Declares the typed view references of the weekly lottery screen and one bindable variable, the
 * WLLotteryActivity. A concrete subclass looks up 22 views from the layout and passes them to the
 * protected constructor, which stores each one as a final field, so the references stay fixed for
 * the life of the binding. setActivity is abstract, so the concrete binding decides how the stored
 * activity reaches the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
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
import com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity;
import com.lanroza.cloudeye.view.AutoPollRecyclerView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Binding for the weekly lottery screen (activity_wl_lottery): banner, countdown, participation,
 * group lottery, invitations, participants and last winners.
 */
public abstract class LotteryBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final ShadowLayout groupLotteryLayout;
    @NonNull
    public final ShadowLayout groupMemberLayout;
    @NonNull
    public final ShadowLayout inviteFriendsLayout;
    @NonNull
    public final ShadowLayout lastLuckyUserLayout;
    @NonNull
    public final ShadowLayout moreParticipateUser;
    @NonNull
    public final ShadowLayout participateLayout;
    /**
     * Typed as ShadowLayout rather than a Button, so code reaching it through this field sees only
     * the ShadowLayout API.
     */
    @NonNull
    public final ShadowLayout groupLotteryButton;
    @NonNull
    public final LinearLayout layoutUserLucky;
    @NonNull
    public final ShadowLayout participateUserLayout;
    @NonNull
    public final RecyclerView bottomAdRecyclerView;
    @NonNull
    public final RecyclerView groupMemberRecyclerView;
    /**
     * Unlike the other three lists, this one is typed as AutoPollRecyclerView, so callers can use
     * that subclass's methods without a cast.
     */
    @NonNull
    public final AutoPollRecyclerView luckyUserRecyclerView;
    @NonNull
    public final RecyclerView participateUserRecyclerView;
    @NonNull
    public final TextView activityNameText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView activityContentText;
    @NonNull
    public final TextView participateText;
    @NonNull
    public final TextView lotteryResultText;
    @NonNull
    public final TextView participateCountText;
    /**
     * Stored through the concrete setActivity. It is protected and has no getter here, so only the
     * binding hierarchy reads it.
     */
    @Bindable
    protected WLLotteryActivity activity;

    /**
     * Parameters follow the field order. There are eight ShadowLayouts, four RecyclerViews and
     * five TextViews, and within each type a swap still compiles and silently binds the wrong
     * view, so a subclass must keep this exact order.
     */
    protected LotteryBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            CountdownView countdownView,
            LinearLayout countdownLayout,
            ShadowLayout groupLotteryLayout,
            ShadowLayout groupMemberLayout,
            ShadowLayout inviteFriendsLayout,
            ShadowLayout lastLuckyUserLayout,
            ShadowLayout moreParticipateUser,
            ShadowLayout participateLayout,
            ShadowLayout groupLotteryButton,
            LinearLayout layoutUserLucky,
            ShadowLayout participateUserLayout,
            RecyclerView bottomAdRecyclerView,
            RecyclerView groupMemberRecyclerView,
            AutoPollRecyclerView luckyUserRecyclerView,
            RecyclerView participateUserRecyclerView,
            TextView activityNameText,
            Toolbar toolbar,
            Banner banner,
            TextView activityContentText,
            TextView participateText,
            TextView lotteryResultText,
            TextView participateCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.countdownLayout = countdownLayout;
        this.groupLotteryLayout = groupLotteryLayout;
        this.groupMemberLayout = groupMemberLayout;
        this.inviteFriendsLayout = inviteFriendsLayout;
        this.lastLuckyUserLayout = lastLuckyUserLayout;
        this.moreParticipateUser = moreParticipateUser;
        this.participateLayout = participateLayout;
        this.groupLotteryButton = groupLotteryButton;
        this.layoutUserLucky = layoutUserLucky;
        this.participateUserLayout = participateUserLayout;
        this.bottomAdRecyclerView = bottomAdRecyclerView;
        this.groupMemberRecyclerView = groupMemberRecyclerView;
        this.luckyUserRecyclerView = luckyUserRecyclerView;
        this.participateUserRecyclerView = participateUserRecyclerView;
        this.activityNameText = activityNameText;
        this.toolbar = toolbar;
        this.banner = banner;
        this.activityContentText = activityContentText;
        this.participateText = participateText;
        this.lotteryResultText = lotteryResultText;
        this.participateCountText = participateCountText;
    }

    /**
     * Accepts null. How the value is recorded and applied to views is left to the concrete
     * binding.
     */
    public abstract void setActivity(@Nullable WLLotteryActivity activity);
}
