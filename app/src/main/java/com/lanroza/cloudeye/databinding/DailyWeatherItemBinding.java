/*
 * Shows one Weather value in seven views: a container, a date, a weather icon, a weather text,
 * humidity, and low and high temperatures. setWeather, or setVariable with BR.item, stores the
 * value in the inherited weather field, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings later takes and clears the flags under the instance
 * lock. If either bit is set, it reads the getters, formats the numbers, and pushes text through
 * TextViewBindingAdapter and the icon through ImageBindings.bindShowLogo.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.weather.Weather;

public class DailyWeatherItemBinding extends WeatherBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout moc_container;
    @NonNull
    private final TextView oc_tvDate;
    @NonNull
    private final ImageView oc_ivWeather;
    @NonNull
    private final TextView oc_tvWeather;
    @NonNull
    private final TextView oc_tvHumidity;
    @NonNull
    private final TextView oc_tvLowTemp;
    @NonNull
    private final TextView oc_tvHighTemp;
    /**
     * Bit 1 marks a new weather value and bit 2 a full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    public DailyWeatherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings fills the seven slots only from the views'
        // binding tags, and the constructor casts them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DailyWeatherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.moc_container = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured, leaving setTag free
        // for other uses.
        this.moc_container.setTag((Object) null);
        this.oc_tvDate = (TextView) bindings[1];
        this.oc_tvDate.setTag((Object) null);
        this.oc_ivWeather = (ImageView) bindings[2];
        this.oc_ivWeather.setTag((Object) null);
        this.oc_tvWeather = (TextView) bindings[3];
        this.oc_tvWeather.setTag((Object) null);
        this.oc_tvHumidity = (TextView) bindings[4];
        this.oc_tvHumidity.setTag((Object) null);
        this.oc_tvLowTemp = (TextView) bindings[5];
        this.oc_tvLowTemp.setTag((Object) null);
        this.oc_tvHighTemp = (TextView) bindings[6];
        this.oc_tvHighTemp.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind so the row is filled even if setWeather is never called;
        // with a null weather the temperatures show "0℃" and the humidity "0%".
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.item is accepted; any other id returns false. A non-Weather value for BR.item fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setWeather((Weather) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The bit is ORed under the lock so a flag set by another thread is kept. Several calls before
     * the rebind runs all set the same bit, and executeBindings then reads whatever weather was
     * stored last.
     */
    public void setWeather(@Nullable Weather Weather) {
        this.weather = Weather;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String forecastWeatherWeatherString;
        String forecastWeatherDateString;
        int forecastWeatherHumidity;
        String forecastWeatherHumidityString;
        String forecastWeatherLowTempString;
        String forecastWeatherHighTempString;

        // Taking and clearing the flags in one locked step means a change arriving during the bind
        // sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Weather Weather;
        Weather = this.weather;

        int forecastWeatherLowTemp;
        String forecastWeatherIcon;
        forecastWeatherWeatherString = null;
        forecastWeatherDateString = null;
        int forecastWeatherLowTempInt = 0;
        forecastWeatherHumidity = 0;
        forecastWeatherIcon = null;
        int forecastWeatherHighTempInt = 0;

        // Mask 3 covers both bits. After setWeather alone the flags are 1, and 1 & 3 = 1, so the
        // values are recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null weather the ints stay 0 and the date, weather text and icon stay null.
            if (Weather != null) {
                forecastWeatherWeatherString = Weather.getWeather();
                forecastWeatherDateString = Weather.getDateMMdd();
                forecastWeatherLowTempInt = Weather.getLowTemp();
                forecastWeatherHumidity = Weather.getHumidity();
                forecastWeatherIcon = Weather.getWeatherIcon();
                forecastWeatherHighTempInt = Weather.getHighTemp();
            }

            forecastWeatherLowTemp = forecastWeatherLowTempInt;

            // For example, a low of -3 gives "-3℃" and a humidity of 65 gives "65%".
            forecastWeatherLowTempString = forecastWeatherLowTemp + "℃";
            forecastWeatherHumidityString = forecastWeatherHumidity + "%";
            int forecastWeatherHighTemp = forecastWeatherHighTempInt;

            forecastWeatherHighTempString = forecastWeatherHighTemp + "℃";
        } else {
            forecastWeatherHumidityString = null;
            forecastWeatherLowTempString = null;
            forecastWeatherHighTempString = null;
            forecastWeatherIcon = null;
        }

        // Uses the same mask as the computation above, so views are written only with freshly
        // computed values.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.oc_tvDate, forecastWeatherDateString);
            ImageBindings.bindShowLogo(this.oc_ivWeather, forecastWeatherIcon);
            TextViewBindingAdapter.setText(this.oc_tvWeather, forecastWeatherWeatherString);
            TextViewBindingAdapter.setText(this.oc_tvHumidity, forecastWeatherHumidityString);
            TextViewBindingAdapter.setText(this.oc_tvLowTemp, forecastWeatherLowTempString);
            TextViewBindingAdapter.setText(this.oc_tvHighTemp, forecastWeatherHighTempString);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
