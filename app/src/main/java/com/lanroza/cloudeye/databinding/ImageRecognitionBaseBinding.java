/*
 * Abstract row binding that exposes six views as public final fields: an image, the root
 * LinearLayout and four TextViews. It also holds two bindable values, an ImageRecognition and a
 * click listener, for a subclass to fill in.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one recognition result row, bound to an ImageRecognition and a click listener.
 */
public abstract class ImageRecognitionBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView scoreView;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView tag;

    @NonNull
    public final android.widget.TextView textView4;

    /**
     * Both bindable fields start as null and stay null until a subclass assigns them, so binding
     * code has to accept null.
     */
    @Bindable
    protected com.lanroza.cloudeye.models.ImageRecognition mRecognition;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views arrive by position, so passing two TextView arguments in swapped order still compiles
     * and puts each view in the other's field.
     */
    protected ImageRecognitionBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.ImageView imageView,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView scoreView,
            android.widget.TextView textView2,
            android.widget.TextView tag,
            android.widget.TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.scoreView = scoreView;
        this.textView2 = textView2;
        this.tag = tag;
        this.textView4 = textView4;
    }
}
