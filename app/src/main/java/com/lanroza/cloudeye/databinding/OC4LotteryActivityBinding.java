/*
 * Holds the view references for the OC4 lottery layout's data binding, for a concrete subclass to
 * fill in. The subclass passes 82 views to the protected constructor, which copies each into a
 * public final field, so the set of views is fixed for the life of one binding instance. Code
 * holding the binding then reaches views through these fields rather than by id lookups. The only
 * mutable state is the bindable mLotteryActivity field, which the subclass writes through
 * setLotteryActivity; nothing in this class reads it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity;
import com.lanroza.cloudeye.view.AutoPollRecyclerView;

/**
 * Base binding for the OC4 lottery layout. It exposes each view as a public final field and leaves
 * storing the activity variable to the implementation.
 */
public abstract class OC4LotteryActivityBinding extends ViewDataBinding {
  /**
   * The twelve CardView fields follow the string order of their suffix, 1, 10, 11, 12, then 2 to
   * 9, and the constructor parameters repeat that order, so cvPrize2 is the fifth CardView
   * argument, not the second.
   */
  @NonNull
  public final CardView cvPrize1;

  @NonNull
  public final CardView cvPrize10;

  @NonNull
  public final CardView cvPrize11;

  @NonNull
  public final CardView cvPrize12;

  @NonNull
  public final CardView cvPrize2;

  @NonNull
  public final CardView cvPrize3;

  @NonNull
  public final CardView cvPrize4;

  @NonNull
  public final CardView cvPrize5;

  @NonNull
  public final CardView cvPrize6;

  @NonNull
  public final CardView cvPrize7;

  @NonNull
  public final CardView cvPrize8;

  @NonNull
  public final CardView cvPrize9;

  /**
   * The two ConstraintLayout fields take parameter positions 13 and 14, counting after
   * _localFieldCount, directly after the twelve CardViews.
   */
  @NonNull
  public final ConstraintLayout constraintSlotM;

  @NonNull
  public final ConstraintLayout constraintSlotN;

  /**
   * Typed as the CountdownView widget from the cn.iwgang.countdownview library; nothing in this
   * class starts, stops or configures it.
   */
  @NonNull
  public final CountdownView countdownView;

  /**
   * The three ImageView slot fields sit at positions 16 to 18, apart from the numbered ivPrize
   * group further down, which shares their type.
   */
  @NonNull
  public final ImageView imageSlotP;

  @NonNull
  public final ImageView imageSlotQ;

  @NonNull
  public final ImageView imageSlotR;

  /**
   * The four LinearLayout slot fields take positions 19 to 22, right before the llPrizeBorder
   * group of the same type, so a shift by one here still compiles.
   */
  @NonNull
  public final LinearLayout linearSlotS;

  @NonNull
  public final LinearLayout linearSlotT;

  @NonNull
  public final LinearLayout linearSlotU;

  @NonNull
  public final LinearLayout linearSlotV;

  /**
   * The llPrizeBorder, llPrize and ivPrize groups use the same 1, 10, 11, 12, 2 to 9 order as
   * cvPrize, so the k-th member of each group carries the same suffix; for example the fifth of
   * each ends in 2.
   */
  @NonNull
  public final LinearLayout llPrizeBorder1;

  @NonNull
  public final LinearLayout llPrizeBorder10;

  @NonNull
  public final LinearLayout llPrizeBorder11;

  @NonNull
  public final LinearLayout llPrizeBorder12;

  @NonNull
  public final LinearLayout llPrizeBorder2;

  @NonNull
  public final LinearLayout llPrizeBorder3;

  @NonNull
  public final LinearLayout llPrizeBorder4;

  @NonNull
  public final LinearLayout llPrizeBorder5;

  @NonNull
  public final LinearLayout llPrizeBorder6;

  @NonNull
  public final LinearLayout llPrizeBorder7;

  @NonNull
  public final LinearLayout llPrizeBorder8;

