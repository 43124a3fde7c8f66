/*
 * Models one shopping-cart or order line item that data binding reads both as a bean and through
 * static adapters declared beside it. Server-filled fields drive derived getters: the sale limit
 * chosen by TradeType, the first-order subset of CouponList, the comma-joined discount and
 * activity titles, and the first file URL used as the image. The price adapters pick which price
 * field to show from GoodsType and ScoreTradeType and style it with spans, clearing the text if
 * building it throws. The stepper adapter seeds an AddMinusView from the item, writes each new
 * amount back through setOrderAmount, then posts an EventBus message chosen by the view's tag.
 * Selection and order amount are the only fields whose setters notify bound views.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.CouponType;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.GoodsType3;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One cart or order line item, bound directly by layouts. Server fields keep their capitalised
 * names, and int flags use 1 for true. index, total and canEditGoods are set by the screen rather
 * than the data. SwapGoodsList nests items of this same type.
 */
public class ShoppingCartListData extends BaseObservable implements Serializable {

    private int GoodsID;
    private String GoodsGuid;
    private String GoodsName;
    /**
     * Compared with the GoodsType2 values Group, Integral and Single by the price adapters and
     * isShowVipPrice; a value matching none of them falls into the price adapters' final cash
     * branch.
     */
    private int GoodsType;
    /**
     * Compared only with GoodsType3.IsGroup. A match makes the stepper and isCanPlus use
     * MemberSaleLimit and the limit text use GroupSaleLimit; any other value uses SingleSaleLimit
     * in all of them.
     */
    private int TradeType;
    private int GoodsTradeType;
    private int PublicStatus;
    private int IsPostFree;
    private double Postage;
    /**
     * Read only for Integral goods: IntegralBuy shows PureScorePrice with the points suffix,
     * IntegralCashBuy shows MixScorePrice followed by FinalPrice.
     */
    private int ScoreTradeType;
    /**
     * Only the value 1 is read as selected; any other value shows as unselected.
     */
    private int IsSelected;
    private String ScoreRule;
    private int SpecID;
    private String SpecName;
    private String SpecGuid;
    /**
     * Price feeds getOriginalSwapPriceText; the cart price adapters never read it.
     */
    private double Price;
    private double OriginalPrice;
    private double GroupPrice;
    private double PureScorePrice;
    private double MixScorePrice;
    private double MixCashPrice;
    private int RecordID;
    /**
     * Written by the stepper listener through setOrderAmount; isCanPlus compares it with the sale
     * cap and isCanSubtract with 1.
     */
    private int OrderAmount;
    private double TotalPrice;
    private int TotalScore;
    private String PublicStatusName;
    /**
     * Only the first entry is used here: getImage returns its Url.
     */
    private MainListObj<FileListBean> FileList;
    private String SaleMethodText;
    private String Unit;
    //是否可选
    private int IsCanSelect;
    private String ClientVisible;
    /**
     * getCouponList2 filters this down to first-order coupons, while getCouponList returns it
     * unfiltered.
     */
    private MainListObj<CouponListBean> CouponList;
    private double FirstOff;
    /**
     * Must be above 0 for isShowVipPrice, but getVipPriceString formats it whatever its value.
     */
    private double VipPrice;
    //兑换
    private double SwapPrice;
    private double SwapReduce;
    private int IsSwap;
    /**
     * For the three sale limits below, -1 is read as no limit by isCanPlus, and only values above
     * 0 show the limit text.
     */
    private int MaxCount;
    private MainListObj<ShoppingCartListData> SwapGoodsList;
    /**
     * GroupSaleLimit is read only for the limit text and its visibility, never as a cap by the
     * stepper or isCanPlus.
     */
    private int GroupSaleLimit;
    private int MemberSaleLimit;
    private int SingleSaleLimit;
    //活动
    private int ActDiscount;
    /**
     * FinalPrice is the cash figure shown for group, single, unknown and points-plus-cash items.
     */
    private double FinalPrice;
    private double ActDiscountReduce;
    /**
     * ActDiscountList titles are joined by getActDiscountListText; the ActivityList names below
     * are joined by getActivityListText and gate isShowActivityListText.
     */
    private MainListObj<ActDiscountListBean> ActDiscountList;
    private MainListObj<ActivityListBean> ActivityList;
    /**
     * The stepper's lower bound; isCanSubtract ignores it.
     */
    private int MinOrderAmount;

