/*
 * Base for statistic screens that filter server data by a date range and a crop variety. initViews
 * seeds startDate and endDate. The two picker methods are opened from TextViews; each writes the
 * chosen day into its shared field and into the view, then calls onDateRangeChanged with both
 * fields. showVarietyPicker shows a popup of varieties, fetching them through fetchVarieties first
 * when none are cached, and a tap passes the variety ID to onVarietySelected. With showList false,
 * fetchVarieties hands the list to onVarietiesLoaded instead of showing a popup. Subclasses react
 * through the three empty hooks at the end and must call super from initViews, as @CallSuper
 * marks, so the dates get set.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseStatisticFragment<ADV extends ViewDataBinding> extends
        BaseBindingFragment<ADV> {

    public ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * Both hold days as "yyyy-MM-dd" text. The pickers write that form and split it on "-" when
     * they reopen, so a subclass that fills these fields some other way breaks that parsing.
     */
    protected String startDate = "", endDate = "";
    protected int totalCount; //列表总条数
    /**
     * Filled by the first successful fetchVarieties. showVarietyPicker reuses it instead of asking
     * the server again.
     */
    private List<Variety> varieties;

    @CallSuper
    @Override
    protected void initViews() {
        // The start is built from today's date with a midnight time appended and shifted by -29
        // days, so the default window ends today.
        startDate = DateUtils.addDaysFormatted(DateUtils.getCurrentDate() + " 00:00:00", -29);
        endDate = DateUtils.getCurrentDate();
    }

    /**
     * Opens a year-month-day picker for the start date. The picker opens on the current startDate
     * and only allows days from a fixed lower bound up to the current endDate, so a start after
     * the end can't be chosen. view must be a TextView, because the listener casts the view it
     * gets back and writes the day into it.
     */
    public void showStartDatePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(endDate)) {
            try {
                // Calendar months are zero-based, hence the minus one. If parsing throws, set is
                // never reached because its arguments are evaluated first, so the calendar keeps
                // the current time as its bound.
                String[] dates = endDate.split("-");
                endCalendar.set(Integer.parseInt(dates[0]), (Integer.parseInt(dates[1]) - 1), Integer.parseInt(dates[2]));
            } catch (Exception e) {
                onRequestFailed("");
            }
        }
        if (!TextUtils.isEmpty(startDate)) {
            try {
                String[] dates = startDate.split("-");
                selectedCalendar.set(Integer.parseInt(dates[0]), (Integer.parseInt(dates[1]) - 1), Integer.parseInt(dates[2]));
            } catch (Exception e) {
                onRequestFailed("");
            }
        }
        // Earliest day the start picker offers.
        startCalendar.set(2012, 0, 1);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                TextView textView = (TextView) v;
                // Stored before applyDateRange so onDateRangeChanged receives the new start.
                startDate = selectedDate;
                textView.setText(selectedDate);
                applyDateRange();
            }
        };
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedCalendar)
                .setGravity(Gravity.TOP)
                .setRangDate(startCalendar, endCalendar)
                .isDialog(false)
                .build();
        pvTime.show(view);
    }

    /**
     * Mirror of showStartDatePicker for the end date. The picker opens on endDate and uses
     * startDate as its lower bound, so the end can't precede the start.
     */
    public void showEndDatePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(startDate)) {
            try {
                String[] dates = startDate.split("-");
                startCalendar.set(Integer.parseInt(dates[0]), (Integer.parseInt(dates[1]) - 1), Integer.parseInt(dates[2]));
            } catch (Exception e) {
                onRequestFailed("");
            }
        }
        if (!TextUtils.isEmpty(endDate)) {
            try {
                String[] dates = endDate.split("-");
                selectedCalendar.set(Integer.parseInt(dates[0]), (Integer.parseInt(dates[1]) - 1), Integer.parseInt(dates[2]));
            } catch (Exception e) {
                onRequestFailed("");
            }
        }
        endCalendar.set(2100, 12, 31);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                TextView textView = (TextView) v;
                textView.setText(selectedDate);
                // endDate must be set before applyDateRange, which passes the fields to
                // onDateRangeChanged rather than the picked value.
                endDate = selectedDate;
                applyDateRange();
            }
        };
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedCalendar)
                .setGravity(Gravity.TOP)
                .setRangDate(startCalendar, endCalendar)
                .isDialog(false)
                .build();
        pvTime.show(view);
    }

    private void applyDateRange() {
        onDateRangeChanged(startDate, endDate);
    }

    /**
     * A tag of "1" asks for an extra first entry "全部" with ID 0. A null tag means no such entry,
     * and any tag that isn't a String fails the cast. The flag only matters when nothing is
     * cached: the cached list is shown as stored, with or without the entry added by the first
     * load.
     */
    public void showVarietyPicker(View view) {
        Object extra = view.getTag();
        boolean showAll = extra != null && ((String) extra).equals("1");
        if (varieties != null && varieties.size() > 0) {
            showVarietyList(view, varieties);
        } else {
            loadVarieties(view, showAll);
        }
    }

    /**
     * The names array runs parallel to varieties, so the popup's position indexes straight back
     * into the same list to get the ID. view anchors the popup and must be a TextView, since the
     * chosen name is written into it before onVarietySelected runs.
     */
    protected void showVarietyList(View view, List<Variety> varieties) {
        String[] varietyNames = new String[varieties.size()];
        for (int i = 0; i < varieties.size(); i++) {
            varietyNames[i] = varieties.get(i).getVarietyName();
        }
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asAttachList(varietyNames, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                int varietyID = varieties.get(position).getVarietyID();
                                TextView textView = (TextView) view;
                                textView.setText(text);
                                onVarietySelected(varietyID);
                            }
                        })
                .show();
    }

    /**
     * Fetches the varieties and, on success, shows them as a popup.
     */
    protected void loadVarieties(View view, boolean showAll) {
        fetchVarieties(view, true, showAll);
    }

    /**
     * Asks the server for the crop's varieties in one page of up to 1000. With showList true the
     * result is shown as a popup anchored at view. With showList false, view isn't used and may be
     * null, and the list goes to onVarietiesLoaded instead. A failure or a null response only
     * hides the loading indicator.
     */
    protected void fetchVarieties(View view, boolean showList, boolean showAll) {
        showDefaultLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("IsOfficialVariety", 1); //1 正式品种
        map.put("PageNumber", 1);
        map.put("PageSize", 1000);
        map.put("IsShowInMarket", 1);
        WebService.get().post("CropVarietyService.svc/GetCropVarietyList", map, new GsonResponseHandler<MainListObj<Variety>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<Variety> response) {
                handleVarieties(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            public void handleVarieties(int statusCode, MainListObj<Variety> response) {
                hideLoading();
                if (response != null) {
                    // The received list is stored in the cache before the all-entry is inserted,
                    // so the insertion lands in the cached list too.
                    varieties = response.getItems();
                    if (showList) {
                        if (showAll) {
                            // A null item list becomes an empty one so the "全部" entry can still be
                            // shown on its own.
                            if (varieties == null) {
                                varieties = new ArrayList<>();
                            }
                            Variety allVariety = new Variety();
                            allVariety.setVarietyID(0);
                            allVariety.setVarietyName("全部");
                            varieties.add(0, allVariety);
                        }
                        // With no items and no all-entry there is nothing to pick, so no popup
                        // opens.
                        if (varieties != null && varieties.size() > 0) {
                            showVarietyList(view, varieties);
                        }
                    } else {
                        onVarietiesLoaded(varieties);
                    }
                }
            }
        });
    }

    /**
     * Hook for fetchVarieties with showList false. It gets the list as received, which may be null
     * or empty.
     */
    protected void onVarietiesLoaded(List<Variety> varieties) {
    }

    protected void onVarietySelected(int varietyID) {
    }

    /**
     * Called after either picker stores its day; the arguments equal the startDate and endDate
     * fields.
     */
    protected void onDateRangeChanged(String startDate, String endDate) {
    }
}
