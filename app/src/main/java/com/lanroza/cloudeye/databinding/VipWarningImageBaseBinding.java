/*
 * Holds the views of one warning card, together with two bindable values, a VipWarningList and a
 * click listener. The views are an image, the root ConstraintLayout and three text views named
 * textView1 to textView3. A generated subclass passes the views into the constructor and works
 * with the two protected fields.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one warning card of the home banner, bound to a VipWarningList and a click listener.
 */
public abstract class VipWarningImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    @Bindable
    protected com.lanroza.cloudeye.vip.models.VipWarningList mVipWarning;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected VipWarningImageBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.ImageView imageView1,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView textView1,
            android.widget.TextView textView2,
            android.widget.TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
