/*
 * Binds one ForecastWeather item to an eight-view forecast row. setForecastWeather stores the item
 * and raises bit 0x1 in a shared dirty mask, and invalidateAll sets bit 0x2. The rebind the
 * library schedules then calls executeBindings, which takes and clears the mask under this
 * object's lock. If either bit is set, it reads each getter once and writes texts, an icon URL and
 * colors into the views. The item's warn flag picks one of two color schemes for the texts, the
 * row background and the weather label.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ForecastWeatherItemBinding extends ForecastWeatherBaseBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings fills the eight slots from the
     * layout's bound views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView dayNameText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.ImageView weatherIcon;
    @NonNull
    private final android.widget.TextView weatherText;
    @NonNull
    private final android.widget.TextView tempText;
    @NonNull
    private final android.widget.TextView humidityText;
    @NonNull
    private final android.widget.TextView windText;

    public ForecastWeatherItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the views under root into an array of 8 slots. Slot 0 is the root
        // layout and slot 7 is the wind text, and the private constructor casts them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForecastWeatherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of local observable fields is zero, so nothing in this row is watched for
        // field changes; this is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is taken from the array, so the tag used to
        // locate it does not stay on the view.
        this.layoutRoot.setTag(null);
        this.dayNameText = (android.widget.TextView) bindings[1];
        this.dayNameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[3];
        this.weatherIcon.setTag(null);
        this.weatherText = (android.widget.TextView) bindings[4];
        this.weatherText.setTag(null);
        this.tempText = (android.widget.TextView) bindings[5];
        this.tempText.setTag(null);
        this.humidityText = (android.widget.TextView) bindings[6];
        this.humidityText.setTag(null);
        this.windText = (android.widget.TextView) bindings[7];
        this.windText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then queues the first full
        // bind, so the views are written even before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value, leaving
                // only bit 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings sets the mask back to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only id this row accepts. The value is cast, so an object that is not a
        // ForecastWeather throws ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setForecastWeather((com.lanroza.cloudeye.models.ForecastWeather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForecastWeather(@Nullable com.lanroza.cloudeye.models.ForecastWeather ForecastWeather) {
        this.forecastWeather = ForecastWeather;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified first, then a rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter that runs during this pass
            // raises bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // forecastWeather
        com.lanroza.cloudeye.models.ForecastWeather forecastWeather = this.forecastWeather;
        // forecastWeather.getDayName()
        java.lang.String forecastWeatherDayName = null;
        // forecastWeather.isWarn()
        boolean forecastWeatherIsWarn = false;
        // forecastWeather.getWindDirection()
        java.lang.String forecastWeatherWindDirection = null;
        // forecastWeather.getTemp()
        java.lang.String forecastWeatherTemp = null;
        // forecastWeather.getWeather()
        java.lang.String forecastWeatherWeather = null;
        // forecastWeather.getMMdd()
        java.lang.String forecastWeatherMMdd = null;
        // forecastWeather.getWindSpeed()
        java.lang.String forecastWeatherWindSpeed = null;
        // forecastWeather.getHumidity()
        int forecastWeatherHumidity = 0;
        // forecastWeather.getWeatherIcoUrl()
        java.lang.String forecastWeatherWeatherIcoUrl = null;
        // colors picked by forecastWeather.isWarn()
        int layoutRootBackgroundColor = 0;
        int dayNameTextColor = 0;
        int dateTextColor = 0;
        int weatherTextBackgroundColor = 0;
        int weatherTextColor = 0;
        int tempTextColor = 0;
        int humidityTextColor = 0;
        int windTextColor = 0;
        // humidity label + humidity + "%"
        java.lang.String humidityString = null;
        // windDirection + "，" + windSpeed + "m/s"
        java.lang.String windString = null;

        // The 0x3 mask covers both the item bit and the invalidateAll bit, so either one
        // recomputes every value below. With a null item the defaults stay: null texts, humidity 0
        // and a false warn flag, so the non-warn colors apply.
        if ((dirtyFlags & 0x3L) != 0) {
            if (forecastWeather != null) {
                // read forecastWeather.getDayName()
                forecastWeatherDayName = forecastWeather.getDayName();
                // read forecastWeather.getWindDirection()
                forecastWeatherWindDirection = forecastWeather.getWindDirection();
                // read forecastWeather.getTemp()
                forecastWeatherTemp = forecastWeather.getTemp();
                // read forecastWeather.getWeather()
                forecastWeatherWeather = forecastWeather.getWeather();
                // read forecastWeather.getMMdd()
                forecastWeatherMMdd = forecastWeather.getMMdd();
                // read forecastWeather.isWarn()
                forecastWeatherIsWarn = forecastWeather.isWarn();
                // read forecastWeather.getWindSpeed()
                forecastWeatherWindSpeed = forecastWeather.getWindSpeed();
                // read forecastWeather.getHumidity()
                forecastWeatherHumidity = forecastWeather.getHumidity();
                // read forecastWeather.getWeatherIcoUrl()
                forecastWeatherWeatherIcoUrl = forecastWeather.getWeatherIcoUrl();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(forecastWeatherIsWarn) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
                // Each color is resolved from its own view's resources. When warn is true, the
                // date, humidity, temp, wind and day name texts use themeColor, the weather label
                // is white on a themeColor background, and the row background is yellow1A. When
                // warn is false, the texts use text_secondary (text_primary for the day name) and
                // both backgrounds are transparent.
                dateTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(dateText, R.color.themeColor)) : (getColorFromResource(dateText, R.color.text_secondary)));
                layoutRootBackgroundColor = ((forecastWeatherIsWarn) ? (getColorFromResource(layoutRoot, R.color.yellow1A)) : (getColorFromResource(layoutRoot, android.R.color.transparent)));
                weatherTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(weatherText, R.color.white)) : (getColorFromResource(weatherText, R.color.text_secondary)));
                humidityTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(humidityText, R.color.themeColor)) : (getColorFromResource(humidityText, R.color.text_secondary)));
                tempTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(tempText, R.color.themeColor)) : (getColorFromResource(tempText, R.color.text_secondary)));
                windTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(windText, R.color.themeColor)) : (getColorFromResource(windText, R.color.text_secondary)));
                weatherTextBackgroundColor = ((forecastWeatherIsWarn) ? (getColorFromResource(weatherText, R.color.themeColor)) : (getColorFromResource(weatherText, android.R.color.transparent)));
                dayNameTextColor = ((forecastWeatherIsWarn) ? (getColorFromResource(dayNameText, R.color.themeColor)) : (getColorFromResource(dayNameText, R.color.text_primary)));
                // The text is a fixed label, a line break, the whole-number humidity and a percent
                // sign, so a humidity of 65 ends the text with 65%.
                humidityString = "\u76f8\u5bf9\u6e7f\u5ea6\n" + forecastWeatherHumidity + "%";
                // Joins the wind direction, a separator character, the speed and the m/s unit; a
                // speed of 3 ends the text with 3m/s.
                windString = forecastWeatherWindDirection + "\uff0c" + forecastWeatherWindSpeed + "m/s";
        }

        // All views are written in one block under the same 0x3 test, so the row is always
        // repainted as a whole, never one view at a time.
        if ((dirtyFlags & 0x3L) != 0) {
            // Colors are wrapped by convertColorToDrawable because setBackground takes a Drawable,
            // not a color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutRootBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNameText, forecastWeatherDayName);
            this.dayNameText.setTextColor(dayNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, forecastWeatherMMdd);
            this.dateText.setTextColor(dateTextColor);
            // bindShowLogo receives the icon URL, which is null when the item is null.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowLogo(this.weatherIcon, forecastWeatherWeatherIcoUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weatherText, androidx.databinding.adapters.Converters.convertColorToDrawable(weatherTextBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherText, forecastWeatherWeather);
            this.weatherText.setTextColor(weatherTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempText, forecastWeatherTemp);
            this.tempText.setTextColor(tempTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityText, humidityString);
            this.humidityText.setTextColor(humidityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windText, windString);
            this.windText.setTextColor(windTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
