/*
 * Holds the views for the answers of one consultation: the list and the included empty layout,
 * together with the bindable FeedbackDetailsAnswerFragment. A subclass supplies the views and
 * implements setFragment.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.feedback.FeedbackDetailsAnswerFragment;

/**
 * Binding for fragment_feedback_details_answer, the answers of a consultation: the list and the
 * empty hint shown while isEmpty is set.
 */
public abstract class FragmentFeedbackDetailsAnswerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    /**
     * Set only through setFragment; null until one is set.
     */
    @Bindable
    protected FeedbackDetailsAnswerFragment mFragment;

    protected FragmentFeedbackDetailsAnswerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mRecyclerView,
            EmptyLayoutBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.emptyLayout = emptyLayout;
        // Must follow the assignment, since it registers the field just set; afterwards the
        // included layout rebinds together with this one.
        setContainedBinding(this.emptyLayout);
    }

    public abstract void setFragment(@Nullable FeedbackDetailsAnswerFragment fragment);
}
