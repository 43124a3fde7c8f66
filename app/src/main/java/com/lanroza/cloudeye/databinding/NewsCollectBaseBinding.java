/*
 * Base binding type for a news-collection layout. It holds a bindable NewsArticleListFragment and
 * final references to a checkbox, an empty-state group with image and text, a category list, an
 * edit bar, a select-all row, the main list and a refresh container. The constructor maps
 * parameters onto differently named fields, for example linearLayout5 to emptyLayout and
 * layoutEdit to layoutBottomBar. NewsCollectBinding implements setViewModel to store the fragment
 * and schedule a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.NewsArticleListFragment;

public abstract class NewsCollectBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected NewsArticleListFragment viewModel;

    /**
     * Arguments arrive in the order the subclass casts them from its mapped slots; each one is
     * stored once in a final field, so the view references cannot change after construction.
     */
    protected NewsCollectBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBoxCollect
            , android.widget.LinearLayout linearLayout5
            , android.widget.ImageView emptyImage
            , android.widget.TextView emptyText
            , androidx.recyclerview.widget.RecyclerView listCategory
            , android.widget.LinearLayout layoutEdit
            , android.widget.LinearLayout layoutSelectAll
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxCollect = checkBoxCollect;
        this.emptyLayout = linearLayout5;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.listCategory = listCategory;
        this.layoutBottomBar = layoutEdit;
        this.layoutSelectAll = layoutSelectAll;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind, as
     * NewsCollectBinding does.
     */
    public abstract void setViewModel(@Nullable com.lanroza.cloudeye.news.NewsArticleListFragment ViewModel);

    @NonNull
    public final android.widget.CheckBox checkBoxCollect;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCategory;
    @NonNull
    public final android.widget.LinearLayout layoutBottomBar;
    @NonNull
    public final android.widget.LinearLayout layoutSelectAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
}
