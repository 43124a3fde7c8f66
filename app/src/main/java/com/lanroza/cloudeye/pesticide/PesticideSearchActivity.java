/*
 * Drug lookup screen where a tab picks the search mode. A registration number is typed on the
 * in-layout keypad and a name on the system keyboard, and the query is posted to the drug search
 * service with results paged into a list. While the field is empty it shows this device's recent
 * choices for the crop instead. A history row, a result row and a scanned drug all pass through
 * selectDrug, which records the choice on the server and then either opens the details screen or
 * returns the drug to the caller. Paging state is read and advanced jointly by search, onRefresh,
 * onLoadMore and appendResults.
 */
package com.lanroza.cloudeye.pesticide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.PesticideSearchBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pesticide.models.DrugHistoryEntity;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;
import com.lanroza.cloudeye.scan_code.ScanCodeActivity;
import com.lanroza.cloudeye.scan_code.ScanCodeType;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class PesticideSearchActivity extends BaseActivity<PesticideSearchBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Bound into the layout through binding.setActivity, so toggling it switches between the
     * history list and the results without touching views directly.
     */
    public ObservableBoolean showHistory = new ObservableBoolean();
    /**
     * Fallback type given to history entries that carry no type of their own; set once to the
     * registration-number category in initViews.
     */
    private String defaultDrugType = "";
    /**
     * Category code of the active tab, sent as drugCode and used to choose both the SearchType
     * parameter and the tracking event.
     */
    private String currentSearchType = "";

    private boolean isFromHomeTool;
    private boolean isGotoDetails;
    /**
     * Stays 0 when the extra is absent; a positive value overrides the current crop in searches
     * and the help URL.
     */
    private int compoundCropId;

    private LoadMoreAdapter<DrugHistoryEntity> historyAdapter = new LoadMoreAdapter<>(R.layout.item_pesticide_search_history_list, 24);
    private LoadMoreAdapter<DrugResultEntity.ListBean> resultAdapter = new LoadMoreAdapter<>(R.layout.item_pesticide_search_result_list, 24);

    private String searchText = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Only the drug-scan message is handled, and its tag is cast straight to a result bean, so
        // the poster must attach one.
        if (event.getMessage().equals("scan_code_drug")) {
            DrugResultEntity.ListBean entity = (DrugResultEntity.ListBean) event.getTag();
            selectDrug(entity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pesticide_search;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        // Both fields start on the registration-number category, matching the first tab selected
        // just below.
        defaultDrugType = currentSearchType = PesticideCategory.DRUG_TYPE.getCode();
        showHistory.set(true);
        isGotoDetails = intent.getBooleanExtra("is_goto_details", false);
        isFromHomeTool = intent.getBooleanExtra("is_from_home_tool", false);
        compoundCropId = intent.getIntExtra("compound_crop_id", 0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab switch drops the previous keyword and results, so a query never runs
                // under the wrong search type.
                clearSearch();
                assert tab.getText() != null;
                // Tabs are told apart by their visible text, so the tab labels must match these
                // string resources exactly.
                if (tab.getText().equals(getString(R.string.str_certificate_umber))) {
                    currentSearchType = PesticideCategory.DRUG_TYPE.getCode();
                    binding.etSearch.setHint("输入农药登记证号进行查询");
                    // The first tab uses the custom keypad panel rather than the system keyboard.
                    showDialogKeyboard(binding.etSearch);

                } else if (tab.getText().equals(getString(R.string.str_pesticide_name))) {
                    currentSearchType = PesticideCategory.DRUG_NAME_TYPE.getCode();
                    binding.etSearch.setHint("输入关键字进行查询");
                    // The name tab hides the keypad panel and opens the system keyboard on the
                    // field instead.
                    collapsePanel();
                    binding.etSearch.setInputType(15);
                    binding.etSearch.requestFocus();
                    CommonUtils.showSoftInput(PesticideSearchActivity.this, binding.etSearch);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayout.getTabAt(0).select();

        binding.layoutKeyboard.setOnClickListener(keypadListener);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Only the IME search action triggers a query; returning false lets the editor go on with
        // its default handling.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(PesticideSearchActivity.this);
                    String keyword = binding.etSearch.getText().toString().trim();
                    search(keyword);
                }
                return false;
            }
        });
        // Registered after the initial tab selection, so the clearing done there does not reach
        // this watcher; the explicit history load further down covers the first display.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //当前光标的开始位置
                int cursor = binding.etSearch.getSelectionStart();
                binding.etSearch.setSelection(cursor);
                // Emptying the field, by backspace or by clearSearch, switches back to history and
                // refetches it.
                if (TextUtils.isEmpty(s.toString())) {
                    showHistory.set(true);
                    loadDrugHistory();
                }
            }
        });
        binding.rvSearchHistory.setAdapter(historyAdapter);
        binding.rvSearchResults.setAdapter(resultAdapter);

        historyAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row views carry their data object as the tag; anything else is ignored.
                Object object = v.getTag();
                if (object instanceof DrugHistoryEntity) {
                    DrugHistoryEntity entity = (DrugHistoryEntity) object;
                    // A history entry is converted into the same bean a search result uses, so
                    // selectDrug has one input shape.
                    DrugResultEntity.ListBean listBean = new DrugResultEntity.ListBean();
                    listBean.setKey(entity.getDrugCode());
                    listBean.setName(entity.getDrugName());
                    listBean.setChecked(true);
                    listBean.setManufacturer(entity.getManufacturer());
                    // An empty stored type falls back to the registration-number category.
                    listBean.setType(TextUtils.isEmpty(entity.getDrugType()) ? defaultDrugType : entity.getDrugType());
                    selectDrug(listBean);
                }
            }
        });

        resultAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof DrugResultEntity.ListBean) {
                    DrugResultEntity.ListBean entity = (DrugResultEntity.ListBean) object;
                    entity.setChecked(true);
                    selectDrug(entity);
                }
            }
        });

        resultAdapter.setItemCallback(new DiffCallback<DrugResultEntity.ListBean>() {
            @Override
            public boolean areItemsTheSame(DrugResultEntity.ListBean oldItem, DrugResultEntity.ListBean newItem) {
                // Rows are matched by key; a changed name or manufacturer then only rebinds the
                // row.
                return oldItem.getKey().equals(newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(DrugResultEntity.ListBean oldItem, DrugResultEntity.ListBean newItem) {
                return oldItem.getName().equals(newItem.getName()) && oldItem.getManufacturer().equals(newItem.getManufacturer());
            }
        });

        // The same listener serves the layout's click handler, which routes keypad, confirm,
        // search and cancel taps.
        binding.setClickHandler(keypadListener);
        if (showHistory.get()) {
            loadDrugHistory();
        }

        binding.tvTitle.setText("农药查询");
        showDialogKeyboard(binding.etSearch);
    }

    /**
     * Setting the text to empty also fires the watcher, which reloads the history list.
     */
    public void clearSearch() {
        searchText = "";
        binding.etSearch.setText(searchText);
        resultAdapter.clearItems();
        showHistory.set(true);
    }


    /**
     * Records the choice on the server first, whose outcome is not awaited, then either opens
     * details on top of this screen or hands the bean back to the caller and closes.
     */
    private void selectDrug(DrugResultEntity.ListBean entity) {
        //1，保存历史记录
        saveChoiceDrug(this, cropData.getCropID(), entity);
        if (isGotoDetails) {
            // Math.max clamps a negative crop id to 0 before passing it on.
            startActivity(new Intent(this, PesticideDetailsActivity.class)
                    .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                    .putExtra("isShowBackBt", true)
                    .putExtra("", entity.getKey())
            );
        } else {
            Intent mIntent = new Intent();
            mIntent.putExtra("", entity);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    /**
     * Asks for the ten most recent choices for this device and the current crop; a null response
     * leaves the list as is and a failure is only logged.
     */
    private void loadDrugHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("CropID", cropData.getCropID());
        params.put("Top", 10);
        params.put("drugCode", PesticideCategory.DRUG_TYPE.getCode());
        params.put("DrugGoodType", 4);
        WebService.get().post("DrugGoodService.svc/GetSearchDrugHistory", params, new GsonResponseHandler<MainListObj<DrugHistoryEntity>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<DrugHistoryEntity> response) {
                logMessage("");
                if (response != null) {
                    setHistoryItems(response.getItems());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * Clears before adding so repeated loads replace rather than duplicate the history.
     */
    private void setHistoryItems(List<DrugHistoryEntity> data) {
        historyAdapter.clearItems();
        historyAdapter.addItems(data);
    }

    /**
     * Posts one page of the current query using pageIndex and pageSize; appendResults advances the
     * page afterwards.
     */
    private void loadSearchResults() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("drugCode", currentSearchType);
        params.put("PageSize", pageSize);
        params.put("PageNum", pageIndex);
        params.put("SearchTxt", searchText);
        // A positive compound crop id takes precedence over the current crop.
        params.put("CropID", compoundCropId > 0 ? compoundCropId : cropData.getCropID());
        // The registration-number tab maps to the registration-id search mode, and any other type
        // maps to name search.
        params.put("SearchType", currentSearchType.equals(PesticideCategory.DRUG_TYPE.getCode()) ? SearchMode.Drug_RegID.value : SearchMode.Drug_Name.value);
        //定位信息
        Location locationData = LocationUtil.getInstance().getLoc();
        params.put("Location", locationData.getAddress());
        params.put("Longitude", locationData.getLng());
        params.put("Latitude", locationData.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDrug", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The loading dialog and the refresh indicator are closed first so they end even
                // when the body is empty or parsing fails.
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (!TextUtils.isEmpty(response)) {
                    try {
                        //去掉转义符和首尾引号后再解析
                        response = response.replace("\\", "");
                        // A body shorter than two characters makes substring throw, which the
                        // catch turns into a finished load-more.
                        response = response.substring(1, response.length() - 1);
                        DrugResultEntity entity = JSON.parseObject(response, DrugResultEntity.class);
                        appendResults(entity);
                    } catch (Exception e) {
                        logMessage("异常");
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Page 1 replaces the list and toggles between the list and the empty view, and later pages
     * append. More data is assumed only if the page came back full: with a page size of 20, 20
     * rows keep load-more on and 7 rows mark no more data. pageIndex is incremented on every call,
     * even for an empty page.
     */
    private void appendResults(DrugResultEntity result) {
        List<DrugResultEntity.ListBean> data = result.getList();
        // The empty view is decided only on the first page so an empty later page does not hide
        // rows already shown.
        if (pageIndex == 1) {
            if (data != null && data.size() > 0) {
                binding.rvSearchResults.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
            } else {
                binding.rvSearchResults.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (data != null) {
            if (pageIndex == 1) {
                resultAdapter.replaceItems(data);
            } else {
                resultAdapter.addItems(data);
            }
            refreshEnabled = data.size() >= pageSize;
        } else {
            refreshEnabled = false;
        }

        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }

        pageIndex++;
    }

    /**
     * Static and needs only a Context, the crop id and the bean. It posts the chosen drug as a
     * JSON string along with device, crop and location, and ignores both success and failure.
     */
    public static void saveChoiceDrug(Context context, int cropId, DrugResultEntity.ListBean entity) {
        JSONObject drugJson = new JSONObject();
        drugJson.put("DrugCode", entity.getKey());
        drugJson.put("DrugName", entity.getName());
        drugJson.put("DrugType", entity.getType());
        drugJson.put("manufacturer", entity.getManufacturer());
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(context).getDeviceID());
        params.put("drugCode", entity.getType());
        params.put("ChoiceDrugJson", drugJson.toJSONString());
        params.put("CropID", cropId);
        //定位信息
        Location locationData = LocationUtil.getInstance().getLoc();
        params.put("Location", locationData.getAddress());
        params.put("Longitude", locationData.getLng());
        params.put("Latitude", locationData.getLat());
        WebService.get().post("DrugGoodService.svc/SaveChoiceDrug", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * Position 0 is the registration-number tab. There the field takes no soft input (TYPE_NULL)
     * and the keypad panel opens, while other tabs restore normal text input.
     */
    public void showDialogKeyboard(View v) {
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            binding.etSearch.setInputType(InputType.TYPE_NULL);
            CommonUtils.hideSoftInput(this);
            expandPanel();
        } else {
            binding.etSearch.setInputType(15);
        }
    }

    @SuppressLint("CheckResult")
    public void setOnClickByScanCode(View view) {
        // The sticky event is posted only in details mode, before the scanner starts, so it is
        // already waiting when the scanner subscribes.
        requestPermission(Manifest.permission.CAMERA, "扫描二维码，需要相机权限", new PermissionCallback() {
            @Override
            public void onGranted() {
                if (isGotoDetails) {
                    EventBus.getDefault().postSticky(new MessageEvent("scan_code_drug_code_list", null));
                }
                // Request code 101 is the one onActivityResult checks for.
                startActivityForResult(new Intent(PesticideSearchActivity.this, ScanCodeActivity.class)
                                .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                                .putExtra("is_from_home_tool", isFromHomeTool)
                                .putExtra("ScanCodeEnum", ScanCodeType.DRUG)
                        , 101);
            }

            @Override
            public void onRationaleRequired() {
                // Shown when the camera permission needs a rationale; the scanner is not opened.
                ToastUtils.showShortToast(view.getContext(), "扫描二维码，需要相机权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // After a successful scan, reselecting the first tab resets the screen to
                    // registration-number search.
                    binding.tabLayout.getTabAt(0).select();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rejects an empty keyword or one longer than 20 characters with a toast; a 21-character
     * keyword, for example, never reaches the server.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast(PesticideSearchActivity.this, "请输入搜索关键字");
            return;
        }
        if (keyword.length() > 20) {
            ToastUtils.showShortToast(PesticideSearchActivity.this, "请输入20个字以内");
            return;
        }
        CommonUtils.hideSoftInput(PesticideSearchActivity.this);
        collapsePanel();
        // searchText must be set before onRefresh, because loadSearchResults reads it to build the
        // request.
        searchText = keyword;
        showDefaultLoadingDialog();
        // onRefresh ignores its argument, so null is passed to start again from page 1.
        onRefresh(null);

        if (currentSearchType.equals(PesticideCategory.DRUG_TYPE.getCode())) {
            trackPageOpen(isFromHomeTool ? TrackingEvent.Drug_Search_RegID_Tool : TrackingEvent.Drug_Search_RegID);
        } else if (currentSearchType.equals(PesticideCategory.DRUG_NAME_TYPE.getCode())) {
            trackPageOpen(isFromHomeTool ? TrackingEvent.Drug_Search_Name_Tool : TrackingEvent.Drug_Search_Name);
        }

        showHistory.set(false);
    }

    /**
     * Returns early when already expanded so no redundant state change is issued.
     */
    private void expandPanel() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.layoutSearchContainer);
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            return;
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void collapsePanel() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.layoutSearchContainer);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Keys insert at the cursor rather than appending, then move the cursor past what was
     * inserted: with the cursor at 3, WPN is inserted at 3 and the cursor moves to 6.
     */
    private View.OnClickListener keypadListener = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            // The trimmed keyword is read before any edit, so confirm and search use the text as
            // it stood when the key was tapped.
            String keyword = binding.etSearch.getText().toString().trim();
            //当前选择开始位置
            int cursor = binding.etSearch.getSelectionStart();
            Editable editable = binding.etSearch.getText();
            switch (v.getId()) {
                case R.id.tv_9:
                    //在当前光标位置添加内容，适用于 EditText 中
                    editable.insert(cursor, "9");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_8:
                    editable.insert(cursor, "8");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_7:
                    editable.insert(cursor, "7");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_6:
                    editable.insert(cursor, "6");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_5:
                    editable.insert(cursor, "5");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_4:
                    editable.insert(cursor, "4");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_3:
                    editable.insert(cursor, "3");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_2:
                    editable.insert(cursor, "2");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_1:
                    editable.insert(cursor, "1");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_0:
                    editable.insert(cursor, "0");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                case R.id.tv_bar:
                    editable.insert(cursor, "-");
                    binding.etSearch.setSelection(cursor + 1);
                    break;
                // Backspace does nothing on empty text or with the cursor at 0, since
                // delete(cursor - 1, cursor) would otherwise get a negative start.
                case R.id.iv_retreat:
                    if (TextUtils.isEmpty(keyword))
                        return;
                    if (cursor == 0) return;
                    //删除前一个字符
                    editable.delete(cursor - 1, cursor);
                    break;
                case R.id.tv_wp:
                    editable.insert(cursor, "WP");
                    binding.etSearch.setSelection(cursor + 2);
                    break;
                case R.id.tv_wpn:
                    editable.insert(cursor, "WPN");
                    binding.etSearch.setSelection(cursor + 3);
                    break;
                case R.id.tv_pd:
                    editable.insert(cursor, "PD");
                    binding.etSearch.setSelection(cursor + 2);
                    break;
                case R.id.tv_pdn:
                    editable.insert(cursor, "PDN");
                    binding.etSearch.setSelection(cursor + 3);
                    break;
                case R.id.tv_confirm:
                case R.id.tv_search:
                    search(keyword);
                    break;
                // Cancel only hides the input and the panel; the typed text is kept.
                case R.id.tv_cancel:
                    CommonUtils.hideSoftInput(PesticideSearchActivity.this);
                    collapsePanel();
                    break;
                default:
                    logMessage("");
                    break;
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is set by appendResults and is false once a short or missing page has
        // arrived, so no request is sent past the last page.
        if (refreshEnabled) {
            loadSearchResults();
        }
    }

    /**
     * 下拉刷新时从第一页重新加载
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes appendResults replace the list instead of appending to it.
        pageIndex = 1;
        loadSearchResults();
    }

    /**
     * 跳转到帮助页面
     */
    public void setOnClickByHelp(View view) {
        // canClick guards against repeated taps; the help URL carries the compound crop id when
        // positive, otherwise the current crop.
        if (CommonUtils.canClick()) {
            ARouter.getInstance()
                    .build("/activity/webview/WebViewActivity")
                    .withSerializable("PageEnum", TrackingEvent.Page_Home_Compound_Help)
                    .withString("H5Url", TinkerApplicationLike.FormatPhotoUrl("/minsight/compound/instructions?origin=app&cropID=" + (compoundCropId > 0 ? compoundCropId : cropData.getCropID())))
                    .navigation();
        }
    }
}
