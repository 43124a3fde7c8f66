/*
 * Gathers the twenty views of the HLB recognition result screen as public final fields, plus a
 * bindable HlbInsightResultActivity, and leaves setActivity to a subclass. The subclass finds the
 * views in the inflated layout and passes them to the constructor. From then on, the screen's code
 * works with them through these fields. Besides the toolbar, list and containers, there are three
 * CBProgressBar views and eleven TextViews.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.hlb.HlbInsightResultActivity;
import com.lanroza.cloudeye.view.CBProgressBar;

/**
 * Binding for the huanglongbing (HLB) recognition result (activity_hlb_insight_result): the record,
 * the experts' verdicts and the audit and warning buttons.
 */
public abstract class HlbInsightResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutExpertResult;
    @NonNull
    public final LinearLayout layoutExpert;
    @NonNull
    public final ConstraintLayout layoutNoExpert;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CBProgressBar progressBarYes;
    @NonNull
    public final CBProgressBar progressBarNotSure;
    @NonNull
    public final CBProgressBar progressBarNo;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvWarn;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView needAuditButton;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNotSure;
    @NonNull
    public final TextView tvRemainCount;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView tvYes;
    @Bindable
    protected HlbInsightResultActivity activity;

    /**
     * Eleven TextViews, three CBProgressBars and two LinearLayouts share types. Arguments passed
     * out of order therefore compile and cast without error but bind the wrong fields, so the
     * subclass must follow this exact order.
     */
    protected HlbInsightResultBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imageView,
            LinearLayout layoutExpertResult,
            LinearLayout layoutExpert,
            ConstraintLayout layoutNoExpert,
            RecyclerView recyclerView,
            CBProgressBar progressBarYes,
            CBProgressBar progressBarNotSure,
            CBProgressBar progressBarNo,
            TextView textView1,
            TextView tvLocation,
            TextView tvDate,
            Toolbar toolbar,
            TextView tvWarn,
            TextView tvResult,
            TextView needAuditButton,
            TextView tvNo,
            TextView tvNotSure,
            TextView tvRemainCount,
            TextView tvYear,
            TextView tvYes) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutExpertResult = layoutExpertResult;
        this.layoutExpert = layoutExpert;
        this.layoutNoExpert = layoutNoExpert;
        this.recyclerView = recyclerView;
        this.progressBarYes = progressBarYes;
        this.progressBarNotSure = progressBarNotSure;
        this.progressBarNo = progressBarNo;
        this.textView1 = textView1;
        this.tvLocation = tvLocation;
        this.tvDate = tvDate;
        this.toolbar = toolbar;
        this.tvWarn = tvWarn;
        this.tvResult = tvResult;
        this.needAuditButton = needAuditButton;
        this.tvNo = tvNo;
        this.tvNotSure = tvNotSure;
        this.tvRemainCount = tvRemainCount;
        this.tvYear = tvYear;
        this.tvYes = tvYes;
    }

    public abstract void setActivity(@Nullable HlbInsightResultActivity activity);
}
