/*
 * Holds one shop order as received from the server and turns it into display text and visibility
 * flags for data-binding layouts. The raw fields carry prices, discounts, points, group-buy
 * progress, the delivery address and courier data. The derived getters read those fields on each
 * call and branch mainly on TradeType, GoodsType, ScoreTradeType, OrderStatus and
 * PersonalGroupStatus. The group-state checks also look at the goods type of the first
 * OrderDetailList entry, and several label and button methods are built on those checks. Two
 * static binding adapters apply a flag or a colour scheme to a view, and nested beans model the
 * picture lists, express data and group member list.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.GroupResult;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.GoodsType3;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;
import java.util.List;

/**
 * No derived value is cached. Every is/get helper below recomputes from the fields on each call,
 * so a setter takes effect on the next call and there is no required call order.
 */
public class OrderInfo {
    //是否是拼团组长带的参数
    private int IsGroupLeader;
    private int GuideID;
    /**
     * This value alone decides the three group-state checks, each comparing it with a GroupResult
     * code; GroupStatus is never consulted by them.
     */
    private int PersonalGroupStatus;//当前成员的拼团状态
    /**
     * Read only by canBuyAgain, which treats it as text and tests whether the character 3 appears
     * anywhere in it, so "13" matches as well as "3".
     */
    private String ClientVisible;//用于显示是否显示再来一单

    private int GoodsID;
    private String GoodsName = "";
    /**
     * Compared against GoodsType2 values. Group, Integral and Single each get their own branch in
     * getGoodsPrice, shareType and the badge helpers; any other value falls to the empty or "0元"
     * default.
     */
    private int GoodsType;
    private String GoodsGuid;
    private double OriginalPrice;//原价
    /**
     * getGoodsPrice shows this for single goods, and for group goods bought outside a group trade.
     * GroupPrice is used only when TradeType is the group trade.
     */
    private double Price; // 商品正常单价
    private double GroupPrice;//拼团价
    private double CouponReduce; // 优惠券优惠的金额
    private double TotalReduce; // 总优惠
    private int TotalScore;
    private int ScoreForReduce; // 积分抵扣的积分
    private double ScoreReduce; // 积分抵扣金额
    private double VoucherReduce; // 红包抵扣优惠
    private double CouponAmount;
    /**
     * getScoreDeductionPrice displays this total, not ScoreReduce.
     */
    private double ScoreReduseAmount; // 总积分抵扣 转金额
    private double VoucherReduceAmount; // 总的红包抵扣
    private double VipReduce;
    private double NewUserReduce;
    private double CouponReduceAmount;
    /**
     * getSubtotal appends this as "+N积分" when it is above zero, whereas getSubtotalOrderList and
     * getGoodsGroupTotalPrice append TotalScore instead.
     */
    private int ScoreForReduceAmount; // 总的积分抵扣 转积分
    private int PackageCount; // 拆单数量
    /**
     * Tested by isShowDrugUseButton with contains("300"), a substring match on the whole string
     * rather than a lookup in a parsed list; null disables the button.
     */
    private String LabelTypeList;
    private String OrderCode = "";
    private String OrderGuid;
    private int AddressID;
    /**
     * Held in seconds and returned unchanged, unlike GroupEndTime, which getGroupEndTime parses
     * into epoch milliseconds.
     */
    private long GroupTimeLeftSecond; // 拼团剩余秒数
    private String GroupEndTime; // 拼团结束时间
    /**
     * No derived method here reads this; the badge and the group flags use PersonalGroupStatus
     * instead.
     */
    private int GroupStatus;//拼团状态
    /**
     * Kept as the raw string. getOrderTime reformats it on every call, and the setter stores the
     * unformatted value.
     */
    private String OrderTime = "";
    /**
     * Declared Object, so the value keeps whatever runtime type it arrived with, and callers of
     * getPayTime must check that type before using it.
     */
    private Object PayTime;
    private int OrderStatus;
    private int OrderAmount;
    private double TotalPrice;
    private double TotalPay;
    private String GroupGuid;
    private String GroupStatusName = "";
    /**
     * Raw time string; getOrderAutoCancelTime parses it again on each call.
     */
    private String OrderAutoCancelTime;
    private String OrderStatusName = "";
    /**
     * getMemberNeedCount subtracts MemberCount from this, and getGroupConditionTextMemberAmount
     * shows it when GroupCondition is 1.
     */
    private int MemberNeed;//几人成团
    private int MemberCount;//组团中几人

