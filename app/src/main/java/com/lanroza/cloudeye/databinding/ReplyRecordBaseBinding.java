package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the reply-record layout. It declares no bindable variable, so subclasses bind
 * no expressions.
 */
public abstract class ReplyRecordBaseBinding extends ViewDataBinding {

  @NonNull public final TextView empty;
  @NonNull public final LinearLayout layoutNewReply;
  @NonNull public final LinearLayout layoutRecord;
  @NonNull public final RecyclerView listNewReply;
  @NonNull public final RecyclerView listRecord;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final SmartRefreshLayout refresh;
  @NonNull public final Toolbar toolbar;

  protected ReplyRecordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView empty, LinearLayout layoutNewReply, LinearLayout layoutRecord,
      RecyclerView listNewReply, RecyclerView listRecord, NestedScrollView nestedScrollView,
      SmartRefreshLayout refresh, Toolbar toolbar) {
    // localFieldCount is the number of observable slots the subclass registers; ReplyRecordBinding
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    // All fields are final and non-null, so the subclass must pass views it has already resolved.
    this.empty = empty;
    this.layoutNewReply = layoutNewReply;
    this.layoutRecord = layoutRecord;
    this.listNewReply = listNewReply;
    this.listRecord = listRecord;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }
}
