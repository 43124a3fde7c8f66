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
  @NonNull
  public final CardView cardSlotA;

  @NonNull
  public final CardView cardSlotB;

  @NonNull
  public final CardView cardSlotC;

  @NonNull
  public final CardView cardSlotD;

  @NonNull
  public final CardView cardSlotE;

  @NonNull
  public final CardView cardSlotF;

  @NonNull
  public final CardView cardSlotG;

  @NonNull
  public final CardView cardSlotH;

  @NonNull
  public final CardView cardSlotI;

  @NonNull
  public final CardView cardSlotJ;

  @NonNull
  public final CardView cardSlotK2;

  @NonNull
  public final CardView cardSlotL;

  @NonNull
  public final ConstraintLayout constraintSlotM;

  @NonNull
  public final ConstraintLayout constraintSlotN;

  @NonNull
  public final CountdownView countdownSlotO;

  @NonNull
  public final ImageView imageSlotP;

  @NonNull
  public final ImageView imageSlotQ;

  @NonNull
  public final ImageView imageSlotR;

  @NonNull
  public final LinearLayout linearSlotS;

  @NonNull
  public final LinearLayout linearSlotT;

  @NonNull
  public final LinearLayout linearSlotU;

  @NonNull
  public final LinearLayout linearSlotV;

  @NonNull
  public final LinearLayout linearSlotW;

  @NonNull
  public final LinearLayout linearSlotX;

  @NonNull
  public final LinearLayout linearSlotY;

  @NonNull
  public final LinearLayout linearSlotZ;

  @NonNull
  public final LinearLayout linearSlotAU;

  @NonNull
  public final LinearLayout linearSlotBU;

  @NonNull
  public final LinearLayout linearSlotCU;

  @NonNull
  public final LinearLayout linearSlotDU;

  @NonNull
  public final LinearLayout linearSlotEU;

  @NonNull
  public final LinearLayout linearSlotFU;

  @NonNull
  public final LinearLayout linearSlotGU;

  @NonNull
  public final LinearLayout linearSlotHU;

  @NonNull
  public final LinearLayout linearSlotIU;

  @NonNull
  public final LinearLayout linearSlotJU;

  @NonNull
  public final RecyclerView recyclerSlotK;

  @NonNull
  public final RecyclerView recyclerSlotL;

  @NonNull
  public final AutoPollRecyclerView autoPollSlotM;

  @NonNull
  public final RecyclerView recyclerSlotN;

  @NonNull
  public final LinearLayout linearSlotOU;

  @NonNull
  public final LinearLayout linearSlotPU;

  @NonNull
  public final LinearLayout linearSlotQU;

  @NonNull
  public final LinearLayout linearSlotRU;

  @NonNull
  public final LinearLayout linearSlotSU;

  @NonNull
  public final LinearLayout linearSlotTU;

  @NonNull
  public final LinearLayout linearSlotUU;

  @NonNull
  public final LinearLayout linearSlotVU;

  @NonNull
  public final LinearLayout linearSlotWU;

  @NonNull
  public final LinearLayout linearSlotXU;

  @NonNull
  public final LinearLayout linearSlotYU;

  @NonNull
  public final LinearLayout linearSlotZU;

  @NonNull
  public final Toolbar toolbarSlotAA;

  @NonNull
  public final ImageView imageSlotAB;

  @NonNull
  public final ImageView imageSlotAC;

  @NonNull
  public final ImageView imageSlotAD;

  @NonNull
  public final ImageView imageSlotAE;

  @NonNull
  public final ImageView imageSlotAF;

  @NonNull
  public final ImageView imageSlotAG;

  @NonNull
  public final ImageView imageSlotAH;

  @NonNull
  public final ImageView imageSlotAI;

  @NonNull
  public final ImageView imageSlotAJ;

  @NonNull
  public final ImageView imageSlotAK;

  @NonNull
  public final ImageView imageSlotAL;

  @NonNull
  public final ImageView imageSlotAM;

  @NonNull
  public final TextView textSlotAN;

  @NonNull
  public final TextView textSlotAO;

  @NonNull
  public final TextView textSlotAP;

  @NonNull
  public final TextView textSlotAQ;

  @NonNull
  public final TextView textSlotAR;

  @NonNull
  public final TextView textSlotAS;

  @NonNull
  public final TextView textSlotAT;

  @NonNull
  public final TextView textSlotAU;

  @NonNull
  public final TextView textSlotAV;

  @NonNull
  public final TextView textSlotAW;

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
   * order. Swapping two neighbouring parameters of the same type, such as textSlotAN and
   * textSlotAO, still compiles but binds the wrong view.
   */
  protected OC4LotteryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardSlotA, CardView cardSlotB, CardView cardSlotC, CardView cardSlotD,
      CardView cardSlotE, CardView cardSlotF, CardView cardSlotG, CardView cardSlotH,
      CardView cardSlotI, CardView cardSlotJ, CardView cardSlotK2, CardView cardSlotL,
      ConstraintLayout constraintSlotM, ConstraintLayout constraintSlotN,
      CountdownView countdownSlotO, ImageView imageSlotP, ImageView imageSlotQ, ImageView imageSlotR,
      LinearLayout linearSlotS, LinearLayout linearSlotT, LinearLayout linearSlotU,
      LinearLayout linearSlotV, LinearLayout linearSlotW, LinearLayout linearSlotX,
      LinearLayout linearSlotY, LinearLayout linearSlotZ, LinearLayout linearSlotAU,
      LinearLayout linearSlotBU, LinearLayout linearSlotCU, LinearLayout linearSlotDU,
      LinearLayout linearSlotEU, LinearLayout linearSlotFU, LinearLayout linearSlotGU,
      LinearLayout linearSlotHU, LinearLayout linearSlotIU, LinearLayout linearSlotJU,
      RecyclerView recyclerSlotK, RecyclerView recyclerSlotL, AutoPollRecyclerView autoPollSlotM,
      RecyclerView recyclerSlotN, LinearLayout linearSlotOU, LinearLayout linearSlotPU,
      LinearLayout linearSlotQU, LinearLayout linearSlotRU, LinearLayout linearSlotSU,
      LinearLayout linearSlotTU, LinearLayout linearSlotUU, LinearLayout linearSlotVU,
      LinearLayout linearSlotWU, LinearLayout linearSlotXU, LinearLayout linearSlotYU,
      LinearLayout linearSlotZU, Toolbar toolbarSlotAA, ImageView imageSlotAB,
      ImageView imageSlotAC, ImageView imageSlotAD, ImageView imageSlotAE, ImageView imageSlotAF,
      ImageView imageSlotAG, ImageView imageSlotAH, ImageView imageSlotAI, ImageView imageSlotAJ,
      ImageView imageSlotAK, ImageView imageSlotAL, ImageView imageSlotAM, TextView textSlotAN,
      TextView textSlotAO, TextView textSlotAP, TextView textSlotAQ, TextView textSlotAR,
      TextView textSlotAS, TextView textSlotAT, TextView textSlotAU, TextView textSlotAV,
      TextView textSlotAW, View viewSlotAX, View viewSlotAY, View viewSlotAZ, View viewSlotAA2,
      View viewSlotAB2, View viewSlotAC2, View viewSlotAD2) {
    // _localFieldCount must cover every registration id the implementation passes to
    // updateRegistration, for example 4 for ids 0–3.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies in declaration order. A view added to the layout needs a field, a parameter and
    // an assignment here, all in matching positions.
    this.cardSlotA = cardSlotA;
    this.cardSlotB = cardSlotB;
    this.cardSlotC = cardSlotC;
    this.cardSlotD = cardSlotD;
    this.cardSlotE = cardSlotE;
    this.cardSlotF = cardSlotF;
    this.cardSlotG = cardSlotG;
    this.cardSlotH = cardSlotH;
    this.cardSlotI = cardSlotI;
    this.cardSlotJ = cardSlotJ;
    this.cardSlotK2 = cardSlotK2;
    this.cardSlotL = cardSlotL;
    this.constraintSlotM = constraintSlotM;
    this.constraintSlotN = constraintSlotN;
    this.countdownSlotO = countdownSlotO;
    this.imageSlotP = imageSlotP;
    this.imageSlotQ = imageSlotQ;
    this.imageSlotR = imageSlotR;
    this.linearSlotS = linearSlotS;
    this.linearSlotT = linearSlotT;
    this.linearSlotU = linearSlotU;
    this.linearSlotV = linearSlotV;
    this.linearSlotW = linearSlotW;
    this.linearSlotX = linearSlotX;
    this.linearSlotY = linearSlotY;
    this.linearSlotZ = linearSlotZ;
    this.linearSlotAU = linearSlotAU;
    this.linearSlotBU = linearSlotBU;
    this.linearSlotCU = linearSlotCU;
    this.linearSlotDU = linearSlotDU;
    this.linearSlotEU = linearSlotEU;
    this.linearSlotFU = linearSlotFU;
    this.linearSlotGU = linearSlotGU;
    this.linearSlotHU = linearSlotHU;
    this.linearSlotIU = linearSlotIU;
    this.linearSlotJU = linearSlotJU;
    this.recyclerSlotK = recyclerSlotK;
    this.recyclerSlotL = recyclerSlotL;
    this.autoPollSlotM = autoPollSlotM;
    this.recyclerSlotN = recyclerSlotN;
    this.linearSlotOU = linearSlotOU;
    this.linearSlotPU = linearSlotPU;
    this.linearSlotQU = linearSlotQU;
    this.linearSlotRU = linearSlotRU;
    this.linearSlotSU = linearSlotSU;
    this.linearSlotTU = linearSlotTU;
    this.linearSlotUU = linearSlotUU;
    this.linearSlotVU = linearSlotVU;
    this.linearSlotWU = linearSlotWU;
    this.linearSlotXU = linearSlotXU;
    this.linearSlotYU = linearSlotYU;
    this.linearSlotZU = linearSlotZU;
    this.toolbarSlotAA = toolbarSlotAA;
    this.imageSlotAB = imageSlotAB;
    this.imageSlotAC = imageSlotAC;
    this.imageSlotAD = imageSlotAD;
    this.imageSlotAE = imageSlotAE;
    this.imageSlotAF = imageSlotAF;
    this.imageSlotAG = imageSlotAG;
    this.imageSlotAH = imageSlotAH;
    this.imageSlotAI = imageSlotAI;
    this.imageSlotAJ = imageSlotAJ;
    this.imageSlotAK = imageSlotAK;
    this.imageSlotAL = imageSlotAL;
    this.imageSlotAM = imageSlotAM;
    this.textSlotAN = textSlotAN;
    this.textSlotAO = textSlotAO;
    this.textSlotAP = textSlotAP;
    this.textSlotAQ = textSlotAQ;
    this.textSlotAR = textSlotAR;
    this.textSlotAS = textSlotAS;
    this.textSlotAT = textSlotAT;
    this.textSlotAU = textSlotAU;
    this.textSlotAV = textSlotAV;
    this.textSlotAW = textSlotAW;
    this.viewSlotAX = viewSlotAX;
    this.viewSlotAY = viewSlotAY;
    this.viewSlotAZ = viewSlotAZ;
    this.viewSlotAA2 = viewSlotAA2;
    this.viewSlotAB2 = viewSlotAB2;
    this.viewSlotAC2 = viewSlotAC2;
    this.viewSlotAD2 = viewSlotAD2;
  }

  /**
   * Accepts null. Whether a new value marks bindings dirty or requests a rebind is left to each
   * implementation.
   */
  public abstract void setLotteryActivity(@Nullable OC4LotteryActivity lotteryActivity);
}
