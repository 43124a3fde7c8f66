/*
 * Popup shown for a highlighted chart entry and filled from the data attached to that entry.
 * Minutely weather data shows precipitation and forecast time, and a MarkerContent shows its own
 * title and subtitle. Any other entry shows its y value through formatDecimalFloor2, with the
 * subtitle hidden. BaseChart attaches one to every chart it sets up.
 */
package com.lanroza.cloudeye.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.weather.WeatherMinutely;

public class MarkerView extends com.github.mikephil.charting.components.MarkerView {

    private TextView titleView, subtitleView;


    public MarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry data decides the layout; entries without attached data fall to the y-value branch.
        Object o = e.getData();
        if (o instanceof WeatherMinutely.Data.MinutelyBean) {
            WeatherMinutely.Data.MinutelyBean minutelyBean = (WeatherMinutely.Data.MinutelyBean) o;
            titleView.setText(minutelyBean.getPrecip());
            subtitleView.setText(minutelyBean.getFxTime());
        } else if(o instanceof MarkerContent) {
            MarkerContent markerContent = (MarkerContent) o;
            titleView.setText(markerContent.title);
            subtitleView.setText(markerContent.subtitle);
        }else {
            titleView.setText(CommonUtils.formatDecimalFloor2(e.getY()));
            subtitleView.setVisibility(View.GONE);
        }

        // Called after the text is set so the library lays out the popup with the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Plain title and subtitle holder that callers attach as an Entry's data to control the popup
     * text.
     */
    public static class MarkerContent{
        public String title;
        public String subtitle;
    }
}
