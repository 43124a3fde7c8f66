/*
 * Binds the flight-order details screen. The constructor collects 27 views, some by binding tag
 * and some by id. executeBindings then copies fields of the bound FeiFangOrder into text views and
 * wires five click areas to the bound FlyDemandOrderDetailsActivity. setOrder and setActivity each
 * store a value, set a bit in mDirtyFlags and ask for a rebind, while invalidateAll sets the bit
 * for a full refresh. executeBindings takes and clears those bits under the object's lock, then
 * updates only the views whose inputs changed. Bit 0x1 or 0x4 drives the order text and
 * visibility, and bit 0x2 or 0x4 drives the click listeners, each of which forwards a click to one
 * activity method.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.FlyDemandOrderDetailsActivity;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Holds the views the superclass does not expose, plus one listener object per clickable area that
 * is reused across bindings.
 */
public class FlyDemandOrderDetailsBindingImpl extends FlyDemandOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so there is nothing to describe here.
        sIncludes = null;
        // Maps a layout view id to its slot in the bindings array: slots 15 to 26 are found by id,
        // while slots 0 to 14 are found by the binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.layout_fly_info, 17);
        sViewsWithIds.put(R.id.tv_flyerName, 18);
        sViewsWithIds.put(R.id.tv_flyerPhone, 19);
        sViewsWithIds.put(R.id.tv_serviceTime, 20);
        sViewsWithIds.put(R.id.layout_fly_location, 21);
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.tv_plan_number, 23);
        sViewsWithIds.put(R.id.list_program, 24);
        sViewsWithIds.put(R.id.layout_order_cancel, 25);
        sViewsWithIds.put(R.id.tv_cancel_order, 26);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1; a click calls setOnClickByInstructions on the bound activity.
     */
    @NonNull
    private final ShadowLayout instructionsLayout;
    @NonNull
    private final TextView flyStartEndTimeText;
    @NonNull
    private final TextView cropNameText;
    @NonNull
    private final TextView goalText;
    /**
     * Slot 13; a click calls setOnClickByWeather.
     */
    @NonNull
    private final ShadowLayout weatherLayout;
    @NonNull
    private final TextView orderStatusText;
    /**
     * Slot 3; gets the formatted total price and is visible only when the order's priceType is 1.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Slot 4; only its visibility is set here, visible only when priceType is 2.
     */
    @NonNull
    private final TextView areaText;
    /**
     * Slot 5; always gets the formatted area, with no visibility change.
     */
    @NonNull
    private final TextView areaValueText;
    @NonNull
    private final TextView addressText;
    /**
     * Slot 7; a click calls setOnClickByFlyLocation.
     */
    @NonNull
    private final ShadowLayout flyLocationLayout;
    @NonNull
    private final TextView flyerLocationText;
    /**
     * Slot 9; a click calls setOnClickByFlyerLocation.
     */
    @NonNull
    private final ShadowLayout flyerLocationLayout;
    // click listeners, created once and reused
    private WeatherClickListener weatherListener;
    /**
     * Each listener field stays null until the first binding pass that has a non-null activity.
     */
    private FlyLocationClickListener flyLocationListener;
    private FlyRecordClickListener flyRecordListener;
    private FlyerLocationClickListener flyerLocationListener;
    private InstructionsClickListener instructionsListener;
    /**
     * Bit 0x1 means the order changed, 0x2 means the activity changed, and 0x4 means refresh
     * everything. The starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FlyDemandOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each indexed view from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FlyDemandOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The slots passed here fill the superclass's public view fields; slot 14 becomes
        // shadowLayoutBottom, the flight-record button.
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[17]
                , (LinearLayout) bindings[21]
                , (ShadowLayout) bindings[14]
                , (LinearLayout) bindings[25]
                , (RecyclerView) bindings[24]
                , (MapView) bindings[22]
                , (TextView) bindings[16]
                , (Toolbar) bindings[15]
                , (TextView) bindings[26]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
        );
        // Clears the binding tag that located this view during mapping, leaving the view's tag
        // free for other use.
        this.shadowLayoutBottom.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionsLayout = (ShadowLayout) bindings[1];
        this.instructionsLayout.setTag(null);
        this.flyStartEndTimeText = (TextView) bindings[10];
        this.flyStartEndTimeText.setTag(null);
        this.cropNameText = (TextView) bindings[11];
        this.cropNameText.setTag(null);
        this.goalText = (TextView) bindings[12];
        this.goalText.setTag(null);
        this.weatherLayout = (ShadowLayout) bindings[13];
        this.weatherLayout.setTag(null);
        this.orderStatusText = (TextView) bindings[2];
        this.orderStatusText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.areaText = (TextView) bindings[4];
        this.areaText.setTag(null);
        this.areaValueText = (TextView) bindings[5];
        this.areaValueText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.flyLocationLayout = (ShadowLayout) bindings[7];
        this.flyLocationLayout.setTag(null);
        this.flyerLocationText = (TextView) bindings[8];
        this.flyerLocationText.setTag(null);
        this.flyerLocationLayout = (ShadowLayout) bindings[9];
        this.flyerLocationLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Forces the first pass to fill every view before any variable is set. With order still
        // null, priceType reads as 0, so priceText and areaText both start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than OR-ing. 0x4 matches both masks tested in
            // executeBindings, so nothing pending is skipped.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including one a setter set before the scheduled pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.item and BR.activity; other ids change nothing and return
        // false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrder((FeiFangOrder) variable);
        } else if (BR.activity == variableId) {
            setActivity((FlyDemandOrderDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable FeiFangOrder order) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any callbacks registered on this binding that BR.item changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable FlyDemandOrderDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags under the lock. A setter that runs while this pass is
        // underway then sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeiFangOrder order = this.order;
        // These defaults are what a null order produces: null text clears each text view and the
        // numbers stay 0.
        int orderPriceTypeInt1 = 0;
        String cropNameText = null;
        String stringFormatDecimalFloor2OrderGetTotalPrice = null;
        int vIEWGONE = 0;
        double orderTotalPrice = 0;
        String orderOrderStatusText = null;
        String stringFormatDecimalFloor2OrderGetArea = null;
        double orderArea = 0;
        String orderFFStartEndTime = null;
        String orderFFGoalCh = null;
        String orderFlyerLocation = null;
        String orderFFAddress = null;
        int vIEWGONE2 = 0;
        FlyDemandOrderDetailsActivity activity = this.activity;

        // 0x5 is the order bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null order none of the getters run, so the texts become null and priceType
            // stays 0.
            if (order != null) {
                // read order.cropName
                cropNameText = order.getCropName();
                // read order.orderStatusText
                orderOrderStatusText = order.getOrderStatusText();
                // read order.flyerLocation
                orderFlyerLocation = order.getFlyerLocation();
                // read order.priceType
                orderPriceTypeInt1 = order.getPriceType();
                // read order.FFAddress
                orderFFAddress = order.getFFAddress();
                // read order.FFGoalCh
                orderFFGoalCh = order.getFFGoalCh();
                // read order.FFStartEndTime
                orderFFStartEndTime = order.getFFStartEndTime();
                // read order.totalPrice
                orderTotalPrice = order.getTotalPrice();
                // read order.area
                orderArea = order.getArea();
            }


            // the price type decides which of the price and area views are shown
            boolean priceTypeIsTwo = orderPriceTypeInt1 == 2;
            boolean priceTypeIsOne = orderPriceTypeInt1 == 1;
            // Both values are formatted even when their view is hidden: the price goes to
            // priceText and the area goes to areaValueText.
            stringFormatDecimalFloor2OrderGetTotalPrice = CommonUtils.formatDecimalFloor2(orderTotalPrice);
            stringFormatDecimalFloor2OrderGetArea = CommonUtils.formatDecimalFloor2(orderArea);
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceTypeIsTwo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceTypeIsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // With priceType 1, vIEWGONE is VISIBLE and vIEWGONE2 is GONE, so the price shows and
            // the area label hides. With 2 the two are swapped. Any other value, such as 0 from a
            // null order, hides both.
            vIEWGONE = priceTypeIsOne ? View.VISIBLE : View.GONE;
            vIEWGONE2 = priceTypeIsTwo ? View.VISIBLE : View.GONE;

        }
        // These stay null unless the activity is non-null, so binding a null activity removes all
        // five click listeners.
        View.OnClickListener flyRecordListenerSetOnClickByFlyRecordJavaLangObjectIntOrderActivity = null;
        View.OnClickListener instructionsListenerSetOnClickByInstructionsJavaLangObjectIntOrderActivity = null;
        View.OnClickListener weatherListenerSetOnClickByWeatherJavaLangObjectIntOrderActivity = null;
        View.OnClickListener flyLocationListenerSetOnClickByFlyLocationJavaLangObjectIntOrderActivity = null;
        View.OnClickListener flyerLocationListenerSetOnClickByFlyerLocationJavaLangObjectIntOrderActivity = null;

        // 0x6 is the activity bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read (weatherListener) ?: (weatherListener = new WeatherClickListener())
                    WeatherClickListener weatherListener = this.weatherListener;
                    if (weatherListener == null) {
                        weatherListener = new WeatherClickListener();
                        this.weatherListener = weatherListener;
                    }
                    // setValue returns the listener itself here because the activity is non-null.
                    weatherListenerSetOnClickByWeatherJavaLangObjectIntOrderActivity = weatherListener.setValue(activity);
                    // read (flyLocationListener) ?: (flyLocationListener = new FlyLocationClickListener())
                    FlyLocationClickListener flyLocationListener = this.flyLocationListener;
                    if (flyLocationListener == null) {
                        flyLocationListener = new FlyLocationClickListener();
                        this.flyLocationListener = flyLocationListener;
                    }
                    flyLocationListenerSetOnClickByFlyLocationJavaLangObjectIntOrderActivity = flyLocationListener.setValue(activity);
                    // read (flyRecordListener) ?: (flyRecordListener = new FlyRecordClickListener())
                    FlyRecordClickListener flyRecordListener = this.flyRecordListener;
                    if (flyRecordListener == null) {
                        flyRecordListener = new FlyRecordClickListener();
                        this.flyRecordListener = flyRecordListener;
                    }
                    flyRecordListenerSetOnClickByFlyRecordJavaLangObjectIntOrderActivity = flyRecordListener.setValue(activity);
                    // read (flyerLocationListener) ?: (flyerLocationListener = new FlyerLocationClickListener())
                    FlyerLocationClickListener flyerLocationListener = this.flyerLocationListener;
                    if (flyerLocationListener == null) {
                        flyerLocationListener = new FlyerLocationClickListener();
                        this.flyerLocationListener = flyerLocationListener;
                    }
                    flyerLocationListenerSetOnClickByFlyerLocationJavaLangObjectIntOrderActivity = flyerLocationListener.setValue(activity);
                    // read (instructionsListener) ?: (instructionsListener = new InstructionsClickListener())
                    InstructionsClickListener instructionsListener = this.instructionsListener;
                    if (instructionsListener == null) {
                        instructionsListener = new InstructionsClickListener();
                        this.instructionsListener = instructionsListener;
                    }
                    instructionsListenerSetOnClickByInstructionsJavaLangObjectIntOrderActivity = instructionsListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The flight-record listener goes on shadowLayoutBottom, the superclass field taken
            // from slot 14.
            this.shadowLayoutBottom.setOnClickListener(flyRecordListenerSetOnClickByFlyRecordJavaLangObjectIntOrderActivity);
            this.instructionsLayout.setOnClickListener(instructionsListenerSetOnClickByInstructionsJavaLangObjectIntOrderActivity);
            this.weatherLayout.setOnClickListener(weatherListenerSetOnClickByWeatherJavaLangObjectIntOrderActivity);
            this.flyLocationLayout.setOnClickListener(flyLocationListenerSetOnClickByFlyLocationJavaLangObjectIntOrderActivity);
            this.flyerLocationLayout.setOnClickListener(flyerLocationListenerSetOnClickByFlyerLocationJavaLangObjectIntOrderActivity);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged, so
        // re-running this block for an identical order does not reset the text views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.flyStartEndTimeText, orderFFStartEndTime);
            TextViewBindingAdapter.setText(this.cropNameText, cropNameText);
            TextViewBindingAdapter.setText(this.goalText, orderFFGoalCh);
            TextViewBindingAdapter.setText(this.orderStatusText, orderOrderStatusText);
            TextViewBindingAdapter.setText(this.priceText, stringFormatDecimalFloor2OrderGetTotalPrice);
            this.priceText.setVisibility(vIEWGONE);
            this.areaText.setVisibility(vIEWGONE2);
            TextViewBindingAdapter.setText(this.areaValueText, stringFormatDecimalFloor2OrderGetArea);
            TextViewBindingAdapter.setText(this.addressText, orderFFAddress);
            TextViewBindingAdapter.setText(this.flyerLocationText, orderFlyerLocation);
        }
    }

    /**
     * Forwards a click to setOnClickByWeather on the stored activity. setValue returns null for a
     * null activity, so no listener is attached in that case.
     */
    public static class WeatherClickListener implements View.OnClickListener {
        private FlyDemandOrderDetailsActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickByWeather(callbackArg_0);
        }
        public WeatherClickListener setValue(FlyDemandOrderDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to setOnClickByFlyLocation; setValue follows the same null rule as
     * WeatherClickListener.
     */
    public static class FlyLocationClickListener implements View.OnClickListener {
        private FlyDemandOrderDetailsActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickByFlyLocation(callbackArg_0);
        }
        public FlyLocationClickListener setValue(FlyDemandOrderDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to setOnClickByFlyRecord and is attached to shadowLayoutBottom.
     */
    public static class FlyRecordClickListener implements View.OnClickListener {
        private FlyDemandOrderDetailsActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickByFlyRecord(callbackArg_0);
        }
        public FlyRecordClickListener setValue(FlyDemandOrderDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to setOnClickByFlyerLocation; a null activity makes setValue return null.
     */
    public static class FlyerLocationClickListener implements View.OnClickListener {
        private FlyDemandOrderDetailsActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickByFlyerLocation(callbackArg_0);
        }
        public FlyerLocationClickListener setValue(FlyDemandOrderDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to setOnClickByInstructions and is attached to instructionsLayout.
     */
    public static class InstructionsClickListener implements View.OnClickListener {
        private FlyDemandOrderDetailsActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickByInstructions(callbackArg_0);
        }
        public InstructionsClickListener setValue(FlyDemandOrderDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
