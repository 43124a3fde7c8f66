/*
 * Holds one shop goods record and turns its stored fields into display values for data binding.
 * Instance getters build labels, flags and progress percentages from those fields. Several getters
 * pick a marketing activity by matching the public activityType field against the
 * ActivityPriceData list, with the first entry as the default. Static binding adapters take a view
 * and a GoodsInfo, or one of its fields, and write a countdown, selling-point labels or styled
 * price text into that view. The public fields activityType, goodsGroupingStatus and
 * activityStatus are read each time a getter or adapter runs, so their values at that moment
 * decide the result.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.ActivityType;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GoodsInfo extends BaseObservable {

    private String GoodsGuid;
    private String GoodsName;
    private int TradeType;
    private String ImgUrl;
    private int GroupSaleLimit;
    /**
     * Target amount for an amount-based group (GroupCondition 2). It is the divisor in
     * getGroupConditionAmountProgress, and getGoodsName3 uses the length of its string form to
     * size the name padding.
     */
    private double AmountNeed;
    /**
     * Group condition selector: 1 means a member-count target held in MemberNeed, 2 means an
     * amount target held in AmountNeed. Every other value makes the three condition-text getters
     * return an empty string.
     */
    private int GroupCondition;
    private int MemberNeed;
    private String GroupStartTime;
    private String GroupEndTime;
    private int StockAmount;
    /**
     * Units still in stock. Together with SoldAmount it forms the denominator of both stock
     * percentages, and canBuy is true only while this is above zero.
     */
    private int StockLeft;
    private int SoldAmount;
    private int MemberSaleLimit;
    private int SingleSaleLimit;
    private int UserGroupLimit;
    private int SaleMethod;
    private String SellingPoint;
    private String SaleStartTime;
    private double Price;
    private double Postage;
    private double GroupPrice;
    /**
     * Activity price entries searched by the activity getters and by setGoodsCommonPrice. The
     * first entry is the default when activityType is 0, and it is also the substitute when the
     * matched entry is an everyday or normal activity.
     */
    private MainListObj<TradeGoods.ActivityPriceDataBean> ActivityPriceData;
    private int PublicStatus;
    private int GroupingStatus;
    private double AmountGroupNeed;
    /**
     * Amount paid toward the group so far. It is the numerator of getGroupConditionAmountProgress.
     */
    private double AmountGroupPay;
    private String PublicStatusName;
    private String GroupingStatusName;
    private int GoodsTradeType;
    private String GoodsLabel;
    private String TopCornerContent;
    private String BottomCornerContent;
    private AdvFileListBean AdvFileList;
    private MainListObj<CouponListEntity> CouponList;
    private int ActivityID;
    private int GoodsID;
    private int IsPostFree;
    private double SpecOriginalPrice;
    private double SpecPrice;
    /**
     * Group price shown by the price adapters when GoodsType is the Group value.
     */
    private double SpecGroupPrice;
    /**
     * VIP price. A value of zero or below means there is no VIP price: isShowVipPrice returns
     * false and getSpecVipPrice2 falls back to SpecPrice.
     */
    private double SpecVipPrice;
    private int IsShowOriginalPrice;
    /**
     * Compared against the GoodsType2 Group, Single and Integral values to choose the price
     * layout, the badge texts, the name padding and the cart-button visibility.
     */
    private int GoodsType;
    private String IconUrl;
    private String SendOutLocation;
    private String SaleReason;
    private String UsageNotice;
    private int SoldAddup;

    /**
     * Compared with the BuyType IntegralBuy and IntegralCashBuy codes. It decides which score
     * price getGoodsScorePrice returns and whether the price adapters add a cash part.
     */
    private int ScoreTradeType;//兑换方式
    private String ScoreRule;
    private double PureScorePrice;//商品价格（单独积分兑换，无需另付现金）
    private double MixScorePrice;//商品价格（积分+现金）
    private double MixCashPrice;//商品价格（积分+现金）
    private FileListBean FileList;
    private boolean selected;//商品选择

    /**
     * Compared with the GroupStatus NotStarted and Processing codes in getStockPercentage. This
     * class never assigns it, so it stays 0 unless a caller sets it.
     */
    public int activityStatus;

    /**
     * When goodsGroupingStatus is 1 this returns the "ending soon" label; any other value gives
     * the "starting soon" label. The choice matches the countdown target picked in
     * setGroupGoodsActivityCountdown.
     */
    public String getGoodsGroupingStatusText() {
        return goodsGroupingStatus == 1 ? "即将结束" : "即将开始";
    }

    /**
     * Builds the full condition sentence. For example, GroupCondition 1 with MemberNeed 5 gives
     * "5人成团", and GroupCondition 2 puts the AmountNeed value formatted by formatDecimalFloor2
     * between "满" and "元成团".
     */
    public String getGroupConditionTextMemberAmount() {
        if (GroupCondition == 1) {
            return MemberNeed + "人成团";
        } else if (GroupCondition == 2) {
            return "满" + CommonUtils.formatDecimalFloor2(AmountNeed) + "元成团";
        } else {
            return "";
        }
    }

    public String getGroupConditionText() {
        if (GroupCondition == 1) {
            return "成团人数";
        } else if (GroupCondition == 2) {
            return "成团金额";
        } else {
            return "";
        }
    }

    /**
     * Returns only the number that goes with the label from getGroupConditionText: the member
     * count for condition 1 and the formatted amount for condition 2.
     */
    public String getGroupConditionMemberAmountText() {
        if (GroupCondition == 1) {
            return String.valueOf(MemberNeed);
        } else if (GroupCondition == 2) {
            return CommonUtils.formatDecimalFloor2(AmountNeed);
        } else {
            return "";
        }
    }

    /**
     * Progress is computed only for amount-based groups; member-count and unknown conditions
     * return 0. A zero target also returns 0, which avoids a division by zero.
     */
    public float getGroupConditionAmountProgress() {
        if (GroupCondition == 2) {
            if (AmountNeed == 0) {
                return 0;
            } else {
                // Example: AmountGroupPay 50 with AmountNeed 200 gives 0.25 × 100 = 25.0. A
                // payment of 300 gives 150, which the next check caps at 100. Values below 0 are
                // returned unchanged.
                float p = ((float) (AmountGroupPay / AmountNeed)) * 100;
                if (p > 100) {
                    return 100;
                } else {
                    return p;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Countdown mode. A value of 1 counts down to GroupEndTime and selects the "ending" text;
     * every other value counts down to GroupStartTime.
     */
    public int goodsGroupingStatus;

    /**
     * Binding adapter that starts a CountdownView toward the group start or end time. A null
     * goodsInfo leaves the view untouched.
     */
    @BindingAdapter("setGroupGoodsActivityCountdown")
    public static void setGroupGoodsActivityCountdown(final CountdownView countdownView, GoodsInfo goodsInfo) {
        if (goodsInfo == null) return;
        long time = 0;
        String dateTime;
        // goodsGroupingStatus picks the target time, so it has to be set before binding for the
        // countdown to aim at the right moment.
        if (goodsInfo.goodsGroupingStatus == 1) {
            dateTime = goodsInfo.getGroupEndTime();
        } else {
            dateTime = goodsInfo.getGroupStartTime();
        }
        // An empty or null time string leaves time at 0, and the view then takes the stopped
        // all-zero branch.
        if (!TextUtils.isEmpty(dateTime)) {
            Date endTime = MsDateFormat.parseMsDate(dateTime, new Date());
            // Remaining milliseconds until the target. The result is negative once the target time
            // has passed.
            time = endTime.getTime() - System.currentTimeMillis();
        }
        if (time > 0) {
            // whole days (integer division)
            double day = time / (3600 * 1000 * 24);
            // The display is reconfigured on every bind, so a view reused for a different item
            // picks up its own day setting.
            countdownView.dynamicShow(new DynamicConfig.Builder()
                    .setShowDay(day > 1)
                    .setShowHour(true)
                    .setShowMinute(true)
                    .setShowSecond(true)
                    .build());
            countdownView.start(time);
        } else {
            // A target that has passed, or a missing target, stops any running countdown and shows
            // zeros instead of leaving a stale count.
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    /**
     * The activity type the caller asks for; it is matched against ActivityPriceData entries. A
     * value of 0 means none was requested, and the getters then take the first entry.
     */
    public int activityType;
    /**
     * Fallback texts that goodsActivityShortNameText and goodsActivityNameText return when no
     * entry applies. Both default to an empty string, never null.
     */
    public String goodsActivityShortName = "";
    public String goodsActivityName = "";

    /**
     * 获取营销活动类型:如果没有营销活动 直接获取时报上的活动
     *
     * @return int
     */
    public int getActivityType() {
        // Resolution: find the first entry whose type equals activityType. On a match, an everyday
        // or normal type is replaced by the first entry's type. With no match, activityType 0
        // yields the first entry's type and any other value is returned as is. A null or empty
        // list also returns activityType.
        if (ActivityPriceData != null) {
            List<TradeGoods.ActivityPriceDataBean> priceDataBeans = ActivityPriceData.getItems();
            if (priceDataBeans != null && priceDataBeans.size() > 0) {
                boolean flag = false;
                TradeGoods.ActivityPriceDataBean itemsBean = null;
                for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                    if (priceItem.getActivityType() == activityType) {
                        flag = true;
                        itemsBean = priceItem;
                        break;
                    }
                }
                if (flag) { //有匹配的活动
                    // Example: the entries are [flash sale, everyday] and activityType is
                    // everyday. The match is the second entry, but because it is everyday the
                    // first entry wins, so the flash sale type is returned.
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                            itemsBean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) { //如果当前营销活动是常规或者日常
                        itemsBean = priceDataBeans.get(0);
                    }
                    return itemsBean.getActivityType();
                } else {    //没有匹配的活动
                    // The first entry is used only when no type was requested. A requested type
                    // that has no entry is returned unchanged rather than replaced.
                    if (activityType == 0) {
                        return priceDataBeans.get(0).getActivityType();
                    } else {
                        return activityType;
                    }
                }
            } else {
                return activityType;
            }
        } else {
            return activityType;
        }
    }

    /**
     * 获取营销活动名称
     */
    public String goodsActivityNameText() {
        // Uses the same activity resolution as getActivityType but returns the entry's activity
        // name. It falls back to goodsActivityName when the list is null or empty, or when a
        // nonzero activityType finds no entry.
        if (ActivityPriceData != null) {
            List<TradeGoods.ActivityPriceDataBean> priceDataBeans = ActivityPriceData.getItems();
            if (priceDataBeans != null && priceDataBeans.size() > 0) {
                boolean flag = false;
                TradeGoods.ActivityPriceDataBean itemsBean = null;
                for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                    if (priceItem.getActivityType() == activityType) {
                        flag = true;
                        itemsBean = priceItem;
                        break;
                    }
                }
                if (flag) { //有匹配的活动
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                            itemsBean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) { //如果当前营销活动是常规或者日常
                        itemsBean = priceDataBeans.get(0);
                    }
                    return itemsBean.getActivityName();
                } else {    //没有匹配的活动
                    if (activityType == 0) {
                        return priceDataBeans.get(0).getActivityName();
                    } else {
                        return goodsActivityName;
                    }
                }
            } else {
                return goodsActivityName;
            }
        } else {
            return goodsActivityName;
        }

    }

    /**
     * 获取营销活动短名称
     */
    public String goodsActivityShortNameText() {
        // Uses the same resolution as getActivityType but returns the entry's short name. The
        // fallback is goodsActivityShortName, under the same conditions as goodsActivityNameText.
        if (ActivityPriceData != null) {
            List<TradeGoods.ActivityPriceDataBean> priceDataBeans = ActivityPriceData.getItems();
            if (priceDataBeans != null && priceDataBeans.size() > 0) {
                boolean flag = false;
                TradeGoods.ActivityPriceDataBean itemsBean = null;
                for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                    if (priceItem.getActivityType() == activityType) {
                        flag = true;
                        itemsBean = priceItem;
                        break;
                    }
                }
                if (flag) { //有匹配的活动
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                            itemsBean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) { //如果当前营销活动是常规或者日常
                        itemsBean = priceDataBeans.get(0);
                    }
                    return itemsBean.getShortName();
                } else {    //没有匹配的活动
                    if (activityType == 0) {
                        return priceDataBeans.get(0).getShortName();
                    } else {
                        return goodsActivityShortName;
                    }
                }
            } else {
                return goodsActivityShortName;
            }
        } else {
            return goodsActivityShortName;
        }
    }

    /**
     * 获取营销活动活动Icon
     */
    public String getGoodsActivityIconUrl() {
        // Uses the same resolution as getActivityType but returns the entry's icon URL. The
        // fallback here is the goods' own IconUrl field, not a separate activity field.
        if (ActivityPriceData != null) {
            List<TradeGoods.ActivityPriceDataBean> priceDataBeans = ActivityPriceData.getItems();
            if (priceDataBeans != null && priceDataBeans.size() > 0) {
                boolean flag = false;
                TradeGoods.ActivityPriceDataBean itemsBean = null;
                for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                    if (priceItem.getActivityType() == activityType) {
                        flag = true;
                        itemsBean = priceItem;
                        break;
                    }
                }
                if (flag) { //有匹配的活动
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                            itemsBean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) { //如果当前营销活动是常规或者日常
                        itemsBean = priceDataBeans.get(0);
                    }
                    return itemsBean.getIconUrl();
                } else {    //没有匹配的活动
                    if (activityType == 0) {
                        return priceDataBeans.get(0).getIconUrl();
                    } else {
                        return IconUrl;
                    }
                }
            } else {
                return IconUrl;
            }
        } else {
            return IconUrl;
        }
    }

    /**
     * True only for a VIP user, as reported by User.getInstance(), and only when SpecVipPrice is
     * positive. Non-VIP users get false even if a VIP price exists.
     */
    public boolean isShowVipPrice() {
        if (User.getInstance().isVip()) {
            return SpecVipPrice > 0;
        }
        return false;
    }

    /**
     * A SingleSaleLimit of 0 or below means no per-order limit layout is shown.
     */
    public boolean isShowSingleSaleLimitLayout() {
        return SingleSaleLimit > 0;
    }

    /**
     * The VIP price is formatted with formatDecimalFloor2 and wrapped in a "会员价:" label and a yuan
     * suffix.
     */
    public String getSpecVipPriceText() {
        return "会员价:" + CommonUtils.formatDecimalFloor2(SpecVipPrice) + " 元";
    }

    public String getVipSpecOriginalPrice() {
        return "原价 " + CommonUtils.formatDecimalFloor2(SpecOriginalPrice) + " 元";
    }

    /**
     * Returns the formatted activity price through the same entry resolution as getActivityType. A
     * full-reduction zone activity returns the single-buy SpecPrice instead. Every path that finds
     * no usable entry also returns SpecPrice.
     */
    public String getActivityPrice() {
        if (ActivityPriceData != null) {
            List<TradeGoods.ActivityPriceDataBean> priceDataBeans = ActivityPriceData.getItems();
            if (priceDataBeans != null && priceDataBeans.size() > 0) {
                boolean flag = false;
                TradeGoods.ActivityPriceDataBean itemsBean = null;
                for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                    if (priceItem.getActivityType() == activityType) {
                        flag = true;
                        itemsBean = priceItem;
                        break;
                    }
                }
                if (flag) { //有匹配的活动
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                            itemsBean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) { //如果当前营销活动是常规或者日常
                        itemsBean = priceDataBeans.get(0);
                    }

                    // This check uses the requested activityType and runs after the
                    // everyday/normal substitution. A full-reduction request therefore returns
                    // SpecPrice even when the first entry was swapped in.
                    if (activityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code) { //满减返回单买价
                        return CommonUtils.formatDecimalFloor2(SpecPrice);
                    }


                    // This covers the case where the entry actually used, possibly the substituted
                    // first entry, is a full-reduction zone.
                    if (itemsBean.getActivityType() == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code) { //满减返回单买价
                        return CommonUtils.formatDecimalFloor2(SpecPrice);
                    } else {
                        return CommonUtils.formatDecimalFloor2(itemsBean.getActivityPrice());
                    }


                } else {    //没有匹配的活动
                    // With no type requested, the first entry supplies the price, unless it is a
                    // full-reduction zone, in which case SpecPrice is returned. A requested type
                    // that has no entry always gets SpecPrice.
                    if (activityType == 0) {
                        itemsBean = priceDataBeans.get(0);
                        if (itemsBean.getActivityType() == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code) { //满减返回单买价
                            return CommonUtils.formatDecimalFloor2(SpecPrice);
                        }
                        return CommonUtils.formatDecimalFloor2(itemsBean.getActivityPrice());
                    } else {
                        return CommonUtils.formatDecimalFloor2(SpecPrice);
                    }
                }
            } else {
                return CommonUtils.formatDecimalFloor2(SpecPrice);
            }
        } else {
            return CommonUtils.formatDecimalFloor2(SpecPrice);
        }
    }

    /**
     * Binding adapter that shows the comma-separated SellingPoint as separate labels. An empty or
     * null value leaves the view's current labels as they are.
     */
    @BindingAdapter("setGoodsSellingPoint")
    public static void setGoodsSellingPoint(final LabelsView labelsView, String SellingPoint) {
        if (!TextUtils.isEmpty(SellingPoint)) {
            // String.split drops trailing empty pieces but keeps inner ones. For example, "a,,b,"
            // gives the labels a, an empty label, and b.
            String[] SellingPointArray = SellingPoint.split(",");
            labelsView.setLabels(Arrays.asList(SellingPointArray));
        }
    }

    /**
     * Share of stock already sold, as a percentage of SoldAmount plus StockLeft. Example: 30 sold
     * with 70 left gives 30 × 100 / 100 = 30.0. Zero sales return 0 without dividing.
     */
    public float getSoldAmountPercentage() {
        float soldAmount;
        if (SoldAmount == 0) {
            soldAmount = 0;
        } else {
            int stockLeft = SoldAmount + StockLeft;
            if (stockLeft == 0) {
                soldAmount = 0;
            } else {
                soldAmount = SoldAmount * 100f / stockLeft;
            }
        }
        return soldAmount;
    }

    /**
     * Share of stock still left, as a percentage of the same total. Example: 30 sold with 70 left
     * gives 70.0. A StockLeft of zero returns 0 without dividing.
     */
    public float getStockLeftPercentage() {
        float stockLeft;
        if (StockLeft == 0) {
            stockLeft = 0f;
        } else {
            int total = SoldAmount + StockLeft;
            if (total == 0) {
                stockLeft = 0;
            } else {
                stockLeft = StockLeft * 100f / total;
            }
        }
        return stockLeft;
    }

    /**
     * Before the activity starts this shows the remaining stock share; while it is running it
     * shows the sold share. Any other activityStatus value gives 0.
     */
    public float getStockPercentage() {
        float percent;
        if (activityStatus == GroupStatus.NotStarted.code) {
            percent = getStockLeftPercentage();
        } else if (activityStatus == GroupStatus.Processing.code) {
            percent = getSoldAmountPercentage();
        } else {
            percent = 0;
        }
        return percent;
    }

    public int getActivityID() {
        return ActivityID;
    }

    public void setActivityID(int activityID) {
        ActivityID = activityID;
    }

    /**
     * An empty label becomes the "——" placeholder, so a bound text view never shows blank.
     */
    public String getGoodsLabel() {
        if (TextUtils.isEmpty(GoodsLabel)) {
            return "——";
        }
        return GoodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        GoodsLabel = goodsLabel;
    }

    /**
     * Price for VIP display. It falls back to the single-buy SpecPrice when no positive VIP price
     * exists.
     */
    public double getSpecVipPrice2() {
        return SpecVipPrice > 0 ? SpecVipPrice : SpecPrice;
    }

    public double getSpecVipPrice() {
        return SpecVipPrice;
    }

    public void setSpecVipPrice(double specVipPrice) {
        SpecVipPrice = specVipPrice;
    }

    /**
     * The original price is formatted with formatDecimalFloor2 and given the "原价:" prefix and the
     * yuan suffix.
     */
    public String getLimitedTimeSpecOriginalPrice() {
        StringBuilder sb = new StringBuilder();
        sb.append("原价:").append(CommonUtils.formatDecimalFloor2(SpecOriginalPrice)).append("元");
        return sb.toString();
    }

    /**
     * The single-buy SpecPrice is given the "单买价:" prefix, which is not the original price despite
     * the method name.
     */
    public String getValueGroupSpecOriginalPrice() {
        StringBuilder sb = new StringBuilder();
        sb.append("单买价:").append(CommonUtils.formatDecimalFloor2(SpecPrice)).append("元");
        return sb.toString();
    }

    /**
     * Pure-points exchange returns PureScorePrice. Every other ScoreTradeType, including unknown
     * values, returns MixScorePrice. Both are formatted as integers by CommonUtils.formatInteger.
     */
    public String getGoodsScorePrice() {
        if (ScoreTradeType == BuyType.IntegralBuy.getCode()) {
            return CommonUtils.formatInteger(PureScorePrice);
        }
        return CommonUtils.formatInteger(MixScorePrice);
    }

    /**
     * The group badge is shown only for goods whose type is the Group value.
     */
    public boolean isShowGroupMark() {
        return GoodsType2.Group.getValue() == GoodsType;
    }

    /**
     * Purchase is allowed only while at least one unit is left. Zero or negative stock blocks it.
     */
    public boolean canBuy() {
        return StockLeft > 0;
    }

    /**
     * Group goods hide the add-to-cart button; every other goods type shows it.
     */
    public boolean isShowAddShopCartBtn() {
        return GoodsType2.Group.value != GoodsType;
    }

    /**
     * The original price is shown only when the goods is a group or single type and the flag is
     * exactly 1. Points goods never show it.
     */
    public boolean isShowOriginalPrice() {
        return (GoodsType == GoodsType2.Group.getValue() || GoodsType == GoodsType2.Single.getValue())
                && IsShowOriginalPrice == 1;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * The field is stored first and then BR.selected is notified, so bound views read the new
     * value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public int getStockLeft() {
        return StockLeft;
    }

    public String getStockLeftText() {
        return String.valueOf(StockLeft);
    }

    public void setStockLeft(int stockLeft) {
        StockLeft = stockLeft;
    }

    public int getSoldAddup() {
        return SoldAddup;
    }

    public void setSoldAddup(int soldAddup) {
        SoldAddup = soldAddup;
    }

    public int getGoodsTradeType() {
        return GoodsTradeType;
    }

    public void setGoodsTradeType(int goodsTradeType) {
        GoodsTradeType = goodsTradeType;
    }

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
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

    public String getScoreRule() {
        return ScoreRule;
    }

    public void setScoreRule(String scoreRule) {
        ScoreRule = scoreRule;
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

    public double getSpecOriginalPrice() {
        return SpecOriginalPrice;
    }

    public void setSpecOriginalPrice(double specOriginalPrice) {
        SpecOriginalPrice = specOriginalPrice;
    }

    public double getSpecPrice() {
        return SpecPrice;
    }

    public void setSpecPrice(double specPrice) {
        SpecPrice = specPrice;
    }

    public double getSpecGroupPrice() {
        return SpecGroupPrice;
    }

    public void setSpecGroupPrice(double specGroupPrice) {
        SpecGroupPrice = specGroupPrice;
    }

    public int getIsPostFree() {
        return IsPostFree;
    }

    public void setIsPostFree(int isPostFree) {
        IsPostFree = isPostFree;
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    /**
     * 是否显示 团和积分标识
     */
    public boolean isShowGroupScoreView() {
        // True for group and points goods, the same two types that getGoodsName2 pads.
        return GoodsType == GoodsType2.Group.getValue() || GoodsType == GoodsType2.Integral.getValue();
    }

    /**
     * One-character badge text: "团" for group goods, "积" for points goods, and empty for every
     * other type.
     */
    public String getGroupScoreViewTextViewLeft() {
        String res = "";
        if (GoodsType == GoodsType2.Group.getValue()) {
            res = "团";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            res = "积";
        }
        return res;
    }

    /**
     * The badge caption is the member-count sentence for group goods and the points-exchange text
     * for points goods. Note that group goods use MemberNeed even when GroupCondition is
     * amount-based.
     */
    public String getGroupScoreViewTextViewRight() {
        String res = "";
        if (GoodsType == GoodsType2.Group.getValue()) {
            res = MemberNeed + "人成团";
        } else if (GoodsType == GoodsType2.Integral.getValue()) {
            res = "积分兑换";
        }
        return res;
    }

    /**
     * Group and points goods get five full-width spaces before the name. The concatenation turns a
     * null GoodsName into the text "null", because the field is read directly instead of through
     * getGoodsName.
     */
    public String getGoodsName2() {
        if (GoodsType == GoodsType2.Group.getValue() ||
                GoodsType == GoodsType2.Integral.getValue()) {
            return "　　　　　" + GoodsName;
        } else {
            return "" + GoodsName;
        }
    }

    /**
     * Pads the name differently for group goods: amount-based groups get padding that grows with
     * the amount's length, member-count groups get a fixed five spaces, and other types get none.
     */
    public String getGoodsName3() {
        String res;
        if (GoodsType == GoodsType2.Group.getValue()) {
            if (GroupCondition == 2) {
                // The length comes from Double's string form. Example: AmountNeed 100 becomes
                // "100.0", which has length 5, so the padding is 3 + 5 = 8 full-width spaces.
                int amountLength = String.valueOf(AmountNeed).length();  //金额长度
                StringBuilder stringBuilder = new StringBuilder("　　　");
                while (amountLength > 0) {
                    stringBuilder.append("　");
                    amountLength--;
                }
                res = stringBuilder + GoodsName;
            } else {
                res = "　　　　　" + GoodsName;
            }
        } else {
            res = "" + GoodsName;
        }
        return res;
    }

    /**
     * 商品价格
     */
    @BindingAdapter("setGoodsPrice")
    public static void setGoodsPrice(TextView tv, GoodsInfo goodsInfo) {
        // Binding adapter for the compact price style: a bold 16 sp number, a 13 sp or 12 sp unit
        // suffix, and the theme's secondary text color over the whole price. It handles group,
        // points and single goods; other types leave the text unchanged.
        Context context = tv.getContext();
        Resources resources = context.getResources();
        // Any exception clears the text. This includes a null goodsInfo, which fails at the first
        // getGoodsType call.
        try {
            if (goodsInfo.getGoodsType() == GoodsType2.Group.getValue()) {
                // The split below treats the last character as the unit, so it assumes
                // R.string.str_yuan is one character long.
                String text = CommonUtils.formatPrice(goodsInfo.getSpecGroupPrice()) + context.getString(R.string.str_yuan);
                SpannableString spannableString = new SpannableString(text);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // AbsoluteSizeSpan(int) takes pixels, so the sp sizes are converted with
                // CommonUtils.spToPx against this view's context.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16));
                spannableString.setSpan(sizeSpan, 0, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 13));
                spannableString.setSpan(sizeSpan, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getThemeSecondaryTextColor(context));
                spannableString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            } else if (goodsInfo.getGoodsType() == GoodsType2.Integral.getValue()) {
                if (goodsInfo.getScoreTradeType() == BuyType.IntegralBuy.getCode()) { //单独积分
                    // The score suffix is styled as the last two characters, so this assumes
                    // R.string.str_score is two characters long.
                    String text = goodsInfo.getGoodsScorePrice() + context.getString(R.string.str_score);
                    SpannableString spannableString = new SpannableString(text);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, 0, text.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16));
                    spannableString.setSpan(sizeSpan, 0, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 13));
                    spannableString.setSpan(sizeSpan, text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getThemeSecondaryTextColor(context));
                    spannableString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                } else if (goodsInfo.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) { //积分+现金
                    // Mixed points and cash. Only text1, the score and its unit, gets bold, size
                    // and color. The " +" cash part keeps the view's default style.
                    String text1 = goodsInfo.getGoodsScorePrice() + context.getString(R.string.str_score);
                    String text2 = " +" + CommonUtils.formatPrice(goodsInfo.getMixCashPrice()) + context.getString(R.string.str_yuan);
                    SpannableString spannableString = new SpannableString(text1 + text2);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, 0, text1.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16));
                    spannableString.setSpan(sizeSpan, 0, text1.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 13));
                    spannableString.setSpan(sizeSpan, text1.length() - 2, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getThemeSecondaryTextColor(context));
                    spannableString.setSpan(colorSpan, 0, text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                }
            } else if (goodsInfo.getGoodsType() == GoodsType2.Single.getValue()) {
                // Single goods show SpecPrice with the same layout as group goods, except the unit
                // is 12 sp instead of 13 sp.
                String text = CommonUtils.formatPrice(goodsInfo.getSpecPrice()) + context.getString(R.string.str_yuan);
                SpannableString spannableString = new SpannableString(text);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 16));
                spannableString.setSpan(sizeSpan, 0, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
                spannableString.setSpan(sizeSpan, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(CommonUtils.getThemeSecondaryTextColor(context));
                spannableString.setSpan(colorSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
        } catch (Exception e) {
            // On failure the view shows an empty string instead of a stale price from a recycled
            // view.
            tv.setText("");
        }
    }

    /**
     * 商品价格 字体统一处理
     */
    @BindingAdapter("setGoodsCommonPrice")
    public static void setGoodsCommonPrice(TextView tv, GoodsInfo goodsInfo) {
        // Binding adapter for the large price style. Points and group goods go directly to
        // setGoodsCommonPrice2. Other goods show the matched activity price when activityType is
        // positive and an entry matches; otherwise they also fall back to setGoodsCommonPrice2.
        try {
            Context context = tv.getContext();
            Resources resources = context.getResources();
            // The raw public field is used here, not getActivityType, so the everyday/normal
            // substitution and the first-entry default do not apply.
            int activityType = goodsInfo.activityType;
            if (goodsInfo.getGoodsType() == GoodsType2.Integral.getValue()) { //兑换
                setGoodsCommonPrice2(tv, goodsInfo);
            } else if (goodsInfo.getGoodsType() == GoodsType2.Group.getValue()) { //常规团购
                setGoodsCommonPrice2(tv, goodsInfo);
            } else {

                MainListObj<TradeGoods.ActivityPriceDataBean> activityPrices = goodsInfo.getActivityPriceData();
                if (activityPrices != null && activityType > 0) {   //有营销活动
                    List<TradeGoods.ActivityPriceDataBean> priceDataBeans = activityPrices.getItems();
                    if (priceDataBeans != null && priceDataBeans.size() > 0) {
                        boolean flag = false;
                        TradeGoods.ActivityPriceDataBean itemsBean = null;
                        for (TradeGoods.ActivityPriceDataBean priceItem : priceDataBeans) {
                            if (priceItem.getActivityType() == activityType) {
                                // A points-redeem request skips every matching entry, so flag
                                // stays false and the redeem price is drawn by the fallback path.
                                if (activityType == ActivityType.ACTIVITY_Redeem.code) {    //积分兑换单独处理
                                    continue;
                                }
                                flag = true;
                                itemsBean = priceItem;
                                break;
                            }
                        }
                        if (flag) { //有匹配的活动
                            // The layout assumes a one-character str_rmb prefix: the symbol at 12
                            // sp, the rest at 24 sp, and the whole text in the text_yellow color.
                            String text1 = context.getString(R.string.str_rmb) + CommonUtils.formatDecimalFloor2(itemsBean.getActivityPrice());
                            SpannableString spannableString = new SpannableString(text1);
                            AbsoluteSizeSpan sizeSpan;
                            sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
                            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
                            spannableString.setSpan(sizeSpan, 1, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.text_yellow));
                            spannableString.setSpan(colorSpan, 0, text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tv.setText(spannableString);
                        } else {    //没有匹配的活动
                            // No matching entry, an empty list, a null list or a zero activityType
                            // all end in setGoodsCommonPrice2. For single goods that shows
                            // SpecPrice.
                            setGoodsCommonPrice2(tv, goodsInfo);
                        }
                    } else {
                        setGoodsCommonPrice2(tv, goodsInfo);
                    }
                } else {
                    setGoodsCommonPrice2(tv, goodsInfo);
                }
            }
        } catch (Exception e) {
            tv.setText("");
        }
    }


    /**
     * Draws the large price for group, points and single goods. It has no try block of its own;
     * both callers wrap it in setGoodsCommonPrice's catch. Any other goods type, or a points goods
     * with an unknown ScoreTradeType, leaves the text unchanged.
     */
    private static void setGoodsCommonPrice2(TextView tv, GoodsInfo goodsInfo) {
        Context context = tv.getContext();
        Resources resources = context.getResources();
        if (goodsInfo.getGoodsType() == GoodsType2.Group.getValue()) {
            // Group goods show SpecGroupPrice with a 12 sp currency symbol and a 24 sp amount in
            // text_yellow.
            String text1 = context.getString(R.string.str_rmb) + CommonUtils.formatPrice(goodsInfo.getSpecGroupPrice());
            SpannableString spannableString = new SpannableString(text1);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
            spannableString.setSpan(sizeSpan, 1, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.text_yellow));
            spannableString.setSpan(colorSpan, 0, text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        } else if (goodsInfo.getGoodsType() == GoodsType2.Integral.getValue()) {
            // Pure points show the score at 24 sp and the two-character score unit at 12 sp, with
            // no color span.
            if (goodsInfo.getScoreTradeType() == BuyType.IntegralBuy.getCode()) { //单独积分
                String text1 = goodsInfo.getGoodsScorePrice() + context.getString(R.string.str_score);
                SpannableString spannableString = new SpannableString(text1);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
                spannableString.setSpan(sizeSpan, 0, text1.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
                spannableString.setSpan(sizeSpan, text1.length() - 2, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            } else if (goodsInfo.getScoreTradeType() == BuyType.IntegralCashBuy.getCode()) { //积分+现金
                // The mixed layout puts cash first, "¥amount", followed by " +score" and the score
                // unit. This is the reverse of setGoodsPrice, which puts the score first.
                String text2 = context.getString(R.string.str_rmb) + CommonUtils.formatPrice(goodsInfo.getMixCashPrice());
                String text4 = " +" + goodsInfo.getGoodsScorePrice() + context.getString(R.string.str_score);
                SpannableString spannableString = new SpannableString(text2 + text4);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
                // Size runs, in order: symbol 12 sp, cash amount 24 sp, " +" 14 sp, score digits
                // 24 sp, score unit 12 sp. The offsets assume a one-character symbol and a
                // two-character score unit.
                spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
                spannableString.setSpan(sizeSpan, 1, text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 14));
                spannableString.setSpan(sizeSpan, text2.length(), text2.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
                spannableString.setSpan(sizeSpan, text2.length() + 2, text2.length() + text4.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
                spannableString.setSpan(sizeSpan, text2.length() + text4.length() - 2, text2.length() + text4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.text_yellow));
                // Only the cash part, text2, is colored; the score part keeps the view's default
                // color.
                spannableString.setSpan(colorSpan, 0, text2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
        } else if (goodsInfo.getGoodsType() == GoodsType2.Single.getValue()) {
            String text1 = context.getString(R.string.str_rmb) + CommonUtils.formatPrice(goodsInfo.getSpecPrice());
            SpannableString spannableString = new SpannableString(text1);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 12));
            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sizeSpan = new AbsoluteSizeSpan(CommonUtils.spToPx(context, 24));
            spannableString.setSpan(sizeSpan, 1, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.text_yellow));
            spannableString.setSpan(colorSpan, 0, text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }
    }

    /**
     * Null and empty names both become an empty string, so bound views never show "null".
     */
    public String getGoodsName() {
        if (TextUtils.isEmpty(GoodsName)) {
            return "";
        }
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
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

    public int getMemberNeed() {
        return MemberNeed;
    }

    public void setMemberNeed(int memberNeed) {
        MemberNeed = memberNeed;
    }

    public String getGroupStartTime() {
        return GroupStartTime;
    }

    public void setGroupStartTime(String groupStartTime) {
        GroupStartTime = groupStartTime;
    }

    public String getGroupEndTime() {
        return GroupEndTime;
    }

    public void setGroupEndTime(String groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public int getStockAmount() {
        return StockAmount;
    }

    public void setStockAmount(int stockAmount) {
        StockAmount = stockAmount;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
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

    public int getSingleSaleLimit() {
        return SingleSaleLimit;
    }

    public String getSingleSaleLimitText() {
        return String.valueOf(SingleSaleLimit);
    }

    public void setSingleSaleLimit(int singleSaleLimit) {
        SingleSaleLimit = singleSaleLimit;
    }

    public int getUserGroupLimit() {
        return UserGroupLimit;
    }

    public void setUserGroupLimit(int userGroupLimit) {
        UserGroupLimit = userGroupLimit;
    }

    public int getTradeType() {
        return TradeType;
    }

    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public int getGroupingStatus() {
        return GroupingStatus;
    }

    public void setGroupingStatus(int groupingStatus) {
        GroupingStatus = groupingStatus;
    }

    public int getSoldAmount() {
        return SoldAmount;
    }

    public String getSoldAmountText() {
        return String.valueOf(SoldAmount);
    }

    public void setSoldAmount(int soldAmount) {
        SoldAmount = soldAmount;
    }

    public String getPublicStatusName() {
        return PublicStatusName;
    }

    public void setPublicStatusName(String publicStatusName) {
        PublicStatusName = publicStatusName;
    }

    public String getGroupingStatusName() {
        return GroupingStatusName;
    }

    public void setGroupingStatusName(String groupingStatusName) {
        GroupingStatusName = groupingStatusName;
    }

    public int getIsShowOriginalPrice() {
        return IsShowOriginalPrice;
    }

    public void setIsShowOriginalPrice(int isShowOriginalPrice) {
        IsShowOriginalPrice = isShowOriginalPrice;
    }

    public String getTopCornerContent() {
        if (TextUtils.isEmpty(TopCornerContent)) {
            return "——";
        }
        return TopCornerContent;
    }

    public void setTopCornerContent(String topCornerContent) {
        TopCornerContent = topCornerContent;
    }

    public String getBottomCornerContent() {
        if (TextUtils.isEmpty(BottomCornerContent)) {
            return "——";
        }
        return BottomCornerContent;
    }

    public void setBottomCornerContent(String bottomCornerContent) {
        BottomCornerContent = bottomCornerContent;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    /**
     * Returns an empty string instead of null, unlike getSendOutLocation and getImgUrl, which
     * return the raw field.
     */
    public String getSellingPoint() {
        if (TextUtils.isEmpty(SellingPoint)) {
            return "";
        }
        return SellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        SellingPoint = sellingPoint;
    }

    public String getSaleReason() {
        if (TextUtils.isEmpty(SaleReason)) {
            return "";
        }
        return SaleReason;
    }

    public void setSaleReason(String saleReason) {
        SaleReason = saleReason;
    }

    public String getUsageNotice() {
        if (TextUtils.isEmpty(UsageNotice)) {
            return "";
        }
        return UsageNotice;
    }

    public void setUsageNotice(String usageNotice) {
        UsageNotice = usageNotice;
    }

    public String getSendOutLocation() {
        return SendOutLocation;
    }

    public void setSendOutLocation(String sendOutLocation) {
        SendOutLocation = sendOutLocation;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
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

    public int getSaleMethod() {
        return SaleMethod;
    }

    public void setSaleMethod(int saleMethod) {
        SaleMethod = saleMethod;
    }

    public String getSaleStartTime() {
        return SaleStartTime;
    }

    public void setSaleStartTime(String saleStartTime) {
        SaleStartTime = saleStartTime;
    }

    public MainListObj<TradeGoods.ActivityPriceDataBean> getActivityPriceData() {
        return ActivityPriceData;
    }

    public void setActivityPriceData(MainListObj<TradeGoods.ActivityPriceDataBean> activityPriceData) {
        ActivityPriceData = activityPriceData;
    }

    public FileListBean getFileList() {
        return FileList;
    }

    public void setFileList(FileListBean fileList) {
        FileList = fileList;
    }

    /**
     * 获取商品图片
     *
     * @return str
     */
    public String getImage() {
        // Returns the URL of the first file item. A missing list or an empty list yields an empty
        // string, while a null Url on that item is returned as null.
        if (FileList != null) {
            List<FileListBean.ItemsBean> items = FileList.getItems();
            if (items != null && items.size() > 0) {
                return items.get(0).getUrl();
            }
            return "";
        }
        return "";
    }

    /**
     * 获取商品广告图片
     *
     * @return str
     */
    public String getImageHomeAd() {
        // Works the same way as getImage but reads AdvFileList, whose items share the
        // FileListBean.ItemsBean type.
        if (AdvFileList != null) {
            List<FileListBean.ItemsBean> items = AdvFileList.getItems();
            if (items != null && items.size() > 0) {
                return items.get(0).getUrl();
            }
            return "";
        }
        return "";
    }


    public AdvFileListBean getAdvFileList() {
        return AdvFileList;
    }

    public void setAdvFileList(AdvFileListBean advFileList) {
        AdvFileList = advFileList;
    }

    public MainListObj<CouponListEntity> getCouponList() {
        return CouponList;
    }

    /**
     * 获取商品优惠券
     * @return str
     */
    public String getGoodsCouponName() {
        // Only the first coupon is considered. A null entry, an empty name or an absent list all
        // give an empty string.
        if (CouponList != null) {
            List<CouponListEntity> items = CouponList.getItems();
            if (items != null && items.size() > 0) {
                CouponListEntity entity;
                entity = items.get(0);
                if (entity == null) return "";
                if (!TextUtils.isEmpty(entity.getCouponName())) {
                    return entity.getCouponName();
                } else {
                    return "";
                }
            }
            return "";
        }
        return "";
    }

    public void setCouponList(MainListObj<CouponListEntity> couponList) {
        CouponList = couponList;
    }

    /**
     * Has the same shape as FileListBean without the __type field, and reuses its ItemsBean for
     * the entries.
     */
    public static class AdvFileListBean {

        private String Total;
        private String Info;
        private List<FileListBean.ItemsBean> Items;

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

        public List<FileListBean.ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<FileListBean.ItemsBean> Items) {
            this.Items = Items;
        }

    }

    /**
     * A single coupon. Only CouponName is read by the code shown; the value and threshold are
     * plain carried data.
     */
    public static class CouponListEntity {

        private String CouponName;
        private double CouponValue;
        private double CouponThreshold;

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double CouponValue) {
            this.CouponValue = CouponValue;
        }

        public double getCouponThreshold() {
            return CouponThreshold;
        }

        public void setCouponThreshold(double CouponThreshold) {
            this.CouponThreshold = CouponThreshold;
        }

    }

    /**
     * A list wrapper whose Total and Info are kept as strings. getImage reads only Items.
     */
    public static class FileListBean {

        private String __type;
        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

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
         * One file entry. Url is the only member read by getImage and getImageHomeAd.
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
