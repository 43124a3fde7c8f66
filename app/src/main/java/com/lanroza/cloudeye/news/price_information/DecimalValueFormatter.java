/*
 * Formats the value labels drawn on chart points as numbers with grouped digits and exactly two
 * decimals.
 */
package com.lanroza.cloudeye.news.price_information;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IValueFormatter {
    private DecimalFormat format;

    public DecimalValueFormatter() {
        // For example 1234.5 gives "1,234.50" and 0.3 gives "0.30". The separators come from the
        // default locale.
        format = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value);
    }
}
