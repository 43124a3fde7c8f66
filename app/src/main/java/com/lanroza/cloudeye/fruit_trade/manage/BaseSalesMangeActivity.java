/*
 * Shared base for the sales management screens. It reads an optional RecordGuid to decide edit
 * mode, keeps a start and end date chosen through two date pickers, and lets the user pick a crop
 * variety from a popup. Each picker reads the dates shown in startDateView and endDateView to
 * bound its range, so a start is picked no later than the shown end and an end no earlier than the
 * shown start. The choice is written back to the tapped view, and both texts then pass through
 * applyDateRange into onDateRangeChanged. Varieties are fetched from the crop variety service and
 * cached for later popups, and subclasses react through the empty hooks onDateRangeChanged,
 * onVarietySelected and onVarietiesLoaded.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售管理相关页面基类
 */
public abstract class BaseSalesMangeActivity<ADV extends ViewDataBinding> extends BaseActivity<ADV> {

    /**
     * Must be assigned by the subclass, together with endDateView, before either picker opens,
     * since both pickers read their text.
     */
    protected TextView startDateView;   //开始日期TextView
    protected TextView endDateView;     //结束日期TextView
    protected int[] pickerSize = new int[2];
    protected boolean enabled = true;
    public ObservableBoolean emptyState = new ObservableBoolean(); //列表数据为空时的状态
    /**
     * Filled by fetchVarieties. A null or empty value means the next variety click fetches the
     * list again.
     */
    private List<Variety> varieties;
    /**
     * initViews sets both dates from DateUtils.getCurrentDate, and applyDateRange later overwrites
     * them with the views' text.
     */
    protected String startDate = ""; //开始日期
    protected String endDate = "";   //结束日期
    protected String recordGuid = "";
    protected boolean isEditMode; //是否为编辑模式

    @Override
    protected void initViews() {
        recordGuid = intent.getStringExtra("RecordGuid");
        // Edit mode holds exactly when a non-empty RecordGuid was passed. A missing extra gives
        // null, which isEmpty treats as empty.
        isEditMode = !TextUtils.isEmpty(recordGuid);
        startDate = endDate = DateUtils.getCurrentDate();
    }

