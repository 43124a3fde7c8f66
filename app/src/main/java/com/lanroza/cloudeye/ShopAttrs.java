package com.lanroza.cloudeye;

/**
 * Attribute sets of the shop's own views, read by index (see res/values/attrs_views.xml).
 */
public class ShopAttrs {

    public static final class ShopStyleable {
        /**
         * 0 input type, 1 required, 2 max decimals, 3 max integer digits, 4 max length, 5 error
         * text, 6 text colour, 7 height, 8 hint, 9 text size, 10 unit.
         */
        public static final int[] PlusNumberEditView = R.styleable.PlusNumberEditView;
        /**
         * 0 plus colour, 1 plus background, 2 plus background at max, 3 button height, 4 button
         * text size, 5 button width, 6 minus colour, 7 minus background, 8 minus background at
         * min, 9 amount background, 10 amount text colour, 11 amount height, 12 amount text
         * size, 13 amount width.
         */
        public static final int[] shopButton = R.styleable.shopButton;
    }
}
