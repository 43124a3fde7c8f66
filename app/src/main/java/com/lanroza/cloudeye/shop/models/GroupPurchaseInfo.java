/*
 * Describes one group-purchase deal together with its pictures and the orders placed in it, filled
 * through Gson, whose JSON keys are the field names unless a @SerializedName overrides them.
 * Several getters derive values rather than return fields: getNeed subtracts joined members from
 * required ones, getGroupEndTime turns the stored end-time string into epoch milliseconds, and
 * getPic takes the first picture URL. PicListBean and OrderListBean wrap their item lists with
 * total and info strings, and ItemsBeanX holds each order with its buyer and delivery details.
 */
package com.lanroza.cloudeye.shop.models;

import com.google.gson.annotations.SerializedName;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;
import java.util.List;

/**
 * 拼团信息
 */
public class GroupPurchaseInfo {

    private String GroupCode;
    private String GroupGuid;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives (string, number, map, list or
     * null) and callers must check its runtime type before use.
     */
    private Object GroupInitTime;
    private String GroupStartTime;
    /**
     * Kept as the raw server string; only getGroupEndTime reads it, converting it to milliseconds.
     */
    private String GroupEndTime;
    private int GroupCondition;
    private double GroupPrice;//团购价格
    private int TradeType;
    private int MemberSaleLimit;//限购下单限制
    /**
     * Plain client-side values independent of GroupEndTime; nothing in this class computes or
     * refreshes them from the parsed end time.
     */
    private long countdown;
    private long endTime;

    public int getMemberSaleLimit() {
        return MemberSaleLimit;
    }

