/*
 * Keeps the disease details screen's views along with two variables, the screen object and a
 * Diseases model. The three image views and the pictures row are separate fields, so callers fill
 * them one by one. The news list comes as a RecyclerView whose adapter is set elsewhere. The two
 * variables are set through abstract setters, and only the model can be read back.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.Diseases;

/**
 * Binding for the disease details screen (activity_disease_details): name, type and description of
 * the disease, its pictures and related news.
 */
public abstract class ActivityDiseaseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * There are exactly three picture slots. Nothing here limits how many pictures the model
     * holds, so a caller with more must decide what to do with the rest.
     */
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout layoutPictures;
    @NonNull
    public final TextView picturesTitle;
    @NonNull
    public final TextView tvPictureCount;
    @NonNull
    public final TextView newsTitle;
    @NonNull
    public final RecyclerView rvNews;
    @Bindable
    protected DiseaseDetailsActivity activity;
    @Bindable
    protected Diseases diseases;

    /**
     * The three ImageViews and four TextViews are passed by position, so the order must match the
     * fields.
     */
    protected ActivityDiseaseDetailsBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            LinearLayout layoutPictures,
            TextView picturesTitle,
            TextView tvPictureCount,
            TextView newsTitle,
            RecyclerView rvNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.layoutPictures = layoutPictures;
        this.picturesTitle = picturesTitle;
        this.tvPictureCount = tvPictureCount;
        this.newsTitle = newsTitle;
        this.rvNews = rvNews;
    }

    public abstract void setActivity(@Nullable DiseaseDetailsActivity activity);

    /**
     * Accepts null, which leaves the bound model empty.
     */
    public abstract void setDiseases(@Nullable Diseases diseases);

    /**
     * Returns the stored model, or null if none has been set. No copy is made.
     */
    @Nullable
    public Diseases getDiseases() {
        return diseases;
    }
}
