/*
 * Binds a NewsList item and a click listener onto a news row of six views: a root, an inner
 * clickable layout, title and release time texts, a thumbnail and a video icon. The news and
 * clickListener fields it writes come from NewsListPlainBaseBinding. Setters and observed changes
 * set bits in mDirtyFlags and request a rebind; executeBindings clears them and rewrites only the
 * views the bits cover. The listener and the item tag go on the inner layout, not the root.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NewsItemBindingImpl2 extends NewsListPlainBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView releaseTimeView;
    @NonNull
    private final android.widget.ImageView thumbView;
    @NonNull
    private final android.widget.ImageView videoIconView;

    public NewsItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 views come in layout order (root, click layout, title, release time, thumbnail,
        // video icon), and the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the single observed local field, used for the NewsList passed to setNews.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.releaseTimeView = (android.widget.TextView) bindings[3];
        this.releaseTimeView.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[4];
        this.thumbView.setTag(null);
        this.videoIconView = (android.widget.ImageView) bindings[5];
        this.videoIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x4 set, both the 0x5 and 0x6 masks pass, so every view is rewritten
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to setNews and BR.onClickListener to setClickListener. A wrong type throws
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setNews((com.lanroza.cloudeye.news.models.NewsList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.lanroza.cloudeye.news.models.NewsList News) {
        // Registers the new item in slot 0 in place of the old one, so change notices from it
        // reach onFieldChange.
        updateRegistration(0, News);
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNewsChanged((com.lanroza.cloudeye.news.models.NewsList) object, fieldId);
        }
        return false;
    }
    private boolean onNewsChanged(com.lanroza.cloudeye.news.models.NewsList News, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the news bit; any other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the setters' lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsReleaseTime = null;
        com.lanroza.cloudeye.news.models.NewsList news = this.news;
        java.lang.String newsTitlePic = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean newsIsVideo = false;
        java.lang.String newsTitle = null;
        int newsIsVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps the title, picture and time null and isVideo false.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.titlePic
                    newsTitlePic = news.getTitlePic();
                    // read news.isVideo
                    newsIsVideo = news.isVideo();
                    // read news.releaseTime
                    newsReleaseTime = news.getReleaseTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(newsIsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read news.isVideo ? View.VISIBLE : View.GONE
                newsIsVideoViewVISIBLEViewGONE = ((newsIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: flags of 0x2 from setClickListener pass only this check, so the texts, image
        // and icon are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clickLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is stored on the clickable layout's tag, where View.getTag() in the
            // listener can fetch it.
            this.clickLayout.setTag(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseTimeView, newsReleaseTime);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.thumbView, newsTitlePic);
            // Example: isVideo true gives View.VISIBLE. False, or a null item, gives View.GONE,
            // which hides the icon and frees its space.
            this.videoIconView.setVisibility(newsIsVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): news.isVideo == false
        flag 4 (0x10L): news.isVideo == true
    flag mapping end*/
}
