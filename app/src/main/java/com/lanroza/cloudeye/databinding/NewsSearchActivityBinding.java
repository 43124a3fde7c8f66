/*
 * Base binding for the news search layout: it holds the layout's views as public fields and a
 * bindable activity variable. Subclasses must implement setActivity and supply the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.news.NewsSearchActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * Subclasses provide the views through the constructor and implement setActivity to store the
 * activity and schedule a rebind.
 */
public abstract class NewsSearchActivityBinding extends ViewDataBinding {

    @Bindable
    protected NewsSearchActivity activity;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final LabelsView hotLabels;
    @NonNull
    public final LabelsView historyLabels;
    @NonNull
    public final TextView clearHistoryView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each supplied view in a final field. The local field count goes to ViewDataBinding,
     * which sizes its tracking of observable fields from it.
     */
    protected NewsSearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView cancelView
            , EditText keywordInput
            , LabelsView hotLabels
            , LabelsView historyLabels
            , TextView clearHistoryView
            , ImageView clearIcon
            , ImageView backIcon
            , RecyclerView resultList
            , RecyclerView suggestionList
            , SmartRefreshLayout refreshLayout
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.keywordInput = keywordInput;
        this.hotLabels = hotLabels;
        this.historyLabels = historyLabels;
        this.clearHistoryView = clearHistoryView;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that the generated subclass decides how a new activity marks its bindings dirty.
     */
    public abstract void setActivity(@Nullable NewsSearchActivity activity);

}
