/*
 * Holds the views of a search-history panel and the bindable GoodsSearchKeywordFragment that
 * handles its clicks. The views are the history and hot label rows with their shadow containers,
 * the hot caption, the history title and the clear button.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.GoodsSearchKeywordFragment;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class SearchHistoryBaseBinding extends ViewDataBinding {

    @NonNull
    public final LabelsView historyLabels;
    @NonNull
    public final LabelsView hotLabels;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ShadowLayout historyLayout;
    @NonNull
    public final ShadowLayout hotLayout;
    @NonNull
    public final TextView historyTitle;
    /**
     * Set through setViewModel. The subclass reads it during executeBindings to build the click
     * listener.
     */
    @Bindable
    protected GoodsSearchKeywordFragment viewModel;

    /**
     * The imageClear parameter becomes the clearButton field. The other parameters are stored
     * under matching names.
     */
    protected SearchHistoryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LabelsView historyLabels, LabelsView hotLabels, TextView hotText, ImageView imageClear, ShadowLayout historyLayout, ShadowLayout hotLayout, TextView historyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.historyLabels = historyLabels;
        this.hotLabels = hotLabels;
        this.hotText = hotText;
        this.clearButton = imageClear;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.historyTitle = historyTitle;
    }

    public abstract void setViewModel(@Nullable GoodsSearchKeywordFragment viewModel);
}
