/*
 * Backs one cart group in a data-bound view. It holds the group's goods, coupon state and price
 * totals, and derives display strings and selection state from them. The @Bindable getters refresh
 * when setIsSelected, setIsAllSelected, setGroupTotalPriceString or setTotalpriceNextThreshold
 * fire notifyPropertyChanged; the other setters notify nothing. Several bindable values are
 * recomputed on each read from GoodsList or the coupon fields, not from the field the matching
 * setter writes. AvailableCouponBean models one offered coupon with its own observable selected
 * flag.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartList extends BaseObservable implements Serializable {

    /**
     * A negative value means the group is still short of the coupon threshold by that amount.
     * isShowAddGoods and getNeedString both test it against 0.
     */
    private double TotalpriceNextThreshold;
    private String CouponName;
    private String CouponGuid;
    private String CouponGroupGuid;
    private double CouponValue;
    private double CouponThreshold;
    private double DiscountValue;
    private String CouponType;
    private int PublicStatus;
    private int HadCouponNum;
    private double couponGoodsTotalprice;
    private double GroupTotalPrice;
    private double GroupTotalReduce;
    private int GroupTotalScore;
    private double GroupCouponReduce;
    private double GroupScoreReduce;
    private double SwapReduce;
    private int GroupScoreForReduce;
    private double GroupTotalPay;
    private int GroupTotalPayScore;
    private double SwapGoodsTotalPrice;//换购商品总价
    private double GroupFirstOffReduce;//首单优惠
    private double ActDiscountReduce;//活动折扣优惠
    private double NormalGoodsTotalPrice;//正常经营商品总价

    /**
     * Holds the coupons offered for this group. isShowCouponLayout returns false when this, or its
     * item list, is null or empty.
     */
    private MainListObj<AvailableCouponBean> AvailableCoupon;

    /**
     * IsSelected also gates getCouponValueString: an unselected group shows a zero reduction.
     */
    private boolean IsSelected;
    private MainListObj<ShoppingCartListData> GoodsList;

    public boolean isShowCouponLayout() {
        // Checks both the wrapper and its item list for null, so either may be absent.
        return AvailableCoupon != null
                && AvailableCoupon.getItems() != null
                && AvailableCoupon.getItems().size() > 0;
    }

    public String getCouponGroupGuid() {
        return CouponGroupGuid;
    }

    public void setCouponGroupGuid(String couponGroupGuid) {
        CouponGroupGuid = couponGroupGuid;
    }

    /**
     * A null or empty CouponType gives "". A type equal to the EachFull guid selects the "每满" (for
     * every) wording, and any other type gives the single "满" (on reaching) wording; both show the
     * formatted threshold and value.
     */
    public String getCouponGroupName() {
        if (TextUtils.isEmpty(CouponType)) {
           return "";
        }
        if (CouponType.equals(com.lanroza.cloudeye.shop.CouponType.EachFull.guid)) {
            return "每满 " + CommonUtils.formatDecimalFloor2(CouponThreshold) + " 元减" + CommonUtils.formatDecimalFloor2(CouponValue) + " 元";
        }
        return "满 " + CommonUtils.formatDecimalFloor2(CouponThreshold) + " 元减 " + CommonUtils.formatDecimalFloor2(CouponValue) + "元";
    }

    public String getCouponValueString() {
        // When IsSelected is false, the literal 0 is concatenated, giving "-0元" without calling
        // the formatter. When it is true, GroupCouponReduce is formatted.
        return "-" + (IsSelected ? CommonUtils.formatDecimalFloor2(GroupCouponReduce) : 0) + "元";
    }

    @Bindable
    public String getGroupTotalPriceString() {
        // When GoodsList is set, the text is rebuilt from it on each read and the stored
        // groupTotalPriceString is ignored. The stored value is returned only when GoodsList is
        // null.
        if (GoodsList != null) {
            int num = 0;
            if (GoodsList.getItems() != null) {
                for (ShoppingCartListData shoppingCartListData : GoodsList.getItems()) {
                    // Counts units, not lines: items with OrderAmount 2 and 3 give "5件商品" (5
                    // items), and a null item list gives 0.
                    num += shoppingCartListData.getOrderAmount();
                }
            }
            // The score part is added only when GroupTotalScore is positive, so 50 appends
            // "+50积分". The price shown is GroupTotalPay, not GroupTotalPrice.
            return num + "件商品，" + CommonUtils.formatDecimalFloor2(GroupTotalPay) + "元" + (GroupTotalScore > 0 ? "+" + GroupTotalScore + "积分" : "");
        }
        return groupTotalPriceString;
    }

    public void setGroupTotalPriceString(String groupTotalPriceString) {
        this.groupTotalPriceString = groupTotalPriceString;
        notifyPropertyChanged(BR.groupTotalPriceString);
    }

    public String getNeedString() {
        // The checks run in order. No type, or the EachFull type, gives "". A HadCouponNum of 0
        // prompts the user to claim the coupon, even when the cart is short. A negative
        // TotalpriceNextThreshold reports the shortfall, so -20 reports 20 as still missing.
        // Otherwise the reduction is reported as already applied.
        if (TextUtils.isEmpty(CouponType)) {
            return "";
        }
        if (CouponType.equals(com.lanroza.cloudeye.shop.CouponType.EachFull.guid)) {
            return "";
        }
        if (HadCouponNum == 0) {
            return "领券可减 " + CommonUtils.formatDecimalFloor2(CouponValue) + " 元";
        }
        if (TotalpriceNextThreshold < 0) {
            return "还差 " + CommonUtils.formatDecimalFloor2(Math.abs(TotalpriceNextThreshold)) + " 元可减 " + CommonUtils.formatDecimalFloor2(CouponValue) + " 元";
        }
        return "已减 " + CommonUtils.formatDecimalFloor2(CouponValue) + " 元";
    }

    @Bindable
    public boolean isShowAddGoods() {
        // Zero counts as reached, so this is true only while the group is strictly short.
        // setTotalpriceNextThreshold notifies only BR.totalpriceNextThreshold, not a property for
        // this getter.
        return TotalpriceNextThreshold < 0 ;
    }

    /**
     * The fallback text for getGroupTotalPriceString, read only when GoodsList is null.
     */
    private String groupTotalPriceString;

    @Bindable
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        IsSelected = isSelected;
        // Notifies only isSelected, even though getCouponValueString also reads IsSelected.
        notifyPropertyChanged(BR.isSelected);
    }


    @Bindable

    public int getIsAllSelected() {
        // Returns 1 only if at least one item can be selected and every selectable item has
        // IsSelected 1; unselectable items are ignored. Example: A is selectable and selected, B
        // is selectable but not selected, and C is unselectable, so 2 are selectable and 1 is
        // selected, giving 0. Selecting B gives 1. A null GoodsList, a null list or no selectable
        // items all give 0.
        if (GoodsList != null && GoodsList.getItems() != null) {
            List<ShoppingCartListData> items = GoodsList.getItems();
            List<ShoppingCartListData> selectedItems = new ArrayList<>();
            List<ShoppingCartListData> canSelectItems = new ArrayList<>();
            for (ShoppingCartListData data : items) {
                if (data.getIsSelected() == 1 && data.getIsCanSelect() == 1) {
                    selectedItems.add(data);
                }
                if (data.getIsCanSelect() == 1) {
                    canSelectItems.add(data);
                }
            }
            if (canSelectItems.size() > 0) {
                if (canSelectItems.size() == selectedItems.size())
                    return 1;
                else
                    return 0;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * getIsAllSelected never reads the stored isAllSelected. The notification makes bound views
     * call that getter again, and it recomputes the result from GoodsList.
     */
    public void setIsAllSelected(int isAllSelected) {
        this.isAllSelected = isAllSelected;


        notifyPropertyChanged(BR.isAllSelected);
    }

    private int isAllSelected;

    public MainListObj<ShoppingCartListData> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(MainListObj<ShoppingCartListData> goodsList) {
        // Replaces the list without notifying, so bound totals and the all-selected state refresh
        // only on a later notification.
        GoodsList = goodsList;
    }

    public String getCouponGuid() {
        // Maps null or empty to "", so callers always get a non-null string.
        return TextUtils.isEmpty(CouponGuid) ? "" : CouponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        CouponGuid = couponGuid;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    public double getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(double couponValue) {
        CouponValue = couponValue;
    }

    public double getCouponThreshold() {
        return CouponThreshold;
    }

    public void setCouponThreshold(double couponThreshold) {
        CouponThreshold = couponThreshold;
    }

    public double getCouponGoodsTotalprice() {
        return couponGoodsTotalprice;
    }

    public void setCouponGoodsTotalprice(double couponGoodsTotalprice) {
        this.couponGoodsTotalprice = couponGoodsTotalprice;
    }

    @Bindable
    public double getTotalpriceNextThreshold() {
        return TotalpriceNextThreshold;
    }

    public void setTotalpriceNextThreshold(double totalpriceNextThreshold) {
        TotalpriceNextThreshold = totalpriceNextThreshold;
        notifyPropertyChanged(BR.totalpriceNextThreshold);
    }

    public int getHadCouponNum() {
        return HadCouponNum;
    }

    public void setHadCouponNum(int hadCouponNum) {
        HadCouponNum = hadCouponNum;
    }

    public double getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(double discountValue) {
        DiscountValue = discountValue;
    }

    public MainListObj<AvailableCouponBean> getAvailableCoupon() {
        return AvailableCoupon;
    }

    public void setAvailableCoupon(MainListObj<AvailableCouponBean> availableCoupon) {
        AvailableCoupon = availableCoupon;
    }

    public double getGroupTotalPrice() {
        return GroupTotalPrice;
    }

    public void setGroupTotalPrice(double groupTotalPrice) {
        GroupTotalPrice = groupTotalPrice;
    }

    public int getGroupTotalScore() {
        return GroupTotalScore;
    }

    public void setGroupTotalScore(int groupTotalScore) {
        GroupTotalScore = groupTotalScore;
    }

    public double getGroupCouponReduce() {
        return GroupCouponReduce;
    }

    public void setGroupCouponReduce(double groupCouponReduce) {
        GroupCouponReduce = groupCouponReduce;
    }

    public double getGroupScoreReduce() {
        return GroupScoreReduce;
    }

    public void setGroupScoreReduce(double groupScoreReduce) {
        GroupScoreReduce = groupScoreReduce;
    }

    public int getGroupScoreForReduce() {
        return GroupScoreForReduce;
    }

    public void setGroupScoreForReduce(int groupScoreForReduce) {
        GroupScoreForReduce = groupScoreForReduce;
    }

    public double getGroupTotalPay() {
        return GroupTotalPay;
    }

    public void setGroupTotalPay(double groupTotalPay) {
        GroupTotalPay = groupTotalPay;
    }

    public int getGroupTotalPayScore() {
        return GroupTotalPayScore;
    }

    public void setGroupTotalPayScore(int groupTotalPayScore) {
        GroupTotalPayScore = groupTotalPayScore;
    }

    public double getGroupTotalReduce() {
        return GroupTotalReduce;
    }

    public void setGroupTotalReduce(double groupTotalReduce) {
        GroupTotalReduce = groupTotalReduce;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    /**
     * Models one offered coupon. It is static and observable, with a selected flag separate from
     * the cart group's IsSelected.
     */
    public static class AvailableCouponBean extends BaseObservable implements Serializable {

        private String CouponName = "";
        private String CouponType;
        private double CouponValue;
        private double CouponThreshold;
        private String CouponGuid;
        private int UserHadNum;
        private double DiscountValue;
        private boolean isSelected;

        /**
         * Returns CouponName directly, so it can be null after setCouponName(null), unlike
         * getCouponName, which maps null to "".
         */
        @Override
        public String toString() {
            return CouponName;
        }

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            // Fires BR.selected, the property generated from the @Bindable isSelected getter.
            notifyPropertyChanged(BR.selected);
        }

        public String getCouponName() {
            return TextUtils.isEmpty(CouponName) ? "" : CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public String getCouponType() {
            return CouponType;
        }

        public void setCouponType(String couponType) {
            CouponType = couponType;
        }

        public String getCouponValueString() {
            // Always shows the coupon's full value regardless of selection, unlike the outer
            // getCouponValueString.
            return "-" + CommonUtils.formatDecimalFloor2(CouponValue) + "元";
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double couponValue) {
            CouponValue = couponValue;
        }

        public double getCouponThreshold() {
            return CouponThreshold;
        }

        public void setCouponThreshold(double couponThreshold) {
            CouponThreshold = couponThreshold;
        }

        public String getCouponGuid() {
            return CouponGuid;
        }

        public void setCouponGuid(String couponGuid) {
            CouponGuid = couponGuid;
        }

        public int getUserHadNum() {
            return UserHadNum;
        }

        public void setUserHadNum(int userHadNum) {
            UserHadNum = userHadNum;
        }

        public double getDiscountValue() {
            return DiscountValue;
        }

        public void setDiscountValue(double discountValue) {
            DiscountValue = discountValue;
        }

    }

    public double getSwapReduce() {
        return SwapReduce;
    }

    public void setSwapReduce(double swapReduce) {
        SwapReduce = swapReduce;
    }

    public double getSwapGoodsTotalPrice() {
        return SwapGoodsTotalPrice;
    }

    public void setSwapGoodsTotalPrice(double swapGoodsTotalPrice) {
        SwapGoodsTotalPrice = swapGoodsTotalPrice;
    }

    public double getGroupFirstOffReduce() {
        return GroupFirstOffReduce;
    }

    public void setGroupFirstOffReduce(double groupFirstOffReduce) {
        GroupFirstOffReduce = groupFirstOffReduce;
    }

    public double getActDiscountReduce() {
        return ActDiscountReduce;
    }

    public void setActDiscountReduce(double actDiscountReduce) {
        ActDiscountReduce = actDiscountReduce;
    }

    public double getNormalGoodsTotalPrice() {
        return NormalGoodsTotalPrice;
    }

    public void setNormalGoodsTotalPrice(double normalGoodsTotalPrice) {
        NormalGoodsTotalPrice = normalGoodsTotalPrice;
    }
}
