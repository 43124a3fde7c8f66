/*
 * Abstract base for the prize-record row binding. It holds four public action text views plus the
 * bindable record and click listener that a subclass sets. The constructor forwards component,
 * root and field count to ViewDataBinding and stores each text view as given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.UserLuckyRecord;

public abstract class UserLuckyRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @Bindable
    protected UserLuckyRecord record;

    @Bindable
    protected View.OnClickListener clickListener;

    protected UserLuckyRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