  @NonNull
  public final LinearLayout llPrizeBorder9;

  /**
   * linearSlotIU and llWinners take positions 35 and 36, between the border group and the four
   * list fields.
   */
  @NonNull
  public final LinearLayout linearSlotIU;

  @NonNull
  public final LinearLayout llWinners;

  /**
   * The four list fields take positions 37 to 40 in the order shown, which is not the order their
   * names might suggest alphabetically.
   */
  @NonNull
  public final RecyclerView rvTodayPrize;

  @NonNull
  public final RecyclerView rvNextDayPrize;

  /**
   * This one list field is typed AutoPollRecyclerView rather than RecyclerView, so the argument at
   * position 39 must be an AutoPollRecyclerView.
   */
  @NonNull
  public final AutoPollRecyclerView rvWinners;

  @NonNull
  public final RecyclerView rvUserRecord;

  /**
   * The twelve llPrize LinearLayouts take positions 41 to 52.
   */
  @NonNull
  public final LinearLayout llPrize1;

  @NonNull
  public final LinearLayout llPrize10;

  @NonNull
  public final LinearLayout llPrize11;

  @NonNull
  public final LinearLayout llPrize12;

  @NonNull
  public final LinearLayout llPrize2;

  @NonNull
  public final LinearLayout llPrize3;

  @NonNull
  public final LinearLayout llPrize4;

  @NonNull
  public final LinearLayout llPrize5;

  @NonNull
  public final LinearLayout llPrize6;

  @NonNull
  public final LinearLayout llPrize7;

  @NonNull
  public final LinearLayout llPrize8;

  @NonNull
  public final LinearLayout llPrize9;

  /**
   * The AndroidX appcompat Toolbar from the import, not android.widget.Toolbar; it takes position
   * 53.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The twelve ivPrize ImageViews take positions 54 to 65.
   */
  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize10;

  @NonNull
  public final ImageView ivPrize11;

  @NonNull
  public final ImageView ivPrize12;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final ImageView ivPrize4;

  @NonNull
  public final ImageView ivPrize5;

  @NonNull
  public final ImageView ivPrize6;

  @NonNull
  public final ImageView ivPrize7;

  @NonNull
  public final ImageView ivPrize8;

  @NonNull
  public final ImageView ivPrize9;

  /**
   * The ten TextView fields run from position 66 to 75 in declaration order, ending with tvDraw.
   */
  @NonNull
  public final TextView tvTodayPrizeEmpty;

  @NonNull
  public final TextView tvNextDayPrizeEmpty;

  @NonNull
  public final TextView tvUserRecordEmpty;

  @NonNull
  public final TextView tvWinners;

  @NonNull
  public final TextView tvRuleIntro;

  @NonNull
  public final TextView tvLotteryTime;

  @NonNull
  public final TextView tvRedeemTime;

  @NonNull
  public final TextView tvRedeemPlace;

  @NonNull
  public final TextView tvRedeemMethod;

  @NonNull
  public final TextView tvDraw;

  /**
   * The seven plain View fields close the list at positions 76 to 82; being typed only as View,
   * any view subclass fits these slots, so a wrong view passed here is not caught by the compiler.
   */
  @NonNull
  public final View viewSlotAX;

  @NonNull
  public final View viewSlotAY;

  @NonNull
  public final View viewSlotAZ;

  @NonNull
  public final View viewSlotAA2;

  @NonNull
  public final View viewSlotAB2;

  @NonNull
  public final View viewSlotAC2;

  @NonNull
  public final View viewSlotAD2;

  /**
   * Written by the implementation's setLotteryActivity. It is null until a value is set and can be
   * set back to null.
   */
  @Bindable
  protected OC4LotteryActivity mLotteryActivity;

