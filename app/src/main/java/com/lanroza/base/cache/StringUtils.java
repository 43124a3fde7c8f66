package com.lanroza.base.cache;

public class StringUtils {

    /**
     * 字符串是否为空
     *
     * @param str 字符串
     * @return 是否为空
     */
    public static boolean isEmpty(String str) {
        // Null counts as empty. Whitespace-only strings do not.
        return str == null || str.length() == 0;
    }
}
