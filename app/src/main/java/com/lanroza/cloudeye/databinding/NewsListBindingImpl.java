/*
 * Binds a NewsList item to a row with a picture, a video badge, title, subtitle and release time,
 * and attaches a click listener to the row. The item is observed in slot 0, so whole-object
 * notifications from it can trigger a rebind. Setters and notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the bits and uses masks to update only the affected
 * views: 0x1 is the item, 0x2 the listener and 0x4 a full bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NewsListBindingImpl extends NewsListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView picView;
    @NonNull
    private final android.widget.ImageView videoIcon;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView timeView;

    public NewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: the root layout at 0, then the picture, video icon, title,
        // subtitle and time at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (android.widget.ImageView) bindings[1];
        this.picView.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used below (0x5 and 0x6), so this single bit rebinds all
                // views.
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
        if (BR.item == variableId) {
            setNewsList((com.lanroza.cloudeye.news.models.NewsList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsList(@Nullable com.lanroza.cloudeye.news.models.NewsList NewsList) {
        // Swaps the observed object in slot 0, so notifications stop coming from the previous
        // item; a null item just stops observing.
        updateRegistration(0, NewsList);
        this.mNewsList = NewsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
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
                return onNewsListChanged((com.lanroza.cloudeye.news.models.NewsList) object, fieldId);
        }
        return false;
    }
    private boolean onNewsListChanged(com.lanroza.cloudeye.news.models.NewsList NewsList, int fieldId) {
        // Only id 0, the library's all-properties id, counts. A notification for one property
        // returns false, and the row is not refreshed until the item notifies as a whole or is set
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs meanwhile leaves its bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        boolean newsIsVideo = false;
        java.lang.String newsSubTitle = null;
        int textUtilsIsEmptyNewsSubTitleVISIBLEGONE = 0;
        int newsIsVideoVISIBLEGONE = 0;
        com.lanroza.cloudeye.news.models.NewsList newsList = mNewsList;
        java.lang.String newsTitlePic = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String newsReleaseTime = null;
        boolean textUtilsIsEmptyNewsSubTitle = false;
        java.lang.String newsTitle = null;

        // 0x5 = 0x1|0x4: item values are recomputed when the item is replaced or on a full bind,
        // but not when only the listener changes.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item every text and the picture URL stay null and isVideo stays
                // false, so the video icon and subtitle both end up GONE.
                if (newsList != null) {
                    // read newsList.title
                    newsTitle = newsList.getTitle();
                    // read newsList.subTitle
                    newsSubTitle = newsList.getSubTitle();
                    // read newsList.titlePic
                    newsTitlePic = newsList.getTitlePic();
                    // read newsList.isVideo
                    newsIsVideo = newsList.isVideo();
                    // read newsList.releaseTime
                    newsReleaseTime = newsList.getReleaseTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(newsIsVideo) {
                        // Bits 0x8 to 0x40 are set only in this local copy to record which branch
                        // a conditional took; mDirtyFlags never sees them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read newsIsVideo ? View.VISIBLE : View.GONE
                newsIsVideoVISIBLEGONE = newsIsVideo ? android.view.View.VISIBLE : android.view.View.GONE;

            // TextUtils.isEmpty is true for null or "", so the subtitle is hidden in both cases
            // and shown for any other text, even whitespace.
            if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(newsSubTitle)
                textUtilsIsEmptyNewsSubTitle = android.text.TextUtils.isEmpty(newsSubTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(textUtilsIsEmptyNewsSubTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read TextUtils.isEmpty(newsSubTitle) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyNewsSubTitleVISIBLEGONE = ((textUtilsIsEmptyNewsSubTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x6 = 0x2|0x4: the listener is set on a listener change or a full bind; item changes
        // leave it alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tagging the row with the item lets code handling the click read it from the clicked
            // view.
            this.rootLayout.setTag(newsList);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.picView, newsTitlePic);
            // Example: isVideo true gives VISIBLE and false gives GONE, so only video items show
            // the badge.
            this.videoIcon.setVisibility(newsIsVideoVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, newsSubTitle);
            this.subtitleView.setVisibility(textUtilsIsEmptyNewsSubTitleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, newsReleaseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
