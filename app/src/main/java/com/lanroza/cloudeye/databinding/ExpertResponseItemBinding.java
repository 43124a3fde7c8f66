/*
 * Declares the bindable expert-response record and the two views that the layout names by id,
 * which the subclass locates and passes in; the record is protected so that the subclass's setter
 * and bind pass can read it directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.hlb.models.ExpertManualRecord;

public abstract class ExpertResponseItemBinding extends ViewDataBinding {

    @Bindable
    protected ExpertManualRecord.ExpertResponseListBean mExpertResponse;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final LinearLayout linearLayout1;

    protected ExpertResponseItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , LinearLayout linearLayout1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
    }

}
