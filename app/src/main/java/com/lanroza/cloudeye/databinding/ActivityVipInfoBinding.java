/*
 * Declares the VIP info layout's toolbar and its two bindable variables, the hosting activity and
 * the VIP's summary statistics. Each variable has an abstract setter that
 * ActivityVipInfoBindingImpl implements.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.management.ManagementVipInfoActivity;
import com.lanroza.cloudeye.management.models.VipMainStatistics;

public abstract class ActivityVipInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ManagementVipInfoActivity activity;
    @Bindable
    protected VipMainStatistics vipMainStatistics;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the toolbar is public. The layout's other views are kept in private fields of
     * ActivityVipInfoBindingImpl.
     */
    protected ActivityVipInfoBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable ManagementVipInfoActivity activity);

    public abstract void setVipMainStatistics(@Nullable VipMainStatistics vipMainStatistics);

}
