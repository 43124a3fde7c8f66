/*
 * Shows one Weather value in five views: a root LinearLayout, a time text, a weather icon, a
 * weather text and a temperature. setWeather, or setVariable with BR.item, stores the value in the
 * weather field inherited from HourlyWeatherBaseBinding, sets dirty bit 1, notifies BR.item and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the lock. If either bit is set, it reads the getters and writes the texts and the
 * icon.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.weather.Weather;

public class HourlyWeatherItemBinding extends HourlyWeatherBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bit 1 is a new weather value and bit 2 a full invalidation; the constructor's invalidateAll
     * overwrites the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public HourlyWeatherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled purely from binding tags, since there are no includes and no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HourlyWeatherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any weather is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is handled; other ids return false, and a non-Weather value for BR.item fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setWeather((Weather) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flag is ORed under the lock, and requestRebind defers the view updates to
     * executeBindings rather than doing them here.
     */
    public void setWeather(@Nullable Weather Weather) {
        this.weather = Weather;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a setWeather racing with this pass sets new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hourlyWeatherTemperature = null;
        java.lang.String hourlyWeatherTimeHHmm = null;
        com.lanroza.cloudeye.weather.Weather weather = this.weather;
        java.lang.String hourlyWeatherWeather = null;
        java.lang.String hourlyWeatherWeatherIcon = null;
        int hourlyWeatherTemperatureInt = 0;

        // Mask 3 matches either the weather bit or the invalidation bit; a lone setWeather gives
        // flags 1, which passes.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null weather the time, text and icon stay null and the temperature int
                // stays 0, so the temperature text becomes "0℃".
                if (weather != null) {
                    // read weather.timeHHmm
                    hourlyWeatherTimeHHmm = weather.getTimeHHmm();
                    // read weather.weather
                    hourlyWeatherWeather = weather.getWeather();
                    // read weather.weatherIcon
                    hourlyWeatherWeatherIcon = weather.getWeatherIcon();
                    // read weather.temperature
                    hourlyWeatherTemperatureInt = weather.getTemperature();
                }


                // read (weather.temperature) + ("℃")
                hourlyWeatherTemperature = (hourlyWeatherTemperatureInt) + ("℃");
        }
        // For example, a temperature of 21 reaches the last TextView as "21℃".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hourlyWeatherTimeHHmm);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowLogo(this.mboundView2, hourlyWeatherWeatherIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hourlyWeatherWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hourlyWeatherTemperature);
        }
    }
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
}
