// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data): the slices.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Slices carry no icons here, so there is nothing to hide. */
    public void setDrawIcons(boolean enabled) {
    }
}
