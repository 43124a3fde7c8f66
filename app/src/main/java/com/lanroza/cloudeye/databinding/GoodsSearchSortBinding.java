/*
 * Binds the goods search-and-sort screen's views to a GoodsSearchSortActivity. A single
 * ObservableBoolean, the activity's hasKeyword, chooses whether recyclerView or viewPager is
 * shown, and six listener stubs forward clicks to activity methods. Bit 0x1 marks a hasKeyword
 * change, 0x2 a replaced activity and 0x4 a full invalidation. executeBindings takes and clears
 * these bits, recomputes only what they require and applies the results. The view fields belong to
 * GoodsSearchSortBindingBase and are filled once, in the constructor, from tagged slots and the id
 * map.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsSearchSortActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Concrete binding; GoodsSearchSortBindingBase holds the public views and the activity variable
 * that this class reads.
 */
public class GoodsSearchSortBinding extends GoodsSearchSortBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views get slots 9 to 12 through their ids; slots 0 to 8 come from binding tags, and
     * the constructor resets those nine tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tv_goods_amount, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These four private views take only click listeners: shadowLayout the SearchListener,
     * sortLayout the KeFuListener, firstSortText the OrderListener and secondSortText the
     * ShoppingCartListener.
     */
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final LinearLayout sortLayout;
    @NonNull
    private final TextView firstSortText;
    @NonNull
    private final TextView secondSortText;
    // listeners
    private KeFuListener keFuListener;
    /**
     * The stubs are created on the first pass that has a non-null activity, then reused and
     * retargeted through setValue.
     */
    private ShoppingCartListener shoppingCartListener;
    private SearchListener searchListener;
    private EditTextSearchListener editTextSearchListener;
    private OrderListener orderListener;
    private EditTextSearchClearListener editTextSearchClearListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass can run.
     */
    private long mDirtyFlags = -1L;

    public GoodsSearchSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GoodsSearchSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot used for hasKeyword; the arguments
        // follow the order of the base constructor's parameters, so each cast slot lands in the
        // matching field.
        super(bindingComponent, root, 1, (EditText) bindings[1], (RecyclerView) bindings[4], (ImageView) bindings[2], (TabLayout) bindings[10], (Toolbar) bindings[9]
                , (TextView) bindings[12], (View) bindings[11], (ViewPager) bindings[5]);
        // These views were found by their binding tags, so the tags are reset to null now that the
        // views are held in fields.
        this.searchEditText.setTag(null);
        this.recyclerView.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[3];
        this.shadowLayout.setTag(null);
        this.sortLayout = (LinearLayout) bindings[6];
        this.sortLayout.setTag(null);
        this.firstSortText = (TextView) bindings[7];
        this.firstSortText.setTag(null);
        this.secondSortText = (TextView) bindings[8];
        this.secondSortText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces a full first pass; with no activity yet, hasKeyword reads as false, so viewPager
        // is shown and recyclerView is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks used later, 0x7 and 0x6, so visibility and listeners are
            // both recomputed.
            mDirtyFlags = 0x4L;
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
        // Only BR.activity is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GoodsSearchSortActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GoodsSearchSortActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 is inside both masks, so the next pass re-reads hasKeyword from the new
            // activity and reassigns all six listeners (null ones if the activity is null).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for hasKeyword in executeBindings; a true result
        // makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return onActivitySuggestionsVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onActivitySuggestionsVisibleChanged(ObservableBoolean activitySuggestionsVisible, int fieldId) {
        // Only field id 0, reported when the ObservableBoolean is set, marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSearchSortActivity activity = this.activity;
        ObservableBoolean activitySuggestionsVisible = null;
        boolean activitySuggestionsVisibleGet = false;
        int recyclerViewJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener activityEditTextSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityEditTextSearchClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBySearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByKeFuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByOrderAndroidViewViewOnClickListener = null;
        int viewPagerJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener activityOnClickByShoppingCartAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                // The observable read here is the activity's hasKeyword; slot 0 and bit 0x1 track
                // it.
                if (activity != null) {
                    // read activity.hasKeyword
                    activitySuggestionsVisible = activity.hasKeyword;
                }
                // updateRegistration points slot 0 at the current object, or drops the
                // registration when it is null.
                updateRegistration(0, activitySuggestionsVisible);


                if (activitySuggestionsVisible != null) {
                    // read activity.hasKeyword.get()
                    activitySuggestionsVisibleGet = activitySuggestionsVisible.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (activitySuggestionsVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // True shows recyclerView and hides viewPager, and false does the reverse, so
                // after each pass exactly one of the two is visible.
                if (activitySuggestionsVisibleGet) {
                    recyclerViewJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    recyclerViewJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                }
                if (activitySuggestionsVisibleGet) {
                    viewPagerJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewPagerJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
                }
            }

            // Only a replaced activity (0x2) or a full invalidation (0x4) rebuilds listeners; a
            // hasKeyword change alone (0x1) does not.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the locals stay null and the apply phase removes all six
                // click listeners.
                if (activity != null) {

                    KeFuListener keFuListener = this.keFuListener;
                    if (keFuListener == null) {
                        keFuListener = new KeFuListener();
                        this.keFuListener = keFuListener;
                    }
                    activityOnClickByKeFuAndroidViewViewOnClickListener = keFuListener.setValue(activity);
                    ShoppingCartListener shoppingCartListener = this.shoppingCartListener;
                    if (shoppingCartListener == null) {
                        shoppingCartListener = new ShoppingCartListener();
                        this.shoppingCartListener = shoppingCartListener;
                    }
                    activityOnClickByShoppingCartAndroidViewViewOnClickListener = shoppingCartListener.setValue(activity);
                    SearchListener searchListener = this.searchListener;
                    if (searchListener == null) {
                        searchListener = new SearchListener();
                        this.searchListener = searchListener;
                    }
                    activityOnClickBySearchAndroidViewViewOnClickListener = searchListener.setValue(activity);
                    EditTextSearchListener editTextSearchListener = this.editTextSearchListener;
                    if (editTextSearchListener == null) {
                        editTextSearchListener = new EditTextSearchListener();
                        this.editTextSearchListener = editTextSearchListener;
                    }
                    activityEditTextSearchClickAndroidViewViewOnClickListener = editTextSearchListener.setValue(activity);
                    OrderListener orderListener = this.orderListener;
                    if (orderListener == null) {
                        orderListener = new OrderListener();
                        this.orderListener = orderListener;
                    }
                    activityOnClickByOrderAndroidViewViewOnClickListener = orderListener.setValue(activity);
                    EditTextSearchClearListener editTextSearchClearListener = this.editTextSearchClearListener;
                    if (editTextSearchClearListener == null) {
                        editTextSearchClearListener = new EditTextSearchClearListener();
                        this.editTextSearchClearListener = editTextSearchClearListener;
                    }
                    activityEditTextSearchClearClickAndroidViewViewOnClickListener = editTextSearchClearListener.setValue(activity);
                }
            }
        }


        if ((dirtyFlags & 0x6L) != 0) {


            // searchEditText calls setOnClickByEditTextSearch, and searchIcon calls
            // setOnClickByEditTextSearchClear.
            this.searchEditText.setOnClickListener(activityEditTextSearchClickAndroidViewViewOnClickListener);
            this.searchIcon.setOnClickListener(activityEditTextSearchClearClickAndroidViewViewOnClickListener);
            this.shadowLayout.setOnClickListener(activityOnClickBySearchAndroidViewViewOnClickListener);
            this.sortLayout.setOnClickListener(activityOnClickByKeFuAndroidViewViewOnClickListener);
            this.firstSortText.setOnClickListener(activityOnClickByOrderAndroidViewViewOnClickListener);
            this.secondSortText.setOnClickListener(activityOnClickByShoppingCartAndroidViewViewOnClickListener);
        }
        // Both visibilities are written together from one flag, so they never disagree.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(recyclerViewJavaLangObjectNullViewGONEViewVISIBLE);
            this.viewPager.setVisibility(viewPagerJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }

    // Listener Stub Implementations
    public static class KeFuListener implements android.view.View.OnClickListener {
        /**
         * Activity the stub forwards to; it is assigned only through setValue during
         * executeBindings.
         */
        private GoodsSearchSortActivity value;

        public KeFuListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            // Returns null for a null activity, so setOnClickListener receives null and clears the
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity most recently given to setValue.
            value.setOnClickByKeFu(arg0);
        }
    }

    /**
     * Attached to secondSortText; its click calls setOnClickByShoppingCart.
     */
    public static class ShoppingCartListener implements android.view.View.OnClickListener {
        private GoodsSearchSortActivity value;

        public ShoppingCartListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByShoppingCart(arg0);
        }
    }

    /**
     * Attached to shadowLayout; its click calls setOnClickBySearch.
     */
    public static class SearchListener implements android.view.View.OnClickListener {
        private GoodsSearchSortActivity value;

        public SearchListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickBySearch(arg0);
        }
    }

    /**
     * Attached to searchEditText; its click calls setOnClickByEditTextSearch.
     */
    public static class EditTextSearchListener implements android.view.View.OnClickListener {
        private GoodsSearchSortActivity value;

        public EditTextSearchListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByEditTextSearch(arg0);
        }
    }

    /**
     * Attached to firstSortText; its click calls setOnClickByOrder.
     */
    public static class OrderListener implements android.view.View.OnClickListener {
        private GoodsSearchSortActivity value;

        public OrderListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByOrder(arg0);
        }
    }

    /**
     * Attached to searchIcon; its click calls setOnClickByEditTextSearchClear.
     */
    public static class EditTextSearchClearListener implements android.view.View.OnClickListener {
        private GoodsSearchSortActivity value;

        public EditTextSearchClearListener setValue(GoodsSearchSortActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByEditTextSearchClear(arg0);
        }
    }
}
