/*
 * Holds one shop product, plain or group-buy, with its prices, score (points) pricing, stock,
 * postage, media lists and attached activities. Field names are capitalised to match JSON keys,
 * and the Gson @SerializedName annotations in ActivityListBean show the mapping is by name. Most
 * members only read or write one field. The others derive display values from several fields at
 * once: the group condition label and amount progress, the score price chosen by ScoreTradeType,
 * postage text, the first picture URL and the after-sale start time in milliseconds. Nested static
 * classes hold the nested lists of pictures, share files, province entries and activities.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;
import java.util.List;

/**
 * 商品（普通购买，团购）
 */
public class TradeGoods {
    /**
     * Unlike the String fields that start as "", this one has no initializer, so it stays null
     * until set.
     */
    private String GoodsGuid;
    /**
     * String fields given "" start empty, so their getters return "" rather than null unless an
     * explicit null is stored over them.
     */
    private String SpecName = "";
    private String GoodsName = "";
    private String GoodsSpecifications = "";
    private double Price;
    private double GroupPrice;
    private double OriginalPrice;
    private int MemberNeed;
    private String GroupStartTime = "";
    private String GroupEndTime = "";
    private int GroupSaleLimit;
    private int MemberSaleLimit;
    private int SingleSaleLimit;
    private int UserGroupLimit;
    private int TradeType;
    private int StockAmount;
    private int PublicStatus;//发布状态（0,新建1提交2审核通过4取消发布8已完成）
    private int IsPostFree;//是否包邮（0否 1是）
    private double Postage;//快递邮费(Double)
    private String GoodsProfile = "";
    private String GoodsDescribe = "";
    private int SoldAmount;//销售数量
    private int SoldAddup;//累计销售
    private int StockLeft;//剩余库存
    private FileListBean FileList;
    private String PublicStatusName = "";
    private int GroupingStatus;
    private int CustomerAmount;
    private int GroupingAmount;
    private String GroupingStatusName = "";
    private ShareFileListBean ShareFileList;
    private UnsupportedAreaListBean UnsupportedAreaList;
    private int GoodsTradeType;//0普通，1团购
    private String Unit;//商品单位
    private int IsCanCoupon;//是否允许优惠券（0否 1是）
    private String LabelTypeList;//标签类型（多个以逗号分隔，0无小标签 1热销爆款 2新人专享 3为你推荐 4私享特卖 5精品团购）
    private int IsShowOriginalPrice;//是否显示原价
    private MainListObj<ActivityListBean> ActivityList;
    private String SendOutLocation;//发货地址
    private String UsageNotice;//使用须知
    private String SellingPoint;//商品卖点
    private String SaleReason;//热卖原因
    private MainListObj<ActivityPriceDataBean> ActivityPriceData;//商品活动
    /**
     * Read by getGroupConditionText and getGroupConditionAmountProgress; values other than 1 and
     * 2, including the default 0, give an empty label and zero progress.
     */
    private int GroupCondition;//1人数 2金额
    /**
     * AmountGroupNeed is stored as given and is not derived here from AmountNeed minus
     * AmountGroupPay.
     */
    private double AmountNeed;//达到拼团需要金额(Double)
    private double AmountGroupPay;//已拼金额(Double)
    private double AmountGroupNeed;//还差金额(Double)
    private int MemberCount;//达到拼团需要人数(Int)
    private int MinOrderAmount;//下单起购数
    private String PostageDes;//描述
    private String DiscountLabel;//折扣标签
    private String ScoreRule;
    private int GoodsType;
    private int ScoreTradeType;
    /**
     * Which of PureScorePrice and MixScorePrice is shown is chosen by ScoreTradeType in
     * getGoodsScorePrice.
     */
    private double PureScorePrice;//商品使用绿豆（百分比）
    private double MixScorePrice;//商品使用绿豆（不少于）
    private double MixCashPrice;//商品使用金额（不多于）
    private double SpecOriginalPrice;//多规格原价格
    private double SpecPrice;//多规格售价
    private double SpecGroupPrice;//多规格拼团价格
    private String GroupingRule = "";//拼团规则
    private int UserLiked;
    private int UserLikeAmount;
    private String SaleExplain = "";//售后说明
    private String SaleStartTime = "";//售后开始时间
    private int SaleMethod;//0售后不支持退货退款
    /**
     * The only public field: it has no accessor and is read and written directly. It is separate
     * from the ActivityType values inside ActivityListBean and ActivityPriceDataBean.
     */
    public int activityType;
    /**
     * Kept as a String, so callers compare text rather than a number.
     */
    private String ClientVisible;//是否允许客户查看，1：允许。

