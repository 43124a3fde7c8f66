/*
 * Abstract binding for a topic details screen that exposes its views as public final fields and
 * holds a bindable TopicDetailsActivity. A subclass finds the views and passes them to the
 * constructor in a fixed order, then implements setActivity to store the activity and schedule a
 * rebind. Callers reach the views directly through these fields: module containers, titles, three
 * lists, six web views, a toolbar and a video player.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.topic.TopicDetailsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for the topic details screen (activity_topic_details), under the name
 * TopicDetailsActivity gives it: the topic's modules (effect, video, component, technology, crop,
 * company, custom, goods, articles) with their titles, web views and lists.
 */
public abstract class KilogramUnit extends ViewDataBinding {
    /**
     * Nine LinearLayout fields, one per module name. Six of these names (company, component, crop,
     * custom, effect, technology) also name a WebView field; goods, article and video do not.
     */
    @NonNull
    public final LinearLayout layoutModuleCompany;
    @NonNull
    public final LinearLayout layoutModuleComponent;
    @NonNull
    public final LinearLayout layoutModuleCrop;
    @NonNull
    public final LinearLayout layoutModuleCustom;
    @NonNull
    public final LinearLayout layoutModuleEffect;
    @NonNull
    public final LinearLayout layoutModuleGoods;
    @NonNull
    public final LinearLayout layoutModuleArticle;
    @NonNull
    public final LinearLayout layoutModuleTechnology;
    @NonNull
    public final LinearLayout layoutModuleVideo;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerGoods;
    @NonNull
    public final RecyclerView recyclerNews;
    @NonNull
    public final RecyclerView recyclerVideo;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Title text views, one per module name, plus the topic's name, summary and video title.
     * textVideoModuleTitle and textVideoTitle are separate views.
     */
    @NonNull
    public final TextView textCustomTitle;
    @NonNull
    public final TextView textTopicName;
    @NonNull
    public final TextView textTopicSummary;
    @NonNull
    public final TextView textCompanyTitle;
    @NonNull
    public final TextView textComponentTitle;
    @NonNull
    public final TextView textCropTitle;
    @NonNull
    public final TextView textEffectTitle;
    @NonNull
    public final TextView textGoodsTitle;
    @NonNull
    public final TextView textArticleTitle;
    @NonNull
    public final TextView textTechnologyTitle;
    @NonNull
    public final TextView textVideoModuleTitle;
    @NonNull
    public final TextView textVideoTitle;
    /**
     * Declared as the library's StandardGSYVideoPlayer class, so its player methods can be called
     * without a cast.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final WebView webViewCompany;
    @NonNull
    public final WebView webViewComponent;
    @NonNull
    public final WebView webViewCrop;
    @NonNull
    public final WebView webViewCustom;
    @NonNull
    public final WebView webViewEffect;
    @NonNull
    public final WebView webViewTechnology;
    @Bindable
    protected TopicDetailsActivity activity;

    /**
     * Arguments are matched by position, and many share a type. Swapping two TextView or WebView
     * arguments still compiles but puts, say, the crop title view into textEffectTitle, so the
     * order must match this parameter list exactly.
     */
    protected KilogramUnit(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout layoutModuleCompany,
            LinearLayout layoutModuleComponent,
            LinearLayout layoutModuleCrop,
            LinearLayout layoutModuleCustom,
            LinearLayout layoutModuleEffect,
            LinearLayout layoutModuleGoods,
            LinearLayout layoutModuleArticle,
            LinearLayout layoutModuleTechnology,
            LinearLayout layoutModuleVideo,
            LinearLayout linearLayout,
            RecyclerView recyclerGoods,
            RecyclerView recyclerNews,
            RecyclerView recyclerVideo,
            Toolbar toolbar,
            TextView textCustomTitle,
            TextView textTopicName,
            TextView textTopicSummary,
            TextView textCompanyTitle,
            TextView textComponentTitle,
            TextView textCropTitle,
            TextView textEffectTitle,
            TextView textGoodsTitle,
            TextView textArticleTitle,
            TextView textTechnologyTitle,
            TextView textVideoModuleTitle,
            TextView textVideoTitle,
            StandardGSYVideoPlayer videoPlayer,
            View view1,
            View view2,
            WebView webViewCompany,
            WebView webViewComponent,
            WebView webViewCrop,
            WebView webViewCustom,
            WebView webViewEffect,
            WebView webViewTechnology) {
        // The base constructor receives the local field count, the number of observable fields the
        // subclass watches, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutModuleCompany = layoutModuleCompany;
        this.layoutModuleComponent = layoutModuleComponent;
        this.layoutModuleCrop = layoutModuleCrop;
        this.layoutModuleCustom = layoutModuleCustom;
        this.layoutModuleEffect = layoutModuleEffect;
        this.layoutModuleGoods = layoutModuleGoods;
        this.layoutModuleArticle = layoutModuleArticle;
        this.layoutModuleTechnology = layoutModuleTechnology;
        this.layoutModuleVideo = layoutModuleVideo;
        this.linearLayout = linearLayout;
        this.recyclerGoods = recyclerGoods;
        this.recyclerNews = recyclerNews;
        this.recyclerVideo = recyclerVideo;
        this.toolbar = toolbar;
        this.textCustomTitle = textCustomTitle;
        this.textTopicName = textTopicName;
        this.textTopicSummary = textTopicSummary;
        this.textCompanyTitle = textCompanyTitle;
        this.textComponentTitle = textComponentTitle;
        this.textCropTitle = textCropTitle;
        this.textEffectTitle = textEffectTitle;
        this.textGoodsTitle = textGoodsTitle;
        this.textArticleTitle = textArticleTitle;
        this.textTechnologyTitle = textTechnologyTitle;
        this.textVideoModuleTitle = textVideoModuleTitle;
        this.textVideoTitle = textVideoTitle;
        this.videoPlayer = videoPlayer;
        this.view1 = view1;
        this.view2 = view2;
        this.webViewCompany = webViewCompany;
        this.webViewComponent = webViewComponent;
        this.webViewCrop = webViewCrop;
        this.webViewCustom = webViewCustom;
        this.webViewEffect = webViewEffect;
        this.webViewTechnology = webViewTechnology;
    }

    /**
     * Implemented by the subclass; the activity is the only variable this binding declares.
     */
    public abstract void setActivity(@Nullable TopicDetailsActivity activity);
}
