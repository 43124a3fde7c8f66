/*
 * Lets the user pick one agricultural goods item from a paged server list and reports the choice
 * over EventBus. Pull-to-refresh and load-more both lead to loadGoods, which posts the device ID
 * with pageSize and pageNum. Its success path hands each page to showGoodsList, which appends
 * rows, advances pageNum and decides whether more pages follow. pageNum and loadMoreEnabled are
 * the shared state: onRefresh resets pageNum to 1 before a request, and onLoadMore asks for the
 * next page only while loadMoreEnabled is true. Confirm and cancel both post a MessageEvent tagged
 * "DrugGoodsFilterFragment", carrying the selected list or null.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugGoodsFilterBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：农资商品筛选
 */
public class DrugGoodsFilterFragment extends BaseBindingFragment<DrugGoodsFilterBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Bound to the layout; it is set true when the first page has no rows, when a response has no
     * data list, or when a request fails.
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean();

    private LoadMoreAdapter<DrugTutorialFeedback.DataListBean> adapter = new LoadMoreAdapter<>(R.layout.item_drug_search_list, 24);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drug_goods_filter;
    }

    @Override
    protected void initViews() {
        binding.setFragment(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);

        // Single selection: every checked row is unchecked before the tapped row is checked, so at
        // most one row stays checked; the checked flag lives on the bean itself.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof DrugTutorialFeedback.DataListBean) {
                    DrugTutorialFeedback.DataListBean item = (DrugTutorialFeedback.DataListBean) tag;
                    List<DrugTutorialFeedback.DataListBean> items = adapter.getItems();
                    for (DrugTutorialFeedback.DataListBean itemList : items) {
                        if (itemList.isChecked()) {
                            itemList.setChecked(false);
                        }
                    }
                    item.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh runs onRefresh, so the first page loads through the same path as a
        // pull-to-refresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreEnabled) {
            loadGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showGoodsList clear the old rows and set the empty view again when
        // the response arrives.
        pageNum = 1;
        loadGoods();
    }

    public void setOnClickByCancel(View view) {
        // A null tag lets the receiver tell a cancel apart from a confirm.
        EventBus.getDefault().post(new MessageEvent("DrugGoodsFilterFragment", null));
    }

    public void onConfirmClick(View v) {
        Context context = v.getContext();
        List<DrugTutorialFeedback.DataListBean> items = adapter.getItems();
        // With no rows loaded there is nothing to select, so a failure toast is shown instead of
        // the selection prompt.
        if (null != items && items.size() > 0) {
            List<DrugTutorialFeedback.DataListBean> selectItems = new ArrayList<>();
            for (DrugTutorialFeedback.DataListBean item : items) {
                if (item.isChecked()) {
                    selectItems.add(item);
                }
            }
            if (selectItems.size() == 0) {
                ToastUtils.showShortToast(context, "请选择农资");
                return;
            }
            //传递选择的农资信息
            EventBus.getDefault().post(new MessageEvent("DrugGoodsFilterFragment", selectItems));
        } else
            ToastUtils.showShortToast(context, getString(R.string.str_operation_failure));
    }

    private void loadGoods() {
        Map<String, Object> params = new HashMap<>();
        // The paging fields come from pageSize and pageNum, which showGoodsList keeps current
        // after each successful page.
        params.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        WebService.get().post("GuideService.svc/MobileGetTradeMaterialList", params, new GsonResponseHandler<DrugTutorialFeedback>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
                emptyVisible.set(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, DrugTutorialFeedback response) {
                MainListObj<DrugTutorialFeedback.DataListBean> dataList = response.getDataList();
                if (dataList != null) {
                    List<DrugTutorialFeedback.DataListBean> items = dataList.getItems();
                    showGoodsList(items);
                } else {
                    emptyVisible.set(true);
                }
            }
        });
    }

    private void showGoodsList(List<DrugTutorialFeedback.DataListBean> items) {
        // Only the first page replaces the list and sets the empty view; later pages just append.
        if (pageNum == 1) {
            adapter.clearItems();
            if (null != items && items.size() > 0) {
                emptyVisible.set(false);
            } else {
                emptyVisible.set(true);
            }
        }
        // pageNum advances after every successful response, so the next onLoadMore requests the
        // following page.
        pageNum++;
        if (null != items) {
            adapter.addItems(items);
            // A full page means more may follow: with a pageSize of 10, 10 items keep load-more
            // on, while 7 items switch it off.
            loadMoreEnabled = items.size() >= pageSize;
        } else
            loadMoreEnabled = false;

        binding.refreshLayout.finishRefresh();
        // When no page follows, setNoMoreData(true) marks the footer as finished instead of
        // calling finishLoadMore.
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

}
