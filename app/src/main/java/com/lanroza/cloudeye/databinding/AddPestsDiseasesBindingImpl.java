/*
 * Binds the add-pests-and-diseases screen to an AddPestsDiseasesActivity. It watches two of the
 * activity's ObservableBoolean fields, showClear and showEmpty, and forwards clicks to two of its
 * methods. setActivity and the observable callbacks only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later reads those bits under the lock and applies only the affected
 * visibilities and click listeners. The bits are 0x1 for showClear, 0x2 for showEmpty, 0x4 for the
 * activity and 0x8 for a full invalidation.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity;

/**
 * <p>DataBinding的扩展布局接口的实现
 */
public class AddPestsDiseasesBindingImpl extends AddPestsDiseasesActivityBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expressions are found by id and placed in slots 5 to 8 of the
     * bindings array; slots 0 to 4 hold the views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.listDiseasesIndex, 7);
        sViewsWithIds.put(R.id.listDiseasesList, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivClear;
    @NonNull
    private final android.widget.LinearLayout llDiseases;
    @NonNull
    private final TextView tvEmpty;
    // variables
    private ClearClickListenerImpl clearListener;
    private ConfirmClickListenerImpl confirmListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public AddPestsDiseasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddPestsDiseasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration ids 0 and 1 in
        // executeBindings and onFieldChange; each cast reads a fixed slot, so slot order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (TextView) bindings[4]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.llRoot.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[1];
        this.ivClear.setTag(null);
        this.llDiseases = (android.widget.LinearLayout) bindings[2];
        this.llDiseases.setTag(null);
        this.tvEmpty = (TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 alone is enough, because every mask tested in executeBindings (0xd,
            // 0xe, 0xc) includes it.
            mDirtyFlags = 0x8L;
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
        // Only BR.activity belongs to this layout; any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddPestsDiseasesActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new activity re-reads both observables and
            // rebuilds both click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for
        // activity.showClear, 1 for activity.showEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIndexState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityState(androidx.databinding.ObservableBoolean ActivityState, int fieldId) {
        // ObservableBoolean reports its changes with BR._all; returning true makes the base class
        // schedule a rebind, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndexState(androidx.databinding.ObservableBoolean IndexState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearClickListenerImpl activityOnClickByClearAndroidViewModelImplsClearListener = null;
        int activityShowClearGetVisibility = 0;
        int activityShowEmptyGetVisibility = 0;
        ConfirmClickListenerImpl activityOnClickByConfirmAndroidViewModelImplsConfirmListener = null;
        int activityShowEmptyGetVisibilityLlDiseasesAndroidViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean activityShowClear = null;
        com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity activity = this.activity;
        boolean activityShowEmptyGet = false;
        boolean activityShowClearGet = false;
        androidx.databinding.ObservableBoolean activityShowEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only showClear changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, so
            // this block runs, while 0x1 & 0xe and 0x1 & 0xc are zero, so showEmpty and the
            // listeners are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read activity.showClear
                    activityShowClear = activity != null ? activity.showClear : null;
                    // Registering under id 0 makes later changes to showClear reach onFieldChange.
                    updateRegistration(0, activityShowClear);


                    // With a null activity or a null field, the value stays false, so ivClear
                    // becomes GONE.
                    if (activityShowClear != null) {
                        // read activity.showClear.get()
                        activityShowClearGet = activityShowClear.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityShowClearGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read activity.showClear.get() ? View.VISIBLE : View.GONE
                    activityShowClearGetVisibility = ((activityShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When showEmpty is true, tvEmpty is VISIBLE while llDiseases and textViewTitle are
            // GONE; when it is false, including with a null activity, the reverse holds.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read activity.showEmpty
                    activityShowEmpty = activity != null ? activity.showEmpty : null;
                    updateRegistration(1, activityShowEmpty);


                    if (activityShowEmpty != null) {
                        // read activity.showEmpty.get()
                        activityShowEmptyGet = activityShowEmpty.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityShowEmptyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read activity.showEmpty.get() ? View.VISIBLE : View.GONE
                    activityShowEmptyGetVisibility = ((activityShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read activity.showEmpty.get() ? View.GONE : View.VISIBLE
                    activityShowEmptyGetVisibilityLlDiseasesAndroidViewViewGONEViewVISIBLE = ((activityShowEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Listeners are built only for a non-null activity. The cached instances are reused
            // and retargeted through setValue.
            if ((dirtyFlags & 0xcL) != 0 && activity != null) {
                    // read activity::setOnClickByClear
                    activityOnClickByClearAndroidViewModelImplsClearListener = ((this.clearListener == null) ? (this.clearListener = new ClearClickListenerImpl()) : this.clearListener).setValue(activity);
                    // read activity::setOnClickByConfirm
                    activityOnClickByConfirmAndroidViewModelImplsConfirmListener = ((this.confirmListener == null) ? (this.confirmListener = new ConfirmClickListenerImpl()) : this.confirmListener).setValue(activity);
            }
        }
        // With a null activity, both listener locals stay null, so the views are given null
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivClear.setOnClickListener(activityOnClickByClearAndroidViewModelImplsClearListener);
            this.textViewTitle.setOnClickListener(activityOnClickByConfirmAndroidViewModelImplsConfirmListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivClear.setVisibility(activityShowClearGetVisibility);
        }
        // textViewTitle takes the same visibility as llDiseases, the opposite of tvEmpty.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llDiseases.setVisibility(activityShowEmptyGetVisibilityLlDiseasesAndroidViewViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(activityShowEmptyGetVisibility);
            this.textViewTitle.setVisibility(activityShowEmptyGetVisibilityLlDiseasesAndroidViewViewGONEViewVISIBLE);
        }
    }

    /**
     * Forwards clicks on ivClear to the activity's setOnClickByClear. setValue returns null for a
     * null activity, so no listener is attached in that case.
     */
    public static class ClearClickListenerImpl implements android.widget.ImageView.OnClickListener{
        private com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity value;
        public ClearClickListenerImpl setValue(com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue with a non-null activity.
            this.value.setOnClickByClear(arg0);
        }
    }
    /**
     * Forwards clicks on textViewTitle to setOnClickByConfirm, using the same null-returning
     * setValue rule.
     */
    public static class ConfirmClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity value;
        public ConfirmClickListenerImpl setValue(com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByConfirm(arg0);
        }
    }
}
