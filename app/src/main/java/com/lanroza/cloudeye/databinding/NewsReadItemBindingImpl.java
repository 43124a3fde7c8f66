/*
 * Binds a NewsList item and a click listener onto a LinearLayout row that shows the title, the
 * text of getReadNumsText(), a thumbnail and a video icon. Setters and notices from the observed
 * item set bits in mDirtyFlags and request a rebind; executeBindings consumes those bits and
 * updates only the affected views. The root row carries the listener and the item tag, and the
 * icon appears only for video items.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NewsReadItemBindingImpl extends NewsReadItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView readNumsView;
    @NonNull
    private final android.widget.ImageView thumbView;
    @NonNull
    private final android.widget.ImageView videoIconView;

    public NewsReadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 views come as root, title, read count text, thumbnail and video icon, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsReadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, for the item set through setNews.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.readNumsView = (android.widget.TextView) bindings[2];
        this.readNumsView.setTag(null);
        this.thumbView = (android.widget.ImageView) bindings[3];
        this.thumbView.setTag(null);
        this.videoIconView = (android.widget.ImageView) bindings[4];
        this.videoIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x4 passes both the 0x5 and 0x6 checks, so the next pass refreshes the
                // listener and every item view.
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
        // A wrong value type throws ClassCastException at the cast; ids other than the two handled
        // ones return false.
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
        // Switches slot 0's observer to this item, so its change notices call onFieldChange with
        // localFieldId 0.
        updateRegistration(0, News);
        this.newsItem = News;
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
            // Field id 0 marks the item dirty and returns true; other field ids are ignored and
            // return false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the setters' lock means bits set during this pass stay for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String newsItemTitlePic = null;
        java.lang.String newsItemReadNumsText = null;
        com.lanroza.cloudeye.news.models.NewsList newsItem = this.newsItem;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean newsItemIsVideo = false;
        java.lang.String newsItemTitle = null;
        int newsItemIsVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // Without an item, every text and url stays null and isVideo stays false.
                if (newsItem != null) {
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.titlePic
                    newsItemTitlePic = newsItem.getTitlePic();
                    // read newsItem.isVideo
                    newsItemIsVideo = newsItem.isVideo();
                    // read newsItem.readNumsText
                    newsItemReadNumsText = newsItem.getReadNumsText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(newsItemIsVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read newsItem.isVideo ? View.VISIBLE : View.GONE
                newsItemIsVideoViewVISIBLEViewGONE = ((newsItemIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a listener change alone gives flags of 0x2, which passes this check but neither
        // 0x5 check, so the texts and images are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is kept on the row's tag, so the click listener can take it from the View
            // it receives.
            this.rootLayout.setTag(newsItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumsView, newsItemReadNumsText);
            // bindShowImage gets the title picture url, which is null when there is no item.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.thumbView, newsItemTitlePic);
            // Example: a video item gives View.VISIBLE; a non-video item, or no item, gives
            // View.GONE, hiding the icon without keeping its space.
            this.videoIconView.setVisibility(newsItemIsVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): newsItem.isVideo == false
        flag 4 (0x10L): newsItem.isVideo == true
    flag mapping end*/
}
