/*
 * Abstract data-binding holder shared by reply layouts. It keeps the bound reply and click
 * listener as bindable fields, plus four views that a subclass supplies: a shadow card, an inner
 * layout and two recycler lists. In FeedbackDetailsBinding2 the setters write these fields and
 * executeBindings reads them.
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

abstract public class FeedbackReplyLayoutBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackReply reply;//反馈信息
    @Bindable
    protected View.OnClickListener clickListener;//监听

    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView replyList;

    /**
     * All four views are final and assigned once from the subclass's mapped bindings;
     * localFieldCount tells the parent how many observable slots to reserve.
     */
    protected FeedbackReplyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ShadowLayout shadowLayout, LinearLayout itemLayout, RecyclerView imageList, RecyclerView replyList) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.itemLayout = itemLayout;
        this.imageList = imageList;
        this.replyList = replyList;
    }
}
