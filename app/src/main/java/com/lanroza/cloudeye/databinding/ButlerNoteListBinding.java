/*
 * Abstract base for the note row binding. It holds the five views as public final fields and a
 * bindable note that a subclass sets. The constructor forwards the component, root and observable
 * field count to ViewDataBinding and stores each view as given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.management.models.ButlerNoteList;

public abstract class ButlerNoteListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout headContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @Bindable
    protected ButlerNoteList note;

    protected ButlerNoteListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView headImage, LinearLayout headContainer, TextView contentText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.headContainer = headContainer;
        this.contentText = contentText;
        this.dateText = dateText;
    }
}
