/*
 * Turns an x axis position into the record date of the Price at that index, so the axis shows
 * dates instead of numbers.
 */
package com.lanroza.cloudeye.news.price_information;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lanroza.cloudeye.news.price_information.modes.Price;

import java.util.List;

public class DateAxisFormatter implements IAxisValueFormatter {
    private List<Price> prices;

    public DateAxisFormatter(List<Price> prices) {
        this.prices = prices;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Clamps the truncated position into range, so with 12 prices a value of -0.5 maps to
        // index 0 and 15 maps to index 11.
        return prices.get(Math.min(Math.max((int) value, 0), this.prices.size() - 1)).getRecordDate();
    }
}