    /**
     * Picks the label for the grouping condition: 1 gives the people-count label, 2 gives the
     * amount label, and anything else gives an empty string.
     */
    public String getGroupConditionText() {
        String msg="";
        if (GroupCondition==1){
            msg="成团人数";
        }else if (GroupCondition==2){
            msg="成团金额";
        }
        return msg;
    }

    /**
     * Returns how far an amount-based group has got, as a percentage capped at 100; for any
     * GroupCondition other than 2 it stays 0. For example AmountGroupPay 30 and AmountNeed 120
     * give 30/120 = 0.25, times 100 = 25, while paying 150 against 100 gives 150, which is clamped
     * to 100.
     */
    public float getGroupConditionAmountProgress(){
        float progress = 0;
        if (GroupCondition==2){
            // Guards the division: dividing a double by 0 gives Infinity or NaN rather than
            // throwing, so a zero target yields 0 instead.
            if (AmountNeed==0){
                progress=0f;
            }else{
                // The cast applies to the ratio before the multiply, so the scaling by 100 is done
                // in float.
                progress=(float)(AmountGroupPay/AmountNeed)*100;
                if (progress>100){
                    progress=100f;
                }
            }
        }
        return progress;
    }

    public String getClientVisible() {
        return ClientVisible;
    }

    public void setClientVisible(String clientVisible) {
        ClientVisible = clientVisible;
    }

    /**
     * Uses PureScorePrice only when ScoreTradeType equals the IntegralBuy code of BuyType. Every
     * other type, including 0 when unset, falls to MixScorePrice, and both are formatted by
     * CommonUtils.formatInteger.
     */
    public String getGoodsScorePrice() {
        if (ScoreTradeType == BuyType.IntegralBuy.getCode())//全积分购
            return CommonUtils.formatInteger(PureScorePrice);
        else//混合购
            return CommonUtils.formatInteger(MixScorePrice);
    }

    /**
     * Held as text and converted on every read by getUserScoreRate.
     */
    private String UserScoreRate;

    /**
     * Parses with Double.valueOf, so a null value throws NullPointerException and non-numeric text
     * throws NumberFormatException. The field must hold a number before this is called.
     */
    public double getUserScoreRate() {
        return Double.valueOf(UserScoreRate);
    }

