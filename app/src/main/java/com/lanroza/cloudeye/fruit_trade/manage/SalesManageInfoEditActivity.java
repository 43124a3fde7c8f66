/*
 * Drives a form that creates or edits one daily sale record, made of a variety, a sale date and a
 * list of buyer rows. `initViews` wires the buyer adapter and fetches the user's varieties.
 * `onVarietiesLoaded` then either preselects a variety for a new record or, in edit mode, loads
 * the stored record into the form. Adding or deleting rows keeps their 1-based indices and the
 * income total in step through the shared `nextIndex` counter. Submitting validates the form,
 * posts it to the create or update endpoint and uses the `enabled` flag to block a second post. On
 * success it broadcasts an update event and closes.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SalesManageInfoEditBinding;
import com.lanroza.cloudeye.fruit_trade.models.DailySaleInfo;
import com.lanroza.cloudeye.fruit_trade.models.SaleDetail;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 销售管理 - 新增、编辑
 */
public class SalesManageInfoEditActivity extends BaseSalesMangeActivity<SalesManageInfoEditBinding> {

    /**
     * Variety to preselect in create mode, read from the "VarietyID" extra. When the extra is
     * absent it is 0, which matches only a variety whose ID is 0, so the first variety is chosen
     * instead.
     */
    private int varietyId;
    /**
     * Holds the buyer rows. Its item list is the single source for the income total and for the
     * submitted DetailList.
     */
    private SaleDetailAdapter buyerAdapter = new SaleDetailAdapter(R.layout.item_sales_manage_info_buyer_detail, 24);
    /**
     * Index the next added row will get. With rows 1, 2 and 3 present it is 4. It is rebuilt after
     * a delete and advanced while loaded rows are numbered.
     */
    private int nextIndex = 1;

