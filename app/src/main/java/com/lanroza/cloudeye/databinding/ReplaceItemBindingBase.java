/*
 * Abstract binding for a row with one ImageView and five TextViews, including a key and a name
 * plus a pointing key and a pointing name. It also holds a bindable DrugReplaceList. The
 * constructor only stores the views a subclass passes in. No setter for replaceList is declared
 * here.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one replaced-drug row: the drug and the drug it points to, each with key and name.
 */
public abstract class ReplaceItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.TextView keyText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView pointingKeyText;

    @NonNull
    public final android.widget.TextView pointingNameText;

    @Bindable
    protected com.lanroza.cloudeye.pesticide.models.DrugReplaceList replaceList;

    /**
     * localFieldCount is handed to the base class as the number of observable slots a subclass may
     * register.
     */
    protected ReplaceItemBindingBase(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.ImageView imageView1,
            android.widget.TextView keyText,
            android.widget.TextView nameText,
            android.widget.TextView textView3,
            android.widget.TextView pointingKeyText,
            android.widget.TextView pointingNameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.keyText = keyText;
        this.nameText = nameText;
        this.textView3 = textView3;
        this.pointingKeyText = pointingKeyText;
        this.pointingNameText = pointingNameText;
    }
}
