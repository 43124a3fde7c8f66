/*
 * Wraps a list of GoodsInfo and provides a static data-binding adapter that shows such a list in a
 * RecyclerView as a 3-column spaced grid. Tapping a tile opens the goods detail route for that
 * item. Each time the binding runs, it replaces the decoration and builds a fresh adapter.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;

import java.util.List;

public class GoodsBigSleGroup {
    private List<GoodsInfo> goodsInfoList;

    public List<GoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }


    /**
     * Invoked by data binding for the "setGoodsDetailBigGroupList" attribute, with the bound list
     * as the second argument.
     */
    @BindingAdapter(value = {"setGoodsDetailBigGroupList"})
    public static void setGoodsDetailBigGroupList(RecyclerView recyclerView, List<GoodsInfo> list) {
        Context context = recyclerView.getContext();
        // Disabling nested scrolling and focus lets the list scroll with its parent and keeps it
        // from taking focus when it is laid out.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // Each re-binding adds a new spacing decoration, so older ones are removed first to keep
        // gaps from stacking. This block and the next each remove the first decoration, clearing
        // up to two earlier ones, and any exception is ignored.
        try {
            if (recyclerView.getItemDecorationCount() > 0)
                recyclerView.removeItemDecorationAt(0);
        } catch (Exception e) {
        }
        try {
            if (recyclerView.getItemDecorationCount() > 0)
                recyclerView.removeItemDecorationAt(0);
        } catch (Exception e) {
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(context, 10.0F), context.getResources().getColor(R.color.transparent)));
        // A new adapter is made on every binding, so items from an earlier list are never kept.
        LoadMoreAdapter<GoodsInfo> loadMoreAdapter = new LoadMoreAdapter<>(R.layout.item_goods_detail_everyone_buy_child, 24);
        recyclerView.setAdapter(loadMoreAdapter);
        loadMoreAdapter.addItems(list);
        loadMoreAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when CommonUtils.canClick() returns true and the clicked
                // view's tag is a GoodsInfo. That item's GoodsGuid is passed to the detail route.
                if (CommonUtils.canClick()) {
                    Object object = v.getTag();
                    if (object instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) object;
                        ARouter.getInstance().build("/activity/mall/GoodsDetail").withString("GoodsGuid", goodsInfo.getGoodsGuid()).navigation();
                    }
                }
            }
        });
    }

}
