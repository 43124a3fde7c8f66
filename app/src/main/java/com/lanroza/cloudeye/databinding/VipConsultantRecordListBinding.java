/*
 * Holds typed references to the views of the consultant record list screen, found once when the
 * layout is bound, plus one bindable activity variable. A concrete subclass fills these references
 * through the protected constructor and implements the setter.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.vip.VipConsultantRecordListActivity;

public abstract class VipConsultantRecordListBinding extends ViewDataBinding {

    /**
     * The activity instance the layout may reference. The subclass's setActivity writes it.
     */
    @Bindable
    protected VipConsultantRecordListActivity mActivity;

    @NonNull
    public final RecyclerView listNewReply;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout newReplyLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters arrive in a different order from the field declarations. Subclasses pass
     * views by position, so changing this signature means updating every call that casts binding
     * slots into it.
     */
    protected VipConsultantRecordListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View emptyView, RecyclerView listNewReply, LinearLayout feedbackLayout, LinearLayout newReplyLayout
            , NestedScrollView nestedScrollView, RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listNewReply = listNewReply;
        this.feedbackLayout = feedbackLayout;
        this.newReplyLayout = newReplyLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The generated subclass implements this, and its setVariable routes the activity variable id
     * here.
     */
    public abstract void setActivity(@Nullable VipConsultantRecordListActivity activity);
}
