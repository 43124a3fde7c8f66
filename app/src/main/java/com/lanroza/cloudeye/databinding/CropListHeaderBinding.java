/*
 * Holds the one view of the crop list header layout as a final field and inflates that layout
 * through DataBindingUtil, which returns the concrete subclass registered for it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;

/**
 * Header of the crop list: the labels of the crop initials, filled by CropListActivity.
 */
public abstract class CropListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.lanroza.cloudeye.view.labels.LabelsView labelsView;

    /**
     * The label view arrives ready-made from the subclass and is stored once; the header declares
     * no variables, so the caller fills the labels directly.
     */
    protected CropListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.lanroza.cloudeye.view.labels.LabelsView labelsView) {
        super(bindingComponent, root, localFieldCount);
        this.labelsView = labelsView;
    }

    @NonNull
    public static CropListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not yet added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_crop_list_header, root, attachToRoot);
    }
}
