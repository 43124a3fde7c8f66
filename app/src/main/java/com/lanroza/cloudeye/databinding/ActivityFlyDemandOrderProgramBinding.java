/*
 * Keeps the views of a flyer's plan page for a fly demand order, along with the bound screen
 * object. It covers three choice check boxes, a comment label view, a rating bar with its value
 * text, three certificate texts, three plane count texts and the flyer and service details. All
 * the views are fixed at construction, while the screen is set later through an abstract setter.
 * The class does nothing to link the check boxes to each other, so any rule about how many can be
 * ticked lives with the caller.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * Binding for the flyer's plan of a fly demand order (activity_fly_demand_order_program): flyer
 * details, certificates, plane counts, rating and the plan actions.
 */
public abstract class ActivityFlyDemandOrderProgramBinding extends ViewDataBinding {
    /**
     * cbNotUse, cbTentative and cbUse are three separate CheckBoxes with no group, so nothing here
     * clears the others when one is ticked.
     */
    @NonNull
    public final CheckBox cbNotUse;
    @NonNull
    public final CheckBox cbTentative;
    @NonNull
    public final CheckBox cbUse;
    /**
     * A LabelsView from the app's own view package, used for the comment labels.
     */
    @NonNull
    public final LabelsView labelsComment;
    @NonNull
    public final LinearLayout layoutProgramAction;
    /**
     * The rating bar and tvEvaluateValue are separate views, so a caller that changes one has to
     * update the other itself.
     */
    @NonNull
    public final AppCompatRatingBar ratingEvaluate;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCertifiedGreen;
    @NonNull
    public final TextView tvCertifiedYellow;
    @NonNull
    public final TextView tvEvaluateValue;
    @NonNull
    public final TextView tvFinishOrderNum;
    /**
     * The three plane count fields differ only by the number in their names. The number does not
     * change how the fields are used here.
     */
    @NonNull
    public final TextView tvPlaneNum800;
    @NonNull
    public final TextView tvPlaneNum805;
    @NonNull
    public final TextView tvPlaneNum899;
    @NonNull
    public final TextView tvFlyerName;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvCertifiedBlue;
    @NonNull
    public final TextView tvServiceTime;
    /**
     * Null until set. Unlike most fields here, it carries an m prefix, while its setter is simply
     * setActivity.
     */
    @Bindable
    protected FlyDemandOrderProgramActivity mActivity;

    /**
     * There are twenty views in all, fourteen of them TextViews, and all are passed by position.
     * Keep this list, the field list and the subclass's call in the same order.
     */
    protected ActivityFlyDemandOrderProgramBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            CheckBox cbNotUse,
            CheckBox cbTentative,
            CheckBox cbUse,
            LabelsView labelsComment,
            LinearLayout layoutProgramAction,
            AppCompatRatingBar ratingEvaluate,
            TextView title,
            Toolbar toolbar,
            TextView tvCertifiedGreen,
            TextView tvCertifiedYellow,
            TextView tvEvaluateValue,
            TextView tvFinishOrderNum,
            TextView tvPlaneNum800,
            TextView tvPlaneNum805,
            TextView tvPlaneNum899,
            TextView tvFlyerName,
            TextView tvUserName,
            TextView tvRemark,
            TextView tvCertifiedBlue,
            TextView tvServiceTime) {
        // Must run before the field assignments, since Java requires the superclass constructor to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNotUse = cbNotUse;
        this.cbTentative = cbTentative;
        this.cbUse = cbUse;
        this.labelsComment = labelsComment;
        this.layoutProgramAction = layoutProgramAction;
        this.ratingEvaluate = ratingEvaluate;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCertifiedGreen = tvCertifiedGreen;
        this.tvCertifiedYellow = tvCertifiedYellow;
        this.tvEvaluateValue = tvEvaluateValue;
        this.tvFinishOrderNum = tvFinishOrderNum;
        this.tvPlaneNum800 = tvPlaneNum800;
        this.tvPlaneNum805 = tvPlaneNum805;
        this.tvPlaneNum899 = tvPlaneNum899;
        this.tvFlyerName = tvFlyerName;
        this.tvUserName = tvUserName;
        this.tvRemark = tvRemark;
        this.tvCertifiedBlue = tvCertifiedBlue;
        this.tvServiceTime = tvServiceTime;
    }

    public abstract void setActivity(@Nullable FlyDemandOrderProgramActivity activity);
}
