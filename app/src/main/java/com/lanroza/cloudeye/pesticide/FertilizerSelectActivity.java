/*
 * Lets the user pick between one and five foliar fertilizers for a compound mix and hands the
 * choice back through EventBus. The pull-to-refresh layout drives paged SearchDrug requests
 * through loadDrugs. showResult fills the shared adapter, re-checks items whose keys match a list
 * received earlier in a sticky event, and advances pageIndex. Taps toggle each item's checked flag
 * under a five-item cap. The confirm handler collects the checked items, posts them and closes the
 * screen.
 */
package com.lanroza.cloudeye.pesticide;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FertilizerSelectBinding;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class FertilizerSelectActivity extends BaseActivity<FertilizerSelectBinding> implements OnRefreshListener,
        OnRefreshLoadMoreListener {

    private int cropId;
    /**
     * Items already selected elsewhere, set from a sticky event. showResult compares their keys
     * against every loaded page to pre-check matching results. It stays null when no such event
     * arrives.
     */
    private List<DrugResultEntity.ListBean> checkedItems;

    /**
     * Holds every loaded page. The checked flags on its items are the only record of the current
     * selection, and both canCheckMore and setOnClickByConfirm read them.
     */
    private LoadMoreAdapter<DrugResultEntity.ListBean> adapter = new LoadMoreAdapter<>(R.layout
            .item_pesticide_search_result_fertilizer_list, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fertilizer_select;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // 0 is the default when the extra is absent. Only a positive value overrides the crop from
        // cropData in loadDrugs.
        cropId = intent.getIntExtra("compound_crop_id", 0);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which resets to page 1 and starts the first request.
        binding.refreshLayout.autoRefresh();
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Object object = v.getTag();
                if (object instanceof DrugResultEntity.ListBean) {
                    DrugResultEntity.ListBean item = (DrugResultEntity.ListBean) object;
                    // Below the cap any tap toggles the item. At the cap only unchecking is
                    // allowed: with five checked, tapping a sixth item leaves it unchecked and
                    // shows a toast, while tapping one of the five unchecks it.
                    if (canCheckMore()) {
                        item.setChecked(!item.isChecked());
                    } else {
                        if (item.isChecked()) {
                            item.setChecked(false);
                        } else if (!item.isChecked()) {
                            ToastUtils.showShortToast(v.getContext(), "最多允许5种叶面肥进行复配");
                        }
                    }
                }
            }
        });
        // Rows are matched by key, so a refreshed page reuses rows for the same product. A changed
        // name or checked flag marks a row's content as changed.
        adapter.setItemCallback(new DiffCallback<DrugResultEntity.ListBean>() {
            @Override
            public boolean areItemsTheSame(DrugResultEntity.ListBean oldItem, DrugResultEntity.ListBean newItem) {
                return oldItem.getKey().equals(newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(DrugResultEntity.ListBean oldItem, DrugResultEntity.ListBean
                    newItem) {
                return oldItem.getName().equals(newItem.getName())
                        && oldItem.isChecked() == newItem.isChecked();
            }
        });
    }

    // Returns whether fewer than five items are currently checked
    private boolean canCheckMore() {
        List<DrugResultEntity.ListBean> checkedItems = new ArrayList<>();
        List<DrugResultEntity.ListBean> beans = adapter.getItems();
        for (DrugResultEntity.ListBean bean : beans) {
            if (bean.isChecked()) {
                checkedItems.add(bean);
            }
        }
        // For example, four checked items return true and five return false.
        return checkedItems.size() < 5;
    }

    /**
     * Shows a toast and stays open when nothing is loaded or nothing is checked. Otherwise it
     * posts the checked items in a non-sticky event under a different message from the one
     * onMsgEvent accepts, then finishes.
     */
    public void setOnClickByConfirm(View view) {
        List<DrugResultEntity.ListBean> beans = adapter.getItems();
        if (null == beans || beans.size() <= 0) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        List<DrugResultEntity.ListBean> checkedItems = new ArrayList<>();
        for (DrugResultEntity.ListBean bean : beans) {
            if (bean.isChecked()) {
                checkedItems.add(bean);
            }
        }
        if (checkedItems.size() == 0) {
            ToastUtils.showShortToast(this, "至少选择1种叶面肥");
            return;
        }
        EventBus.getDefault().post(new MessageEvent("compound_fertilizer_select_2", checkedItems));
        finish();
    }

    /**
     * Being sticky, a list posted before this subscriber was registered is still delivered.
     * Removing it afterwards stops the same list reaching later subscribers. The tag is cast
     * unchecked to a list of ListBean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("compound_fertilizer_select")) {
            Object object = messageEvent.getTag();
            checkedItems = (List<DrugResultEntity.ListBean>) object;
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }

    private void loadDrugs() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("drugCode", PesticideCategory.FERTILIZER_TYPE.getCode());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageIndex);
        params.put("SearchTxt", "叶面肥");
        // Uses the intent's crop id when it is positive, otherwise the crop from cropData.
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        params.put("SearchType", SearchMode.Fertilizer.value);
        Location loc = LocationUtil.getInstance().getLoc();
        // Location fields come from the current LocationUtil fix and are sent with every page
        // request.
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDrug", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                binding.refreshLayout.finishRefresh();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // The body is a quoted, escaped JSON string
                        response = response.replace("\\", "");
                        // After every backslash is removed, the first and last characters (the
                        // surrounding quotes) are cut off. For example, the quoted body
                        // "{\"List\":[]}" becomes {"List":[]}.
                        response = response.substring(1, response.length() - 1);
                        DrugResultEntity drugResultEntity = JSON.parseObject(response, DrugResultEntity.class);
                        showResult(drugResultEntity);
                    } catch (Exception ex) {
                        logMessage("异常");
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showResult(DrugResultEntity drugResultEntity) {
        List<DrugResultEntity.ListBean> beans = drugResultEntity.getList();
        // Empty-state visibility is decided only from the first page; an empty later page leaves
        // the list shown.
        if (pageIndex == 1) {
            if (null != beans && beans.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        // Each page is compared against the whole preselected list, so work grows as preselected
        // count × page size.
        if (null != checkedItems && checkedItems.size() > 0 && null != beans) {
            for (DrugResultEntity.ListBean checked : checkedItems) {
                for (DrugResultEntity.ListBean item : beans) {
                    if (checked.getKey().equals(item.getKey())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        if (null != beans) {
            if (pageIndex == 1) {
                adapter.replaceItems(beans);
            } else {
                adapter.addItems(beans);
            }
            // A full page means more may follow. With pageSize 20, a page of 20 results keeps
            // load-more on, while 13 results switch it off and mark no more data.
            refreshEnabled = beans.size() >= pageSize;
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every processed response, even an empty one, so the next onLoadMore
        // requests the following page.
        pageIndex++;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once refreshEnabled is false no request is sent; showResult has already marked the
        // layout as having no more data.
        if (refreshEnabled) {
            loadDrugs();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes showResult replace the adapter contents instead of appending,
        // and re-run the empty-state check.
        pageIndex = 1;
        loadDrugs();
    }
}
