/*
 * Binds the topic details screen. It locates forty views and passes thirty-five of them to
 * KilogramUnit's constructor. It keeps the root, the cover image and three "more" buttons itself.
 * setActivity, or setVariable with BR.activity, stores the activity and sets bit 0x1;
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the flags
 * under the object lock and applies the cover background on a full rebind. On either bit, it
 * attaches three reused listeners that forward clicks to setOnClickByMoreVideo,
 * setOnClickByMoreGoods and setOnClickByMoreNews.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.topic.TopicDetailsActivity;
import com.lanroza.cloudeye.utils.ImageBindings;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class TopicDetailsBinding extends KilogramUnit {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 5 to 39. Slots 0 to 4 are the root, the cover image and the three
        // "more" buttons, so the array size is 40. The ids come in groups of a section layout, its
        // title and its content view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.view1, 6);
        viewIdMap.put(R.id.view2, 7);
        viewIdMap.put(R.id.tv_name, 8);
        viewIdMap.put(R.id.tv_summary, 9);
        viewIdMap.put(R.id.layout_effect, 10);
        viewIdMap.put(R.id.tv_title_effect, 11);
        viewIdMap.put(R.id.webView_effect, 12);
        viewIdMap.put(R.id.layout_video, 13);
        viewIdMap.put(R.id.tv_title_video, 14);
        viewIdMap.put(R.id.video, 15);
        viewIdMap.put(R.id.tv_top_video_title, 16);
        viewIdMap.put(R.id.list_video, 17);
        viewIdMap.put(R.id.linearLayout, 18);
        viewIdMap.put(R.id.layout_component, 19);
        viewIdMap.put(R.id.tv_title_component, 20);
        viewIdMap.put(R.id.webView_component, 21);
        viewIdMap.put(R.id.layout_technology, 22);
        viewIdMap.put(R.id.tv_title_technology, 23);
        viewIdMap.put(R.id.webView_technology, 24);
        viewIdMap.put(R.id.layout_crop, 25);
        viewIdMap.put(R.id.tv_title_crop, 26);
        viewIdMap.put(R.id.webView_crop, 27);
        viewIdMap.put(R.id.layout_company, 28);
        viewIdMap.put(R.id.tv_title_company, 29);
        viewIdMap.put(R.id.webView_company, 30);
        viewIdMap.put(R.id.layout_goods, 31);
        viewIdMap.put(R.id.tv_title_goods, 32);
        viewIdMap.put(R.id.list_goods, 33);
        viewIdMap.put(R.id.layout_custom, 34);
        viewIdMap.put(R.id.tvCustomTitle, 35);
        viewIdMap.put(R.id.webView_custom, 36);
        viewIdMap.put(R.id.layout_news, 37);
        viewIdMap.put(R.id.tv_title_news, 38);
        viewIdMap.put(R.id.list_news, 39);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // This image is used only to receive a background from ImageBindings during a full rebind.
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView moreVideoButton;
    @NonNull
    private final TextView moreGoodsButton;
    @NonNull
    private final TextView moreNewsButton;
    // variables
    private VideoClickListener videoClickListener;
    // Each listener field is created on the first pass that has a non-null activity. After that it
    // is reused, and only its activity reference is replaced.
    private NewsClickListener newsClickListener;
    private GoodsClickListener goodsClickListener;

    // Bit 0x1 marks an activity change and bit 0x2 a full rebind. The constructor's invalidateAll
    // overwrites this -1 with 0x2.
    private long dirtyFlags = -1L;

    public TopicDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40
                , includedLayouts, viewIdMap));
    }

    private TopicDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match KilogramUnit's constructor: ten LinearLayouts, three RecyclerViews,
        // the toolbar, twelve TextViews, the video player, two plain Views and six WebViews.
        // Together these make the thirty-five slots from 5 to 39.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[39]
                , (RecyclerView) bindings[17]
                , (Toolbar) bindings[5]
                , (TextView) bindings[35]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[11]
                , (TextView) bindings[32]
                , (TextView) bindings[38]
                , (TextView) bindings[23]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (StandardGSYVideoPlayer) bindings[15]
                , (View) bindings[6]
                , (View) bindings[7]
                , (WebView) bindings[30]
                , (WebView) bindings[21]
                , (WebView) bindings[27]
                , (WebView) bindings[36]
                , (WebView) bindings[12]
                , (WebView) bindings[24]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.moreVideoButton = (TextView) bindings[2];
        this.moreVideoButton.setTag(null);
        this.moreGoodsButton = (TextView) bindings[3];
        this.moreGoodsButton.setTag(null);
        this.moreNewsButton = (TextView) bindings[4];
        this.moreNewsButton.setTag(null);
        // setRootTag links the root view to this binding after the five views kept here have had
        // their tags cleared.
        setRootTag(root);
        // The first pass, with flag 0x2, applies the cover background and sets the three
        // listeners. The listeners stay null until an activity is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable is not used by
        // this layout.
        if (BR.activity == variableId) {
            setActivity((TopicDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable TopicDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.activity are told first; requestRebind then schedules executeBindings to
        // rewire the three buttons.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicDetailsActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The unsuffixed local holds the news listener, suffix 1 the video listener and suffix 2
        // the goods listener. The setOnClickListener calls below depend on this pairing.
        NewsClickListener activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = null;
        VideoClickListener activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener1 = null;
        GoodsClickListener activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener2 = null;

        // Runs for 0x1 or 0x2. When the activity is null, all three locals stay null, so the
        // buttons lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener = (((newsClickListener == null) ? (newsClickListener = new NewsClickListener()) : newsClickListener).setActivity(activity));

                activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener1 = (((videoClickListener == null) ? (videoClickListener = new VideoClickListener()) : videoClickListener).setActivity(activity));

                activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener2 = (((goodsClickListener == null) ? (goodsClickListener = new GoodsClickListener()) : goodsClickListener).setActivity(activity));
            }
        }
        // Only invalidateAll sets bit 0x2. With flags 0x1, from setActivity alone, the background
        // is not reapplied; with 0x2 or 0x3, it is.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindings.bindViewBackground((View) this.coverImage, "/Images/app/bg_topic_head.png");
        }
        // Each button gets the listener whose onClick calls the matching activity method: the
        // video button, the goods button and the news button in that order.
        if ((dirtyFlags & 0x3L) != 0) {
            this.moreVideoButton.setOnClickListener(activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener1);
            this.moreGoodsButton.setOnClickListener(activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener2);
            this.moreNewsButton.setOnClickListener(activityJavaLangObjectNullActivityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations

    public static class GoodsClickListener implements View.OnClickListener {
        private TopicDetailsActivity value;

        /**
         * Returns null for a null activity, so the binding sets no listener. onClick therefore
         * only runs with a non-null value.
         */
        public GoodsClickListener setActivity(TopicDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.setOnClickByMoreGoods(view);
        }
    }

    // Has the same contract as GoodsClickListener, but forwards clicks to setOnClickByMoreNews.
    public static class NewsClickListener implements View.OnClickListener {
        private TopicDetailsActivity value;

        public NewsClickListener setActivity(TopicDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.setOnClickByMoreNews(view);
        }
    }

    // Has the same contract as GoodsClickListener, but forwards clicks to setOnClickByMoreVideo.
    public static class VideoClickListener implements View.OnClickListener {
        private TopicDetailsActivity value;

        public VideoClickListener setActivity(TopicDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.setOnClickByMoreVideo(view);
        }
    }
}
