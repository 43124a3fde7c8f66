/*
 * Connects the pesticide search layout and its included keyboard layout to a
 * PesticideSearchActivity and a click handler. Setters and observable changes only set bits in
 * mDirtyFlags and schedule a rebind: 0x1 for a showHistory change, 0x2 activity, 0x4 click handler
 * and 0x8 full invalidate. executeBindings then attaches the activity's click listeners, shows or
 * hides views from activity.showHistory, and passes the click handler on to the keyboard binding.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * keyboard binding from here.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;

public class PesticideSearchBindingImpl extends PesticideSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 15 slots. Slot 7 is the container that holds the included keyboard layout,
        // and that included layout's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7,
                new String[]{"dialog_pesticide_search_keyboard"},
                new int[]{8},
                new int[]{R.layout.dialog_pesticide_search_keyboard});
        // Views found by id take slots 9 to 14. They come after the tagged views in slots 0 to 7
        // and the include in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.list_result, 13);
        sViewsWithIds.put(R.id.empty, 14);
    }

    @NonNull
    private final TextView btnScanCode;
    @NonNull
    private final TextView btnHelp;
    @NonNull
    private final TextView tvSearchHint;
    /**
     * The binding of the included keyboard layout. This class drives its updates, so the
     * invalidate, pending, lifecycle and execute calls below are repeated on it.
     */
    @Nullable
    private final PesticideSearchKeyboardBinding keyboardBinding;
    /**
     * The three listeners are created lazily on the first pass with a non-null activity. They are
     * then reused, each re-pointed at the current activity.
     */
    private ScanCodeClickListener scanCodeClickListener;
    private KeyboardClickListener keyboardClickListener;
    private HelpClickListener helpClickListener;
    /**
     * Has all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PesticideSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PesticideSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, which is used for the activity's
        // showHistory ObservableBoolean.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
                , ((PesticideSearchKeyboardBinding) bindings[8]).getRoot()
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[14]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[13]
                , (SmartRefreshLayout) bindings[6]
                , (TabLayout) bindings[11]
                , (TextView) bindings[10]
                , (Toolbar) bindings[9]
                , (TextView) bindings[12]
        );
        this.layoutSearchContainer.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.etSearch.setTag(null);
        this.rvSearchHistory.setTag(null);
        this.btnScanCode = (TextView) bindings[2];
        this.btnScanCode.setTag(null);
        this.btnHelp = (TextView) bindings[3];
        this.btnHelp.setTag(null);
        this.tvSearchHint = (TextView) bindings[4];
        this.tvSearchHint.setTag(null);
        this.keyboardBinding = (PesticideSearchKeyboardBinding) bindings[8];
        // Registers the keyboard binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.keyboardBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone selects every block in executeBindings. The keyboard binding is
            // invalidated too, so both layouts are fully refreshed.
            mDirtyFlags = 0x8L;
        }
        keyboardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard binding counts as pending here, because it only executes
        // through this binding.
        if (keyboardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.onClickListener routes to setClickHandler, and ids this layout does not declare
        // return false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PesticideSearchActivity) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PesticideSearchActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        keyboardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; executeBindings registers it with updateRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onKeyboardFlagChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onKeyboardFlagChanged(ObservableBoolean KeyboardFlag, int fieldId) {
        // fieldId 0 is BR._all, which is sent when the ObservableBoolean's value changes.
        // Returning true requests a rebind with bit 0x1 set.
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass start a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PesticideSearchActivity Activity = this.activity;

        int LayoutSearchContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        PesticideSearchBindingImpl.KeyboardClickListener activityShowDialogKeyboardAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandler = this.clickHandler;
        PesticideSearchBindingImpl.HelpClickListener activityOnClickByHelpAndroidViewViewOnClickListener = null;
        PesticideSearchBindingImpl.ScanCodeClickListener activityOnClickByScanCodeAndroidViewViewOnClickListener1 = null;
        int RvSearchHistoryAndroidVisibilityActivityActivityBooleanAndroidViewVISIBILITYTAGAndroidViewGONEAndroidViewVISIBLE = 0;
        ObservableBoolean ActivityActivity = null;

        // 0xb means a showHistory change, an activity change or a full invalidate, and any of
        // these can alter visibility. For example, a showHistory flip alone gives 0x1: visibility
        // is recomputed, but the listeners (0xa) and the click handler (0xc) are left alone.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (Activity != null) {
                    if (scanCodeClickListener == null) {
                        scanCodeClickListener = new ScanCodeClickListener();
                    }
                    // Each setActivity returns its listener when the activity is non-null. With a
                    // null activity all three locals stay null, and the views below lose their
                    // listeners.
                    activityOnClickByScanCodeAndroidViewViewOnClickListener1 = scanCodeClickListener
                            .setActivity(Activity);
                    // read activity::showDialogKeyboard
                    if (keyboardClickListener == null) {
                        keyboardClickListener = new KeyboardClickListener();
                    }
                    activityShowDialogKeyboardAndroidViewViewOnClickListener = keyboardClickListener
                            .setActivity(Activity);

                    if (helpClickListener == null) {
                        helpClickListener = new HelpClickListener();
                    }
                    activityOnClickByHelpAndroidViewViewOnClickListener = helpClickListener
                            .setActivity(Activity);
                }

            }

            // With a null activity the flag stays null and is treated as false below.
            if (Activity != null) {
                // read activity.activity
                ActivityActivity = Activity.showHistory;
            }
            // Moves the observer onto the current ObservableBoolean, or drops it when that is
            // null, so only changes to that object set bit 0x1.
            updateRegistration(0, ActivityActivity);


            // A null activity or a null flag counts as false.
            boolean ActivityActivityBoolean = false;
            if (ActivityActivity != null) {
                // read activity.activity.get()
                ActivityActivityBoolean = ActivityActivity.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (ActivityActivityBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. When showHistory is true, the history list,
            // help button and hint are visible and the refresh layout is gone; when it is false,
            // the reverse holds.
            RvSearchHistoryAndroidVisibilityActivityActivityBooleanAndroidViewVISIBILITYTAGAndroidViewGONEAndroidViewVISIBLE =
                    ((ActivityActivityBoolean) ? (java.lang.Integer.valueOf(0x0)) : (java.lang.Integer.valueOf(0x8)));
            LayoutSearchContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE =
                    ((ActivityActivityBoolean) ? (java.lang.Integer.valueOf(0x8)) : (java.lang.Integer.valueOf(0x0)));

        }
        if ((dirtyFlags & 0xcL) != 0) {

            // No view in this layout uses the handler. It is passed to the keyboard binding, whose
            // own bindings run at the end of this pass.
            this.keyboardBinding.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Clicks on the search field go to showDialogKeyboard, and the scan and help buttons
            // go to their own activity methods.
            this.etSearch.setOnClickListener(activityShowDialogKeyboardAndroidViewViewOnClickListener);
            this.btnScanCode.setOnClickListener(activityOnClickByScanCodeAndroidViewViewOnClickListener1);
            this.btnHelp.setOnClickListener(activityOnClickByHelpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.rvSearchHistory.setVisibility(RvSearchHistoryAndroidVisibilityActivityActivityBooleanAndroidViewVISIBILITYTAGAndroidViewGONEAndroidViewVISIBLE);
            this.btnHelp.setVisibility(RvSearchHistoryAndroidVisibilityActivityActivityBooleanAndroidViewVISIBILITYTAGAndroidViewGONEAndroidViewVISIBLE);
            this.tvSearchHint.setVisibility(RvSearchHistoryAndroidVisibilityActivityActivityBooleanAndroidViewVISIBILITYTAGAndroidViewGONEAndroidViewVISIBLE);
            this.refreshLayout.setVisibility(LayoutSearchContainerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // Runs the keyboard binding's pending bindings now, after its click handler has been set
        // above, so both layouts update in the same pass.
        executeBindingsOn(keyboardBinding);
    }

    /**
     * Each listener class forwards onClick to one activity method. setActivity returns null for a
     * null activity, so the result can clear a view's listener directly.
     */
    public static class ScanCodeClickListener implements View.OnClickListener {
        private PesticideSearchActivity value;

        public ScanCodeClickListener setActivity(PesticideSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByScanCode(arg0);
        }
    }

    public static class KeyboardClickListener implements View.OnClickListener {
        private PesticideSearchActivity value;

        public KeyboardClickListener setActivity(PesticideSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showDialogKeyboard(arg0);
        }
    }

    public static class HelpClickListener implements View.OnClickListener {
        private PesticideSearchActivity value;

        public HelpClickListener setActivity(PesticideSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByHelp(arg0);
        }
    }
}
