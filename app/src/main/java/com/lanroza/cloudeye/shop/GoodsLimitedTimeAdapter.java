/*
 * Feeds a Banner with goods cards for a limited-time sale. onCreateHolder inflates the snap banner
 * item layout, and ItemViewHolder looks up its six views once. onBindView forwards each GoodsInfo
 * to bindItem, which fills in the image, name, selling point labels, activity price,
 * struck-through original price and remaining stock.
 */
package com.lanroza.cloudeye.shop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GoodsLimitedTimeAdapter extends BannerAdapter<GoodsInfo, GoodsLimitedTimeAdapter.ItemViewHolder> {
    public GoodsLimitedTimeAdapter(List<GoodsInfo> datas) {
        super(datas);
    }

    @Override
    public ItemViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(BannerUtils.getView(parent, R.layout.item_goods_activity_limited_time_snap_banner));

    }

    @Override
    public void onBindView(ItemViewHolder holder, GoodsInfo data, int position, int size) {
        bindItem(holder, data, position, size);
    }


    public void bindItem(ItemViewHolder holder, GoodsInfo item, int position, int itemCount) {
        ImageBindings.bindLoadImgNormal(holder.image, item.getImage());
        holder.goodsName.setText(item.getGoodsName());
        // The selling point labels are hidden when the text is null or empty, but the text is
        // still passed on to setGoodsSellingPoint.
        holder.sellingPoints.setVisibility(TextUtils.isEmpty(item.getSellingPoint()) ? View.GONE : View.VISIBLE);
        GoodsInfo.setGoodsSellingPoint(holder.sellingPoints, item.getSellingPoint());
        holder.price.setText(item.getActivityPrice());
        // The original price is always formatted with a ¥ prefix and struck through;
        // isShowOriginalPrice only decides whether that view is visible.
        holder.originalPrice.setVisibility(item.isShowOriginalPrice() ? View.VISIBLE : View.GONE);
        CommonUtils.setTextWithStrikethrough(holder.originalPrice, "¥" + CommonUtils.formatDecimalFloor2(item.getSpecOriginalPrice()));
        // The remaining stock is wrapped in a fixed phrase; for example, a stock of 5 shows 还剩 5
        // 件.
        holder.stock.setText("还剩 " + item.getStockLeft() + " 件");
    }


    /**
     * Holds the looked-up views so that binding a recycled page does not search the view tree
     * again; every id comes from the snap banner item layout.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView goodsName;
        public LabelsView sellingPoints;
        public TextView price;
        public TextView originalPrice;
        public TextView stock;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageView);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            sellingPoints = itemView.findViewById(R.id.labelsView);
            price = itemView.findViewById(R.id.tv_price);
            originalPrice = itemView.findViewById(R.id.tv_original_price);
            stock = itemView.findViewById(R.id.tv_stockLeft);
        }
    }
}
