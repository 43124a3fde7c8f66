package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for the app's font icons (e.g. the like heart, R.string.icon_like_*): it draws its
 * text in the icon font shipped as assets/iconfont.ttf.
 */
public class FontTextView extends AppCompatTextView {
    private static Typeface iconFont;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(iconFont(context));
    }

    private static synchronized Typeface iconFont(Context context) {
        if (iconFont == null) {
            iconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont.ttf");
        }
        return iconFont;
    }
}
