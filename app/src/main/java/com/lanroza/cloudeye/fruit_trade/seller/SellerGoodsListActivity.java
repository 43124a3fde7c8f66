/*
 * Shows the seller's own goods in a paged pull-to-refresh list, together with the seller's
 * certification state. A refresh resets the page to 1 and reloads both the list and the
 * certification, while load-more asks for the next page as long as rows remain. Certification data
 * sets the label and stores "1" or "0" as a tag on the content layout. The certification click
 * reads that tag to choose between the certification form and its details screen. Adding goods
 * re-fetches the identity before opening the edit screen, and EventBus messages from the other
 * seller screens trigger reloads.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AbstractSellerGoodsListBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsInfo;
import com.lanroza.cloudeye.fruit_trade.models.SellerIdentity;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家货源列表
 */
public class SellerGoodsListActivity extends BaseFruitTradingActivity<AbstractSellerGoodsListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Bound through the layout variable set in initViews and changed only when page 1 arrives.
     */
    public ObservableBoolean emptyFlag = new ObservableBoolean();//列表为空标志
    private LoadMoreAdapter<MarketGoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_list, 24);

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {

        setupToolbar(binding.toolbar);
        binding.setSellerGoodsListActivity(this);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        // Listeners are attached before autoRefresh so that the automatic first refresh reaches
        // onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
        // Rows count as the same record when their RecordGuid matches, and are redrawn only when
        // one of the compared fields below differs.
        goodsAdapter.setItemCallback(new DiffCallback<MarketGoodsInfo>() {
            @Override
            public boolean areItemsTheSame(MarketGoodsInfo oldItem, MarketGoodsInfo newItem) {
                return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
            }

            @Override
            public boolean areContentsTheSame(MarketGoodsInfo oldItem, MarketGoodsInfo newItem) {
                return oldItem.getCropVarietyID() == newItem.getCropVarietyID() &&
                        oldItem.getProductImg().equals(newItem.getProductImg()) &&
                        oldItem.getAddress().equals(newItem.getAddress()) &&
                        oldItem.getSupplyStartTime().equals(newItem.getSupplyStartTime()) &&
                        oldItem.getSupplyEndTime().equals(newItem.getSupplyEndTime()) &&
                        oldItem.getYieldThisYear() == newItem.getYieldThisYear() &&
                        oldItem.getMinFruitDiameterLevelOne() == newItem.getMinFruitDiameterLevelOne() &&
                        oldItem.getMinFruitDiameterLevelTwo() == newItem.getMinFruitDiameterLevelTwo() &&
                        oldItem.getMinFruitDiameterLevelThree() == newItem.getMinFruitDiameterLevelThree() &&
                        oldItem.getPriceLevelOne() == newItem.getPriceLevelOne() &&
                        oldItem.getPriceLevelTwo() == newItem.getPriceLevelTwo() &&
                        oldItem.getPriceLevelThree() == newItem.getPriceLevelThree();
            }
        });
        // One listener serves the item buttons; it acts only when the view's tag is a
        // MarketGoodsInfo and CommonUtils.canClick allows it. The view id picks details, edit
        // (both carry the RecordGuid) or poster sharing with type 1.
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.canClick()) {
                    Context context = view.getContext();
                    Object object = view.getTag();
                    if (object instanceof MarketGoodsInfo) {
                        MarketGoodsInfo item = (MarketGoodsInfo) object;
                        switch (view.getId()) {
                            case R.id.btn_details:
                                startActivity(new Intent(context, SellerGoodsDetailsActivity.class).putExtra("RecordGuid", item.getRecordGuid()));
                                break;
                            case R.id.btn_edit:
                                startActivity(new Intent(context, SellerGoodsEditActivity.class).putExtra("RecordGuid", item.getRecordGuid()));
                                break;
                            case R.id.btn_share:
                                shareMarketPoster(item.getRecordGuid(), 1);
                                break;
                        }
                    }
                }
            }
        });
        loadCertificationStatus();
    }

    /**
     * 加载货主认证数据
     */
    private void loadCertificationStatus() {
        // The content layout stays hidden until a non-null identity arrives; a failed request only
        // dismisses the loading dialog.
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onSuccess(int statusCode, SellerIdentity sellerIdentity) {
                onIdentityLoaded(statusCode, sellerIdentity);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void onIdentityLoaded(int statusCode, SellerIdentity sellerIdentity) {
                dismissLoadingDialog();
                if (sellerIdentity != null) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    int CertStatus = sellerIdentity.getCertStatus();
                    int IdentityType = sellerIdentity.getIdentityType();
                    updateCertStatus(CertStatus, IdentityType);
                }
            }
        });
    }

    /**
     * 更新认证状态
     *
     * @param certStatus   0已提交认证，1已认证，2认证失败，其它为未认证
     * @param identityType 身份类型，大于0时才显示认证状态
     */
    private void updateCertStatus(int certStatus, int identityType) {
        if (identityType > 0) {
            if (certStatus == 0 || certStatus == 1 || certStatus == 2) {
                binding.tvCertification.setTextColor(getResources().getColor(R.color.text_yellow));
                String cert = "货主认证";
                if (certStatus == 0)
                    cert = "已提交认证，查看";
                else if (certStatus == 1) {
                    binding.tvCertification.setTextColor(getResources().getColor(R.color.text_primary));
                    cert = "已认证，查看";
                } else if (certStatus == 2)
                    cert = "认证失败，查看";
                binding.tvCertification.setText(cert);
                binding.contentLayout.setTag("1");
            } else {
                binding.tvCertification.setTextColor(getResources().getColor(R.color.text_yellow));
                binding.tvCertification.setText("货主认证");
                binding.contentLayout.setTag("0");
            }
        } else {
            binding.tvCertification.setTextColor(getResources().getColor(R.color.text_yellow));
            binding.tvCertification.setText("货主认证");
            binding.contentLayout.setTag("0");
        }
    }

    /**
     * Reads the tag that updateCertStatus puts on contentLayout; a missing tag or any value but
     * "1" opens the certification form.
     */
    public void setOnClickByCertification(View view) {
        if (CommonUtils.canClick()) {
            String tag = (String) view.getTag();
            if (StringUtils.isEmpty(tag) || !tag.equals("1")) {
                startActivity(new Intent(this, SellerCertificationActivity.class));
            } else {
                startActivity(new Intent(this, SellerCertificationDetailsActivity.class));
            }
        }
    }

    /**
     * Fetches a fresh identity on each tap rather than relying on the stored tag, so a status that
     * changed since the last load is honoured.
     */
    public void setOnClickByAddGoods(View view) {
        loadSellerIdentity(new GsonResponseHandler<SellerIdentity>() {
            @Override
            public void onSuccess(int statusCode, SellerIdentity sellerIdentity) {
                onIdentityLoaded(statusCode, sellerIdentity);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(SellerGoodsListActivity.this, getString(R.string.str_operation_failure));
            }

            public void onIdentityLoaded(int statusCode, SellerIdentity sellerIdentity) {
                dismissLoadingDialog();
                if (sellerIdentity != null) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    int CertStatus = sellerIdentity.getCertStatus();
                    int IdentityType = sellerIdentity.getIdentityType();
                    updateCertStatus(CertStatus, IdentityType);
                    // Any identity type above 0 with status 0 or 1 may add goods. Otherwise,
                    // including the failed status 2, the user is asked to get certified first.
                    if (IdentityType > 0 && (CertStatus == 0 || CertStatus == 1)) {
                        startActivity(new Intent(SellerGoodsListActivity.this, SellerGoodsEditActivity.class));
                    } else {
                        // The dialog can be closed only by its buttons: confirm opens the
                        // certification form, and cancel only logs an empty message.
                        new XPopup.Builder(SellerGoodsListActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                                asConfirm("提示", "请先完成货主认证。"
                                        , "取消", "去认证"
                                        , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(SellerGoodsListActivity.this, SellerCertificationActivity.class));
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        logMessage("");
                                    }
                                }, false).show();
                    }
                } else {
                    ToastUtils.showShortToast(SellerGoodsListActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is set by showGoodsList and is false once the adapter holds the server's
        // total or a page came back without items.
        if (refreshEnabled) {
            loadGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging before the load; onMsgEvent calls this with null, which works because the
        // layout argument is unused.
        pageIndex = 1;
        loadGoodsList();
        loadCertificationStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // A certification update reloads only the status, while a goods update, posted by
        // SellerGoodsFormActivity.submitGoods, refreshes the list from page 1.
        if (event.getMessage().equals("fruit_trading_certification_update"))
            loadCertificationStatus();
        else if (event.getMessage().equals("fruit_trading_seller_goods_update"))
            onRefresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    private void loadGoodsList() {
        Map<String, Object> body = new HashMap<>();
        body.put("PhoneDeviceID", User.getInstance().getUserGuid());
        body.put("PageSize", pageSize);
        // pageIndex is advanced only in showGoodsList, after a page with items arrives.
        body.put("PageNum", pageIndex);
        body.put("CropVarietyID", "");
        body.put("SearchTxt", "");
        body.put("MinPrice", "");
        body.put("MaxPrice", "");
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketGoodsInfoList", body, new GsonResponseHandler<MainListObj<MarketGoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<MarketGoodsInfo> response) {
                onGoodsListLoaded(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // pageIndex is left unchanged on failure, so the next load asks for the same page
                // again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void onGoodsListLoaded(int statusCode, MainListObj<MarketGoodsInfo> response) {
                binding.refreshLayout.finishRefresh();
                if (response != null) {
                    showGoodsList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void showGoodsList(MainListObj<MarketGoodsInfo> response) {
        List<MarketGoodsInfo> products = response.getItems();
        // retryCount receives the server's total row count, parsed from a string, and is compared
        // with the number of loaded rows.
        retryCount = Integer.parseInt(response.getTotal());
        // Only page 1 decides emptiness, so an empty later page does not hide rows already shown.
        if (pageIndex == 1) {
            if (products != null && products.size() > 0)
                emptyFlag.set(false);
            else
                emptyFlag.set(true);
        }
        // Example: with pageSize 20 and a total of 45, pages 1 and 2 leave 20 and 40 rows (both
        // below 45) and move pageIndex on, and page 3 brings 45. That makes refreshEnabled false,
        // so no more data is marked. A null item list stops paging without moving pageIndex.
        if (products != null) {
            if (pageIndex == 1)
                goodsAdapter.replaceItems(products);
            else
                goodsAdapter.addItems(products);
            refreshEnabled = goodsAdapter.getItems().size() < retryCount;
            pageIndex++;
        } else
            refreshEnabled = false;
        if (refreshEnabled)
            binding.refreshLayout.finishLoadMore();
        else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_goods_list;
    }
}
