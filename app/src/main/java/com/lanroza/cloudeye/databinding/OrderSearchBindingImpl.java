/*
 * Binds the order search layout to its activity. The constructor resolves views into a six-slot
 * array, some by id through the static table and the rest by binding tag, then clears those tags
 * and schedules a first bind. Setting the activity raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under a lock and attaches two reusable click
 * listeners, which forward clear and search taps to the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.OrderSearchActivity;

/**
 * 商品订单搜索
 */
public class OrderSearchBindingImpl extends OrderSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to binding-array slots: toolbar 3, search field 4, container 5. Slots 0
        // to 2 (root, clear icon, hint text) are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.fragment, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvHint;

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so nothing counts as bound yet.
     */
    private long dirtyFlags = -1L;

    public OrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the binding array, one slot for each view index from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[3]
        );
        // The tags used to locate these views are cleared once the views are captured.
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint = (TextView) bindings[2];
        this.tvHint.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flag. 0x2 alone falls inside the 0x3 mask tested in
            // executeBindings, so every binding block runs again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is accepted. Any other id returns false, so the caller can
        // tell the variable was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setOrderSearchActivity((OrderSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderSearchActivity(@Nullable OrderSearchActivity orderSearchActivity) {
        this.orderSearchActivity = orderSearchActivity;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            // A change made while a bind is running therefore survives for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags in one locked step. All work below uses only the local
        // copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSearchActivity orderSearchActivity = this.orderSearchActivity;
        ClearClickListener androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener = null;
        SearchClickListener androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity both listeners stay null, and the views below lose their click
            // handlers.
            if (orderSearchActivity != null) {
                // read activity::setOnClickByEditTextSearchClear
                androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener = (((mOrderSearchActivitySetOnClickByEditTextSearchClearAndroidViewViewOnClickListener == null) ? (mOrderSearchActivitySetOnClickByEditTextSearchClearAndroidViewViewOnClickListener = new ClearClickListener()) : mOrderSearchActivitySetOnClickByEditTextSearchClearAndroidViewViewOnClickListener).setActivity(orderSearchActivity));
                // read activity::setOnClickBySearch
                androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1 = (((mOrderSearchActivitySetOnClickBySearchAndroidViewViewOnClickListener == null) ? (mOrderSearchActivitySetOnClickBySearchAndroidViewViewOnClickListener = new SearchClickListener()) : mOrderSearchActivitySetOnClickBySearchAndroidViewViewOnClickListener).setActivity(orderSearchActivity));
            }
        }
        // Example: calling setOrderSearchActivity after the first bind leaves the flags at 0x1.
        // Since 0x1 & 0x3 is nonzero, both listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClear.setOnClickListener(androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener);
            this.tvHint.setOnClickListener(androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1);
        }
    }

    // 无可观察字段
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so no field change
        // triggers a rebind.
        return false;
    }

    /**
     * Cached in a field and reused across binds. setActivity returns null for a null activity, so
     * no listener without a target is handed to a view.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener {
        private OrderSearchActivity value;

        public ClearClickListener setActivity(OrderSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only handed to a view when
            // setActivity returned this.
            this.value.setOnClickByEditTextSearchClear(arg0);
        }
    }

    /**
     * Follows the same pattern as ClearClickListener, but forwards taps on the hint text to the
     * activity's search handler.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener {
        private OrderSearchActivity value;

        public SearchClickListener setActivity(OrderSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySearch(arg0);
        }
    }

    /**
     * Both listeners are created on the first bind that has a non-null activity and are kept for
     * later binds.
     */
    private ClearClickListener mOrderSearchActivitySetOnClickByEditTextSearchClearAndroidViewViewOnClickListener;
    private SearchClickListener mOrderSearchActivitySetOnClickBySearchAndroidViewViewOnClickListener;

}
