/*
 * Binds a SalesManageCostListFragment to a list screen with a refresh layout, an included
 * empty-state layout and four clickable views. setModel stores the fragment and flags a rebind.
 * executeBindings then builds reusable click listeners, subscribes to the fragment's
 * ObservableBoolean empty field, and sets the empty layout and the RecyclerView so one is VISIBLE
 * and the other GONE. Changes to that observable come back through onFieldChange, set a dirty bit
 * and cause another pass. Every pass ends by running the nested empty layout's own bindings, and
 * invalidation, pending checks and the lifecycle owner are forwarded to it too.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class ManageRefreshBinding extends ManageRefreshBindingBase {
    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Nine binding slots; the view in slot 4 (frameLayout) contains the empty_layout include,
        // whose binding gets slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                9);
        sIncludes.setIncludes(
                4, new String[]{"empty_layout"},
                new int[]{7},
                new int[]{R.layout.empty_layout});
        // The refresh layout is found by id and placed in slot 8.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.refresh, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ShadowLayout shadowLayout;
    // listeners
    private RefreshClickListener sRefreshListener;
    /**
     * Like sRefreshListener above, these listener objects are made on first need and then reused;
     * each stores only the current fragment.
     */
    private AddClickListener sAddListener;
    private SearchClickListener sSearchListener;
    private EmptyClickListener sEmptyListener;
    /**
     * Bit 0x1 marks a change in the emptyLayout binding, 0x2 a change in the observed model.empty
     * value, 0x4 a new fragment and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ManageRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the 9 slots, building the included empty_layout binding as part of the lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private ManageRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: onFieldChange treats slot 0 as the emptyLayout binding and slot 1
        // as model.empty, which executeBindings registers.
        super(bindingComponent, root, 2
                , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[6];
        this.shadowLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag("1");
        this.subtitleText.setTag("1");
        this.footerText.setTag("1");
        // Registers this binding on the root view and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks, 0xe and 0xc, so the next pass refreshes visibility and
            // listeners. The nested binding is invalidated too, so executeBindingsOn rebinds its
            // views.
            mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the nested empty layout even when this binding has none, since
        // its bindings run as part of this binding's pass.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.fragment is the only variable handled here; any other id returns false, and a value
        // of another type fails the cast.
        if (BR.fragment == variableId) {
            setModel((SalesManageCostListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SalesManageCostListFragment Model) {
        // Bit 0x4 falls in both the 0xe and 0xc masks, so a new fragment rewires the click
        // listeners and re-subscribes to its empty field.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the registrations. Any other slot returns false, which
                // requests no rebind.
                return onChangeEmptyLayout((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside both masks, so a pass caused by it changes no views here
                // and only runs executeBindingsOn(emptyLayout) at the end.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is inside 0xe but not 0xc, so the next pass recomputes visibility from
                // model.empty without touching the listeners.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListFragment model = this.model;
        SearchClickListener ModelSearchClickAndroidViewViewOnClickListenerSearchListener = null;
        AddClickListener ModelAddClickAndroidViewViewOnClickListenerAddListener = null;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONELoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean emptyLayoutModelLoading = null;
        RefreshClickListener ModelRefreshClickAndroidViewViewOnClickListenerRefreshListener = null;
        boolean emptyLayoutModelLoadingGet = false;
        EmptyClickListener ModelEmptyClickAndroidViewViewOnClickListenerEmptyListener = null;

        if ((dirtyFlags & 0xeL) != 0) {


            // Listeners are rebuilt only for a new fragment or a full invalidation; a change of
            // model.empty alone leaves them in place.
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    if (sRefreshListener == null) {
                        sRefreshListener = new RefreshClickListener();
                    }
                    // setValue returns the listener itself for a non-null fragment, so the cached
                    // object is re-pointed rather than recreated.
                    ModelRefreshClickAndroidViewViewOnClickListenerRefreshListener = sRefreshListener.setValue(model);


                    if (sAddListener == null) {
                        sAddListener = new AddClickListener();
                    }
                    ModelAddClickAndroidViewViewOnClickListenerAddListener = sAddListener.setValue(model);


                    if (sSearchListener == null) {
                        sSearchListener = new SearchClickListener();
                    }
                    ModelSearchClickAndroidViewViewOnClickListenerSearchListener = sSearchListener.setValue(model);


                    if (sEmptyListener == null) {
                        sEmptyListener = new EmptyClickListener();
                    }
                    ModelEmptyClickAndroidViewViewOnClickListenerEmptyListener = sEmptyListener.setValue(model);
                }
            }


            if (model != null) {
                // read model.empty
                emptyLayoutModelLoading = model.empty;
            }
            // Re-registering on every such pass moves the subscription to the current fragment's
            // empty observable. Passing null detaches the previous subscription, so a replaced
            // fragment stops triggering rebinds.
            updateRegistration(1, emptyLayoutModelLoading);


            // Example: a fragment whose empty holds true gives the empty layout VISIBLE and the
            // RecyclerView GONE. With no fragment, or a null empty field, the value stays false
            // and the list is shown.
            if (emptyLayoutModelLoading != null) {
                // read model.empty.get()
                emptyLayoutModelLoadingGet = emptyLayoutModelLoading.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (emptyLayoutModelLoadingGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // empty ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((emptyLayoutModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            // empty ? View.GONE : View.VISIBLE
            loadingViewVISIBLEViewGONELoadingViewGONEViewVISIBLE = ((emptyLayoutModelLoadingGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities are written in the same pass, so after it one view is VISIBLE and
            // the other GONE.
            this.emptyLayout.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(loadingViewVISIBLEViewGONELoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Routing: shadowLayout calls onAddClick, titleText showEndDatePicker, subtitleText
            // showStartDatePicker and footerText showVarietyPicker. A null listener clears the
            // handler.
            this.shadowLayout.setOnClickListener(ModelEmptyClickAndroidViewViewOnClickListenerEmptyListener);
            this.titleText.setOnClickListener(ModelRefreshClickAndroidViewViewOnClickListenerRefreshListener);
            this.subtitleText.setOnClickListener(ModelAddClickAndroidViewViewOnClickListenerAddListener);
            this.footerText.setOnClickListener(ModelSearchClickAndroidViewViewOnClickListenerSearchListener);
        }
        // Runs the nested binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations

    public static class SearchClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to showVarietyPicker; setValue returns null for a null fragment so the
         * caller can clear the handler directly.
         */
        private SalesManageCostListFragment value;

        public SearchClickListener setValue(SalesManageCostListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showVarietyPicker(arg0);
        }
    }

    public static class AddClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to showStartDatePicker, with the same null-returning setValue.
         */
        private SalesManageCostListFragment value;

        public AddClickListener setValue(SalesManageCostListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStartDatePicker(arg0);
        }
    }

    public static class RefreshClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to showEndDatePicker, with the same null-returning setValue.
         */
        private SalesManageCostListFragment value;

        public RefreshClickListener setValue(SalesManageCostListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEndDatePicker(arg0);
        }
    }

    public static class EmptyClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to onAddClick, with the same null-returning setValue.
         */
        private SalesManageCostListFragment value;

        public EmptyClickListener setValue(SalesManageCostListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClick(arg0);
        }
    }
}