    private String NickName = "";
    /**
     * Starts as 无, and getUserComments substitutes the same text whenever a later value is null or
     * empty.
     */
    private String UserComments = "无";
    /**
     * Declared Object like PayTime, so its runtime type depends on the incoming value.
     */
    private Object WeiXinTradeNo;
    private String Receiver = "";
    private String ReceiverPhone = "";
    private String Province;
    private String City;
    private String County;
    private String Detail = "";
    private String CourierCode;
    private String ExpressCompanyCode;
    private String ExpressCompanyName;
    /**
     * Compared only against GoodsType3.IsGroup. That value marks a group trade and switches the
     * status badge, the button rules and the price shown; every other value takes the ordinary
     * order path.
     */
    private int TradeType; // 交易类型

    private double ActDiscountReduce;//折扣优惠活动总优惠金额
    private double ActDiscountReduceAmount;//折扣优惠活动金额
    private double ActFullReduce;//满减优惠活动优惠金额
    private double ActFullReduceAmount;//满减优惠活动金额
    /**
     * None of these marketing amounts feeds a derived method in this class; views reach them only
     * through their getters.
     */
    private double ChangeReduce; // 换购减免金额
    private double SwapReduce;//换购减免金额
    private double SwapReduceAmount;//换购可优惠金额
    private double Postage;//邮费
    private double SaleReduce; // 营销活动金额总优惠

    /**
     * Compared against BuyType. IntegralCashBuy makes getGoodsPrice show MixCashPrice, and
     * IntegralBuy on integral goods hides the refund money button for non-group orders.
     */
    private int ScoreTradeType; // 兑换类型
    private int ScoreNumber; // 购买几份
    private String SpecName = "";
    private double MixCashPrice; // 混合兑换金额
    private double MixScorePrice; // 混合兑换积分
    /**
     * Plain value that is set and read directly; no method here derives it from the time strings.
     */
    private long endTime;

    /**
     * Only the first item's Url is read, by getShareImage; PicList is read the same way by
     * getImage.
     */
    private OrderInfo.PicListBean ShareFileList;
    private OrderInfo.PicListBean PicList;
    private ExpressInfo ExpressInfo;
    private GroupMemberListBean GroupMemberList;
    private MainListObj<OrderPackage> OrderPackageList;
    /**
     * Besides its getter, the group checks read the goods type of its first item, and
     * getGoodsGroupTotalPrice counts its items.
     */
    private MainListObj<OrderDetailList> OrderDetailList;
    /**
     * Drives both getGroupConditionTextMemberAmount and getGroupConditionTextMemberAmountLast. Any
     * value other than 1 or 2 makes both return empty strings.
     */
    private int GroupCondition; //凑团条件(1: 人数, 2:金额)
    /**
     * Only reachable through its getter; the condition text uses AmountGroupNeed instead.
     */
    private double AmountNeed;
    private double AmountGroupPay;
    /**
     * Shown through CommonUtils.formatPrice as the amount target when GroupCondition is 2.
     */
    private double AmountGroupNeed;     // 拼团总金额限定

    /**
     * Returns only the number part of the group target. The matching suffix comes from
     * getGroupConditionTextMemberAmountLast, which uses the same two branches. Example:
     * GroupCondition 1 with MemberNeed 3 gives "3" here and " 人成团" there.
     */
    public String getGroupConditionTextMemberAmount() {
        String memberNeed = "";
        if (GroupCondition == 1) {
            memberNeed = String.valueOf(MemberNeed);
        } else if (GroupCondition == 2) {
            memberNeed = CommonUtils.formatPrice(AmountGroupNeed);
        }
        return memberNeed;
    }

    /**
     * Suffix with a leading space, chosen by the same GroupCondition test as the number part so
     * the two stay consistent. Unknown conditions give "" in both methods.
     */
    public String getGroupConditionTextMemberAmountLast() {
        String memberNeed = "";
        if (GroupCondition == 1) {
            memberNeed = " 人成团";
        } else if (GroupCondition == 2) {
            memberNeed = " 元成团";
        }
        return memberNeed;
    }

    /**
     * Each of these three flags is true only for a strictly positive amount. Zero, the Java
     * default when nothing was set, and negative values all hide the row.
     */
    public boolean isShowActFullReduce() {
        return ActFullReduce > 0;
    }

    public boolean isShowNewUserReduce() {
        return NewUserReduce > 0;
    }

    public boolean isShowVipReduce() {
        return VipReduce > 0;
    }

    /**
     * Label for the cancel button: NotSend orders get the refund wording, all others the cancel
     * wording. isShowCancelOrderButton shows the button for group trades only while NotPayed, so
     * group orders always see the cancel wording when the button is visible.
     */
    public String getRefundCancelOrder() {
        return OrderStatus == OrderPayStatus.NotSend.getCode() ? "申请退款" : "取消订单";
    }

    /**
     * Shows TotalReduce formatted through formatDecimalHalfUp2; the individual discount fields are
     * not summed here.
     */
    public String getTotalReduceText() {
        return "优惠金额:" + CommonUtils.formatDecimalHalfUp2(TotalReduce) + "元";
    }

