/*
 * Declares typed handles to the points-task dialog's close icon, points text, tab group, first tab
 * and task list, and inflates dialog_score_task_layout through DataBindingUtil. It has no bindable
 * variables, so callers set up the views through these fields directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_score_task_layout, the points-task dialog: close, the points link, the two task
 * tabs (rb_1 and rb_2 in radioGroup) and the task list.
 */
public abstract class ScoreTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Only rb_1 has its own field. Any other button must be reached through radioGroup.
     */
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RecyclerView recyclerView;

    protected ScoreTaskDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            TextView tvScore,
            RadioGroup radioGroup,
            RadioButton rbOne,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvScore = tvScore;
        this.radioGroup = radioGroup;
        this.rbOne = rbOne;
        this.recyclerView = recyclerView;
    }

    /**
     * Passing attachToRoot false together with a root gives the view that parent's layout params
     * without adding it to the parent.
     */
    @NonNull
    public static ScoreTaskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ScoreTaskDialogBinding>inflate(inflater, R.layout.dialog_score_task_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
