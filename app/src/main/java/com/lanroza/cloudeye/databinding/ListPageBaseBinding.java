/*
 * Declares the typed view references and bindable state for a titled page with nine header
 * TextViews, three option TextViews, a divider View, a LinearLayout and a RecyclerView list. A
 * concrete subclass looks the views up from the layout and passes them to the protected
 * constructor, which stores each one once; the fields are final, so a view reference never changes
 * during the binding's life. mTitle and mClickListener are marked @Bindable and hold the values
 * that a subclass binds to the page.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a titled record page with three option buttons and a list, bound to a title and a
 * click listener.
 */
public abstract class ListPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView textView6;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView textView9;

    /**
     * The three option fields are declared 3, 1, 2, and the constructor takes them in that same
     * order, so a subclass must pass optionText3 before optionText1 and optionText2.
     */
    @NonNull
    public final android.widget.TextView optionText3;

    @NonNull
    public final android.widget.TextView optionText1;

    @NonNull
    public final android.widget.TextView optionText2;

    @NonNull
    public final android.view.View view1;

    /**
     * Title text held for a subclass to push into the page; it is protected, so only the binding
     * hierarchy writes it.
     */
    @Bindable
    protected String mTitle;

    /**
     * Listener held for a subclass to attach to clickable views; as a Java field it starts out
     * null.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks and goes unchanged to
     * ViewDataBinding. The view parameters follow the field order, and since most are TextViews a
     * swapped pair still compiles and quietly binds the wrong view.
     */
    protected ListPageBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.LinearLayout linearLayout1,
            androidx.recyclerview.widget.RecyclerView list,
            android.widget.TextView textView1,
            android.widget.TextView textView2,
            android.widget.TextView textView3,
            android.widget.TextView textView4,
            android.widget.TextView textView5,
            android.widget.TextView textView6,
            android.widget.TextView textView7,
            android.widget.TextView textView8,
            android.widget.TextView textView9,
            android.widget.TextView optionText3,
            android.widget.TextView optionText1,
            android.widget.TextView optionText2,
            android.view.View view1) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout1 = linearLayout1;
        this.list = list;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.optionText3 = optionText3;
        this.optionText1 = optionText1;
        this.optionText2 = optionText2;
        this.view1 = view1;
    }
}