  /**
   * Views are matched purely by position, so an implementation must pass them in exactly this
   * order. Swapping two neighbouring parameters of the same type, such as tvTodayPrizeEmpty and
   * tvNextDayPrizeEmpty, still compiles but binds the wrong view.
   */
  protected OC4LotteryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cvPrize1, CardView cvPrize10, CardView cvPrize11, CardView cvPrize12,
      CardView cvPrize2, CardView cvPrize3, CardView cvPrize4, CardView cvPrize5,
      CardView cvPrize6, CardView cvPrize7, CardView cvPrize8, CardView cvPrize9,
      ConstraintLayout constraintSlotM, ConstraintLayout constraintSlotN,
      CountdownView countdownView, ImageView imageSlotP, ImageView imageSlotQ, ImageView imageSlotR,
      LinearLayout linearSlotS, LinearLayout linearSlotT, LinearLayout linearSlotU,
      LinearLayout linearSlotV, LinearLayout llPrizeBorder1, LinearLayout llPrizeBorder10,
      LinearLayout llPrizeBorder11, LinearLayout llPrizeBorder12, LinearLayout llPrizeBorder2,
      LinearLayout llPrizeBorder3, LinearLayout llPrizeBorder4, LinearLayout llPrizeBorder5,
      LinearLayout llPrizeBorder6, LinearLayout llPrizeBorder7, LinearLayout llPrizeBorder8,
      LinearLayout llPrizeBorder9, LinearLayout linearSlotIU, LinearLayout llWinners,
      RecyclerView rvTodayPrize, RecyclerView rvNextDayPrize, AutoPollRecyclerView rvWinners,
      RecyclerView rvUserRecord, LinearLayout llPrize1, LinearLayout llPrize10,
      LinearLayout llPrize11, LinearLayout llPrize12, LinearLayout llPrize2,
      LinearLayout llPrize3, LinearLayout llPrize4, LinearLayout llPrize5,
      LinearLayout llPrize6, LinearLayout llPrize7, LinearLayout llPrize8,
      LinearLayout llPrize9, Toolbar toolbar, ImageView ivPrize1,
      ImageView ivPrize10, ImageView ivPrize11, ImageView ivPrize12, ImageView ivPrize2,
      ImageView ivPrize3, ImageView ivPrize4, ImageView ivPrize5, ImageView ivPrize6,
      ImageView ivPrize7, ImageView ivPrize8, ImageView ivPrize9, TextView tvTodayPrizeEmpty,
      TextView tvNextDayPrizeEmpty, TextView tvUserRecordEmpty, TextView tvWinners, TextView tvRuleIntro,
      TextView tvLotteryTime, TextView tvRedeemTime, TextView tvRedeemPlace, TextView tvRedeemMethod,
      TextView tvDraw, View viewSlotAX, View viewSlotAY, View viewSlotAZ, View viewSlotAA2,
      View viewSlotAB2, View viewSlotAC2, View viewSlotAD2) {
    // _localFieldCount must cover every registration id the implementation passes to
    // updateRegistration, for example 4 for ids 0–3.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies in declaration order. A view added to the layout needs a field, a parameter and
    // an assignment here, all in matching positions.
    this.cvPrize1 = cvPrize1;
    // Each field takes the parameter of the same name, so the order of these assignments has no
    // effect on behaviour; only the parameter order decides which view lands in which field.
    this.cvPrize10 = cvPrize10;
    this.cvPrize11 = cvPrize11;
    this.cvPrize12 = cvPrize12;
    this.cvPrize2 = cvPrize2;
    this.cvPrize3 = cvPrize3;
    this.cvPrize4 = cvPrize4;
    this.cvPrize5 = cvPrize5;
    this.cvPrize6 = cvPrize6;
    this.cvPrize7 = cvPrize7;
    this.cvPrize8 = cvPrize8;
    this.cvPrize9 = cvPrize9;
    this.constraintSlotM = constraintSlotM;
    this.constraintSlotN = constraintSlotN;
    this.countdownView = countdownView;
    this.imageSlotP = imageSlotP;
    this.imageSlotQ = imageSlotQ;
    this.imageSlotR = imageSlotR;
    this.linearSlotS = linearSlotS;
    this.linearSlotT = linearSlotT;
    this.linearSlotU = linearSlotU;
    this.linearSlotV = linearSlotV;
    this.llPrizeBorder1 = llPrizeBorder1;
    this.llPrizeBorder10 = llPrizeBorder10;
    this.llPrizeBorder11 = llPrizeBorder11;
    this.llPrizeBorder12 = llPrizeBorder12;
    this.llPrizeBorder2 = llPrizeBorder2;
    this.llPrizeBorder3 = llPrizeBorder3;
    this.llPrizeBorder4 = llPrizeBorder4;
    this.llPrizeBorder5 = llPrizeBorder5;
    this.llPrizeBorder6 = llPrizeBorder6;
    this.llPrizeBorder7 = llPrizeBorder7;
    this.llPrizeBorder8 = llPrizeBorder8;
    this.llPrizeBorder9 = llPrizeBorder9;
    // linearSlotIU is assigned between the border group and llWinners, mirroring its place in the
    // field and parameter lists.
    this.linearSlotIU = linearSlotIU;
    this.llWinners = llWinners;
    this.rvTodayPrize = rvTodayPrize;
    this.rvNextDayPrize = rvNextDayPrize;
    this.rvWinners = rvWinners;
    this.rvUserRecord = rvUserRecord;
    this.llPrize1 = llPrize1;
    this.llPrize10 = llPrize10;
    this.llPrize11 = llPrize11;
    this.llPrize12 = llPrize12;
    this.llPrize2 = llPrize2;
    this.llPrize3 = llPrize3;
    this.llPrize4 = llPrize4;
    this.llPrize5 = llPrize5;
    this.llPrize6 = llPrize6;
    this.llPrize7 = llPrize7;
    this.llPrize8 = llPrize8;
    this.llPrize9 = llPrize9;
    // toolbar is assigned between the llPrize and ivPrize groups, matching its position 53.
    this.toolbar = toolbar;
    this.ivPrize1 = ivPrize1;
    this.ivPrize10 = ivPrize10;
    this.ivPrize11 = ivPrize11;
    this.ivPrize12 = ivPrize12;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.ivPrize5 = ivPrize5;
    this.ivPrize6 = ivPrize6;
    this.ivPrize7 = ivPrize7;
    this.ivPrize8 = ivPrize8;
    this.ivPrize9 = ivPrize9;
    // The empty-state TextViews are set in the same order as their parameters, 66 to 68.
    this.tvTodayPrizeEmpty = tvTodayPrizeEmpty;
    this.tvNextDayPrizeEmpty = tvNextDayPrizeEmpty;
    this.tvUserRecordEmpty = tvUserRecordEmpty;
    this.tvWinners = tvWinners;
    this.tvRuleIntro = tvRuleIntro;
    this.tvLotteryTime = tvLotteryTime;
    this.tvRedeemTime = tvRedeemTime;
    this.tvRedeemPlace = tvRedeemPlace;
    this.tvRedeemMethod = tvRedeemMethod;
    this.tvDraw = tvDraw;
    this.viewSlotAX = viewSlotAX;
    this.viewSlotAY = viewSlotAY;
    this.viewSlotAZ = viewSlotAZ;
    this.viewSlotAA2 = viewSlotAA2;
    this.viewSlotAB2 = viewSlotAB2;
    this.viewSlotAC2 = viewSlotAC2;
    // The constructor ends after this copy and does not set tags or listeners on any view, so such
    // setup is left to the implementation after super returns.
    this.viewSlotAD2 = viewSlotAD2;
  }

  /**
   * Accepts null. Whether a new value marks bindings dirty or requests a rebind is left to each
   * implementation.
   */
  public abstract void setLotteryActivity(@Nullable OC4LotteryActivity lotteryActivity);
}
