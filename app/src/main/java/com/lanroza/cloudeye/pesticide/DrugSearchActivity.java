/*
 * Lets the user search and multi-select agricultural goods, then returns the selection to the
 * screen that opened it. An earlier selection arrives as a sticky
 * "drug_tutorial_feedback_add_drug_2" event. loadItems fetches the whole list in one request,
 * checks the items whose guide ID matches that selection, and keeps the result in allItems.
 * filterItems narrows allItems by name on each edit of the search box and passes the result to
 * showItems, which refills the adapter. Confirm posts the checked rows as
 * "drug_tutorial_feedback_add_drug" and finishes the activity.
 */
package com.lanroza.cloudeye.pesticide;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugSearchBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：农资搜索
 */
public class DrugSearchActivity extends BaseActivity<DrugSearchBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    private LoadMoreAdapter<DrugTutorialFeedback.DataListBean> adapter = new LoadMoreAdapter<>(R.layout.item_drug_search_list, 24);

    /**
     * Drives the clear button in the search box; it is true while the trimmed text is non-empty.
     */
    public ObservableBoolean clearVisible = new ObservableBoolean();
    public ObservableBoolean emptyVisible = new ObservableBoolean();

    /**
     * The selection handed over by the opening screen, used only to pre-check matching rows after
     * loading; it stays null when no such event arrived.
     */
    private List<DrugTutorialFeedback.DataListBean> selectedItems;
    /**
     * The unfiltered server list that each filter starts from; while it is null, nothing has
     * loaded and filterItems returns at once.
     */
    private List<DrugTutorialFeedback.DataListBean> allItems;

    private String keyword = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_search;
    }


    /**
     * Because the event is sticky, one posted before this activity subscribes is still delivered;
     * removing it afterwards keeps a later search screen from getting an old selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("drug_tutorial_feedback_add_drug_2")) {
            selectedItems = (List<DrugTutorialFeedback.DataListBean>) messageEvent.getTag();
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }

    @Override
    protected void initViews() {
        binding.setDrugSearchActivity(this);
        setupToolbar(binding.toolbar);

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // autoRefresh triggers onRefresh, which loads the full list.
        binding.refreshLayout.autoRefresh();

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof DrugTutorialFeedback.DataListBean) {
                    DrugTutorialFeedback.DataListBean item = (DrugTutorialFeedback.DataListBean) tag;
                    // Multi-select: a tap toggles only the tapped row, and the flag survives
                    // filtering because filtered lists hold the same bean objects as allItems.
                    item.setChecked(!item.isChecked());
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(DrugSearchActivity.this);
                    String name = binding.etSearch.getText().toString().trim();
                    filterItems(name);
                }
                // Returning false leaves the editor action's default handling in place.
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textString = editable.toString().trim();
                if (TextUtils.isEmpty(textString)) {
                    clearVisible.set(false);
                } else {
                    clearVisible.set(true);
                }
                // Filtering runs on every edit, so the list follows the text as it is typed
                // without pressing search.
                filterItems(textString);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (refreshEnabled) {
            // the whole list is fetched in one page on refresh
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadItems();
    }

    public void setOnClickByConfirm(View view) {
        // Only the rows currently shown are counted, so a checked row hidden by the active filter
        // is not sent back.
        List<DrugTutorialFeedback.DataListBean> items = adapter.getItems();
        if (null != items && items.size() > 0) {
            List<DrugTutorialFeedback.DataListBean> selectItems = new ArrayList<>();
            for (DrugTutorialFeedback.DataListBean item : items) {
                if (item.isChecked()) {
                    selectItems.add(item);
                }
            }
            if (selectItems.size() == 0) {
                ToastUtils.showShortToast(this, "请选择农资");
                return;
            }
            //传递选择的农资信息
            EventBus.getDefault().post(new MessageEvent("drug_tutorial_feedback_add_drug", selectItems));
            finish();
        } else
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));

    }

    private void loadItems() {

        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        // Page 1 with a size of 9999 asks for the whole list at once, which is why filtering is
        // done locally on allItems.
        params.put("PageSize", 9999);
        params.put("PageNumber", 1);
        WebService.get().post("GuideService.svc/MobileGetTradeMaterialList", params, new GsonResponseHandler<DrugTutorialFeedback>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                // A failed refresh shows the empty view only if no list was loaded earlier;
                // otherwise the previous rows stay visible.
                if (null == allItems) {
                    emptyVisible.set(true);
                }
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int statusCode, DrugTutorialFeedback response) {
                MainListObj<DrugTutorialFeedback.DataListBean> dataList = response.getDataList();
                if (null != dataList) {
                    List<DrugTutorialFeedback.DataListBean> items = dataList.getItems();
                    // An empty or missing list leaves the adapter's old rows in place and only
                    // shows the empty view.
                    if (null != items && items.size() > 0) {
                        adapter.clearItems();
                        // Each earlier selection is compared with every loaded item by guide ID;
                        // for example, earlier picks with guide IDs 3 and 7 check the loaded rows
                        // that carry those IDs.
                        if (null != selectedItems && selectedItems.size() > 0) {
                            for (DrugTutorialFeedback.DataListBean selectedItem : selectedItems) {
                                for (DrugTutorialFeedback.DataListBean item : items) {
                                    if (selectedItem.getGuideID() == item.getGuideID()) {
                                        item.setChecked(true);
                                    }
                                }
                            }
                        }
                        allItems = items;
                        showItems(allItems);
                    } else {
                        emptyVisible.set(true);
                    }

                } else {
                    emptyVisible.set(true);
                }
                binding.refreshLayout.finishRefresh();
                // The whole list came in one page, so the footer is marked as having no more data.
                binding.refreshLayout.setNoMoreData(true);
            }
        });
    }

    private void showItems(List<DrugTutorialFeedback.DataListBean> items) {
        // Clearing first means the adapter shows exactly the list it is given and never appends to
        // earlier rows.
        adapter.clearItems();
        if (null != items && items.size() > 0) {
            emptyVisible.set(false);
            adapter.addItems(items);
        } else
            emptyVisible.set(true);
    }

    public void setOnClickByClear(View view) {
        // Clearing the text hides the clear button and shows all of allItems again.
        binding.etSearch.setText("");
        clearVisible.set(false);
        filterItems("");
    }

    private void filterItems(String name) {
        if (null == allItems)
            return;
        if (TextUtils.isEmpty(name)) {
            showItems(allItems);
        } else {
            // A query longer than 20 characters shows a toast and leaves the current list as it
            // is.
            if (name.length() > 20) {
                ToastUtils.showShortToast(this, "请输入20个以内的字符");
                return;
            }
            List<DrugTutorialFeedback.DataListBean> newItems = new ArrayList<>();
            for (DrugTutorialFeedback.DataListBean item : allItems) {
                // Matching is a case-sensitive substring test on the goods name: a query of "ab"
                // keeps "xaby" but not "xABy".
                if (item.getAgrName().contains(name)) {
                    newItems.add(item);
                }
            }
            showItems(newItems);
        }
    }

}
