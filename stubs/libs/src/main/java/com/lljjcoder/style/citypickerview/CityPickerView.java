// Stand-in for citypickerview's CityPickerView (com.lljjcoder.style.citypickerview): province, city
// and district wheels in a dialog, filled from a small data file (com/lljjcoder/city_data.txt).
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        if (provinces.isEmpty()) {
            loadData();
        }
    }

    private void loadData() {
        InputStream data = CityPickerView.class.getResourceAsStream("/com/lljjcoder/city_data.txt");
        if (data == null) {
            throw new IllegalStateException("city data file missing");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\|");
                if (line.startsWith("#") || parts.length < 3) {
                    continue;
                }
                if (provinces.isEmpty() || !provinces.get(provinces.size() - 1).getName().equals(parts[0])) {
                    provinces.add(new ProvinceBean(parts[0]));
                }
                CityBean city = new CityBean(parts[1]);
                for (String district : parts[2].split(",")) {
                    city.getDistrictList().add(new DistrictBean(district));
                }
                provinces.get(provinces.size() - 1).getCityList().add(city);
            }
        } catch (IOException e) {
            throw new IllegalStateException("city data file unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final NumberPicker provinceWheel = new NumberPicker(context);
        final NumberPicker cityWheel = new NumberPicker(context);
        final NumberPicker districtWheel = new NumberPicker(context);
        int province = indexOf(provinces, config.defaultProvinceName);
        fill(provinceWheel, provinces, province, config.provinceCyclic);
        List<CityBean> cities = provinces.get(province).getCityList();
        int city = indexOf(cities, config.defaultCityName);
        fill(cityWheel, cities, city, config.cityCyclic);
        List<DistrictBean> districts = cities.get(city).getDistrictList();
        fill(districtWheel, districts, indexOf(districts, config.defaultDistrict), config.districtCyclic);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityWheel, provinces.get(newVal).getCityList(), 0, config.cityCyclic);
            fill(districtWheel, provinces.get(newVal).getCityList().get(0).getDistrictList(), 0, config.districtCyclic);
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fill(districtWheel,
                provinces.get(provinceWheel.getValue()).getCityList().get(newVal).getDistrictList(), 0, config.districtCyclic));

        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", v -> {
            dialog.dismiss();
            if (listener != null) {
                ProvinceBean p = provinces.get(provinceWheel.getValue());
                CityBean c = p.getCityList().get(cityWheel.getValue());
                listener.onSelected(p, c, c.getDistrictList().get(districtWheel.getValue()));
            }
        }));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** The index of the item with that name, or 0. */
    private static int indexOf(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(NumberPicker wheel, List<?> items, int value, boolean cyclic) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(cyclic);
    }
}
