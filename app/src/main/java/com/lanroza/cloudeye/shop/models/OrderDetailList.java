/*
 * Holds one order line's fields and turns them into display decisions for order screens. Instance
 * getters compare the integer status fields (OrderStatus, RefundStatus, TradeType, GoodsType,
 * GroupCondition) with codes from the OrderPayStatus, GoodsType3, GoodsType2 and GroupResult enums
 * to decide which buttons, badges and labels appear. The static @BindingAdapter methods read an
 * item through its getters and write formatted price text or a group-status image into a view.
 * Derived values are recomputed on each call from the current fields, so a setter takes effect on
 * the next read. The nested PicListBean carries image lists; only the first item's URL is read
 * here.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.GoodsType3;
import com.lanroza.cloudeye.shop.GroupResult;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.List;

public class OrderDetailList {
    private String OrderGuid;
    private String OrderDetailGuid;
    private String GoodsGuid;
    private int GoodsID;
    private String GoodsName;
    /**
     * Typed as Object, so these two values are only stored and returned; no method here reads
     * them.
     */
    private Object GroupStartTime;
    private Object GroupEndTime;
    private int TradeType;
    private int SpecID;
    private String SpecGuid;
    private String SpecName;

    /**
     * Compared with BuyType.IntegralCashBuy in the price adapters: a match shows a mixed
     * score-plus-cash price, and any other value shows the pure score price.
     */
    private int ScoreTradeType;

    private double OriginalPrice;
    private double Price;
    private double GroupPrice;
    private double PureScorePrice;
    private double MixScorePrice;
    private double MixCashPrice;
    private int OrderAmount;
    private int PackageAmount;
    private double TotalPrice;
    private int TotalScore;
    private double ScoreForReduce;
    private double ScoreReduce;
    private double CouponReduce;
    private double TotalReduce;
    private double VoucherReduce;
    private double TotalPay;
    private int TotalPayScore;
    private double Postage;
    private int GoodsType;
    private int MemberNeed;

    /**
     * Searched for the character "3" by canGotoGoodsDetails, so it must be non-null before that
     * call.
     */
    private String ClientVisible;

    /**
     * Compared against the OrderPayStatus refund codes (Cancelling, RefundProcess, RefundSuccess,
     * RefundFail, RefundClose, Refunding) by the refund button and label getters.
     */
    private int RefundStatus;

    private int OrderStatus;

    /**
     * Tested by substring in isShowDrugUseButton, so any text containing "300", such as "1300",
     * counts as a match.
     */
    private String LabelTypeList;

    /**
     * Must be above zero for isShowDrugUseButton to return true.
     */
    private int GuideID;
    private double VipPrice;
    /**
     * A value of 1 makes every price adapter show SwapPrice alone and makes getGoodsName2 and
     * getGoodsName3 prefix three ideographic spaces; any other value is treated as not swapped.
     */
    private int IsSwap;
    private double SwapPrice;
    private double SwapReduce;
    private double ActDiscountReduce;
    private double FinalPrice;

    /**
     * 1 selects the member-count rule (MemberNeed) and 2 selects the amount rule (AmountNeed) in
     * getGroupScoreViewTextViewRight and getGoodsName2; other values fall through to the
     * non-threshold paths.
     */
    private int GroupCondition;
    private double AmountNeed;
    private double AmountGroupPay;
    private double AmountGroupNeed;
    private PicListBean PicList;
    private OrderInfo.PicListBean ShareFileList;
    /**
     * Public field holding a GroupResult code; setPersonalGroupStatusIcon maps such a code to an
     * image.
     */
    public int PersonalGroupStatus;

    /**
     * Plain holders with no effect on any other method of this class.
     */
    private int index;
    private int total;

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

    /**
     * Checks the status against GroupResult.Grouping, GroupSuccess and GroupFailure in that order
     * and binds the matching image path; any other value, including 0 when unset, binds an empty
     * path through the same ImageBindings call.
     */
    @BindingAdapter("setPersonalGroupStatusIcon")
    public static void setPersonalGroupStatusIcon(ImageView iv, int personalGroupStatus) {
        int g = GroupResult.Grouping.code;
        if (personalGroupStatus == g) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_mark_group_001.png");
            return;
        }
        g = GroupResult.GroupSuccess.code;
        if (personalGroupStatus == g) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_mark_group_002.png");
            return;
        }
        g = GroupResult.GroupFailure.code;
        if (personalGroupStatus == g) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_mark_group_003.png");
            return;
        }
        ImageBindings.bindShowImageEmpty(iv, "");

    }

    /**
     * True only while the order is NotSend, the trade is not a group trade, and RefundStatus
     * matches none of five refund codes. For example, a NotSend single-goods order with
     * RefundStatus RefundFail still shows the button, because RefundFail is not in the excluded
     * set.
     */
    public boolean isShowRefundBtn() {
        if (OrderStatus == OrderPayStatus.NotSend.getCode()
                && TradeType != GoodsType3.IsGroup.getCode()
                && RefundStatus != OrderPayStatus.Cancelling.getCode()
                && RefundStatus != OrderPayStatus.RefundProcess.getCode()
                && RefundStatus != OrderPayStatus.RefundSuccess.getCode()
                && RefundStatus != OrderPayStatus.RefundClose.getCode()
                && RefundStatus != OrderPayStatus.Refunding.getCode())
            return true;
        else
            return false;
    }

    /**
     * True only for RefundProcess or RefundSuccess. A RefundFail status returns false here even
     * though isShowRefundStatus returns true for it.
     */
    public boolean isShowMoneyToBtn() {
        return RefundStatus == OrderPayStatus.RefundProcess.getCode()
                || RefundStatus == OrderPayStatus.RefundSuccess.getCode();
    }

    /**
     * Requires all of the following: a non-empty LabelTypeList containing "300"; an order status
     * of Payed, NotSend, Express or Completed; a refund status other than RefundSuccess; and
     * GuideID above zero. The TextUtils.isEmpty check comes first, so a null list returns false
     * instead of failing on contains.
     */
    public boolean isShowDrugUseButton() {
        int o1 = OrderPayStatus.Payed.getCode();
        int o2 = OrderPayStatus.NotSend.getCode();
        int o3 = OrderPayStatus.Express.getCode();
        int o4 = OrderPayStatus.Completed.getCode();
        if (!TextUtils.isEmpty(LabelTypeList)
                && LabelTypeList.contains("300")
                && (OrderStatus == o1 || OrderStatus == o2 || OrderStatus == o3 || OrderStatus == o4)
                && RefundStatus != OrderPayStatus.RefundSuccess.getCode()
                && GuideID > 0)
            return true;
        else
            return false;
    }

    /**
     * Covers the same three refund codes for which getRefundStatusText returns a non-empty label,
     * so the two methods stay in step.
     */
    public boolean isShowRefundStatus() {
        return RefundStatus == OrderPayStatus.RefundProcess.getCode()
                || RefundStatus == OrderPayStatus.RefundSuccess.getCode()
                || RefundStatus == OrderPayStatus.RefundFail.getCode();
    }

    /**
     * Returns the enum's own label for RefundProcess, RefundSuccess or RefundFail, and an empty
     * string for every other status.
     */
    public String getRefundStatusText() {
        if (RefundStatus == OrderPayStatus.RefundProcess.getCode()) {
            return OrderPayStatus.RefundProcess.getLabel();
        } else if (RefundStatus == OrderPayStatus.RefundSuccess.getCode()) {
            return OrderPayStatus.RefundSuccess.getLabel();
        } else if (RefundStatus == OrderPayStatus.RefundFail.getCode()) {
            return OrderPayStatus.RefundFail.getLabel();
        }
        return "";
    }

    /**
     * Shown for group goods bought with a group trade, or for any integral goods whatever their
     * TradeType; group goods with a non-group trade return false.
     */
    public boolean isShowGroupScoreView() {
        if ((GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getCode())
                || GoodsType == GoodsType2.Integral.getValue())
            return true;
        else
            return false;
    }

    /**
     * Picks the one-character badge from GoodsType alone, so group goods get the group character
     * even when TradeType is not a group trade; isShowGroupScoreView is what hides the badge in
     * that case.
     */
    public String getGroupScoreViewTextViewLeft() {
        if (GoodsType == GoodsType2.Group.getValue()) {
            return "团";
        }
        if (GoodsType == GoodsType2.Integral.getValue()) {
            return "积";
        }
        return "";
    }

    /**
     * For a group trade, condition 1 gives e.g. MemberNeed 3 -> "3人成团", and condition 2 gives the
     * amount floored to two decimals inside "满…元成团". Integral goods get a fixed label. A group
     * trade with any other condition, and every other goods type, returns "".
     */
    public String getGroupScoreViewTextViewRight() {
        if (GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getCode()) {
            if (GroupCondition == 1) {
                return MemberNeed + "人成团";
            } else if (GroupCondition == 2) {
                return "满" + CommonUtils.formatDecimalFloor2(AmountNeed) + "元成团";
            }
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            return "积分兑换";
        }
        return "";
    }

    /**
     * Prefixes ideographic spaces (U+3000) to the name according to the badges: three for a swap,
     * plus five for group or integral goods, so a swapped integral line gets eight. The
     * amount-threshold group case is handled separately below.
     */
    public String getGoodsName2() {
        String b = "";
        if (IsSwap == 1) {
            b += "　　　";
        }
        if (GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getCode()) {
            if (GroupCondition == 2) {
                // String.valueOf on a double always includes a fractional part, so AmountNeed 100
                // becomes "100.0", five characters, giving 3 + 5 = 8 spaces.
                String a = String.valueOf(AmountNeed);
                int l = a.length();
                String c = "　　　";
                for (int i = l; i > 0; i--) {
                    c += "　";
                }
                // Returns c rather than b + c, so on this path the swap prefix built above is
                // dropped.
                return c + GoodsName;
            } else {
                b += "　　　　　";
            }
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            b += "　　　　　";
        }

        return b + GoodsName;
    }

    /**
     * Applies only the three-space swap prefix and ignores goods type.
     */
    public String getGoodsName3() {
        String b = "";
        if (IsSwap == 1) {
            b += "　　　";
        }
        return b + GoodsName;
    }

    /**
     * Swapped lines show SwapPrice. Otherwise, group goods show GroupPrice for a group trade and
     * Price for any other trade. Integral goods show MixScorePrice plus MixCashPrice when bought
     * with IntegralCashBuy, and the pure score price floored to two decimals otherwise. Single
     * goods show Price, and any other type shows "0元".
     */
    @BindingAdapter("setOrderGoodsPrice")
    public static void setOrderGoodsPrice(TextView tv, OrderDetailList item) {
        if (item.getIsSwap() == 1) {
            tv.setText(CommonUtils.formatPrice(item.getSwapPrice()) + "元");
        } else {
            // Assigned only in the integral branch, which is the only place it is read, so Java's
            // definite-assignment rule is satisfied.
            int yellowColor;
            Context context = tv.getContext();
            int goodsType = item.getGoodsType();
            if (goodsType == GoodsType2.Group.getValue()) {
                double price = item.getTradeType() == GoodsType3.IsGroup.getCode() ? item.getGroupPrice() : item.getPrice();
                tv.setText(CommonUtils.formatPrice(price) + "元");
            } else if (goodsType == GoodsType2.Integral.getValue()) {
                yellowColor = context.getResources().getColor(R.color.text_yellow);
                if (item.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    String scoreStr = CommonUtils.formatPrice(item.getMixScorePrice()) + context.getString(R.string.str_score);
                    String priceStr = " +" + CommonUtils.formatPrice(item.getMixCashPrice()) + context.getString(R.string.str_yuan);
                    SpannableString builder = new SpannableString(scoreStr + priceStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    // The span runs from 0 to the end of the score text, so only the score part is
                    // yellow and the " +…" cash part keeps the view's default color.
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                } else {
                    // Uses a floor to two decimals instead of formatPrice, so a pure score price
                    // is never rounded up.
                    String scoreStr = CommonUtils.formatDecimalFloor2(item.getPureScorePrice()) + context.getString(R.string.str_score);
                    SpannableString builder = new SpannableString(scoreStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                }
            } else if (goodsType == GoodsType2.Single.getValue()) {
                tv.setText(CommonUtils.formatPrice(item.getPrice()) + "元");
            } else {
                tv.setText("0元");
            }
        }
    }

    /**
     * Same layout as setOrderGoodsPrice, but group and single goods show FinalPrice whatever their
     * TradeType, and the cash part of a mixed integral price comes from FinalPrice instead of
     * MixCashPrice. Unknown goods types show "——元" instead of "0元".
     */
    @BindingAdapter("setOrderGoodsFinalPrice")
    public static void setOrderGoodsFinalPrice(TextView tv, OrderDetailList item) {
        if (item.getIsSwap() == 1) {
            tv.setText(CommonUtils.formatPrice(item.getSwapPrice()) + "元");
        } else {
            int yellowColor;
            Context context = tv.getContext();
            int goodsType = item.getGoodsType();
            if (goodsType == GoodsType2.Group.getValue()) {
                double price = item.getFinalPrice();
                tv.setText(CommonUtils.formatPrice(price) + "元");
            } else if (goodsType == GoodsType2.Integral.getValue()) {
                yellowColor = context.getResources().getColor(R.color.text_yellow);
                if (item.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    String scoreStr = CommonUtils.formatPrice(item.getMixScorePrice()) + context.getString(R.string.str_score);
                    // The cash part here reads FinalPrice, not MixCashPrice, so the score part and
                    // the cash part come from different fields.
                    String priceStr = " +" + CommonUtils.formatPrice(item.getFinalPrice()) + context.getString(R.string.str_yuan);
                    SpannableString builder = new SpannableString(scoreStr + priceStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                } else {
                    String scoreStr = CommonUtils.formatDecimalFloor2(item.getPureScorePrice()) + context.getString(R.string.str_score);
                    SpannableString builder = new SpannableString(scoreStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                }
            } else if (goodsType == GoodsType2.Single.getValue()) {
                tv.setText(CommonUtils.formatPrice(item.getFinalPrice()) + "元");
            } else {
                tv.setText("——元");
            }
        }
    }

    /**
     * The body computes the same values as setOrderGoodsPrice: GroupPrice or Price for group
     * goods, MixCashPrice for the cash part, Price for single goods, and "0元" as the fallback.
     */
    @BindingAdapter("setOrderGoodsFinalPrice2")
    public static void setOrderGoodsFinalPrice2(TextView tv, OrderDetailList item) {
        if (item.getIsSwap() == 1) {
            tv.setText(CommonUtils.formatPrice(item.getSwapPrice()) + "元");
        } else {
            int yellowColor;
            Context context = tv.getContext();
            int goodsType = item.getGoodsType();
            if (goodsType == GoodsType2.Group.getValue()) {
                double price = item.getTradeType() == GoodsType3.IsGroup.getCode() ? item.getGroupPrice() : item.getPrice();
                tv.setText(CommonUtils.formatPrice(price) + "元");
            } else if (goodsType == GoodsType2.Integral.getValue()) {
                yellowColor = context.getResources().getColor(R.color.text_yellow);
                if (item.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    String scoreStr = CommonUtils.formatPrice(item.getMixScorePrice()) + context.getString(R.string.str_score);
                    String priceStr = " +" + CommonUtils.formatPrice(item.getMixCashPrice()) + context.getString(R.string.str_yuan);
                    SpannableString builder = new SpannableString(scoreStr + priceStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                } else {
                    String scoreStr = CommonUtils.formatDecimalFloor2(item.getPureScorePrice()) + context.getString(R.string.str_score);
                    SpannableString builder = new SpannableString(scoreStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    builder.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                }
            } else if (goodsType == GoodsType2.Single.getValue()) {
                tv.setText(CommonUtils.formatPrice(item.getPrice()) + "元");
            } else {
                tv.setText("0元");
            }
        }
    }

    /**
     * Follows setOrderGoodsFinalPrice field for field, but takes the currency suffix from the
     * str_yuan resource for swapped, group, single and mixed integral text; only the unknown-type
     * fallback keeps the literal "——元".
     */
    @BindingAdapter("setOrderGoodsPrice2")
    public static void setOrderGoodsPrice2(TextView tv, OrderDetailList item) {
        Context context = tv.getContext();
        String yuanStr = context.getString(R.string.str_yuan);
        if (item.getIsSwap() == 1) {
            tv.setText(CommonUtils.formatPrice(item.getSwapPrice()) + yuanStr);
        } else {
            int yellowColor;
            int goodsType = item.getGoodsType();
            if (goodsType == GoodsType2.Group.getValue()) {
                double price = item.getFinalPrice();
                tv.setText(CommonUtils.formatPrice(price) + yuanStr);
            } else if (goodsType == GoodsType2.Integral.getValue()) {
                yellowColor = context.getResources().getColor(R.color.text_yellow);
                if (item.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) {
                    String scoreStr = CommonUtils.formatPrice(item.getMixScorePrice()) + context.getString(R.string.str_score);
                    String priceStr = " +" + CommonUtils.formatPrice(item.getFinalPrice()) + yuanStr;
                    SpannableString spannableString = new SpannableString(scoreStr + priceStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    spannableString.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                } else {
                    String scoreStr = CommonUtils.formatDecimalFloor2(item.getPureScorePrice()) + context.getString(R.string.str_score);
                    SpannableString spannableString = new SpannableString(scoreStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(yellowColor);
                    spannableString.setSpan(yellowSpan, 0, scoreStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                }
            } else if (goodsType == GoodsType2.Single.getValue()) {
                tv.setText(CommonUtils.formatPrice(item.getFinalPrice()) + yuanStr);
            } else {
                tv.setText("——元");
            }
        }
    }

    public String getTotalReduceText() {
        return "优惠金额:" + CommonUtils.formatPrice(TotalReduce) + "元";
    }

    public String getScoreDeductionPrice() {
        return "积分抵扣:" + CommonUtils.formatPrice(ScoreReduce) + "元";
    }

    public String getRedBagDeductionPrice() {
        return "红包:" + CommonUtils.formatPrice(VoucherReduce) + "元";
    }

    /**
     * Sums coupon, score and voucher reductions; exactly zero or a negative total returns false.
     */
    public boolean hasReducedPrice() {
        return (CouponReduce + ScoreReduce + VoucherReduce) > 0;
    }

    /**
     * Uses the same prefix as getRedBagDeductionPrice, but the amount is the sum of the three
     * reductions; for example, coupon 5, score 2 and voucher 3 format 10.
     */
    public String getReducedPrice() {
        return "红包:" + CommonUtils.formatPrice(CouponReduce + ScoreReduce + VoucherReduce) + "元";
    }

    /**
     * The score suffix is added only when TotalScore is positive; for example, TotalPrice 20 and
     * TotalScore 50 give formatPrice(20) + "元 +50积分", while TotalScore 0 gives only the cash part.
     */
    public String getSubtotal() {
        return CommonUtils.formatPrice(TotalPrice) + "元" + (TotalScore > 0 ? " +" + TotalScore + "积分" : "");
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getOrderDetailGuid() {
        return OrderDetailGuid;
    }

    public void setOrderDetailGuid(String orderDetailGuid) {
        OrderDetailGuid = orderDetailGuid;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public Object getGroupStartTime() {
        return GroupStartTime;
    }

    public void setGroupStartTime(Object groupStartTime) {
        GroupStartTime = groupStartTime;
    }

    public Object getGroupEndTime() {
        return GroupEndTime;
    }

    public void setGroupEndTime(Object groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public int getTradeType() {
        return TradeType;
    }

    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public int getScoreTradeType() {
        return ScoreTradeType;
    }

    public void setScoreTradeType(int scoreTradeType) {
        ScoreTradeType = scoreTradeType;
    }

    public String getSpecGuid() {
        return SpecGuid;
    }

    public void setSpecGuid(String specGuid) {
        SpecGuid = specGuid;
    }

    public String getSpecName() {
        return SpecName;
    }

    public void setSpecName(String specName) {
        SpecName = specName;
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

    public int getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        OrderAmount = orderAmount;
    }

    public int getPackageAmount() {
        return PackageAmount;
    }

    public void setPackageAmount(int packageAmount) {
        PackageAmount = packageAmount;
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

    public double getScoreForReduce() {
        return ScoreForReduce;
    }

    public void setScoreForReduce(double scoreForReduce) {
        ScoreForReduce = scoreForReduce;
    }

    public double getScoreReduce() {
        return ScoreReduce;
    }

    public void setScoreReduce(double scoreReduce) {
        ScoreReduce = scoreReduce;
    }

    public double getCouponReduce() {
        return CouponReduce;
    }

    public void setCouponReduce(double couponReduce) {
        CouponReduce = couponReduce;
    }

    public double getTotalReduce() {
        return TotalReduce;
    }

    public void setTotalReduce(double totalReduce) {
        TotalReduce = totalReduce;
    }

    public double getVoucherReduce() {
        return VoucherReduce;
    }

    public void setVoucherReduce(double voucherReduce) {
        VoucherReduce = voucherReduce;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public int getTotalPayScore() {
        return TotalPayScore;
    }

    public void setTotalPayScore(int totalPayScore) {
        TotalPayScore = totalPayScore;
    }

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int goodsID) {
        GoodsID = goodsID;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public int getSpecID() {
        return SpecID;
    }

    public void setSpecID(int specID) {
        SpecID = specID;
    }

    public int getMemberNeed() {
        return MemberNeed;
    }

    public void setMemberNeed(int memberNeed) {
        MemberNeed = memberNeed;
    }

    /**
     * A substring test, so any ClientVisible text containing the character "3" enables navigation;
     * a null value throws NullPointerException here.
     */
    public boolean canGotoGoodsDetails() {
        return ClientVisible.contains("3");
    }

    public String getClientVisible() {
        return ClientVisible;
    }

    public void setClientVisible(String clientVisible) {
        ClientVisible = clientVisible;
    }

    public int getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        RefundStatus = refundStatus;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getLabelTypeList() {
        return LabelTypeList;
    }

    public void setLabelTypeList(String labelTypeList) {
        LabelTypeList = labelTypeList;
    }

    public int getGuideID() {
        return GuideID;
    }

    public void setGuideID(int guideID) {
        GuideID = guideID;
    }

    public double getVipPrice() {
        return VipPrice;
    }

    public void setVipPrice(double vipPrice) {
        VipPrice = vipPrice;
    }

    public int getIsSwap() {
        return IsSwap;
    }

    public void setIsSwap(int isSwap) {
        IsSwap = isSwap;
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

    public double getActDiscountReduce() {
        return ActDiscountReduce;
    }

    public void setActDiscountReduce(double actDiscountReduce) {
        ActDiscountReduce = actDiscountReduce;
    }

    public double getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        FinalPrice = finalPrice;
    }

    public int getGroupCondition() {
        return GroupCondition;
    }

    public void setGroupCondition(int groupCondition) {
        GroupCondition = groupCondition;
    }

    public double getAmountNeed() {
        return AmountNeed;
    }

    public void setAmountNeed(double amountNeed) {
        AmountNeed = amountNeed;
    }

    public double getAmountGroupPay() {
        return AmountGroupPay;
    }

    public void setAmountGroupPay(double amountGroupPay) {
        AmountGroupPay = amountGroupPay;
    }

    public double getAmountGroupNeed() {
        return AmountGroupNeed;
    }

    public void setAmountGroupNeed(double amountGroupNeed) {
        AmountGroupNeed = amountGroupNeed;
    }

    public PicListBean getPicList() {
        return PicList;
    }

    public void setPicList(PicListBean picList) {
        PicList = picList;
    }

    public OrderInfo.PicListBean getShareFileList() {
        return ShareFileList;
    }

    public void setShareFileList(OrderInfo.PicListBean shareFileList) {
        ShareFileList = shareFileList;
    }

    /**
     * Returns the first share file's URL, or "" when no list object is set or it has no items.
     * When ShareFileList is set, its Items list must be non-null, because size() is called on it
     * directly.
     */
    public String getShareImage() {
        if (ShareFileList != null) {
            List<OrderInfo.PicListBean.ItemsBean> items = ShareFileList.getItems();
            return items.size() > 0 ? items.get(0).getUrl() : "";
        }
        return "";
    }

    /**
     * Same first-item rule as getShareImage, applied to PicList; a set PicList must carry a
     * non-null Items list.
     */
    public String getImage() {
        if (PicList != null) {
            List<PicListBean.ItemsBean> items = PicList.getItems();
            return items.size() > 0 ? items.get(0).getUrl() : "";
        }
        return "";
    }

    /**
     * Image list container whose Total is held as a String; getImage reads only Items.
     */
    public static class PicListBean {
        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One image entry; only Url is read here, by getImage.
         */
        public static class ItemsBean {
            private int Id;
            private String Title;
            private String Url;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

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
    }
}
