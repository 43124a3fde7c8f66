// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's
// caption, which the app only turns off; it has no text to draw here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
