// Stand-in for Matisse's MimeType (com.zhihu.matisse), with the app fork's ofImage2().
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Real Matisse also lists GIF and video types.
     */
    JPEG("image/jpeg"), PNG("image/png"), BMP("image/bmp"), WEBP("image/webp");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    /** Still pictures: the image types without animated GIF. */
    public static Set<MimeType> ofImage2() {
        return EnumSet.of(JPEG, PNG, BMP, WEBP);
    }
}
