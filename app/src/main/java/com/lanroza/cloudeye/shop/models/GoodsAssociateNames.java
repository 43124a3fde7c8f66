/*
 * Pairs a suggested title with the text the user typed, and builds a styled copy of the title in
 * which each match of that text is coloured for display.
 */
package com.lanroza.cloudeye.shop.models;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * A goods name suggested for the typed search text (target).
 */
public class GoodsAssociateNames {
    private String Title;
    private String target;

    public String getTitle() {
        return Title;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * The title with every occurrence of the typed text coloured. For example, target "肥" in
     * "有机肥 复合肥" colours both "肥". An empty target or title leaves the text plain.
     */
    public SpannableStringBuilder getGoodsNameStyle() {
        // A null title becomes "" so that indexOf and the builder both work.
        String title = Title == null ? "" : Title;
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        if (TextUtils.isEmpty(target)) {
            return builder;
        }
        int start = title.indexOf(target);
        while (start >= 0) {
            // A new span is made for each match, because attaching one span object a second time
            // moves it rather than copying it.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9800")), start, start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so overlapping matches are skipped.
            // For example, target "aa" in "aaa" colours only the first two characters.
            start = title.indexOf(target, start + target.length());
        }
        return builder;
    }
}
