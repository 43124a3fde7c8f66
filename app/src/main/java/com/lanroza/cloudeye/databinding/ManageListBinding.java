/*
 * Binds a sales management list screen to its fragment. The fragment's isLoading observable
 * decides whether an included empty-state layout or the RecyclerView is shown, and four clickable
 * views forward taps to the fragment's date pickers, variety picker and add action. Setters,
 * observable callbacks and invalidateAll set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates just the views whose inputs changed. The
 * bits mean: 0x1 empty layout changed, 0x2 loading changed, 0x4 model replaced, 0x8 full
 * invalidation. The included empty layout has its own binding, so invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListFragment;

public class ManageListBinding extends ListRefreshBindingBase {
    
    /**
     * The view at binding index 4 contains the empty_layout layout, whose binding lands at index 7
     * of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray idViewMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(4, new String[] {"empty_layout"}, new int[] {7}, new int[] {R.layout.empty_layout});
        // The refresh view carries no binding tag, so it is located by its id and placed at index
        // 8.
        idViewMap = new android.util.SparseIntArray();
        idViewMap.put(R.id.refresh, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    private com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerA clickHandlerA;
    private com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerB clickHandlerB;
    private com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerC clickHandlerC;
    private com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerD clickHandlerD;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long dirtyFlags = -1;

    public ManageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a nine-entry array indexed by binding
        // index, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, idViewMap));
    }
    private ManageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved, matching the two cases in onFieldChange: 0 for the
        // included empty layout and 1 for the loading observable.
        super(bindingComponent, root, 2
            , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.shadowLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag("1");
        this.subtitleText.setTag("1");
        this.footerText.setTag("1");
        // setRootTag lets this binding be looked up again from the root view, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 alone satisfies both the 0xe and
                // 0xc masks in executeBindings, so the next pass recomputes visibility and rebinds
                // every listener.
                dirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // it would keep its old values.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because executeBindings finishes by
        // running it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is recognised; any other id returns false so the caller knows
        // nothing was applied. A value of another type fails at the cast.
        if (BR.fragment == variableId) {
            setModel((com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListFragment ManageModel) {
        this.model = ManageModel;
        synchronized(this) {
            // 0x4 falls in both the 0xe and 0xc masks. Replacing the model therefore rebinds the
            // listeners and re-reads isLoading, which also moves the observer registration to the
            // new model's observable.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and returning true tells the library
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayoutBinding, int fieldId) {
        // Only a whole-object change (property id 0) marks 0x1. That bit lies outside both the 0xe
        // and 0xc masks, so on its own it leads only to executeBindingsOn(emptyLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // A set on the loading observable arrives with property id 0 and marks 0x2, which makes
        // executeBindings recompute visibility without rebuilding the click listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bindingIsEmptyInt = 0;
        int adapterIsEmptyViewInt = 0;
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListFragment manageModel = this.model;
        androidx.databinding.ObservableBoolean loading = null;
        boolean isEmpty = false;
        com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerA onThirdTextClickListener = null;
        com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerB onSecondTextClickListener = null;
        com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerC onFirstTextClickListener = null;
        com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerD onAddClickListener = null;

        // Example: after the fragment flips isLoading, dirtyFlags is 0x2. 0x2 & 0xe is nonzero, so
        // visibility is recomputed, but 0x2 & 0xc is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model every listener stays null, and the setOnClickListener
                    // calls further down then clear any earlier ones.
                    if (manageModel != null) {
                        // click listeners are cached and rebound to the current model
                        onThirdTextClickListener = (((clickHandlerA == null) ? (clickHandlerA = new com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerA()) : clickHandlerA).setValue(manageModel));
                        onSecondTextClickListener = (((clickHandlerB == null) ? (clickHandlerB = new com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerB()) : clickHandlerB).setValue(manageModel));
                        onFirstTextClickListener = (((clickHandlerC == null) ? (clickHandlerC = new com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerC()) : clickHandlerC).setValue(manageModel));
                        onAddClickListener = (((clickHandlerD == null) ? (clickHandlerD = new com.lanroza.cloudeye.databinding.ManageListBinding.ManageClickHandlerD()) : clickHandlerD).setValue(manageModel));
                    }
            }

                if (manageModel != null) {
                    // read manageModel.showEmpty
                    loading = manageModel.isLoading;
                }
                // Registers the observable as local field 1 and drops any earlier registration, so
                // only the current model's isLoading can reach onLoadingChanged. Passing null just
                // unregisters.
                updateRegistration(1, loading);

                // With no model or no observable the value stays false, so the list is shown and
                // the empty layout is hidden.
                if (loading != null) {
                    // read showEmpty.get()
                    isEmpty = loading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                adapterIsEmptyViewInt = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmpty ? View.GONE : View.VISIBLE
                bindingIsEmptyInt = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two views always get opposite visibilities: true gives the empty layout VISIBLE
            // and the list GONE, and false gives the reverse.
            this.emptyLayout.getRoot().setVisibility(adapterIsEmptyViewInt);
            this.recyclerView.setVisibility(bindingIsEmptyInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Taps map as follows: shadowLayout to onAddClick, titleText to showEndDatePicker,
            // subtitleText to showStartDatePicker and footerText to showVarietyPicker.
            this.shadowLayout.setOnClickListener(onAddClickListener);
            this.titleText.setOnClickListener(onThirdTextClickListener);
            this.subtitleText.setOnClickListener(onSecondTextClickListener);
            this.footerText.setOnClickListener(onFirstTextClickListener);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    public static class ManageClickHandlerA implements android.view.View.OnClickListener{
        private SalesManageInfoListFragment modelField;
        /**
         * The handler is reused across rebinds. setValue repoints it at the current fragment and
         * returns null for a null fragment, so the view ends up with no listener.
         */
        public ManageClickHandlerA setValue(SalesManageInfoListFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.showEndDatePicker(arg0); 
        }
    }
    public static class ManageClickHandlerB implements android.view.View.OnClickListener{
        private SalesManageInfoListFragment modelField;
        public ManageClickHandlerB setValue(SalesManageInfoListFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.showStartDatePicker(arg0); 
        }
    }
    public static class ManageClickHandlerC implements android.view.View.OnClickListener{
        private SalesManageInfoListFragment modelField;
        public ManageClickHandlerC setValue(SalesManageInfoListFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.showVarietyPicker(arg0); 
        }
    }
    public static class ManageClickHandlerD implements android.view.View.OnClickListener{
        private SalesManageInfoListFragment modelField;
        public ManageClickHandlerD setValue(SalesManageInfoListFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onAddClick(arg0); 
        }
    }
}
