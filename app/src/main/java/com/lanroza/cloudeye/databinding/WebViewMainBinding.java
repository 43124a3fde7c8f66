/*
 * Connects five views of a web page screen to click handlers on the bound activity: the collect
 * and share buttons, a more-news text, the back-home button and the coupon text. Each handler has
 * its own small listener class. Its instance is cached in a field, retargeted to the current
 * activity on every binding pass and installed on its view. Setting the activity sets a dirty bit
 * and schedules a pass, and the constructor's invalidateAll makes the first pass run regardless.
 * When the activity is null, all five views get a null listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.webview.WebViewActivity;

public class WebViewMainBinding extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight views found by id, in slots 6 to 13; slots 1 to 5 hold the tagged clickable views
        // and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.layout_ad, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.ll_news, 12);
        sViewsWithIds.put(R.id.list_news, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The superclass does not expose this view, so it is kept here to receive the more-news
     * listener.
     */
    @NonNull
    private final android.widget.TextView moreNewsView;
    // listeners
    private MoreNewsClickListener moreNewsListener;
    private ShareClickListener shareListener;
    private CollectClickListener collectListener;
    private BackHomeClickListener backHomeListener;
    private GetCouponClickListener getCouponListener;

    /**
     * Bit 0x1 marks an activity change and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public WebViewMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fourteen slots: the root, five tagged clickable views and eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private WebViewMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lanroza.cloudeye.webview.X5WebView) bindings[11]
        );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.collectButton.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreNewsView = (android.widget.TextView) bindings[4];
        this.moreNewsView.setTag(null);
        this.backHomeButton.setTag(null);
        this.couponView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; mask 0x3 in executeBindings selects the same
            // work for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((WebViewActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WebViewActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // ORing keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules the binding pass instead of running it now, so repeated setter calls are
        // handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter call made during the pass sets
        // its bit again and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.WebViewMainBinding.MoreNewsClickListener activityMMoreNewsAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.WebViewMainBinding.ShareClickListener activityMShareAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.WebViewMainBinding.CollectClickListener activityMCollectAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.WebViewMainBinding.BackHomeClickListener activityMBackHomeAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.WebViewMainBinding.GetCouponClickListener activityMGetCouponAndroidViewViewOnClickListener = null;

        // After setActivity the flags are 0x1, 0x1 & 0x3 is nonzero, and all five listeners are
        // retargeted together; there is no bit per view, so any activity change reinstalls every
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity skips this block and leaves all five locals null.
                if (activity != null) {
                    // read activity::getCoupon
                    activityMGetCouponAndroidViewViewOnClickListener = (((getCouponListener == null) ? (getCouponListener = new com.lanroza.cloudeye.databinding.WebViewMainBinding.GetCouponClickListener()) : getCouponListener).bind(activity));
                    // read activity::moreNews
                    activityMMoreNewsAndroidViewViewOnClickListener = (((moreNewsListener == null) ? (moreNewsListener = new com.lanroza.cloudeye.databinding.WebViewMainBinding.MoreNewsClickListener()) : moreNewsListener).bind(activity));
                    // read activity::share
                    activityMShareAndroidViewViewOnClickListener = (((shareListener == null) ? (shareListener = new com.lanroza.cloudeye.databinding.WebViewMainBinding.ShareClickListener()) : shareListener).bind(activity));
                    // read activity::collect
                    activityMCollectAndroidViewViewOnClickListener = (((collectListener == null) ? (collectListener = new com.lanroza.cloudeye.databinding.WebViewMainBinding.CollectClickListener()) : collectListener).bind(activity));
                    // read activity::backHome
                    activityMBackHomeAndroidViewViewOnClickListener = (((backHomeListener == null) ? (backHomeListener = new com.lanroza.cloudeye.databinding.WebViewMainBinding.BackHomeClickListener()) : backHomeListener).bind(activity));
                }
        }
        // Uses the same mask as above, so a null activity clears all five click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.collectButton.setOnClickListener(activityMCollectAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(activityMShareAndroidViewViewOnClickListener);
            this.moreNewsView.setOnClickListener(activityMMoreNewsAndroidViewViewOnClickListener);
            this.backHomeButton.setOnClickListener(activityMBackHomeAndroidViewViewOnClickListener);
            this.couponView.setOnClickListener(activityMGetCouponAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds one activity and forwards a click, with the clicked view, to its more-news handler;
     * the four listener classes below follow the same pattern for their own handlers.
     */
    public static class MoreNewsClickListener implements android.view.View.OnClickListener {
        private WebViewActivity value;

        public MoreNewsClickListener bind(WebViewActivity value) {
            this.value = value;
            // A null target yields null, so the view ends up with no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByMoreNews(arg0);
        }
    }
    public static class BackHomeClickListener implements android.view.View.OnClickListener {
        private WebViewActivity value;

        public BackHomeClickListener bind(WebViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByBackHome(arg0);
        }
    }
    /**
     * Installed on the collect button by the binding pass.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener {
        private WebViewActivity value;

        public CollectClickListener bind(WebViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCollect(arg0);
        }
    }
    /**
     * Installed on the share button by the binding pass.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private WebViewActivity value;

        public ShareClickListener bind(WebViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByShare(arg0);
        }
    }
    /**
     * Installed on the coupon text; like the others, onClick calls the activity directly, because
     * bind returns null for a null activity, which keeps a listener without a target off the view.
     */
    public static class GetCouponClickListener implements android.view.View.OnClickListener {
        private WebViewActivity value;

        public GetCouponClickListener bind(WebViewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGetCoupon(arg0);
        }
    }
}
