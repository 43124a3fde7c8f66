/*
 * Exposes the close icon and two text views of the explanation dialog as final fields and inflates
 * that layout with the default binding component. The fields are set once in the constructor of
 * the subclass that DataBindingUtil creates, and the binding declares no variables, so any text or
 * listener is set on the fields by the caller after inflate.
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
 * Binding for dialog_common_explanation, the rule dialog of the weekly lottery: close icon, title
 * (messageText) and content (titleText).
 */
public abstract class DialogCommonExplanationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * The views come in the layout's order; both texts are TextViews, so passing them swapped
     * would compile and mix up their content.
     */
    protected DialogCommonExplanationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage,
            TextView messageText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogCommonExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component explicitly gives the same result as the shorter overload;
        // with attachToRoot false the returned root is not added to the given parent.
        return DataBindingUtil.<DialogCommonExplanationBinding>inflate(inflater, R.layout.dialog_common_explanation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
