/*
 * Binds a drug-use tutorial screen's views to a DrugUseTutorialActivity. setTutorialActivity or
 * setVariable stores the activity and marks it dirty. onFieldChange marks one of three observed
 * booleans dirty, and executeBindings later pushes the changes into the views. All these paths
 * share the dirtyFlags bit mask under the object's lock: writers OR bits in, and executeBindings
 * takes a snapshot and clears it. Each bit selects which part of the views to refresh. The nested
 * listener classes hold the current activity and forward clicks to its handler methods.
 */
package com.lanroza.cloudeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;

public class DrugUseTutorialBinding extends DrugUseTutorialBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsIdMap;

    static {
        // The layout includes no other binding layouts, so there is nothing to pass for included
        // views.
        includedLayouts = null;
        // Maps plain view ids to slots 11–33 of the bindings array that mapBindings fills. Slots
        // 0–10 hold the views that take bound values, and the constructor reads those by index.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.toolbar, 11);
        viewsIdMap.put(R.id.layout_drawer, 12);
        viewsIdMap.put(R.id.refresh, 13);
        viewsIdMap.put(R.id.nestedScrollView, 14);
        viewsIdMap.put(R.id.textView1, 15);
        viewsIdMap.put(R.id.list_goods, 16);
        viewsIdMap.put(R.id.layout_webView, 17);
        viewsIdMap.put(R.id.label_notes, 18);
        viewsIdMap.put(R.id.webView, 19);
        viewsIdMap.put(R.id.label_guide, 20);
        viewsIdMap.put(R.id.list_course, 21);
        viewsIdMap.put(R.id.empty_course, 22);
        viewsIdMap.put(R.id.label_news, 23);
        viewsIdMap.put(R.id.list_news, 24);
        viewsIdMap.put(R.id.empty_news, 25);
        viewsIdMap.put(R.id.label_feedback, 26);
        viewsIdMap.put(R.id.list_feedback, 27);
        viewsIdMap.put(R.id.empty_feedback, 28);
        viewsIdMap.put(R.id.layout_shop, 29);
        viewsIdMap.put(R.id.layout_top, 30);
        viewsIdMap.put(R.id.layout_guide_1, 31);
        viewsIdMap.put(R.id.layout_guide_2, 32);
        viewsIdMap.put(R.id.navigation_Filter, 33);
    }

    /**
     * Listener instances are created on the first bind that has an activity. Later rebinds reuse
     * them and only retarget them to the current activity.
     */
    private SwitchUseGuideListener switchUseGuideListener;
    private FeedbackListener feedbackListener;
    private ScanCodeListener scanCodeListener;
    private CloseUseGuideListener closeUseGuideListener;
    private KeFuListener kefuListener;
    private FilterGoodsListener filterGoodsListener;
    private ShopListener shopListener;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView scanCodeText;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout filterLayout;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final TextView feedbackText;
    @NonNull
    private final TextView shopText;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView closeGuideText;

    // 0x1, 0x2, 0x4: observable fields of the activity changed; 0x8: activity changed; 0x10: invalidate all
    private long dirtyFlags;

    public DrugUseTutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect 34 views from the inflated tree into an array indexed by
        // slot. The private constructor then picks views out by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewsIdMap));
    }

    private DrugUseTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can register. They are ids
        // 0, 1 and 2, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[22]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (DrawerLayout) bindings[12]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[27]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[24]
                , (NavigationView) bindings[33]
                , (NestedScrollView) bindings[14]
                , (SmartRefreshLayout) bindings[13]
                , (TextView) bindings[15]
                , (Toolbar) bindings[11]
                , (TextView) bindings[10]
                , (WebView) bindings[19]
        );
        // invalidateAll at the end of the constructor overwrites this with just the invalidate-all
        // bit 0x10. That single bit is enough, because every mask in executeBindings includes it.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views. setRootTag then attaches
        // this binding to the root view.
        this.k.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanCodeText = (TextView) bindings[1];
        this.scanCodeText.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.filterLayout = (LinearLayout) bindings[3];
        this.filterLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.feedbackText = (TextView) bindings[5];
        this.feedbackText.setTag(null);
        this.shopText = (TextView) bindings[6];
        this.shopText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[8];
        this.emptyLayout.setTag(null);
        this.closeGuideText = (TextView) bindings[9];
        this.closeGuideText.setTag(null);
        this.x.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x10 replaces any pending bits rather than adding to them. This is harmless because
     * 0x10 forces every section of executeBindings to run. The actual view update happens on the
     * rebind that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a change until executeBindings takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only the BR.activity variable is accepted, and any other id returns false. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setTutorialActivity((DrugUseTutorialActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x8 makes the next executeBindings reread every observable and rebind every
     * click listener. A null activity is allowed; the views then get null listeners and GONE or
     * default states.
     */
    @Override
    public void setTutorialActivity(@Nullable DrugUseTutorialActivity TutorialActivity) {
        this.activity = TutorialActivity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateRegistration calls in executeBindings. 0 is
     * activity.guideShowing, 1 is filterEnabled and 2 is isPurchased. Returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEmptyFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onArrowFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onNoticeFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * An ObservableBoolean reports its own value change with fieldId 0. Any other id is ignored
     * and returns false, so no rebind is scheduled.
     */
    private boolean onEmptyFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onArrowFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoticeFlagChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind: it computes new values from the activity for each dirty section,
     * then applies them to the views. Each section is guarded by a mask of its own bit plus 0x8
     * (activity) and 0x10 (all).
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean emptyFlagGetObservableGet = false;
        Drawable arrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntArrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntJavaLangObjectIntJavaLangObjectInt = null;
        boolean arrowFlagGetObservableGet = false;
        boolean noticeFlagGetObservableGet = false;
        int noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE = 0;
        SwitchUseGuideListener driggUseTutorialActivityOnClickBySwitchUseGuideAndroidViewViewAndroidAndroidViewView = null;
        FeedbackListener driggUseTutorialActivityOnClickByFeedbackAndroidViewViewAndroidAndroidViewView = null;
        ScanCodeListener driggUseTutorialActivityOnClickByScanCodeAndroidViewViewAndroidAndroidViewView = null;
        FilterGoodsListener driggUseTutorialActivityOnClickByFilterDrugGoodsAndroidViewViewAndroidAndroidViewView = null;
        ShopListener driggUseTutorialActivityOnClickByShopAndroidViewViewAndroidAndroidViewView = null;
        int noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE1 = 0;
        CloseUseGuideListener driggUseTutorialActivityOnClickByCloseUseGuideAndroidViewViewAndroidAndroidViewView = null;
        KeFuListener driggUseTutorialActivityOnClickByKeFuAndroidViewViewAndroidAndroidViewView = null;
        DrugUseTutorialActivity activity = this.activity;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The 0x18 mask covers only activity and invalidate-all changes, because listeners
            // depend on nothing else. With a null activity all seven locals stay null, so the
            // views lose their click handlers.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (activity != null) {
                    if (switchUseGuideListener == null) {
                        switchUseGuideListener = new SwitchUseGuideListener();
                    }
                    driggUseTutorialActivityOnClickBySwitchUseGuideAndroidViewViewAndroidAndroidViewView = switchUseGuideListener.bind(activity);
                    if (feedbackListener == null) {
                        feedbackListener = new FeedbackListener();
                    }
                    driggUseTutorialActivityOnClickByFeedbackAndroidViewViewAndroidAndroidViewView = feedbackListener.bind(activity);
                    if (scanCodeListener == null) {
                        scanCodeListener = new ScanCodeListener();
                    }
                    driggUseTutorialActivityOnClickByScanCodeAndroidViewViewAndroidAndroidViewView = scanCodeListener.bind(activity);
                    if (filterGoodsListener == null) {
                        filterGoodsListener = new FilterGoodsListener();
                    }
                    driggUseTutorialActivityOnClickByFilterDrugGoodsAndroidViewViewAndroidAndroidViewView = filterGoodsListener.bind(activity);
                    if (shopListener == null) {
                        shopListener = new ShopListener();
                    }
                    driggUseTutorialActivityOnClickByShopAndroidViewViewAndroidAndroidViewView = shopListener.bind(activity);
                    if (closeUseGuideListener == null) {
                        closeUseGuideListener = new CloseUseGuideListener();
                    }
                    driggUseTutorialActivityOnClickByCloseUseGuideAndroidViewViewAndroidAndroidViewView = closeUseGuideListener.bind(activity);
                    if (kefuListener == null) {
                        kefuListener = new KeFuListener();
                    }
                    driggUseTutorialActivityOnClickByKeFuAndroidViewViewAndroidAndroidViewView = kefuListener.bind(activity);
                }
            }

            // For example, guideShowing becoming true sets only bit 0x1. 0x1 & 0x19 is nonzero, so
            // this section reads true and later makes dividerView and emptyLayout VISIBLE. The
            // listener, filter and purchase sections are skipped.
            if (((dirtyFlags & 0x19L) != 0)) {
                ObservableBoolean guideShowing = null;
                if (activity != null) {
                    guideShowing = activity.guideShowing;
                }
                // Re-registers field 0 on the activity's current observable. A new activity's
                // observable is then watched, and a null observable drops the old registration.
                updateRegistration(0, guideShowing);
                if (guideShowing != null) {
                    emptyFlagGetObservableGet = guideShowing.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (emptyFlagGetObservableGet) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }
                noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE1 = (emptyFlagGetObservableGet) ? View.VISIBLE : View.GONE;
            }

            // Same pattern for filterEnabled on local field 1. A null activity or observable reads
            // as false.
            if (((dirtyFlags & 0x1aL) != 0)) {
                ObservableBoolean filterEnabled = null;
                if (activity != null) {
                    filterEnabled = activity.filterEnabled;
                }
                updateRegistration(1, filterEnabled);
                if (filterEnabled != null) {
                    arrowFlagGetObservableGet = filterEnabled.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (arrowFlagGetObservableGet) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                // filterEnabled true shows ic_menu on arrowImage, and false or missing shows
                // ic_right_arrow.
                arrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntArrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntJavaLangObjectIntJavaLangObjectInt = (arrowFlagGetObservableGet) ?
                        getDrawableFromResource(arrowImage, R.drawable.ic_menu) :
                        getDrawableFromResource(arrowImage, R.drawable.ic_right_arrow);
            }

            // isPurchased on local field 2 controls whether filterLayout and feedbackText are
            // shown. True gives VISIBLE and false or null gives GONE.
            if (((dirtyFlags & 0x1cL) != 0)) {
                ObservableBoolean isPurchased = null;
                if (activity != null) {
                    isPurchased = activity.isPurchased;
                }
                updateRegistration(2, isPurchased);
                if (isPurchased != null) {
                    noticeFlagGetObservableGet = isPurchased.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (noticeFlagGetObservableGet) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE = (noticeFlagGetObservableGet) ? View.VISIBLE : View.GONE;
            }
        }
        // Sets all seven click listeners together, using the values computed in the 0x18 section
        // above. They are null when there is no activity.
        if ((dirtyFlags & 0x18L) != 0) {
            this.k.setOnClickListener(driggUseTutorialActivityOnClickByKeFuAndroidViewViewAndroidAndroidViewView);
            this.scanCodeText.setOnClickListener(driggUseTutorialActivityOnClickByScanCodeAndroidViewViewAndroidAndroidViewView);
            this.filterLayout.setOnClickListener(driggUseTutorialActivityOnClickByFilterDrugGoodsAndroidViewViewAndroidAndroidViewView);
            this.feedbackText.setOnClickListener(driggUseTutorialActivityOnClickByFeedbackAndroidViewViewAndroidAndroidViewView);
            this.shopText.setOnClickListener(driggUseTutorialActivityOnClickByShopAndroidViewViewAndroidAndroidViewView);
            this.closeGuideText.setOnClickListener(driggUseTutorialActivityOnClickByCloseUseGuideAndroidViewViewAndroidAndroidViewView);
            this.x.setOnClickListener(driggUseTutorialActivityOnClickBySwitchUseGuideAndroidViewViewAndroidAndroidViewView);
        }
        // guideShowing's visibility applies to both dividerView and emptyLayout.
        if ((dirtyFlags & 0x19L) != 0) {
            this.dividerView.setVisibility(noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE1);
            this.emptyLayout.setVisibility(noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE1);
        }
        // filterLayout takes both this visibility and the filter click listener set above.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.filterLayout.setVisibility(noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE);
            this.feedbackText.setVisibility(noticeFlagGetObservableGetObservableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntArrowImageGetObservableGetObservableGetDrawableJavaLangObjectIntJavaLangObjectIntJavaLangObjectInt);
        }
    }

    /**
     * This class and the six below share one pattern. bind stores the activity and returns itself,
     * or null when the activity is null, so a view never gets a listener without a target. onClick
     * forwards the clicked view to one handler method on the activity.
     */
    public static class ScanCodeListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public ScanCodeListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByScanCode(arg0);
        }
    }

    public static class FilterGoodsListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public FilterGoodsListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByFilterDrugGoods(arg0);
        }
    }

    public static class CloseUseGuideListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public CloseUseGuideListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByCloseUseGuide(arg0);
        }
    }

    public static class SwitchUseGuideListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public SwitchUseGuideListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickBySwitchUseGuide(arg0);
        }
    }

    public static class ShopListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public ShopListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByShop(arg0);
        }
    }

    public static class FeedbackListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public FeedbackListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByFeedback(arg0);
        }
    }

    public static class KeFuListener implements View.OnClickListener {
        private DrugUseTutorialActivity activity;

        public KeFuListener bind(DrugUseTutorialActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByKeFu(arg0);
        }
    }

}
