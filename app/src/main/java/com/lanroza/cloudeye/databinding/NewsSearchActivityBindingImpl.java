/*
 * Binds the news search screen's layout to a NewsSearchActivity. It watches four ObservableBoolean
 * fields on that activity, turns their values into view visibility, and routes clicks on four
 * views to activity methods. All state passes through the mDirtyFlags bit mask. setActivity,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the mask and updates only the views whose bits are set. Until an activity is supplied
 * through setActivity or setVariable, every observable reads as false, so resultList, hotLabels,
 * clearHistoryView and mboundView11 are GONE, the history block is VISIBLE, and no click listeners
 * are installed.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class NewsSearchActivityBindingImpl extends NewsSearchActivityBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by their resource id and fill binding slots 12 to 15; slots 0 to
        // 11 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.empty, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private EditTextClearListenerAndroidViewViewOnClickListener mAndroidViewViewOnClickListener;
    /**
     * One stub per click handler, each created lazily in executeBindings and re-pointed at the
     * current activity on each rebind instead of being allocated again.
     */
    private ClearSearchRecordListenerAndroidViewViewOnClickListener mAndroidViewViewOnClickListener1;
    private SearchListenerAndroidViewViewOnClickListener mAndroidViewViewOnClickListener2;
    private EditTextSearchListenerAndroidViewViewOnClickListener mAndroidViewViewOnClickListener3;
    // bit flags of the bindings waiting to be re-evaluated
    private long mDirtyFlags = -1L;

    public NewsSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 16-entry array indexed by
        // binding slot, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass how many observable slots to reserve for updateRegistration
        // and onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[10]
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the views
        // untagged afterwards.
        this.keywordInput.setTag(null);
        this.historyLabels.setTag(null);
        this.hotLabels.setTag(null);
        this.clearHistoryView.setTag(null);
        this.clearIcon.setTag(null);
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.resultList.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable exists in this layout. Any other id leaves the binding
        // unchanged and returns false so the caller can tell.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.news.NewsSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.news.NewsSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x10 falls inside masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new activity makes the
            // next pass re-read all four observables and rebuild all four click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isAssociating, 1 isSearching, 2 showHotSearch and 3 isSearched. Returning true asks for
        // a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVisibleSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityVisibleHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityVisibleHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityVisibleList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVisibleSearch(androidx.databinding.ObservableBoolean ActivityVisibleSearch, int fieldId) {
        // A fieldId of 0 means the whole ObservableBoolean changed, as set() reports. Any other id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisibleHint(androidx.databinding.ObservableBoolean ActivityVisibleHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisibleHistory(androidx.databinding.ObservableBoolean ActivityVisibleHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisibleList(androidx.databinding.ObservableBoolean ActivityVisibleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean activityVisibleSearch = null;
        android.view.View.OnClickListener activityOnClickByHistoryClear = null;
        androidx.databinding.ObservableBoolean activityVisibleHint = null;
        int activityVisibleListViewVISIBLEViewGONE = 0;
        int activityVisibleHintViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener activityOnClickByEditTextSearch = null;
        int activityVisibleHistoryViewVISIBLEViewGONE = 0;
        int activityVisibleSearchViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener activityOnClickByEditTextSearchClear = null;
        androidx.databinding.ObservableBoolean activityVisibleList = null;
        android.view.View.OnClickListener activityOnClickBySearch = null;
        androidx.databinding.ObservableBoolean activityVisibleHistory = null;
        boolean activityVisibleSearchGet = false;
        boolean activityVisibleHintGet = false;
        boolean activityVisibleHistoryGet = false;
        boolean activityVisibleListGet = false;
        com.lanroza.cloudeye.news.NewsSearchActivity activity = this.activity;

        // 0x3f covers all six input bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is set when isAssociating changed, the activity was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (activity != null) {
                    activityVisibleSearch = activity.isAssociating;
                }
                // Points slot 0 at whichever observable the activity now holds, or at none if the
                // activity or field is null. Later set() calls on that observable then reach
                // onFieldChange with id 0.
                updateRegistration(0, activityVisibleSearch);

                if (activityVisibleSearch != null) {
                    activityVisibleSearchGet = activityVisibleSearch.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (activityVisibleSearchGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, isAssociating true gives resultList View.VISIBLE, while false or no
                // activity gives View.GONE.
                activityVisibleSearchViewVISIBLEViewGONE = (activityVisibleSearchGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (activity != null) {
                    activityVisibleHint = activity.isSearching;
                }
                updateRegistration(1, activityVisibleHint);

                if (activityVisibleHint != null) {
                    activityVisibleHintGet = activityVisibleHint.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (activityVisibleHintGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // This mapping is inverted: isSearching true hides historyLabels, mboundView5 and
                // mboundView8, and false shows them.
                activityVisibleHintViewGONEViewVISIBLE = (activityVisibleHintGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (activity != null) {
                    activityVisibleHistory = activity.showHotSearch;
                }
                updateRegistration(2, activityVisibleHistory);

                if (activityVisibleHistory != null) {
                    activityVisibleHistoryGet = activityVisibleHistory.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (activityVisibleHistoryGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // showHotSearch drives hotLabels and clearHistoryView together.
                activityVisibleHistoryViewVISIBLEViewGONE = (activityVisibleHistoryGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (activity != null) {
                    activityVisibleList = activity.isSearched;
                }
                updateRegistration(3, activityVisibleList);

                if (activityVisibleList != null) {
                    activityVisibleListGet = activityVisibleList.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (activityVisibleListGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // isSearched drives mboundView11 alone.
                activityVisibleListViewVISIBLEViewGONE = (activityVisibleListGet) ? View.VISIBLE : View.GONE;
            }
            // Listeners depend only on the activity reference, not on the observables, so they are
            // rebuilt only on bits 0x10 or 0x20. With a null activity this block is skipped, and
            // the null locals clear the views' handlers below.
            if ((dirtyFlags & 0x30L) != 0 && activity != null) {
                if (mAndroidViewViewOnClickListener2 == null) {
                    mAndroidViewViewOnClickListener2 = new SearchListenerAndroidViewViewOnClickListener();
                }
                activityOnClickBySearch = mAndroidViewViewOnClickListener2.setValue(activity);

                if (mAndroidViewViewOnClickListener3 == null) {
                    mAndroidViewViewOnClickListener3 = new EditTextSearchListenerAndroidViewViewOnClickListener();
                }
                activityOnClickByEditTextSearch = mAndroidViewViewOnClickListener3.setValue(activity);

                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new EditTextClearListenerAndroidViewViewOnClickListener();
                }
                activityOnClickByEditTextSearchClear = mAndroidViewViewOnClickListener.setValue(activity);

                if (mAndroidViewViewOnClickListener1 == null) {
                    mAndroidViewViewOnClickListener1 = new ClearSearchRecordListenerAndroidViewViewOnClickListener();
                }
                activityOnClickByHistoryClear = mAndroidViewViewOnClickListener1.setValue(activity);
            }
        }
        // Passing a null listener here removes any handler left from a previous activity.
        if ((dirtyFlags & 0x30L) != 0) {
            this.keywordInput.setOnClickListener(activityOnClickByEditTextSearch);
            this.clearIcon.setOnClickListener(activityOnClickByEditTextSearchClear);
            this.backIcon.setOnClickListener(activityOnClickByHistoryClear);
            this.mboundView3.setOnClickListener(activityOnClickBySearch);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // All three views share a single computed visibility, so they always show or hide
            // together.
            this.historyLabels.setVisibility(activityVisibleHintViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(activityVisibleHintViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(activityVisibleHintViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.hotLabels.setVisibility(activityVisibleHistoryViewVISIBLEViewGONE);
            this.clearHistoryView.setVisibility(activityVisibleHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView11.setVisibility(activityVisibleListViewVISIBLEViewGONE);
        }
        // resultList is updated last but only on 0x31, so changes to the other three observables
        // leave it untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.resultList.setVisibility(activityVisibleSearchViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ClearSearchRecordListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.news.NewsSearchActivity value;
        /**
         * setValue returns null for a null activity, so a caller assigning the result installs no
         * listener. Otherwise it returns this same stub.
         */
        public ClearSearchRecordListenerAndroidViewViewOnClickListener setValue(com.lanroza.cloudeye.news.NewsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the activity's clearSearchRecord.
            this.value.clearSearchRecord(arg0); 
        }
    }
    public static class EditTextClearListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.news.NewsSearchActivity value;
        /**
         * Same pattern as the stub above: setValue returns null for a null activity so no listener
         * gets attached.
         */
        public EditTextClearListenerAndroidViewViewOnClickListener setValue(com.lanroza.cloudeye.news.NewsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to setOnClickByEditTextSearchClear.
            this.value.setOnClickByEditTextSearchClear(arg0); 
        }
    }
    public static class EditTextSearchListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.news.NewsSearchActivity value;
        /**
         * Same null-to-null setValue pattern as the other stubs.
         */
        public EditTextSearchListenerAndroidViewViewOnClickListener setValue(com.lanroza.cloudeye.news.NewsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to setOnClickByEditTextSearch.
            this.value.setOnClickByEditTextSearch(arg0); 
        }
    }
    public static class SearchListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.news.NewsSearchActivity value;
        /**
         * Same null-to-null setValue pattern as the other stubs.
         */
        public SearchListenerAndroidViewViewOnClickListener setValue(com.lanroza.cloudeye.news.NewsSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to setOnClickBySearch.
            this.value.setOnClickBySearch(arg0); 
        }
    }
}