    /**
     * Shows VoucherReduce, not the VoucherReduceAmount total.
     */
    public String getRedBagDeductionPrice() {
        return "红包:" + CommonUtils.formatDecimalHalfUp2(VoucherReduce) + "元";
    }

    /**
     * Reads ScoreReduseAmount rather than ScoreReduce.
     */
    public String getScoreDeductionPrice() {
        return "积分抵扣:" + CommonUtils.formatDecimalHalfUp2(ScoreReduseAmount) + "元";
    }

    /**
     * Example: with ScoreForReduceAmount 100 the formatted price is followed by " +100积分". With 0
     * or fewer points the suffix is dropped entirely.
     */
    public String getSubtotal() {
        String subtotal = "总价：" + CommonUtils.formatDecimalHalfUp2(TotalPrice) + "元" + (ScoreForReduceAmount > 0 ? " +" + ScoreForReduceAmount + "积分" : "");
        return subtotal;
    }

    /**
     * Same layout as getSubtotal, but the points come from TotalScore, so the two texts can differ
     * for one order.
     */
    public String getSubtotalOrderList() {
        String subtotal = "总价：" + CommonUtils.formatDecimalHalfUp2(TotalPrice) + "元" + (TotalScore > 0 ? " +" + TotalScore + "积分" : "");
        return subtotal;
    }

    public String getGoodsGroupTotalPrice() {
        if (OrderDetailList != null) {
            // The count is the number of detail entries, not the sum of quantities. Without a
            // detail list, the fallback shows only the price, formatted with formatDecimalHalfUp2 rather
            // than formatPrice, and omits points.
            return OrderDetailList.getItems().size() + "件商品，" + CommonUtils.formatPrice(TotalPrice) + "元" + (TotalScore > 0 ? " +" + TotalScore + "积分" : "");
        } else {
            return CommonUtils.formatDecimalHalfUp2(TotalPrice) + "元";
        }
    }

    /**
     * Picks the unit price to show from GoodsType. Group goods show GroupPrice in a group trade
     * and Price otherwise. Integral goods show MixCashPrice only for IntegralCashBuy, so the
     * points half of a mixed exchange is not part of this text, and a pure points purchase shows
     * "0元". Single goods show Price, and any unknown type shows "0元".
     */
    public String getGoodsPrice() {
        if (GoodsType == GoodsType2.Group.getValue()) {
            return CommonUtils.formatDecimalHalfUp2((TradeType == GoodsType3.IsGroup.getValue()) ? GroupPrice : Price) + "元";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            if (ScoreTradeType == BuyType.IntegralCashBuy.getCode()) {
                return CommonUtils.formatDecimalHalfUp2(MixCashPrice) + "元";
            } else {
                return "0元";
            }
        } else if (GoodsType == GoodsType2.Single.getValue()) {
            return CommonUtils.formatDecimalHalfUp2(Price) + "元";
        } else {
            return "0元";
        }
    }

    /**
     * Share prompt: group goods invite friends to join, and integral goods share the item. Single
     * and unknown types get an empty string.
     */
    public String shareType() {
        if (GoodsType == GoodsType2.Group.getValue()) {
            return "邀请好友参团";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            return "分享商品";
        }
        return "";
    }

