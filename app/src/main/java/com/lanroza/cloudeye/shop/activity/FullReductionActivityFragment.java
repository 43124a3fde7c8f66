/*
 * Shows the goods of one full-reduction shop activity in a pull-to-refresh, paged list. The list's
 * headers hold an optional banner image and a topic menu with a start or end countdown, and its
 * footer holds a related-items banner. initViews wires the goods and menu adapters with their
 * binders and then calls loadActivityInfo. Refresh and load-more are switched on only when that
 * request finishes or fails, so the first goods request waits for topicMenuId to be taken from the
 * first menu entry. Picking another menu entry changes topicMenuId and reloads from page 1, while
 * pageNum and loadMoreEnabled are shared by onRefresh, onLoadMore and onGoodsListLoaded.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanroza.cloudeye.databinding.BannerBinding;
import com.lanroza.cloudeye.databinding.BannerImageBinding;
import com.lanroza.cloudeye.databinding.ShopGoodsBinding;
import com.lanroza.cloudeye.databinding.TopicMenuBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullReductionActivityFragment extends ActivityBaseFragment<ShopGoodsBinding> implements OnLoadMoreListener, OnRefreshListener {

  private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_full_reduction, 24);

  /**
   * Packs the arguments that onCreate reads back under the same keys; the subtitle travels under
   * the "IconUrl" key and is later applied to every loaded goods item through setIconUrl.
   */
  public static FullReductionActivityFragment newInstance(String activityId, int activityType, String activityName, String subtitle) {
    FullReductionActivityFragment fragment = new FullReductionActivityFragment();
    Bundle args = new Bundle();
    args.putString("ActivityID", activityId);
    args.putInt("ActivityType", activityType);
    args.putString("ShortName", activityName);
    args.putString("IconUrl", subtitle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the activity fields keep the base class values, and loadActivityInfo then
    // returns early if activityId is empty or null.
    if (getArguments() != null) {
      activityId = getArguments().getString("ActivityID");
      activityType = getArguments().getInt("ActivityType");
      activityShortName = getArguments().getString("ShortName");
      subtitle = getArguments().getString("IconUrl");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_activity_full_reduction;
  }

  @Override
  protected void initViews() {
    binding.setHandler(this);
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setOnLoadMoreListener(this);
    // Both gestures stay off until loadActivityInfo's request completes, so no goods page is
    // fetched before topicMenuId is set.
    binding.refreshLayout.setEnableRefresh(false);
    binding.refreshLayout.setEnableLoadMore(false);

    binding.goodsList.setNestedScrollingEnabled(false);
    binding.goodsList.setFocusable(false);
    binding.goodsList.setAdapter(goodsAdapter);
    // The 5dp spacing is converted to pixels, and setHeaderCount tells the decoration how many
    // leading positions are headers.
    SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5.0F));
    spacingItemDecoration.setHeaderCount(2);
    binding.goodsList.addItemDecoration(spacingItemDecoration);

    // Rows count as the same goods when their GoodsGuid matches, and they rebind only when the
    // image or name changed; each compared getter must return non-null because equals is called on
    // the old item's value.
    goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
      @Override
      public boolean areItemsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
        return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
      }

      @Override
      public boolean areContentsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
        return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName());
      }
    });

    goodsAdapter.setClickListener(this::onGoodsClick);
    goodsAdapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
      @Override
      public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder holder, int position, int viewType) {
        // Header rows are told apart by binding type; the banner header loads its image from
        // title, which handleActivityInfo set from the banner URL.
        if (holder.binding instanceof BannerImageBinding) {
          cardBinding = (BannerImageBinding) holder.binding;
          ImageBindings.bindLoadImgNormal(cardBinding.bannerImage, title);
        } else if (holder.binding instanceof TopicMenuBaseBinding) {
          headBinding = (TopicMenuBaseBinding) holder.binding;
          headBinding.navList.setNestedScrollingEnabled(false);
          headBinding.navList.setFocusable(false);
          headBinding.navList.setAdapter(topicMenuAdapter);

          // activityInfo is assigned in handleActivityInfo in the same step that adds this header,
          // before the adapter is notified.
          int activityStatus = activityInfo.getActivityStatus();
          if (activityStatus == GroupStatus.NotStarted.code) {
            headBinding.titleText.setText("距开始还有");
            headBinding.countdownView.setVisibility(View.VISIBLE);
            // The countdown targets the start time, and the duration is the target minus now; for
            // example, a start 90,000 ms away starts the view at 90 s.
            countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getStartTime(), new Date());
            long duration = countdownEndTime.getTime() - System.currentTimeMillis();
            headBinding.countdownView.start(duration);
          } else if (activityStatus == GroupStatus.Processing.code) {
            headBinding.titleText.setText("距结束还有");
            headBinding.countdownView.setVisibility(View.VISIBLE);
            // For a running activity the countdown targets the end time instead; countdownEndTime
            // keeps whichever target was chosen so onAttached can restart from it.
            countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getEndTime(), new Date());
            long duration = countdownEndTime.getTime() - System.currentTimeMillis();
            headBinding.countdownView.start(duration);
          } else {
            headBinding.titleText.setText("活动已结束");
            headBinding.countdownView.setVisibility(View.GONE);
          }

          // selectedTopicMenu is the first menu entry chosen in handleActivityInfo, and each
          // rebind of the header puts it back into the binding.
          if (selectedTopicMenu != null) {
            headBinding.setTopicMenu(selectedTopicMenu);
          }
        }
      }
    });

    goodsAdapter.setFooterBinder(new LoadMoreAdapter.FooterBinder() {
      @Override
      public void bindFooter(LoadMoreAdapter.LoadMoreViewHolder holder, int position, int viewType) {
        // This footer exists only when relatedItems is non-empty, because handleActivityInfo adds
        // it under that condition.
        if (holder.binding instanceof BannerBinding) {
          detailBinding = (BannerBinding) holder.binding;
          setupBanner(detailBinding.banner, relatedItems);
        }
      }
    });

    // The header countdown stops while its row is detached and restarts on attach with the time
    // left until countdownEndTime, not with the original duration.
    goodsAdapter.setAttachListener(new LoadMoreAdapter.AttachListener() {
      @Override
      public void onAttached(LoadMoreAdapter.LoadMoreViewHolder holder) {
        if (headBinding != null) {
          if (holder.binding instanceof TopicMenuBaseBinding) { //头
            // With no target time the start value stays 0, so the duration passed is minus the
            // current time.
            long startTime = 0;
            if (countdownEndTime != null) {
              startTime = countdownEndTime.getTime();
            }
            startCountdown(headBinding.countdownView, startTime - System.currentTimeMillis());
          }
        }
      }

      @Override
      public void onDetached(LoadMoreAdapter.LoadMoreViewHolder holder) {
        if (headBinding != null) {
          if (holder.binding instanceof TopicMenuBaseBinding) { //头
            headBinding.countdownView.stop();
          }
        }
      }
    });

    // On a tap, every selected flag is cleared and the tapped entry is marked and shown in the
    // header; the goods list is then emptied and auto-refreshed, which runs onRefresh and requests
    // page 1 for the new topicMenuId.
    topicMenuAdapter.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof TradeActivityInfo.TopicMenuBean) {
          TradeActivityInfo.TopicMenuBean topicMenuBean = (TradeActivityInfo.TopicMenuBean) tag;
          for (TradeActivityInfo.TopicMenuBean item : topicMenuAdapter.getItems()) {
            if (item.isSelected()) {
              item.setSelected(false);
            }
          }
          topicMenuBean.setSelected(true);
          headBinding.setTopicMenu(topicMenuBean);
          topicMenuId = topicMenuBean.getMenuID();
          goodsAdapter.clearItems();
          binding.refreshLayout.autoRefresh();
        }
      }
    });

    // The activity info request starts last, after every adapter, binder and listener is in place.
    loadActivityInfo();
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
    // When loadMoreEnabled is false, no request is sent.
    if (loadMoreEnabled) {
      loadGoods();
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Refresh restarts paging at page 1, so onGoodsListLoaded replaces the list instead of
    // appending to it.
    pageNum = 1;
    loadGoods();
  }

  private TopicMenuBaseBinding headBinding;
  private List<TradeActivityInfo.RelatedItemsBean> relatedItems;

  private TradeActivityInfo.TopicMenuBean selectedTopicMenu;

  /**
   * Stays empty until a menu entry is selected; goods requests sent before that, for example after
   * the activity info request fails, carry an empty TopicMenuID.
   */
  private String topicMenuId = "";
  private TradeActivityInfo activityInfo;
  private LoadMoreAdapter<TradeActivityInfo.TopicMenuBean> topicMenuAdapter = new LoadMoreAdapter<>(R.layout.item_shop_activity_full_reduction_nav, 24);

  private void loadActivityInfo() {
    // With no activity id nothing is requested, and refresh and load-more stay disabled as
    // initViews left them.
    if (TextUtils.isEmpty(activityId)) {
      return;
    }
    // The old menu is cleared and the loading view is shown before the request; both the success
    // path and the failure path call hideLoading.
    topicMenuAdapter.clearItems();
    showDefaultLoading();

    Map<String, Object> params = new HashMap<>();
    params.put("ActivityID", activityId);

    WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", params, new GsonResponseHandler<TradeActivityInfo>() {
      @Override
      public void onSuccess(int statusCode, TradeActivityInfo response) {
        handleActivityInfo(statusCode, response);
      }

      @Override
      public void onFailure(int statusCode, String error_msg) {
        // On failure the goods list is still loaded, but with the default empty topicMenuId and no
        // headers or footer.
        hideLoading();
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
      }

      public void handleActivityInfo(int statusCode, TradeActivityInfo response) {
        hideLoading();
        if (response != null) {
          //顶部广告
          title = response.getBannerUrl();
          // Headers are added in display order: the banner only when a banner URL exists, then the
          // menu header; a null response adds neither.
          if (!TextUtils.isEmpty(title)) {
            goodsAdapter.addHeader(R.layout.item_shop_activity_head_banner);
          }
          //导航
          goodsAdapter.addHeader(R.layout.item_shop_activity_head_full_reduction);
          activityInfo = response;

          MainListObj<TradeActivityInfo.TopicMenuBean> topicMenu = response.getTopicMenu();
          if (topicMenu != null) {
            List<TradeActivityInfo.TopicMenuBean> items = topicMenu.getItems();
            // The first menu entry becomes the selected one and supplies the topicMenuId for the
            // first goods request.
            if (items != null && items.size() > 0) {
              items.get(0).setSelected(true);
              topicMenuAdapter.replaceItems(items);
              selectedTopicMenu = items.get(0);
              topicMenuId = selectedTopicMenu.getMenuID();
            }
          }

          MainListObj<TradeActivityInfo.RelatedItemsBean> relatedItems = response.getRelatedItems();
          if (relatedItems != null) {
            FullReductionActivityFragment.this.relatedItems = relatedItems.getItems();
            if (FullReductionActivityFragment.this.relatedItems != null && FullReductionActivityFragment.this.relatedItems.size() > 0) {
              goodsAdapter.addFooter(R.layout.item_shop_activity_foot_banner);
            }
          }
        }
        // Enabling the gestures and auto-refreshing here is what starts the first goods load, and
        // this happens even for a null response.
        goodsAdapter.notifyDataSetChangedSafely();
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
      }
    });
  }

  private void loadGoods() {
    Map<String, Object> params = new HashMap<>();
    params.put("PageSize", pageSize);
    params.put("PageNumber", pageNum);
    params.put("ActivityID", activityId);
    // cropData comes from the base fragment and must be non-null here.
    params.put("CropID", cropData.getCropID());
    params.put("TopicMenuID", topicMenuId);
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

    // Each item is stamped with the activity short name, type and subtitle icon taken from the
    // fragment arguments.
    if (list != null && list.size() > 0) {
      for (GoodsInfo goodsInfo : list) {
        goodsInfo.goodsActivityShortName = activityShortName;
        goodsInfo.activityType = activityType;
        goodsInfo.setIconUrl(subtitle);
      }
    }

    // Total is the server's item count across all pages, and Integer.parseInt throws
    // NumberFormatException if it is null or not a number. For example, with a total of "45" and
    // 20-item pages, the list holds 20 and then 40 items, both below 45, so load-more stays on;
    // after page 3 it holds 45 and setNoMoreData(true) is called.
    pageOffset = Integer.parseInt(response.getTotal());
    if (list != null) {
      // Page 1, from a refresh or a menu change, replaces the list; later pages append to it.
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
    // pageNum advances after every handled page, so the next onLoadMore asks for the following
    // page.
    pageNum++;
  }

}