    public void selectStartTimePicker(final View view) {
        Context context = view.getContext();
        Resources res = context.getResources();
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The shown end date becomes the upper bound of the range. When it is empty, the bound
        // stays at the current time.
        String endDateText = endDateView.getText().toString();
        if (!TextUtils.isEmpty(endDateText)) {
            try {
                // The text is split as year-month-day, and because Calendar months count from 0, a
                // month part of 5 is stored as 4. Malformed text, including too few parts, lands
                // in the catch, shows a toast and leaves this Calendar at the current time.
                String[] dateParts = endDateText.split("-");
                endDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) -
                        1, Integer.parseInt(dateParts[2]));
            } catch (Exception e) {
                ToastUtils.showShortToast(context, "");
            }
        }

        // The shown start date is preselected, so reopening the picker continues from the last
        // choice.
        String startDateText = startDateView.getText().toString();
        if (!TextUtils.isEmpty(startDateText)) {
            try {
                String[] dateParts = startDateText.split("-");
                selectedDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) -
                        1, Integer.parseInt(dateParts[2]));
            } catch (Exception e) {
                ToastUtils.showShortToast(context, "");
            }
        }

        // Fixed lower bound of the start range; month 0 is January.
        startDate.set(2012, 0, 1);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateText = DateUtils.formatDate(date, "yyyy-MM-dd");
                // v is the view that was passed to show, so the tapped view must be a TextView,
                // and it receives the formatted text.
                TextView textView = (TextView) v;
                textView.setText(dateText);

                // Both views are reread so the stored fields and the hook always see the pair
                // exactly as displayed.
                applyDateRange();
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
                .isDialog(false)
                .build();
        pvTime.show(view);
    }

    public void selectEndTimePicker(final View view) {
        Context context = view.getContext();
        Resources res = context.getResources();
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Mirrors the start picker: the shown start date is the lower bound, the shown end date is
        // preselected, and the upper bound is the fixed end-of-year value set below, where month
        // 11 is December.
        String startDateText = startDateView.getText().toString();
        if (!TextUtils.isEmpty(startDateText)) {
            try {
                String[] dateParts = startDateText.split("-");
                startDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) -
                        1, Integer.parseInt(dateParts[2]));
            } catch (Exception e) {
                ToastUtils.showShortToast(context, "");
            }
        }

        String endDateText = endDateView.getText().toString();
        if (!TextUtils.isEmpty(endDateText)) {
            try {
                String[] dateParts = endDateText.split("-");
                selectedDate.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) -
                        1, Integer.parseInt(dateParts[2]));
            } catch (Exception e) {
                ToastUtils.showShortToast(context, "");
            }
        }

        endDate.set(2100, 11, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                String dateText = DateUtils.formatDate(date, "yyyy-MM-dd");
                TextView textView = (TextView) v;
                textView.setText(dateText);
                applyDateRange();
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
                .isDialog(false)
                .build();
        pvTime.show(view);
    }

    /**
     * The displayed texts are copied into the fields before the hook runs, so subclasses can read
     * either the arguments or the fields.
     */
    private void applyDateRange() {
        startDate = startDateView.getText().toString();
        endDate = endDateView.getText().toString();
        onDateRangeChanged(startDate, endDate);
    }

    protected void onDateRangeChanged(String startDate, String endDate) {
    }

    /**
     * Uses the cached list when it has entries. Otherwise it fetches the list and shows the popup
     * once it arrives.
     */
    public void onClickByChooseVariety(View view) {
        if (varieties != null && varieties.size() > 0) {
            showVarietyPopup(view, varieties);
        } else {
            showVarietyPicker(view);
        }
    }

    protected void showVarietyPopup(View view, List<Variety> varieties) {
        // Labels follow the list order, so a selected position maps straight back to the Variety
        // at that index.
        String[] items = new String[varieties.size()];
        for (int i = 0; i < varieties.size(); i++) {
            items[i] = varieties.get(i).getVarietyName();
        }
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asAttachList(items, new int[0], new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        int varietyID = varieties.get(position).getVarietyID();
                        // The chosen VarietyID is kept as the view's tag for later reading, and
                        // the view must be a TextView for the label to be set.
                        view.setTag(varietyID);
                        ((TextView) view).setText(text);
                        onVarietySelected(varietyID);
                    }
                })
                .show();
    }

    protected void onVarietySelected(int varietyID) {
    }

    protected void showVarietyPicker(View view) {
        fetchVarieties(view, true);
    }

    protected void fetchVarieties(final View view, final boolean showPopup) {
        // The dialog is dismissed in both callbacks, including when the body is null.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("IsOfficialVariety", 1);
        params.put("PageNumber", 1);
        // Asks for a single page of up to 1000 entries for the inherited cropData's crop, with the
        // IsOfficialVariety and IsShowInMarket flags set to 1.
        params.put("PageSize", 1000);
        params.put("IsShowInMarket", 1);
        WebService.get().post("CropVarietyService.svc/GetCropVarietyList", params,
                new GsonResponseHandler<MainListObj<Variety>>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<Variety> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            // The cache is replaced even by a null or empty list. With showPopup
                            // true an empty result shows nothing; with false the hook receives the
                            // list as it is, possibly null.
                            varieties = response.getItems();
                            if (showPopup) {
                                if (varieties != null && varieties.size() > 0)
                                    showVarietyPopup(view, varieties);
                            } else {
                                onVarietiesLoaded(varieties);
                            }
                        }
                    }
                });
    }

    protected void onVarietiesLoaded(List<Variety> varieties) {
    }
}
