/*
 * Shows the goods of one general shop activity in a pull-to-refresh list that loads further pages
 * on demand. initViews registers the listeners and calls autoRefresh; its onRefresh resets pageNum
 * to 1 and calls loadGoods. Each successful page reaches onGoodsListLoaded, which replaces or
 * appends items, sets loadMoreEnabled to decide whether onLoadMore may fetch more, and advances
 * pageNum.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ShopDetailBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralActivityFragment extends ActivityBaseFragment<ShopDetailBinding> implements OnLoadMoreListener, OnRefreshListener {

  private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_common, 24);

  /**
   * Packs the arguments that onCreate reads back under the same keys.
   */
  public static GeneralActivityFragment newInstance(String activityId, int activityType, String activityName) {
    GeneralActivityFragment fragment = new GeneralActivityFragment();
    Bundle args = new Bundle();
    args.putString("ActivityID", activityId);
    args.putInt("ActivityType", activityType);
    args.putString("Name", activityName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      activityId = getArguments().getString("ActivityID");
      activityType = getArguments().getInt("ActivityType");
      activityName = getArguments().getString("Name");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_activity_general;
  }

  @Override
  protected void initViews() {
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setOnLoadMoreListener(this);
    // The first page is requested through the onRefresh that this autoRefresh triggers.
    binding.refreshLayout.autoRefresh();

    binding.goodsList.setNestedScrollingEnabled(false);
    binding.goodsList.setFocusable(false);
    binding.goodsList.setAdapter(goodsAdapter);
    SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5.0F));
    binding.goodsList.addItemDecoration(spacingItemDecoration);

    // A matching GoodsGuid means the same goods, and a row rebinds when the image, name or selling
    // point changes; each compared getter must return non-null because equals is called on the old
    // item's value.
    goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
      @Override
      public boolean areItemsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
      }

      @Override
      public boolean areContentsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName()) && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
      }
    });

    goodsAdapter.setClickListener(this::onGoodsClick);
  }

  private void onGoodsClick(View view) {
    // Navigation happens only when CommonUtils.canClick() allows it, and the tapped view's tag
    // must be the row's GoodsInfo.
    if (CommonUtils.canClick()) {
      Object tag = view.getTag();
      if (tag instanceof GoodsInfo) {
        GoodsInfo info = (GoodsInfo) tag;
        ARouter.getInstance().build("/activity/mall/GoodsDetail")
            .withString("GoodsGuid", info.getGoodsGuid())
            .withString("ActivityID", activityId)
            .navigation();
      }
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // No request is sent once onGoodsListLoaded has found the list complete or empty.
    if (loadMoreEnabled) {
      loadGoods();
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting to page 1 makes onGoodsListLoaded replace the list rather than append.
    pageNum = 1;
    loadGoods();
  }

  private void loadGoods() {
    Map<String, Object> params = new HashMap<>();
    params.put("PageSize", pageSize);
    params.put("PageNumber", pageNum);
    params.put("ActivityID", activityId);
    // cropData comes from the base fragment and must be non-null here.
    params.put("CropID", cropData.getCropID());
    WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
      @Override
      public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
        handleGoodsList(statusCode, response);
      }

      @Override
      public void onFailure(int statusCode, String error_msg) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
      }

      // A null response only ends load-more, leaving pageNum and the list unchanged.
      public void handleGoodsList(int statusCode, MainListObj<GoodsInfo> response) {
        if (response != null) {
          onGoodsListLoaded(response);
        } else {
          binding.refreshLayout.finishLoadMore();
        }
      }
    });
  }

  private void onGoodsListLoaded(MainListObj<GoodsInfo> response) {
    List<GoodsInfo> list = response.getItems();
    binding.refreshLayout.finishRefresh();

    if (list != null && list.size() > 0) {
      for (GoodsInfo goodsInfo : list) {
        // Items get the activity's full name and type from the fragment arguments.
        goodsInfo.goodsActivityName = activityName;
        goodsInfo.activityType = activityType;
      }
    }

    // Total is the item count across all pages, and parseInt throws NumberFormatException on a
    // null or non-numeric value. Load-more stays on while the list is shorter than the total, for
    // example 30 of 50, and a null items list turns it off.
    pageOffset = Integer.parseInt(response.getTotal());
    if (list != null) {
      if (pageNum == 1) {
        goodsAdapter.replaceItems(list);
      } else {
        goodsAdapter.addItems(list);
      }
      loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
    } else {
      loadMoreEnabled = false;
    }
    if (loadMoreEnabled) {
      binding.refreshLayout.finishLoadMore();
    } else {
      binding.refreshLayout.setNoMoreData(true);
    }
    // pageNum advances after each handled page, including page 1 from a refresh, so the next
    // onLoadMore requests page 2.
    pageNum++;
  }
}