    public void setUserScoreRate(String userScoreRate) {
        UserScoreRate = userScoreRate;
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

    public String getGroupingRule() {
        return GroupingRule;
    }

    public void setGroupingRule(String groupingRule) {
        GroupingRule = groupingRule;
    }

    public int getUserLiked() {
        return UserLiked;
    }

    public void setUserLiked(int userLiked) {
        UserLiked = userLiked;
    }

    public int getUserLikeAmount() {
        return UserLikeAmount;
    }

    public void setUserLikeAmount(int userLikeAmount) {
        UserLikeAmount = userLikeAmount;
    }

    public String getSaleExplain() {
        return SaleExplain;
    }

    public void setSaleExplain(String saleExplain) {
        SaleExplain = saleExplain;
    }

    public String getSaleStartTime() {
        return SaleStartTime;
    }

    /**
     * Converts SaleStartTime to epoch milliseconds through MsDateFormat.parseMsDate, passing a
     * Date of the current moment as the second argument. The result for an empty or unparseable
     * string depends on what that parser returns.
     */
    public long getSaleStartTimeLong(){
        return MsDateFormat.parseMsDate(SaleStartTime,new Date()).getTime();
    }

    public void setSaleStartTime(String saleStartTime) {
        SaleStartTime = saleStartTime;
    }

    public int getSaleMethod() {
        return SaleMethod;
    }

    public void setSaleMethod(int saleMethod) {
        SaleMethod = saleMethod;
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

    /**
     * Builds the postage text. When PostageDes is null or empty, it shows Postage formatted by
     * CommonUtils.formatDecimalFloor2 if above 0, else the free-shipping label; otherwise it
     * returns the description. For example Postage 0 with no description gives "包邮", and any
     * description wins over Postage; IsPostFree is not consulted.
     */
    public String getPostage2() {
        String msg = "";
        if (TextUtils.isEmpty(PostageDes)) {
            msg = Postage > 0 ? CommonUtils.formatDecimalFloor2(Postage) : "包邮";
        } else {
            // Reached only when PostageDes is non-empty, so the "——" fallback in getPostageDes
            // never appears here.
            msg = getPostageDes();
        }
        return msg;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public int getGoodsTradeType() {
        return GoodsTradeType;
    }

    public void setGoodsTradeType(int goodsTradeType) {
        GoodsTradeType = goodsTradeType;
    }

    public String getGoodsGuid() {
        return GoodsGuid;
    }

    public void setGoodsGuid(String goodsGuid) {
        GoodsGuid = goodsGuid;
    }

    public String getSpecName() {
        return SpecName;
    }

    public void setSpecName(String specName) {
        SpecName = specName;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    /**
     * When IsPostFree is 1, the name is prefixed by three ideographic (full-width) spaces;
     * otherwise it is returned unchanged.
     */
    public String getGoodsNameByGoodsDetailsTitle(){
        return IsPostFree==1?"　　　"+ GoodsName:GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsSpecifications() {
        return GoodsSpecifications;
    }

    public void setGoodsSpecifications(String goodsSpecifications) {
        GoodsSpecifications = goodsSpecifications;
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

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        OriginalPrice = originalPrice;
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

    public String getGoodsProfile() {
        return GoodsProfile;
    }

    public void setGoodsProfile(String goodsProfile) {
        GoodsProfile = goodsProfile;
    }

    public String getGoodsDescribe() {
        return GoodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        GoodsDescribe = goodsDescribe;
    }

    public int getSoldAmount() {
        return SoldAmount;
    }

    /**
     * Formats SoldAmount, not SoldAddup, into the sold-count text, e.g. 12 gives "已售: 12 件".
     */
    public String getSoldAmount2() {
        return "已售: " + SoldAmount + " 件";
    }

    public void setSoldAmount(int soldAmount) {
        SoldAmount = soldAmount;
    }

    public int getSoldAddup() {
        return SoldAddup;
    }

    public void setSoldAddup(int soldAddup) {
        SoldAddup = soldAddup;
    }

    public int getStockLeft() {
        return StockLeft;
    }

    public void setStockLeft(int stockLeft) {
        StockLeft = stockLeft;
    }

    /**
     * Looks only at StockLeft, not StockAmount; zero or a negative count reads as out of stock.
     */
    public boolean isStockPlenty() {
        return StockLeft > 0;
    }

    public FileListBean getFileList() {
        return FileList;
    }

    /**
     * Returns the URL of the first picture in FileList, or "" when its item list is empty.
     * FileList and its Items list must both be non-null, since neither is checked before use.
     */
    public String getPicUrl() {
        String url = "";
        List<FileListBean.ItemsBean> itemsList = FileList.getItems();
        if (itemsList.size() > 0) {
            url = itemsList.get(0).getUrl();
        }
        return url;
    }

    public void setFileList(FileListBean fileList) {
        FileList = fileList;
    }

    public String getPublicStatusName() {
        return PublicStatusName;
    }

    public void setPublicStatusName(String publicStatusName) {
        PublicStatusName = publicStatusName;
    }

    public int getGroupingStatus() {
        return GroupingStatus;
    }

    public void setGroupingStatus(int groupingStatus) {
        GroupingStatus = groupingStatus;
    }

    public int getCustomerAmount() {
        return CustomerAmount;
    }

    public void setCustomerAmount(int customerAmount) {
        CustomerAmount = customerAmount;
    }

    public int getGroupingAmount() {
        return GroupingAmount;
    }

    public void setGroupingAmount(int groupingAmount) {
        GroupingAmount = groupingAmount;
    }

    public String getGroupingStatusName() {
        return GroupingStatusName;
    }

    public void setGroupingStatusName(String groupingStatusName) {
        GroupingStatusName = groupingStatusName;
    }

    public ShareFileListBean getShareFileList() {
        return ShareFileList;
    }

    public void setShareFileList(ShareFileListBean shareFileList) {
        ShareFileList = shareFileList;
    }

    public UnsupportedAreaListBean getUnsupportedAreaList() {
        return UnsupportedAreaList;
    }

    public void setUnsupportedAreaList(UnsupportedAreaListBean unsupportedAreaList) {
        UnsupportedAreaList = unsupportedAreaList;
    }

    /**
     * Turns a null or empty Unit into "", so appending it to text never adds the word null.
     */
    public String getUnit() {
        return TextUtils.isEmpty(Unit) ? "" : Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getIsCanCoupon() {
        return IsCanCoupon;
    }

    public void setIsCanCoupon(int isCanCoupon) {
        IsCanCoupon = isCanCoupon;
    }

    public String getLabelTypeList() {
        return LabelTypeList;
    }

    public void setLabelTypeList(String labelTypeList) {
        LabelTypeList = labelTypeList;
    }

    public int getIsShowOriginalPrice() {
        return IsShowOriginalPrice;
    }

    public void setIsShowOriginalPrice(int isShowOriginalPrice) {
        IsShowOriginalPrice = isShowOriginalPrice;
    }

    public MainListObj<ActivityListBean> getActivityList() {
        return ActivityList;
    }

    public void setActivityList(MainListObj<ActivityListBean> activityList) {
        ActivityList = activityList;
    }

    public String getSendOutLocation() {
        return SendOutLocation;
    }

    /**
     * Prefixes the ship-from location with its label, using "——" as a placeholder when it is null
     * or empty.
     */
    public String getSendOutLocation2() {
        return "发货: " + (TextUtils.isEmpty(SendOutLocation) ? "——" : SendOutLocation);
    }

    public void setSendOutLocation(String sendOutLocation) {
        SendOutLocation = sendOutLocation;
    }

    public String getUsageNotice() {
        return UsageNotice;
    }

    public void setUsageNotice(String usageNotice) {
        UsageNotice = usageNotice;
    }

    public String getSellingPoint() {
        return SellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        SellingPoint = sellingPoint;
    }

    public String getSaleReason() {
        return SaleReason;
    }

    public void setSaleReason(String saleReason) {
        SaleReason = saleReason;
    }

    public MainListObj<ActivityPriceDataBean> getActivityPriceData() {
        return ActivityPriceData;
    }

    public void setActivityPriceData(MainListObj<ActivityPriceDataBean> activityPriceData) {
        ActivityPriceData = activityPriceData;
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

    public int getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(int memberCount) {
        MemberCount = memberCount;
    }

    public int getMinOrderAmount() {
        return MinOrderAmount;
    }

    public void setMinOrderAmount(int minOrderAmount) {
        MinOrderAmount = minOrderAmount;
    }

    /**
     * Wraps a list of province entries, each with a district code, alongside Total and Info kept
     * as strings; Items is null until set.
     */
    public static class UnsupportedAreaListBean {
        private String __type;
        private String Total;
        private String Info;
        private List<ItemsBeanXX> Items;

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

        public List<ItemsBeanXX> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBeanXX> Items) {
            this.Items = Items;
        }

        public static class ItemsBeanXX {
            private String __type;
            private int DistrictCode;
            private String Province;

            public String get__type() {
                return __type;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }

            public int getDistrictCode() {
                return DistrictCode;
            }

            public void setDistrictCode(int DistrictCode) {
                this.DistrictCode = DistrictCode;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }
        }
    }

    /**
     * Same wrapper shape as UnsupportedAreaListBean, but its items describe files with an id,
     * title, URL, numeric type and size.
     */
    public static class ShareFileListBean {
        private String __type;
        private String Total;
        private String Info;
        private List<ItemsBeanX> Items;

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

        public List<ItemsBeanX> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBeanX> Items) {
            this.Items = Items;
        }

        public static class ItemsBeanX {
            private String __type;
            private int Id;
            private String Title;
            private String Url;
            private int Type;
            private int Size;

            public String get__type() {
                return __type;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }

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

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getSize() {
                return Size;
            }

            public void setSize(int Size) {
                this.Size = Size;
            }
        }
    }

    /**
     * Picture list read by getPicUrl; unlike the other two wrappers it has no __type field, and
     * its items carry only a URL.
     */
    public static class FileListBean {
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

    public static class ActivityListBean {
        private int ActivityID;
        private int ActivityType;//活动类型1拼团2团购3限时4秒杀5优惠
        @SerializedName("IconUrl")
        private String iconUrl;
        @SerializedName("SectionTitle")
        private String sectionTitle;
        private String Name;//名称（拼团）
        @SerializedName("ShortName")
        private String shortName;
        @SerializedName("SortID")
        private int sortID;

        /**
         * Returns Name cut to its first 7 chars with "…" appended when it is longer, or "" when it
         * is null or empty. For example a 9-char name keeps chars 0 to 6 plus the ellipsis, while
         * a 7-char name is returned whole. Length is counted in UTF-16 units, as String.length
         * does.
         */
        public String getName2() {
            return TextUtils.isEmpty(Name) ? "" : Name.length() > 7 ? Name.substring(0, 7) + "…" : Name;
        }

        public String getName() {
            return TextUtils.isEmpty(Name) ? "" : Name;
        }


        public void setName(String name) {
            Name = name;
        }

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

        public int getSortID() {
            return sortID;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
        }

        public String getShortName() {
            return TextUtils.isEmpty(shortName) ? "" : shortName;
        }

        /**
         * Wraps the short name in the more-products text; a null or empty short name gives "更多产品".
         */
        public String getShortName2() {
            return "更多" + (TextUtils.isEmpty(shortName) ? "" : shortName) + "产品";
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    public static class ActivityPriceDataBean {
        private int ActivityID;
        private int ActivityType;//活动类型1拼团2团购3限时4秒杀5优惠6优惠券
        private double ActivityPrice;
        private String ActivityName;
        private String ShortName;
        private String IconUrl;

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

        public double getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            ActivityPrice = activityPrice;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String activityName) {
            ActivityName = activityName;
        }

        public String getShortName() {
            return ShortName;
        }

        public void setShortName(String shortName) {
            ShortName = shortName;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
        }
    }

    /**
     * Returns "——" in place of a null or empty description.
     */
    public String getPostageDes() {
        return TextUtils.isEmpty(PostageDes) ? "——" : PostageDes;
    }

    public void setPostageDes(String postageDes) {
        PostageDes = postageDes;
    }

    public String getDiscountLabel() {
        return DiscountLabel;
    }

    public void setDiscountLabel(String discountLabel) {
        DiscountLabel = discountLabel;
    }
}