    /**
     * These three have plain setters with no change notification, so a bound view sees new values
     * only when the item is rebound; canEditGoods is not read anywhere in this class.
     */
    private int index;
    private int total;
    private boolean canEditGoods;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isCanEditGoods() {
        return canEditGoods;
    }

    public void setCanEditGoods(boolean canEditGoods) {
        this.canEditGoods = canEditGoods;
    }

    @Bindable
    public int getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(int isSelected) {
        IsSelected = isSelected;
        notifyPropertyChanged(BR.isSelected);
    }

    /**
     * Runs whenever a layout binds the setOrderGoodsBuyAmount attribute: it gives the stepper its
     * minimum, maximum and current amount from the item, then installs a listener that keeps the
     * item and interested screens in step with the stepper.
     */
    @BindingAdapter("setOrderGoodsBuyAmount")
    public static void setOrderGoodsBuyAmount(final AddMinusView addMinusView, final ShoppingCartListData goods) {
        final Context context = addMinusView.getContext();
        // The tag is cast to String at bind time, so a non-String tag throws ClassCastException at
        // once, while a null tag fails only later, when tagId.equals runs on the first amount
        // change.
        final String tagId = (String) addMinusView.getTag();
        int maxAmount;
        // Group trades are capped by MemberSaleLimit, others by SingleSaleLimit. The -1 "no limit"
        // value is passed through unchanged here, unlike in isCanPlus.
        if (goods.getTradeType() == GoodsType3.IsGroup.getCode()) {
            maxAmount = goods.getMemberSaleLimit();
        } else {
            maxAmount = goods.getSingleSaleLimit();
        }
        // A new listener is built on every bind and captures this goods and tagId, so amount
        // changes go into the item most recently bound to this view.
        addMinusView.setMinAmount(goods.getMinOrderAmount()).setMaxAmount(maxAmount).setAmount(goods.getOrderAmount()).setAmountListener(new AddMinusView.AmountListener() {
            @Override
            public void onNowAmount(int i) {
                // The amount is stored before the event is posted, so a subscriber reading the
                // posted item already sees the new amount.
                goods.setOrderAmount(i);
                // Tag "1" posts only the new amount under order_details_update_goods_list; tag "2"
                // posts the whole item under shopping_cart_update_goods_buy_amount. For example,
                // tag "2" and a step from 2 to 3 leave OrderAmount at 3 and post the item itself;
                // any other tag just updates the item and posts nothing.
                if (tagId.equals("1")) {
                    EventBus.getDefault().post(new MessageEvent("order_details_update_goods_list", i));
                } else if (tagId.equals("2")) {
                    EventBus.getDefault().post(new MessageEvent("shopping_cart_update_goods_buy_amount", goods));
                }
            }

            @Override
            public void onAmountUpperLimit(int i) {
                // The number shown is the limit i supplied by the view, not a value read from the
                // item.
                ToastUtils.showShortToast(context, "最多购买" + i + "件");
            }

            @Override
            public void onAmountLowerLimit(int i) {
                // Here too i comes from the view; the minimum it was given is MinOrderAmount.
                ToastUtils.showShortToast(context, "该商品" + i + "件起售");
            }
        });
    }

    public boolean isShowVipPrice() {
        // All three must hold: a VIP user, a single-type item and a positive VipPrice.
        return User.getInstance().isVip() && GoodsType == GoodsType2.Single.getValue() && VipPrice > 0;
    }

    /**
     * Example: a non-group item with SingleSaleLimit -1 and OrderAmount 5 gets cap 9999 and
     * returns true; with SingleSaleLimit 0 the cap is 0 and any non-negative amount returns false;
     * with SingleSaleLimit 5 and OrderAmount 5 the strict less-than returns false.
     */
    @Bindable
    public boolean isCanPlus() {
        int maxAmount;
        if (TradeType == GoodsType3.IsGroup.getCode()) {
            maxAmount = MemberSaleLimit != -1 ? MemberSaleLimit : 9999;
        } else {
            maxAmount = SingleSaleLimit != -1 ? SingleSaleLimit : 9999;
        }
        return OrderAmount < maxAmount;
    }

    /**
     * OrderAmount of 1 or less returns false, and 2 returns true even when MinOrderAmount is 2.
     */
    @Bindable
    public boolean isCanSubtract() {
        // The floor here is always 1; MinOrderAmount is not consulted.
        return OrderAmount > 1;
    }

