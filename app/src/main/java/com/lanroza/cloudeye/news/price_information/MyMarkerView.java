/*
 * Tooltip drawn over a tapped chart point. It shows the average price with its unit and the record
 * date of the Price attached to that entry.
 */
package com.lanroza.cloudeye.news.price_information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.price_information.modes.Price;
import com.lanroza.cloudeye.utils.CommonUtils;

public class MyMarkerView extends MarkerView {
    private TextView priceText, dateText;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain tv_price and tv_date, because both lookups happen once
        // here.
        priceText = findViewById(R.id.tv_price);
        dateText = findViewById(R.id.tv_date);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (entries-object) of the MarkerView
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        // Entries without a Price leave the text from the last tap in place.
        if (data instanceof Price) {
            Price price = (Price) data;
            priceText.setText(CommonUtils.formatPrice(price.getAvgprice()) + price.getUnit());
            dateText.setText(price.getRecordDate());
        }
        // Called after the text is set, so the base class measures and lays out the view with the
        // new content.
        super.refreshContent(e, highlight);
    }
}
