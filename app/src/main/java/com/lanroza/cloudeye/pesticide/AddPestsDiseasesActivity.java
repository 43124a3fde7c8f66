/*
 * Screen for picking up to five pests or diseases for a crop. loadDiseases fetches the list from
 * the SearchDiseases service, and showDiseases groups it by type into sorted groups that feed two
 * lists: an index strip and a sectioned list whose children are bound through
 * bindDiseasesChildList. Search text filters allDiseases by name and rebuilds both lists.
 * Scrolling the sectioned list moves the index highlight, and tapping an index entry scrolls the
 * list. The five-item limit lives in the static canSelectDiseases, which the child click listener
 * and EventBus messages handled in onMsgEvent keep up to date. Confirm posts the picked items and
 * finishes.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AddPestsDiseasesActivityBinding;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.pesticide.models.DiseasesList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class AddPestsDiseasesActivity extends BaseActivity<AddPestsDiseasesActivityBinding> {
    /**
     * Set true whenever the trimmed search text is non-empty, and false again by
     * setOnClickByClear.
     */
    public ObservableBoolean showClear = new ObservableBoolean();
    /**
     * True when the list passed to showDiseases is null or empty.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean();
    /**
     * Both adapters get the same sorted groups, so a position in the index strip is also the
     * group's position in the sectioned list; the scroll and click sync rely on this.
     */
    private LoadMoreAdapter<DiseasesList> indexAdapter = new LoadMoreAdapter<>(R.layout.item_compound_add_pests_disease_index, 24);
    private LoadMoreAdapter<DiseasesList> listAdapter = new LoadMoreAdapter<>(R.layout.item_compound_add_pests_disease_list, 24);
    private LinearLayoutManager layoutManager;
    private int cropId;
    /**
     * allDiseases keeps the full loaded list, and filtering never replaces it. selectedDiseases
     * comes from a sticky event and is used only to pre-mark items in setDiseases.
     */
    private List<Diseases> allDiseases, selectedDiseases;
    /**
     * Static so the static binding adapter's click listener, which has no activity reference, can
     * read and change it. onDestroy resets it so the next screen starts unrestricted.
     */
    private static boolean canSelectDiseases = true;
    /**
     * loadArmed and loadPending make sure the last groups, which may never become the first
     * visible item, still get highlighted when the list reaches or leaves its bottom.
     */
    private boolean loadArmed = true;
    private boolean loadPending = true;
    /**
     * Last first-visible position seen; the index highlight is synced only when this changes.
     */
    private int firstVisiblePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pests_diseases;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(CommonUtils.getThemeColor(this))
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Defaults to 0 when the extra is absent, and loadDiseases then falls back to cropData.
        cropId = intent.getIntExtra("compound_crop_id", 0);

        binding.recyclerViewPests.setAdapter(indexAdapter);
        binding.recyclerViewDiseases.setAdapter(listAdapter);
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // afterTextChanged has already filtered on each edit, so the search key mainly
                // hides the keyboard. Returning false leaves the default editor-action handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    String input = binding.editText.getText().toString().trim();
                    filterDiseases(input);
                }
                return false;
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showClear.set(false);
                } else {
                    showClear.set(true);
                }
                filterDiseases(input);
            }
        });
        indexAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof DiseasesList) {
                    DiseasesList item = (DiseasesList) tag;
                    // The group's position in the index adapter is used directly as the scroll
                    // target in the sectioned list.
                    final int index = indexAdapter.getItems().indexOf(item);
                    for (DiseasesList diseasesList : indexAdapter.getItems()) {
                        diseasesList.setSelected(false);
                    }
                    item.setSelected(true);
                    binding.recyclerViewDiseases.scrollToPosition(index);
                    // The same scroll is requested again 50 ms later on the current thread's
                    // looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.recyclerViewDiseases.scrollToPosition(index);
                        }
                    }, 50);
                }
            }
        });
        layoutManager = (LinearLayoutManager) binding.recyclerViewDiseases.getLayoutManager();
        binding.recyclerViewDiseases.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example with 10 groups: when the first visible group changes from 2 to 3, index
                // entry 3 is highlighted.
                int firstVisibleItemP = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (firstVisibleItemP != firstVisiblePosition) {
                    firstVisiblePosition = firstVisibleItemP;
                    scrollToIndex(firstVisibleItemP);
                }
                //到底
                if (lastVisibleItemPosition + 1 == totalItemCount && firstVisibleItemP != 0) {
                    if (loadArmed) {
                        loadArmed = false;
                        loadPending = true;
                        scrollToIndex(lastVisibleItemPosition);
                    } else {
                        loadPending = false;
                    }
                } else {
                    loadArmed = true;
                }
                // Last visible 8 of 10 means the list has just left the bottom. If loadPending was
                // cleared there, group 8 is highlighted once.
                if (lastVisibleItemPosition == totalItemCount - 2) {
                    //离开底部时同步一次索引选中项
                    if (!loadPending) {
                        loadPending = true;
                        scrollToIndex(lastVisibleItemPosition);
                    }
                }
            }
        });
        loadDiseases();
    }

    @Override
    protected void onDestroy() {
        // Keeps a limit reached on this screen from carrying over to the next one through the
        // static field.
        canSelectDiseases = true;
        super.onDestroy();
    }

    /**
     * sticky = true delivers an event even if it was posted before this subscriber registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMsgEvent(MessageEvent event) {
        // Recounts the selected items over allDiseases: with 5 selected the result is false and
        // further picks are blocked, and with 4 more are still allowed.
        if (event.getMessage().equals("compound_add_diseases_2")) {
            List<Diseases> diseasesList = new ArrayList<>();
            for (Diseases diseases : allDiseases) {
                if (diseases.isSelected()) {
                    diseasesList.add(diseases);
                }
            }
            canSelectDiseases = diseasesList.size() < 5;
        } else if (event.getMessage().equals("compound_add_diseases_selected_list")) {
            // The tag is cast unchecked to List<Diseases>. Removing the sticky event afterwards
            // stops it from being delivered again.
            selectedDiseases = (List<Diseases>) event.getTag();
            canSelectDiseases = selectedDiseases.size() < 5;
            EventBus.getDefault().removeStickyEvent(event);
            updateConfirmCount(selectedDiseases.size());
        } else if (event.getMessage().equals("compound_add_diseases_count")) {
            List<Diseases> diseasesList = new ArrayList<>();
            for (Diseases diseases : allDiseases) {
                if (diseases.isSelected()) {
                    diseasesList.add(diseases);
                }
            }
            updateConfirmCount(diseasesList.size());
        }
    }

    private void updateConfirmCount(int count) {
        // str_confirm_count is filled with the count as a string, for example "3", and shown as
        // the title.
        String s = String.format(getString(R.string.str_confirm_count), String.valueOf(count));
        binding.textViewTitle.setText(s);
    }

    /**
     * index must be a valid position in the index adapter when its list is non-empty. Exactly one
     * group stays highlighted afterwards.
     */
    private void scrollToIndex(int index) {
        List<DiseasesList> list = indexAdapter.getItems();
        if (list != null && list.size() > 0) {
            DiseasesList diseasesList = list.get(index);
            for (DiseasesList item : list) {
                item.setSelected(false);
            }
            diseasesList.setSelected(true);
        }
        // The index strip is scrolled even when it has no items.
        binding.recyclerViewPests.smoothScrollToPosition(index);
    }

    /**
     * Setting empty text also fires afterTextChanged, which already shows the full list, so the
     * explicit filter call repeats that.
     */
    public void setOnClickByClear(View view) {
        binding.editText.setText("");
        showClear.set(false);
        filterDiseases("");
    }

    public void setOnClickByConfirm(View view) {
        // Picks of every group are collected, also those an active search filter hides.
        List<Diseases> diseasesList1 = allDiseases;
        if (diseasesList1 != null) {
            List<Diseases> diseasesList = new ArrayList<>();
            for (Diseases diseases : diseasesList1) {
                if (diseases.isSelected()) {
                    diseasesList.add(diseases);
                }
            }
            // An empty pick shows a toast and keeps the screen open. A null allDiseases (load not
            // finished or failed) goes to the failure toast below.
            if (diseasesList.size() == 0) {
                ToastUtils.showShortToast(this, "至少选择1种病虫害");
            } else {
                // The receiver of "compound_add_diseases" gets a new list holding only the
                // selected items.
                EventBus.getDefault().post(new MessageEvent("compound_add_diseases", diseasesList));
                finish();
            }
        } else {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
        }
    }

    private void filterDiseases(String text) {
        // Before the first successful load there is nothing to filter, so input is ignored.
        if (allDiseases == null) return;
        if (TextUtils.isEmpty(text)) {
            showDiseases(allDiseases);
            return;
        }
        //限制输入长度
        if (text.length() > 20) {
            ToastUtils.showShortToast(this, "请输入20个以内的字符");
            return;
        }
        List<Diseases> resultList = new ArrayList<>();
        for (Diseases diseases : allDiseases) {
            // A plain substring match on the name, so "蚜" matches every name that contains it.
            if (diseases.getName().contains(text)) {
                resultList.add(diseases);
            }
        }
        showDiseases(resultList);
    }

    private void setDiseases(List<Diseases> list) {
        //设置已选择的
        if (selectedDiseases != null && selectedDiseases.size() > 0) {
            for (Diseases selected : selectedDiseases) {
                for (Diseases diseases : list) {
                    if (selected.getId().equals(diseases.getId())) {
                        diseases.setSelected(true);
                    }
                }
            }
        }
        allDiseases = list;
        showDiseases(allDiseases);
    }

    private void loadDiseases() {
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("SearchTxt", "");
        // A missing or non-positive crop id falls back to cropData's crop ID.
        map.put("CropID", cropId <= 0 ? cropData.getCropID() : cropId);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        Location loc = LocationUtil.getInstance().getLoc();
        map.put("Location", loc.getAddress());
        map.put("Longitude", loc.getLng());
        map.put("Latitude", loc.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDiseases", map, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String response) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(response)) {

                    List<Diseases> list;
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // The array is read from the "Reuslt" key. On any parse error the message
                        // is logged and the lists stay as they were.
                        list = JSON.parseArray(jsonObject.getString("Reuslt"), Diseases.class);
                        setDiseases(list);
                    } catch (Exception e) {
                        logMessage("数据处理失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // On failure allDiseases stays null, so filtering does nothing and confirm shows
                // the failure toast.
                dismissLoadingDialog();
            }
        });
    }

    private void showDiseases(List<Diseases> list) {
        indexAdapter.clearItems();
        listAdapter.clearItems();
        if (list != null && list.size() > 0) {
            showEmpty.set(false);
            // LinkedHashMap keeps types in order of first appearance, so types with equal rank
            // keep that order after the sort, because Collections.sort is stable.
            Map<String, List<Diseases>> listMap = new LinkedHashMap<>();
            for (Diseases diseases : list) {
                if (listMap.containsKey(diseases.getType())) {
                    List<Diseases> subList = listMap.get(diseases.getType());
                    subList.add(diseases);
                    listMap.put(diseases.getType(), subList);
                } else {
                    List<Diseases> subList = new ArrayList<>();
                    subList.add(diseases);
                    listMap.put(diseases.getType(), subList);
                }
            }
            List<DiseasesList> list1 = new ArrayList<>();
            for (Map.Entry<String, List<Diseases>> entry : listMap.entrySet()) {
                String diseasesType = entry.getKey();
                DiseasesList diseasesList = new DiseasesList(diseasesType, entry.getValue());
                // Sort rank: 病害 0, 虫害 1, 生理性病害 2, any other type 3, 其它 4. For example, types [其它,
                // 虫害, 病害] end up ordered 病害, 虫害, 其它.
                int i = diseasesType.equals("病害") ? 0 :
                        diseasesType.equals("虫害") ? 1 :
                                diseasesType.equals("生理性病害") ? 2 :
                                        diseasesType.equals("其它") ? 4 : 3;
                diseasesList.index = i;
                // Only the 病害 group, which sorts first when present, starts highlighted; without
                // it no index entry is highlighted.
                diseasesList.setSelected(diseasesType.equals("病害"));
                list1.add(diseasesList);
            }
            Collections.sort(list1, new Comparator<DiseasesList>() {

                @Override
                public int compare(DiseasesList lhs, DiseasesList rhs) {
                    // Ranks are 0 to 4, so the subtraction cannot overflow.
                    return (lhs.index - rhs.index);
                }
            });
            indexAdapter.addItems(list1);
            listAdapter.addItems(list1);
        } else {
            showEmpty.set(true);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Called from the layout for each group row. Each bind creates a new child adapter with its
     * own click listener, and returns early for a null group.
     */
    @BindingAdapter("setPestsDiseasesChildList")
    public static void bindDiseasesChildList(RecyclerView recyclerView, DiseasesList diseased) {
        if (diseased == null) return;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        final Context context = recyclerView.getContext();
        LoadMoreAdapter<Diseases> adapter = new LoadMoreAdapter<>(R.layout.item_compound_add_pests_disease_list_child2, 24);
        recyclerView.setAdapter(adapter);
        adapter.addItems(diseased.getDiseasesList());
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Diseases) {
                    Diseases diseases = (Diseases) tag;
                    // Below the limit a tap toggles the item and posts two events:
                    // "compound_add_diseases_2" recomputes the limit, for example to false once a
                    // fifth item is picked, and "compound_add_diseases_count" updates the title.
                    if (canSelectDiseases) {
                        //可以继续选择病虫害
                        diseases.setSelected(!diseases.isSelected());
                        EventBus.getDefault().post(new MessageEvent("compound_add_diseases_2", diseases));
                        EventBus.getDefault().post(new MessageEvent("compound_add_diseases_count", null));
                    } else {
                        // At the limit, tapping a selected item deselects it and lifts the limit
                        // directly, while tapping an unselected item only shows the toast.
                        if (diseases.isSelected()) {
                            diseases.setSelected(false);
                            canSelectDiseases = true;
                            EventBus.getDefault().post(new MessageEvent("compound_add_diseases_count", null));
                        } else {
                            if (!diseases.isSelected()) {
                                ToastUtils.showShortToast(context, "最多允许查看5种病虫害的用药方案");
                            }
                        }
                    }
                }
            }
        });
    }
}
