/*
 * Both constructors pass straight to AppCompatTextView and nothing is overridden, so it behaves as
 * a plain text view with whatever text, font and style the layout gives it.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for the app's icon glyphs (e.g. the like heart, R.string.icon_like_*). No font is
 * named for it, so it draws them in the default font.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
