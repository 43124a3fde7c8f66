/*
 * Binds the weather screen's layout and accepts a FlyWeatherActivity variable, but evaluates no
 * expressions. The constructor maps 12 slots and passes 11 of them to the parent. executeBindings
 * only takes and clears the dirty flags, and setActivity just stores the activity, because nothing
 * reads it during a pass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class FlyWeatherBindingImpl extends FlyWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view except the root is found by id and stored in
        // slots 1 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 1);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.linearLayout, 2);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_temperature, 3);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_temperature_high_low, 4);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_weather, 5);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_rainstorm_warn, 6);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_humidity, 7);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_windPower, 8);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_windDirection, 9);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_weather_24h, 10);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_weather_3d, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FlyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: slot 0 is the root LinearLayout and slots 1 to 11 are the id
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter list; the 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any code here sets; it just makes hasPendingBindings report
                // true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fly.FlyWeatherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field directly, with no dirty bit, no notification and no requestRebind, since
     * executeBindings reads nothing from it.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fly.FlyWeatherActivity FlyWeatherActivity) {
        this.mFlyWeatherActivity = FlyWeatherActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets the flags under the lock, because there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
