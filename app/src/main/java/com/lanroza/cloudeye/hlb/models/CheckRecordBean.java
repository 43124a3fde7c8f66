/*
 * Holds one inspection record for a list or map, with an observable selection flag and helpers
 * that turn distance, reliability and image time into display text. Only setSelected notifies data
 * binding, through BR.selected, so views bound to the other properties do not refresh when those
 * setters run. The static binding adapter reads this record's getters to build one sentence with
 * colored parts for a TextView. The public index, latLng and marker fields are not set anywhere in
 * this class.
 */
package com.lanroza.cloudeye.hlb.models;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

public class CheckRecordBean extends BaseObservable implements Serializable {
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // The notification is what makes views bound to the @Bindable isSelected redraw; without
        // it they keep showing the old selection state.
        notifyPropertyChanged(BR.selected);
    }

    /**
     * A layout uses this through the setHlbLocationDistanceReliability attribute. The distance
     * span starts at 4 because the prefix "距离您 " is four characters, three characters and a space.
     * With distance "1.25" the span covers offsets 4 to 8. The reliability span takes the last
     * reliability.length() characters, because the sentence ends with the reliability text and its
     * "%" suffix.
     */
    @BindingAdapter("setHlbLocationDistanceReliability")
    public static void setHlbLocationDistanceReliability(TextView tv, CheckRecordBean obj) {
        Context context = tv.getContext();

        String distance = CommonUtils.formatDecimalFloor2(obj.getDistance());
        // The "%" suffix means Reliability is shown as a percentage, exactly as stored, with no
        // scaling here.
        String reliability = CommonUtils.formatDecimalFloor2(obj.getReliability()) + "%";
        String content = "距离您 " + distance + " 公里处疑似发生" + obj.getClassName() + "，可信度为 " + reliability;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(CommonUtils.getThemeColor(context)), 4, 4 + distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(CommonUtils.getThemeColor(context)), content.length() - reliability.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }


    public int index;
    public LatLng latLng;
    public Marker marker;
    private double Reliability;
    private String ImageLocation;
    private String ImageTime;
    private double CoordinateX;
    private double CoordinateY;
    private String ClassName;
    private double Distance;

    public double getReliability() {
        return Reliability;
    }

    public void setReliability(double reliability) {
        Reliability = reliability;
    }

    public String getImageLocation() {
        return ImageLocation;
    }

    public void setImageLocation(String imageLocation) {
        ImageLocation = imageLocation;
    }

    /**
     * An empty or null ImageTime returns "" and is never passed to the parser. Any other value is
     * reformatted to yyyy/MM/dd by MsDateFormat, while getImageTime still returns the raw string.
     */
    public String getTime() {
        if (TextUtils.isEmpty(ImageTime))
            return "";
        return MsDateFormat.parseAndFormat(ImageTime, "yyyy/MM/dd");
    }

    public String getImageTime() {
        return ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
    }

    public double getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(double coordinateX) {
        CoordinateX = coordinateX;
    }

    public double getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(double coordinateY) {
        CoordinateY = coordinateY;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getDistanceStr() {
        // Produces text such as "距离 2.5 公里", which means "2.5 kilometres away", from Distance.
        return "距离 " + CommonUtils.formatDecimalFloor2(Distance) + " 公里";
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }
}