    /**
     * Picks one of three background drawables: selectable and selected, selectable and unselected,
     * or not selectable. Selection is read from the item only when this adapter runs, so the icon
     * changes only on the next bind.
     */
    @BindingAdapter("setCartGoodsCheck")
    public static void setCartGoodsCheck(View view, ShoppingCartListData goods) {
        if (goods.getIsCanSelect() == 1) {
            if (goods.getIsSelected() == 1) {
                view.setBackgroundResource(R.drawable.ic_circle_select);
            } else {
                view.setBackgroundResource(R.drawable.ic_circle_frame);
            }
        } else {
            view.setBackgroundResource(R.drawable.ic_circle_no);
        }
    }

    /**
     * Shows SwapPrice followed by the currency suffix, the number bold at 16sp, the suffix at 12sp
     * and all of it in text_yellow. Any exception while building the text leaves the view showing
     * an empty string.
     */
    @BindingAdapter("setGoodsPriceExchange")
    public static void setGoodsPriceExchange(TextView textView, ShoppingCartListData goods) {
        Context context = textView.getContext();
        Resources resources = context.getResources();
        String content;
        SpannableString ss;
        try {
            //价钱 面价
            content = CommonUtils.formatPrice(goods.getSwapPrice()) + context.getString(R.string.str_yuan);
            ss = new SpannableString(content);
            // The offsets assume str_yuan is exactly one character. For "12.50" plus the suffix,
            // the length is 6: bold and 16sp cover 0..5 and 12sp covers 5..6. A longer suffix
            // would split the number.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //绝对大小（像素）
            ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span runs over the whole text including the suffix, unlike the bold and
            // size spans.
            ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        } catch (Exception e) {
            textView.setText("");
        }
    }