    /**
     * Applied through the setViewByCorner binding attribute. False uses GONE, so the view also
     * stops taking layout space rather than only becoming invisible.
     */
    @BindingAdapter("setViewByCorner")
    public static void setViewByCorner(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Styles an order status badge. For group trades the text comes from the personal group state,
     * checked in the order success, failure, grouping; when none applies, only the text is cleared
     * and the colour and background from any earlier binding stay. Other orders show the
     * server-supplied OrderStatusName: NotPayed gets the filled yellow style, Express, NotSend,
     * Completed and Payed get the yellow frame, and every other status gets the grey frame. A null
     * order returns before the view is touched.
     */
    @BindingAdapter("setOrderStatusColor")
    public static void setOrderStatusColor(TextView textView, OrderInfo orderInfo) {
        Context context = textView.getContext();
        if (orderInfo == null) {
            return;
        }
        if (orderInfo.getTradeType() == GoodsType3.IsGroup.getValue()) {
            if (orderInfo.isGroupSuccess()) {
                textView.setText("拼团成功");
                textView.setTextColor(context.getResources().getColor(R.color.text_white));
                textView.setBackgroundResource(R.drawable.shape_green_bg_4dp);
            } else if (orderInfo.isGroupFailure()) {
                textView.setText("拼团失败");
                textView.setTextColor(context.getResources().getColor(R.color.text_secondary));
                textView.setBackgroundResource(R.drawable.shape_grey_frame_bg);
            } else if (orderInfo.isGrouping()) {
                textView.setText("拼团中");
                textView.setTextColor(context.getResources().getColor(R.color.text_yellow));
                textView.setBackgroundResource(R.drawable.shape_yellow_frame_bg_4dp);
            } else {
                textView.setText("");
            }
        } else {
            // The text is the name sent by the server; only the colour and background are chosen
            // locally from the status code.
            textView.setText(orderInfo.getOrderStatusName());
            if (orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode()) {
                textView.setTextColor(context.getResources().getColor(R.color.text_white));
                textView.setBackgroundResource(R.drawable.shape_yellow_bg_4dp);
            } else if (orderInfo.getOrderStatus() == OrderPayStatus.Express.getCode() ||
                    orderInfo.getOrderStatus() == OrderPayStatus.NotSend.getCode() ||
                    orderInfo.getOrderStatus() == OrderPayStatus.Completed.getCode() ||
                    orderInfo.getOrderStatus() == OrderPayStatus.Payed.getCode()) {
                textView.setTextColor(context.getResources().getColor(R.color.text_yellow));
                textView.setBackgroundResource(R.drawable.shape_yellow_frame_bg_4dp);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_secondary));
                textView.setBackgroundResource(R.drawable.shape_grey_frame_bg);
            }
        }
    }


    /**
     * Has no TradeType test of its own and relies on the group checks, which look only at
     * PersonalGroupStatus and the first detail item. A successful group hides this layout.
     */
    public boolean isShowOrderGroupLayout() {
        return isGroupFailure() || isGrouping();
    }

    /**
     * Unlike isShowOrderGroupLayout, this also requires a group trade, and a successful group
     * counts as well.
     */
    public boolean isShowGroupOrderMark() {
        return TradeType == GoodsType3.IsGroup.getValue() && (isGrouping() || isGroupSuccess() || isGroupFailure());
    }

    /**
     * Shown for group trades in every status except NotPayed and Cancel, so refund statuses show
     * it too.
     */
    public boolean isShowGroupOrderLayout() {
        return TradeType == GoodsType3.IsGroup.getValue() && !(OrderStatus == OrderPayStatus.NotPayed.getCode()
                || OrderStatus == OrderPayStatus.Cancel.getCode());
    }

    /**
     * The complementary case for an unpaid group trade.
     */
    public boolean isShowOrderState() {
        return TradeType == GoodsType3.IsGroup.getValue() && OrderStatus == OrderPayStatus.NotPayed.getCode();
    }

    /**
     * Group trades may cancel only while NotPayed. Other orders may also cancel while NotSend,
     * where getRefundCancelOrder labels the button as a refund request.
     */
    public boolean isShowCancelOrderButton() {
        if (TradeType == GoodsType3.IsGroup.getValue()) {
            return OrderStatus == OrderPayStatus.NotPayed.getCode();
        }
        return OrderStatus == OrderPayStatus.NotSend.getCode() ||
                OrderStatus == OrderPayStatus.NotPayed.getCode();
    }

    /**
     * Tracking is offered once an order is Express or Completed, whatever its trade type.
     */
    public boolean isShowExpressButton() {
        return OrderStatus == OrderPayStatus.Express.getCode() ||
                OrderStatus == OrderPayStatus.Completed.getCode();
    }

    /**
     * Group trades can be deleted only once Completed; other orders also after Cancel.
     */
    public boolean isShowDeleteOrderButton() {
        if (TradeType == GoodsType3.IsGroup.getValue()) {
            return OrderStatus == OrderPayStatus.Completed.getCode();
        }
        return OrderStatus == OrderPayStatus.Completed.getCode() ||
                OrderStatus == OrderPayStatus.Cancel.getCode();
    }

    /**
     * Requires a group trade in one of six refund statuses. This is the same set as the group
     * branch of isShowMoneyButton, so both buttons appear together for group orders.
     */
    public boolean isShowGroupDetailsButton() {
        return TradeType == GoodsType3.IsGroup.getValue() && (OrderStatus == OrderPayStatus.RefundProcess.getCode() ||
                OrderStatus == OrderPayStatus.Refunding.getCode() ||
                OrderStatus == OrderPayStatus.Refunded.getCode() ||
                OrderStatus == OrderPayStatus.RefundFail.getCode() ||
                OrderStatus == OrderPayStatus.RefundClose.getCode() ||
                OrderStatus == OrderPayStatus.RefundSuccess.getCode());
    }

    /**
     * Group trades show it in any of the six refund statuses. Otherwise, a pure points purchase of
     * integral goods never shows it, and the rest show it only in RefundProcess, Refunding or
     * RefundSuccess. Example: a non-group single-goods order in RefundFail gets false, while a
     * group order in RefundFail gets true.
     */
    public boolean isShowMoneyButton() {
        if (TradeType == GoodsType3.IsGroup.getValue()) {
            return OrderStatus == OrderPayStatus.RefundProcess.getCode() ||
                    OrderStatus == OrderPayStatus.Refunding.getCode() ||
                    OrderStatus == OrderPayStatus.Refunded.getCode() ||
                    OrderStatus == OrderPayStatus.RefundFail.getCode() ||
                    OrderStatus == OrderPayStatus.RefundClose.getCode() ||
                    OrderStatus == OrderPayStatus.RefundSuccess.getCode();
        }
        if (GoodsType == GoodsType2.Integral.getValue() && ScoreTradeType == BuyType.IntegralBuy.getCode()) {
            return false;
        }
        return (OrderStatus == OrderPayStatus.RefundProcess.getCode() ||
                OrderStatus == OrderPayStatus.Refunding.getCode() ||
                OrderStatus == OrderPayStatus.RefundSuccess.getCode());
    }

    /**
     * Success has no branch here and returns "", the same as an order with no group state.
     */
    public String getGroupStateText() {
        if (isGrouping()) {
            return "拼团中";
        } else if (isGroupFailure()) {
            return "拼团失败";
        } else {
            return "";
        }
    }

    /**
     * The three group checks share one pattern. They return false when the detail list or its
     * items are absent or empty. Otherwise the first item must be group goods and
     * PersonalGroupStatus must equal the matching GroupResult code. Only the first item decides,
     * so an order whose first item is not group goods reports no group state at all.
     */
    public boolean isGroupSuccess() {
        if (OrderDetailList != null) {
            List<OrderDetailList> list = OrderDetailList.getItems();
            if (list != null && list.size() > 0) {
                return list.get(0).getGoodsType() == GoodsType2.Group.getValue() &&
                        PersonalGroupStatus == GroupResult.GroupSuccess.getCode();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same test as isGroupSuccess, against the Grouping code.
     */
    public boolean isGrouping() {
        if (OrderDetailList != null) {
            List<OrderDetailList> list = OrderDetailList.getItems();
            if (list != null && list.size() > 0) {
                return list.get(0).getGoodsType() == GoodsType2.Group.getValue() &&
                        PersonalGroupStatus == GroupResult.Grouping.getCode();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Same test again, against the GroupFailure code.
     */
    public boolean isGroupFailure() {
        if (OrderDetailList != null) {
            List<OrderDetailList> list = OrderDetailList.getItems();
            if (list != null && list.size() > 0) {
                return list.get(0).getGoodsType() == GoodsType2.Group.getValue() &&
                        PersonalGroupStatus == GroupResult.GroupFailure.getCode();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same condition getGoodsName2 uses for its indent, so the badge and the name offset appear
     * together: group goods in a group trade, or any integral goods.
     */
    public boolean isShowGroupScoreView() {
        return (GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getValue()) ||
                GoodsType == GoodsType2.Integral.getValue();
    }

    /**
     * Requires "300" somewhere in LabelTypeList and an OrderStatus of Payed, NotSend, Express or
     * Completed. Unpaid, cancelled and refund statuses hide it.
     */
    public boolean isShowDrugUseButton() {
        return LabelTypeList != null && LabelTypeList.contains("300") &&
                (OrderStatus == OrderPayStatus.Payed.getCode() ||
                        OrderStatus == OrderPayStatus.NotSend.getCode() ||
                        OrderStatus == OrderPayStatus.Express.getCode() ||
                        OrderStatus == OrderPayStatus.Completed.getCode());
    }

    /**
     * Left badge character. It returns the group character for group goods even outside a group
     * trade, but isShowGroupScoreView hides the badge in that case.
     */
    public String getGroupScoreViewTextViewLeft() {
        if (GoodsType == GoodsType2.Group.getValue()) {
            return "团";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            return "积";
        } else
            return "";
    }

    /**
     * Right badge text. For group goods in a group trade it embeds MemberNeed, so 3 gives "3人成团";
     * group goods outside a group trade get "".
     */
    public String getGroupScoreViewTextViewRight() {
        if (GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getValue()) {
            return MemberNeed + "人成团";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            return "积分兑换";
        } else
            return "";
    }

    /**
     * Prefixes five full-width spaces under the same condition as isShowGroupScoreView, leaving
     * room in front of the name for the badge. Every other order gets the plain GoodsName.
     */
    public String getGoodsName2() {
        if ((GoodsType == GoodsType2.Group.getValue() && TradeType == GoodsType3.IsGroup.getValue()) ||
                GoodsType == GoodsType2.Integral.getValue()) {
            return "　　　　　" + GoodsName;
        } else
            return GoodsName;
    }
    //region Getter & Setter

    public int getMemberNeedCount() {
        // Remaining members needed. Example: MemberNeed 5 and MemberCount 3 give 2. The result
        // goes negative if MemberCount exceeds MemberNeed, since nothing clamps it.
        return MemberNeed - MemberCount;
    }

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public int getTradeType() {
        return TradeType;
    }

    public int getIsGroupLeader() {
        return IsGroupLeader;
    }

    /**
     * Unlike getIsGroupLeader, which returns the raw flag, this also needs a group trade, so a
     * flag of 1 on an ordinary order yields false.
     */
    public boolean isGroupLeader() {
        return IsGroupLeader == 1 && TradeType == GoodsType3.IsGroup.getValue();
    }

    public void setIsGroupLeader(int isGroupLeader) {
        IsGroupLeader = isGroupLeader;
    }

    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsName() {
        // Null or empty becomes "", so callers of this getter never receive null.
        return TextUtils.isEmpty(GoodsName) ? "" : GoodsName;
    }

    public void setGoodsName(String goodsName) {
        this.GoodsName = goodsName;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public double getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        GroupPrice = groupPrice;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        this.OrderCode = orderCode;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.OrderGuid = orderGuid;
    }

    public int getAddressID() {
        return AddressID;
    }

    public void setAddressID(int addressID) {
        this.AddressID = addressID;
    }

    public String getOrderTime() {
        // Reformats the raw OrderTime through MsDateFormat with a year-month-day
        // hour:minute:second pattern on each call.
        return MsDateFormat.formatMsDate(OrderTime, "yyyy-MM-dd HH:mm:ss");
    }

    public void setOrderTime(String orderTime) {
        this.OrderTime = orderTime;
    }

    public Object getPayTime() {
        return PayTime;
    }

    public void setPayTime(Object payTime) {
        PayTime = payTime;
    }

    /**
     * Offered only for Completed orders whose ClientVisible contains "3". A null or empty
     * ClientVisible returns false before contains runs, so no NullPointerException arises.
     */
    public boolean canBuyAgain() {
        return OrderStatus == OrderPayStatus.Completed.getCode() && !TextUtils.isEmpty(ClientVisible) && ClientVisible.contains("3");

    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.OrderStatus = orderStatus;
    }

    public int getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        OrderAmount = orderAmount;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }


    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        GroupStatus = groupStatus;
    }

    public String getGroupGuid() {
        return GroupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        GroupGuid = groupGuid;
    }

    public String getGroupStatusName() {
        return GroupStatusName;
    }

    public void setGroupStatusName(String groupStatusName) {
        GroupStatusName = groupStatusName;
    }

    public long getOrderAutoCancelTime() {
        // Gives epoch milliseconds from Date.getTime(). The current time is passed to parseMsDate as
        // its second argument.
        Date date = MsDateFormat.parseMsDate(OrderAutoCancelTime, new Date());
        return date.getTime();
    }

    public void setOrderAutoCancelTime(String orderAutoCancelTime) {
        OrderAutoCancelTime = orderAutoCancelTime;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }


    public void setShareFileList(PicListBean shareFileList) {
        ShareFileList = shareFileList;
    }

    /**
     * Url of the first share picture, or "" when no share list is set or its item list is empty.
     */
    public String getShareImage() {
        if (ShareFileList != null) {
            List<PicListBean.ItemsBean> list = ShareFileList.getItems();
            return list.size() > 0 ? list.get(0).getUrl() : "";
        } else {
            return "";
        }
    }

    public PicListBean getPicList() {
        return PicList;
    }

    /**
     * Same rule as getShareImage, applied to PicList.
     */
    public String getImage() {
        if (PicList != null) {
            List<PicListBean.ItemsBean> list = PicList.getItems();
            return list.size() > 0 ? list.get(0).getUrl() : "";
        } else {
            return "";
        }
    }

    public void setPicList(PicListBean picList) {
        PicList = picList;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserComments() {
        // Null or empty becomes 无, matching the field's initial value.
        return TextUtils.isEmpty(UserComments) ? "无" : UserComments;
    }

    public void setUserComments(String userComments) {
        UserComments = userComments;
    }


    public String getCourierCode() {
        return CourierCode;
    }

    public void setCourierCode(String courierCode) {
        CourierCode = courierCode;
    }

    public String getExpressCompanyCode() {
        return ExpressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        ExpressCompanyCode = expressCompanyCode;
    }

    public String getExpressCompanyName() {
        return ExpressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        ExpressCompanyName = expressCompanyName;
    }

    public Object getWeiXinTradeNo() {
        return WeiXinTradeNo;
    }

    public void setWeiXinTradeNo(Object weiXinTradeNo) {
        WeiXinTradeNo = weiXinTradeNo;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public OrderInfo.ExpressInfo getExpressInfo() {
        return ExpressInfo;
    }

    public void setExpressInfo(OrderInfo.ExpressInfo expressInfo) {
        ExpressInfo = expressInfo;
    }


    public GroupMemberListBean getGroupMemberList() {
        return GroupMemberList;
    }

    public void setGroupMemberList(GroupMemberListBean groupMemberList) {
        GroupMemberList = groupMemberList;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public int getScoreTradeType() {
        return ScoreTradeType;
    }

    public void setScoreTradeType(int scoreTradeType) {
        ScoreTradeType = scoreTradeType;
    }

    public int getScoreNumber() {
        return ScoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        ScoreNumber = scoreNumber;
    }

    public String getSpecName() {
        return SpecName;
    }

    public void setSpecName(String specName) {
        SpecName = specName;
    }

    public double getMixCashPrice() {
        return MixCashPrice;
    }

    public void setMixCashPrice(double mixCashPrice) {
        MixCashPrice = mixCashPrice;
    }

    public double getMixScorePrice() {
        return MixScorePrice;
    }

    public void setMixScorePrice(double mixScorePrice) {
        MixScorePrice = mixScorePrice;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    /**
     * Returned as stored, with no parsing, unlike getGroupEndTime.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getGroupEndTime() {
        // Parsed the same way as getOrderAutoCancelTime, with the current time as the second
        // argument. The result is in milliseconds, while GroupTimeLeftSecond holds seconds.
        Date date = MsDateFormat.parseMsDate(GroupEndTime, new Date());
        return date.getTime();
    }

    public void setGroupEndTime(String groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public long getGroupTimeLeftSecond() {
        return GroupTimeLeftSecond;
    }

    public void setGroupTimeLeftSecond(long groupTimeLeftSecond) {
        GroupTimeLeftSecond = groupTimeLeftSecond;
    }

    public int getMemberNeed() {
        return MemberNeed;
    }

    public void setMemberNeed(int memberNeed) {
        MemberNeed = memberNeed;
    }

    public int getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(int memberCount) {
        MemberCount = memberCount;
    }

    public int getPersonalGroupStatus() {
        return PersonalGroupStatus;
    }

    public void setPersonalGroupStatus(int personalGroupStatus) {
        PersonalGroupStatus = personalGroupStatus;
    }

    public String getClientVisible() {
        return ClientVisible;
    }

    public void setClientVisible(String clientVisible) {
        ClientVisible = clientVisible;
    }

    public String getLabelTypeList() {
        return LabelTypeList;
    }

    public void setLabelTypeList(String labelTypeList) {
        LabelTypeList = labelTypeList;
    }

    public double getScoreReduseAmount() {
        return ScoreReduseAmount;
    }

    public void setScoreReduseAmount(double scoreReduseAmount) {
        ScoreReduseAmount = scoreReduseAmount;
    }

    public double getVoucherReduceAmount() {
        return VoucherReduceAmount;
    }

    public void setVoucherReduceAmount(double voucherReduceAmount) {
        VoucherReduceAmount = voucherReduceAmount;
    }

    public int getScoreForReduceAmount() {
        return ScoreForReduceAmount;
    }

    public void setScoreForReduceAmount(int scoreForReduceAmount) {
        ScoreForReduceAmount = scoreForReduceAmount;
    }

    public double getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        CouponAmount = couponAmount;
    }

    public double getVipReduce() {
        return VipReduce;
    }

    public void setVipReduce(double vipReduce) {
        VipReduce = vipReduce;
    }

    public double getNewUserReduce() {
        return NewUserReduce;
    }

    public void setNewUserReduce(double newUserReduce) {
        NewUserReduce = newUserReduce;
    }

    public double getCouponReduceAmount() {
        return CouponReduceAmount;
    }

    public void setCouponReduceAmount(double couponReduceAmount) {
        CouponReduceAmount = couponReduceAmount;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }

    public int getScoreForReduce() {
        return ScoreForReduce;
    }

    public void setScoreForReduce(int scoreForReduce) {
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

    public int getGuideID() {
        return GuideID;
    }

    public void setGuideID(int guideID) {
        GuideID = guideID;
    }

    public double getSaleReduce() {
        return SaleReduce;
    }

    public void setSaleReduce(double saleReduce) {
        SaleReduce = saleReduce;
    }

    public double getSwapReduce() {
        return SwapReduce;
    }

    public void setSwapReduce(double swapReduce) {
        SwapReduce = swapReduce;
    }

    public double getSwapReduceAmount() {
        return SwapReduceAmount;
    }

    public void setSwapReduceAmount(double swapReduceAmount) {
        SwapReduceAmount = swapReduceAmount;
    }

    public double getActDiscountReduce() {
        return ActDiscountReduce;
    }

    public void setActDiscountReduce(double actDiscountReduce) {
        ActDiscountReduce = actDiscountReduce;
    }

    public double getActDiscountReduceAmount() {
        return ActDiscountReduceAmount;
    }

    public void setActDiscountReduceAmount(double actDiscountReduceAmount) {
        ActDiscountReduceAmount = actDiscountReduceAmount;
    }

    public double getActFullReduce() {
        return ActFullReduce;
    }

    public void setActFullReduce(double actFullReduce) {
        ActFullReduce = actFullReduce;
    }

    public double getActFullReduceAmount() {
        return ActFullReduceAmount;
    }

    public void setActFullReduceAmount(double actFullReduceAmount) {
        ActFullReduceAmount = actFullReduceAmount;
    }

    public double getChangeReduce() {
        return ChangeReduce;
    }

    public void setChangeReduce(double changeReduce) {
        ChangeReduce = changeReduce;
    }

    public MainListObj<OrderDetailList> getOrderDetailList() {
        return OrderDetailList;
    }

    public void setOrderDetailList(MainListObj<OrderDetailList> orderDetailList) {
        this.OrderDetailList = orderDetailList;
    }

    public MainListObj<OrderPackage> getOrderPackageList() {
        return OrderPackageList;
    }

    public void setOrderPackageList(MainListObj<OrderPackage> orderPackageList) {
        this.OrderPackageList = orderPackageList;
    }

    public int getPackageCount() {
        return PackageCount;
    }

    public void setPackageCount(int packageCount) {
        PackageCount = packageCount;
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
    //endregion Getter & Setter

    public static class PicListBean {

        /**
         * Total is kept as a String, not a number. The outer class reads only Items from this list
         * wrapper.
         */
        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String value) {
            this.Total = value;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String value) {
            this.Info = value;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> value) {
            this.Items = value;
        }

        /**
         * One picture entry. Url is the only field the outer class reads.
         */
        public static class ItemsBean {

            private int Id;
            private int Type;
            private String Url;
            private String Title;

            public int getId() {
                return Id;
            }

            public void setId(int value) {
                this.Id = value;
            }

            public int getType() {
                return Type;
            }

            public void setType(int value) {
                this.Type = value;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String value) {
                this.Url = value;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String value) {
                this.Title = value;
            }
        }
    }

    /**
     * Shares its simple name with the outer field of this type and with its own first field. Java
     * keeps these apart because fields and types use separate namespaces, and the outer getter
     * spells the type as OrderInfo.ExpressInfo.
     */
    public static class ExpressInfo {

        private String ExpressInfo;
        private String CourierCode;
        private String CompanyName;

        public String getExpressInfo() {
            return ExpressInfo;
        }

        public void setExpressInfo(String value) {
            this.ExpressInfo = value;
        }

        public String getCourierCode() {
            return CourierCode;
        }

        public void setCourierCode(String value) {
            this.CourierCode = value;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String value) {
            this.CompanyName = value;
        }
    }

    /**
     * Same Total, Info and Items shape as PicListBean, but its items describe group members. The
     * outer class only stores it and returns it.
     */
    public static class GroupMemberListBean {

        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String value) {
            this.Total = value;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String value) {
            this.Info = value;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> value) {
            this.Items = value;
        }

        public static class ItemsBean {

            private String NickName;
            private String HeadUrl;
            @SerializedName("OrderGuid")
            private String OrderGuidX;
            @SerializedName("OrderStatus")
            private int OrderStatusX;
            /**
             * Declared Object, so Gson keeps whatever JSON type arrives, such as a string, a
             * number or a nested object. Callers must check the runtime type before using it.
             */
            @SerializedName("OrderStatusName")
            private Object OrderStatusNameX;
            @SerializedName("OrderTime")
            private String OrderTimeX;
            @SerializedName("PayTime")
            private String PayTimeX;
            @SerializedName("TotalPay")
            private double TotalPayX;
            @SerializedName("IsGroupLeader")
            private int IsGroupLeaderX;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String value) {
                this.NickName = value;
            }

            public String getHeadUrl() {
                return HeadUrl;
            }

            public void setHeadUrl(String value) {
                this.HeadUrl = value;
            }

            public String getOrderGuidX() {
                return OrderGuidX;
            }

            public void setOrderGuidX(String value) {
                this.OrderGuidX = value;
            }

            public String getOrderTimeX() {
                return OrderTimeX;
            }

            public void setOrderTimeX(String value) {
                this.OrderTimeX = value;
            }

            public String getPayTimeX() {
                return PayTimeX;
            }

            public void setPayTimeX(String value) {
                this.PayTimeX = value;
            }

            public double getTotalPayX() {
                return TotalPayX;
            }

            public void setTotalPayX(double value) {
                this.TotalPayX = value;
            }

            public int getOrderStatusX() {
                return OrderStatusX;
            }

            public void setOrderStatusX(int value) {
                this.OrderStatusX = value;
            }

            public Object getOrderStatusNameX() {
                return OrderStatusNameX;
            }

            public void setOrderStatusNameX(Object value) {
                this.OrderStatusNameX = value;
            }

            public int getIsGroupLeaderX() {
                return IsGroupLeaderX;
            }

            public void setIsGroupLeaderX(int value) {
                this.IsGroupLeaderX = value;
            }
        }
    }
}
