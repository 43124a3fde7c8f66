// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): one set of slices.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public float getYValueSum() {
        float sum = 0;
        for (PieDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