    /**
     * Chooses the figure by GoodsType: Group, Single and any unmatched type all render FinalPrice
     * with the currency suffix in the same spans as setGoodsPriceExchange, while Integral goods
     * branch again on ScoreTradeType to show points or points plus cash. An exception anywhere
     * clears the text.
     */
    @BindingAdapter("setGoodsPriceCart")
    public static void setGoodsPriceCart(TextView textView, ShoppingCartListData goods) {
        Context context = textView.getContext();
        Resources resources = context.getResources();
        String content;
        SpannableString ss;
        try {
            if (goods.getGoodsType() == GoodsType2.Group.getValue()) {
                //团购商品
                //价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                // Group items show FinalPrice; GroupPrice is not read by this adapter. The
                // one-character suffix offsets work as in setGoodsPriceExchange.
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } else if (goods.getGoodsType() == GoodsType2.Integral.getValue()) {
                //积分商品
                if (goods.getScoreTradeType() == BuyType.IntegralBuy.getCode()) {
                    //积分购买
                    //价钱 面价
                    content = CommonUtils.formatPrice(goods.getPureScorePrice()) + context.getString(R.string.str_score);
                    // Points go through formatPrice, the same formatter used for cash amounts.
                    ss = new SpannableString(content);
                    // str_score is assumed to be two characters, hence the -2 offsets. For "300"
                    // plus the suffix, the length is 5: bold and 16sp cover 0..3 and 12sp covers
                    // 3..5.
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //绝对大小（像素）
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                } else if (goods.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    //积分+现金购买
                    //积分 面价
                    String integral = CommonUtils.formatPrice(goods.getMixScorePrice()) + context.getString(R.string.str_score);
                    //价钱 面价
                    String price = " +" + CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                    // Only the points part is styled and coloured. The " +price" tail keeps the
                    // TextView's own size and colour. With integral "100" plus the suffix (length
                    // 5), the 16sp span covers 0..3 and the 12sp span covers 3..5.
                    ss = new SpannableString(integral + price);
                    // Offsets come from integral.length(), so the spans stay inside the points
                    // part however long the price tail is.
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, integral.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //绝对大小（像素）
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, integral.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), integral.length() - 2, integral.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, integral.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Any other ScoreTradeType sets no text, so the view keeps whatever text it
                    // showed before.
                    textView.setText(ss);

                }
            } else if (goods.getGoodsType() == GoodsType2.Single.getValue()) {
                //普通商品
                //价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                // Single items also show FinalPrice; VipPrice is not part of this text.
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } else {
                //价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                // Any GoodsType outside Group, Integral and Single lands here and renders exactly
                // like a Single item.
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            }
        } catch (Exception e) {
            // Setting "" replaces the previously bound price, so a recycled view does not keep
            // another item's text after a failure.
            textView.setText("");
        }
    }

    /**
     * Every branch builds the same text and spans from the same fields as setGoodsPriceCart,
     * including leaving the text unchanged for Integral goods with an unmatched ScoreTradeType. A
     * change to either adapter has to be made in both to keep layouts using the two attributes
     * consistent.
     */
    @BindingAdapter("setGoodsPriceCart2")
    public static void setGoodsPriceCart2(TextView textView, ShoppingCartListData goods) {
        Context context = textView.getContext();
        Resources resources = context.getResources();
        String content;
        SpannableString ss;
        try {
            if (goods.getGoodsType() == GoodsType2.Group.getValue()) {
                //团购商品
                //计算价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } else if (goods.getGoodsType() == GoodsType2.Integral.getValue()) {
                //积分商品
                if (goods.getScoreTradeType() == BuyType.IntegralBuy.getCode()) {
                    //积分购买
                    //计算价钱 面价
                    content = CommonUtils.formatPrice(goods.getPureScorePrice()) + context.getString(R.string.str_score);
                    ss = new SpannableString(content);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //绝对大小（像素）
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                } else if (goods.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    //积分+现金购买
                    //计算积分 面价
                    String integral = CommonUtils.formatPrice(goods.getMixScorePrice()) + context.getString(R.string.str_score);
                    //计算价钱 面价
                    String price = " +" + CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                    ss = new SpannableString(integral + price);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, integral.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //绝对大小（像素）
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, integral.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), integral.length() - 2, integral.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, integral.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                }
            } else if (goods.getGoodsType() == GoodsType2.Single.getValue()) {
                //普通商品
                //价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            } else {
                //计算价钱 面价
                content = CommonUtils.formatPrice(goods.getFinalPrice()) + context.getString(R.string.str_yuan);
                ss = new SpannableString(content);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //绝对大小（像素）
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16)), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12)), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_yellow)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            }
        } catch (Exception e) {
            textView.setText("");
        }
    }

    /**
     * getCouponList2 builds a fresh filtered list on each call, so this check repeats that
     * filtering and throws whenever it would.
     */
    public boolean isShowGoodsCouponLabels() {
        // Only first-order coupons count; both the null and the empty result from getCouponList2
        // hide the labels.
        List<CouponListBean> firstOrderCouponList = getCouponList2();
        return firstOrderCouponList != null && firstOrderCouponList.size() > 0;
    }

    /**
     * Does nothing for a null or empty list, so a recycled LabelsView keeps the labels it was last
     * given. Otherwise it sets one label per coupon and then applies the fixed size, margins,
     * padding, background and white text colour.
     */
    @BindingAdapter("setGoodsCouponLabels")
    public static void setGoodsCouponLabels(LabelsView labelsView, final List<CouponListBean> couponList) {
        if (couponList != null && couponList.size() > 0) {
            final Context context = labelsView.getContext();
            labelsView.setLabels(couponList, new LabelsView.LabelTextProvider<CouponListBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CouponListBean couponGoods) {
                    // CouponName is returned as is, so a null name reaches the LabelsView
                    // unchanged.
                    return couponGoods.getCouponName();
                }
            });
            // Every dimension goes through dipToPx, so the text size is fixed in dp-derived pixels
            // rather than sp.
            labelsView.setLabelTextSize(CommonUtils.dipToPx(context, 12));
            labelsView.setWordMargin(CommonUtils.dipToPx(context, 16));
            labelsView.setLineMargin(CommonUtils.dipToPx(context, 8));
            labelsView.setLabelTextPadding(CommonUtils.dipToPx(context, 8), CommonUtils.dipToPx(context, 2), CommonUtils.dipToPx(context, 8), CommonUtils.dipToPx(context, 2));
            labelsView.setLabelBackgroundResource(R.drawable.shape_yellow_2_bg_4dp);
            labelsView.setLabelTextColor(context.getResources().getColor(R.color.text_white));
        }
    }

    /**
     * Returns the first file's URL, or "" when there is no file list or it is empty. The URL
     * itself may still be null.
     */
    public String getImage() {
        if (FileList != null) {
            List<FileListBean> list = FileList.getItems();
            if (list != null && list.size() > 0) {
                return list.get(0).getUrl();
            }
        }
        return "";
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int goodsID) {
        GoodsID = goodsID;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this getter never returns null. getGoodsName,
     * getSpecName and getUnit use the same guard, while getSpecGuid, getScoreRule,
     * getPublicStatusName, getSaleMethodText and getClientVisible return the raw field.
     */
    public String getGoodsGuid() {
        return TextUtils.isEmpty(GoodsGuid) ? "" : GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    /**
     * Prefixes three ideographic spaces (U+3000). Unlike getGoodsName, a null name is not replaced
     * and appears as "null".
     */
    public String getGoodsNameByCartExchange() {
        return "\u3000\u3000\u3000" + GoodsName;
    }

    public String getGoodsName() {
        return TextUtils.isEmpty(GoodsName) ? "" : GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public int getTradeType() {
        return TradeType;
    }

    /*参加活动的类型*/
    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public int getGoodsTradeType() {
        return GoodsTradeType;
    }

    public void setGoodsTradeType(int goodsTradeType) {
        GoodsTradeType = goodsTradeType;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    /**
     * Group trades show GroupSaleLimit here, while isCanPlus and the stepper cap group trades by
     * MemberSaleLimit.
     */
    public String getSaleLimitString() {
        // Example: a non-group item with SingleSaleLimit 3 yields "(限购 3 件)", and with -1 yields
        // "(限购 -1 件)", for which isShowSaleLimitView returns false because it needs a value above
        // 0.
        if (TradeType == GoodsType3.IsGroup.getCode()) {
            return "(限购 " + GroupSaleLimit + " 件)";
        }
        return "(限购 " + SingleSaleLimit + " 件)";
    }

    public int getGroupSaleLimit() {
        return GroupSaleLimit;
    }

    public void setGroupSaleLimit(int groupSaleLimit) {
        GroupSaleLimit = groupSaleLimit;
    }

    public int getMemberSaleLimit() {
        return MemberSaleLimit;
    }

    public void setMemberSaleLimit(int memberSaleLimit) {
        MemberSaleLimit = memberSaleLimit;
    }

    /**
     * Zero and the -1 "no limit" value both hide the limit text.
     */
    public boolean isShowSaleLimitView() {
        if (TradeType == GoodsType3.IsGroup.getCode()) {
            return GroupSaleLimit > 0;
        }
        return SingleSaleLimit > 0;
    }

    public int getSingleSaleLimit() {
        return SingleSaleLimit;
    }

    public void setSingleSaleLimit(int singleSaleLimit) {
        SingleSaleLimit = singleSaleLimit;
    }

    public int getIsPostFree() {
        return IsPostFree;
    }

    public void setIsPostFree(int isPostFree) {
        IsPostFree = isPostFree;
    }

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public int getScoreTradeType() {
        return ScoreTradeType;
    }

    public void setScoreTradeType(int scoreTradeType) {
        ScoreTradeType = scoreTradeType;
    }

    public String getScoreRule() {
        return ScoreRule;
    }

    public void setScoreRule(String scoreRule) {
        ScoreRule = scoreRule;
    }

    public int getSpecID() {
        return SpecID;
    }

    public void setSpecID(int specID) {
        SpecID = specID;
    }

    public String getSpecName() {
        return TextUtils.isEmpty(SpecName) ? "" : SpecName;
    }

    public void setSpecName(String specName) {
        SpecName = specName;
    }

    public String getSpecGuid() {
        return SpecGuid;
    }

    public void setSpecGuid(String specGuid) {
        SpecGuid = specGuid;
    }

    /**
     * Built from Price, not OriginalPrice.
     */
    public String getOriginalSwapPriceText() {
        return "原价:" + CommonUtils.formatDecimalFloor2(Price) + "元";
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        GroupPrice = groupPrice;
    }

    public double getPureScorePrice() {
        return PureScorePrice;
    }

    public void setPureScorePrice(double pureScorePrice) {
        PureScorePrice = pureScorePrice;
    }

    public double getMixScorePrice() {
        return MixScorePrice;
    }

    public void setMixScorePrice(double mixScorePrice) {
        MixScorePrice = mixScorePrice;
    }

    public double getMixCashPrice() {
        return MixCashPrice;
    }

    public void setMixCashPrice(double mixCashPrice) {
        MixCashPrice = mixCashPrice;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    @Bindable
    public int getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        OrderAmount = orderAmount;
        notifyPropertyChanged(BR.orderAmount);
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }

    public String getPublicStatusName() {
        return PublicStatusName;
    }

    public void setPublicStatusName(String publicStatusName) {
        PublicStatusName = publicStatusName;
    }

    public MainListObj<FileListBean> getFileList() {
        return FileList;
    }

    public void setFileList(MainListObj<FileListBean> fileList) {
        FileList = fileList;
    }

    public String getSaleMethodText() {
        return SaleMethodText;
    }

    public void setSaleMethodText(String saleMethodText) {
        SaleMethodText = saleMethodText;
    }

    public String getUnit() {
        return TextUtils.isEmpty(Unit) ? "" : Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public boolean canGotoGoodsDetails() {
        // ClientVisible must be non-null. The test is a substring match, so any value containing
        // the character 3 passes.
        return ClientVisible.contains("3");
    }

    public String getClientVisible() {
        return ClientVisible;
    }

    public void setClientVisible(String clientVisible) {
        ClientVisible = clientVisible;
    }

    public int getIsCanSelect() {
        return IsCanSelect;
    }

    public void setIsCanSelect(int isCanSelect) {
        IsCanSelect = isCanSelect;
    }

    /**
     * Returns null when CouponList or its items are null or empty. Returns an empty list when
     * items exist but none is a first-order coupon, so callers must handle both. Every coupon's
     * CouponType must be non-null, or the comparison throws.
     */
    public List<CouponListBean> getCouponList2() {
        // Example: items [A first-order, B other] give [A]; items [B] give []; a null CouponList,
        // null items or an empty item list give null. The result is always a new list, so editing
        // it leaves CouponList untouched.
        if (CouponList != null) {
            List<CouponListBean> list = CouponList.getItems();
            if (list != null && list.size() > 0) {
                List<CouponListBean> couponList = new ArrayList<>();
                for (CouponListBean couponListBean : list) {
                    if (couponListBean.getCouponType().equals(CouponType.FirstOrder.guid)) {
                        couponList.add(couponListBean);
                    }
                }
                return couponList;
            }
        }
        return null;
    }

    public MainListObj<CouponListBean> getCouponList() {
        return CouponList;
    }

    public void setCouponList(MainListObj<CouponListBean> couponList) {
        CouponList = couponList;
    }

    /**
     * Always prefixed with a minus sign, so a FirstOff that is already negative shows two signs.
     */
    public String getFirstOffString() {
        return "-" + CommonUtils.formatDecimalFloor2(FirstOff) + "元";
    }

    public double getFirstOff() {
        return FirstOff;
    }

    public void setFirstOff(double firstOff) {
        FirstOff = firstOff;
    }

    /*显示会员价*/
    public String getVipPriceString() {
        return "会员价：" + CommonUtils.formatDecimalFloor2(VipPrice) + "元";
    }

    public double getVipPrice() {
        return VipPrice;
    }

    public void setVipPrice(double vipPrice) {
        VipPrice = vipPrice;
    }

    public double getSwapPrice() {
        return SwapPrice;
    }

    public void setSwapPrice(double swapPrice) {
        SwapPrice = swapPrice;
    }

    public double getSwapReduce() {
        return SwapReduce;
    }

    public void setSwapReduce(double swapReduce) {
        SwapReduce = swapReduce;
    }

    public int getIsSwap() {
        return IsSwap;
    }

    public void setIsSwap(int isSwap) {
        IsSwap = isSwap;
    }

    public int getMaxCount() {
        return MaxCount;
    }

    public void setMaxCount(int maxCount) {
        MaxCount = maxCount;
    }

    /**
     * Nested entries are full ShoppingCartListData objects, so each carries its own bindable
     * selection and amount and its own derived getters.
     */
    public MainListObj<ShoppingCartListData> getSwapGoodsList() {
        return SwapGoodsList;
    }

    public void setSwapGoodsList(MainListObj<ShoppingCartListData> swapGoodsList) {
        SwapGoodsList = swapGoodsList;
    }

    public int getActDiscount() {
        return ActDiscount;
    }

    public void setActDiscount(int actDiscount) {
        ActDiscount = actDiscount;
    }

    public double getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        FinalPrice = finalPrice;
    }

    public double getActDiscountReduce() {
        return ActDiscountReduce;
    }

    public void setActDiscountReduce(double actDiscountReduce) {
        ActDiscountReduce = actDiscountReduce;
    }

    /**
     * Joins titles with a full-width comma and drops the trailing one. ["A", "B"] becomes "A，B". A
     * null title becomes "", which leaves empty entries between commas. The length check always
     * passes once items are non-empty, because each item appends a comma.
     */
    public String getActDiscountListText() {
        if (ActDiscountList != null) {
            List<ActDiscountListBean> items = ActDiscountList.getItems();
            StringBuilder builder = new StringBuilder();
            if (items != null && items.size() > 0) {
                for (ActDiscountListBean actDiscountListBean : items) {
                    builder.append(actDiscountListBean.getTitle()).append("，");
                }
                int length = builder.length();
                return length > 0
                        ? builder.substring(0, length - 1)
                        : "";
            }
        }
        return "";
    }

    /**
     * Same joining as getActDiscountListText, but a null name is appended as the text "null".
     */
    public String getActivityListText() {
        if (ActivityList != null) {
            List<ActivityListBean> items = ActivityList.getItems();
            StringBuilder builder = new StringBuilder();
            if (items != null && items.size() > 0) {
                for (ActivityListBean activityListBean : items) {
                    builder.append(activityListBean.getName()).append("，");
                }
                int length = builder.length();
                return length > 0
                        ? builder.substring(0, length - 1)
                        : "";
            }
        }
        return "";
    }

    /**
     * True only when the activity list holds at least one item, which matches when
     * getActivityListText returns non-empty.
     */
    public boolean isShowActivityListText() {
        if (ActivityList != null) {
            List<ActivityListBean> items = ActivityList.getItems();
            StringBuilder builder = new StringBuilder();
            if (items != null && items.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public MainListObj<ActDiscountListBean> getActDiscountList() {
        return ActDiscountList;
    }

    public void setActDiscountList(MainListObj<ActDiscountListBean> actDiscountList) {
        ActDiscountList = actDiscountList;
    }

    public MainListObj<ActivityListBean> getActivityList() {
        return ActivityList;
    }

    public void setActivityList(MainListObj<ActivityListBean> activityList) {
        ActivityList = activityList;
    }

    public int getMinOrderAmount() {
        return MinOrderAmount;
    }

    public void setMinOrderAmount(int minOrderAmount) {
        MinOrderAmount = minOrderAmount;
    }

    /**
     * One attached file; getImage reads only the Url of the first entry, and Title is not read in
     * this class.
     */
    public static class FileListBean implements Serializable {

        private String Title;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * One coupon attached to the item. getCouponList2 keeps it only when CouponType equals
     * CouponType.FirstOrder.guid, and setGoodsCouponLabels shows CouponName; CouponGuid,
     * CouponReduce and PublicStatus are carried but not read in this class.
     */
    public static class CouponListBean implements Serializable {

        private String CouponName;
        private String CouponGuid;
        private String CouponType;
        private double CouponReduce;
        private int PublicStatus;

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getCouponGuid() {
            return CouponGuid;
        }

        public void setCouponGuid(String CouponGuid) {
            this.CouponGuid = CouponGuid;
        }

        public String getCouponType() {
            return CouponType;
        }

        public void setCouponType(String CouponType) {
            this.CouponType = CouponType;
        }

        public double getCouponReduce() {
            return CouponReduce;
        }

        public void setCouponReduce(double CouponReduce) {
            this.CouponReduce = CouponReduce;
        }

        public int getPublicStatus() {
            return PublicStatus;
        }

        public void setPublicStatus(int PublicStatus) {
            this.PublicStatus = PublicStatus;
        }
    }

    /**
     * One discount entry; only Title is read here, by getActDiscountListText, and its getter turns
     * null into "".
     */
    public static class ActDiscountListBean implements Serializable {
        private String Title;
        private int Number;
        private double Rate;

        public String getTitle() {
            return TextUtils.isEmpty(Title) ? "" : Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double rate) {
            Rate = rate;
        }
    }

    /**
     * One activity; only Name is read here, by getActivityListText, and its getter returns it raw,
     * so null stays null.
     */
    public static class ActivityListBean implements Serializable {
        private int ActivityID;
        private int ActivityType;
        private String Name;

        public int getActivityID() {
            return ActivityID;
        }

        public void setActivityID(int activityID) {
            ActivityID = activityID;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public void setActivityType(int activityType) {
            ActivityType = activityType;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
