/*
 * Exposes the views of the receiving-address form as public final fields and declares the editing
 * activity as its one bindable input. A concrete subclass builds it, passing the views in
 * constructor order, and implements setEditAddressInfoActivity. The activity code reads the edit
 * texts, check box and region text straight from these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.EditAddressInfoActivity;

/**
 * Binding for the receiving address form (activity_edit_address_info): receiver, phone, region
 * picker, detail, default flag, and the save and delete texts.
 */
public abstract class EditAddressInfoBinding extends ViewDataBinding {
    /**
     * Each field is non-null and assigned once in the constructor, so code can keep a reference
     * without checking for null or a later swap.
     */
    @NonNull
    public final TextView addressListText;
    @NonNull
    public final TextView deleteAddressText;
    /**
     * The default flag is a real CheckBox, so its checked state is read from this field directly.
     */
    @NonNull
    public final CheckBox defaultCheckBox;
    @NonNull
    public final EditText detailEditText;
    @NonNull
    public final EditText receiverEditText;
    @NonNull
    public final EditText receiverPhoneEditText;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView regionTextView;
    @NonNull
    public final TextView titleText;
    /**
     * view, view1, view4 and view5 are typed only as View, so callers get View methods unless they
     * cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @Bindable
    protected EditAddressInfoActivity editActivity;

    /**
     * Parameters bind to fields by position. Three EditTexts and several TextViews share types, so
     * mixing their order would compile yet wire text to the wrong field.
     */
    protected EditAddressInfoBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView addressListText,
            TextView deleteAddressText,
            CheckBox defaultCheckBox,
            EditText detailEditText,
            EditText receiverEditText,
            EditText receiverPhoneEditText,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            Toolbar toolbar,
            TextView regionTextView,
            TextView titleText,
            View view,
            View view1,
            View view4,
            View view5) {
        // The count of watched fields comes from the concrete subclass and goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListText = addressListText;
        this.deleteAddressText = deleteAddressText;
        this.defaultCheckBox = defaultCheckBox;
        this.detailEditText = detailEditText;
        this.receiverEditText = receiverEditText;
        this.receiverPhoneEditText = receiverPhoneEditText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.regionTextView = regionTextView;
        this.titleText = titleText;
        this.view = view;
        this.view1 = view1;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * The public way to set editActivity. The method name differs from the field's, and a concrete
     * subclass supplies the body.
     */
    public abstract void setEditAddressInfoActivity(@Nullable EditAddressInfoActivity editActivity);
}
