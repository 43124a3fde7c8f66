/*
 * Base type for a note row binding: it exposes the row's image and container views and holds the
 * note entry and click listener that a subclass binds to them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButlerNoteBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    @Bindable
    protected com.lanroza.cloudeye.management.models.ButlerNoteList mNote;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Takes views the subclass has already located; the local field count sizes how many observed
     * objects the superclass tracks.
     */
    protected ButlerNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
