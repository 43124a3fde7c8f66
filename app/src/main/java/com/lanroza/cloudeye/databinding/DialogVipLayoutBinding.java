/*
 * Abstract binding for a layout with one text button and a VipMainFragment variable; the concrete
 * subclass implements setVipModel.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.vip.VipMainFragment;

/**
 * Binding for dialog_vip_layout, the prompt in the VIP page header that opens the garden base-info form.
 */
public abstract class DialogVipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseInfoButton;
    @Bindable
    protected VipMainFragment mVipModel;

    protected DialogVipLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView baseInfoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoButton = baseInfoButton;
    }

    public abstract void setVipModel(@Nullable VipMainFragment vipModel);
}
