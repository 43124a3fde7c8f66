/*
 * Abstract base for the visit-entry form binding. It exposes two inputs, two labels and a submit
 * text as public final views, together with the bindable visit data and click listener. The
 * constructor forwards component, root and field count to ViewDataBinding and stores each view as
 * given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.management.models.VisitAddData;

public abstract class VisitAddDataBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView submitText;

    @Bindable
    protected VisitAddData visit;

    @Bindable
    protected View.OnClickListener clickListener;

    protected VisitAddDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, TextView firstLabel, TextView secondLabel, TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.submitText = submitText;
    }
}
