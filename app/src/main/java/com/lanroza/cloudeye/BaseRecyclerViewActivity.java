/*
 * Shared base for list screens that use pull-to-refresh and load-more listeners.
 */
package com.lanroza.cloudeye;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

abstract class BaseRecyclerViewActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> implements OnRefreshListener, OnRefreshLoadMoreListener {
}
