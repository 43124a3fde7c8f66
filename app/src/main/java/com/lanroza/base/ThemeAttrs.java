package com.lanroza.base;

/**
 * Attribute sets of the themes the app's screens check.
 */
public class ThemeAttrs {

    public static final class Attrs {
        /**
         * AppCompat's theme attributes: a theme that defines them is an AppCompat theme.
         */
        public static final int[] AppCompatTheme = com.lanroza.cloudeye.R.styleable.AppCompatTheme;
    }
}
