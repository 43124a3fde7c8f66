/*
 * Abstract base for a feedback reply layout binding. It holds a bindable FeedbackReply and click
 * listener for a subclass to apply, and it keeps three views that the subclass resolves and passes
 * in. The public final view fields let callers reach the shadow container, the reply container and
 * the reply RecyclerView directly, for example to attach an adapter, without looking them up by
 * id.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.feedback.models.FeedbackReply;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class FeedbackReplyBindingBase extends ViewDataBinding {

    @Bindable
    protected FeedbackReply feedbackReply;

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final LinearLayout replyContainer;

    @NonNull
    public final RecyclerView replyList;

    protected FeedbackReplyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , ShadowLayout shadowLayout, LinearLayout replyContainer, RecyclerView replyList) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.replyContainer = replyContainer;
        this.replyList = replyList;
    }


}
