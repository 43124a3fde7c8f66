/*
 * Binds an activity bean's name and a click listener onto a three-view layout: a root
 * LinearLayout, a name TextView and an activity name TextView. Setters store the value, set dirty
 * bit 0x1 for the bean or 0x2 for the listener under the lock, and schedule a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits, then writes the name when
 * 0x5 matches and the listener when 0x6 matches. Only activityNameText becomes clickable; the root
 * gets no listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.TradeGoods;

public class ActivityNameBinding extends ActivityItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView activityNameText;

    public ActivityNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no viewIdMap, all three views come from binding tags: slot 0 is the root, 1 the
        // name text and 2 the activity name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ActivityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        this.activityNameText = (TextView) bindings[2];
        this.activityNameText.setTag(null);

        setRootTag(root);

        // Sets bit 0x4 so the first pass writes both the name and the listener even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;

        // Only BR.item and BR.onClickListener are accepted; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setActivityListBean((TradeGoods.ActivityListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityListBean(@Nullable TradeGoods.ActivityListBean activityListBean) {

        this.mActivityListBean = activityListBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter running during this pass marks its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }

        TradeGoods.ActivityListBean activityListBean = mActivityListBean;
        android.view.View.OnClickListener clickListener = mClickListener;

        String activityListBeanName = null;


        long dirtyFlags2 = dirtyFlags & 0x5L;
        if (dirtyFlags2 != 0) {
            // A null bean leaves the name null, so the name text is cleared rather than left
            // showing the old value.
            if (activityListBean != null) {
                activityListBeanName = activityListBean.getName();
            }
        }
        long dirtyFlags3 = dirtyFlags & 0x6L;
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, activityListBeanName);

            // The bean rides on the clickable view's tag, so the listener attached below can read
            // it from the view it is given.
            this.activityNameText.setTag(activityListBean);
        }
        if (dirtyFlags3 != 0) {

            this.activityNameText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
