/*
 * Lets the user build up to five planting rows, each with a variety, plant date, location and
 * area, in a RecyclerView driven by AddVarietyAdapter. Row views carry their AddVarietyListData as
 * the view tag. One click listener uses that tag to find the row, and by view id it deletes the
 * row or opens the variety, date or location picker, each writing its choice straight into that
 * row object. The variety list is fetched from the server on first use and cached for later picks.
 * loadData seeds one row, and saveVarieties serializes all rows to JSON.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.VipListBinding;
import com.lanroza.cloudeye.location.LocationPicker;
import com.lanroza.cloudeye.location.OnLocationSelectedListener;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.models.AddVarietyListData;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class AddVarietyFragment extends BaseBindingFragment<VipListBinding> {

    /**
     * Cache of official varieties for the crop; null or empty means the next pick fetches it
     * again.
     */
    private List<Variety> varieties;

    private AddVarietyAdapter adapter = new AddVarietyAdapter(R.layout.item_vip_add_variety_layout, 24);
    public ObservableBoolean loading = new ObservableBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Passes the root view only so addItem can reach a Context, so the list starts with one
        // row.
        addItem(binding.getRoot());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_add_variety;
    }

    @Override
    protected void initViews() {
        // Makes this fragment the layout's vipModel variable, so the layout can bind to its public
        // members such as addItem and saveVarieties.
        binding.setVipModel(this);

        binding.vipList.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Views without a row tag are ignored. The tag is the row object itself, so every
                // picker below edits the shared item in place.
                if (tag instanceof AddVarietyListData) {
                    AddVarietyListData item = (AddVarietyListData) tag;
                    int vId = v.getId();
                    if (vId == R.id.tv_delete) {
                        adapter.removeItem(item);
                    } else if (vId == R.id.ed_variety) {
                        pickVariety(item, item.getVarietyID());
                    } else if (vId == R.id.ed_date) {
                        showDatePicker(v, item, "");
                    } else if (vId == R.id.tv_location) {
                        // The address is replaced only when the picked place has one, while the
                        // coordinates are replaced for any non-null pick. A place without an
                        // address therefore keeps the old text beside new coordinates.
                        LocationPicker.of(getActivity()).toRequest().setListener(new OnLocationSelectedListener() {
                            @Override
                            public void onLocationSelected(Poi location) {
                                if (location != null) {
                                    String address = location.getAddress();
                                    if (!TextUtils.isEmpty(address)) {
                                        item.setLocation(address);
                                    }
                                    item.setLongitude(location.getLongitude());
                                    item.setLatitude(location.getLatitude());
                                }
                            }
                        }).start(0);
                    }
                }
            }
        });
        binding.vipList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState是当前RecyclerView滑动的状态
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//滑动处于拖拽时收起软键盘
                    if (CommonUtils.isKeyboardShown(getActivity())) {
                        CommonUtils.hideSoftInput(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the picker at once when the cache has entries. Otherwise it shows a loading indicator,
     * requests page 1 with up to 1000 official varieties for the current crop, caches the result
     * and then opens the picker. On failure or an empty list no dialog appears and the cache stays
     * empty, so the next tap requests again.
     */
    private void pickVariety(AddVarietyListData item, int varietyId) {
        final Context context = getContext();
        if (varieties != null && varieties.size() > 0) {
            showVarietyDialog(context, varieties, item, varietyId);
        } else {
            showDefaultLoading();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("CropID", cropData.getCropID());
            params.put("IsOfficialVariety", 1);
            params.put("PageNumber", 1);
            params.put("PageSize", 1000);
            WebService.get().post("CropVarietyService.svc/GetCropVarietyList", params, new GsonResponseHandler<MainListObj<Variety>>() {
                @Override
                public void onFailure(int statusCode, String error) {
                    hideLoading();
                }

                @Override
                public void onSuccess(int statusCode, MainListObj<Variety> response) {
                    hideLoading();
                    if (response != null) {
                        varieties = response.getItems();
                        if (varieties != null && varieties.size() > 0) {
                            showVarietyDialog(context, varieties, item, varietyId);
                        }
                    }
                }
            });
        }
    }

    private void showVarietyDialog(Context context, final List<Variety> varieties, final AddVarietyListData item, int varietyId) {
        // Preselects the row's current variety. With IDs 3, 7, 9 and varietyId 7 the index is 1;
        // an ID of 0 or less, or one not in the list, leaves the first entry selected.
        int index = 0;
        if (varietyId > 0) {
            for (Variety variety : varieties) {
                if (variety.getVarietyID() == varietyId) {
                    index = varieties.indexOf(variety);
                    break;
                }
            }
        }
        new MaterialDialog.Builder(context)
                .title("选择品种")
                .items(varieties)
                .itemsCallbackSingleChoice(index, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                        // which is the tapped position in the same list passed to items, so it
                        // indexes varieties directly.
                        Variety variety = varieties.get(which);
                        item.setVarietyID(variety.getVarietyID());
                        item.setVarietyName(variety.getVarietyName());

                        return false;
                    }
                })
                .show();
    }

    /**
     * Opens a year-month-day picker starting at today. The choice is formatted as yyyy-MM-dd and
     * written both to the tapped view and to the row's plant time.
     */
    private void showDatePicker(View view, AddVarietyListData item, String plantTime) {
        Context context = view.getContext();
        Resources res = context.getResources();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1975, 0, 1);
        endDate.set(2100, 12, 31);

        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String dateString = DateUtils.formatDate(date, "yyyy-MM-dd");
                // v is the view passed to show below, the tapped date field, which is why it can
                // be cast to TextView.
                TextView textView = (TextView) v;
                textView.setText(dateString);
                item.setPlantTime(dateString);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(res.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(res.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(res.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .build();

        pvTime.show(view);
    }

    /**
     * Appends a row while fewer than five exist, and a new row takes the last location
     * LocationUtil recorded, if any. At five rows nothing is added and a short toast is shown
     * instead.
     */
    public void addItem(View view) {
        Context context = view.getContext();
        if (adapter.getItems().size() < 5) {
            AddVarietyListData obj = new AddVarietyListData();
            Location location = LocationUtil.getInstance().getLoc();
            if (location != null) {
                obj.setLocation(location.getAddress());
                obj.setLatitude(location.getLat());
                obj.setLongitude(location.getLng());
            }
            adapter.addItem(obj);
        } else {
            ToastUtils.showShortToast(context, "");
        }
    }

    /**
     * Serializes every row, in adapter order, into one JSON array string with fastjson.
     */
    public void saveVarieties(View view) {
        List<AddVarietyListData> listData = adapter.getItems();
        String jsonBase = JSON.toJSONString(listData);
        onRequestFailed(jsonBase);
    }
}
