/*
 * Declares the views and bindable variables for a disease row that adds a therapy yes/no choice.
 * The row has a layout, an icon and a name text, plus a container holding a radio group with two
 * radio buttons. The concrete binding passes these views into the constructor, which stores them
 * in final public fields, and then updates them from the disease item and the click listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.Diseases;

public abstract class DiseaseTherapyItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout therapyContainer;
    @NonNull
    public final RadioGroup therapyGroup;
    @NonNull
    public final RadioButton yesRadio;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final TextView nameView;
    /**
     * The disease whose name, selection, therapy answer and therapy-area visibility the row
     * displays.
     */
    @Bindable
    protected Diseases item;
    @Bindable
    protected View.OnClickListener clickListener;

    protected DiseaseTherapyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, ImageView iconView, LinearLayout therapyContainer, RadioGroup therapyGroup, RadioButton yesRadio, RadioButton noRadio, TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.iconView = iconView;
        this.therapyContainer = therapyContainer;
        this.therapyGroup = therapyGroup;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.nameView = nameView;
    }
}
