/*
 * Declares typed handles to the points-reward dialog's points text, task-name text and close icon,
 * and inflates dialog_score_task_result_layout through DataBindingUtil. With no bindable
 * variables, callers fill the texts and attach the close handler through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_score_task_result_layout, the points-reward dialog: points, task name and close.
 */
public abstract class ScoreTaskResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final ImageView ivClose;

    protected ScoreTaskResultDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvScore,
            TextView tvLabel,
            ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScore = tvScore;
        this.tvLabel = tvLabel;
        this.ivClose = ivClose;
    }

    /**
     * Uses the default binding component. With attachToRoot false, a given root only supplies
     * layout params.
     */
    @NonNull
    public static ScoreTaskResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ScoreTaskResultDialogBinding>inflate(inflater, R.layout.dialog_score_task_result_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
