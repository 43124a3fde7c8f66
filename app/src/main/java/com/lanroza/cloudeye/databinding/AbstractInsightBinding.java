/*
 * Declares the view fields and bindable variables shared by a camera screen's data binding, on top
 * of ViewDataBinding. A concrete subclass looks the views up, casts them and passes them to the
 * protected constructor. The constructor keeps them in public final fields for callers to use
 * directly. The activity and the light flag are changed only through the abstract setters, so each
 * subclass decides how a change marks its bindings dirty.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.view.scroll_picker_view.StringScrollPicker;

public abstract class AbstractInsightBinding extends ViewDataBinding {
    @NonNull
    public final TextView demoText;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView lightButton;
    @NonNull
    public final ImageView captureButton;
    @NonNull
    public final HorizontalScrollView cropScroll;
    @NonNull
    public final RadioGroup cropRadioGroup;
    @NonNull
    public final ConstraintLayout cropLayout;
    @NonNull
    public final StringScrollPicker cropPicker;
    @NonNull
    public final TextView demoDescText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected InsightActivity insightActivity;
    /**
     * InsightBinding fills this through setLightOn when setVariable receives the BR.isShowModel
     * id.
     */
    @Bindable
    protected Boolean lightOn;

    /**
     * localFieldCount is the number of observable fields the subclass can register for change
     * callbacks. InsightBinding passes 2, one for hintVisible and one for cameraReady. The view
     * arguments arrive already cast and are stored as given.
     */
    protected AbstractInsightBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView demoText, final CameraView cameraView, final ImageView lightButton, final ImageView captureButton, final HorizontalScrollView cropScroll, final RadioGroup cropRadioGroup, final ConstraintLayout cropLayout, final StringScrollPicker cropPicker, final TextView demoDescText, final TextView titleText, final TextView recordText, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.demoText = demoText;
        this.cameraView = cameraView;
        this.lightButton = lightButton;
        this.captureButton = captureButton;
        this.cropScroll = cropScroll;
        this.cropRadioGroup = cropRadioGroup;
        this.cropLayout = cropLayout;
        this.cropPicker = cropPicker;
        this.demoDescText = demoDescText;
        this.titleText = titleText;
        this.recordText = recordText;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null. The shown implementation stores the activity, marks it dirty and schedules the
     * rebind that rewires the click listeners.
     */
    public abstract void setInsightActivity(@Nullable InsightActivity InsightActivity);

    public abstract void setLightOn(@Nullable Boolean lightOn);
}
