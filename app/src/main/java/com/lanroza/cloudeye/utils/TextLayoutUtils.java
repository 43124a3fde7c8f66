/*
 * Predicts how many lines a TextView's current text will occupy at a given container width,
 * without waiting for the view's own layout. getDisplayedLineCount subtracts the compound paddings
 * and builds a StaticLayout that copies the view's paint, spacing and ellipsizing. It then caps
 * the layout's line count at the view's maxLines. On API 23 and later it uses
 * StaticLayout.Builder, which can also copy break strategy, hyphenation and, from API 26,
 * justification; older versions use the plain constructor.
 */
package com.lanroza.cloudeye.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;

import androidx.annotation.RequiresApi;

public class TextLayoutUtils {

    public static int getDisplayedLineCount(android.widget.TextView textView, int containerWidth) {
        // First calculate the remaining size for text after subtracting padding
        final int widthLimitPx = containerWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();

        // Build a StaticLayout representing the text at that width
        StaticLayout staticLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? buildStaticLayout(textView, widthLimitPx)
                : createStaticLayout(textView, widthLimitPx);
        int lineCount = staticLayout.getLineCount();

        int maxLineCount = textView.getMaxLines();
        // getMaxLines() is -1 when no line limit is set. In that case the measured
        // count is returned.
        if (maxLineCount == -1 || maxLineCount > lineCount) {
            // For example, text that wraps to 5 lines with maxLines 3 returns 3, and with no limit
            // it returns 5. The older constructor takes no line limit, so only this cap applies
            // there.
            maxLineCount = lineCount;
        }
        return maxLineCount;
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static StaticLayout buildStaticLayout(android.widget.TextView textView, int innerWidth) {
        // The settings mirror the TextView so the measured lines match what it would show. A
        // maxLines of -1 is passed as Integer.MAX_VALUE, which the builder treats as no limit.
        StaticLayout.Builder staticLayoutBuilder = StaticLayout.Builder
                .obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), innerWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            staticLayoutBuilder.setJustificationMode(textView.getJustificationMode());
        }

        // Set ellipsize if needed
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            staticLayoutBuilder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(innerWidth);
        }

        return staticLayoutBuilder.build();
    }

    private static StaticLayout createStaticLayout(android.widget.TextView textView, int innerWidth) {
        return new StaticLayout(
                textView.getText(), 0, textView.getText().length(), textView.getPaint(), innerWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), innerWidth);
    }
}
