/*
 * Adds nothing to View beyond the two constructors a layout inflater needs; the second passes the
 * attributes on, so standard layout attributes still apply.
 */
package com.lanroza.cloudeye.view.scroll_picker_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop picker place of the recognition camera screen. The screen chooses its crop through
 * its radio group, so this view is given no strings and draws nothing.
 */
public class StringScrollPicker extends View {

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
