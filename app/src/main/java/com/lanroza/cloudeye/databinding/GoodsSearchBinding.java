/*
 * Binds the goods search screen's views to a GoodsSearchActivity. Five ObservableBoolean fields of
 * the activity decide which lists, label blocks and shadow panels are visible, and seven listener
 * stubs forward clicks to activity methods. Every change is recorded as a bit in mDirtyFlags:
 * onFieldChange sets the bit of the observable that fired, setActivity sets 0x20 and invalidateAll
 * sets 0x40, and each then asks for a rebind. executeBindings takes and clears those bits under
 * the lock and recomputes only the values whose masks they hit. It then applies only those values,
 * so one flag change touches only the views that depend on it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.view.GoodsFilterView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Concrete binding; the shared view fields (etSearch, listHistory, ivSearch, ivBack, listGoods,
 * tvTotal) and the activity field live in SearchGoodsBinding and are filled through its
 * constructor.
 */
public class GoodsSearchBinding extends SearchGoodsBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 to 27 of the bindings array; slots 0 to 15 are found through
     * binding tags, and the constructor resets exactly those sixteen tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.filter1, 17);
        sViewsWithIds.put(R.id.filter2, 18);
        sViewsWithIds.put(R.id.filter3, 19);
        sViewsWithIds.put(R.id.filter4, 20);
        sViewsWithIds.put(R.id.hot_text, 21);
        sViewsWithIds.put(R.id.hot_labels, 22);
        sViewsWithIds.put(R.id.history_labels, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.empty, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.tv_goods_amount, 27);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * hotLabelsLayout (slot 12) takes no listener; its visibility follows resultsActive, together
     * with shoppingCartLayout and listGoods.
     */
    @NonNull
    private final LinearLayout hotLabelsLayout;
    /**
     * Takes no visibility rule; executeBindings gives it the KeFuListener, so a click calls
     * setOnClickByKeFu.
     */
    @NonNull
    private final LinearLayout historyLabelsLayout;
    /**
     * Takes the OrderListener, so a click calls setOnClickByOrder.
     */
    @NonNull
    private final TextView firstTitleText;
    /**
     * Takes the ShoppingCartListener, so a click calls setOnClickByShoppingCart.
     */
    @NonNull
    private final TextView secondTitleText;
    /**
     * Takes the SearchListener, so a click calls setOnClickBySearch.
     */
    @NonNull
    private final ShadowLayout searchShadow;
    @NonNull
    private final LinearLayout shoppingCartLayout;
    /**
     * The one view here that is hidden when its flag is true: it is GONE while searchActive is
     * set.
     */
    @NonNull
    private final LinearLayout keFuLayout;
    /**
     * Visible only while hasHotSearch is true.
     */
    @NonNull
    private final ShadowLayout filterShadow;
    /**
     * Visible only while hasRecords is true.
     */
    @NonNull
    private final ShadowLayout orderShadow;
    // listeners
    private KeFuListener keFuListener;
    /**
     * The stubs are created on the first pass that has a non-null activity and are then reused;
     * later passes only retarget them through setValue.
     */
    private ShoppingCartListener shoppingCartListener;
    private SearchListener searchListener;
    private EditTextSearchListener editTextSearchListener;
    private OrderListener orderListener;
    private EditTextSearchClearListener editTextSearchClearListener;
    private ClearSearchRecordListener clearSearchRecordListener;
    /**
     * Bits: 0x1 suggestionsVisible, 0x2 hasHotSearch, 0x4 resultsActive, 0x8 searchActive, 0x10
     * hasRecords, 0x20 activity replaced, 0x40 full invalidation. The initial -1 is overwritten by
     * the constructor's invalidateAll before any pass can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and collects 28 view slots (indexes 0 to 27) from tags and the
     * id map, then the private constructor casts them.
     */
    public GoodsSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private GoodsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves one observer slot for each ObservableBoolean registered in
        // executeBindings (slots 0 to 4); the casts succeed only if the layout's tag numbers and
        // the id map give these indexes to views of these types.
        super(bindingComponent, root, 5, (TextView) bindings[25]
                , (EditText) bindings[1]
                , (GoodsFilterView) bindings[17]
                , (GoodsFilterView) bindings[18]
                , (GoodsFilterView) bindings[19]
                , (GoodsFilterView) bindings[20]
                , (RecyclerView) bindings[5]
                , (LabelsView) bindings[23]
                , (LabelsView) bindings[22]
                , (TextView) bindings[21]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[24]
                , (SmartRefreshLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[27]
                , (View) bindings[26]
        );
        // mapBindings has already located these views by their binding tags, so the tags are reset
        // to null; all sixteen slots from 0 to 15 are reset, including the superclass views.
        this.etSearch.setTag(null);
        this.listHistory.setTag(null);
        this.ivSearch.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotLabelsLayout = (LinearLayout) bindings[12];
        this.hotLabelsLayout.setTag(null);
        this.historyLabelsLayout = (LinearLayout) bindings[13];
        this.historyLabelsLayout.setTag(null);
        this.firstTitleText = (TextView) bindings[14];
        this.firstTitleText.setTag(null);
        this.secondTitleText = (TextView) bindings[15];
        this.secondTitleText.setTag(null);
        this.searchShadow = (ShadowLayout) bindings[3];
        this.searchShadow.setTag(null);
        this.shoppingCartLayout = (LinearLayout) bindings[4];
        this.shoppingCartLayout.setTag(null);
        this.keFuLayout = (LinearLayout) bindings[6];
        this.keFuLayout.setTag(null);
        this.filterShadow = (ShadowLayout) bindings[7];
        this.filterShadow.setTag(null);
        this.orderShadow = (ShadowLayout) bindings[8];
        this.orderShadow.setTag(null);
        this.listGoods.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view, so data binding can find the binding from that
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every visibility and listener even
        // before setActivity; with no activity every flag reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask tested in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68,
            // 0x70 and 0x60), so the next pass runs every block. Assigning rather than OR-ing is
            // enough, because 0x40 covers any pending bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed it; that method clears
            // all bits at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.activity and returns false for any other id, so the caller can tell the
     * variable was ignored; a value that is not a GoodsSearchActivity fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((GoodsSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable GoodsSearchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x20 sits in every block mask, so the next pass re-reads all five observables,
            // moves their registrations to the new activity's objects and reassigns all eight
            // click listeners (to null when the activity is null).
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change callbacks registered on this binding that the activity variable
        // changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 suggestionsVisible, 1
        // hasHotSearch, 2 resultsActive, 3 searchActive, 4 hasRecords. A true result makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return onActivitySuggestionsVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onActivityHasHotSearchChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onActivityResultsActiveChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onActivitySearchActiveChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onActivityHasRecordsChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onActivitySuggestionsVisibleChanged(ObservableBoolean activitySuggestionsVisible, int fieldId) {
        // Only field id 0, which an ObservableBoolean reports when its value is set, marks bit
        // 0x1; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityHasHotSearchChanged(ObservableBoolean activityHasHotSearch, int fieldId) {
        // Bit 0x2 is picked up by the hasHotSearch block's mask 0x62.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityResultsActiveChanged(ObservableBoolean activityResultsActive, int fieldId) {
        // Bit 0x4 is picked up by the resultsActive block's mask 0x64.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivitySearchActiveChanged(ObservableBoolean activitySearchActive, int fieldId) {
        // Bit 0x8 is picked up by the searchActive block's mask 0x68.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityHasRecordsChanged(ObservableBoolean activityHasRecords, int fieldId) {
        // Bit 0x10 is picked up by the hasRecords block's mask 0x70.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
        // bit and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean activitySearchActive = null;
        boolean activitySearchActiveGet = false;
        ObservableBoolean activityResultsActive = null;
        boolean activityResultsActiveGet = false;
        ObservableBoolean activityHasRecords = null;
        boolean activityHasRecordsGet = false;
        GoodsSearchActivity activity = this.activity;
        ObservableBoolean activitySuggestionsVisible = null;
        boolean activitySuggestionsVisibleGet = false;
        // A default of 0 equals View.VISIBLE, but it is never applied unless its block ran,
        // because each setVisibility below is guarded by the same mask as the block that computes
        // its value.
        int keFuLayoutActivitySearchActiveViewGONEViewVISIBLE = 0;
        ObservableBoolean activityHasHotSearch = null;
        boolean activityHasHotSearchGet = false;
        int listHistoryJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener activityEditTextSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityEditTextSearchClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClearSearchRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickBySearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByKeFuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByOrderAndroidViewViewOnClickListener = null;
        int filterShadowJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int orderShadowJavaLangObjectNullViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener activityOnClickByShoppingCartAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each block mask is its own observable bit plus 0x20 and 0x40. Example: only
            // hasHotSearch fires, so the snapshot is 0x2. 0x2 & 0x62 is nonzero, so only that
            // block and the filterShadow update run, while 0x2 & 0x60 is zero, so the listeners
            // stay as they were.
            if ((dirtyFlags & 0x61L) != 0) {

                // With a null activity the observable stays null, updateRegistration drops any
                // earlier registration in slot 0, and the flag is treated as false.
                if (activity != null) {
                    // read activity.suggestionsVisible
                    activitySuggestionsVisible = activity.suggestionsVisible;
                }
                // After registration, later set() calls on this ObservableBoolean reach
                // onFieldChange with localFieldId 0; passing a different object moves the
                // registration to it.
                updateRegistration(0, activitySuggestionsVisible);


                if (activitySuggestionsVisible != null) {
                    // read activity.suggestionsVisible.get()
                    activitySuggestionsVisibleGet = activitySuggestionsVisible.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (activitySuggestionsVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // True shows listHistory; false removes it from layout with GONE.
                if (activitySuggestionsVisibleGet) {
                    listHistoryJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    listHistoryJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (activity != null) {
                    // read activity.hasHotSearch
                    activityHasHotSearch = activity.hasHotSearch;
                }
                updateRegistration(1, activityHasHotSearch);


                if (activityHasHotSearch != null) {
                    // read activity.hasHotSearch.get()
                    activityHasHotSearchGet = activityHasHotSearch.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (activityHasHotSearchGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // True shows filterShadow; false removes it with GONE.
                if (activityHasHotSearchGet) {
                    filterShadowJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    filterShadowJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (activity != null) {
                    // read activity.resultsActive
                    activityResultsActive = activity.resultsActive;
                }
                updateRegistration(2, activityResultsActive);


                if (activityResultsActive != null) {
                    // read activity.resultsActive.get()
                    activityResultsActiveGet = activityResultsActive.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (activityResultsActiveGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // One value drives three views, so hotLabelsLayout, shoppingCartLayout and
                // listGoods always appear or disappear together.
                if (activityResultsActiveGet) {
                    hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (activity != null) {
                    // read activity.searchActive
                    activitySearchActive = activity.searchActive;
                }
                updateRegistration(3, activitySearchActive);


                if (activitySearchActive != null) {
                    // read activity.searchActive.get()
                    activitySearchActiveGet = activitySearchActive.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (activitySearchActiveGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Inverted rule: true hides keFuLayout and false shows it.
                if (activitySearchActiveGet) {
                    keFuLayoutActivitySearchActiveViewGONEViewVISIBLE = View.GONE;
                } else {
                    keFuLayoutActivitySearchActiveViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (activity != null) {
                    // read activity.hasRecords
                    activityHasRecords = activity.hasRecords;
                }
                updateRegistration(4, activityHasRecords);


                if (activityHasRecords != null) {
                    // read activity.hasRecords.get()
                    activityHasRecordsGet = activityHasRecords.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (activityHasRecordsGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // True shows orderShadow; false removes it with GONE.
                if (activityHasRecordsGet) {
                    orderShadowJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    orderShadowJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
                }
            }

            // Listeners are rebuilt only when the activity was replaced or everything was
            // invalidated; an observable change alone never touches them.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null activity this block is skipped, every listener local stays null, and
                // the apply phase removes all eight click listeners.
                if (activity != null) {

                    KeFuListener keFuListener = this.keFuListener;
                    if (keFuListener == null) {
                        keFuListener = new KeFuListener();
                        this.keFuListener = keFuListener;
                    }
                    // setValue points the cached stub at the current activity and returns it, so
                    // the same instance stays on the view across passes.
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
                    ClearSearchRecordListener clearSearchRecordListener = this.clearSearchRecordListener;
                    if (clearSearchRecordListener == null) {
                        clearSearchRecordListener = new ClearSearchRecordListener();
                        this.clearSearchRecordListener = clearSearchRecordListener;
                    }
                    activityClearSearchRecordClickAndroidViewViewOnClickListener = clearSearchRecordListener.setValue(activity);
                }
            }
        }


        // Eight views share seven stubs: the one ClearSearchRecordListener goes to both ivBack and
        // tvTotal. etSearch calls setOnClickByEditTextSearch, and ivSearch calls
        // setOnClickByEditTextSearchClear.
        if ((dirtyFlags & 0x60L) != 0) {


            this.etSearch.setOnClickListener(activityEditTextSearchClickAndroidViewViewOnClickListener);
            this.ivSearch.setOnClickListener(activityEditTextSearchClearClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityClearSearchRecordClickAndroidViewViewOnClickListener);
            this.historyLabelsLayout.setOnClickListener(activityOnClickByKeFuAndroidViewViewOnClickListener);
            this.firstTitleText.setOnClickListener(activityOnClickByOrderAndroidViewViewOnClickListener);
            this.secondTitleText.setOnClickListener(activityOnClickByShoppingCartAndroidViewViewOnClickListener);
            this.searchShadow.setOnClickListener(activityOnClickBySearchAndroidViewViewOnClickListener);
            this.tvTotal.setOnClickListener(activityClearSearchRecordClickAndroidViewViewOnClickListener);
        }
        // Each visibility write is guarded by the same mask as the block that computed it, so a
        // value that was not recomputed is never written.
        if ((dirtyFlags & 0x61L) != 0) {

            this.listHistory.setVisibility(listHistoryJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.hotLabelsLayout.setVisibility(hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE);
            this.shoppingCartLayout.setVisibility(hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE);
            this.listGoods.setVisibility(hotLabelsLayoutActivityResultsActiveViewVISIBLEViewGONE);
        }
        // keFuLayout is written only when searchActive, the activity or the full-invalidation bit
        // changed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.keFuLayout.setVisibility(keFuLayoutActivitySearchActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.filterShadow.setVisibility(filterShadowJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.orderShadow.setVisibility(orderShadowJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class KeFuListener implements android.view.View.OnClickListener {
        /**
         * Activity the stub forwards to; it is assigned only through setValue during
         * executeBindings.
         */
        private GoodsSearchActivity value;

        public KeFuListener setValue(GoodsSearchActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity most recently given to setValue.
            value.setOnClickByKeFu(arg0);
        }
    }

    /**
     * Same shape as KeFuListener; it is attached to secondTitleText and calls
     * setOnClickByShoppingCart.
     */
    public static class ShoppingCartListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public ShoppingCartListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByShoppingCart(arg0);
        }
    }

    /**
     * Attached to searchShadow; its click calls setOnClickBySearch.
     */
    public static class SearchListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public SearchListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickBySearch(arg0);
        }
    }

    /**
     * Attached to etSearch; its click calls setOnClickByEditTextSearch.
     */
    public static class EditTextSearchListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public EditTextSearchListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByEditTextSearch(arg0);
        }
    }

    /**
     * Attached to firstTitleText; its click calls setOnClickByOrder.
     */
    public static class OrderListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public OrderListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByOrder(arg0);
        }
    }

    /**
     * Attached to ivSearch; its click calls setOnClickByEditTextSearchClear.
     */
    public static class EditTextSearchClearListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public EditTextSearchClearListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.setOnClickByEditTextSearchClear(arg0);
        }
    }

    /**
     * One instance serves both ivBack and tvTotal, so a click on either calls clearSearchRecord on
     * the activity.
     */
    public static class ClearSearchRecordListener implements android.view.View.OnClickListener {
        private GoodsSearchActivity value;

        public ClearSearchRecordListener setValue(GoodsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.clearSearchRecord(arg0);
        }
    }
}
