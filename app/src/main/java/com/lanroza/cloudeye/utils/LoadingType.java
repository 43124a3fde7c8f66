/*
 * Named loading states, each pairing a GIF file name with a status message; the two compound
 * states share the same GIF.
 */
package com.lanroza.cloudeye.utils;

public enum LoadingType {
    insight_loading("insight_loading.gif", "正在识别"),
    compound_loading("compound_loading.gif", "复配中"),
    compound_replace_loading("compound_loading.gif", "替换中"),
    recommend_loading("recommend_loading.gif", "正在检索方案");

    public String fileName;
    public String message;

    LoadingType(String fileName, String message) {
        this.fileName = fileName;
        this.message = message;
    }
}
