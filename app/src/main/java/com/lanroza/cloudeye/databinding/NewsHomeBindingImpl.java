/*
 * Wires the news home layout's click targets to a NewsHomeFragment: ivExtra, shadowLayout and
 * tvAction each get a listener that forwards the click to one fragment method. setNews stores the
 * fragment, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits and, if either was set, rebuilds the three listeners. No observable
 * field is watched, so onFieldChange never triggers work.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public class NewsHomeBindingImpl extends NewsHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 4 to 14. Slots 0 to 3 hold the root, shadowLayout, tvAction
        // and ivExtra, which the constructor also reads from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 4);
        sViewsWithIds.put(R.id.tv_crop, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.banner_hot_search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.layout_banner, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.banner, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener
    private com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.SearchClickListener FragmentSearchAndroidViewViewOnClickListener;
    private com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.BannerClickListener FragmentBannerAndroidViewViewOnClickListener;
    private com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.ShadowClickListener FragmentShadowAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, matching slots 0 to 14 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NewsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The array indices follow the base
        // constructor's parameter order, not slot order; for example, banner comes from slot 14
        // and bannerHotSearch from slot 8.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[14]
                , (com.youth.banner.Banner) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[13]
        );
        // Tags on the root and on the three views that take listeners are reset once the views
        // have been located.
        this.ivExtra.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment id is handled and routed to setNews; any other id returns false.
        if (BR.fragment == variableId) {
            setNews((NewsHomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsHomeFragment NewsHomeFragment) {
        // The reference is written before bit 0x1 is set, so the rebind reads the new fragment.
        this.Fragment = NewsHomeFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of the fragment property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration in this class, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setNews that races with this
            // pass leave a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.SearchClickListener FragmentSearchAndroidViewViewOnClickListenerValue = null;
        com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.BannerClickListener FragmentBannerAndroidViewViewOnClickListenerValue = null;
        com.lanroza.cloudeye.databinding.NewsHomeBindingImpl.ShadowClickListener FragmentShadowAndroidViewViewOnClickListenerValue = null;
        com.lanroza.cloudeye.news.NewsHomeFragment Fragment = this.Fragment;

        // Mask 0x3 covers both a new fragment (0x1) and a full invalidate (0x2). For example, the
        // first pass after construction has flags 0x2, and 0x2 & 0x3 is nonzero, so the listeners
        // are built.
        if ((dirtyFlags & 0x3L) != 0) {




                // Each listener object is created once and afterwards only re-pointed at the
                // current fragment, so repeated rebinds allocate nothing. With a null fragment all
                // three values stay null.
                if (Fragment != null) {
                    // read Fragment::onSearchClick
                    FragmentSearchAndroidViewViewOnClickListenerValue = ((FragmentSearchAndroidViewViewOnClickListener == null) ? (FragmentSearchAndroidViewViewOnClickListener = new SearchClickListener()) : FragmentSearchAndroidViewViewOnClickListener).setValue(Fragment);
                    // read Fragment::onActivityClick
                    FragmentBannerAndroidViewViewOnClickListenerValue = ((FragmentBannerAndroidViewViewOnClickListener == null) ? (FragmentBannerAndroidViewViewOnClickListener = new BannerClickListener()) : FragmentBannerAndroidViewViewOnClickListener).setValue(Fragment);
                    // read Fragment::showCropPicker
                    FragmentShadowAndroidViewViewOnClickListenerValue = ((FragmentShadowAndroidViewViewOnClickListener == null) ? (FragmentShadowAndroidViewViewOnClickListener = new ShadowClickListener()) : FragmentShadowAndroidViewViewOnClickListener).setValue(Fragment);
                }
        }
        // Null values here remove any click listener the three views had.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivExtra gets the BannerClickListener, which calls onActivityClick. shadowLayout calls
            // showCropPicker and tvAction calls onSearchClick.
            this.ivExtra.setOnClickListener(FragmentBannerAndroidViewViewOnClickListenerValue);
            this.shadowLayout.setOnClickListener(FragmentShadowAndroidViewViewOnClickListenerValue);
            this.tvAction.setOnClickListener(FragmentSearchAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        /**
         * Returns null for a null fragment so the caller attaches no listener; otherwise it
         * returns itself, ready to forward clicks.
         */
        public SearchClickListener setValue(NewsHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. value is non-null here, since only a non-null
            // setValue hands this object to a view.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class BannerClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        public BannerClickListener setValue(NewsHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivityClick(arg0); 
        }
    }
    public static class ShadowClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        public ShadowClickListener setValue(NewsHomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCropPicker(arg0); 
        }
    }
}
