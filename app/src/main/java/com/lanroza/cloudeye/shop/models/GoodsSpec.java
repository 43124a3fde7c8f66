/*
 * Holds one purchasable specification of a goods item and exposes it to Android data binding for
 * selection lists. Only picUrl and selected are @Bindable and fire notifyPropertyChanged, so views
 * bound to them refresh on change, while every other setter updates its field without notifying.
 * getActivityPrice and getPicUrl derive display values from nested data rather than returning a
 * field, and fall back to Price and picUrl when that data is absent. The static binding adapter
 * styles a coupon hint on a TextView and reads no instance state.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.List;

public class GoodsSpec extends BaseObservable {
    private String SpecGuid;
    private int SpecID;
    private String GoodsGuid;
    /**
     * SpecName starts as "" so a spec whose name is never assigned yields an empty string rather
     * than null from getSpecName.
     */
    private String SpecName = "";
    private int StockAmount;
    private int SoldAddup;
    private int SoldAmount;
    private int StockLeft;
    private int IsDefault;
    private int IsPublic;
    private double OriginalPrice;
    private double Price;
    private double GroupPrice;
    private String PublicStatusText;
    private String DefaultStatusText;
    private FileListBean FileList;
    private double PureScorePrice;
    private double MixScorePrice;
    private double MixCashPrice;
    private double MaxReduce;
    private String Unit;
    /**
     * Fallback image path; getPicUrl returns it only when FileList is null, its item list is null,
     * or that list is empty.
     */
    private String picUrl = "";
    private int IsShowOriginalPrice;
    private double VipPrice;
    private String UsableCouponName;
    /**
     * Per-activity price entries; getActivityPrice picks one of them by matching activityType.
     */
    private MainListObj<TradeGoods.ActivityPriceDataBean> ActivityPriceData;
    /**
     * Public, so it is read and written directly as well as through get/setActivityType; a value
     * of 0 or below makes getActivityPrice ignore ActivityPriceData entirely.
     */
    public int activityType;
    private String CouponGuid;

    /**
     * Returns the activity price of the first item in ActivityPriceData whose type equals
     * activityType, otherwise Price, both formatted with CommonUtils.formatDecimalFloor2. Example:
     * activityType 2 with items of types 1 and 2 returns the second item's price; activityType 3
     * with the same items, a null or empty item list, a null ActivityPriceData or activityType 0
     * all return Price.
     */
    public String getActivityPrice() {
        if (ActivityPriceData != null && activityType > 0) {
            List<TradeGoods.ActivityPriceDataBean> list = ActivityPriceData.getItems();
            boolean hasActivity = false;
            TradeGoods.ActivityPriceDataBean activityPriceDataBean = null;
            if (list != null && list.size() > 0) {
                for (TradeGoods.ActivityPriceDataBean it : list) {
                    // Stops at the first match, so any later entries with the same type are
                    // ignored.
                    if (it.getActivityType() == activityType) {
                        hasActivity = true;
                        activityPriceDataBean = it;
                        break;
                    }
                }

                if (hasActivity) {
                    return CommonUtils.formatDecimalFloor2(activityPriceDataBean.getActivityPrice());
                }

                return CommonUtils.formatDecimalFloor2(Price);
            } else {
                return CommonUtils.formatDecimalFloor2(Price);
            }
        }
        return CommonUtils.formatDecimalFloor2(Price);
    }

    /**
     * Formats VipPrice with the same helper as the other prices and wraps it in a fixed label
     * prefix and currency suffix for display.
     */
    public String getSpecVipPriceString() {
        return "会员价：" + CommonUtils.formatDecimalFloor2(VipPrice) + "元";
    }

    /**
     * True only for a positive StockLeft; zero and negative counts both read as out of stock, and
     * StockAmount is not consulted.
     */
    public boolean isStockPlenty() {
        return StockLeft > 0;
    }

    /**
     * Prefers the first file path in FileList; while FileList has items, a value stored through
     * setPicUrl is not returned, so that setter only changes the shown image when FileList is null
     * or empty.
     */
    @Bindable
    public String getPicUrl() {
        if (FileList != null && FileList.getItems() != null) {
            List<FileListBean.ItemsBean> list = FileList.getItems();
            return list.size() > 0 ? list.get(0).getFilePath() : picUrl;
        }
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        // BR.picUrl is generated from the @Bindable getter; notifying it makes bound views call
        // getPicUrl again.
        notifyPropertyChanged(BR.picUrl);
    }

    /**
     * Selection flag driven by the UI rather than by the spec data; setSelected notifies
     * BR.selected so bound views restyle.
     */
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public int getSpecID() {
        return SpecID;
    }

    public void setSpecID(int specID) {
        SpecID = specID;
    }

    public String getSpecGuid() {
        return SpecGuid;
    }

    public void setSpecGuid(String specGuid) {
        SpecGuid = specGuid;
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

    public int getStockAmount() {
        return StockAmount;
    }

    public void setStockAmount(int stockAmount) {
        StockAmount = stockAmount;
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

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int isPublic) {
        IsPublic = isPublic;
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

    public String getPublicStatusText() {
        return PublicStatusText;
    }

    public void setPublicStatusText(String publicStatusText) {
        PublicStatusText = publicStatusText;
    }

    public String getDefaultStatusText() {
        return DefaultStatusText;
    }

    public void setDefaultStatusText(String defaultStatusText) {
        DefaultStatusText = defaultStatusText;
    }

    public FileListBean getFileList() {
        return FileList;
    }

    public void setFileList(FileListBean fileList) {
        FileList = fileList;
    }

    public int getSoldAmount() {
        return SoldAmount;
    }

    public void setSoldAmount(int soldAmount) {
        SoldAmount = soldAmount;
    }

    /**
     * Wrapper around the spec's file list; getPicUrl reads only the first entry of Items.
     */
    public static class FileListBean {

        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        public static class ItemsBean {

            /**
             * Defaults to "" so getPicUrl returns an empty path rather than null for an entry
             * whose path was never assigned.
             */
            private String FilePath = "";
            private String ThumbnailPath;

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String filePath) {
                FilePath = filePath;
            }

            public String getThumbnailPath() {
                return ThumbnailPath;
            }

            public void setThumbnailPath(String thumbnailPath) {
                ThumbnailPath = thumbnailPath;
            }
        }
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

    public double getMaxReduce() {
        return MaxReduce;
    }

    public void setMaxReduce(double maxReduce) {
        MaxReduce = maxReduce;
    }

    /**
     * Returns "" for a null or empty Unit, so callers can append it to text without a null check.
     */
    public String getUnit() {
        return TextUtils.isEmpty(Unit) ? "" : Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getIsShowOriginalPrice() {
        return IsShowOriginalPrice;
    }

    public void setIsShowOriginalPrice(int isShowOriginalPrice) {
        IsShowOriginalPrice = isShowOriginalPrice;
    }

    public double getVipPrice() {
        return VipPrice;
    }

    public void setVipPrice(double vipPrice) {
        VipPrice = vipPrice;
    }

    /**
     * The attribute string in the annotation is the name layouts use, so renaming it requires
     * updating every layout that sets it; the method name itself is not what layouts refer to.
     */
    @BindingAdapter(value = {"settUsableCouponNameCustom"})
    public static void settUsableCouponNameCustom(TextView textView, String value) {
        // A null or empty coupon name clears the view instead of showing the sentence with a blank
        // name.
        if (TextUtils.isEmpty(value)) {
            textView.setText("");
        } else {
            Resources res = textView.getContext().getResources();
            // The fixed prefix before the name is seven characters plus a space, so the inserted
            // name always starts at index 8.
            String str1 = "当前商品可使用 " + value + " 商品优惠券";
            SpannableString styledText = new SpannableString(str1);
            // Both spans run from index 8 up to value.length() + 9, covering the name plus the
            // space after it; for a three-character name that is 8 to 12. INCLUSIVE_EXCLUSIVE only
            // matters for text later inserted at the span edges.
            styledText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 8, value.length() + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(res.getColor(R.color.themeColorYellow)), 8, value.length() + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(styledText);
        }
    }

    public String getUsableCouponName() {
        return UsableCouponName;
    }

    public void setUsableCouponName(String usableCouponName) {
        UsableCouponName = usableCouponName;
    }

    public MainListObj<TradeGoods.ActivityPriceDataBean> getActivityPriceData() {
        return ActivityPriceData;
    }

    public void setActivityPriceData(MainListObj<TradeGoods.ActivityPriceDataBean> activityPriceData) {
        ActivityPriceData = activityPriceData;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getCouponGuid() {
        return CouponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        CouponGuid = couponGuid;
    }
}
