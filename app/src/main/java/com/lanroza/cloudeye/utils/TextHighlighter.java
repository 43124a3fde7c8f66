/*
 * Colours every match of a regular expression in the text with one fixed foreground colour and
 * returns the styled builder.
 */
package com.lanroza.cloudeye.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {

    public static SpannableStringBuilder highlightMatches(String text, String regex) {
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        Matcher m = Pattern.compile(regex).matcher(text);
        // Each find() resumes after the previous match, so the spans never overlap.
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#F9813D")), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