    /**
     * Latest variety list from the server, replaced on every fetch.
     */
    private List<Variety> varieties2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_info_edit;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        varietyId = intent.getIntExtra("VarietyID", 0);
        // The sale date starts as the base class's startDate and is overwritten in edit mode once
        // the record loads.
        binding.secondTextView.setText(startDate);
        // Turning off nested scrolling lets the rows move with the outer scroll view that
        // scrollToView drives.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(buyerAdapter);
        buyerAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row views carry their SaleDetail as the tag, and the clicked view's id selects
                // the action; only the delete button is handled.
                Object object = v.getTag();
                if (object instanceof SaleDetail) {
                    SaleDetail detail = (SaleDetail) object;
                    int viewId = v.getId();
                    if (viewId == R.id.tv_delete) {
                        List<SaleDetail> details = buyerAdapter.getItems();
                        int position = details.indexOf(detail);
                        buyerAdapter.removeItemAt(position);
                        // Indices are renumbered from 1 so they stay contiguous. For example, with
                        // rows 1, 2 and 3 and row 2 deleted, the remaining rows become 1 and 2 and
                        // nextIndex ends at 3.
                        nextIndex = 1;
                        for (SaleDetail detail1 : details) {
                            detail1.setIndex(nextIndex);
                            nextIndex++;
                        }
                        buyerAdapter.notifyDataSetChanged();
                        // 总收入
                        double totalPayAmount = 0;
                        for (SaleDetail detail1 : details) {
                            totalPayAmount += detail1.getPayAmount();
                        }
                        binding.thirdTextView.setText(CommonUtils.formatDecimalFloor2(totalPayAmount));
                    }
                }
            }
        });
        // 监听到买家总收入改变时，更改 binding.thirdTextView 的值为所有 detail 的收入 的和
        buyerAdapter.setPayAmountListener(new SaleDetailAdapter.PayAmountListener() {
            // The passed payAmount is ignored. Every row is summed again, so the total always
            // reflects all rows rather than just the edited one.
            @Override
            public void onPayAmountChanged(String payAmount) {
                // 总收入
                double totalPayAmount = 0;
                for (SaleDetail detail : buyerAdapter.getItems()) {
                    totalPayAmount += detail.getPayAmount();
                }
                binding.thirdTextView.setText(CommonUtils.formatDecimalFloor2(totalPayAmount));
            }
        });
        // The first fetch shows no popup, so its result goes to onVarietiesLoaded to fill the
        // variety field or load the record.
        fetchVarieties(null, false);
    }

    /**
     * 添加交易
     *
     * @param view 触发对象
     */
    public void setOnClickByAdd(View view) {
        if (CommonUtils.canClick()) {
            SaleDetail detail = new SaleDetail();
            // The new row takes the next index and a preset unit string, and the counter moves on
            // only after the row is added.
            detail.setIndex(nextIndex);
            detail.setUnit("斤");
            buyerAdapter.addItem(detail);
            nextIndex++;
        }
    }

    /**
     * 取消提交
     *
     * @param view 触发对象
     */
    public void setOnClickByCancel(View view) {
        if (CommonUtils.canClick()) {
            finish();
        }
    }

    /**
     * 提交
     *
     * @param view 触发对象
     */
    public void setOnClickBySubmit(View view) {
        if (CommonUtils.canClick()) {
            submitSaleInfo();
        }
    }

    /**
     * 提交
     */
    private void submitSaleInfo() {
        // enabled is cleared just before the request is posted and set again on any failure. A tap
        // while a post is in flight only shows a toast.
        if (!enabled) {
            ToastUtils.showShortToast(this, "正在提交中！");
            return;
        }
        int CropVarietyID;
        // The variety field's tag holds the selected variety ID, set when varieties or the record
        // load. Null means no variety has been matched or chosen yet.
        Object object = binding.firstTextView.getTag();
        if (object == null) {
            ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "请选择品类");
            scrollToView(binding.firstTextView);
            return;
        }
        CropVarietyID = (int) object;
        String SaleTime = binding.secondTextView.getText().toString();
        if (TextUtils.isEmpty(SaleTime)) {
            ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "请选择售卖日期");
            scrollToView(binding.secondTextView);
            return;
        }
        List<SaleDetail> details = buyerAdapter.getItems();
        if (details == null || details.size() <= 0) {
            ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "请添加买家明细");
            scrollToView(binding.recyclerView);
            return;
        }
        // Rows are checked in order and the first bad row stops the submit. The amount flags are
        // read from each SaleDetail rather than parsed here.
        for (SaleDetail detail : details) {
            String indexText = detail.getIndexText();
            String purchaser = detail.getPurchaser();
            if (TextUtils.isEmpty(purchaser.trim())) {
                ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "请填写买家姓名");
                return;
            }
            if (!detail.isOkSaleAmount) {
                ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "输入项为空或数值格式错误，请重新填写");
                return;
            }
            if (!detail.isOkPayAmount) {
                ToastUtils.showShortToast(SalesManageInfoEditActivity.this, "输入项为空或数值格式错误，请重新填写");
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("CropVarietyID", CropVarietyID);
        params.put("SaleTime", SaleTime);
        // Each row is reduced to purchaser, unit and two amounts, with the amounts formatted as
        // strings by formatDecimalFloor2.
        JSONArray jsonArray = new JSONArray();
        for (SaleDetail detail : details) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Purchaser", detail.getPurchaser());
            jsonObject.put("SaleAmount", CommonUtils.formatDecimalFloor2(detail.getSaleAmount()));
            jsonObject.put("Unit", detail.getUnit());
            jsonObject.put("PayAmount", CommonUtils.formatDecimalFloor2(detail.getPayAmount()));
            jsonArray.add(jsonObject);
        }
        // The detail list travels as one JSON string value inside the form parameters, not as a
        // nested object.
        params.put("DetailList", JSON.toJSONString(jsonArray));
        logMessage(JSON.toJSONString(params));
        enabled = false;
        // The same parameters, including recordGuid, go to the update endpoint in edit mode and to
        // the create endpoint otherwise.
        String url = isEditMode ? "MobileUpdateDailySaleInfo" : "MobileCreateDailySaleInfo";
        WebService.get().post(this, "TradingMarketService.svc/" + url, params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int code, Submit response) {
                handleSubmitResult(code, response);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(SalesManageInfoEditActivity.this, getString(R.string.str_operation_failure));
                enabled = true;
            }

            // On success, enabled is left false because the activity closes. The posted message is
            // the one the list screen listens for to reload.
            void handleSubmitResult(int errCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        // 更新数据列表
                        EventBus.getDefault().post(new MessageEvent("fruit_trading_sales_manage_info_update", null));
                        finish();
                    } else {
                        enabled = true;
                        ToastUtils.showShortToast(SalesManageInfoEditActivity.this, response.getStatusText());
                    }
                } else {
                    enabled = true;
                    ToastUtils.showShortToast(SalesManageInfoEditActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    @Override
    public void onClickByChooseVariety(View view) {
        // Choosing a variety always fetches a fresh list and shows the popup instead of reusing
        // varieties2.
        fetchVarieties(view, true);
    }

    @Override
    protected void fetchVarieties(View view, boolean isShowPopup) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post( "TradingMarketService.svc/GetUserCropVarietyList", params, new GsonResponseHandler<MainListObj<Variety>>() {
            @Override
            public void onSuccess(int code, MainListObj<Variety> response) {
                handleVarietyList(code, response);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
            }

            void handleVarietyList(int errCode, MainListObj<Variety> response) {
                dismissLoadingDialog();
                if (response != null) {
                    varieties2 = response.getItems();
                    if (isShowPopup) {
                        if (varieties2 != null && varieties2.size() > 0) {
                            showVarietyPopup(view, varieties2);
                        }
                    } else {
                        onVarietiesLoaded(varieties2);
                    }
                }
            }
        });
    }

    @Override
    protected void onVarietiesLoaded(List<Variety> varieties) {
        // In edit mode the variety list is passed on so the record's variety ID can be turned into
        // a name.
        if (isEditMode) {
            loadSaleInfo(varieties);
        } else {
            boolean isSelected = false;
            if (varieties != null && varieties.size() > 0) {
                // The loop does not stop at a match, so if several varieties share the ID the last
                // one wins.
                for (Variety variety : varieties) {
                    if (varietyId == variety.getVarietyID()) {
                        binding.firstTextView.setText(variety.getVarietyName());
                        binding.firstTextView.setTag(variety.getVarietyID());
                        isSelected = true;
                    }
                }
                // Falls back to the first variety when no ID matched, which is always the case
                // when no VarietyID extra was given and no variety has ID 0.
                if (!isSelected) {
                    Variety variety = varieties.get(0);
                    binding.firstTextView.setText(variety.getVarietyName());
                    binding.firstTextView.setTag(variety.getVarietyID());
                }
            }
        }
    }

    /**
     * Fetches the record named by recordGuid and fills every field of the form from it.
     */
    private void loadSaleInfo(List<Variety> varieties) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(this, "TradingMarketService.svc/MobileGetDailySaleInfo", params, new GsonResponseHandler<DailySaleInfo>() {
            @Override
            public void onSuccess(int code, DailySaleInfo response) {
                handleSaleInfo(code, response);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
            }

            void handleSaleInfo(int errCode, DailySaleInfo response) {
                dismissLoadingDialog();
                if (response != null) {
                    // If the record's variety is not in the list, the variety field keeps no tag
                    // and submit will ask for a variety.
                    if (varieties != null) {
                        for (Variety variety : varieties) {
                            if (variety.getVarietyID() == response.getCropVarietyID()) {
                                binding.firstTextView.setText(variety.getVarietyName());
                                binding.firstTextView.setTag(variety.getVarietyID());
                            }
                        }
                    }
                    // The stored sale time is reparsed into the yyyy-MM-dd form that the date
                    // field and submit use.
                    binding.secondTextView.setText(MsDateFormat.parseAndFormat(response.getSaleTime(), "yyyy-MM-dd"));
                    MainListObj<SaleDetail> mainListObj = response.getDetailList();
                    if (mainListObj != null) {
                        List<SaleDetail> saleDetails = mainListObj.getItems();
                        if (saleDetails != null && saleDetails.size() > 0) {
                            for (SaleDetail saleDetail : saleDetails) {
                                // Numbering continues from nextIndex, which is 1 on a fresh form.
                                // Three loaded rows become 1, 2 and 3, leaving nextIndex at 4.
                                saleDetail.setIndex(nextIndex);
                                nextIndex++;
                            }
                            buyerAdapter.replaceItems(saleDetails);
                        }
                    }
                    // The total shown is the server's PayAmount, not a sum of the loaded rows. It
                    // is re-summed only after the rows are edited or deleted.
                    binding.thirdTextView.setText(CommonUtils.formatDecimalFloor2(response.getPayAmount()));
                }
            }
        });
    }

    /**
     * 整体滚动到指定对象可见
     *
     * @param v 目标对象
     */
    private void scrollToView(View v) {
        // The pickerSize array from the base class is reused as the buffer, and
        // getLocationInWindow overwrites it with the view's x and y in the window. Only y is used
        // to scroll.
        int[] location = pickerSize;
        v.getLocationInWindow(location);
        CommonUtils.scrollViewTo(binding.scrollView, location[1]);
    }

}
