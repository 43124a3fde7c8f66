/*
 * Lets the user build planting entries (variety, location, plant date, area, plant count) and save
 * them to the server. With no park ID in the intent, it starts with one blank, deletable row and
 * posts all rows as a JSON array to the bulk save endpoint. With a park ID, loadPark fills a
 * single row from the server, and its fields are posted flat to the single-row endpoint. Row taps
 * reach one adapter click listener, which opens the variety dialog, the date picker or the
 * location picker according to the view id. setOnClickBySave checks every row before submitParks
 * sends, and canSubmit refuses overlapping sends while a request is in flight.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.VipAddVarietyBindingBase;
import com.lanroza.cloudeye.location.LocationPicker;
import com.lanroza.cloudeye.location.OnLocationSelectedListener;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.models.AddVarietyListData;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class VipAddVarietyActivity extends BaseActivity<VipAddVarietyBindingBase> {
    /**
     * Variety options kept after the first successful fetch in chooseVariety, so later dialogs
     * open without another network call.
     */
    private List<Variety> varieties;
    /**
     * Holds the rows being edited; its items list is what save checks and submits, and what the
     * five-row cap counts.
     */
    private AddVarietyAdapter adapter = new AddVarietyAdapter(R.layout.item_vip_add_variety_layout, 24);
    /**
     * Read from the intent; chooses the toolbar title and which EventBus refresh event is posted
     * after a successful save.
     */
    private boolean fromGardenBaseInfo = false;
    /**
     * Cleared when a save request starts and set again on the response or when the VIP ID is
     * missing, so repeated taps get a wait toast instead of a second post.
     */
    private boolean canSubmit = true;
    /**
     * Empty means add mode; non-empty means edit mode for that park, and it also selects the
     * endpoint and request shape in submitParks.
     */
    private String parkId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_add_variety;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.grey)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        fromGardenBaseInfo = intent.getBooleanExtra("is_from_VipGardenBaseInfoActivity", false);
        //parkID为空时新增品种，不为空时编辑该果园的品种
        parkId = intent.getStringExtra("parkID");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(fromGardenBaseInfo ? "第二步" : "");
        }
        binding.listVariety.setAdapter(adapter);
        // Rows are expected as the tapped view's tag; the instanceof check ignores clicks whose
        // tag is not a row, and the view id picks which editor to open for that row.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //此处增加保护
                Object data = v.getTag();
                if (data instanceof AddVarietyListData) {
                    final AddVarietyListData item = (AddVarietyListData) data;
                    switch (v.getId()) {
                        case R.id.tv_delete:
                            adapter.removeItem(item);
                            break;
                        case R.id.ed_variety:
                            chooseVariety(item, item.getVarietyID());
                            break;
                        case R.id.ed_date:
                            showPlantTimePicker(v, item, "");
                            break;
                        case R.id.tv_location:
                            // The picked POI writes into the same row object; the address is
                            // replaced only when non-empty, while the coordinates are always taken
                            // from the POI.
                            LocationPicker.of(VipAddVarietyActivity.this)
                                    .toRequest()
                                    .setListener(new OnLocationSelectedListener() {
                                        @Override
                                        public void onLocationSelected(Poi poi) {
                                            if (poi != null) {
                                                String address = poi.getAddress();
                                                if (!TextUtils.isEmpty(address)) {
                                                    item.setLocation(address);
                                                }
                                                item.setLongitude(poi.getLongitude());
                                                item.setLatitude(poi.getLatitude());
                                            }
                                        }
                                    }).start(0);
                            break;

                    }
                }

            }
        });

        // Hides the soft keyboard as soon as the user starts dragging the list, so an open text
        // field does not stay up over rows that scroll past.
        binding.listVariety.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (CommonUtils.isKeyboardShown(VipAddVarietyActivity.this)) {
                        CommonUtils.hideSoftInput(VipAddVarietyActivity.this);
                    }
                }
            }
        });

        // Add mode shows the add-button area and seeds one blank row by calling the add handler
        // directly with a null view, which it does not use; edit mode hides that area and fills
        // the single row from the server.
        if (TextUtils.isEmpty(parkId)) {
            //正常添加种植品种
            binding.tvLabel.setText("添加种植品种");
            binding.linearLayout.setVisibility(View.VISIBLE);
            setOnClickByAddVariety(null);
        } else {
            binding.tvLabel.setText("编辑种植品种");
            binding.linearLayout.setVisibility(View.GONE);
            loadPark();
        }
    }

    /**
     * Uses the cached list when it is non-empty; otherwise it fetches up to 1000 official
     * varieties for cropData's crop ID, caches them and opens the dialog. A failure or an empty
     * result only dismisses the loading dialog, and no choice is shown.
     */
    private void chooseVariety(final AddVarietyListData item, int varietyId) {
        if (varieties != null && varieties.size() > 0) {
            showVarietyDialog(VipAddVarietyActivity.this, varieties, item, varietyId);
        } else {
            showDefaultLoadingDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("CropID", cropData.getCropID());
            map.put("IsOfficialVariety", 1);
            map.put("PageNumber", 1);
            map.put("PageSize", 1000);
            WebService.get().post("CropVarietyService.svc/GetCropVarietyList", map, new GsonResponseHandler<MainListObj<Variety>>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    dismissLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, MainListObj<Variety> response) {
                    dismissLoadingDialog();
                    if (response != null) {
                        varieties = response.getItems();
                        if (varieties != null && varieties.size() > 0) {
                            showVarietyDialog(VipAddVarietyActivity.this, varieties, item, varietyId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Preselects the row's current variety by matching its ID. If the ID is 0 or below, or not
     * found, the first entry is preselected. Example: a varietyId of 7 sitting at list position 2
     * gives itemIndex 2. A choice writes the chosen ID and name into the row.
     */
    private void showVarietyDialog(Context context, final List<Variety> list, final AddVarietyListData item, int varietyId) {
        int itemIndex = 0;
        if (varietyId > 0) {
            for (Variety variety : list) {
                if (variety.getVarietyID() == varietyId) {
                    itemIndex = list.indexOf(variety);
                    break;
                }
            }
        }

        new MaterialDialog.Builder(context).title("选择品种")
                .items(list)
                .itemsCallbackSingleChoice(itemIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        Variety variety = list.get(which);
                        item.setVarietyID(variety.getVarietyID());
                        item.setVarietyName(variety.getVarietyName());
                        return false;
                    }
                }).show();
    }

    //根据parkId查询该果园的种植信息
    private void loadPark() {
        // On success, one row without a delete button is built from the park's fields; area and
        // plant count are turned into strings to match the row's editable text fields. A failure
        // or null response only dismisses the loading dialog.
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("ParkID", parkId);
        WebService.get().post("ParkDataService.svc/GetParkAll", map, new GsonResponseHandler<ParkListData>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, ParkListData response) {
                dismissLoadingDialog();
                if (response != null) {
                    AddVarietyListData data = new AddVarietyListData();
                    data.setShowDeleteBtn(false);
                    data.setLocation(response.getLocation());
                    data.setLatitude(response.getLatitude());
                    data.setLongitude(response.getLongitude());
                    data.setVarietyID(response.getVarietyID());
                    data.setVarietyName(response.getVarietyName());
                    data.setPlantTime(response.getPlantTimeFormat());
                    data.setArea(String.valueOf(response.getArea()));
                    data.setPlantsNum(String.valueOf(response.getPlantsNum()));
                    adapter.addItem(data);
                }
            }
        });
    }

    /**
     * Opens a year-month-day picker that starts on today. The view passed to show is the one the
     * callback receives and casts to TextView. The chosen date is written there as yyyy-MM-dd and
     * also stored as the row's plant time, which save requires.
     */
    private void showPlantTimePicker(View v, final AddVarietyListData item, String yearMonth) {
        Context context = v.getContext();
        Resources res = context.getResources();

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        startDate.set(1975, 0, 1);//设置起始时间
        endDate.set(2100, 12, 31);//设置终止时间
        //时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(v.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                //选中事件回调
                String yearMonth = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) view).setText(yearMonth);
                item.setPlantTime(yearMonth);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //分别对应年月日时分秒，可根据需要自行定制
                .setTitleColor(res.getColor(R.color.text_primary)).setTitleSize(18) //标题文字颜色和大小
                .setTitleText("") //标题文字
                .setSubmitColor(res.getColor(R.color.blue400)).setSubmitText(context.getString(R.string.str_confirm))//确定按钮文本颜色和文字
                .setCancelColor(res.getColor(R.color.text_secondary)).setCancelText(context.getString(R.string.str_cancel))//取消按钮文本颜色和文字
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
        timePickerView.show(v);
    }

    /**
     * Caps the list at five rows, then appends a deletable row prefilled with the last known
     * location when one exists, and scrolls to it. Example: with four rows, a fifth is added at
     * index 4 and scrolled to; with five, only a toast appears.
     */
    public void setOnClickByAddVariety(View view) {
        if (adapter.getItems().size() >= 5) {
            ToastUtils.showShortToast(this, "");
            return;
        }

        AddVarietyListData data = new AddVarietyListData();
        data.setShowDeleteBtn(true);
        Location location = LocationUtil.getInstance().getLoc();
        if (location != null) {
            data.setLocation(location.getAddress());
            data.setLatitude(location.getLat());
            data.setLongitude(location.getLng());
        }

        adapter.addItem(data);
        binding.listVariety.smoothScrollToPosition(adapter.getItems().size() - 1);
    }

    /**
     * A row needs a variety ID, an address, a plant time and a plant count that parses and is not
     * zero; area is optional and defaults to 0. The first failing row shows its toast and breaks
     * the loop, so that row and all later ones add no JSON object.
     */
    public void setOnClickBySave(View view) {
        List<AddVarietyListData> list = adapter.getItems();
        if (adapter.getItems().size() == 0) {
            ToastUtils.showShortToast(this, "请添加品种");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (AddVarietyListData data : list) {
            if (data.getVarietyID() == 0) {
                ToastUtils.showShortToast(this, "请选择种植品种");
                break;
            }
            if (TextUtils.isEmpty(data.getLocation())) {
                ToastUtils.showShortToast(this, "请填写果园地址");
                break;
            }
            if (TextUtils.isEmpty(data.getPlantTime())) {
                ToastUtils.showShortToast(this, "请选择定植时间");
                break;
            }

            // Example: "3.5" gives 3.5, an empty string gives 0, and "abc" shows the area toast
            // and stops the loop.
            String areaStr = data.getArea();
            double area = 0;
            if (!TextUtils.isEmpty(areaStr)) {
                try {
                    area = Double.parseDouble(areaStr);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast(this, "请填写正确的种植面积");
                    break;
                }
            }
            String plantsNumStr = data.getPlantsNum();
            if (TextUtils.isEmpty(plantsNumStr)) {
                ToastUtils.showShortToast(this, "请填写种植株数");
                break;
            }
            int plansNum;
            try {
                plansNum = Integer.parseInt(plantsNumStr);
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast(this, "请填写正确的种植株数");
                break;
            }
            if (plansNum == 0) {
                ToastUtils.showShortToast(this, "种植株数需要大于0");
                break;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("VarietyID", data.getVarietyID());
            jsonObject.put("Location", data.getLocation());
            jsonObject.put("longitude", data.getLongitude());
            jsonObject.put("latitude", data.getLatitude());
            jsonObject.put("PlantTime", data.getPlantTime());
            jsonObject.put("Area", area);
            jsonObject.put("PlantsNum", plansNum);
            jsonArray.add(jsonObject);
        }

        // Sends only when every row produced an object, e.g. three rows and three objects; a break
        // leaves fewer objects than rows, so nothing is posted.
        if (jsonArray.size() == list.size()) {
            submitParks(JSON.toJSONString(jsonArray));
        }
    }

    /**
     * Add mode posts the whole JSON string under ParkList; edit mode posts the first row's fields
     * as flat parameters. Both send the user's GUID as the device and creator fields and the VIP
     * ID, which must be present.
     */
    private void submitParks(String jsonArray) {
        if (!canSubmit) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit_await));
            return;
        }
        // Cleared before any further checks, so a second tap during the request is refused.
        canSubmit = false;
        User user = User.getInstance(this);
        String vipID = user.getVipID();
        if (TextUtils.isEmpty(vipID)) {
            canSubmit = true;
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        showSubmitDialog();
        Map<String, Object> map = new HashMap<>();
        // Add mode sends an empty ParkID, which matches the bulk endpoint chosen below.
        map.put("ParkID", TextUtils.isEmpty(parkId) ? "" : parkId);
        map.put("VipID", vipID);
        map.put("PhoneDeviceID", user.getUserGuid());
        map.put("Creater", user.getUserGuid());
        if (TextUtils.isEmpty(parkId)) {
            map.put("ParkList", jsonArray);
        } else {
            List<AddVarietyListData> list = adapter.getItems();
            if (list == null || list.size() <= 0) {
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
                return;
            }
            AddVarietyListData data = list.get(0);
            map.put("VarietyID", data.getVarietyID());
            map.put("Location", data.getLocation());
            map.put("longitude", data.getLongitude());
            map.put("latitude", data.getLatitude());
            map.put("PlantTime", data.getPlantTime());
            // This method is only reached from setOnClickBySave, so these parses get strings that
            // already parsed there.
            map.put("Area", TextUtils.isEmpty(data.getArea()) ? 0 : Double.parseDouble(data.getArea()));
            map.put("PlantsNum", TextUtils.isEmpty(data.getPlantsNum()) ? 0 : Integer.parseInt(data.getPlantsNum()));
        }

        String url;
        if (TextUtils.isEmpty(parkId)) {
            //普通添加
            url = "ParkDataService.svc/SaveParkShort";
        } else {
            //修改单条数据
            url = "ParkDataService.svc/SaveParkShortSingle";
        }
        // On a response, a successful result posts the refresh event chosen by fromGardenBaseInfo
        // and closes the screen; otherwise the screen stays open with submit allowed again. A
        // failure only dismisses the dialog and allows submit again.
        WebService.get().post(url, map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                canSubmit = true;
                if (response.isSuccess()) {
                    //通知刷新
                    if (fromGardenBaseInfo) {
                        EventBus.getDefault().post(new MessageEvent("vip_user_info_update", null));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("vip_tab_fragment_update", null));
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                canSubmit = true;
            }
        });
    }
}
