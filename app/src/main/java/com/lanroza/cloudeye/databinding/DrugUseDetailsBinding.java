/*
 * Binds the drug-use details screen to a DrugUseDetailsActivity, observing two of its
 * ObservableBoolean fields, isAuthorized and hasRecommends. The constructor maps a 14-slot array,
 * passes ten views to DrugUseDetailsBaseBinding and keeps four, then queues a full bind.
 * setActivity and each observable set their own dirty bit, and executeBindings recomputes only the
 * values whose masks include the set bits. isAuthorized drives layoutContent, hasRecommends drives
 * listPests and textLabel, and the activity itself feeds the AgainClickListener forwarder.
 * dirtyFlags is read and written under the object's monitor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class DrugUseDetailsBinding extends DrugUseDetailsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 5 to 13 of the bindings array; slots 0 to 4 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.banner1, 6);
        sViewsWithIds.put(R.id.list_diseases, 7);
        sViewsWithIds.put(R.id.tv_warning, 8);
        sViewsWithIds.put(R.id.banner2, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.banner3, 12);
        sViewsWithIds.put(R.id.ll_failure, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    private final android.widget.TextView textLabel;
    @NonNull
    private final android.widget.TextView textAgain;
    // click listener, created on first bind
    private DrugUseDetailsBinding.AgainClickListener againListener;
    // 0x1: isAuthorized changed, 0x2: hasRecommends changed, 0x4: details changed, 0x8: rebind everything
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 14 slots, 0 to 13, from the root view before the private constructor casts
     * them.
     */
    public DrugUseDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DrugUseDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching updateRegistration slot 0 (isAuthorized)
        // and slot 1 (hasRecommends).
        super(bindingComponent, root, 2
                , (com.youth.banner.Banner) bindings[6]
                , (com.youth.banner.Banner) bindings[9]
                , (com.youth.banner.Banner) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        this.listPests.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[3];
        this.textLabel.setTag(null);
        this.textAgain = (android.widget.TextView) bindings[4];
        this.textAgain.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending bits to exactly 0x8, which every mask in executeBindings (0xf, 0xd, 0xe,
     * 0xc) includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in all three inner masks, so a new activity re-reads both observables and
     * rebuilds the click forwarder; observers of this binding hear BR.activity before the rebind
     * is requested.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity Details) {
        this.details = Details;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Slot 0 holds isAuthorized and slot 1 hasRecommends, as registered in executeBindings;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFailureChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onWarningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-value change (fieldId 0) of isAuthorized sets 0x1, which only mask 0xd includes, so
     * just layoutContent is refreshed.
     */
    private boolean onFailureChanged(androidx.databinding.ObservableBoolean Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-value change of hasRecommends sets 0x2, which only mask 0xe includes, so only
     * listPests and textLabel are refreshed.
     */
    private boolean onWarningChanged(androidx.databinding.ObservableBoolean Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock so updates during binding are kept for the next
     * pass. The outer mask 0xf admits any bit; inside, 0xd (0x1, 0x4, 0x8) handles isAuthorized,
     * 0xc (0x4, 0x8) the listener and 0xe (0x2, 0x4, 0x8) hasRecommends, so each observable change
     * touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean failureGet = null;
        boolean failure = false;
        com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity details = this.details;
        int layoutContentVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsIsAuthorizedVISIBLEGONE = 0;
        int listPestsVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsHasRecommendsVISIBLEGONEGONE = 0;
        androidx.databinding.ObservableBoolean warningGet = null;
        DrugUseDetailsBinding.AgainClickListener detailsPPSetOnClickByAgainAndroidViewViewnull = null;
        boolean warning = false;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (details != null) {
                    // read details.isAuthorized
                    failureGet = details.isAuthorized;
                }
                // Registers slot 0 on the current isAuthorized, or null when there is no activity,
                // so only the live observable triggers onFailureChanged.
                updateRegistration(0, failureGet);


                if (failureGet != null) {
                    // read details.isAuthorized.get()
                    failure = failureGet.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (failure) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0 equals View.VISIBLE, so layoutContent shows when isAuthorized is true and is
                // GONE when it is false or there is no activity.
                layoutContentVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsIsAuthorizedVISIBLEGONE = ((failure) ? (0) : (View.GONE));
            }

            if ((dirtyFlags & 0xcL) != 0) {



                    // A null activity leaves the listener local null, which later clears the click
                    // handler on textAgain.
                    if (details != null) {
                        if (againListener == null) {
                            againListener = new DrugUseDetailsBinding.AgainClickListener();
                        }
                        detailsPPSetOnClickByAgainAndroidViewViewnull = againListener.setValue(details);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (details != null) {
                    // read details.hasRecommends
                    warningGet = details.hasRecommends;
                }
                // Slot 1 tracks hasRecommends the same way slot 0 tracks isAuthorized.
                updateRegistration(1, warningGet);


                if (warningGet != null) {
                    // read details.hasRecommends.get()
                    warning = warningGet.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (warning) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // true gives VISIBLE; false, or no activity, gives GONE.
                listPestsVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsHasRecommendsVISIBLEGONEGONE = ((warning) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // listPests and textLabel share one value, so they always show and hide together.
            this.listPests.setVisibility(listPestsVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsHasRecommendsVISIBLEGONEGONE);
            this.textLabel.setVisibility(listPestsVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsHasRecommendsVISIBLEGONEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutContent.setVisibility(layoutContentVisibilityLayoutRootAndroidUtilObservableIntsGetDetailsIsAuthorizedVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.textAgain.setOnClickListener(detailsPPSetOnClickByAgainAndroidViewViewnull);
        }
    }
    // Listener Stub Implementations
    public static class AgainClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity value;
        /**
         * Returns null for a null activity, so setOnClickListener clears the handler; otherwise
         * returns this.
         */
        public AgainClickListener setValue(com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity activity) {
            this.value = activity;
            return activity == null ? null : this;
        }
        /**
         * Forwards the tap to setOnClickByAgain on the stored activity.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAgain(arg0);
        }
    }

}
