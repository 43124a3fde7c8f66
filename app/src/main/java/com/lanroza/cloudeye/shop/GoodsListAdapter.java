/*
 * Chooses the row layout for each position of a goods list that has headers, goods items and
 * footers, using the layout resource id itself as the view type. Header and footer rows read their
 * type from data arrays. Integral goods always get the score layout. Other goods are matched
 * against their activity price entries, and the chosen activity type is then mapped to one of
 * several activity layouts, with a common layout as the fallback. The view type is passed
 * unchanged to the base class when a holder is created.
 */
package com.lanroza.cloudeye.shop;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;

import java.util.List;

public class GoodsListAdapter extends LoadMoreAdapter {

    /**
     * Delegates to createItemHolder, so viewType arrives there as the layout resource id returned
     * by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public LoadMoreAdapter.LoadMoreViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return super.createItemHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            // Header data is stored in groups of three values per header, and the first value of
            // each group is its view type; header 1 reads headerData[3].
            return headerData[position * 3];
        } else {
            int itemPosition = position - getHeaderCount();
            // Positions after the headers and before the end of items are goods rows; anything
            // past them is in the footer range.
            if (itemPosition < items.size()) {
                GoodsInfo item = (GoodsInfo) items.get(itemPosition);
                MainListObj<TradeGoods.ActivityPriceDataBean> activityPriceData = item.getActivityPriceData();
                // The integral check runs before any activity lookup, so integral goods use the
                // score layout whatever their activity price data holds.
                if(item.getGoodsType() == GoodsType2.Integral.value){
                    return R.layout.item_goods_layout_score;//统一积分 样式
                }
                if (activityPriceData != null) {
                    // This local list shadows the adapter's items field until the end of this
                    // block.
                    List<TradeGoods.ActivityPriceDataBean> items = activityPriceData.getItems();
                    if (items != null && items.size() > 0) {
                        TradeGoods.ActivityPriceDataBean bean = null;
                        // Takes the first price entry whose activity type equals the item's own
                        // activityType; later duplicates are ignored.
                        for (TradeGoods.ActivityPriceDataBean activityPriceDataBean : items) {
                            if(activityPriceDataBean.getActivityType() == item.activityType){
                                bean = activityPriceDataBean;
                                break;
                            }
                        }

                        if(bean != null){
                            // For an everyday or normal match, the layout comes from the first
                            // entry instead; e.g. entries [certain price, everyday] with item type
                            // everyday give the n-yuan layout.
                            if (bean.getActivityType() == ActivityType.ACTIVITY_EVERYDAY.code ||
                                    bean.getActivityType() == ActivityType.ACTIVITY_NORMAL.code) {//每日购与常规购 取 layout
                                bean = items.get(0);
                            }
                            return getLayoutIdByActivity(bean.getActivityType());
                        }else{
                            // An item type of 0 with no matching entry falls back to the first
                            // entry's type; a nonzero unmatched type is used as it stands.
                            if(item.activityType == 0){//接口没传
                                return getLayoutIdByActivity(items.get(0).getActivityType());
                            }
                            return getLayoutIdByActivity(item.activityType);
                        }
                    } else {
                        return getLayoutIdByActivity(item.activityType);
                    }
                }
                return getLayoutIdByActivity(item.activityType);
            } else {
                int footerPosition = position - getHeaderCount() - items.size();
                if (footerPosition < getFooterCount()) {
                    // Footers follow the same three-values-per-footer layout as headers.
                    return footerData[footerPosition * 3];
                } else {
                    // Positions beyond all footers return their footer offset as the view type,
                    // not a layout id.
                    return footerPosition;
                }
            }
        }
    }

    /**
     * Maps an activity type code to a goods row layout; several codes share a layout, and any code
     * not listed, including 0, gets the common layout.
     */
    private int getLayoutIdByActivity(int activityType) {

        if (activityType == ActivityType.ACTIVITY_CERTAIN_PRICE.code) {                        //特价类
            return R.layout.item_goods_layout_n_rmb_2;                                                        //n元购
        } else if (activityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code ||
                activityType == ActivityType.ACTIVITY_Discount.code) {//满减与打折
            return R.layout.item_goods_layout_full_reduction;                   //满减与打折
        } else if (activityType == ActivityType.ACTIVITY_SECOND_OFF.code) {                    //第二件xx折
            return R.layout.item_goods_layout_activity_second_one;                                            //第二件xx折
        } else if (activityType == ActivityType.ACTIVITY_NEW_CUSTOMER.code) {                  //新客
            return R.layout.item_goods_layout_activity_new_user;                                              //新人专享
        } else if (activityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code) {             //限时
            return R.layout.item_goods_layout_limited_time_buy;                                               //限时抢购
        } else if (activityType == ActivityType.ACTIVITY_SPECIAL_OFF.code ||
                activityType == ActivityType.ACTIVITY_GOODS_SET.code) {                        //特惠与套装
            return R.layout.item_goods_layout_special_offer;                                                  //特惠
        } else if (activityType == ActivityType.ACTIVITY_BEST_SELLING.code) {              //热销
            return R.layout.item_goods_layout_hot;                                                            //热销
        } else {
            return R.layout.item_goods_layout_common;                                                //非活动
        }
    }


}
