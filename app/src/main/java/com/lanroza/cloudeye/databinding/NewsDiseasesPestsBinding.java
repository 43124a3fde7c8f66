/*
 * Binds a fragment to a layout with a list and two text views, and wires one view's click to the
 * fragment's onPestClick. Setting the fragment or calling invalidateAll marks dirtyFlags and asks
 * for a rebind. executeBindings then reads and clears the flags under the lock, and installs or
 * removes the click listener. The listener object is created once and retargeted to each new
 * fragment.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public class NewsDiseasesPestsBinding extends NewsPestBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent because
     * those views are found through their binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView16, 2);
        viewIdMap.put(R.id.list_news_diseases_pests, 3);
    }

    /**
     * Reused across rebinds, so a new fragment only replaces the listener's target instead of
     * allocating a new listener.
     */
    private DiseasesClickListener clickListener;
    /**
     * Bit 0 means the fragment changed and bit 1 means a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;


    public NewsDiseasesPestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private NewsDiseasesPestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        // Clears the tags that mapBindings used to locate these views, so no binding metadata
        // stays on them.
        rootLayout.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean compt = true;
        if (BR.fragment == variableId) {
            setNewsItem((NewsHomeFragment) variable);
        } else {
            compt = false;
        }
        return compt;
    }

    @Override
    public void setNewsItem(@Nullable NewsHomeFragment variable) {
        this.newsItem = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so a field change never
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsHomeFragment newsFragment = this.newsItem;
        DiseasesClickListener newsFragmentOnPestClickAndroi = null;

        // Mask 0x3 covers both bits. After setNewsItem the flags are 1, and after invalidateAll
        // they are 2; either one takes this branch.
        if (((dirtyFlags & 0x3L) != 0) && (newsFragment != null)) {


            if (this.clickListener == null) {
                this.clickListener = new DiseasesClickListener();
            }
            newsFragmentOnPestClickAndroi = this.clickListener.bind(newsFragment);

        }
        // This also runs when the fragment is null; the listener argument is then still null, and
        // any earlier listener is removed from the view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.valueView.setOnClickListener(newsFragmentOnPestClickAndroi);
        }
    }


    public static class DiseasesClickListener implements View.OnClickListener {
        private NewsHomeFragment news;

        /**
         * Returns null for a null fragment, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public DiseasesClickListener bind(NewsHomeFragment news) {
            this.news = news;
            return news == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            news.onPestClick(v);
        }
    }

}
