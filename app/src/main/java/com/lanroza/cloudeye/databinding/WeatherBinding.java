/*
 * Binds a weather screen whose only data-driven behavior is a click handler: the location view is
 * wired to a method on the bound activity. The other views, including temperature, humidity and
 * wind texts, a line chart and three lists, are only located and handed to the superclass, which
 * exposes them for the activity to fill. Setting the activity sets bit 0x1 and requests a rebind.
 * executeBindings then retargets a cached listener at the activity and installs it, or installs
 * null when there is no activity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.weather.WeatherActivity;

public class WeatherBinding extends WeatherBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen views found by id, in slots 2 to 15; slots 0 and 1 are found by layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_weather_bg, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_temperature_high_low, 6);
        sViewsWithIds.put(R.id.tv_weather, 7);
        sViewsWithIds.put(R.id.tv_rainstorm_warn, 8);
        sViewsWithIds.put(R.id.tv_humidity, 9);
        sViewsWithIds.put(R.id.tv_windPower, 10);
        sViewsWithIds.put(R.id.tv_windDirection, 11);
        sViewsWithIds.put(R.id.list_notice, 12);
        sViewsWithIds.put(R.id.lineChart, 13);
        sViewsWithIds.put(R.id.list_weather_24h, 14);
        sViewsWithIds.put(R.id.list_weather_3d, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private LocationClickListener locationListener;

    /**
     * Bit 0x1 marks an activity change and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public WeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Sixteen slots: the root, one tagged text view and the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    private WeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag of the view that later receives the location click listener.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.activity is accepted; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((WeatherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WeatherActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // ORing keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.WeatherBinding.LocationClickListener activityMLocationAndroidViewViewOnClickListener = null;

        // Either bit selects this step; with a null activity the listener stays null, so removing
        // the activity also removes the click handler from the location view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::location
                    activityMLocationAndroidViewViewOnClickListener = (((locationListener == null) ? (locationListener = new com.lanroza.cloudeye.databinding.WeatherBinding.LocationClickListener()) : locationListener).bind(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout.setOnClickListener(activityMLocationAndroidViewViewOnClickListener);
        }
    }

    public static class LocationClickListener implements android.view.View.OnClickListener {
        private WeatherActivity value;

        public LocationClickListener bind(WeatherActivity value) {
            this.value = value;
            // The same listener instance is reused across passes and only its target changes; a
            // null target yields null, so no listener without a target is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's location handler.
            this.value.setOnClickByLocation(arg0);
        }
    }
}