    public void setMemberSaleLimit(int memberSaleLimit) {
        MemberSaleLimit = memberSaleLimit;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Members still missing, computed as required minus joined: MemberNeed 5 and MemberCount 3
     * gives 2. The result is not clamped, so a count above the requirement yields a negative
     * number.
     */
    public int getNeed() {
        return MemberNeed - MemberCount;
    }

    private String TradeTypeName;
    private String GoodsGuid;
    /**
     * Defaults to "" so a goods name that is never assigned reads as empty rather than null.
     */
    private String GoodsName = "";
    private double OriginalPrice;
    private double Price;
    private String UserOpenID;
    private int StockAmount;
    /**
     * MemberNeed and MemberCount are the two inputs of getNeed.
     */
    private int MemberNeed;
    private String GoodsEndTime;
    private String NickName;
    private String HeadUrl;
    private int MemberCount;
    private double AmountNeed;//拼团满足多少优惠 只有金额
    private double AmountGroupPay;//本人支付金额
    private double AmountGroupNeed;//拼团差价
    private int MinOrderAmount;//最低下单件数
    private int GroupStatus;//拼团状态

    public String getGroupGuid() {
        return GroupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        GroupGuid = groupGuid;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    public int getTradeType() {
        return TradeType;
    }

    public void setTradeType(int tradeType) {
        TradeType = tradeType;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public Object getGroupInitTime() {
        return GroupInitTime;
    }

    public void setGroupInitTime(Object groupInitTime) {
        GroupInitTime = groupInitTime;
    }


    public String getGroupStartTime() {
        return GroupStartTime;
    }

    public void setGroupStartTime(String groupStartTime) {
        GroupStartTime = groupStartTime;
    }

    /**
     * Parses GroupEndTime with MsDateFormat.parseMsDate, passing a fresh current Date as the
     * second argument, and returns the resulting Date's getTime() in epoch milliseconds. The
     * getter returns long while the setter takes the String, so the raw text cannot be read back
     * through this class.
     */
    public long getGroupEndTime() {
        String serverTime = GroupEndTime;
        return MsDateFormat.parseMsDate(serverTime, new Date()).getTime();
    }

    public void setGroupEndTime(String groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public int getMemberNeed() {
        return MemberNeed;
    }

    public void setMemberNeed(int memberNeed) {
        MemberNeed = memberNeed;
    }

    public String getGoodsEndTime() {
        return GoodsEndTime;
    }

    public void setGoodsEndTime(String goodsEndTime) {
        GoodsEndTime = goodsEndTime;
    }

    public String getNickName() {
        return NickName;
    }

    /**
     * Masked form of NickName via CommonUtils.maskName for display; getNickName keeps the raw
     * value.
     */
    public String getCustomNickName() {
        return CommonUtils.maskName(NickName);
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public int getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(int memberCount) {
        MemberCount = memberCount;
    }

    public String getTradeTypeName() {
        return TradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        TradeTypeName = tradeTypeName;
    }

    public String getUserOpenID() {
        return UserOpenID;
    }

    public void setUserOpenID(String userOpenID) {
        UserOpenID = userOpenID;
    }


    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        GroupStatus = groupStatus;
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

    public int getStockAmount() {
        return StockAmount;
    }

    public void setStockAmount(int stockAmount) {
        StockAmount = stockAmount;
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

    public int getMinOrderAmount() {
        return MinOrderAmount;
    }

    public void setMinOrderAmount(int minOrderAmount) {
        MinOrderAmount = minOrderAmount;
    }

    public PicListBean getPicList() {
        return PicList;
    }

    /**
     * Returns the Url of the first picture, or "" when the item list is null or empty; later
     * pictures are never returned here.
     */
    public String getPic() {
        List<PicListBean.ItemsBean> list = PicList.getItems();
        if (list != null && list.size() > 0) {
            return list.get(0).getUrl();
        }
        return "";
    }

    public void setPicList(PicListBean picList) {
        PicList = picList;
    }

    public OrderListBean getOrderList() {
        return OrderList;
    }

    public void setOrderList(OrderListBean orderList) {
        OrderList = orderList;
    }

    /**
     * PicList feeds getPic; OrderList carries the orders placed in this group.
     */
    private PicListBean PicList;
    private OrderListBean OrderList;

    /**
     * List wrapper whose Total and Info arrive as strings alongside the Items list; getPic reads
     * only its first item.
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

        public static class ItemsBean {

            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }

    /**
     * Same wrapper shape as PicListBean, but over order entries of type ItemsBeanX.
     */
    public static class OrderListBean {

        private String Total;
        private String Info;
        private List<ItemsBeanX> Items;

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

        public List<ItemsBeanX> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        public static class ItemsBeanX {

            /**
             * The double-underscore name is kept because the field name itself is the JSON key
             * Gson matches.
             */
            private String __type;
            private String OrderGuid;
            private String OrderTime;
            private String PayTime;
            private int OrderStatus;//订单状态
            private String OrderStatusName;
            /**
             * Maps the JSON keys HeadUrl and NickName onto fields with an X suffix so they stay
             * distinct in Java from the outer class's HeadUrl and NickName; both hold "" until
             * assigned.
             */
            @SerializedName("HeadUrl")
            private String HeadUrlX = "";
            @SerializedName("NickName")
            private String NickNameX = "";
            private int IsGroupLeader;//是否是团长
            private String Receiver;
            private String ReceiverPhone;
            private String Province;
            private String City;
            private String County;
            private String Detail;
            private String PhoneDeviceID;
            private String UserOpenID;
            /**
             * Order total held as a double; no rounding or formatting is applied in this class.
             */
            private double TotalPay;

            public String get__type() {
                return __type;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }

            public String getNickNameX() {
                return NickNameX;
            }

            public void setNickNameX(String nickNameX) {
                NickNameX = nickNameX;
            }

            public String getHeadUrlX() {
                return HeadUrlX;
            }

            public void setHeadUrlX(String headUrlX) {
                HeadUrlX = headUrlX;
            }

            public String getPhoneDeviceID() {
                return PhoneDeviceID;
            }

            public void setPhoneDeviceID(String phoneDeviceID) {
                PhoneDeviceID = phoneDeviceID;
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

            public String getOrderGuid() {
                return OrderGuid;
            }

            public void setOrderGuid(String OrderGuid) {
                this.OrderGuid = OrderGuid;
            }

            public String getUserOpenID() {
                return UserOpenID;
            }

            public void setUserOpenID(String userOpenID) {
                UserOpenID = userOpenID;
            }

            public String getOrderTime() {
                return OrderTime;
            }

            public void setOrderTime(String OrderTime) {
                this.OrderTime = OrderTime;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public double getTotalPay() {
                return TotalPay;
            }

            public void setTotalPay(double totalPay) {
                TotalPay = totalPay;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                OrderStatus = orderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                OrderStatusName = orderStatusName;
            }

            public int getIsGroupLeader() {
                return IsGroupLeader;
            }

            public void setIsGroupLeader(int isGroupLeader) {
                IsGroupLeader = isGroupLeader;
            }
        }
    }
}
