/*
 * Abstract binding for a dialog layout with six views: a close ImageView, two more ImageViews for
 * pictures, and three TextViews, one of which serves as a confirm button. The static inflate
 * method inflates R.layout.dialog_reference_layout through DataBindingUtil, which returns the
 * layout's generated subclass as this type. There are no bindable variables, so the views are
 * filled and wired directly through the public fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_reference_layout, the reference-photo hint of the insight screen: guide and
 * sample pictures, two hint lines, close and confirm.
 */
public abstract class ReferenceDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final ImageView sampleImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView confirmButton;

    protected ReferenceDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton,
            ImageView guideImage,
            ImageView sampleImage,
            TextView titleText,
            TextView descText,
            TextView confirmButton) {
        // Only stores the views the subclass mapped. Nothing here schedules a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideImage = guideImage;
        this.sampleImage = sampleImage;
        this.titleText = titleText;
        this.descText = descText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ReferenceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot chooses whether the new view is
        // added to root, and with a null root the view is inflated without parent layout params.
        return DataBindingUtil.<ReferenceDialogBinding>inflate(inflater, R.layout.dialog_reference_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
